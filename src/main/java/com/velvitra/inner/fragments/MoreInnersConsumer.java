package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
/**
 * A further page of a space's inners (load more), handed to the inner list.
 */
final class MoreInnersConsumer implements e.a.d.f_2<FrontResult<java.util.List<com.velvitra.inner.services.Inner>>> {
    private final InnerListViewModel viewModel;

    MoreInnersConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<java.util.List<com.velvitra.inner.services.Inner>> result) {
        // Every list's view model hears every space's pages; another space's page is not this list's.
        if (result.getData() != null && !result.getData().isEmpty()
                && !Long.valueOf(result.getData().get(0).getSpaceId()).equals(this.viewModel.getSpaceId())) return;
        InnerListViewModel.getMoreInnersResult$p(this.viewModel).post(result);
    }
}
