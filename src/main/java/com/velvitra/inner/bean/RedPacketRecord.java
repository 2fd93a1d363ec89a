/*
 * Holds one red packet record as a Realm object: its id, a user id, that user's name and avatar,
 * the amount, a message, a creation time and a status. Public getters and setters delegate to
 * matching realmGet$/realmSet$ methods, and only those methods touch the fields, so a subclass
 * that overrides the pairs sees every read and write. The constructor gives userName and
 * transferMessage empty strings, createAt the construction time and status 1. A record parsed from
 * partial JSON keeps these values for any key the JSON lacks.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

import java.util.Date;

public class RedPacketRecord extends RealmObject {

    @Expose
    private long id;

    @Expose
    private long userId;

    @Expose
    private String userName;

    @Expose
    private String avatar;

    private String avatarUri;

    @Expose
    private int transAmount;

    @Expose
    private String transferMessage;

    @Expose
    private Date createAt;

    @Expose
    private int status;

    /**
     * id, userId and transAmount stay 0, and avatar and avatarUri stay null, until a setter runs.
     */
    public RedPacketRecord() {
        realmSet$userName("");
        realmSet$transferMessage("");
        realmSet$createAt(new Date());
        realmSet$status(1);
    }

    public long getId() {
        return realmGet$id();
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getAvatarUri() {
        return realmGet$avatarUri();
    }

    public int getTransAmount() {
        return realmGet$transAmount();
    }

    public String getTransferMessage() {
        return realmGet$transferMessage();
    }

    public Date getCreateAt() {
        return realmGet$createAt();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setAvatarUri(String avatarUri) {
        realmSet$avatarUri(avatarUri);
    }

    public void setTransAmount(int transAmount) {
        realmSet$transAmount(transAmount);
    }

    public void setTransferMessage(String transferMessage) {
        realmSet$transferMessage(transferMessage);
    }

    public void setCreateAt(Date createAt) {
        realmSet$createAt(createAt);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    /**
     * Plain field access; every public getter and setter above goes through these pairs instead of
     * reading or writing the field directly.
     */
    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public long realmGet$userId() {
        return userId;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    public String realmGet$userName() {
        return userName;
    }

    public void realmSet$userName(String str) {
        userName = str;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public void realmSet$avatar(String str) {
        avatar = str;
    }

    public String realmGet$avatarUri() {
        return avatarUri;
    }

    public void realmSet$avatarUri(String str) {
        avatarUri = str;
    }

    public int realmGet$transAmount() {
        return transAmount;
    }

    public void realmSet$transAmount(int i) {
        transAmount = i;
    }

    public String realmGet$transferMessage() {
        return transferMessage;
    }

    public void realmSet$transferMessage(String str) {
        transferMessage = str;
    }

    public Date realmGet$createAt() {
        return createAt;
    }

    public void realmSet$createAt(Date date) {
        createAt = date;
    }

    public int realmGet$status() {
        return status;
    }

    public void realmSet$status(int i) {
        status = i;
    }
}
