package io.realm.internal;

/** Part of the in-memory Realm stand-in: the column indices a schema is made with (only handed on). */
public class b_2 {
}
