package io.realm;

import io.realm.internal.b_2;
import io.realm.internal.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the in-memory Realm stand-in: a realm's schema, giving the column info of each model
 * class (made once per realm instance from the model's expected schema).
 */
public class S {
    private final BaseRealm realm;
    private final Map<Class<?>, c_2> columnInfos = new HashMap<>();

    S(BaseRealm realm, b_2 columnIndices) {
        this.realm = realm;
    }

    public c_2 a(Class<? extends RealmModel> clazz) {
        synchronized (columnInfos) {
            c_2 info = columnInfos.get(clazz);
            if (info == null) {
                info = H.mediator().createColumnInfo(clazz, H.schemaInfo());
                columnInfos.put(clazz, info);
            }
            return info;
        }
    }

    public c_2 getColumnInfo(Class<? extends RealmModel> clazz) {
        return a(clazz);
    }
}
