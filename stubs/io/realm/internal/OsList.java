/* Stand-in for Realm (not Realm's code): a native list as the checked-in proxies use it; the stand-in's lists are RealmList. */
package io.realm.internal;

public class OsList {

    public OsList(UncheckedRow row, long columnKey) {
        throw new UnsupportedOperationException(Table.NO_NATIVE);
    }

    public long size() {
        throw new UnsupportedOperationException(Table.NO_NATIVE);
    }

    public void addRow(long objectKey) {
        throw new UnsupportedOperationException(Table.NO_NATIVE);
    }

    public void setRow(long index, long objectKey) {
        throw new UnsupportedOperationException(Table.NO_NATIVE);
    }

    public void addNull() {
        throw new UnsupportedOperationException(Table.NO_NATIVE);
    }

    public void addString(String value) {
        throw new UnsupportedOperationException(Table.NO_NATIVE);
    }

    public void removeAll() {
        throw new UnsupportedOperationException(Table.NO_NATIVE);
    }
}
