/*
 * Converts booleans between Java and JSON. It writes them as the numbers 1 and 0, and it reads
 * back literals, numbers or numeric strings, so anything it writes round-trips through the number
 * branch.
 */
package com.meldalia.bedbooking.api.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class BooleanTypeAdapter implements JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {

        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("Incorrect type format received.");
        }

        // The checks run in order. A boolean literal is returned as is. A string is parsed as an
        // int, so "1" gives true and "0" gives false, while text such as "yes" throws
        // NumberFormatException. A number is true when it is nonzero.
        return json.getAsJsonPrimitive().isBoolean() ? json.getAsBoolean() : json.getAsJsonPrimitive().isString() ? Integer.parseInt(json.getAsString()) != 0 : json.getAsJsonPrimitive().isNumber() && json.getAsInt() != 0;
    }

    @Override
    public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src ? 1 : 0);
    }

}
