/*
 * Ignores the emitted item and opens UserSpacesActivity, passing the user id from MeActivity's
 * view model as the "userId" extra.
 */
package com.velvitra.inner.activities;

import android.content.Intent;

final class UserSpacesNavigator<T> implements e.a.d.f_2<Object> {
    final MeActivity activity;

    UserSpacesNavigator(MeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        Intent intent = new Intent(activity, UserSpacesActivity.class);
        intent.putExtra("userId", MeActivity.getViewModel(activity).getUserId());
        activity.startActivity(intent);
    }
}
