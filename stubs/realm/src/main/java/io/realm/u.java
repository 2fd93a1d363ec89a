package io.realm;

import io.realm.internal.OsList;

/**
 * Part of the in-memory Realm stand-in: the base of the value-list operators (g_2, k_2, p) that
 * read and write one element type of a row's list.
 */
abstract class u<T> {
    final BaseRealm a;
    final OsList b;
    final Class<T> c;

    u(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.a = realm;
        this.b = osList;
        this.c = clazz;
    }

    public abstract T a(int location);

    public abstract void b(int location, Object object);

    public abstract void b(Object object);

    protected abstract void c(Object value);

    protected abstract void d(int location, Object object);
}
