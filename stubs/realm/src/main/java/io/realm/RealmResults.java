package io.realm;

import java.util.AbstractList;
import java.util.List;

/** Part of the in-memory Realm stand-in: the objects a query found, in row order. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final List<Long> rowIndices;

    RealmResults(BaseRealm realm, Class<E> clazz, List<Long> rowIndices) {
        this.realm = realm;
        this.clazz = clazz;
        this.rowIndices = rowIndices;
    }

    @Override
    public E get(int index) {
        realm.i();
        return realm.get(clazz, rowIndices.get(index));
    }

    @Override
    public int size() {
        return rowIndices.size();
    }
}
