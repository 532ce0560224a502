/*
 * Stand-in for Realm (not Realm's code): the schema of a Realm. Classes are read off the model
 * classes by reflection, so nothing is kept here; migrations never run (see DynamicRealm), and the
 * column and table members are the ones the checked-in proxies name (b(), g() shortened).
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

public class RealmSchema {

    static final String NO_MIGRATION = "Realm stand-in: an in-memory Realm starts at its schema version, so there is nothing to migrate";
    private static final String NO_NATIVE = "Realm stand-in: no native tables";

    RealmSchema() {
    }

    public RealmObjectSchema get(String className) {
        throw new UnsupportedOperationException(NO_MIGRATION);
    }

    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException(NO_MIGRATION);
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    ColumnInfo b(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    Table g(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }
}
