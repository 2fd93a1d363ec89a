/*
 * Holds one transaction record that Realm can persist and Gson can serialize through its @Expose
 * fields. Every public getter and setter goes through a matching realmGet$ or realmSet$ method
 * instead of touching the field itself, and those methods read or write the backing field
 * directly. A subclass that overrides the accessor pair therefore sees every access made through
 * the public API. A freshly constructed instance starts with empty strings, status and bizType of
 * 1, zero numbers, and createAt set to the moment of construction.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.Za;

import java.util.Date;

public class Transaction extends RealmObject implements Za {

    /**
     * Stays 0 unless a caller sets it; parseTransaction sets it only when the JSON carries an id
     * key.
     */
    @Expose
    private long id;

    /**
     * Reads through realmGet$id rather than the field, which keeps one access path for any
     * override of the accessor.
     */
    public long getId() {
        return realmGet$id();
    }
    public void setId(long id) {
        realmSet$id(id);
    }

    @Expose
    private  String userName = "";

    public String getUserName() {
        return realmGet$userName();
    }
    public void setUserName(String userName) {
        this.realmSet$userName(userName);
    }

    @Expose
    private  String spaceName = "";

    public String getSpaceName() {
        return this.realmGet$spaceName();
    }
    public void setSpaceName(String spaceName) {
        this.realmSet$spaceName(spaceName);
    }

    @Expose
    private int transAmount;

    public int getTransAmount() {
        return realmGet$transAmount();
    }
    public void setTransAmount(int transAmount) {
        realmSet$transAmount(transAmount);
    }

    @Expose
    private String transferMessage = "";

    public String getTransferMessage() {
        return this.realmGet$transferMessage();
    }
    public void setTransferMessage(String transferMessage) {
        this.realmSet$transferMessage(transferMessage);
    }

    /**
     * Starts at 1 and changes only through setStatus, for example when the parsed JSON has a
     * status key.
     */
    @Expose
    private  int status = 1;

    public int getStatus() {
        return realmGet$status();
    }
    public void setStatus(int status) {
        realmSet$status(status);
    }

    /**
     * Stays 0 unless parseTransaction finds a refundAmount or a true deleted flag, and in those
     * cases it is set to a value from 1 to 4.
     */
    @Expose
    private int refundType;

    public int getRefundType() {
        return realmGet$refundType();
    }
    public void setRefundType(int refundType) {
        realmSet$refundType(refundType);
    }

    /**
     * parseTransaction always overwrites this with the type argument it was called with.
     */
    @Expose
    private int type;

    public int getType() {
        return realmGet$type();
    }
    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * Initialized when the object is built, so a record parsed from JSON that lacks createAt
     * carries the time it was parsed.
     */
    @Expose
    private Date createAt = new Date();

    public Date getCreateAt() {
        return this.realmGet$createAt();
    }
    /**
     * Stores the caller's Date reference as it is, so later changes to that Date object show
     * through this record.
     */
    public void setCreateAt(Date value) { realmSet$createAt(value);}

    @Expose
    private long redPacketId;

    public long getRedPacketId() {
        return realmGet$redPacketId();
    }
    public void setRedPacketId(long id) {
        realmSet$redPacketId(id);
    }

    @Expose
    private long spaceId;

    public long getSpaceId() {
        return realmGet$spaceId();
    }
    public void setSpaceId(long spaceId) {
        realmSet$spaceId(spaceId);
    }

    @Expose
    private long tweetId;

    public long getTweetId() {
        return realmGet$tweetId();
    }
    public void setTweetId(long tweetId) {
        realmSet$tweetId(tweetId);
    }

    /**
     * Defaults to 1 and is replaced only when the JSON supplies bizType.
     */
    @Expose
    private int bizType = 1;

    public int getBizType() {
        return realmGet$bizType();
    }
    public void setBizType(int bizType) {
        realmSet$bizType(bizType);
    }

    /**
     * Empty unless the parsed JSON contains a tweet object with an article object that has a
     * title.
     */
    @Expose
    private String articleTitle = "";

    public String getArticleTitle() {
        return this.realmGet$articleTitle();
    }
    public void setArticleTitle(String value) { this.realmSet$articleTitle(value);}

    // Realm proxy accessors

    @Override
    public String realmGet$articleTitle() {
        // Returns the field itself, with no defaulting, so a null set earlier comes back as null.
        return articleTitle;
    }

    @Override
    public int realmGet$bizType() {
        return bizType;
    }

    @Override
    public Date realmGet$createAt() {
        return createAt;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$redPacketId() {
        return redPacketId;
    }

    @Override
    public int realmGet$refundType() {
        return refundType;
    }

    @Override
    public long realmGet$spaceId() {
        return spaceId;
    }

    @Override
    public String realmGet$spaceName() {
        return spaceName;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$transAmount() {
        return transAmount;
    }

    @Override
    public String realmGet$transferMessage() {
        return transferMessage;
    }

    @Override
    public long realmGet$tweetId() {
        return tweetId;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    /**
     * The realmSet$ methods assign the field without any check, and they are the only code here
     * that writes these fields after construction.
     */
    public void realmSet$articleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void realmSet$bizType(int bizType) {
        this.bizType = bizType;
    }

    public void realmSet$createAt(Date createAt) {
        this.createAt = createAt;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$redPacketId(long redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void realmSet$refundType(int refundType) {
        this.refundType = refundType;
    }

    public void realmSet$spaceId(long spaceId) {
        this.spaceId = spaceId;
    }

    public void realmSet$spaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public void realmSet$transAmount(int transAmount) {
        this.transAmount = transAmount;
    }

    public void realmSet$transferMessage(String transferMessage) {
        this.transferMessage = transferMessage;
    }

    public void realmSet$tweetId(long tweetId) {
        this.tweetId = tweetId;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public void realmSet$userName(String userName) {
        this.userName = userName;
    }
}
