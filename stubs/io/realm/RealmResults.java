/*
 * Stand-in for Realm (not Realm's code): the objects a query found, as a snapshot taken when the
 * query ran, so deleting objects while iterating the results is safe.
 */
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    /** Read by the generated proxies for their @LinkingObjects getters; the stand-in never makes such results. */
    public static int e;

    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = new ArrayList<>(objects);
    }

    public RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz, boolean backlinks) {
        throw new UnsupportedOperationException("Realm stand-in: results are not backed by native results");
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public E first(E defaultValue) {
        return objects.isEmpty() ? defaultValue : objects.get(0);
    }

    public boolean deleteAllFromRealm() {
        if (objects.isEmpty()) {
            return false;
        }
        for (E object : objects) {
            ((RealmObject) object).deleteFromRealm();
        }
        objects.clear();
        return true;
    }

    public boolean deleteFirstFromRealm() {
        if (objects.isEmpty()) {
            return false;
        }
        ((RealmObject) objects.remove(0)).deleteFromRealm();
        return true;
    }

    /** Results hold no listeners: there are no live updates to listen to. */
    public void removeAllChangeListeners() {
    }
}
