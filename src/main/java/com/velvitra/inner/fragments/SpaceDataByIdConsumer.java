package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
/**
 * A space read by its id, handed to the space screen and the inner list.
 */
final class SpaceDataByIdConsumer implements e.a.d.f_2<FrontResult<com.velvitra.inner.services.SpaceData>> {
    private final InnerListViewModel viewModel;

    SpaceDataByIdConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<com.velvitra.inner.services.SpaceData> result) {
        InnerListViewModel.getSpaceDataResult$p(this.viewModel).post(result);
    }
}
