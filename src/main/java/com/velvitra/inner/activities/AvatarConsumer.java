/*
 * Redraws the main screen's avatar from the user read out of the database on each event; the
 * Boolean value itself is ignored.
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.widget.ImageView;

import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * The stored user changed: the avatar and its red point (status 2, a cancellation pending) follow it.
 */
final class AvatarConsumer implements Consumer<Boolean> {
    final MainActivity activity;

    AvatarConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean it) {
        // The user is read again on each event and is null when none is stored; the image loader
        // then gets null and the point is hidden.
        UserData self = MeService.INSTANCE.getSelfFromDb();
        View avatar = this.activity.findViewById(R.id.main_personal_avatar);
        // The instanceof check also skips the image load when the layout lacks the view.
        if (avatar instanceof ImageView) {
            InnerUtils.loadAvatarImage((ImageView) avatar, self != null ? self.getAvatar() : null);
        }
        View avatarPoint = this.activity.findViewById(R.id.main_personal_avatar_red_point);
        if (avatarPoint != null) {
            avatarPoint.setVisibility(self != null && self.getStatus() == 2 ? View.VISIBLE : View.GONE);
        }
    }
}
