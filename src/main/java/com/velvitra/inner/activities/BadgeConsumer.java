package com.velvitra.inner.activities;

import android.view.View;

import com.velvitra.xiner.R;

import kotlin.Pair;

import io.reactivex.functions.Consumer;

/**
 * Sets both red points at once: the first value the avatar's, the second the spaces tab's.
 */
final class BadgeConsumer implements Consumer<Pair<Boolean, Boolean>> {
    final MainActivity activity;

    BadgeConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Pair<Boolean, Boolean> it) {
        View avatarPoint = this.activity.findViewById(R.id.main_personal_avatar_red_point);
        if (avatarPoint != null) {
            avatarPoint.setVisibility(it.getFirst() ? View.VISIBLE : View.GONE);
        }
        this.activity.getSpaceRefreshTag().setVisibility(it.getSecond() ? View.VISIBLE : View.GONE);
    }
}
