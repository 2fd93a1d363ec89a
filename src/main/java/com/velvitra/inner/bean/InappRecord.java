/*
 * Stores one record as a Realm object: a String id, a title, a subtitle, a description, an extra
 * string, a salt, a Long appMetaId, a creator and a creation time. As in the other models here,
 * the public getters and setters delegate to the realmGet$ and realmSet$ accessors of
 * InappRecordRealmProxyInterface. On a plain instance those accessors read and write the fields
 * directly. This class does no parsing or validation, so every field can be null.
 */
package com.velvitra.inner.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.InappRecordRealmProxyInterface;

import java.util.Date;

public class InappRecord extends RealmObject implements InappRecordRealmProxyInterface {

    /**
     * A String key here, unlike the Long id of InappMeta.
     */
    private String id;
    private String title;
    private String subTitle;
    private String description;
    private String extra;
    private String salt;
    private Long appMetaId;
    private Long createBy;
    /**
     * realmGet$createAt returns the stored Date itself, so on a plain instance a caller that
     * mutates it changes this record's time.
     */
    private Date createAt;

    /**
     * b() runs only when this object is a RealmObjectProxy; a plain new InappRecord() skips it.
     */
    public InappRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * Each getter reads through its realmGet$ accessor, so a subclass that overrides the accessor
     * decides the returned value.
     */
    public String getTitle() {
        return realmGet$title();
    }

    public String getSubTitle() {
        return realmGet$subTitle();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getExtra() {
        return realmGet$extra();
    }

    public String getSalt() {
        return realmGet$salt();
    }

    public String getId() {
        return realmGet$id();
    }

    public Long getAppMetaId() {
        return realmGet$appMetaId();
    }

    public Long getCreateBy() {
        return realmGet$createBy();
    }

    public Date getCreateAt() {
        return realmGet$createAt();
    }

    /**
     * Each setter writes through its realmSet$ accessor with no checks, storing null or empty
     * strings as given.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setSubTitle(String subTitle) {
        realmSet$subTitle(subTitle);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setExtra(String extra) {
        realmSet$extra(extra);
    }

    public void setSalt(String salt) {
        realmSet$salt(salt);
    }

    public void setAppMetaId(Long appMetaId) {
        realmSet$appMetaId(appMetaId);
    }

    public void setCreateBy(Long createBy) {
        realmSet$createBy(createBy);
    }

    public void setCreateAt(Date createAt) {
        realmSet$createAt(createAt);
    }

    /**
     * On a plain instance these accessors return the raw field; the realmSet$ methods below assign
     * their argument unchanged.
     */
    @Override
    public Long realmGet$appMetaId() {
        return appMetaId;
    }

    @Override
    public Date realmGet$createAt() {
        return createAt;
    }

    @Override
    public Long realmGet$createBy() {
        return createBy;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$extra() {
        return extra;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$salt() {
        return salt;
    }

    @Override
    public String realmGet$subTitle() {
        return subTitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    public void realmSet$appMetaId(Long appMetaId) {
        this.appMetaId = appMetaId;
    }

    public void realmSet$createAt(Date createAt) {
        this.createAt = createAt;
    }

    public void realmSet$createBy(Long createBy) {
        this.createBy = createBy;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$extra(String extra) {
        this.extra = extra;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$salt(String salt) {
        this.salt = salt;
    }

    public void realmSet$subTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
}
