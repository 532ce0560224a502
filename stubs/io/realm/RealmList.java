/*
 * Stand-in for Realm (not Realm's code): a list of model objects or values. Unmanaged it is a plain
 * list; the list of a stored object holds stored objects and can delete them or be queried.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    private final List<E> elements = new ArrayList<>();
    /** The store whose objects this list holds; null while unmanaged. */
    transient RealmStore store;

    public RealmList() {
    }

    /** The form the generated proxies use; the stand-in never makes lists this way. */
    public RealmList(BaseRealm realm, OsList osList, Class<E> clazz) {
        throw new UnsupportedOperationException("Realm stand-in: lists are not backed by native lists");
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        elements.add(index, element);
    }

    @Override
    public E remove(int index) {
        return elements.remove(index);
    }

    public boolean isManaged() {
        return store != null;
    }

    public E first() {
        if (elements.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return elements.get(0);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(new ArrayList<>(elements));
    }

    /** Deletes every object of the list from the Realm; deleting an object takes it out of every list. */
    public boolean deleteAllFromRealm() {
        if (elements.isEmpty()) {
            return false;
        }
        for (E element : new ArrayList<>(elements)) {
            ((RealmObject) element).deleteFromRealm();
        }
        return true;
    }

    public boolean deleteFirstFromRealm() {
        if (elements.isEmpty()) {
            return false;
        }
        ((RealmObject) elements.get(0)).deleteFromRealm();
        return true;
    }
}
