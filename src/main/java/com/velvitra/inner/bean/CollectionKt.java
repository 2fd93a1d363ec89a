/*
 * Converts a collection between three forms: a Gson JSON tree, the Collection bean, and the
 * CollectionData object built for display. parseCollection copies each recognized key into a new
 * Collection and parses a nested comment, filling that comment's image URIs straight away, but it
 * does not fill the collection's own coverUri or avatarUri. updateCollectionImgUri derives those
 * two URIs from cover and avatar, and dataTransform reads them. Whether updateCollectionImgUri
 * runs between parsing and transforming therefore decides whether real images or the bundled
 * default drawables reach CollectionData.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.CollectionCommentData;
import com.velvitra.inner.services.CollectionData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.text.StringsKt;

public final class CollectionKt
{
    /**
     * A null or empty cover or avatar leaves the matching URI unchanged, so without a cover the
     * coverUri stays whatever it was, often null, and dataTransform later substitutes the default
     * drawable. The cover string is used as the URI unchanged, while the avatar first passes
     * through ImageHelper.toOssUrl.
     */
    public static final void updateCollectionImgUri(Collection collection)
    {
        if (collection.getCover() != null && !"".equals(collection.getCover())) {
            collection.setCoverUri(collection.getCover());
        }
        if (collection.getAvatar() != null && !"".equals(collection.getAvatar())) {
            collection.setAvatarUri(ImageHelper.INSTANCE.toOssUrl(collection.getAvatar()));
        }
    }
    
    /**
     * Gson throws IllegalStateException if data is not a JSON object. Each key is read only when
     * InnerUtils.hasElement accepts it, and otherwise the Collection keeps its default for that
     * field. A present value of the wrong type fails in the matching getAs call instead of being
     * skipped.
     */
    public static final Collection parseCollection(final JsonElement data) {
        final JsonObject collectionData = data.getAsJsonObject();
        final Collection collection = new Collection();
        if (InnerUtils.hasElement(collectionData, "id")) {
            final JsonElement element = collectionData.get("id");
            collection.setId(element.getAsLong());
        }
        if (InnerUtils.hasElement(collectionData, "hashId")) {
            final JsonElement element = collectionData.get("hashId");
            final String value = element.getAsString();
            collection.setHashId(value);
        }
        if (InnerUtils.hasElement(collectionData, "userId")) {
            final JsonElement element = collectionData.get("userId");
            collection.setUserId(element.getAsLong());
        }
        // The nested user object supplies userName, avatar and userStatus. Its status key belongs
        // to the user and is separate from the top-level status read further down.
        if (InnerUtils.hasElement(collectionData, "user")) {
            final JsonElement userElement = data.getAsJsonObject().get("user");
            final JsonObject userData = userElement.getAsJsonObject();
            if (InnerUtils.hasElement(userData, "userName")) {
                final JsonElement element = userData.get("userName");
                final String value = element.getAsString();
                collection.setUserName(value);
            }
            if (InnerUtils.hasElement(userData, "status")) {
                final JsonElement element = userData.get("status");
                collection.setUserStatus(element.getAsInt());
            }
            if (InnerUtils.hasElement(userData, "avatar")) {
                final JsonElement element = userData.get("avatar");
                collection.setAvatar(element.getAsString());
            }
        }
        // Both timestamps arrive as strings and are converted by InnerUtils.parseDate.
        if (InnerUtils.hasElement(collectionData, "createAt")) {
            final JsonElement element = collectionData.get("createAt");
            final String value = element.getAsString();
            collection.setCreateAt(InnerUtils.parseDate(value));
        }
        if (InnerUtils.hasElement(collectionData, "updateAt")) {
            final JsonElement element = collectionData.get("updateAt");
            final String value = element.getAsString();
            collection.setUpdateAt(InnerUtils.parseDate(value));
        }
        if (InnerUtils.hasElement(collectionData, "title")) {
            final JsonElement element = collectionData.get("title");
            final String value = element.getAsString();
            // Only line feeds become spaces so the title fits on one line, e.g. "Top\nPicks"
            // becomes "Top Picks"; carriage returns are left in place.
            collection.setTitle(StringsKt.replace(value, "\n", " ", false));
        }
        if (InnerUtils.hasElement(collectionData, "description")) {
            final JsonElement element = collectionData.get("description");
            collection.setDescription(element.getAsString());
        }
        if (InnerUtils.hasElement(collectionData, "cover")) {
            final JsonElement element = collectionData.get("cover");
            collection.setCover(element.getAsString());
        }
        if (InnerUtils.hasElement(collectionData, "status")) {
            final JsonElement element = collectionData.get("status");
            collection.setStatus(element.getAsInt());
        }
        if (InnerUtils.hasElement(collectionData, "deleted")) {
            final JsonElement element = collectionData.get("deleted");
            collection.setDeleted(element.getAsBoolean());
        }
        if (InnerUtils.hasElement(collectionData, "viewCount")) {
            final JsonElement element = collectionData.get("viewCount");
            collection.setViewCount(element.getAsInt());
        }
        if (InnerUtils.hasElement(collectionData, "articleCount")) {
            final JsonElement element = collectionData.get("articleCount");
            collection.setArticleCount(element.getAsInt());
        }
        if (InnerUtils.hasElement(collectionData, "commentCnt")) {
            final JsonElement element = collectionData.get("commentCnt");
            collection.setCommentCount(element.getAsInt());
        }
        // The value must parse as a double, or Double.parseDouble throws NumberFormatException.
        // Example: "87.4" rounds to 87 and is stored as "8.7", and "90" is stored as "9.0",
        // because dividing the long by 10.0 always yields a double.
        if (InnerUtils.hasElement(collectionData, "point")) {
            final JsonElement element = collectionData.get("point");
            final String value = element.getAsString();
            collection.setPoint(value);
            // Round the point and scale it down by ten
            collection.setPoint(String.valueOf(Math.round(Double.parseDouble(collection.getPoint())) / 10.0));
        }
        if (InnerUtils.hasElement(collectionData, "commentFlag")) {
            final JsonElement element = collectionData.get("commentFlag");
            collection.setCommentFlag(element.getAsBoolean());
        }
        // The comment gets its image URIs right after parsing, unlike the collection itself, so it
        // is ready for CollectionCommentKt.dataTransform.
        if (InnerUtils.hasElement(collectionData, "comment")) {
            final JsonElement element = collectionData.get("comment");
            final JsonObject commentData = element.getAsJsonObject();
            final CollectionComment comment = CollectionCommentKt.parseCollectionComment(commentData);
            CollectionCommentKt.updateCollectionCommentImgUri(comment);
            collection.setComment(comment);
        }
        return collection;
    }
    
    /**
     * cover and avatar are typed Object because each ends up holding either a URI string or an int
     * drawable resource id.
     */
    public static final CollectionData dataTransform(Collection collection) {
        // Fall back to bundled drawables when no image is set
        Object cover = collection.getCoverUri();
        if (cover == null) {
            cover = R.drawable.default_collection;
        }
        Object avatar = collection.getAvatarUri();
        if (avatar == null) {
            avatar = R.drawable.default_avatar;
        }
        // A missing comment produces a null CollectionCommentData rather than an error. getComment
        // is read a second time and checked again before the conversion.
        final CollectionComment comment = collection.getComment();
        CollectionCommentData collectionCommentData;
        if (comment != null) {
            final CollectionComment checkedComment = collection.getComment();
            if (checkedComment == null) {
                throw new NullPointerException();
            }
            collectionCommentData = CollectionCommentKt.dataTransform(checkedComment);
        }
        else {
            collectionCommentData = null;
        }
        // The arguments are positional and must match the CollectionData constructor's order.
        // status, createAt, updateAt and the raw cover and avatar strings are not passed on; only
        // the resolved images are.
        return new CollectionData(collection.getId(), collection.getHashId(), collection.getUserId(), collection.getUserName(), collection.getUserStatus(), avatar, collection.getDeleted(), collection.getTitle(), collection.getDescription(), cover, collection.getViewCount(), collection.getArticleCount(), collection.getCommentCount(), collection.getPoint(), collection.getCommentFlag(), collectionCommentData);
    }
}
