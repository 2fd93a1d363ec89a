package com.velvitra.inner.activities;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.InnerUtils;

import io.reactivex.functions.Consumer;

/**
 * The answer to the user update: on success the screen closes with the result code it was given
 * (1, changed); on failure the error is told and the screen stays.
 */
final class ResultObserver<T> implements Consumer<FrontResult<T>> {
    private final UpdateStringActivity activity;
    private final int resultCode;

    ResultObserver(UpdateStringActivity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public void accept(FrontResult<T> result) {
        if (result.getCode() != 0) {
            InnerUtils.handleError(activity, result.getCode(), result.getMsg() != 0 ? activity.getString(result.getMsg()) : null, null);
            return;
        }
        activity.setResult(resultCode, activity.getIntent());
        activity.finish();
    }
}
