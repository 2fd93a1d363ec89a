/*
 * Holds one advert as a RealmObject: an id, title, remark, the resource to show, a redirect
 * target, whether it may be skipped, a duration and an update time, all marked @Expose for Gson.
 * The getters and setters forward through realmGet$ and realmSet$, so a subclass overriding those
 * accessors decides what is actually read and written. No parsing or use of the values happens
 * inside this class.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import g.f.b.i_2;

import io.realm.RealmObject;
import io.realm.ba;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Advert extends RealmObject implements ba {

    @Expose
    private long id;
    @Expose
    private String title;
    @Expose
    private String remark;
    @Expose
    private String resourceUrl;
    @Expose
    private String redirectUrl;
    /**
     * Defaults to true in the constructor, so an advert counts as skippable unless a caller sets
     * it to false.
     */
    @Expose
    private boolean skipFlag;
    /**
     * Primitive int with no constructor default, so it is 0 until setDuration runs; the class
     * attaches no unit to it.
     */
    @Expose
    private int duration;
    /**
     * Set to the construction time by default and replaced through setUpdateAt.
     */
    @Expose
    private Date updateAt;

    /**
     * All four strings start empty and updateAt starts at construction time, so a fresh Advert has
     * no null fields. id and duration start at 0 as Java primitives. For a RealmObjectProxy
     * instance, b() runs first, before any of these defaults is stored.
     */
    public Advert() {
        Object obj = this;
        if (obj instanceof RealmObjectProxy) {
            ((RealmObjectProxy) obj).b();
        }
        this.realmSet$title("");
        this.realmSet$remark("");
        this.realmSet$resourceUrl("");
        this.realmSet$redirectUrl("");
        this.realmSet$skipFlag(true);
        this.realmSet$updateAt(new Date());
    }

    public int getDuration() {
        return this.realmGet$duration();
    }

    public long getId() {
        return this.realmGet$id();
    }

    public String getRedirectUrl() {
        return this.realmGet$redirectUrl();
    }

    public String getRemark() {
        return this.realmGet$remark();
    }

    public String getResourceUrl() {
        return this.realmGet$resourceUrl();
    }

    public boolean getSkipFlag() {
        return this.realmGet$skipFlag();
    }

    public String getTitle() {
        return this.realmGet$title();
    }

    public Date getUpdateAt() {
        return this.realmGet$updateAt();
    }

    @Override
    public int realmGet$duration() {
        return this.duration;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$redirectUrl() {
        return this.redirectUrl;
    }

    @Override
    public String realmGet$remark() {
        return this.remark;
    }

    @Override
    public String realmGet$resourceUrl() {
        return this.resourceUrl;
    }

    @Override
    public boolean realmGet$skipFlag() {
        return this.skipFlag;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public Date realmGet$updateAt() {
        return this.updateAt;
    }

    public void realmSet$duration(int i) {
        this.duration = i;
    }

    public void realmSet$id(long j) {
        this.id = j;
    }

    public void realmSet$redirectUrl(String str) {
        this.redirectUrl = str;
    }

    public void realmSet$remark(String str) {
        this.remark = str;
    }

    public void realmSet$resourceUrl(String str) {
        this.resourceUrl = str;
    }

    public void realmSet$skipFlag(boolean z) {
        this.skipFlag = z;
    }

    public void realmSet$title(String str) {
        this.title = str;
    }

    public void realmSet$updateAt(Date date) {
        this.updateAt = date;
    }

    public void setDuration(int i) {
        this.realmSet$duration(i);
    }

    public void setId(long j) {
        this.realmSet$id(j);
    }

    /**
     * The four string setters and setUpdateAt pass their argument to i_2.b before storing it. The
     * id, duration and skipFlag setters store their primitive values directly.
     */
    public void setRedirectUrl(String str) {
        i_2.b(str, "<set-?>");
        this.realmSet$redirectUrl(str);
    }

    public void setRemark(String str) {
        i_2.b(str, "<set-?>");
        this.realmSet$remark(str);
    }

    public void setResourceUrl(String str) {
        i_2.b(str, "<set-?>");
        this.realmSet$resourceUrl(str);
    }

    public void setSkipFlag(boolean z) {
        this.realmSet$skipFlag(z);
    }

    public void setTitle(String str) {
        i_2.b(str, "<set-?>");
        this.realmSet$title(str);
    }

    public void setUpdateAt(Date date) {
        i_2.b(date, "<set-?>");
        this.realmSet$updateAt(date);
    }
}
