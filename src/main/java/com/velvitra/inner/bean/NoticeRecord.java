/*
 * Stores a Realm record of a notice tied to a user and a space, with a date, and all fields are
 * boxed so each can be null. generateId folds the user id into the id by joining their decimal
 * digits, so it must run after both are set, and only once.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.Ba;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class NoticeRecord extends RealmObject implements Ba {

    @Expose
    private Long id;

    @Expose
    private Long userId;
    @Expose
    private Long spaceId;

    @Expose
    private Date date;

    public NoticeRecord() {
        // Realm proxies need their object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Appends userId, then the current id, and parses the result: userId 12 and id 345 give 12345.
     * A null in either becomes the text "null", and parseLong then throws NumberFormatException;
     * it also throws when the digits exceed the long range. A second call prefixes the user id
     * again, turning 12345 into 1212345.
     */
    public final void generateId() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getUserId()).append(getId());

        long id = Long.parseLong(stringBuilder.toString());
        setId(id);
    }

    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public Long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(Long userId) {
        realmSet$userId(userId);
    }

    public Long getSpaceId() {
        return realmGet$spaceId();
    }

    public void setSpaceId(Long spaceId) {
        realmSet$spaceId(spaceId);
    }
    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public Long realmGet$spaceId() {
        return spaceId;
    }

    @Override
    public Long realmGet$userId() {
        return userId;
    }

    public void realmSet$date(Date date) {
        this.date = date;
    }

    public void realmSet$id(Long id) {
        this.id = id;
    }

    public void realmSet$spaceId(Long spaceId) {
        this.spaceId = spaceId;
    }

    public void realmSet$userId(Long userId) {
        this.userId = userId;
    }
}
