/*
 * Realm-persisted record of one user's membership in one space, holding ids, display name, avatar,
 * alias, role, status and a deleted flag. Each public getter and setter goes through a
 * realmGet$/realmSet$ accessor; on an unmanaged instance these read and write the plain fields
 * shown here, while a managed Realm proxy overrides them to use the stored row.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.Pa;
import io.realm.internal.RealmObjectProxy;

/** Represents Space Member. */
public class SpaceMember
        extends RealmObject
        implements Pa  {

    /**
     * The proxy context is injected before the defaults are set, so on a managed instance the
     * defaults go through its accessors. userName starts as "" to match setUserName, which rejects
     * null, and role starts at 3.
     */
    public SpaceMember() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$userName("");
        realmSet$role(3);
    }

    @Expose
    private long id;

    @Expose
    private long userId;

    @Expose
    private long spaceId;

    /**
     * userName is the only string whose setter rejects null; avatar, avatarUri and alias accept
     * it.
     */
    private String userName;
    private String avatar;
    private String avatarUri;
    private String alias;
    private int role;
    private int status;
    private boolean isDeleted;

    public long getId() {
        return realmGet$id();

    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public long getSpaceId() {
        return realmGet$spaceId();
    }

    public void setSpaceId(long spaceId) {
        realmSet$spaceId(spaceId);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        // Passing null throws here, before the field changes.
        Intrinsics.checkParameterIsNotNull(userName, "<set-?>");
        realmSet$userName(userName);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getAvatarUri() {
        return realmGet$avatarUri();
    }

    public void setAvatarUri(String avatarUri) {
        realmSet$avatarUri(avatarUri);
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public void setAlias(String alias) {
        realmSet$alias(alias);
    }

    public int getRole() {
        return realmGet$role();
    }

    public void setRole(int role) {
        realmSet$role(role);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    /**
     * These accessors are the single path to the fields; writing a field directly would bypass a
     * managed proxy's storage.
     */
    @Override
    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public long realmGet$userId() {
        return this.userId;
    }

    public void realmSet$userId(long value) {
        this.userId = value;
    }

    @Override
    public long realmGet$spaceId() {
        return this.spaceId;
    }

    public void realmSet$spaceId(long value) {
        this.spaceId = value;
    }

    @Override
    public String realmGet$userName() {
        return this.userName;
    }

    public void realmSet$userName(String value) {
        this.userName = value;
    }

    @Override
    public String realmGet$avatar() {
        return this.avatar;
    }

    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    @Override
    public String realmGet$avatarUri() {
        return this.avatarUri;
    }

    public void realmSet$avatarUri(String value) {
        this.avatarUri = value;
    }

    @Override
    public String realmGet$alias() {
        return this.alias;
    }

    public void realmSet$alias(String value) {
        this.alias = value;
    }

    @Override
    public int realmGet$role() {
        return this.role;
    }

    public void realmSet$role(int value) {
        this.role = value;
    }

    @Override
    public int realmGet$status() {
        return this.status;
    }

    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return this.isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        this.isDeleted = value;
    }


    /**
     * This getter and setter pair reads and writes the isDeleted field through the same accessors.
     */
    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$isDeleted(deleted);
    }
}
