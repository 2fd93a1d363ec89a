package io.realm;

/** Part of the in-memory Realm stand-in: the base class of the app's model classes. */
public abstract class RealmObject extends N implements RealmModel {
}
