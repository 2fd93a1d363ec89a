/*
 * Maps a target id to a remark name as a Realm object. Both fields carry @Expose, so a Gson built
 * with excludeFieldsWithoutExposeAnnotation still serializes and reads them. The getters and
 * setters delegate to the realmGet$ and realmSet$ accessors, as in the other models here.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RemarkRealmProxyInterface;

public class Remark extends RealmObject implements RemarkRealmProxyInterface {

    @Expose
    private Long targetId;

    @Expose
    private String remarkName;

    /**
     * b() runs only when this object is a RealmObjectProxy; a plain new Remark() skips it.
     */
    public Remark() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    public String getRemarkName() {
        return realmGet$remarkName();
    }

    public Long getTargetId() {
        return realmGet$targetId();
    }

    public void setRemarkName(String remarkName) {
        realmSet$remarkName(remarkName);
    }

    public void setTargetId(Long targetId) {
        realmSet$targetId(targetId);
    }

    @Override
    public String realmGet$remarkName() {
        return remarkName;
    }

    @Override
    public Long realmGet$targetId() {
        return targetId;
    }

    public void realmSet$remarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public void realmSet$targetId(Long targetId) {
        this.targetId = targetId;
    }

    /**
     * The label reads "Friend" rather than the class name. For example, targetId 5 and remarkName
     * "Bo" give "Friend(targetId=5, remarkName=Bo)", and null fields print as "null".
     */
    @Override
    public String toString() {
        return "Friend(targetId=" + getTargetId() + ", remarkName=" + getRemarkName() + ")";
    }
}
