/*
 * Does the same conversion as DateTypeAdapter for raw Long fields, so reservation start and end
 * stay epoch milliseconds rather than Date objects. Both directions go through DateHelper.
 */
package com.meldalia.bedbooking.api.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.meldalia.bedbooking.helpers.DateHelper;

import java.lang.reflect.Type;

/**
 * Reservation start and end: epoch milliseconds in the app, server (Unix seconds) timestamps in
 * JSON.
 */
public class ReservationTimeAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Accepts a JSON number or a numeric string. The long that DateHelper returns is boxed
        // into the Long result.
        return DateHelper.serverTimestampToAndroid(json.getAsLong());
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(DateHelper.androidTimestampToServerUtc(src));
    }
}
