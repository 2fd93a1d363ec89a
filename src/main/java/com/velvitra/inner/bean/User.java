/*
 * Stores a user's profile as an object Realm can store, and every public getter and setter passes
 * through a realmGet$ or realmSet$ accessor. The same calls therefore work on unmanaged instances
 * and on managed ones, where Realm's proxy overrides the accessors. Most fields carry @Expose for
 * Gson, but avatarUri and backgroundUri do not, so a Gson instance that honours only exposed
 * fields neither reads nor writes those two. The constructor sets a single default and leaves the
 * other reference fields null.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import g.f.b.Intrinsics;

import io.realm.RealmObject;
import io.realm.gb;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class User extends RealmObject implements gb {

    @Expose
    private long userId;

    @Expose
    private String userName;

    @Expose
    private String phone;

    /**
     * A boxed Integer, so null means no gender was given, distinct from any number; unboxing it to
     * int when it is null throws a NullPointerException.
     */
    @Expose
    private Integer gender;

    @Expose
    private Date birthday;

    @Expose
    private String avatar;

    private String avatarUri;

    @Expose
    private String description;

    @Expose
    private String background;

    private String backgroundUri;

    @Expose
    private String remarkName;

    @Expose
    private int status;

    @Expose
    private String signature;

    /**
     * Kept as a string rather than a Date, so this class does no parsing or time zone handling for
     * it.
     */
    @Expose
    private String vipExpireAt;

    public User() {
        // A managed proxy needs its Realm context before the defaults are written through it
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        // userName is the only field given a default. A new User has userName "" while phone,
        // avatar, the other strings, gender and birthday are null, and userId and status are 0.
        realmSet$userName("");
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

    /**
     * setUserName alone passes its argument to Intrinsics.b; every other setter hands its argument
     * straight to the accessor.
     */
    public void setUserName(String userName) {
        Intrinsics.b(userName, "<set-?>");
        realmSet$userName(userName);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public Integer getGender() {
        return realmGet$gender();
    }

    public void setGender(Integer gender) {
        realmSet$gender(gender);
    }

    public Date getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(Date birthday) {
        realmSet$birthday(birthday);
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

    /**
     * Writes through realmSet$, so on a managed object Realm requires this call to run inside a
     * write transaction.
     */
    public void setAvatarUri(String avatarUri) {
        realmSet$avatarUri(avatarUri);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getBackground() {
        return realmGet$background();
    }

    public void setBackground(String background) {
        realmSet$background(background);
    }

    public String getBackgroundUri() {
        return realmGet$backgroundUri();
    }

    public void setBackgroundUri(String backgroundUri) {
        realmSet$backgroundUri(backgroundUri);
    }

    public String getRemarkName() {
        return realmGet$remarkName();
    }

    public void setRemarkName(String remarkName) {
        realmSet$remarkName(remarkName);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getSignature() {
        return realmGet$signature();
    }

    public void setSignature(String signature) {
        realmSet$signature(signature);
    }

    public String getVipExpireAt() {
        return realmGet$vipExpireAt();
    }

    public void setVipExpireAt(String vipExpireAt) {
        realmSet$vipExpireAt(vipExpireAt);
    }

    @Override
    public String toString() {
        // Lists ten fields. remarkName, status, signature and vipExpireAt are left out, so they
        // never appear in output built from this string; it reads through the getters, so a
        // managed object shows its stored values.
        return "User(userId=" + getUserId() + ", userName=" + getUserName() + ", phone=" + getPhone() + ", gender=" + getGender() + ", birthday=" + getBirthday() + ", avatar=" + getAvatar() + ", avatarUri=" + getAvatarUri() + ", description=" + getDescription() + ", background=" + getBackground() + ", backgroundUri=" + getBackgroundUri() + ")";
    }

    /**
     * Plain field access: on a managed object Realm's proxy overrides every realmGet$ and
     * realmSet$ here, so logic added to these bodies would run only for unmanaged instances.
     */
    @Override
    public long realmGet$userId() {
        return userId;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public Integer realmGet$gender() {
        return gender;
    }

    public void realmSet$gender(Integer gender) {
        this.gender = gender;
    }

    @Override
    public Date realmGet$birthday() {
        return birthday;
    }

    public void realmSet$birthday(Date birthday) {
        this.birthday = birthday;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String realmGet$avatarUri() {
        return avatarUri;
    }

    public void realmSet$avatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$background() {
        return background;
    }

    public void realmSet$background(String background) {
        this.background = background;
    }

    @Override
    public String realmGet$backgroundUri() {
        return backgroundUri;
    }

    @Override
    public String realmGet$remarkName() {
        return remarkName;
    }

    public void realmSet$backgroundUri(String backgroundUri) {
        this.backgroundUri = backgroundUri;
    }

    public void realmSet$remarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public String realmGet$signature() {
        return this.signature;
    }

    public void realmSet$signature(String signature) {
        this.signature = signature;
    }

    @Override
    public String realmGet$vipExpireAt() {
        return this.vipExpireAt;
    }

    /**
     * Stores the string as given with no format check, so getVipExpireAt can return any text or
     * null.
     */
    public void realmSet$vipExpireAt(String vipExpireAt) {
        this.vipExpireAt = vipExpireAt;
    }
}
