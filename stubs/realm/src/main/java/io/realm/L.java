package io.realm;

/** Part of the in-memory Realm stand-in: RealmModel under the shortened name that some proxies use. */
public interface L {
}
