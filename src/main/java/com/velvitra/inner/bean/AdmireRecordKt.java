/*
 * Builds AdmireRecord objects from JSON, resolves their avatar into a URI, and converts them into
 * AdmireRecordData. The order used by AdmireDetailKt is parseAdmireRecord, then
 * updateAdmireRecordImgUri, then dataTransform. dataTransform reads only avatarUri, so skipping
 * the middle step leaves every record on the default avatar.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.AdmireRecordData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import g.f.b.i_2;

import java.util.Date;

public final class AdmireRecordKt {
    /**
     * Copies the record field by field into AdmireRecordData, passing avatarUri rather than the
     * raw avatar. When avatarUri is null, or its i_2.a comparison with "" holds, the result's
     * avatar is replaced by R.drawable.ic_default_avatar_square, an Integer resource id instead of
     * a string.
     */
    public static final AdmireRecordData dataTransform(AdmireRecord admireRecord) {
        i_2.b(admireRecord, "$this$dataTransform");
        AdmireRecordData result = new AdmireRecordData(admireRecord.getId(), admireRecord.getUserId(), admireRecord.getSpaceId(), admireRecord.getTweetId(), admireRecord.getUserName(), admireRecord.getArticleTitle(), admireRecord.getAvatarUri(), admireRecord.getTransAmount(), admireRecord.getCreateAt());
        if (admireRecord.getAvatarUri() == null || i_2.a((Object) admireRecord.getAvatarUri(), (Object) "")) {
            result.setAvatar(Integer.valueOf(R.drawable.ic_default_avatar_square));
        }
        return result;
    }

    /**
     * Expects a JSON object and copies only the keys accepted by InnerUtils.hasElement, keeping
     * the constructor defaults otherwise. Top-level keys give id, createAt, userId, spaceId and
     * transAmount. avatar and userName come from the nested user object, tweetId from tweet.id,
     * and articleTitle from tweet.article.title.
     */
    public static final AdmireRecord parseAdmireRecord(JsonElement data) {
        i_2.b(data, "data");
        JsonObject obj = data.getAsJsonObject();
        AdmireRecord admireRecord = new AdmireRecord();
        i_2.a(obj, "admireRecordData");
        JsonElement element;
        Date parseDate;
        JsonObject userObj;
        if (InnerUtils.hasElement(obj, "id")) {
            element = obj.get("id");
            i_2.a(element, "admireRecordData.get(\"id\")");
            admireRecord.setId(element.getAsLong());
        }
        if (InnerUtils.hasElement(obj, "createAt")) {
            element = obj.get("createAt");
            i_2.a(element, "admireRecordData.get(\"createAt\")");
            String str = element.getAsString();
            i_2.a(str, "admireRecordData.get(\"createAt\").asString");
            // createAt arrives as a string and goes through InnerUtils.parseDate before being
            // stored as a Date.
            parseDate = InnerUtils.parseDate(str);
            admireRecord.setCreateAt(parseDate);
        }
        if (InnerUtils.hasElement(obj, "userId")) {
            element = obj.get("userId");
            i_2.a(element, "admireRecordData.get(\"userId\")");
            admireRecord.setUserId(element.getAsLong());
        }
        if (InnerUtils.hasElement(obj, "spaceId")) {
            element = obj.get("spaceId");
            i_2.a(element, "admireRecordData.get(\"spaceId\")");
            admireRecord.setSpaceId(element.getAsLong());
        }
        if (InnerUtils.hasElement(obj, "user")) {
            element = obj.get("user");
            i_2.a(element, "admireRecordData.get(\"user\")");
            userObj = element.getAsJsonObject();
            i_2.a(userObj, "userData");
            if (InnerUtils.hasElement(userObj, "avatar")) {
                element = userObj.get("avatar");
                i_2.a(element, "userData.get(\"avatar\")");
                admireRecord.setAvatar(element.getAsString());
            }
            if (InnerUtils.hasElement(userObj, "userName")) {
                element = userObj.get("userName");
                i_2.a(element, "userData.get(\"userName\")");
                String str = element.getAsString();
                i_2.a(str, "userData.get(\"userName\").asString");
                admireRecord.setUserName(str);
            }
        }
        if (InnerUtils.hasElement(obj, "tweet")) {
            element = obj.get("tweet");
            i_2.a(element, "admireRecordData.get(\"tweet\")");
            // userObj is reused here to hold the tweet object and later the article object;
            // nothing from the user object is read after this point.
            userObj = element.getAsJsonObject();
            i_2.a(userObj, "tweetData");
            if (InnerUtils.hasElement(userObj, "id")) {
                element = userObj.get("id");
                i_2.a(element, "tweetData.get(\"id\")");
                admireRecord.setTweetId(element.getAsLong());
            }
            // An article is looked for only inside a tweet, so a top-level article key is ignored.
            if (InnerUtils.hasElement(userObj, "article")) {
                element = userObj.get("article");
                i_2.a(element, "tweetData.get(\"article\")");
                userObj = element.getAsJsonObject();
                i_2.a(userObj, "articleData");
                if (InnerUtils.hasElement(userObj, "title")) {
                    element = userObj.get("title");
                    i_2.a(element, "articleData.get(\"title\")");
                    String str = element.getAsString();
                    i_2.a(str, "articleData.get(\"title\").asString");
                    admireRecord.setArticleTitle(str);
                }
            }
        }
        if (InnerUtils.hasElement(obj, "transAmount")) {
            element = obj.get("transAmount");
            i_2.a(element, "admireRecordData.get(\"transAmount\")");
            admireRecord.setTransAmount(element.getAsInt());
        }
        return admireRecord;
    }

    /**
     * Sets avatarUri only when avatar is non-null, fails the i_2.a comparison with "", and
     * ImageHelper.toOssUrl returns a non-null value. In every other case avatarUri keeps its
     * earlier value, which is null for a freshly parsed record. For example, a record whose user
     * object had no avatar keeps avatarUri null and later shows the default avatar drawable.
     */
    public static final void updateAdmireRecordImgUri(AdmireRecord admireRecord) {
        i_2.b(admireRecord, "admireRecord");
        if (!(admireRecord.getAvatar() == null || i_2.a((Object) admireRecord.getAvatar(), (Object) ""))) {
            ImageHelper imageHelper = ImageHelper.INSTANCE;
            String avatar = admireRecord.getAvatar();
            if (avatar == null) {
                i_2.a();
                throw null;
            }
            String ossUrl = imageHelper.toOssUrl(avatar);
            if (ossUrl != null) {
                admireRecord.setAvatarUri(ossUrl);
            }
        }
    }
}
