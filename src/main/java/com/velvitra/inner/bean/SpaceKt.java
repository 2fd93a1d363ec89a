/*
 * Converts space records between server JSON, the Realm-backed Space model and the SpaceData
 * object handed to the UI. parseSpace and parseSpacesAndUpdateDb both fill a new Space from
 * optional JSON keys, then merge fields that only the locally stored copy holds, looked up by the
 * parsed id. updateSpaceImgUri turns the raw cover key into a cover URL, a main color and a crop
 * URL, reading a local image file and making a blocking network request. dataTransform reads those
 * cover fields, so a Space whose cover was never processed (coverUri null or empty) is shown with
 * the default cover drawable.
 */
package com.velvitra.inner.bean;

import android.support.v7.graphics.Palette;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.api2.ImageInfoApi;
import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.database.SpaceRealmStore;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.services.SpaceCertInfoData;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.io.File;
import java.util.Date;

/** Creates [SpaceData] from [Space] data model and parses [Space] from JSON. */
public final class SpaceKt {

    /**
     * Builds SpaceData from a Space, converting the optional last tweet and cert info through
     * their own dataTransform helpers; when either is absent the matching argument stays null.
     */
    public static final SpaceData dataTransform(Space $this$dataTransform) {
        Intrinsics.checkParameterIsNotNull($this$dataTransform, "$this$dataTransform");
        Inner tweetData = null;
        SpaceCertInfoData space_cert_info = null;
        // The getter is called again after the null test, and the second result is checked once
        // more; a null there throws a NullPointerException rather than passing null on.
        if ($this$dataTransform.getLastTweet() != null) {
            final Tweet tweet = $this$dataTransform.getLastTweet();
            if (tweet == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            final Inner tweet_data = TweetKt.dataTransform(tweet);
            final UserRepository userRepository = UserRepository.instance;
            final Long userId = tweet_data.getUserId();
            // Replaces the tweet's user name with the name UserRepository resolves from user id,
            // space id and the current name; a null result throws a NullPointerException, so the
            // lookup must always return a name.
            final String value = userRepository.getDisplayName(userId, tweet_data.getSpaceId(), tweet_data.getUserName(), true); // nullable
            if (value == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            tweet_data.setUserName(value);
            tweetData = tweet_data;
        }

        if ($this$dataTransform.getCertInfo() != null) {
            final SpaceCertInfo cert_info = $this$dataTransform.getCertInfo(); // nullable
            if (cert_info == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            final SpaceCertInfoData space_cert_info_data = SpaceCertInfoKt.dataTransform(cert_info);
            space_cert_info = space_cert_info_data;
        }


        // Arguments are positional and must match the SpaceData constructor order exactly;
        // swapping two values of the same type, such as the boolean push flags, would still
        // compile but mislabel them. One position is passed null rather than a Space value.
        final SpaceData space_data = new SpaceData(
                $this$dataTransform.getId(),
                $this$dataTransform.getUserId(),
                $this$dataTransform.getStatus(),
                $this$dataTransform.getCoverUri(),
                $this$dataTransform.getCropCoverUrl(),
                $this$dataTransform.getIntroduction(),
                $this$dataTransform.getSpaceName(),
                $this$dataTransform.isStick(),
                $this$dataTransform.getSilence(),
                $this$dataTransform.getInnerPush(),
                $this$dataTransform.getCommentPush(),
                $this$dataTransform.getNotePush(),
                $this$dataTransform.getHasUnreadTweet(),
                $this$dataTransform.getUnreadMessageCnt(),
                $this$dataTransform.getApplyUnreadMessageCnt(),
                 $this$dataTransform.getInviteCode(),
                tweetData,
                $this$dataTransform.getMainColor(),
                $this$dataTransform.getApply(),
                 null, // nullable
                $this$dataTransform.getBannedToPost(),
                $this$dataTransform.getCanLeaveNote(),
                $this$dataTransform.getUnreadNoteCnt(),
                $this$dataTransform.getAdmirationFlag(), // nullable
                $this$dataTransform.getCertFlag(),
                space_cert_info // nullable

        );
        // A Space with no processed cover, for example one never passed to updateSpaceImgUri, has
        // a null coverUri and so gets the bundled default cover resource.
        if ($this$dataTransform.getCoverUri() == null || Intrinsics.areEqual((Object)$this$dataTransform.getCoverUri(), (Object)"")) {
            space_data.setCover(R.drawable.space_default_cover);
        }
        return space_data;
    }


    /**
     * Every key is optional: a missing key leaves the Space default for that field, so the same
     * code handles full and partial server objects.
     */
    public static final Space parseSpace(JsonElement data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // getAsJsonObject throws if the element is not a JSON object, so callers must pass an
        // object, not an array or primitive.
        JsonObject spaceData = data.getAsJsonObject();
        Space space = new Space();

        Intrinsics.checkExpressionValueIsNotNull(spaceData, "spaceData");
        // The id must be read before the local lookup below; if the key is missing the lookup runs
        // with the default id.
        if (InnerUtils.hasKey(spaceData, "id")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("id"), "spaceData.get(\"id\")");
            space.setId(spaceData.get("id").getAsLong());
        }

        // Stick state, stick time, the unread-tweet flag and the unread count come from the stored
        // copy, so a refresh from the server keeps these local values instead of resetting them.
        Space localSpace = SpaceRealmStore.INSTANCE.findById(space.getId());
        if (localSpace != null) {
            space.setStick(localSpace.isStick());
            space.setHasUnreadTweet(localSpace.getHasUnreadTweet());
            space.setUnreadMessageCnt(localSpace.getUnreadMessageCnt());
            space.setStickTime(localSpace.getStickTime());
        }

        // Only userName is taken from the nested creator object; other creator fields are ignored.
        if (InnerUtils.hasKey(spaceData, "creator")) {
            Intrinsics.checkExpressionValueIsNotNull(data.getAsJsonObject().get("creator"), "data.asJsonObject.get(\"creator\")");
            JsonObject user = data.getAsJsonObject().get("creator").getAsJsonObject();
            Intrinsics.checkExpressionValueIsNotNull(user, "userData");
            if (InnerUtils.hasKey(user, "userName")) {
                Intrinsics.checkExpressionValueIsNotNull(user.get("userName"), "userData.get(\"userName\")");
                String value = user.get("userName").getAsString();
                Intrinsics.checkExpressionValueIsNotNull(value, "userData.get(\"userName\").asString");
                space.setCreatorName(value);
            }
        }


        if (InnerUtils.hasKey(spaceData, "spaceName")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("spaceName"), "spaceData.get(\"spaceName\")");
            String value = spaceData.get("spaceName").getAsString();
            Intrinsics.checkExpressionValueIsNotNull(value, "spaceData.get(\"spaceName\").asString");
            space.setSpaceName(value);
        }

        if (InnerUtils.hasKey(spaceData, "userId")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("userId"), "spaceData.get(\"userId\")");
            space.setUserId(spaceData.get("userId").getAsLong());
        }
        // Stores the raw cover key; updateSpaceImgUri later derives coverUri, mainColor and
        // cropCoverUrl from it.
        if (InnerUtils.hasKey(spaceData, "cover")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("cover"), "spaceData.get(\"cover\")");
            space.setCover(spaceData.get("cover").getAsString());
        }
        // The JSON key description fills the introduction field, and the *Switch keys below fill
        // the *Push fields.
        if (InnerUtils.hasKey(spaceData, "description")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("description"), "spaceData.get(\"description\")");
            space.setIntroduction(spaceData.get("description").getAsString());
        }
        if (InnerUtils.hasKey(spaceData, "inviteCode")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("inviteCode"), "spaceData.get(\"inviteCode\")");
            space.setInviteCode(spaceData.get("inviteCode").getAsString());
        }
        if (InnerUtils.hasKey(spaceData, "status")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("status"), "spaceData.get(\"status\")");
            space.setStatus(spaceData.get("status").getAsInt());
        }
        // The date string is converted by InnerUtils.parseDate.
        if (InnerUtils.hasKey(spaceData, "updateAt")) {
            Intrinsics.checkExpressionValueIsNotNull(data.getAsJsonObject().get("updateAt"), "data.asJsonObject.get(\"updateAt\")");
            String value = data.getAsJsonObject().get("updateAt").getAsString();
            Intrinsics.checkExpressionValueIsNotNull(value, "data.asJsonObject.get(\"updateAt\").asString");
            space.setUpdateAt(InnerUtils.parseDate(value));
        }

        if (InnerUtils.hasKey(spaceData, "silence")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("silence"), "spaceData.get(\"silence\")");
            space.setSilence(spaceData.get("silence").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "innerSwitch")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("innerSwitch"), "spaceData.get(\"innerSwitch\")");
            space.setInnerPush(spaceData.get("innerSwitch").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "commentSwitch")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("commentSwitch"), "spaceData.get(\"commentSwitch\")");
            space.setCommentPush(spaceData.get("commentSwitch").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "noteSwitch")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("noteSwitch"), "spaceData.get(\"noteSwitch\")");
            space.setNotePush(spaceData.get("noteSwitch").getAsBoolean());
        }
        if (InnerUtils.hasKey(spaceData, "admirationFlag")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("admirationFlag"), "spaceData.get(\"admirationFlag\")");
            space.setAdmirationFlag(spaceData.get("admirationFlag").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "certFlag")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("certFlag"), "spaceData.get(\"certFlag\")");
            space.setCertFlag(spaceData.get("certFlag").getAsInt());
        }

        // Cert info is parsed by SpaceCertInfoKt; dataTransform later converts it again for
        // SpaceData.
        if (InnerUtils.hasKey(spaceData, "certInfo")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("certInfo"), "spaceData.get(\"certInfo\")");
            space.setCertInfo(SpaceCertInfoKt.parseSpaceCertInfo(spaceData.get("certInfo")));
        }

        if (InnerUtils.hasKey(spaceData, "apply")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("apply"), "spaceData.get(\"apply\")");
            space.setApply(spaceData.get("apply").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "bannedToPost")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("bannedToPost"), "spaceData.get(\"bannedToPost\")");
            space.setBannedToPost(spaceData.get("bannedToPost").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "canLeaveNote")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("canLeaveNote"), "spaceData.get(\"canLeaveNote\")");
            space.setCanLeaveNote(spaceData.get("canLeaveNote").getAsBoolean());
        }
        return space;
    }

    /**
     * Unlike parseSpace, the stick flag comes from the caller, missing unread values default to
     * false or 0, the last tweet and join time are parsed, and the local copy is consulted only at
     * the end, for stick time, admiration flag and apply-unread count.
     */
    public static final Space parseSpacesAndUpdateDb(JsonElement data, boolean stick) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        JsonObject spaceData = data.getAsJsonObject();
        Space space = new Space();

        Intrinsics.checkExpressionValueIsNotNull(spaceData, "spaceData");
        if (InnerUtils.hasKey(spaceData, "id")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("id"), "spaceData.get(\"id\")");
            space.setId(spaceData.get("id").getAsLong());
        }

        if (InnerUtils.hasKey(spaceData, "spaceName")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("spaceName"), "spaceData.get(\"spaceName\")");
            String value = spaceData.get("spaceName").getAsString();
            Intrinsics.checkExpressionValueIsNotNull(value, "spaceData.get(\"spaceName\").asString");
            space.setSpaceName(value);
        }

        if (InnerUtils.hasKey(spaceData, "creator")) {
            JsonObject _spaceData = data.getAsJsonObject();
            JsonObject creator = _spaceData.get("creator").getAsJsonObject();
            Intrinsics.checkExpressionValueIsNotNull(creator, "userData");
            if (InnerUtils.hasKey(creator, "userName")) {
                String value = (creator.get("userName")).getAsString();
                Intrinsics.checkExpressionValueIsNotNull(value, "userData.get(\"userName\").asString");
                space.setCreatorName(value);
            }

        }




        if (InnerUtils.hasKey(spaceData, "userId")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("userId"), "spaceData.get(\"userId\")");
            space.setUserId(spaceData.get("userId").getAsLong());
        }
        if (InnerUtils.hasKey(spaceData, "cover")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("cover"), "spaceData.get(\"cover\")");
            space.setCover(spaceData.get("cover").getAsString());
        }
        if (InnerUtils.hasKey(spaceData, "description")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("description"), "spaceData.get(\"description\")");
            space.setIntroduction(spaceData.get("description").getAsString());
        }
        if (InnerUtils.hasKey(spaceData, "inviteCode")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("inviteCode"), "spaceData.get(\"inviteCode\")");
            space.setInviteCode(spaceData.get("inviteCode").getAsString());
        }
        if (InnerUtils.hasKey(spaceData, "status")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("status"), "spaceData.get(\"status\")");
            space.setStatus(spaceData.get("status").getAsInt());
        }
        if (InnerUtils.hasKey(spaceData, "updateAt")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.getAsJsonObject().get("updateAt"), "spaceData.asJsonObject.get(\"updateAt\")");
            String value = spaceData.getAsJsonObject().get("updateAt").getAsString();
            Intrinsics.checkExpressionValueIsNotNull(value, "spaceData.asJsonObject.get(\"updateAt\").asString");
            space.setUpdateAt(InnerUtils.parseDate(value));
        }
        // The caller's value wins over anything stored locally, so the stick state follows the
        // list the entry came from.
        space.setStick(stick);
        if (InnerUtils.hasKey(spaceData.getAsJsonObject(), "hasUnreadTweet")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.getAsJsonObject().get("hasUnreadTweet"), "spaceData.asJsonObject.get(\"hasUnreadTweet\")");
            space.setHasUnreadTweet(spaceData.getAsJsonObject().get("hasUnreadTweet").getAsBoolean());
        } else {
            // A missing flag clears the unread-tweet state rather than keeping an older value.
            space.setHasUnreadTweet(false);
        }
        if (InnerUtils.hasKey(spaceData.getAsJsonObject(), "joinTime")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.getAsJsonObject().get("joinTime"), "spaceData.asJsonObject.get(\"joinTime\")");
            String value = spaceData.getAsJsonObject().get("joinTime").getAsString();
            Intrinsics.checkExpressionValueIsNotNull(value, "spaceData.asJsonObject.get(\"joinTime\").asString");
            space.setJoinTime(InnerUtils.parseDate(value));
        }

        if (InnerUtils.hasKey(spaceData, "unreadMessageCnt")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("unreadMessageCnt"), "spaceData.get(\"unreadMessageCnt\")");
            space.setUnreadMessageCnt(spaceData.get("unreadMessageCnt").getAsInt());
        } else {
            // A missing count means zero unread; unreadNoteCnt below follows the same rule.
            space.setUnreadMessageCnt(0);
        }
        if (InnerUtils.hasKey(spaceData, "unreadNoteCnt")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("unreadNoteCnt"), "spaceData.get(\"unreadNoteCnt\")");
            space.setUnreadNoteCnt(spaceData.get("unreadNoteCnt").getAsInt());
        } else {
            space.setUnreadNoteCnt(0);
        }
        if (InnerUtils.hasKey(spaceData, "silence")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("silence"), "spaceData.get(\"silence\")");
            space.setSilence(spaceData.get("silence").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "innerSwitch")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("innerSwitch"), "spaceData.get(\"innerSwitch\")");
            space.setInnerPush(spaceData.get("innerSwitch").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "commentSwitch")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("commentSwitch"), "spaceData.get(\"commentSwitch\")");
            space.setCommentPush(spaceData.get("commentSwitch").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "noteSwitch")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("noteSwitch"), "spaceData.get(\"noteSwitch\")");
            space.setNotePush(spaceData.get("noteSwitch").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "apply")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("apply"), "spaceData.get(\"apply\")");
            space.setApply(spaceData.get("apply").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "bannedToPost")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("bannedToPost"), "spaceData.get(\"bannedToPost\")");
            space.setBannedToPost(spaceData.get("bannedToPost").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "canLeaveNote")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("canLeaveNote"), "spaceData.get(\"canLeaveNote\")");
            space.setCanLeaveNote(spaceData.get("canLeaveNote").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "admirationFlag")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("admirationFlag"), "spaceData.get(\"admirationFlag\")");
            space.setAdmirationFlag(spaceData.get("admirationFlag").getAsBoolean());
        }

        if (InnerUtils.hasKey(spaceData, "certFlag")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("certFlag"), "spaceData.get(\"certFlag\")");
            space.setCertFlag(spaceData.get("certFlag").getAsInt());
        }

        if (InnerUtils.hasKey(spaceData, "certInfo")) {
            Intrinsics.checkExpressionValueIsNotNull(spaceData.get("certInfo"), "spaceData.get(\"certInfo\")");
            space.setCertInfo(SpaceCertInfoKt.parseSpaceCertInfo(spaceData.get("certInfo")));
        }


        // lastTweetTime is set only when the tweet has createAt; a tweet without it leaves
        // lastTweetTime unset.
        if (InnerUtils.hasKey(spaceData, "lastTweet")) {
            Intrinsics.checkExpressionValueIsNotNull(data.getAsJsonObject().get("lastTweet"), "data.asJsonObject.get(\"lastTweet\")");
            JsonObject lastTweetData = data.getAsJsonObject().get("lastTweet").getAsJsonObject();
            Intrinsics.checkExpressionValueIsNotNull(lastTweetData, "lastTweetData");
            space.setLastTweet(TweetKt.parseTweet(lastTweetData));
            if (InnerUtils.hasKey(lastTweetData, "createAt")) {
                Intrinsics.checkExpressionValueIsNotNull(lastTweetData.get("createAt"), "lastTweetData.get(\"createAt\")");
                String value = lastTweetData.get("createAt").getAsString();
                Intrinsics.checkExpressionValueIsNotNull(value, "lastTweetData.get(\"createAt\").asString");
                space.setLastTweetTime(InnerUtils.parseDate(value));
            }
        }

        // This lookup runs after all parsing, so stored values overwrite what was just read: a
        // non-null stored admiration flag replaces the server's admirationFlag parsed above.
        Space localSpace = SpaceRealmStore.INSTANCE.findById(space.getId());
        if (localSpace != null) {
            space.setStickTime(localSpace.getStickTime());
            if (localSpace.getAdmirationFlag() != null) {
                space.setAdmirationFlag(localSpace.getAdmirationFlag());
            }

            localSpace.getApplyUnreadMessageCnt();
            // The apply-unread count is never read from the JSON here; it comes only from the
            // stored copy, or stays at its default for a new space.
            space.setApplyUnreadMessageCnt(localSpace.getApplyUnreadMessageCnt());
        } else {
            // For a space with no stored copy, a stuck space gets the current time as its stick
            // time, so it has a time to sort by; a null stick value throws.
            Boolean isStick = space.isStick();
            if (isStick == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (isStick.booleanValue()) {
                space.setStickTime(new Date());
            }
        }

        return space;
    }

    /**
     * Does nothing unless cover is set and non-empty. Order of results: coverUri is always set,
     * mainColor only if the local file decodes, and cropCoverUrl only if the image-info request
     * reports both dimensions. The request uses execute(), so this method blocks the calling
     * thread.
     */
    public static final void updateSpaceImgUri(Space space) {
        Intrinsics.checkParameterIsNotNull(space, "space");
        if (space.getCover() != null && !Intrinsics.areEqual((Object)space.getCover(), (Object)"")) {
            ImageHelper imageHelper = ImageHelper.INSTANCE;
            String cover = space.getCover(); // nullable
            if (cover == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // coverUri is set before the local file check, so a cover without a local file still
            // gets a URL but no color or crop.
            space.setCoverUri(imageHelper.toOssUrl(cover));

            final ImageHelper imageHelper2 = ImageHelper.INSTANCE;
            cover = space.getCover();
            if (cover == null) {
                Intrinsics.throwNpe();
                throw null;

            }

            // A null Uri skips both the color and the crop steps.
            final Uri imgUri = imageHelper2.getImageUri(cover);
            if (imgUri != null) {
                final Bitmap imgBitmap = ImageHelper.INSTANCE.decodeBitmapFile(new File(imgUri.getPath()));
                // A bitmap that fails to decode leaves mainColor unchanged, but the crop step
                // below still runs.
                if (imgBitmap != null) {
                    final Palette pa = Palette.from(imgBitmap).generate();
                    Intrinsics.checkExpressionValueIsNotNull(pa, "Palette.from(imgBitmap).generate()");
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;

                    // The mask drops the alpha byte and %06X pads to six upper-case hex digits;
                    // for example 0xFF3366CC becomes "#3366CC". With no vibrant swatch the value
                    // is 0, giving "#000000".
                    final Palette.Swatch swatch = pa.getVibrantSwatch();
                    final Object[] colorArgs = {(swatch != null ? swatch.getRgb() : 0) & 0xFFFFFF};
                    final String hexColor = String.format("#%06X", colorArgs);
                    Intrinsics.checkExpressionValueIsNotNull(hexColor, "java.lang.String.format(format, *args)");
                    space.setMainColor(hexColor);
                }
                final String nUrl = space.getCoverUri();
                if (nUrl == null) {
                    Intrinsics.throwNpe();
                    throw null;

                }
                final JsonObject result;
                try {
                    // A null body skips the crop. Any exception from the request, including
                    // checked IOException, is rethrown unchanged through sneakyThrow.
                    result = (JsonObject) ImageInfoApi.INSTANCE.getService().fetchProcessedImage(nUrl, "image/info").execute().body();
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
                if (result != null) {
                    int width = 0;

                    // ImageWidth must be an object holding value; a missing key or value leaves
                    // width at 0.
                    if (InnerUtils.hasKey(result.getAsJsonObject(), "ImageWidth")) {
                        Intrinsics.checkExpressionValueIsNotNull(result.getAsJsonObject().get("ImageWidth"), "result.asJsonObject.get(\"ImageWidth\")");
                        JsonObject widthJson = result.getAsJsonObject().get("ImageWidth").getAsJsonObject();
                        Intrinsics.checkExpressionValueIsNotNull(widthJson, "widthJson");
                        if (InnerUtils.hasKey(widthJson, "value")) {
                            Intrinsics.checkExpressionValueIsNotNull(widthJson.get("value"), "widthJson.get(\"value\")");

                            width = widthJson.get("value").getAsInt();
                        }
                    }
                    int height = 0;

                    if (InnerUtils.hasKey(result.getAsJsonObject(), "ImageHeight")) {
                        Intrinsics.checkExpressionValueIsNotNull(result.getAsJsonObject().get("ImageHeight"), "result.asJsonObject.get(\"ImageHeight\")");
                        JsonObject heightJson = result.getAsJsonObject().get("ImageHeight").getAsJsonObject();
                        Intrinsics.checkExpressionValueIsNotNull(heightJson, "heightJson");
                        if (InnerUtils.hasKey(heightJson, "value")) {
                            Intrinsics.checkExpressionValueIsNotNull(heightJson.get("value"), "heightJson.get(\"value\")");

                            height = heightJson.get("value").getAsInt();

                        }
                    }
                    // When either dimension is 0 the method returns early, so cropCoverUrl keeps
                    // whatever value it had before.
                    if (width == 0 || height == 0) {
                        return;
                    } else {
                        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;

                        // The crop is the full width by half the width, centered, and the height
                        // only decides whether to crop at all; for width 1080 the URL ends with
                        // "?x-oss-process=image/crop,w_1080,h_540,g_center" (width / 2 is integer
                        // division, so 1081 also gives h_540).
                        final Object[] objArr = {nUrl, String.valueOf(width), String.valueOf(width / 2)};
                        final String cropUrl = String.format("%s?x-oss-process=image/crop,w_%s,h_%s,g_center", objArr);
                        Intrinsics.checkExpressionValueIsNotNull(cropUrl, "java.lang.String.format(format, *args)");
                        space.setCropCoverUrl(cropUrl);
                    }
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type is never produced and only lets the caller write "throw
        // sneakyThrow(...)", so the compiler treats that branch as ending.
        throw (T) throwable;
    }
}
