/*
 * Holds a cover with English and Chinese names, a remote cover URL and a second cover URI. The
 * public accessors go through realmGet$ and realmSet$, the same way as in the other persisted
 * beans. toString prints all four values through the getters.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.Na;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class SpaceCover extends RealmObject implements Na {
    @Expose
    private String coverUri;
    @Expose private String coverUrl;
    @Expose private String nameCn;
    @Expose private String nameEn;


    /**
     * On a proxy instance, b() is called first. Only the two names then get a default of "".
     */
    public SpaceCover() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        // coverUrl and coverUri get no default and stay null until set. Callers must therefore
        // null-check them, as updateSpaceCoverImgUri does.
        this.realmSet$nameEn("");
        this.realmSet$nameCn("");
    }

    public String getCoverUri() {
        return this.realmGet$coverUri();
    }

    public String getCoverUrl() {
        return this.realmGet$coverUrl();
    }

    public String getNameCn() {
        return this.realmGet$nameCn();
    }

    public String getNameEn() {
        return this.realmGet$nameEn();
    }

    // Field accessors required by Realm's generated proxy
    @Override
    public String realmGet$coverUri() {
        return this.coverUri;
    }

    @Override
    public String realmGet$coverUrl() {
        return this.coverUrl;
    }

    @Override
    public String realmGet$nameCn() {
        return this.nameCn;
    }

    @Override
    public String realmGet$nameEn() {
        return this.nameEn;
    }

    /**
     * These realmSet$ methods store null or empty strings as given.
     */
    public void realmSet$coverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public void realmSet$coverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void realmSet$nameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void realmSet$nameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setCoverUri(String coverUri) {
        this.realmSet$coverUri(coverUri);
    }

    public void setCoverUrl(String coverUrl) {
        this.realmSet$coverUrl(coverUrl);
    }

    public void setNameCn(String nameCn) {
        this.realmSet$nameCn(nameCn);
    }

    public void setNameEn(String nameEn) {
        this.realmSet$nameEn(nameEn);
    }

    @Override
    public String toString() {
        // Values are read through the getters, so a proxy's stored values appear here. A null
        // field prints as the text null, for example coverUri=null before any URI is set.
        return "SpaceCover(nameEn=" + this.getNameEn() + ", nameCn=" + this.getNameCn() + ", coverUrl=" + this.getCoverUrl() + ", coverUri=" + this.getCoverUri() + ')';
    }
}
