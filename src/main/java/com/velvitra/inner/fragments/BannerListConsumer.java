/*
 * Passes each fetched banner result, failure code included, unchanged to the view model's banners
 * holder for the hots list; nothing is filtered or checked here.
 */
package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
/**
 * The banner list, handed to the hots list.
 */
final class BannerListConsumer implements e.a.d.f_2<FrontResult<java.util.List<com.velvitra.inner.services.BannerData>>> {
    private final InnerListViewModel viewModel;

    BannerListConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<java.util.List<com.velvitra.inner.services.BannerData>> result) {
        InnerListViewModel.getBannersResult$p(this.viewModel).post(result);
    }
}
