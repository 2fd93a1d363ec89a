package com.velvitra.inner.services;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvitra.inner.api.NoteBoardApi;
import com.velvitra.inner.api2.GlobalRepository;
import com.velvitra.inner.bean.NoteBoard;
import com.velvitra.inner.bean.NoteBoardKt;
import com.velvitra.inner.bean.Token;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.database.SpaceRealmStore;
import com.velvitra.inner.util.RxBus;

import e.a.g_2;
import e.a.q_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton for the note board's unread state of a space, kept on the stored space.
 */
public final class NoteBoardService {

    private static final RxBus<Long> removeSpaceNoteBus = new RxBus<>(0, 1, null);

    public static final NoteBoardService INSTANCE = new NoteBoardService();

    private static final NoteBoardApi noteBoardApi = NoteBoardApi.FACTORY.create();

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

    /** A note of the server's reply, as shown: sendType 0 when the signed-in user sent it. */
    private static NoteBoardData note(JsonElement data) {
        NoteBoard noteBoard = NoteBoardKt.parseNoteBoard(data);
        NoteBoardKt.updateNoteBoardImgUri(noteBoard);
        Token token = ApiPath.INSTANCE.getToken();
        return NoteBoardKt.dataTransform(noteBoard, token != null ? token.getUserId() : 0L);
    }

    /**
     * The notes of userId's board in the space (the member and the space's admins), sent before lastSendTime
     * (every note when it is null).
     */
    public final g_2<FrontResult<List<NoteBoardData>>> getNoteBoardDetail(long spaceId, long userId, String lastSendTime) {
        return GlobalRepository.front(noteBoardApi.getNotes(spaceId, userId, lastSendTime, GlobalRepository.authorization()), data -> {
            List<NoteBoardData> notes = new ArrayList<>();
            if (data != null && data.isJsonArray()) {
                for (JsonElement item : data.getAsJsonArray()) {
                    notes.add(note(item));
                }
            }
            return notes;
        });
    }

    /** Leaves a note on userId's board in the space; an image note carries the image's key as content. */
    public final g_2<FrontResult<NoteBoardData>> leaveNote(long spaceId, long userId, int type, String content, String image) {
        JsonObject body = new JsonObject();
        body.addProperty("spaceId", spaceId);
        body.addProperty("targetId", userId);
        body.addProperty("type", type);
        body.addProperty("content", image != null ? image : content);
        return GlobalRepository.front(noteBoardApi.createNote(body, GlobalRepository.authorization()), NoteBoardService::note);
    }
}
