/*
 * A base class that holds the realm, schema, Table and column info given to its constructor,
 * together with two fixed tables that map Java field classes to RealmFieldType. Table a covers
 * plain values: String, the boxed types, byte[] and Date are nullable, while the primitives are
 * not, and each entry also names its list column type. Table b covers references: N maps to OBJECT
 * and J to LIST, neither is nullable, and neither has a list type. a() returns the table's b(),
 * and b() makes a new T from the schema.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class P {

    static final Map<Class<?>, a_2> a;
    static final Map<Class<?>, a_2> b;
    final S c;
    final e_2 d;
    final Table e;
    private final io.realm.internal.c_2 f;

    static {
        final Map<Class<?>, a_2> temp = new HashMap<Class<?>, a_2>();
        temp.put(String.class, new a_2(RealmFieldType.STRING, RealmFieldType.STRING_LIST, true));
        temp.put(short.class, new a_2(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, false));
        temp.put(Short.class, new a_2(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, true));
        temp.put(int.class, new a_2(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, false));
        temp.put(Integer.class, new a_2(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, true));
        temp.put(long.class, new a_2(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, false));
        temp.put(Long.class, new a_2(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, true));
        temp.put(float.class, new a_2(RealmFieldType.FLOAT, RealmFieldType.FLOAT_LIST, false));
        temp.put(Float.class, new a_2(RealmFieldType.FLOAT, RealmFieldType.FLOAT_LIST, true));
        temp.put(double.class, new a_2(RealmFieldType.DOUBLE, RealmFieldType.DOUBLE_LIST, false));
        temp.put(Double.class, new a_2(RealmFieldType.DOUBLE, RealmFieldType.DOUBLE_LIST, true));
        temp.put(boolean.class, new a_2(RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN_LIST, false));
        temp.put(Boolean.class, new a_2(RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN_LIST, true));
        temp.put(byte.class, new a_2(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, false));
        temp.put(Byte.class, new a_2(RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, true));
        temp.put(byte[].class, new a_2(RealmFieldType.BINARY, RealmFieldType.BINARY_LIST, true));
        temp.put(Date.class, new a_2(RealmFieldType.DATE, RealmFieldType.DATE_LIST, true));
        // The map is wrapped as unmodifiable, so no caller can alter the shared mapping after
        // class initialisation.
        a = Collections.unmodifiableMap(temp);
    }

    static {
        final Map<Class<?>, a_2> temp = new HashMap<Class<?>, a_2>();
        temp.put(N.class, new a_2(RealmFieldType.OBJECT, null, false));
        temp.put(J.class, new a_2(RealmFieldType.LIST, null, false));
        b = Collections.unmodifiableMap(temp);
    }

    P(e_2 realm, S schema, Table table, io.realm.internal.c_2 columnInfo) {
        this.c = schema;
        this.d = realm;
        this.e = table;
        this.f = columnInfo;
    }

    // The boolean defines nullability for a field: primitive types and links are not nullable.
    static final class a_2 {
        final RealmFieldType a;
        final RealmFieldType b;
        final boolean c;

        a_2(RealmFieldType realmFieldType, RealmFieldType listFieldType, boolean isNullable) {
            a = realmFieldType;
            this.b = listFieldType;
            c = isNullable;
        }
    }

    abstract io.realm.internal.a.c_2 a(String name, RealmFieldType... types);

    public String a() {
        return e.b();
    }

    protected final T b() {
        return new T(c);
    }

    Table c() { return e; }
}
