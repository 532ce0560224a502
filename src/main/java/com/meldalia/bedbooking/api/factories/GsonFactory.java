/*
 * Lazily creates and shares one Gson configured for the API layer. getInstance uses double-checked
 * locking on a volatile field, so concurrent first calls still build a single instance. get()
 * hands that Gson to callers such as the Retrofit converter.
 */
package com.meldalia.bedbooking.api.factories;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meldalia.bedbooking.api.adapters.BooleanTypeAdapter;
import com.meldalia.bedbooking.api.adapters.CustomStatusColorTypeAdapter;
import com.meldalia.bedbooking.api.adapters.CustomStatusLabelTypeAdapter;
import com.meldalia.bedbooking.api.adapters.DateTypeAdapter;
import com.meldalia.bedbooking.database.models.CustomStatusColor;
import com.meldalia.bedbooking.database.models.CustomStatusLabel;

import java.util.Date;

public class GsonFactory {

    private static volatile GsonFactory singletonInstance;
    private final Gson instanceGson;

    private GsonFactory() {
        final GsonBuilder builder = new GsonBuilder();
        // Only @Expose fields take part, so an unannotated field is neither written nor read. The
        // boolean adapter is registered for both Boolean and boolean because Gson looks up boxed
        // and primitive types separately. serializeNulls writes null fields as explicit JSON null
        // instead of dropping them.
        final Gson gson = builder.excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
                .registerTypeAdapter(boolean.class, new BooleanTypeAdapter())
                .registerTypeAdapter(Date.class, new DateTypeAdapter())
                .registerTypeAdapter(CustomStatusColor.class, new CustomStatusColorTypeAdapter())
                .registerTypeAdapter(CustomStatusLabel.class, new CustomStatusLabelTypeAdapter())
                .serializeNulls()
                .create();

        instanceGson = gson;
    }

    public static GsonFactory getInstance() {
        if (singletonInstance == null) {
            synchronized (GsonFactory.class) {
                if (singletonInstance == null) {
                    singletonInstance = new GsonFactory();
                }
            }

        }
        return singletonInstance;
    }

    public Gson get() {
        return instanceGson;
    }

}
