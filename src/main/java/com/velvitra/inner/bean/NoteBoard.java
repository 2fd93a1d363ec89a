/*
 * Holds one note posted in a space as a Realm object that Gson can also fill. It stores ids for
 * the note, its space, the addressed user and the sender, each party's name, status and avatar,
 * the text, a type code, the send time and an optional red packet. Every public getter and setter
 * goes only through the matching realmGet$/realmSet$ method, which reads or writes the backing
 * field here, so a Realm proxy subclass that overrides that pair takes over storage for every
 * access. The constructor fills defaults before any field is read. NoteBoardKt builds instances
 * from JSON, derives the three *Uri fields from the raw avatar and content values, and turns an
 * instance into display data.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.za;

import java.util.Date;

public class NoteBoard extends RealmObject implements za {

    /**
     * Note id from the JSON "id" key; parseNoteBoard leaves it 0 when that key is absent.
     */
    @Expose
    private long id;

    /**
     * Space the note belongs to; dataTransform passes it with each person id when it looks up
     * display names.
     */
    @Expose
    private long spaceId;
    /**
     * Addressed user; a value of 0 makes dataTransform show the team avatar instead of this user's
     * own avatar.
     */
    @Expose
    private long userId;
    @Expose
    private String userName;

    /**
     * Sender; dataTransform compares it with the viewer's own id to decide sendType.
     */
    @Expose
    private long senderId;
    @Expose
    private String senderName;

    /**
     * The constructor sets this to 1, and only type 2 makes updateNoteBoardImgUri turn content
     * into imageUri.
     */
    @Expose
    private int type; // 2: image
    /**
     * Text of the note, or for type 2 the raw image key that updateNoteBoardImgUri resolves; it
     * starts as "" rather than null.
     */
    @Expose
    private String content;
    /**
     * Defaults to the construction time, so a parsed note with no "createAt" key carries the
     * moment it was parsed.
     */
    @Expose
    private Date sendDate;

    /**
     * Boxed so that null can mean no red packet id. It is parsed from its own key and can be set
     * even when the nested redPacket object is absent.
     */
    @Expose
    private Long redPacketId;
    @Expose
    private RedPacket redPacket;

    /**
     * Status codes copied as is from the "status" key of the sender and user JSON objects; they
     * are 0 when that key is missing.
     */
    @Expose
    private int senderStatus;
    @Expose
    private int userStatus;

    /**
     * Raw avatar values from JSON, not yet in display form; dataTransform never reads these
     * directly.
     */
    @Expose
    private String senderAvatar;
    @Expose
    private String userAvatar;

    /**
     * Resolved forms of the raw avatar and image values, written only by updateNoteBoardImgUri.
     * They stay null when a raw value is empty or cannot be resolved, and dataTransform then falls
     * back to the default avatar.
     */
    @Expose
    private String senderAvatarUri;
    @Expose
    private String userAvatarUri;
    @Expose
    private String imageUri;

    public NoteBoard() {
        // Realm proxies need their object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Names and content start as empty strings so readers get non-null text when those keys
        // never arrive; a later setter call with null still replaces them.
        realmSet$userName("");
        realmSet$senderName("");
        realmSet$content("");

        // Type 1 and the current time are defaults that parseNoteBoard overwrites only when "type"
        // or "createAt" is present.
        realmSet$type(1);
        realmSet$sendDate(new Date());
    }

    public long getId() {
        return realmGet$id();
    }
    public void setId(long id) {
        realmSet$id(id);
    }
    public int getSenderStatus() {
        return realmGet$senderStatus();
    }
    public void setSenderStatus(int senderStatus) {
        realmSet$senderStatus(senderStatus);
    }
    public int getUserStatus() {
        return realmGet$userStatus();
    }
    public void setUserStatus(int userStatus) {
        realmSet$userStatus(userStatus);
    }
    public long getSpaceId() {
        return realmGet$spaceId();
    }
    public void setSpaceId(long spaceId) {
        realmSet$spaceId(spaceId);
    }
    public long getUserId() {
        return realmGet$userId();
    }
    public void setUserId(long userId) {
        realmSet$userId(userId);
    }
    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }
    public long getSenderId() {
        return realmGet$senderId();
    }
    public void setSenderId(long senderId) {
        realmSet$senderId(senderId);
    }
    public String getSenderName() {
        return realmGet$senderName();
    }
    public void setSenderName(String senderName) {
        realmSet$senderName(senderName);
    }
    public int getType() {
        return realmGet$type();
    }
    public void setType(int type) {
        realmSet$type(type);
    }
    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);

    }

    public Date getSendDate() {
        return realmGet$sendDate();
    }
    public void setSendDate(Date sendDate) {
        realmSet$sendDate(sendDate);
    }
    public Long getRedPacketId() {
        return realmGet$redPacketId();
    }
    public void setRedPacketId(Long redPacketId) {
        realmSet$redPacketId(redPacketId);
    }
    public RedPacket getRedPacket() {
        return realmGet$redPacket();
    }
    public void setRedPacket(RedPacket redPacket) {
        realmSet$redPacket(redPacket);
    }
    public String getSenderAvatar() {
        return realmGet$senderAvatar();
    }
    public String getUserAvatar() {
        return realmGet$userAvatar();
    }
    public void setSenderAvatar(String senderAvatar) {
        realmSet$senderAvatar(senderAvatar);
    }
    public void setUserAvatar(String userAvatar) {
        realmSet$userAvatar(userAvatar);
    }
    public String getSenderAvatarUri() {
        return realmGet$senderAvatarUri();
    }
    public void setSenderAvatarUri(String senderAvatarUri) {
        realmSet$senderAvatarUri(senderAvatarUri);
    }
    public String getUserAvatarUri() {
        return realmGet$userAvatarUri();
    }
    public void setUserAvatarUri(String userAvatarUri) {
        realmSet$userAvatarUri(userAvatarUri);
    }
    public String getImageUri() {
        return realmGet$imageUri();
    }
    public void setImageUri(String imageUri) {
        realmSet$imageUri(imageUri);
    }

    /**
     * These accessors touch only the backing fields, and the wrapper getters and setters above
     * delegate every read and write here.
     */
    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageUri() {
        return imageUri;
    }

    @Override
    public RedPacket realmGet$redPacket() {
        return redPacket;
    }

    @Override
    public Long realmGet$redPacketId() {
        return redPacketId;
    }

    @Override
    public Date realmGet$sendDate() {
        return sendDate;
    }

    @Override
    public String realmGet$senderAvatar() {
        return senderAvatar;
    }

    @Override
    public String realmGet$senderAvatarUri() {
        return senderAvatarUri;
    }

    @Override
    public long realmGet$senderId() {
        return senderId;
    }

    @Override
    public String realmGet$senderName() {
        return senderName;
    }

    @Override
    public int realmGet$senderStatus() {
        return senderStatus;
    }

    @Override
    public long realmGet$spaceId() {
        return spaceId;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$userAvatar() {
        return userAvatar;
    }

    @Override
    public String realmGet$userAvatarUri() {
        return userAvatarUri;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public int realmGet$userStatus() {
        return userStatus;
    }

    /**
     * Each realmSet$ here stores the given reference as is, with no null check or copy, so a Date
     * passed in stays shared with the caller.
     */
    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$imageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void realmSet$redPacket(RedPacket redPacket) {
        this.redPacket = redPacket;
    }

    public void realmSet$redPacketId(Long redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void realmSet$sendDate(Date sendDate) {
        this.sendDate = sendDate;
    }

    public void realmSet$senderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void realmSet$senderAvatarUri(String senderAvatarUri) {
        this.senderAvatarUri = senderAvatarUri;
    }

    public void realmSet$senderId(long senderId) {
        this.senderId = senderId;
    }

    public void realmSet$senderName(String senderName) {
        this.senderName = senderName;
    }

    public void realmSet$senderStatus(int senderStatus) {
        this.senderStatus = senderStatus;
    }

    public void realmSet$spaceId(long spaceId) {
        this.spaceId = spaceId;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public void realmSet$userAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void realmSet$userAvatarUri(String userAvatarUri) {
        this.userAvatarUri = userAvatarUri;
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
}
