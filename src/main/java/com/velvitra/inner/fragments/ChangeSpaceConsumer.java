/*
 * Forwards each changed space unchanged to the view model's space-data holder for the space
 * screen; it keeps no state beyond that view model.
 */
package com.velvitra.inner.fragments;


/**
 * A changed space, handed to the space screen.
 */
final class ChangeSpaceConsumer implements e.a.d.f_2<com.velvitra.inner.services.SpaceData> {
    private final InnerListViewModel viewModel;

    ChangeSpaceConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(com.velvitra.inner.services.SpaceData result) {
        InnerListViewModel.getSpaceData$p(this.viewModel).post(result);
    }
}
