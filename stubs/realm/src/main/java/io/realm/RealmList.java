package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the in-memory Realm stand-in: a list field of a model. Unmanaged it is a plain list;
 * a proxy's list reads and writes the values of its row's list column.
 */
public class RealmList<E> extends J<E> {
    private final List<E> unmanaged;
    private final OsList osList;

    public RealmList() {
        unmanaged = new ArrayList<>();
        osList = null;
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanaged = null;
        this.osList = osList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return osList == null ? unmanaged.get(index) : (E) osList.getValue(index);
    }

    @Override
    public int size() {
        return osList == null ? unmanaged.size() : (int) osList.size();
    }

    @Override
    public E set(int index, E element) {
        E old = get(index);
        if (osList == null) {
            unmanaged.set(index, element);
        } else {
            osList.set(index, element);
        }
        return old;
    }

    @Override
    public void add(int index, E element) {
        if (osList == null) {
            unmanaged.add(index, element);
        } else {
            osList.insert(index, element);
        }
        modCount++;
    }

    @Override
    public E remove(int index) {
        E old = get(index);
        if (osList == null) {
            unmanaged.remove(index);
        } else {
            osList.remove(index);
        }
        modCount++;
        return old;
    }
}
