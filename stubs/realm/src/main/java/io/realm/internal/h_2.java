package io.realm.internal;

/** Part of the in-memory Realm stand-in: a marker interface that io.realm.v implements. */
public interface h_2 {
}
