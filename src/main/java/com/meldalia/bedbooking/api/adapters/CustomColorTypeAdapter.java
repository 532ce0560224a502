/*
 * Converts custom colors between ARGB ints and hex strings. serialize drops the alpha byte, and
 * deserialize parses with Color.parseColor, so 0x80336699 comes back as 0xFF336699.
 */
package com.meldalia.bedbooking.api.adapters;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * A custom color: an ARGB int in the app, "#RRGGBB" in JSON. 0 (no custom color) travels as null
 * or an empty string.
 */
public class CustomColorTypeAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        String color = json.getAsString();
        // An empty string maps to 0. Anything else goes to Color.parseColor, which throws
        // IllegalArgumentException for an unknown format.
        return TextUtils.isEmpty(color) ? 0 : Color.parseColor(color);
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        return src == 0 ? JsonNull.INSTANCE : new JsonPrimitive(toHex(src));
    }

    static String toHex(int color) {
        // The mask keeps the low 24 bits, and %06X pads to six upper-case digits: 0xFF00A0B0 gives
        // "#00A0B0".
        return String.format(Locale.US, "#%06X", color & 0xFFFFFF);
    }
}
