/*
 * Maps red packet JSON into the RedPacket bean, fills in its image URIs, and converts the bean
 * into the RedPacketData view model. The calls are meant to run in order: parseRedPacket, then
 * updateRedPacketImgUri, then dataTransform. dataTransform reads only avatarUri and coverUri, so
 * skipping the URI step leaves them null and the avatar falls back to the default drawable.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.services.RedPacketData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.util.Date;

public final class RedPacketKt {
    /**
     * Gets the display name from UserRepository using the user and space IDs, also passing the
     * parsed userName and the debug overlay setting, so the name shown can differ from userName.
     */
    public static final RedPacketData dataTransform(RedPacket redPacket) {
        String displayName = UserRepository.instance.getDisplayName(Long.valueOf(redPacket.getUserId()),
                redPacket.getSpaceId(), redPacket.getUserName(), RuntimeSettings.INSTANCE.isDebugOverlay());
        long id = redPacket.getId();
        long spaceId = redPacket.getSpaceId();
        long userId = redPacket.getUserId();
        String avatarUri = redPacket.getAvatarUri();
        String coverUri = redPacket.getCoverUri();
        Date createAt = redPacket.getCreateAt();
        String orderTitle = redPacket.getOrderTitle();
        String remark = redPacket.getRemark();
        int transAmount = redPacket.getTransAmount();
        Integer refundAmount = redPacket.getRefundAmount();
        String refundOrderId = redPacket.getRefundOrderId();
        Date refundDate = redPacket.getRefundDate();
        int size = redPacket.getSize();
        int type = redPacket.getType();
        Integer status = redPacket.getStatus();
        boolean rob = redPacket.isRob();
        int robCount = redPacket.getRobCount();
        boolean deleted = redPacket.getDeleted();
        // Only the resolved URIs are passed on, not the raw avatar and cover values.
        RedPacketData data = new RedPacketData(id, spaceId, userId, displayName, avatarUri, coverUri, createAt,
                orderTitle, remark, transAmount, refundAmount, refundOrderId, refundDate, size, type, status, rob,
                robCount, deleted);
        // A null or empty avatarUri, left when avatar was missing or toOssUrl returned null, is
        // replaced with the default avatar drawable resource; covers get no such fallback.
        if (redPacket.getAvatarUri() == null || "".equals(redPacket.getAvatarUri())) {
            data.setAvatar(R.drawable.ic_default_avatar_square);
        }
        return data;
    }

    /**
     * Each field is written only when InnerUtils.hasKey reports its key, so absent keys keep the
     * constructor defaults; for example, JSON with no size yields size 1. Gson's getAs* calls
     * throw when a present value has the wrong shape. Avatar and cover are stored raw for
     * updateRedPacketImgUri to resolve later.
     */
    public static final RedPacket parseRedPacket(JsonElement data) {
        JsonObject redPacketData = data.getAsJsonObject();
        RedPacket packet = new RedPacket();
        if (InnerUtils.hasKey(redPacketData, "id")) {
            packet.setId(redPacketData.get("id").getAsLong());
        }

        if (InnerUtils.hasKey(redPacketData, "createAt")) {
            String createAt = redPacketData.get("createAt").getAsString();
            packet.setCreateAt(InnerUtils.parseDate(createAt));
        }

        if (InnerUtils.hasKey(redPacketData, "updateAt")) {
            String updateAt = redPacketData.get("updateAt").getAsString();
            packet.setUpdateAt(InnerUtils.parseDate(updateAt));
        }

        if (InnerUtils.hasKey(redPacketData, "userId")) {
            packet.setUserId(redPacketData.get("userId").getAsLong());
        }

        // Avatar and user name come from the nested user object, not from top-level keys; a
        // missing user object leaves userName empty and avatar null.
        if (InnerUtils.hasKey(redPacketData, "user")) {
            JsonObject userData = redPacketData.get("user").getAsJsonObject();
            if (InnerUtils.hasKey(userData, "avatar")) {
                packet.setAvatar(userData.get("avatar").getAsString());
            }

            if (InnerUtils.hasKey(userData, "userName")) {
                packet.setUserName(userData.get("userName").getAsString());
            }
        }

        if (InnerUtils.hasKey(redPacketData, "spaceId")) {
            packet.setSpaceId(redPacketData.get("spaceId").getAsLong());
        }

        if (InnerUtils.hasKey(redPacketData, "orderTitle")) {
            packet.setOrderTitle(redPacketData.get("orderTitle").getAsString());
        }

        if (InnerUtils.hasKey(redPacketData, "cover")) {
            packet.setCover(redPacketData.get("cover").getAsString());
        }

        if (InnerUtils.hasKey(redPacketData, "remark")) {
            packet.setRemark(redPacketData.get("remark").getAsString());
        }

        if (InnerUtils.hasKey(redPacketData, "transAmount")) {
            packet.setTransAmount(redPacketData.get("transAmount").getAsInt());
        }

        if (InnerUtils.hasKey(redPacketData, "size")) {
            packet.setSize(redPacketData.get("size").getAsInt());
        }

        if (InnerUtils.hasKey(redPacketData, "type")) {
            packet.setType(redPacketData.get("type").getAsInt());
        }

        // getAsInt is boxed into the Integer field, so refundAmount is non-null only when the key
        // is present.
        if (InnerUtils.hasKey(redPacketData, "refundAmount")) {
            packet.setRefundAmount(redPacketData.get("refundAmount").getAsInt());
        }

        if (InnerUtils.hasKey(redPacketData, "refundOrderId")) {
            packet.setRefundOrderId(redPacketData.get("refundOrderId").getAsString());
        }

        if (InnerUtils.hasKey(redPacketData, "refundDate")) {
            // An empty refundDate string is skipped rather than passed to parseDate, which leaves
            // refundDate null.
            if (!"".equals(redPacketData.get("refundDate").getAsString())) {
                String refundDate = redPacketData.get("refundDate").getAsString();
                packet.setRefundDate(InnerUtils.parseDate(refundDate));
            }
        }

        if (InnerUtils.hasKey(redPacketData, "status")) {
            packet.setStatus(redPacketData.get("status").getAsInt());
        }

        if (InnerUtils.hasKey(redPacketData, "isRob")) {
            packet.setRob(redPacketData.get("isRob").getAsBoolean());
        }

        if (InnerUtils.hasKey(redPacketData, "robCount")) {
            packet.setRobCount(redPacketData.get("robCount").getAsInt());
        }

        if (InnerUtils.hasKey(redPacketData, "deleted")) {
            packet.setDeleted(redPacketData.get("deleted").getAsBoolean());
        }

        return packet;
    }

    /**
     * Converts the stored avatar and cover values with ImageHelper.toOssUrl. A null or empty
     * source is skipped, and a null result leaves any earlier URI in place, so a second call never
     * clears a URI.
     */
    public static final void updateRedPacketImgUri(RedPacket redPacket) {
        if (redPacket.getAvatar() != null && !"".equals(redPacket.getAvatar())) {
            ImageHelper imageHelper = ImageHelper.INSTANCE;
            String avatar = redPacket.getAvatar();
            String avatarUri = imageHelper.toOssUrl(avatar);
            if (avatarUri != null) {
                redPacket.setAvatarUri(avatarUri);
            }
        }

        if (redPacket.getCover() != null && !"".equals(redPacket.getCover())) {
            ImageHelper imageHelper = ImageHelper.INSTANCE;
            String cover = redPacket.getCover();
            String coverUri = imageHelper.toOssUrl(cover);
            if (coverUri != null) {
                redPacket.setCoverUri(coverUri);
            }
        }
    }
}
