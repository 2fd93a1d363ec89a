package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
/**
 * The result of an action on an inner (0 stuck, 2 deleted, 4 stick cancelled, other settings), handed to the list screens.
 */
final class SettingInnerConsumer implements e.a.d.f_2<FrontResult<Integer>> {
    private final InnerListViewModel viewModel;

    SettingInnerConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<Integer> result) {
        InnerListViewModel.getViewCountResult$p(this.viewModel).post(result);
    }
}
