/*
 * Passes each page of hot inners, with its result code, unfiltered to the view model's hot-inners
 * holder; checking the code and merging the page is left to the holder's reader.
 */
package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
/**
 * A page of hot inners, handed to the hots list.
 */
final class HotInnersConsumer implements e.a.d.f_2<FrontResult<java.util.List<com.velvitra.inner.services.Inner>>> {
    private final InnerListViewModel viewModel;

    HotInnersConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<java.util.List<com.velvitra.inner.services.Inner>> result) {
        InnerListViewModel.getHotInnersResult$p(this.viewModel).post(result);
    }
}
