/*
 * Handles an event by hiding the unread-messages card and refreshing the InnerFragment's view
 * model for its current space. In order, it loads unread messages for the space id, calls
 * markNewInnerTip, sets the current position to 0 and resets the space's unread count. The
 * incoming value is ignored, and the view model and its space id must both be non-null for any of
 * this to run.
 */
package com.velvitra.inner.fragments;

import android.support.v7.widget.CardView;
import android.view.View;

import com.velvitra.xiner.R;

final class UnreadLayoutConsumer<T> implements e.a.d.f_2<Object> {
    final InnerFragment fragment;

    UnreadLayoutConsumer(InnerFragment innerFragment) {
        this.fragment = innerFragment;
    }

    @Override
    public final void accept(Object obj) {
        View view;
        View view2 = this.fragment.getView();
        if (view2 != null) {
            view = view2.findViewById(R.id.inner_list_unread_layout);
        } else {
            view = null;
        }
        // A missing view or a non-CardView only skips the hiding (8 is GONE); the view-model calls
        // still run.
        CardView cardView = (CardView) (!(view instanceof CardView) ? null : view);
        if (cardView != null) {
            cardView.setVisibility(8);
        }
        // The view model is fetched again before each call rather than kept in a local, and every
        // fetch must be non-null.
        InnerListViewModel viewModel = InnerFragment.getViewModel(this.fragment);
        if (viewModel == null) {
            g.f.b.i_2.a();
            throw null;
        }
        InnerListViewModel viewModel2 = InnerFragment.getViewModel(this.fragment);
        if (viewModel2 == null) {
            g.f.b.i_2.a();
            throw null;
        }
        Long spaceId = viewModel2.getSpaceId();
        if (spaceId == null) {
            g.f.b.i_2.a();
            throw null;
        }
        viewModel.loadUnreadMessages(spaceId.longValue());
        viewModel = InnerFragment.getViewModel(this.fragment);
        if (viewModel == null) {
            g.f.b.i_2.a();
            throw null;
        }
        viewModel.markNewInnerTip();
        viewModel = InnerFragment.getViewModel(this.fragment);
        if (viewModel == null) {
            g.f.b.i_2.a();
            throw null;
        }
        viewModel.setCurrentPosition(0);
        viewModel = InnerFragment.getViewModel(this.fragment);
        if (viewModel == null) {
            g.f.b.i_2.a();
            throw null;
        }
        InnerListViewModel viewModel3 = InnerFragment.getViewModel(this.fragment);
        if (viewModel3 == null) {
            g.f.b.i_2.a();
            throw null;
        }
        // The space id is read again here rather than reusing the value from the first read.
        Long spaceId2 = viewModel3.getSpaceId();
        if (spaceId2 == null) {
            g.f.b.i_2.a();
            throw null;
        }
        viewModel.resetSpaceUnreadCount(spaceId2.longValue());
    }
}
