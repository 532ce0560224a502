/*
 * Reads a language or country code from JSON and turns it into one of the languages LanguageHelper
 * supports. It only deserializes, so outgoing strings use Gson's default handling.
 */
package com.meldalia.bedbooking.api.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.meldalia.bedbooking.helpers.LanguageHelper;

import java.lang.reflect.Type;
import java.util.Locale;

public class StringLanguageSupportedTypeAdapter implements JsonDeserializer<String> {


    @Override
    public String deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        String langCode = json.getAsString();
        // The country-to-language mapping must run before the split, because the Locale is built
        // from its result.
        langCode = LanguageHelper.getLanguageCodeFromCountryCode(langCode);
        Locale locale = LanguageHelper.splitLangAndRegionToLocale(langCode);
        return LanguageHelper.getSupportedLanguage(locale);
    }


}
