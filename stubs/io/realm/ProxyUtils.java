/* Stand-in for Realm (not Realm's code): the list-from-JSON helper the checked-in proxies name a(); the stand-in does not import JSON through them. */
package io.realm;

import org.json.JSONObject;

class ProxyUtils {

    private ProxyUtils() {
    }

    static void a(Realm realm, RealmList<String> list, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("Realm stand-in: the proxies' JSON import is not used");
    }
}
