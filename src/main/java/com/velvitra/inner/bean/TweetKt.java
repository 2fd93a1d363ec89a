/*
 * Converts tweet data in three steps: parseTweet builds a Tweet from a server JSON object,
 * updateTweetImgUri rewrites its avatar and picture values into full URLs through ImageHelper and,
 * for a single picture, fetches that image's size, and dataTransform turns a Tweet into the Inner
 * object used for display. Each step recurses into a forwarded source tweet. Each step also hands
 * nested articles, collections, comments and red packets to the matching ArticleKt, CollectionKt,
 * CommentKt and RedPacketKt functions. parseTweet converts image values only for nested objects,
 * so the outer tweet needs updateTweetImgUri before its avatarUri and pictures hold URLs.
 * dataTransform throws unless the display name and creation date are non-null.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.api2.ImageInfoApi;
import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.database.CurrentUserDao;
import com.velvitra.inner.database.UserDao;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.ArticleData;
import com.velvitra.inner.services.CollectionData;
import com.velvitra.inner.services.FileData;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.services.Link;
import com.velvitra.inner.services.TweetService;
import com.velvitra.inner.services.VideoData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static functions and no fields; any shared state it touches lives in the
 * UserRepository, CurrentUserDao, UserDao, ApiPath and RuntimeSettings singletons.
 */
public final class TweetKt {

    /**
     * Builds an Inner by copying scalar fields, formatting the creation time with
     * InnerUtils.formatDateSecond, resolving the display name through UserRepository and
     * converting each nested object with its own dataTransform. A non-null source tweet is
     * transformed recursively first, so a chain of forwards becomes a chain of Inner objects
     * linked through setSourceInner.
     */
    public static final Inner dataTransform(Tweet tweet) {
        // Copies the picture values into a new ArrayList, so the Inner never holds the RealmList
        // itself; a null pictures list gives an empty list rather than null.
        List images = new ArrayList();
        if (tweet.getPictures() != null) {
            RealmList<String> pictures = tweet.getPictures();
            if (pictures == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Iterator<String> iterator = pictures.iterator();
            while (iterator.hasNext()) {
                String image = iterator.next();
                images.add(image);
            }
        }
        // The name depends on user id, space id, the stored user name and the debug overlay flag
        // from RuntimeSettings; a null result makes this method throw at the end instead of
        // building an Inner.
        String displayName = UserRepository.instance.getDisplayName(Long.valueOf(tweet.getUserId()), tweet.getSpaceId(), tweet.getUserName(), RuntimeSettings.INSTANCE.isDebugOverlay());
        Inner sourceInner = null;
        if (tweet.getSourceTweet() != null) {
            Tweet sourceTweet = tweet.getSourceTweet();
            if (sourceTweet != null) {
                sourceInner = dataTransform(sourceTweet);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        ArticleData articleData = null;
        if (tweet.getArticle() != null) {
            Article article = tweet.getArticle();
            if (article != null) {
                articleData = ArticleKt.dataTransform(article);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        CollectionData collectionData = null;
        if (tweet.getCollection() != null) {
            Collection collection = tweet.getCollection();
            if (collection != null) {
                collectionData = CollectionKt.dataTransform(collection);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        long id = tweet.getId();
        long spaceId = tweet.getSpaceId();
        String spaceName = tweet.getSpaceName();
        boolean spaceApply = tweet.getSpaceApply();
        long userId = tweet.getUserId();
        String userName = tweet.getUserName();
        // Both displayName and createAt must be non-null; if either is missing, control falls
        // through to the null-pointer throws at the bottom, so a tweet without a creation date
        // cannot be transformed.
        if (displayName != null) {
            int userStatus = tweet.getUserStatus();
            Date createAt = tweet.getCreateAt();
            if (createAt != null) {
                String formatDateSecond = InnerUtils.formatDateSecond(createAt);
                int type = tweet.getType();
                String avatarUri = tweet.getAvatarUri();
                String content = tweet.getContent();
                Boolean favoured = tweet.getFavoured();
                Integer commentsCount = tweet.getCommentsCount();
                Integer favoursCount = tweet.getFavoursCount();
                Integer index = tweet.getIndex();
                boolean canComment = tweet.getCanComment();
                // Links and files are both taken from the single attachment string, which
                // TweetService reads separately for each kind; the video comes from its own string
                // field.
                List<Link> link = TweetService.INSTANCE.getLink(tweet.getAttachment());
                List<FileData> file = TweetService.INSTANCE.getFile(tweet.getAttachment());
                VideoData video = TweetService.INSTANCE.getVideo(tweet.getVideo());
                Boolean stick = tweet.isStick();
                Boolean isNotice = tweet.isNotice();
                // The values after isNotice are fixed defaults (nulls, false, zeros and empty
                // strings) for the remaining parameters; because the arguments are positional,
                // adding or reordering one shifts every later value.
                Inner inner = new Inner(id, spaceId, spaceName, spaceApply, userId, userName, displayName, userStatus, formatDateSecond, type, avatarUri, content, images, favoured, commentsCount, favoursCount, index, canComment, link, file, video, stick, isNotice, null, null, null, null, false, 0, 0, null, "", null, null, 0, 0, "", null);
                inner.setHashId(tweet.getHashId());
                Integer viewCount = tweet.getViewCount();
                // The view count is copied only when present, so a missing count keeps whatever
                // the constructor set.
                if (viewCount != null) {
                    inner.setViewCount(Integer.valueOf(viewCount.intValue()));
                }
                // A null or empty avatar URI falls back to the bundled square default avatar
                // drawable; a non-empty URI reaches the Inner only through the constructor.
                if (tweet.getAvatarUri() == null || Intrinsics.areEqual(tweet.getAvatarUri(), "")) {
                    inner.setAvatar(R.drawable.ic_default_avatar_square);
                }
                if (tweet.getLastComment() != null) {
                    Comment lastComment = tweet.getLastComment();
                    if (lastComment != null) {
                        inner.setLastCommentData(CommentKt.dataTransform(lastComment));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                inner.setSourceInner(sourceInner);
                // The deleted flag and type of the source are copied even when sourceInner is
                // null, which is what parseTweet leaves for a deleted source, so both values stay
                // available on the Inner.
                inner.setSourceInnerDeleted(tweet.getSourceTweetDelete());
                inner.setSourceInnerType(tweet.getSourceTweetType());
                inner.setArticleData(articleData);
                inner.setCollectionData(collectionData);
                inner.setCanForward(tweet.getCanForward());
                inner.setForwardCount(tweet.getForwardCount());
                inner.setRedPacketId(tweet.getRedPacketId());
                if (tweet.getRedPacket() != null) {
                    RedPacket redPacket = tweet.getRedPacket();
                    if (redPacket != null) {
                        inner.setRedPacketData(RedPacketKt.dataTransform(redPacket));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // updateTweetImgUri fills these three values only when the tweet has exactly one
                // picture; the long image URL is set only for pictures more than twice as tall as
                // wide.
                inner.setOnlyImageWidth(tweet.getOnlyImageWidth());
                inner.setOnlyImageHeight(tweet.getOnlyImageHeight());
                inner.setOnlyLongImageUrl(tweet.getOnlyLongImageUrl());
                return inner;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Each field is set only when InnerUtils.hasElement reports its key, so absent keys leave the
     * Tweet's defaults in place. A value of the wrong JSON kind makes the Gson getAs call throw.
     */
    public static final Tweet parseTweet(JsonElement data) {
        JsonObject tweetData = data.getAsJsonObject();
        Tweet tweet = new Tweet();
        // With a user object, the author fields come from the JSON; without one, the author is
        // taken to be the signed-in user.
        if (InnerUtils.hasElement(tweetData, "user")) {
            JsonElement element = data.getAsJsonObject().get("user");
            JsonObject userData = element.getAsJsonObject();
            if (InnerUtils.hasElement(userData, "id")) {
                JsonElement value = userData.get("id");
                tweet.setUserId(value.getAsLong());
            }
            if (InnerUtils.hasElement(userData, "userName")) {
                JsonElement value = userData.get("userName");
                String userName = value.getAsString();
                tweet.setUserName(userName);
            }
            if (InnerUtils.hasElement(userData, "status")) {
                JsonElement value = userData.get("status");
                tweet.setUserStatus(value.getAsInt());
            }
            if (InnerUtils.hasElement(userData, "avatar")) {
                JsonElement value = userData.get("avatar");
                tweet.setAvatar(value.getAsString());
            }
        } else {
            // Author id lookup order: the stored current user, then the API token's user id, then
            // 0 when there is no token. If UserDao finds no user for that id, the author fields
            // stay unset.
            Long userId = CurrentUserDao.instance.findCurrentUserId();
            if (userId == null) {
                Token token = ApiPath.INSTANCE.getToken();
                userId = token != null ? token.getUserId() : 0L;
            }
            User user = UserDao.instance.findUser(userId.longValue());
            if (user != null) {
                tweet.setUserId(user.getUserId());
                tweet.setUserName(user.getUserName());
                tweet.setAvatar(user.getAvatar());
            }
        }
        if (InnerUtils.hasElement(tweetData, "id")) {
            JsonElement element = tweetData.get("id");
            tweet.setId(element.getAsLong());
        }
        if (InnerUtils.hasElement(tweetData, "spaceId")) {
            JsonElement element = tweetData.get("spaceId");
            tweet.setSpaceId(element.getAsLong());
        }
        // Space name and apply flag are nested under space, while the space id is a top-level key
        // read just above.
        if (InnerUtils.hasElement(tweetData, "space")) {
            JsonElement element = tweetData.get("space");
            JsonObject spaceData = element.getAsJsonObject();
            if (InnerUtils.hasElement(spaceData, "spaceName")) {
                JsonElement value = spaceData.get("spaceName");
                tweet.setSpaceName(value.getAsString());
            }
            if (InnerUtils.hasElement(spaceData, "apply")) {
                JsonElement value = spaceData.get("apply");
                tweet.setSpaceApply(value.getAsBoolean());
            }
        }
        if (InnerUtils.hasElement(tweetData, "createAt")) {
            JsonElement element = tweetData.get("createAt");
            // The date arrives as a string and is parsed with InnerUtils.parseDate; dataTransform
            // later requires this value to be non-null.
            String createAt = element.getAsString();
            tweet.setCreateAt(InnerUtils.parseDate(createAt));
        }
        if (InnerUtils.hasElement(tweetData, "content")) {
            tweet.setContent(tweetData.get("content").getAsString());
        }
        // Every array entry must be a JSON primitive; the new list replaces any earlier pictures
        // and keeps the values as sent until updateTweetImgUri converts them.
        if (InnerUtils.hasElement(tweetData, "pictures")) {
            JsonElement element = tweetData.get("pictures");
            JsonArray urls = element.getAsJsonArray();
            RealmList<String> pictures = new RealmList<>();
            Iterator<JsonElement> iterator = urls.iterator();
            while (iterator.hasNext()) {
                JsonElement picture = iterator.next();
                pictures.add(picture.getAsString());
            }
            tweet.setPictures(pictures);
        }
        if (InnerUtils.hasElement(tweetData, "type")) {
            JsonElement element = tweetData.get("type");
            tweet.setType(element.getAsInt());
        }
        if (InnerUtils.hasElement(tweetData, "favoured")) {
            JsonElement element = tweetData.get("favoured");
            tweet.setFavoured(element.getAsBoolean());
        }
        if (InnerUtils.hasElement(tweetData, "commentsCount")) {
            JsonElement element = tweetData.get("commentsCount");
            tweet.setCommentsCount(element.getAsInt());
        }
        if (InnerUtils.hasElement(tweetData, "favoursCount")) {
            JsonElement element = tweetData.get("favoursCount");
            tweet.setFavoursCount(element.getAsInt());
        }
        if (InnerUtils.hasElement(tweetData, "canComment")) {
            JsonElement element = tweetData.get("canComment");
            tweet.setCanComment(element.getAsBoolean());
        }
        if (InnerUtils.hasElement(tweetData, "attachment")) {
            JsonElement element = tweetData.get("attachment");
            tweet.setAttachment(element.getAsString());
        }
        if (InnerUtils.hasElement(tweetData, "video")) {
            JsonElement element = tweetData.get("video");
            tweet.setVideo(element.getAsString());
        }
        if (InnerUtils.hasElement(tweetData, "viewCount")) {
            JsonElement element = tweetData.get("viewCount");
            tweet.setViewCount(element.getAsInt());
        }
        // The JSON key top feeds the stick flag, which dataTransform passes on as stick.
        if (InnerUtils.hasElement(tweetData, "top")) {
            JsonElement element = tweetData.get("top");
            tweet.setStick(element.getAsBoolean());
        }
        if (InnerUtils.hasElement(tweetData, "isNotice")) {
            JsonElement element = tweetData.get("isNotice");
            tweet.setNotice(element.getAsBoolean());
        }
        if (InnerUtils.hasElement(tweetData, "hashId")) {
            JsonElement element = tweetData.get("hashId");
            tweet.setHashId(element.getAsString());
        }
        if (InnerUtils.hasElement(tweetData, "sourceId")) {
            JsonElement element = tweetData.get("sourceId");
            tweet.setSourceId(element.getAsLong());
        }
        // A forwarded tweet is parsed with this same method, so a source object without user also
        // gets the current user as author. Its images are converted at once, which for a
        // single-picture source includes the image info request. If its isDeleted() is null the
        // parse throws; if true, only the deleted flag and type are kept and the source tweet is
        // dropped.
        if (InnerUtils.hasElement(tweetData, "sourceTweet")) {
            JsonElement element = tweetData.get("sourceTweet");
            JsonObject sourceTweetData = element.getAsJsonObject();
            Tweet sourceTweet = parseTweet(sourceTweetData);
            updateTweetImgUri(sourceTweet);
            Boolean deleted = sourceTweet.isDeleted();
            if (deleted != null) {
                if (deleted.booleanValue()) {
                    tweet.setSourceTweet(null);
                } else {
                    tweet.setSourceTweet(sourceTweet);
                }
                tweet.setSourceTweetDelete(deleted.booleanValue());
                tweet.setSourceTweetType(sourceTweet.getType());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        if (InnerUtils.hasElement(tweetData, "article")) {
            JsonElement element = tweetData.get("article");
            JsonObject articleData = element.getAsJsonObject();
            Article article = ArticleKt.parseArticle(articleData);
            ArticleKt.updateArticleImgUri(article);
            tweet.setArticle(article);
        }
        // The favourite key holds a collection; its id is stored as favouriteId before its image
        // URIs are converted and the collection is attached.
        if (InnerUtils.hasElement(tweetData, "favourite")) {
            JsonElement element = tweetData.get("favourite");
            JsonObject favouriteData = element.getAsJsonObject();
            Collection collection = CollectionKt.parseCollection(favouriteData);
            tweet.setFavouriteId(collection.getId());
            CollectionKt.updateCollectionImgUri(collection);
            tweet.setCollection(collection);
        }
        // This is the flag a parent call's isDeleted check reads when this tweet was parsed as a
        // forwarded source.
        if (InnerUtils.hasElement(tweetData, "deleted")) {
            JsonElement element = tweetData.get("deleted");
            tweet.setDeleted(element.getAsBoolean());
        }
        if (InnerUtils.hasElement(tweetData, "forwardCount")) {
            JsonElement element = tweetData.get("forwardCount");
            tweet.setForwardCount(element.getAsInt());
        }
        if (InnerUtils.hasElement(tweetData, "canForward")) {
            JsonElement element = tweetData.get("canForward");
            tweet.setCanForward(element.getAsBoolean());
        }
        if (InnerUtils.hasElement(tweetData, "lastComment")) {
            JsonElement element = tweetData.get("lastComment");
            // Must stay after the id and spaceId reads above, because the comment is parsed with
            // this tweet's id and space id; moving it earlier would pass unset values.
            tweet.setLastComment(CommentKt.parseComment(element, tweet.getId(), tweet.getSpaceId()));
            Comment lastComment = tweet.getLastComment();
            if (lastComment != null) {
                CommentKt.updateCommentImgUri(lastComment);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        if (InnerUtils.hasElement(tweetData, "redPacketId")) {
            JsonElement element = tweetData.get("redPacketId");
            tweet.setRedPacketId(element.getAsLong());
        }
        // The red packet is parsed and its image URIs converted in place; redPacketId comes from
        // its own top-level key, not from the nested object.
        if (InnerUtils.hasElement(tweetData, "redPacket")) {
            JsonElement element = tweetData.get("redPacket");
            tweet.setRedPacket(RedPacketKt.parseRedPacket(element));
            RedPacket redPacket = tweet.getRedPacket();
            if (redPacket != null) {
                RedPacketKt.updateRedPacketImgUri(redPacket);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return tweet;
    }

    /**
     * Turns stored values into full URLs in place: the avatar into avatarUri, and each picture
     * entry replaced through ImageHelper.toOssUrl. With exactly one picture, it also fetches that
     * image's info to record its width and height and, for tall images, a cropped preview URL. Any
     * throwable, checked or not, propagates to the caller unchanged.
     */
    public static final void updateTweetImgUri(Tweet tweet) {
        try {
            // A null or empty avatar leaves avatarUri untouched, which dataTransform then maps to
            // the default avatar drawable.
            if (tweet.getAvatar() != null && !Intrinsics.areEqual(tweet.getAvatar(), "")) {
                tweet.setAvatarUri(ImageHelper.INSTANCE.toOssUrl(tweet.getAvatar()));
            }
            if (tweet.getPictures() != null) {
                RealmList<String> pictures = tweet.getPictures();
                if (pictures == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (pictures.size() != 0) {
                    java.util.Collection<String> pictureCollection = tweet.getPictures();
                    if (pictureCollection == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The index loop with set keeps the same list instance and order, overwriting
                    // each slot with its converted value.
                    int i = 0;
                    int size = pictureCollection.size();
                    while (i < size) {
                        RealmList<String> pictures2 = tweet.getPictures();
                        if (pictures2 != null) {
                            ImageHelper imageHelper = ImageHelper.INSTANCE;
                            RealmList<String> pictures3 = tweet.getPictures();
                            if (pictures3 != null) {
                                pictures2.set(i, imageHelper.toOssUrl(pictures3.get(i)));
                                i++;
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    RealmList<String> pictures4 = tweet.getPictures();
                    if (pictures4 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else if (pictures4.size() == 1) {
                        RealmList<String> pictures5 = tweet.getPictures();
                        if (pictures5 != null) {
                            String str = pictures5.get(0);
                            if (str != null) {
                                // Removes every case-sensitive occurrence of the base URL from the
                                // converted picture URL to get the path passed to the info
                                // request; a URL without that base passes through unchanged.
                                String infoUrl = StringsKt.replace(str, ImageHelper.INSTANCE.getOssBaseUrl(), "", false);
                                // The result is read with execute().body(); a null body skips all
                                // size handling, while any thrown error escapes through the catch
                                // below.
                                JsonElement imageInfoJson = ImageInfoApi.INSTANCE.getService().fetchProcessedImage(infoUrl, "image/info").execute().body();
                                if (imageInfoJson != null) {
                                    JsonObject imageInfo = imageInfoJson.getAsJsonObject();
                                    // Expected shape: ImageWidth and ImageHeight objects, each
                                    // with a value member; a missing key leaves that dimension as
                                    // it was.
                                    if (InnerUtils.hasElement(imageInfo, "ImageWidth")) {
                                        JsonElement element = imageInfoJson.getAsJsonObject().get("ImageWidth");
                                        JsonObject elementObj = element.getAsJsonObject();
                                        if (InnerUtils.hasElement(elementObj, "value")) {
                                            JsonElement value = elementObj.get("value");
                                            tweet.setOnlyImageWidth(value.getAsInt());
                                        }
                                    }
                                    JsonObject imageInfo2 = imageInfoJson.getAsJsonObject();
                                    if (InnerUtils.hasElement(imageInfo2, "ImageHeight")) {
                                        JsonElement element = imageInfoJson.getAsJsonObject().get("ImageHeight");
                                        JsonObject elementObj = element.getAsJsonObject();
                                        if (InnerUtils.hasElement(elementObj, "value")) {
                                            JsonElement value = elementObj.get("value");
                                            tweet.setOnlyImageHeight(value.getAsInt());
                                        }
                                    }
                                    // Long images get a cropped preview of width x (width * 3 / 4)
                                    if (((float) tweet.getOnlyImageHeight()) / ((float) tweet.getOnlyImageWidth()) > 2.0f) {
                                        // Example: width 600 and height 1500 give 2.5, which is
                                        // above 2, so the URL becomes the picture plus
                                        // ?x-oss-process=image/crop,w_600,h_450. Width 601 also
                                        // gives h_450, since 1803 / 4 truncates. A ratio of
                                        // exactly 2 does not qualify. Float division means a zero
                                        // width yields an infinite or NaN ratio instead of an
                                        // exception.
                                        Object[] objArr = new Object[3];
                                        RealmList<String> pictures6 = tweet.getPictures();
                                        if (pictures6 != null) {
                                            String str2 = pictures6.get(0);
                                            if (str2 != null) {
                                                objArr[0] = str2;
                                                objArr[1] = String.valueOf(tweet.getOnlyImageWidth());
                                                objArr[2] = String.valueOf((tweet.getOnlyImageWidth() * 3) / 4);
                                                // The crop query is appended to the already
                                                // converted picture URL, which is the first format
                                                // argument.
                                                String resultString = String.format("%s?x-oss-process=image/crop,w_%s,h_%s", Arrays.copyOf(objArr, objArr.length));
                                                tweet.setOnlyLongImageUrl(resultString);
                                            } else {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    }
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this outer throw is never reached; it only lets the
            // catch block end the method without a return.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as the blocking image info request's) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown as is, with
        // its own type and stack trace.
        throw (T) thrown;
    }
}
