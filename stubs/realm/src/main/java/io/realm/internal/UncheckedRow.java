/*
 * Each getter and setter reads or writes one slot of the table's row through Table.get and
 * Table.set, so a deleted row throws IllegalStateException, except that a thread other than the
 * one that deleted it still reads the row's last values.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/** Part of the in-memory Realm stand-in: a row of a Table, found by its index. */
public class UncheckedRow implements Row {
    private final Table table;
    private final long index;

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override public Table a() { return table; }
    @Override public Table getTable() { return table; }
    @Override public long getIndex() { return index; }
    @Override public boolean isValid() { return table.isValidRow(index); }

    @Override public boolean a(long columnIndex) { return table.get(columnIndex, index) == null; }
    @Override public long h(long columnIndex) { return ((Number) table.get(columnIndex, index)).longValue(); }
    @Override public boolean g(long columnIndex) { return (Boolean) table.get(columnIndex, index); }
    @Override public float getFloat(long columnIndex) { return ((Number) table.get(columnIndex, index)).floatValue(); }
    @Override public String n(long columnIndex) { return (String) table.get(columnIndex, index); }
    @Override public Date j(long columnIndex) { return (Date) table.get(columnIndex, index); }
    @Override public long e(long columnIndex) { return (Long) table.get(columnIndex, index); }

    @Override
    public boolean m(long columnIndex) {
        Object target = table.get(columnIndex, index);
        return target == null || !table.getLinkTarget(columnIndex).isValidRow((Long) target);
    }

    @Override public OsList a(long columnIndex, RealmFieldType type) { return new OsList(this, columnIndex); }

    @Override public void b(long columnIndex) { table.set(columnIndex, index, null); }
    @Override public void b(long columnIndex, long value) { table.set(columnIndex, index, value); }
    @Override public void b(long columnIndex, String value) { table.set(columnIndex, index, value); }
    @Override public void setString(long columnIndex, String value) { table.set(columnIndex, index, value); }
    @Override public void a(long columnIndex, boolean value) { table.set(columnIndex, index, value); }
    @Override public void a(long columnIndex, float value) { table.set(columnIndex, index, value); }
    @Override public void a(long columnIndex, double value) { table.set(columnIndex, index, value); }
    @Override public void a(long columnIndex, Date value) { table.set(columnIndex, index, value); }
    @Override public void a(long columnIndex, String value) { table.set(columnIndex, index, value); }
    @Override public void a(long columnIndex, long targetRowIndex) { table.set(columnIndex, index, targetRowIndex); }
    @Override public void l(long columnIndex) { table.set(columnIndex, index, null); }
    @Override public void nullifyLink(long columnIndex) { l(columnIndex); }
}
