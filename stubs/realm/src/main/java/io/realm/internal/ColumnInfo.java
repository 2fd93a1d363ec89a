package io.realm.internal;

/** Part of the in-memory Realm stand-in: column info under its real name (see c_2). */
public abstract class ColumnInfo extends c_2 {

    protected ColumnInfo(int columnCount) {
        super(columnCount);
    }

    protected void a(ColumnInfo src, ColumnInfo dst) {
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }
}
