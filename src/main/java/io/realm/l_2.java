package io.realm;

import io.realm.internal.OsObjectStore;

/**
 * Initializes the schema version when it has not been set yet.
 */
class l_2 implements F.a_2 {

    final m b;
    final F a;

    l_2(m realm, F cache) {
        this.b = realm;
        this.a = cache;
    }

    @Override
    public void onResult(int callCount) {
        // Only a call with callCount 0 continues. A true a().o() stops it as well.
        if (callCount > 0) {
            return;
        }
        if (a.a().o()) {
            return;
        }

        // Database just created. Set the version number for the first time.
        long currentVersion = OsObjectStore.a(b.g);
        if (currentVersion != -1L) {
            return;
        }
        b.g.beginTransaction();
        // Read again inside the transaction, so a version written between the first check and
        // beginTransaction is kept.
        if (OsObjectStore.a(b.g) == -1L) {
            OsObjectStore.a(b.g, a.a().getSchemaVersion());
        }
        b.g.commitTransaction();
    }
}
