/*
 * Stand-in for Realm (not Realm's code): a native table as the checked-in proxies use it. The
 * stand-in keeps its objects by reflection (io.realm.RealmStore) and makes no tables.
 */
package io.realm.internal;

/**
 * Realm's Table is a concrete class wrapping a native table; this one is abstract with a
 * package-private constructor, so only io.realm.internal can make one.
 */
public abstract class Table {

    public static final long NO_MATCH = -1;
    static final String NO_NATIVE = "Realm stand-in: no native tables";

    Table() {
    }

    public abstract String getName();
    public abstract long getNativePtr();
    public abstract UncheckedRow getUncheckedRow(long objectKey);
    public abstract long findFirstLong(long columnKey, long value);
    public abstract long findFirstString(long columnKey, String value);
    public abstract long findFirstNull(long columnKey);
    public abstract void setNull(long columnKey, long objectKey, boolean isDefault);
    public abstract void setLong(long columnKey, long objectKey, long value, boolean isDefault);
    public abstract void setString(long columnKey, long objectKey, String value, boolean isDefault);
    public abstract void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault);
    public abstract void setFloat(long columnKey, long objectKey, float value, boolean isDefault);
    public abstract void setDouble(long columnKey, long objectKey, double value, boolean isDefault);
    public abstract void setDate(long columnKey, long objectKey, java.util.Date value, boolean isDefault);
    public abstract void setLink(long columnKey, long objectKey, long value, boolean isDefault);

    /**
     * Realm throws its RealmPrimaryKeyConstraintException here, while this stub throws
     * IllegalArgumentException.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new IllegalArgumentException("Primary key value already exists: " + value + " .");
    }

    /**
     * Realm declares these static methods native and runs them in its core library; each one in
     * this stub throws UnsupportedOperationException.
     */
    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnKey, long objectKey, float value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }
}
