package io.realm;

/** Part of the in-memory Realm stand-in: column info under the io.realm name that some proxies import (see internal.c_2). */
public abstract class ColumnInfo extends io.realm.internal.ColumnInfo {

    protected ColumnInfo(int columnCount) {
        super(columnCount);
    }

    protected void a(ColumnInfo src, ColumnInfo dst) {
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }
}
