/*
 * Maps a CustomStatusLabel to one JSON object of five label strings and back. Unlike the color
 * adapter, every setter is called, so a missing or null key sets that label to null explicitly.
 * serialize writes every key, and a null label becomes a JSON null value.
 */
package com.meldalia.bedbooking.api.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.meldalia.bedbooking.database.models.CustomStatusLabel;

import java.lang.reflect.Type;

/**
 * Status labels as one JSON object keyed by status, with the same keys as the status colors. A
 * missing or null key leaves that label null (the default label).
 */
public class CustomStatusLabelTypeAdapter implements JsonSerializer<CustomStatusLabel>, JsonDeserializer<CustomStatusLabel> {

    @Override
    public CustomStatusLabel deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Throws IllegalStateException if the status labels arrive as anything but a JSON object.
        JsonObject object = json.getAsJsonObject();
        CustomStatusLabel labels = new CustomStatusLabel();
        labels.setLackOfPaymentLabel(label(object, "lack_of_payment"));
        labels.setAdvanceLabel(label(object, "advance"));
        labels.setFullyPaidLabel(label(object, "fully_paid"));
        labels.setCancelledLabel(label(object, "cancelled"));
        labels.setUnavailableLabel(label(object, "unavailable"));
        return labels;
    }

    @Override
    public JsonElement serialize(CustomStatusLabel src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        // addProperty with a null string stores JsonNull, so the object always holds all five
        // keys.
        object.addProperty("lack_of_payment", src.getLackOfPaymentLabel());
        object.addProperty("advance", src.getAdvanceLabel());
        object.addProperty("fully_paid", src.getFullyPaidLabel());
        object.addProperty("cancelled", src.getCancelledLabel());
        object.addProperty("unavailable", src.getUnavailableLabel());
        return object;
    }

    private static String label(JsonObject object, String key) {
        // isJsonNull is checked before getAsString because JsonNull's getAsString throws. An empty
        // string is returned as "", not as null.
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }
}
