package com.velvitra.inner.database;

import com.velvitra.inner.bean.CurrentUser;

import io.realm.Realm;

/**
 * Keeps the id of the signed-in user in its one CurrentUser row. UserDao.deleteCurrentUser clears
 * it at logout.
 */
public final class CurrentUserDao {

    public static final CurrentUserDao instance = new CurrentUserDao();

    private CurrentUserDao() {
    }

    /**
     * Returns null when no user is signed in.
     */
    public final Long findCurrentUserId() {
        Realm realm = Realm.t();
        realm.r();
        CurrentUser currentUser = realm.c(CurrentUser.class).c();
        Long userId = currentUser != null ? currentUser.getUserId() : null;
        realm.close();
        return userId;
    }

    /**
     * Replaces the stored row, so exactly one current user is kept; the same user keeps its row, so
     * what another thread read of it stays valid.
     */
    public final void saveCurrentUserId(long userId) {
        Realm realm = Realm.t();
        realm.h();
        CurrentUser stored = realm.c(CurrentUser.class).c();
        if (stored == null || stored.getUserId() == null || stored.getUserId() != userId) {
            CurrentUser currentUser = new CurrentUser();
            currentUser.setUserId(userId);
            realm.a(CurrentUser.class);
            realm.a(currentUser);
        }
        realm.k();
        realm.close();
    }
}
