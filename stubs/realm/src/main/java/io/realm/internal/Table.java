package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the in-memory Realm stand-in (Realm's Java library needs its native core, which is not
 * served for the JVM): the rows of one model class, kept in memory for the life of the process.
 * A row is an array with one slot per schema column: Long for integers and links (the target's
 * row index), Boolean, Float, Double, String, Date, byte[], and a List for list columns. Row
 * indices never move; a deleted row leaves a null slot, so the indices of the others stay valid.
 * As in Realm, a row added inside a write transaction is found by other threads' queries only once
 * the transaction commits, and an object that another thread holds still reads the last values of
 * a row deleted after it was found (a Realm reader keeps its version until it refreshes).
 * The static native* methods stand for Realm's native calls and find the table by its pointer.
 */
public class Table {

    public static final long NO_MATCH = -1L;

    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    private static final Map<Long, Table> BY_PTR = new ConcurrentHashMap<>();

    private final long nativePtr = NEXT_PTR.getAndIncrement();
    private final OsSharedRealm sharedRealm;
    private final OsObjectSchemaInfo schema;
    private final List<Object[]> rows = new ArrayList<>();
    /** Rows added in the open write transaction, which only its thread's queries find. */
    private final Set<Integer> uncommitted = new HashSet<>();
    /** The last values of deleted rows, and the threads that deleted them. */
    private final Map<Integer, Object[]> deletedRows = new HashMap<>();
    private final Map<Integer, Long> deletedBy = new HashMap<>();

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schema) {
        this.sharedRealm = sharedRealm;
        this.schema = schema;
        BY_PTR.put(nativePtr, this);
    }

    static Table byPtr(long nativePtr) {
        return BY_PTR.get(nativePtr);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public OsObjectSchemaInfo getSchema() {
        return schema;
    }

    /** The model class name. */
    public String b() {
        return schema.getClassName();
    }

    /** The table name. */
    public String d() {
        return "class_" + schema.getClassName();
    }

    public String getName() {
        return d();
    }

    public long getColumnIndex(String name) {
        return schema.b(name);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return schema.getProperties().get((int) columnIndex).type;
    }

    /** The table that a link column points to. */
    public Table getLinkTarget(long columnIndex) {
        return sharedRealm.getTable(schema.getProperties().get((int) columnIndex).linkedClassName);
    }

    // ---- rows

    /** Adds an empty row for OsObjectBuilder and returns its index. */
    public long addRowForBuilder() {
        return addRow();
    }

    /** Reads one slot (RealmQuery). */
    public Object valueAt(long columnIndex, long rowIndex) {
        return get(columnIndex, rowIndex);
    }

    /** Writes one slot (OsObjectBuilder). */
    public void setValue(long columnIndex, long rowIndex, Object value) {
        set(columnIndex, rowIndex, value);
    }

    synchronized long addRow() {
        rows.add(new Object[schema.getProperties().size()]);
        if (sharedRealm.isInTransaction()) {
            uncommitted.add(rows.size() - 1);
        }
        return rows.size() - 1;
    }

    /** The write transaction commits: its rows become visible to every thread. */
    synchronized void commitRows() {
        uncommitted.clear();
    }

    public synchronized boolean isValidRow(long rowIndex) {
        return rowIndex >= 0 && rowIndex < rows.size() && rows.get((int) rowIndex) != null;
    }

    /** Indices of the rows that are not deleted, in insertion order. */
    public synchronized List<Long> rowIndices() {
        boolean writer = sharedRealm.isInTransaction();
        List<Long> result = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) != null && (writer || !uncommitted.contains(i))) {
                result.add((long) i);
            }
        }
        return result;
    }

    public synchronized void removeRow(long rowIndex) {
        if (isValidRow(rowIndex)) {
            deletedRows.put((int) rowIndex, rows.set((int) rowIndex, null));
            deletedBy.put((int) rowIndex, Thread.currentThread().getId());
        }
    }

    /** Deletes every row. */
    public synchronized void clear() {
        for (int i = 0; i < rows.size(); i++) {
            removeRow(i);
        }
    }

    synchronized Object get(long columnIndex, long rowIndex) {
        Object[] row = rows.get((int) rowIndex);
        Long deleter = deletedBy.get((int) rowIndex);
        if (row == null && deleter != null && deleter != Thread.currentThread().getId()) {
            row = deletedRows.get((int) rowIndex);
        }
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row[(int) columnIndex];
    }

    synchronized void set(long columnIndex, long rowIndex, Object value) {
        Object[] row = rows.get((int) rowIndex);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        row[(int) columnIndex] = value;
    }

    /** The values of a list column, created empty on first use. */
    @SuppressWarnings("unchecked")
    synchronized List<Object> list(long columnIndex, long rowIndex) {
        List<Object> list = (List<Object>) get(columnIndex, rowIndex);
        if (list == null) {
            list = new ArrayList<>();
            if (rows.get((int) rowIndex) != null) {
                set(columnIndex, rowIndex, list);
            }
        }
        return list;
    }

    public UncheckedRow f(long rowIndex) {
        return new UncheckedRow(this, rowIndex);
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return f(rowIndex);
    }

    // ---- finding rows by value (-1 when none matches)

    public synchronized long findFirst(long columnIndex, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = rows.get(i);
            if (row != null && equal(row[(int) columnIndex], value)) {
                return i;
            }
        }
        return -1L;
    }

    public static boolean equal(Object stored, Object value) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof Number && value instanceof Number) {
            return stored instanceof Long || stored instanceof Integer
                    ? ((Number) stored).longValue() == ((Number) value).longValue()
                    : ((Number) stored).doubleValue() == ((Number) value).doubleValue();
        }
        return stored.equals(value);
    }

    public long a(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public long a(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    public long a(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstNull(long columnIndex) {
        return a(columnIndex);
    }

    public long findFirstLong(long columnIndex, long value) {
        return a(columnIndex, value);
    }

    // ---- setters on a row; the last argument (isDefault) changes nothing here

    public void a(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public void a(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void a(long columnIndex, long rowIndex, Date value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void a(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void a(long columnIndex, long rowIndex, float value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void a(long columnIndex, long rowIndex, double value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    /** A link: the target's row index. */
    public void a(long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, targetRowIndex);
    }

    public void b(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        a(columnIndex, rowIndex, isDefault);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        a(columnIndex, rowIndex, value, isDefault);
    }

    public void setDate(long columnIndex, long rowIndex, Date value, boolean isDefault) {
        a(columnIndex, rowIndex, value, isDefault);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        a(columnIndex, rowIndex, value, isDefault);
    }

    public void setFloat(long columnIndex, long rowIndex, float value, boolean isDefault) {
        a(columnIndex, rowIndex, value, isDefault);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        b(columnIndex, rowIndex, value, isDefault);
    }

    public void setLink(long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        a(columnIndex, rowIndex, targetRowIndex, isDefault);
    }

    // ---- Realm's native calls, by table pointer

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return byPtr(nativeTablePtr).findFirst(columnIndex, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return byPtr(nativeTablePtr).findFirst(columnIndex, null);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return byPtr(nativeTablePtr).findFirst(columnIndex, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnIndex, long rowIndex, float value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    /** Dates are passed as milliseconds since the epoch. */
    public static void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long millis, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, new Date(millis));
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, targetRowIndex);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, null);
    }
}
