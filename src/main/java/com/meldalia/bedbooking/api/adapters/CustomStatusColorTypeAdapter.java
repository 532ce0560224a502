/*
 * Maps a CustomStatusColor to one JSON object with five keys and back. deserialize hands each
 * present, non-null raw string to its setter. serialize reads the int getters and writes each
 * through CustomColorTypeAdapter.toHex, so colors go out as "#RRGGBB" without alpha.
 */
package com.meldalia.bedbooking.api.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.meldalia.bedbooking.database.models.CustomStatusColor;

import java.lang.reflect.Type;

/**
 * Status colors as one JSON object of "#RRGGBB" strings, keyed by status. A missing or null key
 * leaves that color 0 (the default color).
 */
public class CustomStatusColorTypeAdapter implements JsonSerializer<CustomStatusColor>, JsonDeserializer<CustomStatusColor> {

    @Override
    public CustomStatusColor deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the value is not a JSON object, such
        // as an array or a string.
        JsonObject object = json.getAsJsonObject();
        CustomStatusColor colors = new CustomStatusColor();
        if (isSet(object, "lack_of_payment"))
            colors.setLackOfPaymentColor(object.get("lack_of_payment").getAsString());
        if (isSet(object, "advance"))
            colors.setAdvanceColor(object.get("advance").getAsString());
        if (isSet(object, "fully_paid"))
            colors.setFullyPaidColor(object.get("fully_paid").getAsString());
        if (isSet(object, "cancelled"))
            colors.setCancelledColor(object.get("cancelled").getAsString());
        if (isSet(object, "unavailable"))
            colors.setUnavailableColor(object.get("unavailable").getAsString());
        return colors;
    }

    @Override
    public JsonElement serialize(CustomStatusColor src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        addColor(object, "lack_of_payment", src.getLackOfPaymentColor());
        addColor(object, "advance", src.getAdvanceColor());
        addColor(object, "fully_paid", src.getFullyPaidColor());
        addColor(object, "cancelled", src.getCancelledColor());
        addColor(object, "unavailable", src.getUnavailableColor());
        return object;
    }

    /**
     * has alone is not enough: a key sent as null exists in the object, and getAsString on
     * JsonNull throws.
     */
    private static boolean isSet(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull();
    }

    private static void addColor(JsonObject object, String key, int color) {
        // A 0 color is written as a JSON null, not "#000000"; a color such as 0xFF112233 becomes
        // "#112233". addProperty with a null string stores JsonNull for the key.
        object.addProperty(key, color == 0 ? null : CustomColorTypeAdapter.toHex(color));
    }
}
