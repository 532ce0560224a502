/* Stand-in for Realm (not Realm's code): native results as the checked-in proxies' backlink getters make them; the stand-in has none. */
package io.realm.internal;

public class OsResults {

    private OsResults() {
    }

    public static OsResults createForBacklinks(OsSharedRealm sharedRealm, UncheckedRow row, Table srcTable, String srcFieldName) {
        throw new UnsupportedOperationException(Table.NO_NATIVE);
    }
}
