package io.realm.internal.objectstore;

import io.realm.RealmModel;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the in-memory Realm stand-in (Realm's Java library needs its native core, not served for
 * the JVM): gathers the column values of one object, then writes them to a new row or to the row
 * that holds the same primary key.
 */
public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new HashMap<>();

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<?> flags) {
        this.table = table;
    }

    private void put(long columnIndex, Object value) {
        values.put(columnIndex, value);
    }

    public void a(long columnIndex, Long value) { put(columnIndex, value); }
    public void a(long columnIndex, Integer value) { put(columnIndex, value == null ? null : value.longValue()); }
    public void a(long columnIndex, Short value) { put(columnIndex, value == null ? null : value.longValue()); }
    public void a(long columnIndex, Byte value) { put(columnIndex, value == null ? null : value.longValue()); }
    public void a(long columnIndex, Boolean value) { put(columnIndex, value); }
    public void a(long columnIndex, Float value) { put(columnIndex, value); }
    public void a(long columnIndex, Double value) { put(columnIndex, value); }
    public void a(long columnIndex, Date value) { put(columnIndex, value); }

    /** A link to a managed object: its row index. */
    public void a(long columnIndex, RealmModel value) {
        put(columnIndex, value == null ? null : ((RealmObjectProxy) value).a().d().getIndex());
    }

    /** A list of values; null gives an empty list. */
    public void a(long columnIndex, Collection<?> value) {
        put(columnIndex, value == null ? new ArrayList<>() : new ArrayList<Object>(value));
    }

    public void b(long columnIndex, String value) { put(columnIndex, value); }
    public void h(long columnIndex) { put(columnIndex, null); }

    public void addString(long columnIndex, String value) { b(columnIndex, value); }
    public void addInteger(long columnIndex, Long value) { a(columnIndex, value); }
    public void addInteger(long columnIndex, Integer value) { a(columnIndex, value); }
    public void addBoolean(long columnIndex, Boolean value) { a(columnIndex, value); }
    public void addFloat(long columnIndex, Float value) { a(columnIndex, value); }
    public void addDate(long columnIndex, Date value) { a(columnIndex, value); }
    public void addNull(long columnIndex) { h(columnIndex); }
    public void addObject(long columnIndex, RealmModel value) { a(columnIndex, value); }

    /** Writes a new row and returns it; a primary key that a row already holds is refused. */
    public UncheckedRow h() {
        long pk = primaryKeyColumn();
        if (pk >= 0 && table.findFirst(pk, values.get(pk)) != -1L) {
            throw new IllegalArgumentException("Primary key value already exists: " + values.get(pk));
        }
        long rowIndex = table.addRowForBuilder();
        write(rowIndex);
        return table.f(rowIndex);
    }

    public UncheckedRow createNewObject() {
        return h();
    }

    /** Writes the values into the row that holds the same primary key. */
    public void i() {
        long pk = primaryKeyColumn();
        long rowIndex = table.findFirst(pk, values.get(pk));
        if (rowIndex == -1L) {
            throw new IllegalStateException("No object with primary key " + values.get(pk) + " to update");
        }
        write(rowIndex);
    }

    public void updateExistingObject() {
        i();
    }

    private long primaryKeyColumn() {
        List<OsObjectSchemaInfo.Property> properties = table.getSchema().getProperties();
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).isPrimaryKey) {
                return i;
            }
        }
        return -1L;
    }

    private void write(long rowIndex) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            table.setValue(entry.getKey(), rowIndex, entry.getValue());
        }
    }
}
