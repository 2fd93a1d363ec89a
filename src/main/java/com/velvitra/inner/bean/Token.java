/*
 * Realm-persisted record pairing an access token with an int id and a user id. Its public
 * accessors go through realmGet$ and realmSet$ methods, which read and write the fields directly
 * in an unmanaged instance.
 */
package com.velvitra.inner.bean;

import io.realm.RealmObject;
import io.realm.Xa;
import io.realm.internal.RealmObjectProxy;

public class Token extends RealmObject implements Xa {
    private String accessToken;
    private int id;
    private long userId;

    /**
     * When the object is a Realm proxy, the constructor injects the object context before any
     * accessor is used.
     */
    public Token() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int i) {
        realmSet$id(i);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long j) {
        realmSet$userId(j);
    }

    public String getAccessToken() {
        return realmGet$accessToken();
    }

    public void setAccessToken(String str) {
        realmSet$accessToken(str);
    }

    /**
     * The output includes the access token itself.
     */
    public String toString() {
        return "Token(id=" + getId() + ", userId=" + getUserId() + ", accessToken=" + getAccessToken() + ")";
    }

    /**
     * The public getters and setters delegate here, so a Realm proxy subclass can replace these
     * field reads and writes.
     */
    public int realmGet$id() {
        return this.id;
    }

    public long realmGet$userId() {
        return this.userId;
    }

    public String realmGet$accessToken() {
        return this.accessToken;
    }

    public void realmSet$id(int i) {
        this.id = i;
    }

    public void realmSet$userId(long j) {
        this.userId = j;
    }

    public void realmSet$accessToken(String str) {
        this.accessToken = str;
    }
}
