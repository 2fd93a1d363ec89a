package com.velvitra.inner.activities;

import com.velvitra.inner.bean.base.FrontResult;

import io.reactivex.functions.Consumer;

/**
 * The outcome of setting a space's note switch: handed on to the view model's note result bus,
 * which observeNote() exposes.
 */
final class NoteObserver implements Consumer<FrontResult<Boolean>> {
    final SpaceNoteViewModel viewModel;

    NoteObserver(SpaceNoteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<Boolean> result) {
        SpaceNoteViewModel.getNoteResult(this.viewModel).post(result);
    }
}
