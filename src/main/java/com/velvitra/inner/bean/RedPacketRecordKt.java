/*
 * Turns server JSON into a RedPacketRecord, derives its avatar URI, and converts it into a
 * RedPacketRecordData. Callers should run them in the order parse, then
 * updateRedPacketRecordImgUri, then dataTransform. dataTransform reads only avatarUri and falls
 * back to the default square avatar drawable when it is null or empty, so skipping the update step
 * always yields the default avatar.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.RedPacketRecordData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

public final class RedPacketRecordKt {
    /**
     * Copies a key only when InnerUtils.hasElement reports it, so absent keys keep the constructor
     * defaults; for example {"id":7,"user":{"userName":"a"}} yields id 7, userName "a",
     * transAmount 0, status 1 and an empty message. Input that is not a JSON object makes
     * getAsJsonObject throw.
     */
    public static final RedPacketRecord parseRedPacketRecord(JsonElement data) {
        JsonObject redPacketRecordData = data.getAsJsonObject();
        RedPacketRecord redPacketRecord = new RedPacketRecord();

        //从json取得id
        if(InnerUtils.hasElement(redPacketRecordData, "id")){
            redPacketRecord.setId(redPacketRecordData.get("id").getAsLong());
        }
        if(InnerUtils.hasElement(redPacketRecordData, "createAt")){
            redPacketRecord.setCreateAt(InnerUtils.parseDate(redPacketRecordData.get("createAt").getAsString()));
        }

        if(InnerUtils.hasElement(redPacketRecordData, "userId")){
            redPacketRecord.setUserId(redPacketRecordData.get("userId").getAsLong());
        }


        //在user里的用户结构
        if(InnerUtils.hasElement(redPacketRecordData, "user")) {
            JsonObject user = redPacketRecordData.get("user").getAsJsonObject();
            if(InnerUtils.hasElement(user, "avatar")){
                redPacketRecord.setAvatar(user.get("avatar").getAsString());
            }
            if(InnerUtils.hasElement(user, "userName")){
                redPacketRecord.setUserName(user.get("userName").getAsString());
            }
        }

        if(InnerUtils.hasElement(redPacketRecordData, "transAmount")){
            redPacketRecord.setTransAmount(redPacketRecordData.get("transAmount").getAsInt());
        }

        if(InnerUtils.hasElement(redPacketRecordData, "transferMessage")){
            redPacketRecord.setTransferMessage(redPacketRecordData.get("transferMessage").getAsString());
        }

        if(InnerUtils.hasElement(redPacketRecordData, "status")){
            redPacketRecord.setStatus(redPacketRecordData.get("status").getAsInt());
        }

        return redPacketRecord;
    }

    /**
     * Leaves avatarUri untouched when avatar is null or empty, or when toOssUrl returns null, so a
     * URI set earlier survives.
     */
    public static final void updateRedPacketRecordImgUri(RedPacketRecord redPacketRecord) {
        if ((redPacketRecord.getAvatar() != null) && (!"".equals(redPacketRecord.getAvatar()))) { //如果头像是null，或者为“”，忽略
            ImageHelper imageHelper = ImageHelper.INSTANCE;
            String avatar = redPacketRecord.getAvatar();
            if (avatar == null) {
                throw new NullPointerException();
            }

            String avatarUri = imageHelper.toOssUrl(avatar);
            if (avatarUri != null) {
                redPacketRecord.setAvatarUri(avatarUri);
            }
        }
    }

    /**
     * The trailing 0 is passed as-is; setAvatar with the default square avatar runs only when
     * avatarUri is null or empty.
     */
    public static final RedPacketRecordData dataTransform(RedPacketRecord record) {
        RedPacketRecordData redPacketRecordData = new RedPacketRecordData(record.getId(), record.getUserId(), record.getUserName(),record.getAvatarUri(),record.getTransAmount(),record.getTransferMessage(), record.getStatus(), record.getCreateAt(), 0);

        if((record.getAvatarUri() == null) || "".equals(record.getAvatarUri()))
            redPacketRecordData.setAvatar(R.drawable.ic_default_avatar_square);

        return redPacketRecordData;
    }
}
