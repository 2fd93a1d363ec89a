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
        return currentUser != null ? currentUser.getUserId() : null;
    }

    /**
     * Replaces the stored row, so exactly one current user is kept.
     */
    public final void saveCurrentUserId(long userId) {
        CurrentUser currentUser = new CurrentUser();
        currentUser.setUserId(userId);
        Realm realm = Realm.t();
        realm.h();
        realm.a(CurrentUser.class);
        realm.a(currentUser);
        realm.k();
        realm.close();
    }
}
