/*
 * Gives fixed alternative names to four EditDateParser helpers: three names for reading a date
 * field as milliseconds, four for building a JSON reader failure, two for a Realm proxy's table
 * name and three for a proxy's object key. Each method only forwards its arguments and returns the
 * result unchanged, so any change in behaviour belongs in EditDateParser and reaches all the
 * aliases at once.
 */
package com.meldalia.bedbooking.ui.activities;

import android.util.JsonReader;
import android.widget.EditText;

import io.realm.ProxyState;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;

/**
 * The helpers of EditDateParser under the other names the screens and the generated Realm proxies
 * call them by.
 */
public final class KotlinInteropHelpers {

    /**
     * Private so the class is used only through its static methods.
     */
    private KotlinInteropHelpers() {
    }

    public static long parseDateMillis(EditText editText) {
        return EditDateParser.parseDateMillis(editText);
    }

    public static long getDateMillis(EditText editText) {
        return EditDateParser.parseDateMillis(editText);
    }

    public static long dateViewToMillis(EditText editText) {
        return EditDateParser.parseDateMillis(editText);
    }

    /**
     * Returns the exception instead of throwing it, so a caller must throw the result itself; the
     * IOException is passed through from EditDateParser.skipAndFail.
     */
    public static IllegalArgumentException skipAndFail(JsonReader reader, String message) throws IOException {
        return EditDateParser.skipAndFail(reader, message);
    }

    public static IllegalArgumentException nullFieldException(JsonReader reader, String message) throws IOException {
        return EditDateParser.skipAndFail(reader, message);
    }

    public static IllegalArgumentException nonNullableFieldError(JsonReader reader, String message) throws IOException {
        return EditDateParser.skipAndFail(reader, message);
    }

    public static IllegalArgumentException jsonReaderError(JsonReader reader, String message) throws IOException {
        return EditDateParser.skipAndFail(reader, message);
    }

    public static String realmTableName(ProxyState<?> state) {
        return EditDateParser.realmTableName(state);
    }

    public static String getRealmTableName(ProxyState<?> state) {
        return EditDateParser.realmTableName(state);
    }

    public static long objectKeyOf(RealmObjectProxy proxy) {
        return EditDateParser.objectKeyOf(proxy);
    }

    public static long realmObjectKey(RealmObjectProxy proxy) {
        return EditDateParser.objectKeyOf(proxy);
    }

    public static long getRowKey(RealmObjectProxy proxy) {
        return EditDateParser.objectKeyOf(proxy);
    }
}
