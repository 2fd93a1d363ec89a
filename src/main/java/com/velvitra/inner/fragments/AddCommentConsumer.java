package com.velvitra.inner.fragments;


/**
 * A comment added to an inner, handed to the list screens to update its count.
 */
final class AddCommentConsumer implements e.a.d.f_2<kotlin.Pair<com.velvitra.inner.services.Inner, Boolean>> {
    private final InnerListViewModel viewModel;

    AddCommentConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(kotlin.Pair<com.velvitra.inner.services.Inner, Boolean> result) {
        InnerListViewModel.getCommentAddedState$p(this.viewModel).post(result);
    }
}
