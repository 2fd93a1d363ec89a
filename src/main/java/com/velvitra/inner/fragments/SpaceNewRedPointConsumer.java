package com.velvitra.inner.fragments;


/**
 * The id of a space with a new inner, handed to the space screen's red point.
 */
final class SpaceNewRedPointConsumer implements e.a.d.f_2<Long> {
    private final InnerListViewModel viewModel;

    SpaceNewRedPointConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Long result) {
        InnerListViewModel.getNewSpaceId$p(this.viewModel).post(result);
    }
}
