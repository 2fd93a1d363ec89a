package com.velvitra.inner.fragments;


/**
 * A favour changed on an inner (and whether it came from the sticky list): handed to the list screens.
 */
final class ChangeFavourConsumer implements e.a.d.f_2<kotlin.Pair<com.velvitra.inner.services.Inner, Boolean>> {
    private final InnerListViewModel viewModel;

    ChangeFavourConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(kotlin.Pair<com.velvitra.inner.services.Inner, Boolean> result) {
        InnerListViewModel.getFavourChangeState$p(this.viewModel).post(result);
    }
}
