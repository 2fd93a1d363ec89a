package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Part of the in-memory Realm stand-in: one row of a table, as the generated proxies read and
 * write it (Row is the same under its real name).
 */
public interface v {
    Table a();
    Table getTable();
    long getIndex();

    /** Is the column null. */
    boolean a(long columnIndex);
    long h(long columnIndex);
    boolean g(long columnIndex);
    float getFloat(long columnIndex);
    String n(long columnIndex);
    Date j(long columnIndex);
    /** The link's target row index. */
    long e(long columnIndex);
    /** Is the link null (or its target deleted). */
    boolean m(long columnIndex);
    OsList a(long columnIndex, RealmFieldType type);

    void b(long columnIndex);
    void b(long columnIndex, long value);
    void b(long columnIndex, String value);
    void setString(long columnIndex, String value);
    void a(long columnIndex, boolean value);
    void a(long columnIndex, float value);
    void a(long columnIndex, double value);
    void a(long columnIndex, Date value);
    void a(long columnIndex, String value);
    /** Sets a link to the target's row index. */
    void a(long columnIndex, long targetRowIndex);
    void l(long columnIndex);
    void nullifyLink(long columnIndex);
    boolean isValid();

    // the same under their real names
    default boolean isNull(long columnIndex) { return a(columnIndex); }
    default long getLong(long columnIndex) { return h(columnIndex); }
    default boolean getBoolean(long columnIndex) { return g(columnIndex); }
    default String getString(long columnIndex) { return n(columnIndex); }
    default Date getDate(long columnIndex) { return j(columnIndex); }
    default long getLink(long columnIndex) { return e(columnIndex); }
    default boolean isNullLink(long columnIndex) { return m(columnIndex); }
    default void setNull(long columnIndex) { b(columnIndex); }
    default void setLong(long columnIndex, long value) { b(columnIndex, value); }
    default void setBoolean(long columnIndex, boolean value) { a(columnIndex, value); }
    default void setFloat(long columnIndex, float value) { a(columnIndex, value); }
    default void setDate(long columnIndex, Date value) { a(columnIndex, value); }
    default void setLink(long columnIndex, long targetRowIndex) { a(columnIndex, targetRowIndex); }
}
