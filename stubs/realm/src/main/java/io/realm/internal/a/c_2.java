package io.realm.internal.a;

import io.realm.RealmFieldType;
import io.realm.T;
import io.realm.internal.Table;

/**
 * Part of the in-memory Realm stand-in: the column that a field name names in a table, checked
 * against the allowed types.
 */
public class c_2 {
    private final long columnIndex;

    private c_2(long columnIndex) {
        this.columnIndex = columnIndex;
    }

    public static c_2 a(T schema, Table table, String fieldName, RealmFieldType... validTypes) {
        long index = table.getColumnIndex(fieldName);
        if (index < 0) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
        }
        if (validTypes.length > 0 && !java.util.Arrays.asList(validTypes).contains(table.getColumnType(index))) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' has type " + table.getColumnType(index));
        }
        return new c_2(index);
    }

    public long a() {
        return columnIndex;
    }
}
