package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
/**
 * The user's member record in the space, handed to the space screen.
 */
final class SpaceMemberByUserIdConsumer implements e.a.d.f_2<FrontResult<com.velvitra.inner.services.SpaceMemberData>> {
    private final InnerListViewModel viewModel;

    SpaceMemberByUserIdConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<com.velvitra.inner.services.SpaceMemberData> result) {
        InnerListViewModel.getSpaceMemberResult$p(this.viewModel).post(result);
    }
}
