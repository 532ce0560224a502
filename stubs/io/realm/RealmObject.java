/*
 * Stand-in for Realm (not Realm's code): the base class of the model classes. An object is managed
 * while a Realm's store holds it; copies the app makes or gets from copyFromRealm are not.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object; null while unmanaged. */
    transient RealmStore store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.delete(this);
    }

    public Realm getRealm() {
        if (store == null) {
            throw new IllegalStateException("This object is not managed by a Realm.");
        }
        return new Realm(store);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).store != null;
    }

    /** Unmanaged objects are always valid, managed ones until deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null;
    }

    /** No object of the stand-in is frozen. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }
}
