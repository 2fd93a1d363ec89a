package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.c_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the in-memory Realm stand-in: what the app's module mediator
 * (io.realm.DefaultRealmModuleMediator, beside the generated proxies) answers for each model
 * class: its schema and column info, and its proxy's constructor, copy and insert.
 */
public abstract class RealmProxyMediator {

    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    public abstract OsObjectSchemaInfo getExpectedObjectSchemaInfo(Class<? extends RealmModel> clazz);

    public abstract c_2 createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo);

    /** A proxy of clazz bound to row, made while the thread's object context holds it. */
    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row, c_2 columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields);

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<s> flags);

    public abstract void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache);

    /** The model class of an object (a proxy's superclass). */
    @SuppressWarnings("unchecked")
    protected static Class<? extends RealmModel> modelClass(RealmModel object) {
        Class<?> clazz = object.getClass();
        while (RealmObjectProxy.class.isAssignableFrom(clazz)) {
            clazz = clazz.getSuperclass();
        }
        return (Class<? extends RealmModel>) clazz;
    }
}
