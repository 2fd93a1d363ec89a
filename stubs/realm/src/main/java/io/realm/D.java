package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Part of the in-memory Realm stand-in: what a Realm instance does (where, copy, insert, delete),
 * under the shortened name that some proxies take; Realm adds its statics.
 */
public abstract class D extends e_2 {
    private final S schema = new S(this, null);

    D(RealmConfiguration configuration) {
        super(configuration);
    }

    @Override
    public S o() {
        return schema;
    }

    /** The model class's name (a proxy stands for its model class). */
    static String className(Class<?> clazz) {
        Class<?> modelClass = clazz;
        while (RealmObjectProxy.class.isAssignableFrom(modelClass)) {
            modelClass = modelClass.getSuperclass();
        }
        return modelClass.getSimpleName();
    }

    /** The table of a model class. */
    public Table b(Class<? extends RealmModel> clazz) {
        return getTable(className(clazz));
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return b(clazz);
    }

    /** where. */
    public <E extends RealmModel> RealmQuery<E> c(Class<E> clazz) {
        i();
        return new RealmQuery<>((Realm) this, clazz);
    }

    /** Deletes every object of the class. */
    public void a(Class<? extends RealmModel> clazz) {
        i();
        b(clazz).clear();
    }

    /** copyToRealmOrUpdate: writes the object (and what it links) and returns its managed copy. */
    public <E extends RealmModel> E a(E object, s... flags) {
        i();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return H.mediator().copyOrUpdate((Realm) this, object, true, new HashMap<RealmModel, RealmObjectProxy>(),
                new HashSet<s>(Arrays.asList(flags)));
    }

    /** insertOrUpdate: writes the object (and what it links) without returning a managed copy. */
    public void b(RealmModel object) {
        i();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        H.mediator().insertOrUpdate((Realm) this, object, new HashMap<RealmModel, Long>());
    }
}
