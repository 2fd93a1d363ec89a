/*
 * Converts server system-message JSON into SysMessage records, then into SysMessageData objects
 * for display. parseSysMessage reads the common fields and then the fields for the message's
 * integer type. updateSysMessageImgUri rewrites the stored avatar and the first tweet picture into
 * URLs from ImageHelper.toOssUrl. dataTransform then resolves display names through
 * UserRepository, formats the creation time, picks a default avatar and converts any nested tweet
 * with TweetKt. In this file only updateSysMessageImgUri sets avatarUri, so if it is not called
 * before dataTransform, every message gets the default avatar drawable.
 */
package com.velvitra.inner.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.services.SysMessageContent;
import com.velvitra.inner.services.SysMessageData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;

public final class SysMessageKt {
    /**
     * Mutates the message in place and returns nothing. The avatar and the tweet pictures are
     * handled independently, so a message with no avatar still has its tweet pictures rewritten.
     */
    public static final void updateSysMessageImgUri(SysMessage sysMessage) {
        // Throws at once on a null message instead of failing deeper in the getters.
        Intrinsics.checkParameterIsNotNull(sysMessage, "sysMessage");
        // Empty avatar strings are skipped as well as null ones, so toOssUrl is only ever given a
        // non-empty value.
        if (sysMessage.getAvatar() != null && !Intrinsics.areEqual((Object) sysMessage.getAvatar(), (Object) "")) {
            ImageHelper imageHelper = ImageHelper.INSTANCE;
            String avatar = sysMessage.getAvatar();
            // The getter is read a second time after the outer check; this guard throws
            // NullPointerException if that second read returns null.
            if (avatar == null) {
                Intrinsics.throwNpe();
            }
            String realUri = imageHelper.toOssUrl(avatar);
            // When toOssUrl gives null, avatarUri keeps whatever value it already had rather than
            // being cleared.
            if (realUri != null) {
                sysMessage.setAvatarUri(realUri);
            }
        }
        if (sysMessage.getTweet() != null) {
            Tweet tweet = sysMessage.getTweet();
            if (tweet == null) {
                Intrinsics.throwNpe();
            }
            // A tweet whose picture list is null or empty is left untouched; only a non-empty list
            // is replaced.
            if (tweet.getPictures() != null) {
                RealmList<String> pictures = tweet.getPictures();
                if (pictures == null) {
                    Intrinsics.throwNpe();
                }
                if (pictures.size() != 0) {
                    // Only the first picture is kept, as its resolved URI
                    RealmList<String> uriList = new RealmList();
                    ImageHelper imageHelper2 = ImageHelper.INSTANCE;
                    RealmList<String> pictures2 = tweet.getPictures();
                    if (pictures2 == null) {
                        Intrinsics.throwNpe();
                    }
                    // Only index 0 is read, so any later pictures are dropped. A null first entry
                    // throws NullPointerException before any resolution happens.
                    String firstPicture = pictures2.get(0);
                    if (firstPicture == null) {
                        Intrinsics.throwNpe();
                    }
                    String uri = imageHelper2.toOssUrl(firstPicture);
                    // If the first picture does not resolve, the tweet still gets the new list,
                    // now empty. Example: pictures [p1, p2, p3] with toOssUrl(p1) returning null
                    // leaves pictures as [], not [p1, p2, p3].
                    if (uri != null) {
                        uriList.add(uri);
                    }
                    tweet.setPictures(uriList);
                }
            }
        }
    }

    /**
     * Builds the display object for one message; $receiver is the message being converted. Name
     * resolution happens before construction, and later steps fill optional parts: the default
     * avatar, the nested tweet data and the decoded content. The message itself is only read,
     * never changed.
     */
    public static final SysMessageData dataTransform(SysMessage $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$dataTransform");
        // The shown name comes from getDisplayName, given the user id, the space id and the raw
        // userName as a fallback argument. The resolved value, not the stored userName, is what
        // goes into the result.
        UserRepository userRepository = UserRepository.instance;
        Long userId = $receiver.getUserId();
        Long spaceId = $receiver.getSpaceId();
        // A null spaceId is passed as 0, so messages parsed without any spaceId (types 1, 7, 10,
        // 11 and 12 never set one) are looked up with space 0.
        String userName = userRepository.getDisplayName(userId, spaceId != null ? spaceId.longValue() : 0, $receiver.getUserName(), true);
        UserRepository userRepository2 = UserRepository.instance;
        Long replyUserId = $receiver.getReplyUserId();
        Long spaceId2 = $receiver.getSpaceId();
        // The reply user id and name are only filled by parseSysMessage in its default branch, and
        // only when reply is true and the comment has a target. For every other message this
        // lookup is given a null id and a null fallback name.
        String replyUserName = userRepository2.getDisplayName(replyUserId, spaceId2 != null ? spaceId2.longValue() : 0, $receiver.getReplyUserName(), true);
        // The constructor takes 24 positional arguments, two of them passed as null. Reordering
        // its parameters can misplace values of the same type without any compile error, so keep
        // this call in step with SysMessageData. The creation time is passed through
        // InnerUtils.formatDateSecond rather than as the raw stored value.
        SysMessageData sysMessageData = new SysMessageData($receiver.getId(), Long.valueOf($receiver.getUserId()), userName, $receiver.getUserStatus(), $receiver.getAvatarUri(), InnerUtils.formatDateSecond($receiver.getCreateAt()), $receiver.getContent(), $receiver.getHasCommentImage(), $receiver.getHasCommentAudio(), $receiver.getHasCommentRedPacket(), $receiver.getTweetId(), $receiver.getSpaceId(), $receiver.getSpaceName(), null, $receiver.getTweetDeleted(), $receiver.getCommentDeleted(), $receiver.getType(), $receiver.getExtra(), $receiver.getReply(), replyUserName, $receiver.getReplyStatus(), null, $receiver.getApplyId(), $receiver.getApplyStatus());
        // A null or empty avatarUri selects the bundled default avatar resource, so an avatar that
        // failed to resolve in updateSysMessageImgUri also ends up here.
        if ($receiver.getAvatarUri() == null || Intrinsics.areEqual((Object) $receiver.getAvatarUri(), (Object) "")) {
            sysMessageData.setAvatar(R.drawable.ic_default_avatar);
        }
        if ($receiver.getTweet() != null) {
            Tweet tweet = $receiver.getTweet();
            if (tweet == null) {
                Intrinsics.throwNpe();
            }
            // The nested tweet set by parseSysMessage for type 8 and for the default branch is
            // converted by TweetKt.dataTransform and attached, so the display object carries its
            // own tweet view.
            sysMessageData.setInner(TweetKt.dataTransform(tweet));
        }
        // Only these four types have their content decoded as structured JSON; for any other type
        // the content is kept as plain text.
        if ($receiver.getType() == 1 || $receiver.getType() == 7 || $receiver.getType() == 9 || $receiver.getType() == 8) {
            String content = $receiver.getContent();
            // For these types a message whose JSON had no "content" key has null content here, and
            // this guard throws NullPointerException rather than skipping the decode.
            if (content == null) {
                Intrinsics.throwNpe();
            }
            // Content that InnerUtils.isJson rejects leaves sysMessageContent unset, so plain-text
            // content of these types is still shown as text. A new Gson instance is created for
            // each decoded message.
            if (InnerUtils.isJson(content)) {
                sysMessageData.setSysMessageContent(new Gson().fromJson($receiver.getContent(), SysMessageContent.class));
            }
        }
        return sysMessageData;
    }

    /**
     * Builds a SysMessage from one JSON element, reading each field only when
     * InnerUtils.hasElement reports it, so absent keys leave SysMessage's defaults. A wrongly
     * typed value still throws, because Gson's getAsInt, getAsLong, getAsBoolean and
     * getAsJsonObject fail on mismatched elements. getAsJsonObject on the data also fails when
     * data is not a JSON object.
     */
    public static final SysMessage parseSysMessage(JsonElement data, long timestampSeconds) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        SysMessage $receiver = new SysMessage();
        JsonObject sysMessageData = data.getAsJsonObject();
        Intrinsics.checkExpressionValueIsNotNull(sysMessageData, "sysMessageData");
        // Type must be read before the switch below, which picks all later fields by it. Without a
        // "type" key the switch sees SysMessage's default type value.
        if (InnerUtils.hasElement(sysMessageData, "type")) {
            JsonElement jsonElement = sysMessageData.get("type");
            Intrinsics.checkExpressionValueIsNotNull(jsonElement, "sysMessageData.get(\"type\")");
            $receiver.setType(jsonElement.getAsInt());
        }
        if (InnerUtils.hasElement(sysMessageData, "id")) {
            JsonElement jsonElement2 = sysMessageData.get("id");
            Intrinsics.checkExpressionValueIsNotNull(jsonElement2, "sysMessageData.get(\"id\")");
            $receiver.setId(jsonElement2.getAsLong());
        }
        if (InnerUtils.hasElement(sysMessageData, "createAt")) {
            JsonElement jsonElement3 = sysMessageData.get("createAt");
            Intrinsics.checkExpressionValueIsNotNull(jsonElement3, "sysMessageData.get(\"createAt\")");
            String asString = jsonElement3.getAsString();
            Intrinsics.checkExpressionValueIsNotNull(asString, "sysMessageData.get(\"createAt\").asString");
            // The creation time arrives as a string and is stored in parsed form by
            // InnerUtils.parseDate; a malformed value behaves as parseDate does.
            $receiver.setCreateAt(InnerUtils.parseDate(asString));
        }
        // Dispatch by type. 1 and 7 read content only; 5 reads an apply record and a user; 6 reads
        // a space; 8 reads content and a tweet; 9 reads content and comment media flags; 10 reads
        // content; 11 and 12 read extra. Every other value, including the default type, takes the
        // full comment parse in the default branch. Each case ends in break, so no case runs into
        // the next.
        switch ($receiver.getType()) {
            case 1:
            case 7:
                if (InnerUtils.hasElement(sysMessageData, "content")) {
                    JsonElement jsonElement4 = sysMessageData.get("content");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement4, "sysMessageData.get(\"content\")");
                    $receiver.setContent(jsonElement4.getAsString());
                    break;
                }
                break;
            // For type 5 the space id, user id and content come from the nested applyRecord object
            // rather than the top level. The user block below reads no id, so the userId from
            // applyRecord stays in place.
            case 5:
                if (InnerUtils.hasElement(sysMessageData, "applyRecord")) {
                    JsonElement jsonElement18 = sysMessageData.get("applyRecord");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement18, "sysMessageData.get(\"applyRecord\")");
                    JsonObject applyRecordData = jsonElement18.getAsJsonObject();
                    Intrinsics.checkExpressionValueIsNotNull(applyRecordData, "applyRecordData");
                    if (InnerUtils.hasElement(applyRecordData, "id")) {
                        JsonElement jsonElement19 = applyRecordData.get("id");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement19, "applyRecordData.get(\"id\")");
                        $receiver.setApplyId(jsonElement19.getAsLong());
                    }
                    if (InnerUtils.hasElement(applyRecordData, "content")) {
                        JsonElement jsonElement20 = applyRecordData.get("content");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement20, "applyRecordData.get(\"content\")");
                        $receiver.setContent(jsonElement20.getAsString());
                    }
                    if (InnerUtils.hasElement(applyRecordData, "spaceId")) {
                        JsonElement jsonElement21 = applyRecordData.get("spaceId");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement21, "applyRecordData.get(\"spaceId\")");
                        $receiver.setSpaceId(jsonElement21.getAsLong());
                    }
                    if (InnerUtils.hasElement(applyRecordData, "userId")) {
                        JsonElement jsonElement22 = applyRecordData.get("userId");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement22, "applyRecordData.get(\"userId\")");
                        $receiver.setUserId(jsonElement22.getAsLong());
                    }
                    if (InnerUtils.hasElement(applyRecordData, "status")) {
                        JsonElement jsonElement23 = applyRecordData.get("status");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement23, "applyRecordData.get(\"status\")");
                        $receiver.setApplyStatus(jsonElement23.getAsInt());
                    }
                    if (InnerUtils.hasElement(applyRecordData, "space")) {
                        JsonElement jsonElement24 = applyRecordData.get("space");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement24, "applyRecordData.get(\"space\")");
                        // The space name sits one level deeper, inside applyRecord.space; a space
                        // object without "spaceName" leaves spaceName unset.
                        JsonObject spaceData = jsonElement24.getAsJsonObject();
                        Intrinsics.checkExpressionValueIsNotNull(spaceData, "spaceData");
                        if (InnerUtils.hasElement(spaceData, "spaceName")) {
                            JsonElement jsonElement25 = spaceData.get("spaceName");
                            Intrinsics.checkExpressionValueIsNotNull(jsonElement25, "spaceData.get(\"spaceName\")");
                            $receiver.setSpaceName(jsonElement25.getAsString());
                        }
                    }
                }
                if (InnerUtils.hasElement(sysMessageData, "user")) {
                    JsonElement jsonElement26 = sysMessageData.get("user");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement26, "sysMessageData.get(\"user\")");
                    JsonObject userData2 = jsonElement26.getAsJsonObject();
                    Intrinsics.checkExpressionValueIsNotNull(userData2, "userData");
                    // userName is read before alias so that a non-empty alias overwrites it.
                    // Example: userName "ann" with alias "" keeps "ann"; with alias "A." the
                    // stored name becomes "A.".
                    if (InnerUtils.hasElement(userData2, "userName")) {
                        JsonElement jsonElement27 = userData2.get("userName");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement27, "userData.get(\"userName\")");
                        String asString4 = jsonElement27.getAsString();
                        Intrinsics.checkExpressionValueIsNotNull(asString4, "userData.get(\"userName\").asString");
                        $receiver.setUserName(asString4);
                    }
                    if (InnerUtils.hasElement(userData2, "alias")) {
                        JsonElement jsonElement28 = userData2.get("alias");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement28, "userData.get(\"alias\")");
                        if (!Intrinsics.areEqual((Object) jsonElement28.getAsString(), (Object) "")) {
                            JsonElement jsonElement29 = userData2.get("alias");
                            Intrinsics.checkExpressionValueIsNotNull(jsonElement29, "userData.get(\"alias\")");
                            String asString5 = jsonElement29.getAsString();
                            Intrinsics.checkExpressionValueIsNotNull(asString5, "userData.get(\"alias\").asString");
                            $receiver.setUserName(asString5);
                        }
                    }
                    if (InnerUtils.hasElement(userData2, "status")) {
                        JsonElement jsonElement30 = userData2.get("status");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement30, "userData.get(\"status\")");
                        $receiver.setUserStatus(jsonElement30.getAsInt());
                    }
                    if (InnerUtils.hasElement(userData2, "avatar")) {
                        JsonElement jsonElement31 = userData2.get("avatar");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement31, "userData.get(\"avatar\")");
                        $receiver.setAvatar(jsonElement31.getAsString());
                        // This break leaves the whole switch, the same as the one after the block,
                        // so a missing avatar reaches the same end.
                        break;
                    }
                }
                break;
            // Type 6 reads spaceId from the top level, unlike type 5, which takes it from the
            // apply record.
            case 6:
                if (InnerUtils.hasElement(sysMessageData, "spaceId")) {
                    JsonElement jsonElement32 = sysMessageData.get("spaceId");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement32, "sysMessageData.get(\"spaceId\")");
                    $receiver.setSpaceId(jsonElement32.getAsLong());
                }
                if (InnerUtils.hasElement(sysMessageData, "space")) {
                    JsonElement jsonElement33 = sysMessageData.get("space");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement33, "sysMessageData.get(\"space\")");
                    JsonObject spaceData2 = jsonElement33.getAsJsonObject();
                    Intrinsics.checkExpressionValueIsNotNull(spaceData2, "spaceData");
                    if (InnerUtils.hasElement(spaceData2, "spaceName")) {
                        JsonElement jsonElement34 = spaceData2.get("spaceName");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement34, "spaceData.get(\"spaceName\")");
                        $receiver.setSpaceName(jsonElement34.getAsString());
                        break;
                    }
                }
                break;
            // Type 8 takes the tweet id, space id and deleted flag from the tweet object itself
            // and also keeps the whole tweet parsed by TweetKt.parseTweet. That nested tweet is
            // what dataTransform later converts.
            case 8:
                if (InnerUtils.hasElement(sysMessageData, "content")) {
                    JsonElement jsonElement35 = sysMessageData.get("content");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement35, "sysMessageData.get(\"content\")");
                    $receiver.setContent(jsonElement35.getAsString());
                }
                // Without a "tweet" key the case ends after content; the else path also ends in
                // break, so type 8 never reaches the type 9 code.
                if (!InnerUtils.hasElement(sysMessageData, "tweet")) {
                    break;
                } else {
                    JsonElement jsonElement36 = sysMessageData.get("tweet");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement36, "sysMessageData.get(\"tweet\")");
                    JsonObject tweetData2 = jsonElement36.getAsJsonObject();
                    Intrinsics.checkExpressionValueIsNotNull(tweetData2, "tweetData");
                    if (InnerUtils.hasElement(tweetData2, "id")) {
                        JsonElement jsonElement37 = tweetData2.get("id");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement37, "tweetData.get(\"id\")");
                        $receiver.setTweetId(jsonElement37.getAsLong());
                    }
                    if (InnerUtils.hasElement(tweetData2, "spaceId")) {
                        JsonElement jsonElement38 = tweetData2.get("spaceId");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement38, "tweetData.get(\"spaceId\")");
                        $receiver.setSpaceId(jsonElement38.getAsLong());
                    }
                    if (InnerUtils.hasElement(tweetData2, "deleted")) {
                        JsonElement jsonElement39 = tweetData2.get("deleted");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement39, "tweetData.get(\"deleted\")");
                        $receiver.setTweetDeleted(Boolean.valueOf(jsonElement39.getAsBoolean()));
                    }
                    $receiver.setTweet(TweetKt.parseTweet(tweetData2));
                    break;
                }
            // Type 9 records only whether the comment carries media, not who wrote it; no user or
            // tweet fields are read. The comment is looked up through data again, which is the
            // same object as sysMessageData.
            case 9:
                if (InnerUtils.hasElement(sysMessageData, "content")) {
                    JsonElement jsonElement40 = sysMessageData.get("content");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement40, "sysMessageData.get(\"content\")");
                    $receiver.setContent(jsonElement40.getAsString());
                }
                JsonObject asJsonObject = data.getAsJsonObject();
                Intrinsics.checkExpressionValueIsNotNull(asJsonObject, "data.asJsonObject");
                if (!InnerUtils.hasElement(asJsonObject, "comment")) {
                    break;
                } else {
                    JsonElement jsonElement41 = data.getAsJsonObject().get("comment");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement41, "data.asJsonObject.get(\"comment\")");
                    JsonObject commentData = jsonElement41.getAsJsonObject();
                    Intrinsics.checkExpressionValueIsNotNull(commentData, "commentData");
                    // A picture or audio counts only when its string is non-empty. These flags are
                    // only ever set to true here, never reset to false.
                    if (InnerUtils.hasElement(commentData, "picture")) {
                        JsonElement jsonElement42 = commentData.get("picture");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement42, "commentData.get(\"picture\")");
                        if (!Intrinsics.areEqual((Object) jsonElement42.getAsString(), (Object) "")) {
                            $receiver.setHasCommentImage(true);
                        }
                    }
                    if (InnerUtils.hasElement(commentData, "audio")) {
                        JsonElement jsonElement43 = commentData.get("audio");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement43, "commentData.get(\"audio\")");
                        if (!Intrinsics.areEqual((Object) jsonElement43.getAsString(), (Object) "")) {
                            $receiver.setHasCommentAudio(true);
                        }
                    }
                    // Any redPacketId key sets the flag, whatever its value, with no empty-string
                    // check as for picture and audio.
                    if (!InnerUtils.hasElement(commentData, "redPacketId")) {
                        break;
                    } else {
                        $receiver.setHasCommentRedPacket(true);
                        break;
                    }
                }
            // Type 10 keeps content only; dataTransform does not decode it as JSON because 10 is
            // not one of the decoded types.
            case 10:
                if (!InnerUtils.hasElement(sysMessageData, "content")) {
                    break;
                } else {
                    JsonElement jsonElement44 = sysMessageData.get("content");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement44, "sysMessageData.get(\"content\")");
                    $receiver.setContent(jsonElement44.getAsString());
                    break;
                }
            // Types 11 and 12 store only "extra" and never set content, so their content stays at
            // SysMessage's default.
            case 11:
            case 12:
                if (!InnerUtils.hasElement(sysMessageData, "extra")) {
                    break;
                } else {
                    JsonElement jsonElement45 = sysMessageData.get("extra");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement45, "sysMessageData.get(\"extra\")");
                    String asString6 = jsonElement45.getAsString();
                    Intrinsics.checkExpressionValueIsNotNull(asString6, "sysMessageData.get(\"extra\").asString");
                    $receiver.setExtra(asString6);
                    break;
                }
            // The default branch parses a full comment notification: content, reply flag, the
            // top-level user, the tweet and the comment. Later blocks overwrite earlier ones.
            // Example: a top-level user id 3 and a comment.user id 9 leave userId 9, with the
            // name, status and avatar taken from the comment user where present.
            default:
                if (InnerUtils.hasElement(sysMessageData, "content")) {
                    JsonElement jsonElement46 = sysMessageData.get("content");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement46, "sysMessageData.get(\"content\")");
                    $receiver.setContent(jsonElement46.getAsString());
                }
                // The reply flag must be read here, before the comment block, because the target
                // lookup near the end of this branch depends on it.
                if (InnerUtils.hasElement(sysMessageData, "reply")) {
                    JsonElement jsonElement47 = sysMessageData.get("reply");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement47, "sysMessageData.get(\"reply\")");
                    $receiver.setReply(Boolean.valueOf(jsonElement47.getAsBoolean()));
                }
                if (InnerUtils.hasElement(sysMessageData, "user")) {
                    JsonElement jsonElement48 = sysMessageData.get("user");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement48, "sysMessageData.get(\"user\")");
                    JsonObject userData3 = jsonElement48.getAsJsonObject();
                    Intrinsics.checkExpressionValueIsNotNull(userData3, "userData");
                    if (InnerUtils.hasElement(userData3, "id")) {
                        JsonElement jsonElement49 = userData3.get("id");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement49, "userData.get(\"id\")");
                        $receiver.setUserId(jsonElement49.getAsLong());
                    }
                    if (InnerUtils.hasElement(userData3, "userName")) {
                        JsonElement jsonElement50 = userData3.get("userName");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement50, "userData.get(\"userName\")");
                        String asString7 = jsonElement50.getAsString();
                        Intrinsics.checkExpressionValueIsNotNull(asString7, "userData.get(\"userName\").asString");
                        $receiver.setUserName(asString7);
                    }
                    // As with userName, a non-empty alias replaces the plain name; an empty alias
                    // leaves it as is.
                    if (InnerUtils.hasElement(userData3, "alias")) {
                        JsonElement jsonElement51 = userData3.get("alias");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement51, "userData.get(\"alias\")");
                        if (!Intrinsics.areEqual((Object) jsonElement51.getAsString(), (Object) "")) {
                            JsonElement jsonElement52 = userData3.get("alias");
                            Intrinsics.checkExpressionValueIsNotNull(jsonElement52, "userData.get(\"alias\")");
                            String asString8 = jsonElement52.getAsString();
                            Intrinsics.checkExpressionValueIsNotNull(asString8, "userData.get(\"alias\").asString");
                            $receiver.setUserName(asString8);
                        }
                    }
                    if (InnerUtils.hasElement(userData3, "status")) {
                        JsonElement jsonElement53 = userData3.get("status");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement53, "userData.get(\"status\")");
                        $receiver.setUserStatus(jsonElement53.getAsInt());
                    }
                    if (InnerUtils.hasElement(userData3, "avatar")) {
                        JsonElement jsonElement54 = userData3.get("avatar");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement54, "userData.get(\"avatar\")");
                        $receiver.setAvatar(jsonElement54.getAsString());
                    }
                }
                // The same tweet handling as type 8: the id, space id and deleted flag are stored
                // separately and the parsed tweet is kept for dataTransform.
                if (InnerUtils.hasElement(sysMessageData, "tweet")) {
                    JsonElement jsonElement55 = sysMessageData.get("tweet");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement55, "sysMessageData.get(\"tweet\")");
                    JsonObject tweetData3 = jsonElement55.getAsJsonObject();
                    Intrinsics.checkExpressionValueIsNotNull(tweetData3, "tweetData");
                    if (InnerUtils.hasElement(tweetData3, "id")) {
                        JsonElement jsonElement56 = tweetData3.get("id");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement56, "tweetData.get(\"id\")");
                        $receiver.setTweetId(jsonElement56.getAsLong());
                    }
                    if (InnerUtils.hasElement(tweetData3, "spaceId")) {
                        JsonElement jsonElement57 = tweetData3.get("spaceId");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement57, "tweetData.get(\"spaceId\")");
                        $receiver.setSpaceId(jsonElement57.getAsLong());
                    }
                    if (InnerUtils.hasElement(tweetData3, "deleted")) {
                        JsonElement jsonElement58 = tweetData3.get("deleted");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement58, "tweetData.get(\"deleted\")");
                        $receiver.setTweetDeleted(Boolean.valueOf(jsonElement58.getAsBoolean()));
                    }
                    $receiver.setTweet(TweetKt.parseTweet(tweetData3));
                }
                // The media flags follow the type 9 rules; the comment's user and deleted state
                // are also read here.
                if (InnerUtils.hasElement(sysMessageData, "comment")) {
                    JsonElement jsonElement59 = sysMessageData.get("comment");
                    Intrinsics.checkExpressionValueIsNotNull(jsonElement59, "sysMessageData.get(\"comment\")");
                    JsonObject commentData2 = jsonElement59.getAsJsonObject();
                    Intrinsics.checkExpressionValueIsNotNull(commentData2, "commentData");
                    if (InnerUtils.hasElement(commentData2, "picture")) {
                        JsonElement jsonElement60 = commentData2.get("picture");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement60, "commentData.get(\"picture\")");
                        if (!Intrinsics.areEqual((Object) jsonElement60.getAsString(), (Object) "")) {
                            $receiver.setHasCommentImage(true);
                        }
                    }
                    if (InnerUtils.hasElement(commentData2, "audio")) {
                        JsonElement jsonElement61 = commentData2.get("audio");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement61, "commentData.get(\"audio\")");
                        if (!Intrinsics.areEqual((Object) jsonElement61.getAsString(), (Object) "")) {
                            $receiver.setHasCommentAudio(true);
                        }
                    }
                    if (InnerUtils.hasElement(commentData2, "redPacketId")) {
                        $receiver.setHasCommentRedPacket(true);
                    }
                    // The comment author's fields are read after the top-level user, so where both
                    // are present the author's values win.
                    if (InnerUtils.hasElement(commentData2, "user")) {
                        JsonElement jsonElement62 = commentData2.get("user");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement62, "commentData.get(\"user\")");
                        JsonObject userData4 = jsonElement62.getAsJsonObject();
                        Intrinsics.checkExpressionValueIsNotNull(userData4, "userData");
                        if (InnerUtils.hasElement(userData4, "id")) {
                            JsonElement jsonElement63 = userData4.get("id");
                            Intrinsics.checkExpressionValueIsNotNull(jsonElement63, "userData.get(\"id\")");
                            $receiver.setUserId(jsonElement63.getAsLong());
                        }
                        if (InnerUtils.hasElement(userData4, "userName")) {
                            JsonElement jsonElement64 = userData4.get("userName");
                            Intrinsics.checkExpressionValueIsNotNull(jsonElement64, "userData.get(\"userName\")");
                            String asString9 = jsonElement64.getAsString();
                            Intrinsics.checkExpressionValueIsNotNull(asString9, "userData.get(\"userName\").asString");
                            $receiver.setUserName(asString9);
                        }
                        if (InnerUtils.hasElement(userData4, "alias")) {
                            JsonElement jsonElement65 = userData4.get("alias");
                            Intrinsics.checkExpressionValueIsNotNull(jsonElement65, "userData.get(\"alias\")");
                            if (!Intrinsics.areEqual((Object) jsonElement65.getAsString(), (Object) "")) {
                                JsonElement jsonElement66 = userData4.get("alias");
                                Intrinsics.checkExpressionValueIsNotNull(jsonElement66, "userData.get(\"alias\")");
                                String asString10 = jsonElement66.getAsString();
                                Intrinsics.checkExpressionValueIsNotNull(asString10, "userData.get(\"alias\").asString");
                                $receiver.setUserName(asString10);
                            }
                        }
                        if (InnerUtils.hasElement(userData4, "status")) {
                            JsonElement jsonElement67 = userData4.get("status");
                            Intrinsics.checkExpressionValueIsNotNull(jsonElement67, "userData.get(\"status\")");
                            $receiver.setUserStatus(jsonElement67.getAsInt());
                        }
                        if (InnerUtils.hasElement(userData4, "avatar")) {
                            JsonElement jsonElement68 = userData4.get("avatar");
                            Intrinsics.checkExpressionValueIsNotNull(jsonElement68, "userData.get(\"avatar\")");
                            $receiver.setAvatar(jsonElement68.getAsString());
                        }
                    }
                    if (InnerUtils.hasElement(commentData2, "deleted")) {
                        JsonElement jsonElement69 = commentData2.get("deleted");
                        Intrinsics.checkExpressionValueIsNotNull(jsonElement69, "commentData.get(\"deleted\")");
                        // deleted is converted with getAsBoolean only when its string form is
                        // non-empty, so an empty string leaves commentDeleted unset instead of
                        // being read as a boolean.
                        if (!Intrinsics.areEqual((Object) jsonElement69.getAsString(), (Object) "")) {
                            JsonElement jsonElement70 = commentData2.get("deleted");
                            Intrinsics.checkExpressionValueIsNotNull(jsonElement70, "commentData.get(\"deleted\")");
                            $receiver.setCommentDeleted(Boolean.valueOf(jsonElement70.getAsBoolean()));
                        }
                    }
                    // Target data is read only when reply was parsed above and is true. A false or
                    // absent reply leaves every reply field unset, even when a target object is
                    // present.
                    if ($receiver.getReply() != null) {
                        Boolean reply = $receiver.getReply();
                        if (reply == null) {
                            Intrinsics.throwNpe();
                        }
                        if (reply.booleanValue() && InnerUtils.hasElement(commentData2, "target")) {
                            JsonElement jsonElement71 = commentData2.get("target");
                            Intrinsics.checkExpressionValueIsNotNull(jsonElement71, "commentData.get(\"target\")");
                            JsonObject targetData = jsonElement71.getAsJsonObject();
                            Intrinsics.checkExpressionValueIsNotNull(targetData, "targetData");
                            if (InnerUtils.hasElement(targetData, "userName")) {
                                JsonElement jsonElement72 = targetData.get("userName");
                                Intrinsics.checkExpressionValueIsNotNull(jsonElement72, "targetData.get(\"userName\")");
                                $receiver.setReplyUserName(jsonElement72.getAsString());
                            }
                            // A non-empty target alias overwrites the target userName, following
                            // the same rule as the message user.
                            if (InnerUtils.hasElement(targetData, "alias")) {
                                JsonElement jsonElement73 = targetData.get("alias");
                                Intrinsics.checkExpressionValueIsNotNull(jsonElement73, "targetData.get(\"alias\")");
                                if (!Intrinsics.areEqual((Object) jsonElement73.getAsString(), (Object) "")) {
                                    JsonElement jsonElement74 = targetData.get("alias");
                                    Intrinsics.checkExpressionValueIsNotNull(jsonElement74, "targetData.get(\"alias\")");
                                    $receiver.setReplyUserName(jsonElement74.getAsString());
                                }
                            }
                            if (InnerUtils.hasElement(targetData, "id")) {
                                JsonElement jsonElement75 = targetData.get("id");
                                Intrinsics.checkExpressionValueIsNotNull(jsonElement75, "targetData.get(\"id\")");
                                $receiver.setReplyUserId(jsonElement75.getAsLong());
                            }
                            if (InnerUtils.hasElement(targetData, "status")) {
                                JsonElement jsonElement76 = targetData.get("status");
                                Intrinsics.checkExpressionValueIsNotNull(jsonElement76, "targetData.get(\"status\")");
                                $receiver.setReplyStatus(jsonElement76.getAsInt());
                            }
                        }
                    }
                }
                break;
        }
        // Returned as built; fields not covered by the chosen branch keep the defaults of a fresh
        // SysMessage.
        return $receiver;
    }
}
