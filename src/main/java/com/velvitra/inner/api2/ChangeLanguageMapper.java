package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;

/**
 * Writes the web reply's code and message into the caller's LogicResult and returns that same
 * object; only code 0 sets data.
 */
final class ChangeLanguageMapper<T, R> implements Function<WebResult, LogicResult<String>> {
    final LogicResult<String> result;
    final String lang;

    ChangeLanguageMapper(LogicResult<String> result, String lang) {
        this.result = result;
        this.lang = lang;
    }

    @Override
    public final LogicResult<String> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            result.setData(lang);
        }
        return result;
    }
}
