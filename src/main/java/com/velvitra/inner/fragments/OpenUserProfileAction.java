/*
 * One-argument callback for HotsFragment that opens UserProfileActivity for the user id it
 * receives.
 */
package com.velvitra.inner.fragments;

import android.app.Activity;
import android.content.Intent;

import com.velvitra.inner.activities.UserProfileActivity;

final class OpenUserProfileAction extends g.f.b.j_2 implements g.f.a.b_2 {
    final HotsFragment fragment;

    OpenUserProfileAction(HotsFragment hotsFragment) {
        super(1);
        this.fragment = hotsFragment;
    }

    @Override
    public Object a(Object o) {
        // Going through Number lets an Integer or a Long id work; a null argument throws here.
        openUserProfile(((Number) o).longValue());
        return g.t.a;
    }

    public final void openUserProfile(long userId) {
        Intent intent = new Intent(this.fragment.getActivity(), UserProfileActivity.class);
        // The profile opens with hasMemberControl set to false, alongside the chosen userId.
        intent.putExtra("hasMemberControl", false);
        intent.putExtra("userId", userId);
        Activity activity = this.fragment.getActivity();
        // A detached fragment never reaches startActivity.
        if (activity == null) {
            g.f.b.i_2.a();
            throw null;
        }
        activity.startActivity(intent);
    }
}
