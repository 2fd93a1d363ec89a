package com.velvitra.inner.services;

import com.velvitra.inner.database.SpaceRealmStore;
import com.velvitra.inner.util.RxBus;

import e.a.q_2;

/**
 * Singleton for the note board's unread state of a space, kept on the stored space.
 */
public final class NoteBoardService {

    private static final RxBus<Long> removeSpaceNoteBus = new RxBus<>(0, 1, null);

    public static final NoteBoardService INSTANCE = new NoteBoardService();

    private NoteBoardService() {
    }

    /**
     * Stores the space's unread note count; when none is left, the space's id is posted on
     * removeSpaceNoteObservable so that its note tip goes.
     */
    public final void updateUnreadNoteCnt(long spaceId, int count) {
        SpaceRealmStore.INSTANCE.setUnreadNoteCnt(spaceId, count);
        if (count == 0) {
            removeSpaceNoteBus.post(spaceId);
        }
    }

    public final q_2<Long> removeSpaceNoteObservable() {
        return removeSpaceNoteBus.asObservable();
    }
}
