/*
 * On any event, opens UserCollectionsActivity for the user whose profile is shown.
 */
package com.velvitra.inner.activities;

import android.content.Intent;

import io.reactivex.functions.Consumer;

final class UserProfileCollectionsOpener<T> implements Consumer<Object> {
    final UserProfileActivity activity;

    UserProfileCollectionsOpener(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public final void accept(Object obj) {
        Intent intent = new Intent(this.activity, UserCollectionsActivity.class);
        // The user id is read from the repository when the event fires, not when the handler is
        // built.
        intent.putExtra("userId", this.activity.getRepository().getUserId());
        this.activity.startActivity(intent);
    }
}
