/*
 * Resolves the active user's company currency to its name, using the currencies XML resource.
 * getCurrency goes from the active user to the profile and its currency id, and then to
 * getCurrencyFromId. That method scans entries named "currencies" and parses each one with
 * readCurrency into an id and name pair until the id text matches. A missing user, profile or
 * positive id gives "". An id that is absent from the resource, or a parse error, gives null.
 */
package com.meldalia.bedbooking.helpers;

import android.content.Context;
import android.util.Pair;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import timber.log.Timber;

public final class CurrencyHelper {

    public static String getCurrency(Context context) {
        User activeUser = Users.instance().getActiveUser();
        if (activeUser != null) {
            UserProfile userProfile = Users.instance().getUserProfile(activeUser);
            // Only positive ids count as set, so 0 or a negative id falls through to "".
            if (userProfile != null && CurrencyHelper.isCurrencyDefined(userProfile.realmGet$companyIdCurrency())) {
                return getCurrencyFromId(context, userProfile.realmGet$companyIdCurrency());
            }
        }
        return "";
    }


    public static boolean isCurrencyDefined(int currencyId) {
        return currencyId > 0;
    }


    public static String getCurrencyFromId(Context context, int currencyId) {
        // Ids are compared as text, so 12 is matched against the string "12".
        String currencyIdString = Integer.toString(currencyId);
        Pair<String, String> currency;
        try {
            XmlParserHelper parserHelper = new XmlParserHelper(context, R.xml.currencies);

            int eventType = parserHelper.getParser().next();
            while (eventType != XmlPullParser.START_TAG) {
                eventType = parserHelper.getParser().next();
            }
            // The parser is on the root start tag here, so this advances into its children.
            if (parserHelper.getParser().getEventType() == XmlPullParser.END_TAG) {
                eventType = parserHelper.getParser().getEventType();
            } else {
                eventType = parserHelper.getParser().next();
            }

            while (eventType != XmlPullParser.END_TAG) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (parserHelper.getParser().getName().equals("currencies")) {
                        // readCurrency requires the parser to be on this start tag, and it returns
                        // with the parser on the entry's end tag.
                        currency = readCurrency(parserHelper);
                        // A missing id element leaves currency.first null, and
                        // equalsIgnoreCase(null) is false, so such an entry never matches.
                        if (currencyIdString.equalsIgnoreCase(currency.first)) {
                            // The parser is closed before the early return, because the close
                            // after the loop is not reached on this path.
                            parserHelper.getParser().close();
                            return currency.second;
                        }
                    } else {
                        // Elements with any other name are handed to the helper's skip instead of
                        // being read.
                        parserHelper.skip();
                    }
                }
                eventType = parserHelper.getParser().next();
            }
            parserHelper.getParser().close();
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    public static Pair<String, String> readCurrency(XmlParserHelper parserHelper) throws XmlPullParserException, IOException {

        // Throws XmlPullParserException unless the current event is a start tag named
        // "currencies".
        parserHelper.getParser().require(XmlPullParser.START_TAG, null, "currencies");
        String id = null;
        String name = null;
        // Reads the children up to the entry's own end tag, ignoring text and other non-start
        // events. If id or name appears more than once, the last value wins.
        while (parserHelper.getParser().next() != XmlPullParser.END_TAG) {
            if (parserHelper.getParser().getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String tagName = parserHelper.getParser().getName();
            if (tagName.equals("id")) {
                id = parserHelper.readElementByName("id");
            } else if (tagName.equals("name")) {
                name = parserHelper.readElementByName("name");
            } else {
                parserHelper.skip();
            }
        }
        // Either side is null when that child element is missing.
        return new Pair<>(id, name);
    }

}
