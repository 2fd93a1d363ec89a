package io.realm.internal;

/** Part of the in-memory Realm stand-in: reads and sets a Realm's schema version (-1 when unset). */
public class OsObjectStore {

    public static long a(OsSharedRealm sharedRealm) {
        return sharedRealm.getSchemaVersion();
    }

    public static void a(OsSharedRealm sharedRealm, long version) {
        sharedRealm.setSchemaVersion(version);
    }
}
