package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * Part of the in-memory Realm stand-in: RealmObject's statics under the shortened name that some
 * proxies use. A managed object is a proxy bound to a realm; it is valid while its row exists and
 * its realm is open.
 */
public abstract class N {

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a() != null
                && ((RealmObjectProxy) object).a().c() != null;
    }

    public static boolean isValid(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return object != null;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).a();
        return state != null && state.c() != null && !state.c().isClosed() && state.d().isValid();
    }
}
