package io.realm.internal;

/** Part of the in-memory Realm stand-in: the row type under its real name (see v). */
public interface Row extends v {
}
