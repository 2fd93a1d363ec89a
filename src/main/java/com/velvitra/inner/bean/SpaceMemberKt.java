/*
 * Converts a SpaceMember between three shapes: parseSpaceMember builds one from a JSON member
 * object, updateSpaceMemberImgUri derives its avatarUri from the raw avatar path, and
 * dataTransform turns it into SpaceMemberData. The parser never sets avatarUri, and dataTransform
 * passes avatarUri rather than avatar. A freshly parsed member should therefore go through
 * updateSpaceMemberImgUri before dataTransform; otherwise dataTransform gets whatever avatarUri
 * the member already held.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.services.SpaceMemberData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

/**
 * data transform to spacemember user data
 */
public final class SpaceMemberKt {

    /**
     * data transform
     * @return SpaceMemberData
     */
    public static final SpaceMemberData dataTransform(SpaceMember $this$dataTransform) {
        // The user repository resolves the display name from the boxed user id, the space id, the
        // raw user name and the debug-overlay setting. A null result makes this method throw
        // NullPointerException below instead of building data.
        String displayName = UserRepository.instance.getDisplayName(Long.valueOf($this$dataTransform.getUserId()), $this$dataTransform.getSpaceId(), $this$dataTransform.getUserName(), RuntimeSettings.INSTANCE.isDebugOverlay());
        long id = $this$dataTransform.getId();
        long spaceId = $this$dataTransform.getSpaceId();
        long userId = $this$dataTransform.getUserId();
        if (displayName != null) {
            // The constructor takes avatarUri, not the raw avatar path, so the avatar here depends
            // on updateSpaceMemberImgUri having run.
            SpaceMemberData data = new SpaceMemberData(id, spaceId, userId, displayName, $this$dataTransform.getAvatarUri(), $this$dataTransform.getRole(), $this$dataTransform.getAlias(), $this$dataTransform.getUserName(), $this$dataTransform.getStatus());
            // set default avatar
            if (data.getAvatar() == null || "".equals(data.getAvatar())) {
                // Null and empty are both treated as missing, and the fallback is a drawable
                // resource id rather than a URL.
                data.setAvatar(R.drawable.ic_default_avatar);
            }
            return data;
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * parse json object to SpaceMember
     * @return SpaceMember
     */
    public static final SpaceMember parseSpaceMember(JsonElement data) {
        // Throws if data is not a JSON object. Each key is applied only when InnerUtils.hasElement
        // reports it, so absent keys leave the SpaceMember defaults untouched. A present value
        // that Gson cannot convert, such as text under id, throws.
        JsonObject spaceMemberObject = data.getAsJsonObject();
        SpaceMember member = new SpaceMember();
        if (InnerUtils.hasElement(spaceMemberObject, "id")) {
            JsonElement tele = spaceMemberObject.get("id");
            member.setId(tele.getAsLong());
        }
        if (InnerUtils.hasElement(spaceMemberObject, "spaceId")) {
            JsonElement tele = spaceMemberObject.get("spaceId");
            member.setSpaceId(tele.getAsLong());
        }
        if (InnerUtils.hasElement(spaceMemberObject, "userId")) {
            JsonElement tele = spaceMemberObject.get("userId");
            member.setUserId(tele.getAsLong());
        }
        if (InnerUtils.hasElement(spaceMemberObject, "role")) {
            JsonElement tele = spaceMemberObject.get("role");
            member.setRole(tele.getAsInt());
        }
        if (InnerUtils.hasElement(spaceMemberObject, "alias")) {
            JsonElement tele = spaceMemberObject.get("alias");
            member.setAlias(tele.getAsString());
        }
        // User name, status and avatar come from the nested user object, not the top level; the
        // avatar stored here is the raw path that updateSpaceMemberImgUri later converts.
        if (InnerUtils.hasElement(spaceMemberObject, "user")) {
            JsonElement user = spaceMemberObject.get("user");
            JsonObject userData = user.getAsJsonObject();
            if (InnerUtils.hasElement(userData, "userName")) {
                JsonElement tele = userData.get("userName");
                String str = tele.getAsString();
                member.setUserName(str);
            }
            if (InnerUtils.hasElement(userData, "status")) {
                JsonElement tele = userData.get("status");
                member.setStatus(tele.getAsInt());
            }
            if (InnerUtils.hasElement(userData, "avatar")) {
                JsonElement tele = userData.get("avatar");
                member.setAvatar(tele.getAsString());
            }
        }
        if (InnerUtils.hasElement(spaceMemberObject, "deleted")) {
            JsonElement tele = spaceMemberObject.get("deleted");
            member.setDeleted(tele.getAsBoolean());
        }
        return member;
    }

    /**
     * update space member avatar url
     */
    public static final void updateSpaceMemberImgUri(SpaceMember spaceMember) {
        // Members with no avatar path are left as they are, including any avatarUri already set.
        if (spaceMember.getAvatar() == null || "".equals(spaceMember.getAvatar())) {
            return;
        }
        ImageHelper imageHelper = ImageHelper.INSTANCE;
        String avatar = spaceMember.getAvatar();
        if (avatar == null) {
            throw new NullPointerException();
        }
        // A null result from toOssUrl keeps the previous avatarUri instead of clearing it.
        String ossUrl = imageHelper.toOssUrl(avatar);
        if (ossUrl != null) {
            spaceMember.setAvatarUri(ossUrl);
        }
    }
}
