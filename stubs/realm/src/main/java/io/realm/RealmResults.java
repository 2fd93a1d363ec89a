package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.List;

/**
 * Part of the in-memory Realm stand-in: the objects a query found, in row order; deleteAllFromRealm
 * deletes their rows.
 */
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

    /** Deletes the found objects from the realm; false when there were none. */
    public boolean deleteAllFromRealm() {
        realm.i();
        if (rowIndices.isEmpty()) {
            return false;
        }
        Table table = realm.getTable(D.className(clazz));
        for (Long rowIndex : rowIndices) {
            table.removeRow(rowIndex);
        }
        rowIndices.clear();
        modCount++;
        return true;
    }
}
