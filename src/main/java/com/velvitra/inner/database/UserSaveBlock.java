package com.velvitra.inner.database;

import com.velvitra.inner.bean.User;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoAsyncContext;

/**
 * The background task of UserDao.saveUserAsync: writes the user, or updates the stored one with the
 * same userId.
 */
final class UserSaveBlock implements Function1<AnkoAsyncContext<UserDao>, Unit> {

    private final User user;

    UserSaveBlock(User user) {
        this.user = user;
    }

    @Override
    public Unit invoke(AnkoAsyncContext<UserDao> context) {
        Realm realm = Realm.t();
        realm.h();
        realm.a(user);
        realm.k();
        realm.close();
        System.out.println("Realm save user successfully!");
        return Unit.INSTANCE;
    }
}
