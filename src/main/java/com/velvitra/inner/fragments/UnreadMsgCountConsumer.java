package com.velvitra.inner.fragments;


/**
 * The id of a space whose unread message count grew.
 */
final class UnreadMsgCountConsumer implements e.a.d.f_2<Long> {
    private final InnerListViewModel viewModel;

    UnreadMsgCountConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Long result) {
        InnerListViewModel.getUnreadMsgCount$p(this.viewModel).post(result);
    }
}
