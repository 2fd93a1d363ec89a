/*
 * Holds one post as a Realm model that Gson also reads and writes: fields marked @Expose take part
 * in JSON when Gson is built to require that annotation, and the unmarked ones are left out of it.
 * Among the unmarked fields are local URIs, view and forward counts, sticky and notice flags, list
 * and stick indexes, long-image size and the last comment. Each public getter and setter goes
 * through a realmGet$ or realmSet$ accessor that touches the field, so a Realm proxy subclass can
 * override those accessors and read or write the database instead. The constructor fills defaults
 * through the same accessors, after giving a proxy its object context. A post can nest another
 * Tweet as its source, beside a red packet, article, collection and comment.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.cb;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm and Gson both build instances through the public no-argument constructor, so it must stay,
 * and its defaults become the starting point for every object either of them creates.
 */
public class Tweet extends RealmObject implements cb
{
    /**
     * Primitive long, so JSON without an id leaves it at 0, and nothing in this class marks it as
     * a Realm primary key.
     */
    @Expose
    private long id;

    @Expose
    private long spaceId;

    @Expose
    private String spaceName;

    @Expose
    private String video;

    @Expose
    private boolean spaceApply;

    /**
     * Starts at 1 from the constructor; a JSON document that carries type overwrites it, and one
     * that lacks the key keeps 1.
     */
    @Expose
    private int type;

    @Expose
    private int userStatus;

    @Expose
    private long userId;

    @Expose
    private String userName;

    @Expose
    private String avatar;

    private String avatarUri;

    /**
     * Stamped by the constructor with the moment the Java object was made; Gson replaces it only
     * when the JSON has a createAt key.
     */
    @Expose
    private Date createAt;

    @Expose
    private String content;

    /**
     * Not given a default, so it is null until set or read from JSON, and callers must check for
     * null before iterating.
     */
    @Expose
    private RealmList<String> pictures;

    /**
     * Neither exposed nor defaulted, so after Gson builds a Tweet this list is always null until
     * code sets it.
     */
    private RealmList<String> pictureUris;

    @Expose
    private String attachment;

    /**
     * Boxed Integer that starts at 0, but setCommentsCount(null) or a JSON null sets it to null,
     * and unboxing that into an int throws NullPointerException.
     */
    @Expose
    private Integer commentsCount;

    @Expose
    private Integer favoursCount;

    /**
     * Not exposed, so it holds the constructor's 0 until code sets it, whatever the JSON says.
     */
    private Integer viewCount;

    /**
     * Boxed Boolean with a default of false; a JSON null still turns it into null.
     */
    @Expose
    private Boolean favoured;

    /**
     * These boxed Long ids have no default and are null when the JSON lacks them, unlike id and
     * spaceId, which fall back to 0.
     */
    @Expose
    private Long favouriteId;

    @Expose
    private Long parentId;

    @Expose
    private Long redPacketId;

    @Expose
    private Long sourceId;

    /**
     * Not exposed and set to an empty string by the constructor.
     */
    private String hashId;

    @Expose
    private RedPacket redPacket;

    /**
     * Primitive boolean here but boxed Boolean for canForward, so only canForward can become null;
     * both start true.
     */
    @Expose
    private boolean canComment;

    @Expose
    private Boolean canForward;

    @Expose
    private Collection collection;

    /**
     * Defaults to 1, the same starting value as type.
     */
    @Expose
    private int sourceTweetType;

    @Expose
    private Boolean sourceTweetDelete;

    /**
     * The field names begin with is, while the setters are setStick, setNotice and setDeleted;
     * each of those writes through the matching realmSet$is accessor.
     */
    private boolean isStick;
    private boolean isNotice;
    /**
     * Boxed and without a default, so it is null until code assigns a position.
     */
    private Integer index;
    private Boolean isDeleted;

    // 当前的转发个数
    private Integer forwardCount;
    /**
     * Null until set, even for a post whose isStick is true; nothing here keeps the two in step.
     */
    private Integer stickIndex;

    // 长图相关的信息
    private String onlyLongImageUrl;
    /**
     * Both sizes stay 0 until set, since the constructor only defaults the URL to an empty string.
     */
    private int onlyImageWidth;
    private int onlyImageHeight;

    /**
     * Gson reads a nested source post with the same rules as the outer one, including the
     * constructor defaults for its missing keys.
     */
    @Expose
    private Tweet sourceTweet;

    /**
     * Not exposed, so JSON never fills it; it holds whatever comment code assigns.
     */
    private Comment lastComment;

    @Expose
    private Article article;

    /**
     * Runs for every instance, so the values set here are the fallback for any key absent from
     * incoming JSON.
     */
    public Tweet() {
        // True only for Realm's generated proxy subclasses; the context has to be injected before
        // the realmSet$ calls below, which a proxy routes to its stored object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$spaceName("");
        realmSet$sourceTweetType(1);
        realmSet$userName("");
        // Each Tweet gets its own Date, taken at construction, so two objects built a second apart
        // hold different times.
        realmSet$createAt(new Date());
        realmSet$favoured(false);
        realmSet$commentsCount(0);
        realmSet$favoursCount(0);
        realmSet$type(1);
        realmSet$canComment(true);
        realmSet$canForward(true);
        realmSet$forwardCount(0);
        realmSet$isDeleted(false);
        realmSet$viewCount(0);
        realmSet$hashId("");
        realmSet$onlyLongImageUrl("");
    }

    /**
     * Reads through realmGet$ instead of the field so that a managed proxy returns the stored
     * value; every getter and setter in the class takes the same route.
     */
    public Article getArticle()
    {
        return realmGet$article();
    }

    public String getAttachment()
    {
        return realmGet$attachment();
    }

    public String getAvatar()
    {
        return realmGet$avatar();
    }

    public String getAvatarUri()
    {
        return realmGet$avatarUri();
    }

    /**
     * Primitive boolean, so it never returns null, unlike getCanForward.
     */
    public boolean getCanComment()
    {
        return realmGet$canComment();
    }

    /**
     * May return null after setCanForward(null) or a JSON null, so assigning it to a boolean can
     * throw NullPointerException.
     */
    public Boolean getCanForward()
    {
        return realmGet$canForward();
    }

    public Collection getCollection()
    {
        return realmGet$collection();
    }

    /**
     * Returns the boxed value as is; comparing two results with == tests identity, not the number.
     */
    public Integer getCommentsCount()
    {
        return realmGet$commentsCount();
    }

    public String getContent()
    {
        return realmGet$content();
    }

    public Date getCreateAt()
    {
        return realmGet$createAt();
    }

    /**
     * Starts false but can be null, so test it with Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean getFavoured()
    {
        return realmGet$favoured();
    }

    public Long getFavouriteId()
    {
        return realmGet$favouriteId();
    }

    public Integer getFavoursCount()
    {
        return realmGet$favoursCount();
    }

    public Integer getForwardCount()
    {
        return realmGet$forwardCount();
    }

    public String getHashId()
    {
        return realmGet$hashId();
    }

    /**
     * Returns 0 when no id was ever set or read from JSON.
     */
    public long getId()
    {
        return realmGet$id();
    }

    public Integer getIndex()
    {
        return realmGet$index();
    }

    public Comment getLastComment()
    {
        return realmGet$lastComment();
    }

    public int getOnlyImageHeight()
    {
        return realmGet$onlyImageHeight();
    }

    public int getOnlyImageWidth()
    {
        return realmGet$onlyImageWidth();
    }

    public String getOnlyLongImageUrl()
    {
        return realmGet$onlyLongImageUrl();
    }

    public Long getParentId()
    {
        return realmGet$parentId();
    }

    public RealmList<String> getPictureUris()
    {
        return realmGet$pictureUris();
    }

    /**
     * Hands back the list itself, not a copy, and null when it was never set; realmGet$pictures
     * returns a raw RealmList that is passed on as RealmList<String> unchecked.
     */
    public RealmList<String> getPictures()
    {
        return realmGet$pictures();
    }

    public RedPacket getRedPacket()
    {
        return realmGet$redPacket();
    }

    public Long getRedPacketId()
    {
        return realmGet$redPacketId();
    }

    public Long getSourceId()
    {
        return realmGet$sourceId();
    }

    public Tweet getSourceTweet()
    {
        return realmGet$sourceTweet();
    }

    public Boolean getSourceTweetDelete()
    {
        return realmGet$sourceTweetDelete();
    }

    /**
     * Returns 1 unless JSON or setSourceTweetType changed it.
     */
    public int getSourceTweetType()
    {
        return realmGet$sourceTweetType();
    }

    public boolean getSpaceApply()
    {
        return realmGet$spaceApply();
    }

    public long getSpaceId()
    {
        return realmGet$spaceId();
    }

    public String getSpaceName()
    {
        return realmGet$spaceName();
    }

    public Integer getStickIndex()
    {
        return realmGet$stickIndex();
    }

    public int getType()
    {
        return realmGet$type();
    }

    public long getUserId()
    {
        return realmGet$userId();
    }

    public String getUserName()
    {
        return realmGet$userName();
    }

    public int getUserStatus()
    {
        return realmGet$userStatus();
    }

    public String getVideo()
    {
        return realmGet$video();
    }

    /**
     * Not exposed, so this is the local count that starts at 0, not a value from the server JSON.
     */
    public Integer getViewCount()
    {
        return realmGet$viewCount();
    }

    /**
     * Returns a Boolean, unlike isNotice and isStick, so writing if (tweet.isDeleted()) throws
     * NullPointerException after setDeleted(null).
     */
    public Boolean isDeleted()
    {
        return realmGet$isDeleted();
    }

    public boolean isNotice()
    {
        return realmGet$isNotice();
    }

    public boolean isStick()
    {
        return realmGet$isStick();
    }

    /**
     * Returns the plain field; Realm's proxy overrides this and the other realmGet$ methods to
     * read from the database when the object is managed, so code should go through these accessors
     * rather than the fields.
     */
    @Override
    public Article realmGet$article()
    {
        return this.article;
    }

    @Override
    public String realmGet$attachment()
    {
        return this.attachment;
    }

    @Override
    public String realmGet$avatar()
    {
        return this.avatar;
    }

    @Override
    public String realmGet$avatarUri()
    {
        return this.avatarUri;
    }

    @Override
    public boolean realmGet$canComment()
    {
        return this.canComment;
    }

    @Override
    public Boolean realmGet$canForward()
    {
        return this.canForward;
    }

    @Override
    public Collection realmGet$collection()
    {
        return this.collection;
    }

    @Override
    public Integer realmGet$commentsCount()
    {
        return this.commentsCount;
    }

    @Override
    public String realmGet$content()
    {
        return this.content;
    }

    @Override
    public Date realmGet$createAt()
    {
        return this.createAt;
    }

    @Override
    public Boolean realmGet$favoured()
    {
        return this.favoured;
    }

    @Override
    public Long realmGet$favouriteId()
    {
        return this.favouriteId;
    }

    @Override
    public Integer realmGet$favoursCount()
    {
        return this.favoursCount;
    }

    @Override
    public Integer realmGet$forwardCount()
    {
        return this.forwardCount;
    }

    @Override
    public String realmGet$hashId()
    {
        return this.hashId;
    }

    @Override
    public long realmGet$id()
    {
        return this.id;
    }

    @Override
    public Integer realmGet$index()
    {
        return this.index;
    }

    @Override
    public Boolean realmGet$isDeleted()
    {
        return this.isDeleted;
    }

    @Override
    public boolean realmGet$isNotice()
    {
        return this.isNotice;
    }

    @Override
    public boolean realmGet$isStick()
    {
        return this.isStick;
    }

    @Override
    public Comment realmGet$lastComment()
    {
        return this.lastComment;
    }

    @Override
    public int realmGet$onlyImageHeight()
    {
        return this.onlyImageHeight;
    }

    @Override
    public int realmGet$onlyImageWidth()
    {
        return this.onlyImageWidth;
    }

    @Override
    public String realmGet$onlyLongImageUrl()
    {
        return this.onlyLongImageUrl;
    }

    @Override
    public Long realmGet$parentId()
    {
        return this.parentId;
    }

    /**
     * Raw RealmList return type; getPictureUris narrows it to RealmList<String> without a check.
     */
    @Override
    public RealmList realmGet$pictureUris()
    {
        return this.pictureUris;
    }

    @Override
    public RealmList realmGet$pictures()
    {
        return this.pictures;
    }

    @Override
    public RedPacket realmGet$redPacket()
    {
        return this.redPacket;
    }

    @Override
    public Long realmGet$redPacketId()
    {
        return this.redPacketId;
    }

    @Override
    public Long realmGet$sourceId()
    {
        return this.sourceId;
    }

    @Override
    public Tweet realmGet$sourceTweet()
    {
        return this.sourceTweet;
    }

    @Override
    public Boolean realmGet$sourceTweetDelete()
    {
        return this.sourceTweetDelete;
    }

    @Override
    public int realmGet$sourceTweetType()
    {
        return this.sourceTweetType;
    }

    @Override
    public boolean realmGet$spaceApply()
    {
        return this.spaceApply;
    }

    @Override
    public long realmGet$spaceId()
    {
        return this.spaceId;
    }

    @Override
    public String realmGet$spaceName()
    {
        return this.spaceName;
    }

    @Override
    public Integer realmGet$stickIndex()
    {
        return this.stickIndex;
    }

    @Override
    public int realmGet$type()
    {
        return this.type;
    }

    @Override
    public long realmGet$userId()
    {
        return this.userId;
    }

    @Override
    public String realmGet$userName()
    {
        return this.userName;
    }

    @Override
    public int realmGet$userStatus()
    {
        return this.userStatus;
    }

    @Override
    public String realmGet$video()
    {
        return this.video;
    }

    @Override
    public Integer realmGet$viewCount()
    {
        return this.viewCount;
    }

    /**
     * Only assigns the field on an unmanaged object; on a managed proxy the override writes to the
     * database, which Realm permits only inside a write transaction.
     */
    public void realmSet$article(Article article)
    {
        this.article = article;
    }

    public void realmSet$attachment(String attachment)
    {
        this.attachment = attachment;
    }

    public void realmSet$avatar(String avatar)
    {
        this.avatar = avatar;
    }

    public void realmSet$avatarUri(String avatarUri)
    {
        this.avatarUri = avatarUri;
    }

    public void realmSet$canComment(boolean canComment)
    {
        this.canComment = canComment;
    }

    public void realmSet$canForward(Boolean canForward)
    {
        this.canForward = canForward;
    }

    public void realmSet$collection(Collection collection)
    {
        this.collection = collection;
    }

    public void realmSet$commentsCount(Integer commentsCount)
    {
        this.commentsCount = commentsCount;
    }

    public void realmSet$content(String content)
    {
        this.content = content;
    }

    public void realmSet$createAt(Date createAt)
    {
        this.createAt = createAt;
    }

    public void realmSet$favoured(Boolean favoured)
    {
        this.favoured = favoured;
    }

    public void realmSet$favouriteId(Long favouriteId)
    {
        this.favouriteId = favouriteId;
    }

    public void realmSet$favoursCount(Integer favoursCount)
    {
        this.favoursCount = favoursCount;
    }

    public void realmSet$forwardCount(Integer forwardCount)
    {
        this.forwardCount = forwardCount;
    }

    public void realmSet$hashId(String hashId)
    {
        this.hashId = hashId;
    }

    /**
     * Changing id on a stored object goes through the proxy like any other field.
     */
    public void realmSet$id(long id)
    {
        this.id = id;
    }

    public void realmSet$index(Integer index)
    {
        this.index = index;
    }

    /**
     * Accepts null, which isDeleted() then returns as is.
     */
    public void realmSet$isDeleted(Boolean isDeleted)
    {
        this.isDeleted = isDeleted;
    }

    public void realmSet$isNotice(boolean isNotice)
    {
        this.isNotice = isNotice;
    }

    public void realmSet$isStick(boolean isStick)
    {
        this.isStick = isStick;
    }

    public void realmSet$lastComment(Comment lastComment)
    {
        this.lastComment = lastComment;
    }

    public void realmSet$onlyImageHeight(int onlyImageHeight)
    {
        this.onlyImageHeight = onlyImageHeight;
    }

    public void realmSet$onlyImageWidth(int onlyImageWidth)
    {
        this.onlyImageWidth = onlyImageWidth;
    }

    public void realmSet$onlyLongImageUrl(String onlyLongImageUrl)
    {
        this.onlyLongImageUrl = onlyLongImageUrl;
    }

    public void realmSet$parentId(Long parentId)
    {
        this.parentId = parentId;
    }

    public void realmSet$pictureUris(RealmList<String> pictureUris)
    {
        this.pictureUris = pictureUris;
    }

    public void realmSet$pictures(RealmList<String> pictures)
    {
        this.pictures = pictures;
    }

    public void realmSet$redPacket(RedPacket redPacket)
    {
        this.redPacket = redPacket;
    }

    public void realmSet$redPacketId(Long redPacketId)
    {
        this.redPacketId = redPacketId;
    }

    public void realmSet$sourceId(Long sourceId)
    {
        this.sourceId = sourceId;
    }

    public void realmSet$sourceTweet(Tweet sourceTweet)
    {
        this.sourceTweet = sourceTweet;
    }

    public void realmSet$sourceTweetDelete(Boolean sourceTweetDelete)
    {
        this.sourceTweetDelete = sourceTweetDelete;
    }

    public void realmSet$sourceTweetType(int sourceTweetType)
    {
        this.sourceTweetType = sourceTweetType;
    }

    public void realmSet$spaceApply(boolean spaceApply)
    {
        this.spaceApply = spaceApply;
    }

    public void realmSet$spaceId(long spaceId)
    {
        this.spaceId = spaceId;
    }

    public void realmSet$spaceName(String spaceName)
    {
        this.spaceName = spaceName;
    }

    public void realmSet$stickIndex(Integer stickIndex)
    {
        this.stickIndex = stickIndex;
    }

    public void realmSet$type(int type)
    {
        this.type = type;
    }

    public void realmSet$userId(long userId)
    {
        this.userId = userId;
    }

    public void realmSet$userName(String userName)
    {
        this.userName = userName;
    }

    public void realmSet$userStatus(int userStatus)
    {
        this.userStatus = userStatus;
    }

    public void realmSet$video(String video)
    {
        this.video = video;
    }

    public void realmSet$viewCount(Integer viewCount)
    {
        this.viewCount = viewCount;
    }

    /**
     * Every public setter forwards to its realmSet$ accessor, so a managed object needs an open
     * write transaction for any of them.
     */
    public void setArticle(Article article)
    {
        realmSet$article(article);
    }

    public void setAttachment(String attachment)
    {
        realmSet$attachment(attachment);
    }

    public void setAvatar(String avatar)
    {
        realmSet$avatar(avatar);
    }

    public void setAvatarUri(String avatarUri)
    {
        realmSet$avatarUri(avatarUri);
    }

    public void setCanComment(boolean canComment)
    {
        realmSet$canComment(canComment);
    }

    public void setCanForward(Boolean canForward)
    {
        realmSet$canForward(canForward);
    }

    public void setCollection(Collection collection)
    {
        realmSet$collection(collection);
    }

    public void setCommentsCount(Integer commentsCount)
    {
        realmSet$commentsCount(commentsCount);
    }

    public void setContent(String content)
    {
        realmSet$content(content);
    }

    public void setCreateAt(Date createAt)
    {
        realmSet$createAt(createAt);
    }

    /**
     * Named without the is prefix but writes isDeleted, the value that isDeleted() returns.
     */
    public void setDeleted(Boolean deleted)
    {
        realmSet$isDeleted(deleted);
    }

    public void setFavoured(Boolean favoured)
    {
        realmSet$favoured(favoured);
    }

    public void setFavouriteId(Long favouriteId)
    {
        realmSet$favouriteId(favouriteId);
    }

    public void setFavoursCount(Integer favoursCount)
    {
        realmSet$favoursCount(favoursCount);
    }

    public void setForwardCount(Integer forwardCount)
    {
        realmSet$forwardCount(forwardCount);
    }

    public void setHashId(String hashId)
    {
        realmSet$hashId(hashId);
    }

    public void setId(long id)
    {
        realmSet$id(id);
    }

    public void setIndex(Integer index)
    {
        realmSet$index(index);
    }

    public void setLastComment(Comment lastComment)
    {
        realmSet$lastComment(lastComment);
    }

    /**
     * Writes the isNotice flag that isNotice() reads back.
     */
    public void setNotice(boolean notice)
    {
        realmSet$isNotice(notice);
    }

    public void setOnlyImageHeight(int onlyImageHeight)
    {
        realmSet$onlyImageHeight(onlyImageHeight);
    }

    public void setOnlyImageWidth(int onlyImageWidth)
    {
        realmSet$onlyImageWidth(onlyImageWidth);
    }

    public void setOnlyLongImageUrl(String onlyLongImageUrl)
    {
        realmSet$onlyLongImageUrl(onlyLongImageUrl);
    }

    public void setParentId(Long parentId)
    {
        realmSet$parentId(parentId);
    }

    public void setPictureUris(RealmList<String> pictureUris)
    {
        realmSet$pictureUris(pictureUris);
    }

    public void setPictures(RealmList<String> pictures)
    {
        realmSet$pictures(pictures);
    }

    public void setRedPacket(RedPacket redPacket)
    {
        realmSet$redPacket(redPacket);
    }

    public void setRedPacketId(Long redPacketId)
    {
        realmSet$redPacketId(redPacketId);
    }

    public void setSourceId(Long sourceId)
    {
        realmSet$sourceId(sourceId);
    }

    /**
     * Stores the given Tweet as this post's source; passing null clears it.
     */
    public void setSourceTweet(Tweet sourceTweet)
    {
        realmSet$sourceTweet(sourceTweet);
    }

    public void setSourceTweetDelete(Boolean sourceTweetDelete)
    {
        realmSet$sourceTweetDelete(sourceTweetDelete);
    }

    public void setSourceTweetType(int sourceTweetType)
    {
        realmSet$sourceTweetType(sourceTweetType);
    }

    public void setSpaceApply(boolean spaceApply)
    {
        realmSet$spaceApply(spaceApply);
    }

    public void setSpaceId(long spaceId)
    {
        realmSet$spaceId(spaceId);
    }

    public void setSpaceName(String spaceName)
    {
        realmSet$spaceName(spaceName);
    }

    /**
     * Writes the isStick flag that isStick() reads back; stickIndex has to be set on its own.
     */
    public void setStick(boolean stick)
    {
        realmSet$isStick(stick);
    }

    public void setStickIndex(Integer stickIndex)
    {
        realmSet$stickIndex(stickIndex);
    }

    public void setType(int type)
    {
        realmSet$type(type);
    }

    public void setUserId(long userId)
    {
        realmSet$userId(userId);
    }

    public void setUserName(String userName)
    {
        realmSet$userName(userName);
    }

    public void setUserStatus(int userStatus)
    {
        realmSet$userStatus(userStatus);
    }

    public void setVideo(String video)
    {
        realmSet$video(video);
    }

    /**
     * Passing null replaces the constructor's 0, and later unboxing of getViewCount then throws
     * NullPointerException.
     */
    public void setViewCount(Integer viewCount)
    {
        realmSet$viewCount(viewCount);
    }

    /**
     * Builds the text from the getters, so a managed proxy prints its stored values.
     */
    @Override
    public String toString()
    {
        // Covers only these ten values; counts, flags, space, source post and attachments are left
        // out, and a null field or list prints as null.
        return "Tweet(id=" + getId() + ", userId=" + getUserId() + ", userName=" + getUserName() + ", avatar=" + getAvatar() + ", avatarUri=" + getAvatarUri() + ", createAt=" + getCreateAt() + ", content=" + getContent() + ", pictures=" + getPictures() + ", pictureUris=" + getPictureUris() + ", type=" + getType() + ")";
    }
}
