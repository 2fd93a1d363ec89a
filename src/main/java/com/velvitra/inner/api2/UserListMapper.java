package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;
import com.velvitra.inner.bean.User;

/**
 * Writes the web reply's code and message into the caller's LogicResult and returns that same
 * object; only code 0 sets data.
 */
final class UserListMapper<T, R> implements Function<WebResult, LogicResult<User>> {
    final LogicResult<User> result;

    UserListMapper(LogicResult<User> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<User> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            // The user is parsed like the self reply but not stored as the current user.
            result.setData(UserInfoMapper.parseUser(it.getData()));
        }
        return result;
    }
}
