package io.realm;

/** Part of the in-memory Realm stand-in: marks a model class. */
public interface RealmModel extends L {
}
