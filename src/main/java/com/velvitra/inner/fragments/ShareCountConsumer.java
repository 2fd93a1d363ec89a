package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
/**
 * An inner whose share count was added, handed to the list screens.
 */
final class ShareCountConsumer implements e.a.d.f_2<FrontResult<kotlin.Pair<com.velvitra.inner.services.Inner, Boolean>>> {
    private final InnerListViewModel viewModel;

    ShareCountConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<kotlin.Pair<com.velvitra.inner.services.Inner, Boolean>> result) {
        InnerListViewModel.getFavourResult$p(this.viewModel).post(result);
    }
}
