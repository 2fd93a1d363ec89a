package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
/**
 * The first page of a space's inners, handed to the inner list.
 */
final class LatestInnersConsumer implements e.a.d.f_2<FrontResult<java.util.List<com.velvitra.inner.services.Inner>>> {
    private final InnerListViewModel viewModel;

    LatestInnersConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<java.util.List<com.velvitra.inner.services.Inner>> result) {
        InnerListViewModel.getLatestInnersResult$p(this.viewModel).post(result);
    }
}
