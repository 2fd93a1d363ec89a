/*
 * Holds one comment as a Realm-persisted model that Gson can also fill: its author, text, optional
 * picture and audio, like state, a red packet and the target it points at. Every public getter and
 * setter goes through a realmGet$ or realmSet$ method instead of touching a field, and only those
 * methods read or assign the fields, so a Realm proxy subclass that overrides them sees every read
 * and write. Fields marked @Expose are the ones a Gson configured to require that annotation
 * exchanges; the others are skipped by such a Gson and keep their defaults after deserialization.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pa;

import java.util.Date;

public class Comment extends RealmObject implements pa
{

    @Expose
    private String audio;
    private String audioUri;

    @Expose
    private String avatar;
    private String avatarUri;

    @Expose
    private String content;

    @Expose
    private Date createAt;

    @Expose
    private boolean deleted;

    /**
     * favoured and favoursCount are stored independently; nothing here keeps the count in step
     * with the flag.
     */
    @Expose
    private boolean favoured;

    @Expose
    private int favoursCount;

    @Expose
    private long id;
    /**
     * A link to another Comment, so comments can form a chain. toString leaves it out, so printing
     * a comment never walks that chain.
     */
    private Comment parentComment;

    @Expose
    private String picture;
    private int pictureHeight;

    private String pictureUri;
    private int pictureWidth;

    @Expose
    private RedPacket redPacket;

    /**
     * redPacketId and targetId are boxed Long so that null can mean no value, whereas the
     * primitive ids such as id, tweetId and userId default to 0.
     */
    @Expose
    private Long redPacketId;
    private long spaceId;

    @Expose
    private Long targetId;

    @Expose
    private String targetName;

    @Expose
    private int targetStatus;

    @Expose
    private long tweetId;

    @Expose
    private long userId;

    @Expose
    private String userName;

    @Expose
    private int userStatus;

    /**
     * Gives every new comment a non-null userName of "" and a createAt of the construction time.
     * Because Gson calls a no-arg constructor when one exists, these defaults remain wherever the
     * JSON omits the keys.
     */
    public Comment()
    {
        // Realm proxies need their object context injected before defaults are set
        if(this instanceof RealmObjectProxy)
        ((RealmObjectProxy)this).realm$injectObjectContext();
        // Defaults are assigned through realmSet$ rather than directly to the fields, so on a
        // proxy they go through the overriding setter.
        this.realmSet$userName("");
        this.realmSet$createAt(new Date());
    }

    /**
     * Each public getter delegates to its realmGet$ method. Callers should use these getters
     * rather than the fields, because a proxy overrides realmGet$.
     */
    public String getAudio()
    {
        return this.realmGet$audio();
    }

    public String getAudioUri()
    {
        return this.realmGet$audioUri();
    }

    public String getAvatar()
    {
        return this.realmGet$avatar();
    }

    public String getAvatarUri()
    {
        return this.realmGet$avatarUri();
    }

    public String getContent()
    {
        return this.realmGet$content();
    }

    public Date getCreateAt()
    {
        return this.realmGet$createAt();
    }

    public boolean getDeleted()
    {
        return this.realmGet$deleted();
    }

    public boolean getFavoured()
    {
        return this.realmGet$favoured();
    }

    public int getFavoursCount()
    {
        return this.realmGet$favoursCount();
    }

    public long getId()
    {
        return this.realmGet$id();
    }

    public Comment getParentComment()
    {
        return this.realmGet$parentComment();
    }

    public String getPicture()
    {
        return this.realmGet$picture();
    }

    public int getPictureHeight()
    {
        return this.realmGet$pictureHeight();
    }

    public String getPictureUri()
    {
        return this.realmGet$pictureUri();
    }

    public int getPictureWidth()
    {
        return this.realmGet$pictureWidth();
    }

    public RedPacket getRedPacket()
    {
        return this.realmGet$redPacket();
    }

    public Long getRedPacketId()
    {
        return this.realmGet$redPacketId();
    }

    public long getSpaceId()
    {
        return this.realmGet$spaceId();
    }

    public Long getTargetId()
    {
        return this.realmGet$targetId();
    }

    public String getTargetName()
    {
        return this.realmGet$targetName();
    }

    public int getTargetStatus()
    {
        return this.realmGet$targetStatus();
    }

    public long getTweetId()
    {
        return this.realmGet$tweetId();
    }

    public long getUserId()
    {
        return this.realmGet$userId();
    }

    public String getUserName()
    {
        return this.realmGet$userName();
    }

    public int getUserStatus()
    {
        return this.realmGet$userStatus();
    }

    @Override
    public String realmGet$audio()
    {
        return this.audio;
    }

    @Override
    public String realmGet$audioUri()
    {
        return this.audioUri;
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
    public boolean realmGet$deleted()
    {
        return this.deleted;
    }

    @Override
    public boolean realmGet$favoured()
    {
        return this.favoured;
    }

    @Override
    public int realmGet$favoursCount()
    {
        return this.favoursCount;
    }

    @Override
    public long realmGet$id()
    {
        return this.id;
    }

    @Override
    public Comment realmGet$parentComment()
    {
        return this.parentComment;
    }

    @Override
    public String realmGet$picture()
    {
        return this.picture;
    }

    @Override
    public int realmGet$pictureHeight()
    {
        return this.pictureHeight;
    }

    @Override
    public String realmGet$pictureUri()
    {
        return this.pictureUri;
    }

    @Override
    public int realmGet$pictureWidth()
    {
        return this.pictureWidth;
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
    public long realmGet$spaceId()
    {
        return this.spaceId;
    }

    @Override
    public Long realmGet$targetId()
    {
        return this.targetId;
    }

    @Override
    public String realmGet$targetName()
    {
        return this.targetName;
    }

    @Override
    public int realmGet$targetStatus()
    {
        return this.targetStatus;
    }

    @Override
    public long realmGet$tweetId()
    {
        return this.tweetId;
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

    /**
     * realmSet$ methods only assign and perform no checks. null is accepted for every reference
     * type, including userName and createAt despite their constructor defaults.
     */
    public void realmSet$audio(String value)
    {
        this.audio = value;
    }

    public void realmSet$audioUri(String value)
    {
        this.audioUri = value;
    }

    public void realmSet$avatar(String value)
    {
        this.avatar = value;
    }

    public void realmSet$avatarUri(String value)
    {
        this.avatarUri = value;
    }

    public void realmSet$content(String value)
    {
        this.content = value;
    }

    public void realmSet$createAt(Date date)
    {
        this.createAt = date;
    }

    public void realmSet$deleted(boolean value)
    {
        this.deleted = value;
    }

    public void realmSet$favoured(boolean value)
    {
        this.favoured = value;
    }

    public void realmSet$favoursCount(int value)
    {
        this.favoursCount = value;
    }

    public void realmSet$id(long value)
    {
        this.id = value;
    }

    public void realmSet$parentComment(Comment comment)
    {
        this.parentComment = comment;
    }

    public void realmSet$picture(String value)
    {
        this.picture = value;
    }

    public void realmSet$pictureHeight(int value)
    {
        this.pictureHeight = value;
    }

    public void realmSet$pictureUri(String value)
    {
        this.pictureUri = value;
    }

    public void realmSet$pictureWidth(int value)
    {
        this.pictureWidth = value;
    }

    public void realmSet$redPacket(RedPacket redPacket)
    {
        this.redPacket = redPacket;
    }

    public void realmSet$redPacketId(Long value)
    {
        this.redPacketId = value;
    }

    public void realmSet$spaceId(long value)
    {
        this.spaceId = value;
    }

    public void realmSet$targetId(Long value)
    {
        this.targetId = value;
    }

    public void realmSet$targetName(String value)
    {
        this.targetName = value;
    }

    public void realmSet$targetStatus(int value)
    {
        this.targetStatus = value;
    }

    public void realmSet$tweetId(long value)
    {
        this.tweetId = value;
    }

    public void realmSet$userId(long value)
    {
        this.userId = value;
    }

    public void realmSet$userName(String value)
    {
        this.userName = value;
    }

    public void realmSet$userStatus(int value)
    {
        this.userStatus = value;
    }

    /**
     * The public setters delegate to realmSet$, which keeps writes on the same path as the
     * constructor defaults.
     */
    public void setAudio(String v)
    {
        this.realmSet$audio(v);
    }

    public void setAudioUri(String v)
    {
        this.realmSet$audioUri(v);
    }

    public void setAvatar(String v)
    {
        this.realmSet$avatar(v);
    }

    public void setAvatarUri(String v)
    {
        this.realmSet$avatarUri(v);
    }

    public void setContent(String v)
    {
        this.realmSet$content(v);
    }

    public void setCreateAt(Date v)
    {
        this.realmSet$createAt(v);
    }

    public void setDeleted(boolean v)
    {
        this.realmSet$deleted(v);
    }

    public void setFavoured(boolean v)
    {
        this.realmSet$favoured(v);
    }

    public void setFavoursCount(int v)
    {
        this.realmSet$favoursCount(v);
    }

    public void setId(long v)
    {
        this.realmSet$id(v);
    }

    public void setParentComment(Comment v)
    {
        this.realmSet$parentComment(v);
    }

    public void setPicture(String v)
    {
        this.realmSet$picture(v);
    }

    public void setPictureHeight(int v)
    {
        this.realmSet$pictureHeight(v);
    }

    public void setPictureUri(String v)
    {
        this.realmSet$pictureUri(v);
    }

    public void setPictureWidth(int v)
    {
        this.realmSet$pictureWidth(v);
    }

    /**
     * The red packet object and redPacketId are set separately; neither setter updates the other.
     */
    public void setRedPacket(RedPacket v)
    {
        this.realmSet$redPacket(v);
    }

    public void setRedPacketId(Long v)
    {
        this.realmSet$redPacketId(v);
    }

    public void setSpaceId(long v)
    {
        this.realmSet$spaceId(v);
    }

    public void setTargetId(Long v)
    {
        this.realmSet$targetId(v);
    }

    public void setTargetName(String v)
    {
        this.realmSet$targetName(v);
    }

    public void setTargetStatus(int v)
    {
        this.realmSet$targetStatus(v);
    }

    public void setTweetId(long v)
    {
        this.realmSet$tweetId(v);
    }

    public void setUserId(long v)
    {
        this.realmSet$userId(v);
    }

    public void setUserName(String v)
    {
        this.realmSet$userName(v);
    }

    public void setUserStatus(int v)
    {
        this.realmSet$userStatus(v);
    }

    /**
     * Reads through the getters so a proxy reports stored values. It lists eleven fields and omits
     * audio, picture, picture size, red packet, target name and status, user status, deletion,
     * space and parent. A fresh Comment prints Comment(id=0, tweetId=0, userId=0, userName=,
     * avatar=null, avatarUri=null, content=null, targetId=null, favoured=false, favoursCount=0,
     * createAt= followed by its construction time.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("Comment(id=");
        builder.append(this.getId());
        builder.append(", tweetId=");
        builder.append(this.getTweetId());
        builder.append(", userId=");
        builder.append(this.getUserId());
        builder.append(", userName=");
        builder.append(this.getUserName());
        builder.append(", avatar=");
        builder.append(this.getAvatar());
        builder.append(", avatarUri=");
        builder.append(this.getAvatarUri());
        builder.append(", content=");
        builder.append(this.getContent());
        // StringBuilder.append writes a null String or Long as the text null, so an unset avatar,
        // content or targetId never throws here.
        builder.append(", targetId=");
        builder.append(this.getTargetId());
        builder.append(", favoured=");
        builder.append(this.getFavoured());
        builder.append(", favoursCount=");
        builder.append(this.getFavoursCount());
        builder.append(", createAt=");
        // The Date is rendered by Date.toString, which uses the default time zone.
        builder.append(this.getCreateAt());
        builder.append(")");
        return builder.toString();
    }
}
