/* Stand-in for Realm (not Realm's code): flag names the checked-in proxies pass when they describe a field. */
package io.realm.internal;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    private Property() {
    }
}
