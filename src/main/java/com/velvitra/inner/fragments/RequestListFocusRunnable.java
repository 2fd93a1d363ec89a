/*
 * Runnable that gives input focus to the inner_detail_list RecyclerView. It does this only while
 * the CommentListConsumer's fragment is still attached to an activity, has a view, and that id
 * resolves to a RecyclerView; otherwise it does nothing.
 */
package com.velvitra.inner.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.velvitra.xiner.R;

final class RequestListFocusRunnable implements Runnable {
    final CommentListConsumer holder;

    RequestListFocusRunnable(CommentListConsumer commentListConsumer) {
        this.holder = commentListConsumer;
    }

    @Override
    public final void run() {
        // Running after the fragment has detached becomes a no-op through this activity check.
        if (this.holder.fragment.getActivity() != null) {
            View view;
            View view2 = this.holder.fragment.getView();
            if (view2 != null) {
                view = view2.findViewById(R.id.inner_detail_list);
            } else {
                view = null;
            }
            // The instanceof check turns a missing or differently typed view into null instead of
            // a ClassCastException.
            ViewGroup viewGroup = (RecyclerView) (!(view instanceof RecyclerView) ? null : view);
            if (viewGroup != null) {
                viewGroup.requestFocus();
            }
        }
    }
}
