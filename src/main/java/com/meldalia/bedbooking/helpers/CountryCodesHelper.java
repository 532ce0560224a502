/*
 * Looks up country codes and names from the country_codes XML resource, and resolves a language
 * code to a flag drawable id. Each name or code lookup re-reads the whole resource into the static
 * list and then scans it linearly, matching case-insensitively. A miss returns the empty string.
 * Flag lookup maps a few language codes to country codes and then asks Resources for a drawable
 * named "flag_" plus that code.
 */
package com.meldalia.bedbooking.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Pair;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.LinkedList;
import java.util.Locale;

import timber.log.Timber;

public class CountryCodesHelper {

    /**
     * Overwritten by every lookup with a freshly parsed list; nothing reads a cached copy between
     * calls.
     */
    private static LinkedList<Pair<String, String>> countryCodes;

    public static String getCountryCode(String countryName) {
        countryCodes = readCountriesCodes();
        for (int i = 0; i < countryCodes.size(); i++) {
            Pair pair = countryCodes.get(i);
            // The comparison ignores case, so "poland" matches an entry "Poland". The first
            // matching pair wins.
            if (((String) pair.second).equalsIgnoreCase(countryName)) {
                return (String) pair.first;
            }
        }
        return "";
    }

    public static String getCountryName(String code) {
        countryCodes = readCountriesCodes();
        for (int i = 0; i < countryCodes.size(); i++) {
            Pair pair = countryCodes.get(i);
            if (((String) pair.first).equalsIgnoreCase(code)) {
                return (String) pair.second;
            }
        }
        return "";
    }

    public static int getFlagId(Context context, String langCode) {
        String flagResName = getLangMappedToFlagDrawable(langCode);

        // Lowercasing with Locale.ENGLISH keeps the resource name independent of the device
        // locale's case rules. For example, "en" maps to "gb" and gives "flag_gb".
        String name = "flag_" + flagResName.toLowerCase(Locale.ENGLISH);
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no drawable has this name, and that 0 is passed straight
        // back to the caller.
        final int resourceId = resources.getIdentifier(name, "drawable", context.getPackageName());
        return resourceId;
    }

    private static String getLangMappedToFlagDrawable(String langCode) {
        String langCodeMapped;
        switch (langCode) {
            case "in":
                langCodeMapped = "in";
                break;
            case "el":
                langCodeMapped = "gr";
                break;
            case "en":
                langCodeMapped = "gb";
                break;
            case "ja":
                langCodeMapped = "jp";
                break;
            case "ko":
                langCodeMapped = "kr";
                break;
            case "ms":
                langCodeMapped = "my";
                break;
            case "uk":
                langCodeMapped = "ua";
                break;
            case "fil":
                langCodeMapped = "ph";
                break;

            // Codes without a special case are used as they are, so "pl" looks for "flag_pl".
            default:
                langCodeMapped = langCode;
        }
        return langCodeMapped;
    }

    public static LinkedList<Pair<String, String>> readCountriesCodes() {
        LinkedList<Pair<String, String>> countryCodes = new LinkedList<>();
        try {
            Context context = BedBookingApp.getAppContext();

            XmlResourceParser parser = context.getResources().getXml(R.xml.country_codes);

            int eventType = parser.next();
            while (eventType != XmlPullParser.START_TAG) {
                eventType = parser.next();
            }

            // After the loop the parser is on the root start tag, so this step advances into the
            // children.
            if (parser.getEventType() == XmlPullParser.END_TAG) {
                eventType = parser.getEventType();
            } else {
                eventType = parser.next();
            }

            while (eventType != XmlPullParser.END_TAG) {
                if (eventType == XmlPullParser.START_TAG) {
                    String code = parser.getAttributeValue(0);
                    // nextText consumes the entry's text and stops on its end tag. The next()
                    // below then reaches the next entry or the root end tag that ends the loop.
                    String country = parser.nextText();
                    countryCodes.add(new Pair<>(code, country));
                }
                eventType = parser.next();
            }
            parser.close();
        } catch (Exception e) {
            Timber.e(e);
        }

        //Remove first element
        countryCodes.remove(0);
        return countryCodes;
    }
}
