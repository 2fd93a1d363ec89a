package io.realm.internal;

import io.realm.C;

/** Part of the in-memory Realm stand-in: RealmObjectProxy under the shortened name some proxies use. */
public interface t extends RealmObjectProxy {
    @Override
    C<?> a();
}
