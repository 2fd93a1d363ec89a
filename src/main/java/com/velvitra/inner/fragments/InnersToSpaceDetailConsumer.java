/*
 * Forwards each fetched list of a space's inners, with its code and message, unchanged to the view
 * model's inners-to-space result; unlike the latest and more consumers, it does no space id check.
 */
package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
/**
 * A space's inners read for its detail page.
 */
final class InnersToSpaceDetailConsumer implements e.a.d.f_2<FrontResult<java.util.List<com.velvitra.inner.services.Inner>>> {
    private final InnerListViewModel viewModel;

    InnersToSpaceDetailConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<java.util.List<com.velvitra.inner.services.Inner>> result) {
        InnerListViewModel.getInnersToSpaceResult$p(this.viewModel).post(result);
    }
}
