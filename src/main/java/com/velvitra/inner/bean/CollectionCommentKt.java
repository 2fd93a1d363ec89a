/*
 * These functions convert between JSON, the stored CollectionComment and the CollectionCommentData
 * view object. parseCollectionComment builds a comment from a JSON object but leaves avatarUri
 * unset. updateCollectionCommentImgUri then resolves the avatar to a uri through ImageHelper.
 * dataTransform reads that uri when building the view object, so the avatar image reaches the view
 * only if the uri step ran between the two.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.CollectionCommentData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionCommentKt {

    /**
     * Copies id, collection id, user fields, star, content, like fields and createAt into the view
     * object. The remote avatar string and updateAt are not passed, and imgData is either a uri
     * String or an Android drawable resource id.
     */
    public static final CollectionCommentData dataTransform(CollectionComment $receiver) {
        // falls back to the default avatar drawable when no image uri is known
        Object imgData;
        // avatarUri is null when the uri step never ran, when the avatar was null or empty, or
        // when ImageHelper gave null.
        if ($receiver.getAvatarUri() != null) {
            imgData = $receiver.getAvatarUri();
        } else {
            imgData = R.drawable.default_avatar;
        }

        return new CollectionCommentData(
                $receiver.getId(),
                $receiver.getCollectionId(),
                $receiver.getUserId(),
                $receiver.getUserName(),
                $receiver.getUserStatus(),
                imgData,
                $receiver.getStar(),
                $receiver.getContent(),
                $receiver.getLikeCnt(),
                $receiver.getLikeFlag(),
                $receiver.getCreateAt()
        );
    }

    /**
     * data must be a JSON object, or Gson's getAsJsonObject throws. Each key is copied only when
     * InnerUtils.hasKey reports it, so missing keys keep the constructor defaults.
     */
    public static final CollectionComment parseCollectionComment(JsonElement data) {
        JsonObject collectionCommentData = data.getAsJsonObject();
        CollectionComment comment = new CollectionComment();

        if (InnerUtils.hasKey(collectionCommentData, "id"))
            comment.setId(collectionCommentData.get("id").getAsLong());
        // The JSON key "favouriteId" is what fills collectionId.
        if (InnerUtils.hasKey(collectionCommentData, "favouriteId"))
            comment.setCollectionId(collectionCommentData.get("favouriteId").getAsLong());
        if (InnerUtils.hasKey(collectionCommentData, "userId"))
            comment.setUserId(collectionCommentData.get("userId").getAsLong());
        // The nested "user" value must itself be an object, or getAsJsonObject throws. Its
        // "status" key fills userStatus.
        if (InnerUtils.hasKey(collectionCommentData, "user")) {
            JsonObject userData = data.getAsJsonObject().get("user").getAsJsonObject();
            if (InnerUtils.hasKey(userData, "userName"))
                comment.setUserName(userData.get("userName")
                        .getAsString());
            if (InnerUtils.hasKey(userData, "status"))
                comment.setUserStatus(userData.get("status").getAsInt());
            if (InnerUtils.hasKey(userData, "avatar"))
                comment.setAvatar(userData.get("avatar").getAsString());
        }

        if (InnerUtils.hasKey(collectionCommentData, "star"))
            comment.setStar(collectionCommentData.get("star").getAsInt());
        if (InnerUtils.hasKey(collectionCommentData, "content"))
            comment.setContent(collectionCommentData.get("content").getAsString());
        if (InnerUtils.hasKey(collectionCommentData, "likeCnt"))
            comment.setLikeCnt(collectionCommentData.get("likeCnt").getAsInt());
        if (InnerUtils.hasKey(collectionCommentData, "likeFlag"))
            comment.setLikeFlag(collectionCommentData.get("likeFlag").getAsBoolean());
        // Both date strings go through InnerUtils.parseDate, and the result is stored as returned,
        // even if it is null.
        if (InnerUtils.hasKey(collectionCommentData, "createAt"))
            comment.setCreateAt(InnerUtils.parseDate(collectionCommentData.get("createAt").getAsString()));
        if (InnerUtils.hasKey(collectionCommentData, "updateAt"))
            comment.setUpdateAt(InnerUtils.parseDate(collectionCommentData.get("updateAt").getAsString()));

        return comment;
    }

    /**
     * Acts only when avatar is non-null and not "", so otherwise avatarUri keeps whatever it held
     * before. Objects.toString with a null default stores the result's string form, or null if
     * getImageUri returns null.
     */
    public static final void updateCollectionCommentImgUri(CollectionComment collectionComment) {
        if (collectionComment.getAvatar() != null && !Intrinsics.areEqual(collectionComment.getAvatar(), "")) {
            collectionComment.setAvatarUri(java.util.Objects.toString(ImageHelper.INSTANCE.getImageUri(collectionComment.getAvatar()), null));
        }
    }

}
