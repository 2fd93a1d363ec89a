package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
/**
 * The space's unread message count, handed to the inner list's unread banner.
 */
final class UnreadMessageCountConsumer implements e.a.d.f_2<FrontResult<Integer>> {
    private final InnerListViewModel viewModel;

    UnreadMessageCountConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<Integer> result) {
        InnerListViewModel.getUnreadMessageResult$p(this.viewModel).post(result);
    }
}
