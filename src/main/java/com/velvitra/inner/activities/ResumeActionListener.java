package com.velvitra.inner.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the main screen comes back with a refresh pending: the user and the spaces page are
 * loaded again, and the flag is set back.
 */
final class ResumeActionListener extends Lambda<Unit> implements Function0<Unit> {
    final MainActivity activity;

    ResumeActionListener(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.activity.setPendingRefresh(true);
        this.activity.getViewModel().fetchSelf();
        this.activity.getSpacesFragment().setRefreshing(true);
        return Unit.INSTANCE;
    }
}
