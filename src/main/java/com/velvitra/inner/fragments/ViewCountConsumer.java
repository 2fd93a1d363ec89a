package com.velvitra.inner.fragments;


/**
 * An inner read again with its view count (and whether it changed): handed to the list screens to update that inner's row.
 */
final class ViewCountConsumer implements e.a.d.f_2<kotlin.Pair<com.velvitra.inner.services.Inner, Boolean>> {
    private final InnerListViewModel viewModel;

    ViewCountConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(kotlin.Pair<com.velvitra.inner.services.Inner, Boolean> result) {
        InnerListViewModel.getAddedInnerState$p(this.viewModel).post(result);
    }
}
