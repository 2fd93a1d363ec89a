/*
 * Converts notes between their JSON, stored and display forms. parseNoteBoard reads a JSON object
 * into a new NoteBoard, copying only the keys that are present and leaving the constructor
 * defaults for the rest. updateNoteBoardImgUri then resolves the raw avatar and image keys into
 * URI strings through ImageHelper. dataTransform finally builds a NoteBoardData for the viewer
 * with the given id. Because dataTransform reads only the resolved *Uri fields, a note that
 * skipped updateNoteBoardImgUri shows default avatars and no image.
 */
package com.velvitra.inner.bean;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.services.NoteBoardData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoteBoardKt {

    /**
     * Builds display data for the viewer myId. Avatars are passed as an Object that is either a
     * URI string or an Integer drawable resource id.
     */
    public static final NoteBoardData dataTransform(NoteBoard receiver, long myId) {
        long senderId = receiver.getSenderId();
        // 0 when the note was sent by the current user
        int sendType = myId == senderId ? 0 : 1;

        String name = receiver.getUserName();

        // Both names are looked up in UserRepository by person id and space, and the stored name
        // is passed along with each lookup.
        String displayName = UserRepository.instance.getDisplayName(receiver.getUserId(), receiver.getSpaceId(), name, true);
        String senderName = UserRepository.instance.getDisplayName(receiver.getSenderId(), receiver.getSpaceId(), receiver.getSenderName(), true);

        // A null or empty resolved URI falls back to the default avatar resource, and the same
        // rule applies to the user avatar below.
        Object senderAvatar;
        if (receiver.getSenderAvatarUri() == null || receiver.getSenderAvatarUri().length() == 0) {
            senderAvatar = Integer.valueOf(R.drawable.default_avatar);
        } else {
            senderAvatar = receiver.getSenderAvatarUri();
        }

        Object userAvatar;
        if (receiver.getUserAvatarUri() == null || receiver.getUserAvatarUri().length() == 0) {
            userAvatar = Integer.valueOf(R.drawable.default_avatar);
        } else {
            userAvatar = receiver.getUserAvatarUri();
        }

        // A userId of 0 replaces the user avatar with the team avatar even when a resolved URI
        // exists. For example, userId 0 with a non-empty userAvatarUri still yields
        // default_team_avatar.
        if (receiver.getUserId() == 0L)
            userAvatar = Integer.valueOf(R.drawable.default_team_avatar);

        // the last two parameters (the red packet) are left empty
        NoteBoardData noteBoardData = new NoteBoardData(receiver.getId(), receiver.getSpaceId(), receiver.getUserId(),
                receiver.getSenderId(), sendType, displayName, receiver.getUserStatus(), userAvatar,
                senderName, receiver.getSenderStatus(), senderAvatar,
                receiver.getContent(), receiver.getImageUri(), receiver.getSendDate(), 0, null, null);

        // The red packet id is copied even when it is null, while the nested data is converted
        // only when the note holds a RedPacket object, so the result can carry an id with no red
        // packet data.
        noteBoardData.setRedPacketId(receiver.getRedPacketId());
        if (receiver.getRedPacket() != null)
            noteBoardData.setRedPacketData(RedPacketKt.dataTransform(receiver.getRedPacket()));
        return noteBoardData;
    }

    /**
     * Expects a JSON object, since Gson's getAsJsonObject throws otherwise. Each key is optional
     * and is checked with InnerUtils.hasElement before it is read. A present value of the wrong
     * kind makes its getAs call throw, so one bad field aborts the whole parse.
     */
    public static final NoteBoard parseNoteBoard(JsonElement data) {
        JsonObject noteBoardData = data.getAsJsonObject();

        NoteBoard noteBoard = new NoteBoard();


        if (InnerUtils.hasElement(noteBoardData, "id")) {
            JsonElement obj = noteBoardData.get("id");
            noteBoard.setId(obj.getAsLong());
        }

        if (InnerUtils.hasElement(noteBoardData, "spaceId")) {
            JsonElement obj = noteBoardData.get("spaceId");
            noteBoard.setSpaceId(obj.getAsLong());
        }

        if (InnerUtils.hasElement(noteBoardData, "userId")) {
            JsonElement obj = noteBoardData.get("userId");
            noteBoard.setUserId(obj.getAsLong());
        }

        if (InnerUtils.hasElement(noteBoardData, "senderId")) {
            JsonElement obj = noteBoardData.get("senderId");
            noteBoard.setSenderId(obj.getAsLong());
        }

        // Sender and user details come from nested objects, while their ids come from the
        // top-level senderId and userId keys. A nested object can therefore fill in a name even
        // when the matching id key is absent.
        if (InnerUtils.hasElement(noteBoardData, "sender")) {
            JsonElement obj = noteBoardData.get("sender");
            JsonObject senderData = obj.getAsJsonObject();

            if (InnerUtils.hasElement(senderData, "userName")) {
                JsonElement element = senderData.get("userName");
                noteBoard.setSenderName(element.getAsString());
            }

            if (InnerUtils.hasElement(senderData, "status")) {
                JsonElement element = senderData.get("status");
                noteBoard.setSenderStatus(element.getAsInt());
            }

            if (InnerUtils.hasElement(senderData, "avatar")) {
                JsonElement element = senderData.get("avatar");
                noteBoard.setSenderAvatar(element.getAsString());
            }
        }

        if (InnerUtils.hasElement(noteBoardData, "user")) {
            JsonElement obj = noteBoardData.get("user");
            JsonObject userData = obj.getAsJsonObject();

            if (InnerUtils.hasElement(userData, "userName")) {
                JsonElement element = userData.get("userName");
                String userName = element.getAsString();
                noteBoard.setUserName(userName);
            }

            if (InnerUtils.hasElement(userData, "status")) {
                JsonElement element = userData.get("status");
                noteBoard.setUserStatus(element.getAsInt());
            }

            if (InnerUtils.hasElement(userData, "avatar")) {
                JsonElement element = userData.get("avatar");
                noteBoard.setUserAvatar(element.getAsString());
            }
        }

        if (InnerUtils.hasElement(noteBoardData, "content")) {
            JsonElement obj = noteBoardData.get("content");
            noteBoard.setContent(obj.getAsString());
        }

        if (InnerUtils.hasElement(noteBoardData, "type")) {
            JsonElement obj = noteBoardData.get("type");
            noteBoard.setType(obj.getAsInt());
        }

        // The date string is handed to InnerUtils.parseDate; without this key sendDate keeps the
        // construction time.
        if (InnerUtils.hasElement(noteBoardData, "createAt")) {
            JsonElement obj = noteBoardData.get("createAt");
            String createAt = obj.getAsString();
            noteBoard.setSendDate(InnerUtils.parseDate(createAt));
        }

        if (InnerUtils.hasElement(noteBoardData, "redPacketId")) {
            JsonElement obj = noteBoardData.get("redPacketId");
            noteBoard.setRedPacketId(obj.getAsLong());
        }

        // The nested red packet gets its image URI resolved here, unlike this note's own avatars,
        // which wait for updateNoteBoardImgUri.
        if (InnerUtils.hasElement(noteBoardData, "redPacket")) {
            JsonElement obj = noteBoardData.get("redPacket");
            noteBoard.setRedPacket(RedPacketKt.parseRedPacket(obj));
            RedPacket redPacket = noteBoard.getRedPacket();
            RedPacketKt.updateRedPacketImgUri(redPacket);
        }

        return noteBoard;
    }

    /**
     * Writes a *Uri field only when its raw value is non-empty and ImageHelper returns a URI.
     * Otherwise the existing value stays, so a failed lookup never clears a URI set by an earlier
     * call.
     */
    public static final void updateNoteBoardImgUri(NoteBoard noteBoard) {
        Uri uri;
        if (noteBoard.getSenderAvatar() != null && !Intrinsics.areEqual(noteBoard.getSenderAvatar(), "")) {
            ImageHelper imageHelper = ImageHelper.INSTANCE;
            String senderAvatar = noteBoard.getSenderAvatar();
            uri = imageHelper.getImageUri(senderAvatar);
            if (uri != null)
                noteBoard.setSenderAvatarUri(uri.toString());
        }
        if (noteBoard.getUserAvatar() != null && !Intrinsics.areEqual(noteBoard.getUserAvatar(), "")) {
            ImageHelper imageHelper = ImageHelper.INSTANCE;
            String userAvatar = noteBoard.getUserAvatar();
            uri = imageHelper.getImageUri(userAvatar);
            if (uri != null)
                noteBoard.setUserAvatarUri(uri.toString());
        }
        // content counts as an image key only for type 2; for the default type 1, imageUri is left
        // untouched.
        if (noteBoard.getType() == 2 && noteBoard.getContent() != null && !Intrinsics.areEqual(noteBoard.getContent(), "")) {
            ImageHelper imageHelper = ImageHelper.INSTANCE;
            String content = noteBoard.getContent();
            uri = imageHelper.getImageUri(content);
            if (uri != null)
                noteBoard.setImageUri(uri.toString());
        }
    }

}
