/*
 * Translates price amounts between JSON decimals and the Long form the app stores, and leaves both
 * the rounding and the scaling to PriceHelper.
 */
package com.meldalia.bedbooking.api.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.meldalia.bedbooking.helpers.PriceHelper;

import java.lang.reflect.Type;
import java.math.BigDecimal;

import timber.log.Timber;

public class PriceTypeAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        Long result = null;
        // The amount is first normalised to a two-decimal string and only then converted. The
        // stored value therefore comes from that formatted text, not from the raw JSON number.
        try {
            BigDecimal jsonAmount = json.getAsBigDecimal();
            String amountInBackendFormat = PriceHelper.formatDecimalWith2dec(jsonAmount, null);
            result = PriceHelper.fromStringToDbFormat(amountInBackendFormat);
        } catch (Exception e) {
            Timber.e(e);
        }
        return result;
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(PriceHelper.fromDbToDecimal(src));
    }


}
