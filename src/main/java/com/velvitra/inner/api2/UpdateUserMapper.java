package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;
import com.velvitra.inner.bean.User;
import io.realm.Realm;

/**
 * Writes the web reply's code and message into the caller's LogicResult and returns that same
 * object; only code 0 sets data.
 */
final class UpdateUserMapper<T, R> implements Function<WebResult, LogicResult<User>> {
    final LogicResult<User> result;

    UpdateUserMapper(LogicResult<User> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<User> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            // The reply holds the updated user, which replaces the stored one.
            User user = UserInfoMapper.parseUser(it.getData());
            Realm realm = Realm.t();
            realm.h();
            realm.a(user);
            realm.k();
            realm.close();
            result.setData(user);
        }
        return result;
    }
}
