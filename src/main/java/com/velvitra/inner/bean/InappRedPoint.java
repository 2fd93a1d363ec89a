/*
 * Stores a counter and a read flag for one pair of space id and inapp id as a Realm object.
 * generateId builds the id from that pair, so both ids must be set before it is called, and two
 * objects with the same pair get the same id. All fields except id are primitives, so a new
 * instance starts with 0, 0, 0 and false, and id stays null until it is set.
 */
package com.velvitra.inner.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.InappRedPointRealmProxyInterface;

public class InappRedPoint extends RealmObject implements InappRedPointRealmProxyInterface {

    private String id;
    private long spaceId;
    private long inappId;
    /**
     * A plain int with no bounds check, so setCount accepts negative values.
     */
    private int count;
    private boolean spaceRead;

    /**
     * b() runs only when this object is a RealmObjectProxy; a plain new InappRedPoint() skips it.
     */
    public InappRedPoint() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    // The id is the space id and the inapp id, joined by a comma.
    public final void generateId() {
        // For example, spaceId 12 and inappId 7 give "12,7", while calling this before either
        // setter gives "0,0".
        setId(getSpaceId() + "," + getInappId());
    }

    public int getCount() {
        return realmGet$count();
    }

    public String getId() {
        return realmGet$id();
    }

    public long getInappId() {
        return realmGet$inappId();
    }

    public long getSpaceId() {
        return realmGet$spaceId();
    }

    /**
     * Reads through realmGet$spaceRead, so on a plain instance it is false until
     * setSpaceRead(true) is called.
     */
    public boolean getSpaceRead() {
        return realmGet$spaceRead();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setInappId(long inappId) {
        realmSet$inappId(inappId);
    }

    public void setSpaceId(long spaceId) {
        realmSet$spaceId(spaceId);
    }

    public void setSpaceRead(boolean spaceRead) {
        realmSet$spaceRead(spaceRead);
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$inappId() {
        return inappId;
    }

    @Override
    public long realmGet$spaceId() {
        return spaceId;
    }

    @Override
    public boolean realmGet$spaceRead() {
        return spaceRead;
    }

    public void realmSet$count(int count) {
        this.count = count;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$inappId(long inappId) {
        this.inappId = inappId;
    }

    public void realmSet$spaceId(long spaceId) {
        this.spaceId = spaceId;
    }

    public void realmSet$spaceRead(boolean spaceRead) {
        this.spaceRead = spaceRead;
    }
}
