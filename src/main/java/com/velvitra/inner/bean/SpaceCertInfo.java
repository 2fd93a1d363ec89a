/*
 * Holds one persisted record with an id, a space id, an integer type, a description and three
 * timestamps, each field marked @Expose for Gson. Every public getter and setter goes through a
 * matching realmGet$ or realmSet$ accessor instead of touching the field itself. On a plain
 * instance those accessors just read or write the field, while a RealmObjectProxy subclass can
 * override them. The constructor sets defaults so that an instance built without input has no null
 * description or dates.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.La;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class SpaceCertInfo extends RealmObject implements La {

    @Expose private String description;
    @Expose private long id;
    @Expose private long spaceId;
    @Expose private int type;
    /**
     * The three dates start at construction time, so they hold null only if a caller later stores
     * null through a setter.
     */
    @Expose private Date createAt;
    @Expose private Date updateAt;
    @Expose private Date expireAt;

    public SpaceCertInfo() {
        // On a proxy instance, b() is called before any default is written. A plain instance skips
        // it and goes straight to the defaults.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        this.realmSet$description("");
        // Each new Date() is taken separately, so createAt, updateAt and expireAt can differ by a
        // millisecond or so. expireAt therefore starts at roughly "now", not at any later time.
        this.realmSet$createAt(new Date());
        this.realmSet$updateAt(new Date());
        this.realmSet$expireAt(new Date());
    }

    /**
     * Reading through realmGet$ lets an overriding subclass supply the value; on a plain instance
     * this returns the field directly.
     */
    public Date getCreateAt() {
        return this.realmGet$createAt();
    }

    public String getDescription() {
        return this.realmGet$description();
    }

    public Date getExpireAt() {
        return this.realmGet$expireAt();
    }

    public long getId() {
        return this.realmGet$id();
    }

    public long getSpaceId() {
        return this.realmGet$spaceId();
    }

    public int getType() {
        return this.realmGet$type();
    }

    public Date getUpdateAt() {
        return this.realmGet$updateAt();
    }

    // Field accessors required by Realm's generated proxy
    @Override
    public Date realmGet$createAt() {
        return this.createAt;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public Date realmGet$expireAt() {
        return this.expireAt;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public long realmGet$spaceId() {
        return this.spaceId;
    }

    @Override
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public Date realmGet$updateAt() {
        return this.updateAt;
    }

    /**
     * The realmSet$ methods assign the value as given, with no range or null check. Any long, any
     * int and null are all stored unchanged.
     */
    public void realmSet$createAt(Date createAt) {
        this.createAt = createAt;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$expireAt(Date expireAt) {
        this.expireAt = expireAt;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$spaceId(long spaceId) {
        this.spaceId = spaceId;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public void realmSet$updateAt(Date updateAt) {
        this.updateAt = updateAt;
    }

    /**
     * Public setters route through realmSet$ for the same reason the getters use realmGet$: an
     * overriding subclass sees every write.
     */
    public void setCreateAt(Date createAt) {
        this.realmSet$createAt(createAt);
    }

    public void setDescription(String description) {
        this.realmSet$description(description);
    }

    public void setExpireAt(Date expireAt) {
        this.realmSet$expireAt(expireAt);
    }

    public void setId(long id) {
        this.realmSet$id(id);
    }

    public void setSpaceId(long spaceId) {
        this.realmSet$spaceId(spaceId);
    }

    public void setType(int type) {
        this.realmSet$type(type);
    }

    public void setUpdateAt(Date updateAt) {
        this.realmSet$updateAt(updateAt);
    }
}
