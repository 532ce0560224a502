/* Stand-in for Realm (not Realm's code): the native schema as the checked-in proxies use it; the stand-in has none. */
package io.realm.internal;

public abstract class OsSchemaInfo {

    OsSchemaInfo() {
    }

    public abstract OsObjectSchemaInfo getObjectSchemaInfo(String className);
}
