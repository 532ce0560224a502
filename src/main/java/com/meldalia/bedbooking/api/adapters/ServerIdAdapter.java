/*
 * Maps server ids between Long and JSON, treating 0 as "no id". A 0 is sent as JSON null and every
 * other value goes out as a number, while incoming ids are read back as longs.
 */
package com.meldalia.bedbooking.api.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ServerIdAdapter implements JsonDeserializer<Long>, JsonSerializer<Long> {


    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        // src is unboxed here, and parsing the literal "null" yields JsonNull.
        if (src == 0) {
            return new JsonParser().parse("null");
        } else {
            return new JsonPrimitive(src);
        }
    }

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return json.getAsLong();
    }

}
