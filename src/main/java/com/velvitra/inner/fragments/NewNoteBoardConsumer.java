package com.velvitra.inner.fragments;


/**
 * A pushed note of the space's note board, handed to the space screen.
 */
final class NewNoteBoardConsumer implements e.a.d.f_2<com.velvitra.inner.services.NoteBoardData> {
    private final InnerListViewModel viewModel;

    NewNoteBoardConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(com.velvitra.inner.services.NoteBoardData result) {
        InnerListViewModel.getNoteBoardData$p(this.viewModel).post(result);
    }
}
