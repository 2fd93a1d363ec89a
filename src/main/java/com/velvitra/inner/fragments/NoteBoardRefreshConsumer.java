/*
 * On any event, reloads the space data, then the note boards, then the space member, in that
 * order. All three use the space id from the host activity's intent extra spaceId, which is 0 when
 * the extra is missing.
 */
package com.velvitra.inner.fragments;

import android.app.Activity;

final class NoteBoardRefreshConsumer<T> implements e.a.d.f_2<Object> {
    final NoteBoardListFragment fragment;

    NoteBoardRefreshConsumer(NoteBoardListFragment noteBoardListFragment) {
        this.fragment = noteBoardListFragment;
    }

    @Override
    public final void accept(Object obj) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            g.f.b.i_2.a(activity, "");
            long longExtra = activity.getIntent().getLongExtra("spaceId", 0L);
            NoteBoardListFragment.getViewModel$p(this.fragment).loadSpaceData(longExtra);
            NoteBoardListFragment.getViewModel$p(this.fragment).loadNoteBoards(longExtra);
            NoteBoardListFragment.getViewModel$p(this.fragment).loadSpaceMember(longExtra);
            return;
        }
        // Without an activity, the call ends in a throw and nothing is reloaded.
        g.f.b.i_2.a();
        throw null;
    }
}
