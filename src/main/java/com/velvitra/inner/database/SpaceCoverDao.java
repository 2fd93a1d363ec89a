package com.velvitra.inner.database;

import com.velvitra.inner.bean.SpaceCover;

import io.realm.Realm;

import java.util.List;

/**
 * The preset space covers (the space categories) that the server offers, kept in Realm; a
 * fetched list replaces the stored one.
 */
public final class SpaceCoverDao {

    public static final SpaceCoverDao instance = new SpaceCoverDao();

    private SpaceCoverDao() {
    }

    public final void saveAll(List<SpaceCover> spaceCovers) {
        Realm realm = Realm.t();
        realm.h();
        realm.a(SpaceCover.class);
        for (SpaceCover spaceCover : spaceCovers) {
            realm.a(spaceCover);
        }
        realm.k();
        realm.close();
    }
}
