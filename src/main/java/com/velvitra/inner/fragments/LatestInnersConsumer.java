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
        // Every list's view model hears every space's pages; another space's page is not this list's.
        if (result.getData() != null && !result.getData().isEmpty()
                && !Long.valueOf(result.getData().get(0).getSpaceId()).equals(this.viewModel.getSpaceId())) return;
        InnerListViewModel.getLatestInnersResult$p(this.viewModel).post(result);
    }
}
