/*
 * Filters one model table by field equality; findAll returns the rows matched at the moment of the
 * call as a fixed list, unlike Realm, whose query results stay live.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the in-memory Realm stand-in: a query on one model class's table, by field values
 * (equalTo), read as a list of objects (findAll) or the first match (findFirst).
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> columns = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.b(clazz);
    }

    private RealmQuery<E> equalTo(String fieldName, Object value) {
        long column = table.getColumnIndex(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
        }
        columns.add(column);
        values.add(value);
        return this;
    }

    /** equalTo. */
    public RealmQuery<E> a(String fieldName, Long value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> a(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> a(String fieldName, Boolean value) {
        return equalTo(fieldName, value);
    }

    private List<Long> matches() {
        realm.i();
        List<Long> result = new ArrayList<>();
        for (Long rowIndex : table.rowIndices()) {
            boolean match = true;
            for (int i = 0; i < columns.size() && match; i++) {
                match = Table.equal(table.valueAt(columns.get(i), rowIndex), values.get(i));
            }
            if (match) {
                result.add(rowIndex);
            }
        }
        return result;
    }

    /** findAll. */
    public RealmResults<E> b() {
        return new RealmResults<>(realm, clazz, matches());
    }

    /** findFirst: null when nothing matches. */
    public E c() {
        List<Long> rows = matches();
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0));
    }
}
