/*
 * Handles the space-data result behind the comment invite prompt. On code 0 it stores the space's
 * invite code and title in the CommentFragment presenter, then shows a confirm dialog whose
 * message has the invite code filled into a string resource, with InviteConfirmListener for the
 * confirm action. Any other code goes to InnerUtils.handleError together with the fragment's
 * activity.
 */
package com.velvitra.inner.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.util.Arrays;

final class CommentInviteResultConsumer<T> implements e.a.d.f_2<FrontResult<SpaceData>> {
    final CommentFragment fragment;

    CommentInviteResultConsumer(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public final void accept(FrontResult<SpaceData> frontResult) {
        // Only code 0 counts as success, and the data must then be non-null.
        if (frontResult.getCode() == 0) {
            CommentPresenter presenter = CommentFragment.getPresenter(this.fragment);
            SpaceData spaceData = (SpaceData) frontResult.getData();
            if (spaceData == null) {
                g.f.b.i_2.a();
                throw null;
            }
            String invitedCode = spaceData.getInvitedCode();
            // A missing invite code is stored as the empty string, so the later format always has
            // a value.
            if (invitedCode == null) {
                invitedCode = "";
            }
            presenter.setInviteCode(invitedCode);
            CommentPresenter presenter2 = CommentFragment.getPresenter(this.fragment);
            SpaceData spaceData2 = (SpaceData) frontResult.getData();
            if (spaceData2 == null) {
                g.f.b.i_2.a();
                throw null;
            }
            presenter2.setTitle(spaceData2.getTitle());
            Fragment fragment = this.fragment;
            g.f.b.u stringCompanion = g.f.b.u.a;
            String string = fragment.getString(R.string.inner_detail_alert_content_favour_comment);
            g.f.b.i_2.a(string, "getString(R.string.inner\u2026t_content_favour_comment)");
            // The code is read back from the presenter after being set, so the dialog shows
            // exactly what was stored, for example an empty string when the space had none.
            Object[] objArr = new Object[]{CommentFragment.getPresenter(this.fragment).getInviteCode()};
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            g.f.b.i_2.a(format, "java.lang.String.format(format, *args)");
            String string2 = this.fragment.getString(R.string.inner_detail_alert_title_favour_comment);
            InviteConfirmListener inviteConfirmListener = new InviteConfirmListener(this);
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the result arrives.
            FragmentActivity requireActivity = fragment.requireActivity();
            g.f.b.i_2.a(requireActivity, "requireActivity()");
            org.jetbrains.anko.Ea.a(requireActivity, format, string2, inviteConfirmListener).show();
            return;
        }
        // Unlike the success path, this uses getActivity, which returns null after the fragment
        // has detached.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            g.f.b.i_2.a();
            throw null;
        }
        g.f.b.i_2.a(activity, "this.activity!!");
        InnerUtils.handleError(activity, frontResult.getCode(), null, null);
    }
}
