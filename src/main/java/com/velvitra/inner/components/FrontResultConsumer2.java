/*
 * Handles the server reply to a send precheck for a detail fragment. On code 0, a true payload
 * sets the fragment's precheck result to 0 and a false one sets it to -2, and then the stored
 * callback runs. Any other code goes to InnerUtils.handleError with the fragment's activity, and
 * the callback does not run.
 */
package com.velvitra.inner.components;

import android.app.Activity;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.InnerUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class FrontResultConsumer2<T> implements Consumer<FrontResult<Boolean>> {
    FrontResultConsumer2(SendPrecheckAction action, Function0 callback) {
        this.presenter = action;
        this.callback = callback;
    }

    final SendPrecheckAction presenter;
    final Function0 callback;

    @Override
    public final void accept(FrontResult<Boolean> it) {
        if (it.getCode() == 0) {
            Boolean data = it.getData();
            // A code-0 reply with null data throws NullPointerException here, before the
            // fragment's result is set or the callback runs.
            if (data == null) {
                Intrinsics.throwNpe();
            }

            InnerDetailFragment fragment;
            if (data) {
                fragment = this.presenter.host;
                InnerDetailFragment.setPrecheckResult(fragment, 0);
            } else {
                fragment = this.presenter.host;
                InnerDetailFragment.setPrecheckResult(fragment, -2);
            }

            this.callback.invoke();
        } else {
            Activity activity = (Activity)InnerDetailFragment.getActivity(this.presenter.host);
            // A fragment with no activity also throws here, so handleError always receives a
            // non-null Activity.
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            InnerUtils.handleError(activity, it.getCode(), null, null);
        }

    }
}
