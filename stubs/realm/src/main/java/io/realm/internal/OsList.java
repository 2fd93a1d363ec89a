/*
 * Keeps no data of its own: each call reads the Java list that Table holds for this row's column,
 * so every change goes straight into that table, where Realm keeps lists in its native core.
 */
package io.realm.internal;

import java.util.Date;
import java.util.List;

/**
 * Part of the in-memory Realm stand-in: the values of one list column of one row (strings, other
 * values, or the row indices of linked objects).
 */
public class OsList {
    private final Table table;
    private final long columnIndex;
    private final long rowIndex;

    public OsList(UncheckedRow row, long columnIndex) {
        this.table = row.getTable();
        this.columnIndex = columnIndex;
        this.rowIndex = row.getIndex();
    }

    private List<Object> values() {
        return table.list(columnIndex, rowIndex);
    }

    public long size() {
        return values().size();
    }

    public Object getValue(long index) {
        return values().get((int) index);
    }

    /** Appends null. */
    public void a() {
        values().add(null);
    }

    public void a(String value) {
        values().add(value);
    }

    public void a(boolean value) {
        values().add(value);
    }

    public void a(double value) {
        values().add(value);
    }

    public void a(float value) {
        values().add(value);
    }

    public void a(long index, boolean value) {
        values().add((int) index, value);
    }

    public void a(long index, double value) {
        values().add((int) index, value);
    }

    public void a(long index, float value) {
        values().add((int) index, value);
    }

    public void b(long index, boolean value) {
        values().set((int) index, value);
    }

    public void b(long index, double value) {
        values().set((int) index, value);
    }

    public void b(long index, float value) {
        values().set((int) index, value);
    }

    public Object d(long index) {
        return getValue(index);
    }

    public void addDate(Date value) {
        values().add(value);
    }

    public void insertDate(long index, Date value) {
        values().add((int) index, value);
    }

    public void setDate(long index, Date value) {
        values().set((int) index, value);
    }

    /** Generic forms that RealmList uses for any element type. */
    public void add(Object value) {
        values().add(value);
    }

    public void insert(long index, Object value) {
        values().add((int) index, value);
    }

    public void set(long index, Object value) {
        values().set((int) index, value);
    }

    public void remove(long index) {
        values().remove((int) index);
    }

    /** Removes all values. */
    public void c() {
        values().clear();
    }
}
