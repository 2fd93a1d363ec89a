/*
 * Ignores each emitted item's value and calls InnerUtils.checkAndRun with the activity, a new
 * MainActionCallback wrapping this consumer, and false.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.util.InnerUtils;

final class MainActivityConsumer implements e.a.d.f_2<Object> {
    final MainActivity activity;

    MainActivityConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        InnerUtils.checkAndRun(activity, new MainActionCallback(this), false);
    }
}
