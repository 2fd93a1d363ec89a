package io.realm;

/** Part of the in-memory Realm stand-in: the schema handle that field lookups are made with. */
public class T {
    final S schema;

    T(S schema) {
        this.schema = schema;
    }
}
