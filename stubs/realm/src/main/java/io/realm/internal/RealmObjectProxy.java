package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * Part of the in-memory Realm stand-in: what every generated proxy implements. b() binds a new
 * proxy to the row in the thread's object context; a() gives its state (realm and row). Proxies
 * implement either the short or the real name of each; the other hands on to it.
 */
public interface RealmObjectProxy extends RealmModel {

    default void b() {
        injectDependencies();
    }

    default void injectDependencies() {
        realm$injectObjectContext();
    }

    default ProxyState<?> a() {
        return realmGet$proxyState();
    }

    default void realm$injectObjectContext() {
        b();
    }

    default ProxyState<?> realmGet$proxyState() {
        return a();
    }
}
