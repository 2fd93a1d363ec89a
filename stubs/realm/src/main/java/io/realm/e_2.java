package io.realm;

import io.realm.internal.OsSharedRealm;

/** Part of the in-memory Realm stand-in: BaseRealm under the shortened name that m and some proxies use. */
public abstract class e_2 extends BaseRealm {

    e_2(F cache, Object schemaInfo) {
        super(cache.a(), OsSharedRealm.getInstance(cache.a().getPath(), H.schemaInfo()));
    }

    e_2(OsSharedRealm sharedRealm) {
        super(null, sharedRealm);
    }

    e_2(H configuration) {
        super(configuration, OsSharedRealm.getInstance(configuration.getPath(), H.schemaInfo()));
    }
}
