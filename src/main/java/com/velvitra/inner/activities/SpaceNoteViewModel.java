/*
 * Pairs a note toggle with its result. setNote forwards to SpaceService, and the constructor
 * chains a NoteObserver built around this instance onto the service's set-note stream. observeNote
 * exposes the noteResult bus, which the static accessor also returns to other classes.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.inner.util.RxBus;

public final class SpaceNoteViewModel {
    private final RxBus<FrontResult<Boolean>> noteResult = new RxBus<>(0, 1, null);

    public SpaceNoteViewModel() {
        SpaceService.INSTANCE.setNoteObservable().a(e.a.a.b.b_2.a()).b(new NoteObserver(this));
    }

    public final e.a.q_2<FrontResult<Boolean>> observeNote() {
        return this.noteResult.toObservable();
    }

    public final void setNote(long spaceId, boolean noteStatus) {
        SpaceService.INSTANCE.setNote(spaceId, noteStatus);
    }

    public final SpaceData getSpaceDataById(long spaceId) {
        return SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId);
    }

    public static final RxBus getNoteResult(SpaceNoteViewModel viewModel) {
        return viewModel.noteResult;
    }
}
