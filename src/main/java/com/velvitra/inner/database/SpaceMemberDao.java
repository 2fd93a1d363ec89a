package com.velvitra.inner.database;

import com.velvitra.inner.bean.SpaceMember;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

/**
 * The members of the spaces kept in Realm. A refreshed member list replaces a space's stored one
 * in three steps (SpaceMemberListMapper): mark all deleted, write the reply's members (unmarked),
 * delete those still marked.
 */
public final class SpaceMemberDao {

    public static final SpaceMemberDao instance = new SpaceMemberDao();

    private SpaceMemberDao() {
    }

    /**
     * Returns the member row of userId in spaceId, or null. The realm stays open, as the result
     * belongs to it.
     */
    public final SpaceMember findBySpaceAndUser(long spaceId, long userId) {
        Realm realm = Realm.t();
        realm.r();
        RealmQuery<SpaceMember> query = realm.c(SpaceMember.class);
        query.a("spaceId", Long.valueOf(spaceId));
        query.a("userId", Long.valueOf(userId));
        return query.c();
    }

    /** The stored member rows of spaceId. */
    public final List<SpaceMember> findBySpaceId(long spaceId) {
        Realm realm = Realm.t();
        realm.r();
        return realm.c(SpaceMember.class).a("spaceId", Long.valueOf(spaceId)).b();
    }

    public final void saveAll(List<SpaceMember> spaceMembers) {
        Realm realm = Realm.t();
        realm.h();
        for (SpaceMember spaceMember : spaceMembers) {
            realm.a(spaceMember);
        }
        realm.k();
        realm.close();
    }

    public final void markDeletedBySpaceId(long spaceId) {
        Realm realm = Realm.t();
        realm.h();
        for (SpaceMember spaceMember : realm.c(SpaceMember.class).a("spaceId", Long.valueOf(spaceId)).b()) {
            spaceMember.setDeleted(true);
        }
        realm.k();
        realm.close();
    }

    public final void deleteDeletedBySpaceId(long spaceId) {
        Realm realm = Realm.t();
        realm.h();
        realm.c(SpaceMember.class).a("spaceId", Long.valueOf(spaceId)).a("isDeleted", Boolean.TRUE).b().deleteAllFromRealm();
        realm.k();
        realm.close();
    }
}
