/*
 * Singleton for User and CurrentUser storage calls. Each method obtains its own Realm through
 * Realm.t() instead of sharing one across calls.
 */
package com.velvitra.inner.database;

import com.velvitra.inner.bean.CurrentUser;
import com.velvitra.inner.bean.User;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.jetbrains.anko.Pa;

import g.f.b.i_2;

public final class UserDao {

    public static final UserDao instance = new UserDao();

    private UserDao() {
    }

    /**
     * Calls h(), a(CurrentUser.class) and k() in that order on one Realm, then closes it and logs.
     * close comes after k(), so the instance is released only once those calls have finished.
     */
    public final void deleteCurrentUser() {
        Realm realm = Realm.t();
        realm.h();
        realm.a(CurrentUser.class);
        realm.k();
        realm.close();
        System.out.println("Realm delete CurrentUser successfully!");
    }

    public final User findUser(final long userId) {
        Realm realm = Realm.t();
        realm.r();
        RealmQuery query = realm.c(User.class);
        query.a("userId", Long.valueOf(userId));
        User user = (User) query.c();
        return user;
    }

    public final void saveUserAsync(final User user) {
        i_2.b(user, "user");
        Pa.a(this, null, new UserSaveBlock(user), 1, null);
    }

    /**
     * A missing user is skipped without error, and k() and close() still run. Only a found user
     * has its status set to 0 and is passed to realm.b.
     */
    public final void resetUserStatus(final long userId) {
        Realm realm = Realm.t();
        realm.h();

        RealmQuery query = realm.c(User.class);
        query.a("userId", Long.valueOf(userId));
        User user = (User) query.c();
        if (user != null) {
            user.setStatus(0);
            realm.b(user);
        }

        realm.k();
        System.out.println("Realm add tweets successfully!");
        realm.close();
    }

}
