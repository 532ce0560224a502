/*
 * Passes the reservation label template through as a JSON string. An empty server value becomes
 * null on the way in; outgoing values are written unchanged.
 */
package com.meldalia.bedbooking.api.adapters;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * The reservation label template. An empty template from the server reads as null, so the default
 * (#Guest.name#) applies.
 */
public class CustomReservationLabelAdapter implements JsonSerializer<String>, JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        String label = json.getAsString();
        // TextUtils.isEmpty is true for "" but not for " ", so a whitespace-only template is kept
        // and used as the label.
        return TextUtils.isEmpty(label) ? null : label;
    }

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        // No check here: the template goes out exactly as stored.
        return new JsonPrimitive(src);
    }
}
