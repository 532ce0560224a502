/* Stand-in for Realm (not Realm's code): native object creation as the checked-in proxies call it; the stand-in has no native rows. */
package io.realm.internal;

public class OsObject {

    private OsObject() {
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        throw new UnsupportedOperationException(Table.NO_NATIVE);
    }
}
