/*
 * Posts each sticky-inners result to the view model's holder for it, unchanged, so whoever
 * observes that holder gets it.
 */
package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
/**
 * A space's sticky inners, handed to the list screens.
 */
final class StickyInnersConsumer implements e.a.d.f_2<FrontResult<kotlin.Pair<Long, java.util.List<com.velvitra.inner.services.Inner>>>> {
    private final InnerListViewModel viewModel;

    StickyInnersConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<kotlin.Pair<Long, java.util.List<com.velvitra.inner.services.Inner>>> result) {
        // Failed results go on as well; the result's code is not checked here.
        InnerListViewModel.getStickyInnersResult$p(this.viewModel).post(result);
    }
}
