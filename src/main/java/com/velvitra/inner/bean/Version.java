/*
 * Describes one app release as an object Realm can store. It holds the version number, alert
 * level, release date, download URL and notes, a minimum OS version, read, ignore and red-dot
 * flags, and creation and update times. Public getters and setters pass through realmGet$ and
 * realmSet$ accessors, which Realm's proxy overrides on managed objects. The same calls therefore
 * reach the database there and the plain fields otherwise. The constructor supplies defaults, so a
 * fresh instance has no null strings or dates.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import g.f.b.Intrinsics;

import io.realm.RealmObject;
import io.realm.ib;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Version extends RealmObject implements ib {

    @Expose
    private long id;

    @Expose
    private String versionNumber;

    /**
     * The constructor sets this to 1, not 0. Fields it leaves alone, namely id, isRead, isIgnore
     * and minOsVersion, start at Java's zero or false.
     */
    @Expose
    private int alertLevel;

    /**
     * Stored as text, unlike createAt and updateAt, so no date parsing applies to it.
     */
    @Expose
    private String releaseDate;

    @Expose
    private String downloadUrl;

    @Expose
    private String releaseNote;

    /**
     * Gson uses field names by default, so this is keyed isRead in JSON even though the public
     * pair is isRead and setRead.
     */
    @Expose
    private boolean isRead;

    @Expose
    private boolean isIgnore;

    /**
     * A float, so comparisons against it are numeric and subject to float rounding; for example,
     * 8.1f is not exactly 8.1.
     */
    @Expose
    private float minOsVersion;

    @Expose
    private boolean hasSettingRedPoint;

    @Expose
    private Date createAt;

    @Expose
    private Date updateAt;

    public Version() {
        // A managed proxy needs its Realm context before the defaults are written through it
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        realmSet$versionNumber("");
        realmSet$alertLevel(1);
        realmSet$releaseDate("");
        realmSet$downloadUrl("");
        realmSet$releaseNote("");
        // The red-dot flag starts true, so a new Version stays flagged until
        // setHasSettingRedPoint(false) is called.
        realmSet$hasSettingRedPoint(true);
        // Each Date is created separately, so createAt and updateAt on one object can differ by a
        // millisecond.
        realmSet$createAt(new Date());
        realmSet$updateAt(new Date());
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getVersionNumber() {
        return realmGet$versionNumber();
    }

    public void setVersionNumber(String versionNumber) {
        Intrinsics.b(versionNumber, "<set-?>");
        realmSet$versionNumber(versionNumber);
    }

    public int getAlertLevel() {
        return realmGet$alertLevel();
    }

    public void setAlertLevel(int alertLevel) {
        realmSet$alertLevel(alertLevel);
    }

    public String getReleaseDate() {
        return realmGet$releaseDate();
    }

    public void setReleaseDate(String releaseDate) {
        Intrinsics.b(releaseDate, "<set-?>");
        realmSet$releaseDate(releaseDate);
    }

    public String getDownloadUrl() {
        return realmGet$downloadUrl();
    }

    public void setDownloadUrl(String downloadUrl) {
        Intrinsics.b(downloadUrl, "<set-?>");
        realmSet$downloadUrl(downloadUrl);
    }

    public String getReleaseNote() {
        return realmGet$releaseNote();
    }

    public void setReleaseNote(String releaseNote) {
        Intrinsics.b(releaseNote, "<set-?>");
        realmSet$releaseNote(releaseNote);
    }

    /**
     * Named isRead rather than getRead, so bean-style property lookup sees a property called read.
     */
    public boolean isRead() {
        return realmGet$isRead();
    }

    public void setRead(boolean read) {
        realmSet$isRead(read);
    }

    public boolean isIgnore() {
        return realmGet$isIgnore();
    }

    public void setIgnore(boolean ignore) {
        realmSet$isIgnore(ignore);
    }

    public float getMinOsVersion() {
        return realmGet$minOsVersion();
    }

    public void setMinOsVersion(float minOsVersion) {
        realmSet$minOsVersion(minOsVersion);
    }

    public boolean getHasSettingRedPoint() {
        return realmGet$hasSettingRedPoint();
    }

    public void setHasSettingRedPoint(boolean hasSettingRedPoint) {
        realmSet$hasSettingRedPoint(hasSettingRedPoint);
    }

    public Date getCreateAt() {
        return realmGet$createAt();
    }

    /**
     * Like every setter here, this writes through realmSet$, so on a managed object it needs an
     * open write transaction.
     */
    public void setCreateAt(Date createAt) {
        Intrinsics.b(createAt, "<set-?>");
        realmSet$createAt(createAt);
    }

    public Date getUpdateAt() {
        return realmGet$updateAt();
    }

    public void setUpdateAt(Date updateAt) {
        Intrinsics.b(updateAt, "<set-?>");
        realmSet$updateAt(updateAt);
    }

    /**
     * Plain field reads and writes; Realm's proxy replaces these accessors for managed objects, so
     * anything added to the bodies would not run there.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$versionNumber() {
        return versionNumber;
    }

    public void realmSet$versionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    @Override
    public int realmGet$alertLevel() {
        return alertLevel;
    }

    public void realmSet$alertLevel(int alertLevel) {
        this.alertLevel = alertLevel;
    }

    @Override
    public String realmGet$releaseDate() {
        return releaseDate;
    }

    public void realmSet$releaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    @Override
    public String realmGet$downloadUrl() {
        return downloadUrl;
    }

    public void realmSet$downloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String realmGet$releaseNote() {
        return releaseNote;
    }

    public void realmSet$releaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    @Override
    public boolean realmGet$isRead() {
        return isRead;
    }

    public void realmSet$isRead(boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public boolean realmGet$isIgnore() {
        return isIgnore;
    }

    public void realmSet$isIgnore(boolean isIgnore) {
        this.isIgnore = isIgnore;
    }

    @Override
    public float realmGet$minOsVersion() {
        return minOsVersion;
    }

    public void realmSet$minOsVersion(float minOsVersion) {
        this.minOsVersion = minOsVersion;
    }

    @Override
    public boolean realmGet$hasSettingRedPoint() {
        return hasSettingRedPoint;
    }

    public void realmSet$hasSettingRedPoint(boolean hasSettingRedPoint) {
        this.hasSettingRedPoint = hasSettingRedPoint;
    }

    @Override
    public Date realmGet$createAt() {
        return createAt;
    }

    public void realmSet$createAt(Date createAt) {
        this.createAt = createAt;
    }

    @Override
    public Date realmGet$updateAt() {
        return updateAt;
    }

    /**
     * Stores the value as given. Nothing in this class refreshes updateAt when other fields
     * change, so callers must set it themselves.
     */
    public void realmSet$updateAt(Date updateAt) {
        this.updateAt = updateAt;
    }
}
