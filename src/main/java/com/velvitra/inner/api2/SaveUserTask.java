package com.velvitra.inner.api2;

import com.velvitra.inner.bean.User;
import com.velvitra.inner.database.CurrentUserDao;
import com.velvitra.inner.util.RxBus;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoAsyncContext;

/**
 * The background task of UserRepository.saveUserAsync: stores the signed-in user, marks it as the
 * current user and then tells the bus's listeners that the user changed.
 */
final class SaveUserTask implements Function1<AnkoAsyncContext<UserRepository>, Unit> {
    private final User self;
    private final RxBus<Boolean> isChangeUserBus;

    SaveUserTask(User self, RxBus<Boolean> isChangeUserBus) {
        this.self = self;
        this.isChangeUserBus = isChangeUserBus;
    }

    @Override
    public Unit invoke(AnkoAsyncContext<UserRepository> context) {
        Realm realm = Realm.t();
        realm.h();
        realm.a(self);
        realm.k();
        realm.close();
        CurrentUserDao.instance.saveCurrentUserId(self.getUserId());
        isChangeUserBus.post(true);
        return Unit.INSTANCE;
    }
}
