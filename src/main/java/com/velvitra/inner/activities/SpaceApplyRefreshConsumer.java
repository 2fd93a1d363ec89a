/*
 * Ignores the emitted value and makes the activity refresh each time something arrives.
 */
package com.velvitra.inner.activities;

final class SpaceApplyRefreshConsumer<T> implements e.a.d.f_2<Object> {

    final SpaceApplyActivity activity;

    @Override
    public final void accept(Object o) {
        SpaceApplyActivity.refresh(this.activity);
    }

    SpaceApplyRefreshConsumer(SpaceApplyActivity activity) {
        this.activity = activity;
    }
}
