/*
 * Converts java.util.Date fields to and from JSON numbers. The timestamp conversion itself is in
 * DateHelper; this class only unwraps the long, and builds the Date from the returned
 * milliseconds.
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
import java.util.Date;

/**
 * Every Date of the API travels as a server (Unix seconds) timestamp.
 */
public class DateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // getAsLong also accepts a numeric string such as "42". A non-numeric string throws
        // NumberFormatException.
        return new Date(DateHelper.serverTimestampToAndroid(json.getAsLong()));
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(DateHelper.androidTimestampToServerUtc(src.getTime()));
    }
}
