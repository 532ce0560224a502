/* Stand-in for Realm (not Realm's code): the date parser the checked-in proxies' JSON readers call; the stand-in does not read JSON through them. */
package io.realm.internal.android;

import java.util.Date;

public class JsonUtils {

    private JsonUtils() {
    }

    public static Date stringToDate(String date) {
        throw new UnsupportedOperationException("Realm stand-in: the proxies' JSON import is not used");
    }
}
