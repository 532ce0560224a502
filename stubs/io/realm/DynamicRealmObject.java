/* Stand-in for Realm (not Realm's code): an untyped object in a migration, which never runs here (see DynamicRealm). */
package io.realm;

/**
 * Unlike Realm, where these read and write the object's fields, every accessor here throws
 * UnsupportedOperationException.
 */
public class DynamicRealmObject {

    DynamicRealmObject() {
    }

    public String getString(String fieldName) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }

    public boolean getBoolean(String fieldName) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }

    public void setString(String fieldName, String value) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }

    public void setInt(String fieldName, int value) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }

    public void setBoolean(String fieldName, boolean value) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        throw new UnsupportedOperationException(RealmSchema.NO_MIGRATION);
    }
}
