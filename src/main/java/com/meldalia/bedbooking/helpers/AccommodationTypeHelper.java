/*
 * Reads the object_types XML resource into a map from each entry's first attribute to its text,
 * and looks up one value by id in that map. The resource is parsed again on every lookup. A parse
 * error is logged, and the entries read before it are returned.
 */
package com.meldalia.bedbooking.helpers;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class AccommodationTypeHelper {

    public static String getTypeById(int id) {
        // Builds the key by string concatenation, so 7 looks up "7".
        return getTypeById("" + id);
    }

    public static String getTypeById(String typeId) {
        // Returns null when no entry has this key.
        return getAccommodationTypes().get(typeId);
    }

    public static Map<String, String> getAccommodationTypes() {
        Map<String, String> accommodationTypes = new HashMap<>();
        try {
            Context context = BedBookingApp.getAppContext();
            XmlResourceParser parser = context.getResources().getXml(R.xml.object_types);
            int eventType = parser.next();
            while (eventType != XmlPullParser.START_TAG) {
                eventType = parser.next();
            }
            // Just after the loop the parser sits on the root start tag, so this step moves past
            // it to the children.
            if (parser.getEventType() == XmlPullParser.END_TAG) {
                eventType = parser.getEventType();
            } else {
                eventType = parser.next();
            }

            while (eventType != XmlPullParser.END_TAG) {
                if (eventType == XmlPullParser.START_TAG) {
                    String key = parser.getAttributeValue(0);
                    // nextText leaves the parser on the entry's end tag. The next() below then
                    // moves to the following sibling, or to the root's end tag, which stops the
                    // loop.
                    String val = parser.nextText();
                    accommodationTypes.put(key, val);
                }
                eventType = parser.next();
            }
            parser.close();
        } catch (Exception e) {
            Timber.e(e);
        }

        return accommodationTypes;
    }

}
