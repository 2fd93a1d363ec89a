package io.realm.internal;

/** Part of the in-memory Realm stand-in: creates rows that carry a primary key. */
public class OsObject {

    /** Adds a row holding the key in its key column and returns the row's index. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        long rowIndex = table.addRow();
        table.set(primaryKeyColumnIndex, rowIndex, primaryKeyValue instanceof Integer
                ? Long.valueOf((Integer) primaryKeyValue) : primaryKeyValue);
        return rowIndex;
    }
}
