package com.velvitra.inner.fragments;

/**
 * The note tip of a space went: for the shown space its red point count drops to 0.
 */
final class RemoveSpaceNoteConsumer implements e.a.d.f_2<Long> {
    private final InnerListViewModel viewModel;

    RemoveSpaceNoteConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Long spaceId) {
        if (spaceId.equals(this.viewModel.getSpaceId())) {
            InnerListViewModel.getRedPointCount$p(this.viewModel).post(0);
        }
    }
}
