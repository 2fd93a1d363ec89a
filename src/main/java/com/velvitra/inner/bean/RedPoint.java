/*
 * Stores a per-user count of a given type as a Realm object, with an id that generateId derives
 * from the user id and the type; accessors route through realmGet$/realmSet$ pairs.
 */
package com.velvitra.inner.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RedPoint extends RealmObject {
    private long id;
    private long userId;
    private int type;
    private int count;

    /**
     * Calls b() only when the instance is a RealmObjectProxy; a plain instance skips it.
     */
    public RedPoint() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    public long getId() {
        return this.realmGet$id();
    }

    public void setId(long id) {
        this.realmSet$id(id);
    }

    public long getUserId() {
        return this.realmGet$userId();
    }

    public void setUserId(long userId) {
        this.realmSet$userId(userId);
    }

    public int getType() {
        return this.realmGet$type();
    }

    public void setType(int type) {
        this.realmSet$type(type);
    }

    public int getCount() {
        return this.realmGet$count();
    }

    public void setCount(int count) {
        this.realmSet$count(count);
    }

    /**
     * Concatenates the decimal forms and parses the result, e.g. userId 42 and type 3 give "423"
     * and id 423. Set userId and type before calling this. A negative type, or a result past the
     * long range, makes Long.parseLong throw NumberFormatException.
     */
    public final void generateId() {
        this.setId(Long.parseLong(String.valueOf(this.getUserId()) + String.valueOf(this.getType())));
    }

    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public long realmGet$userId() {
        return this.userId;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    public int realmGet$type() {
        return this.type;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public int realmGet$count() {
        return this.count;
    }

    public void realmSet$count(int count) {
        this.count = count;
    }
}
