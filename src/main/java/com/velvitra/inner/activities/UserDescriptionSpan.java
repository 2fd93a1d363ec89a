/*
 * Clickable text span that, when tapped, opens a UserBriefFragment dialog showing the user's
 * description from UserData on the activity's fragment manager, and draws its text without an
 * underline.
 */
package com.velvitra.inner.activities;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvitra.inner.fragments.UserBriefFragment;
import com.velvitra.inner.services.UserData;

public final class UserDescriptionSpan extends ClickableSpan {
    final UserProfileActivity activity;
    final UserData userData;

    UserDescriptionSpan(UserProfileActivity activity, UserData userData) {
        this.activity = activity;
        this.userData = userData;
    }

    @Override
    public void onClick(View widget) {
        UserBriefFragment aboutMeDialog = new UserBriefFragment();
        String description = userData.getDescription();
        // A null description throws instead of opening an empty dialog.
        if (description == null) {
            throw new NullPointerException();
        }
        aboutMeDialog.description(description);
        aboutMeDialog.show(activity.getSupportFragmentManager(), "Dialog");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Keeps the span's text looking like plain text even though it is clickable.
        ds.setUnderlineText(false);
    }
}
