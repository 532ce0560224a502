/* Stand-in for Realm (not Realm's code): a native row as the checked-in proxies use it; the stand-in has no native rows. */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public interface Row {
    long getObjectKey();
    Table getTable();
    boolean isNull(long columnKey);
    void setNull(long columnKey);
    long getLong(long columnKey);
    void setLong(long columnKey, long value);
    String getString(long columnKey);
    void setString(long columnKey, String value);
    boolean getBoolean(long columnKey);
    void setBoolean(long columnKey, boolean value);
    float getFloat(long columnKey);
    void setFloat(long columnKey, float value);
    double getDouble(long columnKey);
    void setDouble(long columnKey, double value);
    Date getDate(long columnKey);
    void setDate(long columnKey, Date value);
    boolean isNullLink(long columnKey);
    long getLink(long columnKey);
    void setLink(long columnKey, long value);
    void nullifyLink(long columnKey);
    OsList getModelList(long columnKey);
    OsList getValueList(long columnKey, RealmFieldType fieldType);
    void checkIfAttached();
}
