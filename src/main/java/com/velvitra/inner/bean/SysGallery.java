/*
 * Holds one system gallery entry as a Realm object: an id, a title, an icon URL, a resource URL, a
 * list of image URIs and a sort value. Every public getter and setter routes through a
 * realmGet$/realmSet$ accessor. A subclass implementing RealmObjectProxy can therefore override
 * the accessors, while plain instances keep using the fields.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.Ta;
import io.realm.internal.RealmObjectProxy;

/**
 * system gallery data
 */
public class SysGallery extends RealmObject implements Ta {

    @Expose
    private long id;

    @Expose
    private String title;

    @Expose
    private String iconUrl;

    @Expose
    private String resourceUrl;

    /**
     * The constructor gives this no default, so it stays null until set.
     * SysGalleryKt.dataTransform throws on a null list, and updateSysGalleryImgUri is what fills
     * it.
     */
    @Expose
    private RealmList<String> galleryList;

    /**
     * Ordering value read from the JSON key sort; it stays 0 when that key is absent.
     */
    @Expose
    private int sort;

    /**
     * A proxy instance gets its object context injected before the defaults are written, because
     * the writes go through the overridable accessors. The three strings start empty rather than
     * null, so JSON that lacks one of those keys still yields empty text.
     */
    public SysGallery() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title("");
        realmSet$iconUrl("");
        realmSet$resourceUrl("");
    }

    public RealmList<String> getGalleryList() {
        return realmGet$galleryList();
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getResourceUrl() {
        return realmGet$resourceUrl();
    }

    public int getSort() {
        return realmGet$sort();
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * The public getters above delegate to these accessors instead of reading the fields, which is
     * the point where a proxy subclass can override them.
     */
    @Override
    public RealmList realmGet$galleryList() {
        return this.galleryList;
    }

    @Override
    public String realmGet$iconUrl() {
        return this.iconUrl;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$resourceUrl() {
        return this.resourceUrl;
    }

    @Override
    public int realmGet$sort() {
        return this.sort;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    public void realmSet$galleryList(RealmList galleryList) {
        this.galleryList = galleryList;
    }

    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$resourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void realmSet$sort(int sort) {
        this.sort = sort;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void setGalleryList(RealmList<String> galleryList) {
        realmSet$galleryList(galleryList);
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setResourceUrl(String resourceUrl) {
        realmSet$resourceUrl(resourceUrl);
    }

    public void setSort(int sort) {
        realmSet$sort(sort);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }
}
