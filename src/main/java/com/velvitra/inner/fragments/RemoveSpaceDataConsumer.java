package com.velvitra.inner.fragments;


/**
 * The id of a space the user left or lost, handed to the space screen.
 */
final class RemoveSpaceDataConsumer implements e.a.d.f_2<Long> {
    private final InnerListViewModel viewModel;

    RemoveSpaceDataConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Long result) {
        InnerListViewModel.getRemovedSpaceId$p(this.viewModel).post(result);
    }
}
