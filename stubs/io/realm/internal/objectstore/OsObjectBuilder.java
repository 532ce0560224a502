/* Stand-in for Realm (not Realm's code): the native object builder as the checked-in proxies call it; the stand-in has no native rows. */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Date;
import java.util.Set;

public class OsObjectBuilder {

    private static final String NO_NATIVE = "Realm stand-in: no native tables";

    /**
     * Realm's constructor opens a native builder for the table, but this one always throws, so no
     * builder can exist and the add and create methods below are never reached.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void addInteger(long columnKey, Integer value) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void addInteger(long columnKey, Long value) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void addString(long columnKey, String value) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void addBoolean(long columnKey, Boolean value) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void addFloat(long columnKey, Float value) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void addDouble(long columnKey, Double value) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void addDate(long columnKey, Date value) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void addNull(long columnKey) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void addObject(long columnKey, RealmModel value) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public UncheckedRow createNewObject() {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void updateExistingTopLevelObject() {
        throw new UnsupportedOperationException(NO_NATIVE);
    }
}
