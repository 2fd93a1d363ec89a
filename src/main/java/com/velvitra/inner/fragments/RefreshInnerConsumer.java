package com.velvitra.inner.fragments;

/**
 * An inner was published or changed: the space's first page of inners is read again.
 */
final class RefreshInnerConsumer implements e.a.d.f_2<Boolean> {
    private final InnerListViewModel viewModel;

    RefreshInnerConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Boolean refresh) {
        if (this.viewModel.getSpaceId() != null) {
            this.viewModel.loadInners(true);
        }
    }
}
