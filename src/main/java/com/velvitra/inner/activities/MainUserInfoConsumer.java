/*
 * Applies a user-info result to MainActivity's personal area. On success it loads the user's
 * avatar into the avatar view, or a bundled default when there is none. It also reveals a red
 * point when the user's status is 2. Codes 403 and 9003 are ignored silently; every other failure
 * goes to InnerUtils.handleError with the activity and the code.
 */
package com.velvitra.inner.activities;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;
import io.reactivex.functions.Consumer;

final class MainUserInfoConsumer implements Consumer<FrontResult<UserData>> {
    final MainActivity activity;

    MainUserInfoConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(FrontResult<UserData> result) {
        MainActivity mainActivity;
        int errorCode;
        int code = result.getCode();
        if (code == 0) {
            View avatarView = this.activity.findViewById(R.id.main_personal_avatar);
            CircleImageView circleImageView = avatarView instanceof CircleImageView ? (CircleImageView) avatarView : null;
            if (circleImageView != null) {
                UserData data = result.getData();
                Object obj = data != null ? data.getAvatar() : null;
                if (obj == null) {
                    // The drawable id is boxed as an Integer so that either the avatar value or
                    // the resource id can go through the same Object argument.
                    obj = Integer.valueOf((int) R.drawable.default_avatar);
                }
                InnerUtils.loadAvatarImage(circleImageView, obj);
            }
            UserData data2 = result.getData();
            // Only status 2 reveals the point, and nothing here hides it again, so it stays
            // visible once shown.
            if (data2.getStatus() == 2) {
                View redPointView = this.activity.findViewById(R.id.main_personal_avatar_red_point);
                // CardView is a FrameLayout subclass, hence the wider variable type. A view that
                // is missing or is not a CardView is skipped.
                FrameLayout frameLayout = redPointView instanceof CardView ? (CardView) redPointView : null;
                if (frameLayout != null) {
                    frameLayout.setVisibility(0);
                }
            }
            return;
        } else if (code == 403) {
            return;
        } else {
            // Falling through here sets the activity and code for the single handleError call
            // below; codes 0, 403 and 9003 all return before reaching it.
            if (code != 9003) {
                mainActivity = this.activity;
                errorCode = result.getCode();
            } else {
                return;
            }
        }
        InnerUtils.handleError(mainActivity, errorCode, null, null);
    }
}
