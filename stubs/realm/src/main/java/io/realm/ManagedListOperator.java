package io.realm;

import io.realm.internal.OsList;

/** Part of the in-memory Realm stand-in: the value-list operator base under its real name (DateListOperator). */
abstract class ManagedListOperator<T> {
    final BaseRealm realm;
    final OsList osList;
    final Class<T> clazz;

    ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    public abstract T get(int location);

    public abstract void insertValue(int location, Object object);

    public abstract void appendValue(Object object);

    protected abstract void setValue(int pos, Object object);

    protected abstract void checkValidValue(Object value);
}
