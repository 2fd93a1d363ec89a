/*
 * Stores one system message as a Realm object: the sending user, a type, tweet and apply
 * references, reply details, deletion flags, content, avatar and creation time. It holds no logic
 * beyond constructor defaults. Each public getter and setter routes through a realmGet$/realmSet$
 * accessor, so a subclass implementing RealmObjectProxy can override the accessors while plain
 * instances use the fields. Gson serialises the @Expose fields when it is set to honour that
 * annotation; tweet, spaceId, spaceName and avatarUri lack it and are left out in that mode.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.Va;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * system level message class
 */
public class SysMessage extends RealmObject implements Va {

    /**
     * Primitive, so it reads 0 until set; a missing id cannot show up as null.
     */
    @Expose
    private long id;

    @Expose
    private long userId;

    /**
     * Starts as an empty string from the constructor, unlike replyUserName, which starts null.
     */
    @Expose
    private String userName;

    /**
     * Primitive, 0 until set.
     */
    @Expose
    private int userStatus;

    /**
     * Primitive, 0 until set; this class gives its values no meaning and does no checking.
     */
    @Expose
    private int type;

    private Tweet tweet;

    /**
     * Boxed with no default, so it can be null, and unboxing getReply() into a boolean then throws
     * NullPointerException. tweetDeleted, commentDeleted, replyUserId, applyId and applyStatus
     * follow the same rule.
     */
    @Expose
    private Boolean reply;

    /**
     * A primitive among boxed neighbours, so it defaults to 0 rather than null.
     */
    @Expose
    private int replyStatus;

    @Expose
    private Long replyUserId;

    @Expose
    private String replyUserName;

    /**
     * Exposed string with no default, so it is null until set.
     */
    @Expose
    private String inappRecordId;

    /**
     * Not exposed, like spaceName below; both stay null unless their setters are called.
     */
    private Long spaceId;

    private String spaceName;

    @Expose
    private Boolean tweetDeleted;

    @Expose
    private Boolean commentDeleted;

    @Expose
    private Long tweetId;

    @Expose
    private Long applyId;

    @Expose
    private Integer applyStatus;

    /**
     * No default, so null until set, unlike extra, which starts empty.
     */
    @Expose
    private String content;

    /**
     * Unexposed companion to avatar. Nothing in this class derives it from avatar, so it stays
     * null until a caller sets it.
     */
    private String avatarUri;

    @Expose
    private String avatar;

    /**
     * Defaults to the moment the object is constructed, so a message built without a createAt
     * value reports that time rather than null.
     */
    @Expose
    private Date createAt;

    /**
     * These three flags are boxed but start false from the constructor, so they are non-null
     * unless a caller sets null.
     */
    @Expose
    private Boolean hasCommentImage;

    @Expose
    private Boolean hasCommentAudio;

    @Expose
    private Boolean hasCommentRedPacket;

    @Expose
    private String extra;

    /**
     * A proxy instance gets its object context injected first, because the defaults below are
     * written through the overridable realmSet$ accessors. Fields not named here keep Java
     * defaults: null for references and boxed types, 0 for primitives.
     */
    public SysMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$userName("");
        realmSet$createAt(new Date());
        realmSet$extra("");
        realmSet$hasCommentImage(false);
        realmSet$hasCommentAudio(false);
        realmSet$hasCommentRedPacket(false);
    }

    // getters ...
    public Long getApplyId() {
        // Getters return the accessor result unchanged, so boxed values can come back null.
        return realmGet$applyId();
    }

    public Integer getApplyStatus() {
        return realmGet$applyStatus();
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getAvatarUri() {
        return realmGet$avatarUri();
    }

    public Boolean getCommentDeleted() {
        return realmGet$commentDeleted();
    }

    public String getContent() {
        return realmGet$content();
    }

    public Date getCreateAt() {
        return realmGet$createAt();
    }

    public String getExtra() {
        return realmGet$extra();
    }

    public Boolean getHasCommentAudio() {
        return realmGet$hasCommentAudio();
    }

    public Boolean getHasCommentImage() {
        return realmGet$hasCommentImage();
    }

    public Boolean getHasCommentRedPacket() {
        return realmGet$hasCommentRedPacket();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getInappRecordId() {
        return realmGet$inappRecordId();
    }

    /**
     * Can return null, since reply has no default.
     */
    public Boolean getReply() {
        return realmGet$reply();
    }

    public int getReplyStatus() {
        return realmGet$replyStatus();
    }

    public Long getReplyUserId() {
        return realmGet$replyUserId();
    }

    public String getReplyUserName() {
        return realmGet$replyUserName();
    }

    public Long getSpaceId() {
        return realmGet$spaceId();
    }

    public String getSpaceName() {
        return realmGet$spaceName();
    }

    public Tweet getTweet() {
        return realmGet$tweet();
    }

    public Boolean getTweetDeleted() {
        return realmGet$tweetDeleted();
    }

    public Long getTweetId() {
        return realmGet$tweetId();
    }

    public int getType() {
        return realmGet$type();
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public int getUserStatus() {
        return realmGet$userStatus();
    }

    /**
     * The public getters above delegate to these accessors, which read the backing fields; a proxy
     * subclass overrides them at this point.
     */
    @Override
    public Long realmGet$applyId() {
        return this.applyId;
    }

    @Override
    public Integer realmGet$applyStatus() {
        return this.applyStatus;
    }

    @Override
    public String realmGet$avatar() {
        return this.avatar;
    }

    @Override
    public String realmGet$avatarUri() {
        return this.avatarUri;
    }

    @Override
    public Boolean realmGet$commentDeleted() {
        return this.commentDeleted;
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public Date realmGet$createAt() {
        return this.createAt;
    }

    @Override
    public String realmGet$extra() {
        return this.extra;
    }

    @Override
    public Boolean realmGet$hasCommentAudio() {
        return this.hasCommentAudio;
    }

    @Override
    public Boolean realmGet$hasCommentImage() {
        return this.hasCommentImage;
    }

    @Override
    public Boolean realmGet$hasCommentRedPacket() {
        return this.hasCommentRedPacket;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$inappRecordId() {
        return this.inappRecordId;
    }

    @Override
    public Boolean realmGet$reply() {
        return this.reply;
    }

    @Override
    public int realmGet$replyStatus() {
        return this.replyStatus;
    }

    @Override
    public Long realmGet$replyUserId() {
        return this.replyUserId;
    }

    @Override
    public String realmGet$replyUserName() {
        return this.replyUserName;
    }

    @Override
    public Long realmGet$spaceId() {
        return this.spaceId;
    }

    @Override
    public String realmGet$spaceName() {
        return this.spaceName;
    }

    @Override
    public Tweet realmGet$tweet() {
        return this.tweet;
    }

    @Override
    public Boolean realmGet$tweetDeleted() {
        return this.tweetDeleted;
    }

    @Override
    public Long realmGet$tweetId() {
        return this.tweetId;
    }

    @Override
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public long realmGet$userId() {
        return this.userId;
    }

    @Override
    public String realmGet$userName() {
        return this.userName;
    }

    @Override
    public int realmGet$userStatus() {
        return this.userStatus;
    }

    // setters ...
    public void realmSet$applyId(Long applyId) {
        // Accessors assign without checks, so they accept null for every reference and boxed
        // field, including those the constructor set to non-null defaults.
        this.applyId = applyId;
    }

    public void realmSet$applyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$avatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public void realmSet$commentDeleted(Boolean commentDeleted) {
        this.commentDeleted = commentDeleted;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$createAt(Date createAt) {
        this.createAt = createAt;
    }

    public void realmSet$extra(String extra) {
        this.extra = extra;
    }

    public void realmSet$hasCommentAudio(Boolean hasCommentAudio) {
        this.hasCommentAudio = hasCommentAudio;
    }

    public void realmSet$hasCommentImage(Boolean hasCommentImage) {
        this.hasCommentImage = hasCommentImage;
    }

    public void realmSet$hasCommentRedPacket(Boolean hasCommentRedPacket) {
        this.hasCommentRedPacket = hasCommentRedPacket;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$inappRecordId(String inappRecordId) {
        this.inappRecordId = inappRecordId;
    }

    public void realmSet$reply(Boolean reply) {
        this.reply = reply;
    }

    public void realmSet$replyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }

    public void realmSet$replyUserId(Long replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void realmSet$replyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void realmSet$spaceId(Long spaceId) {
        this.spaceId = spaceId;
    }

    public void realmSet$spaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void realmSet$tweet(Tweet tweet) {
        this.tweet = tweet;
    }

    public void realmSet$tweetDeleted(Boolean tweetDeleted) {
        this.tweetDeleted = tweetDeleted;
    }

    public void realmSet$tweetId(Long tweetId) {
        this.tweetId = tweetId;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    public void realmSet$userStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Public setters delegate to the accessors so that writes on a proxy subclass go through its
     * overrides.
     */
    public void setApplyId(Long applyId) {
        realmSet$applyId(applyId);
    }

    public void setApplyStatus(Integer applyStatus) {
        realmSet$applyStatus(applyStatus);
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setAvatarUri(String avatarUri) {
        realmSet$avatarUri(avatarUri);
    }

    public void setCommentDeleted(Boolean commentDeleted) {
        realmSet$commentDeleted(commentDeleted);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    /**
     * Replaces the construction-time default; passing null leaves createAt null.
     */
    public void setCreateAt(Date createAt) {
        realmSet$createAt(createAt);
    }

    public void setExtra(String extra) {
        realmSet$extra(extra);
    }

    public void setHasCommentAudio(Boolean hasCommentAudio) {
        realmSet$hasCommentAudio(hasCommentAudio);
    }

    /**
     * Passing null here undoes the constructor's false default.
     */
    public void setHasCommentImage(Boolean hasCommentImage) {
        realmSet$hasCommentImage(hasCommentImage);
    }

    public void setHasCommentRedPacket(Boolean hasCommentRedPacket) {
        realmSet$hasCommentRedPacket(hasCommentRedPacket);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setInappRecordId(String inappRecordId) {
        realmSet$inappRecordId(inappRecordId);
    }

    public void setReply(Boolean reply) {
        realmSet$reply(reply);
    }

    public void setReplyStatus(int replyStatus) {
        realmSet$replyStatus(replyStatus);
    }

    public void setReplyUserId(Long replyUserId) {
        realmSet$replyUserId(replyUserId);
    }

    public void setReplyUserName(String replyUserName) {
        realmSet$replyUserName(replyUserName);
    }

    public void setSpaceId(Long spaceId) {
        realmSet$spaceId(spaceId);
    }

    public void setSpaceName(String spaceName) {
        realmSet$spaceName(spaceName);
    }

    public void setTweet(Tweet tweet) {
        realmSet$tweet(tweet);
    }

    public void setTweetDeleted(Boolean tweetDeleted) {
        realmSet$tweetDeleted(tweetDeleted);
    }

    public void setTweetId(Long tweetId) {
        realmSet$tweetId(tweetId);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    /**
     * Accepts null, replacing the constructor's empty-string default.
     */
    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public void setUserStatus(int userStatus) {
        realmSet$userStatus(userStatus);
    }
}
