/*
 * Holds one accusation reason as a RealmObject with an id, an English text, a Chinese text and a
 * sort value, each marked @Expose for Gson. The public getters and setters forward to the
 * realmGet$ and realmSet$ accessors, so a subclass overriding those accessors changes what the
 * getters and setters read and write. AccuseReasonKt builds instances from JSON and relies on the
 * constructor defaults for any key it skips.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.X;
import io.realm.internal.RealmObjectProxy;

public class AccuseReason extends RealmObject implements X {

    @Expose
    private Long reasonId;
    @Expose
    private String reasonEn;
    @Expose
    private String reasonCn;
    @Expose
    private Integer sort;

    /**
     * Every field starts non-null: reasonId 0, both texts empty and sort 0, so a parse that skips
     * a key still yields usable values. When the instance is a RealmObjectProxy, its b() is called
     * before any of these defaults is stored.
     */
    public AccuseReason() {
        Object obj = this;
        if (obj instanceof RealmObjectProxy) {
            ((RealmObjectProxy) obj).b();
        }
        this.realmSet$reasonId(Long.valueOf(0));
        this.realmSet$reasonEn("");
        this.realmSet$reasonCn("");
        this.realmSet$sort(0);
    }

    public String getReasonCn() {
        return this.realmGet$reasonCn();
    }

    public String getReasonEn() {
        return this.realmGet$reasonEn();
    }

    public Long getReasonId() {
        return this.realmGet$reasonId();
    }

    public Integer getSort() {
        return this.realmGet$sort();
    }

    @Override
    public String realmGet$reasonCn() {
        return this.reasonCn;
    }

    @Override
    public String realmGet$reasonEn() {
        return this.reasonEn;
    }

    @Override
    public Long realmGet$reasonId() {
        return this.reasonId;
    }

    @Override
    public Integer realmGet$sort() {
        return this.sort;
    }

    public void realmSet$reasonCn(String str) {
        this.reasonCn = str;
    }

    public void realmSet$reasonEn(String str) {
        this.reasonEn = str;
    }

    public void realmSet$reasonId(Long l) {
        this.reasonId = l;
    }

    public void realmSet$sort(Integer num) {
        this.sort = num;
    }

    public void setReasonCn(String str) {
        this.realmSet$reasonCn(str);
    }

    public void setReasonEn(String str) {
        this.realmSet$reasonEn(str);
    }

    public void setReasonId(Long l) {
        this.realmSet$reasonId(l);
    }

    public void setSort(Integer num) {
        this.realmSet$sort(num);
    }
}
