/*
 * Moves system gallery data from JSON into SysGallery and from there into SysGalleryData.
 * parseSysGallery fills the scalar fields but leaves the image list unset. updateSysGalleryImgUri
 * converts the icon path and rebuilds the image list from the objects listed under the resource
 * URL. dataTransform then copies that list into GalleryData items counted in sections of eight,
 * and it throws NullPointerException when the list is null, so a freshly parsed gallery must pass
 * through updateSysGalleryImgUri first.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.GalleryData;
import com.velvitra.inner.services.SysGalleryData;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * parse SysGallery data and update its image urls
 */

public final class SysGalleryKt {

    /**
     * data transform
     * @return SysGalleryData
     */
    public static final SysGalleryData dataTransform(SysGallery $this$dataTransform) {
        List<GalleryData> galleryList = new ArrayList<>();

        RealmList<String> list = $this$dataTransform.getGalleryList();
        if (list != null) {
            for (String uri : list) {
                // Each URI is used for both GalleryData arguments.
                galleryList.add(new GalleryData(uri, uri));
            }
        } else {
            throw new NullPointerException();
        }

        // every 8 items form one section
        int sectionSize = ((galleryList.size() - 1) / 8) + 1;

        // The section count is a ceiling division by 8: 8 items give 7/8+1 = 1 and 9 give 8/8+1 =
        // 2. An empty list gives -1/8+1 = 1, because Java integer division truncates toward zero,
        // so the count is never zero.
        return new SysGalleryData($this$dataTransform.getId(), $this$dataTransform.getTitle(), $this$dataTransform.getIconUrl(), galleryList, sectionSize);
    }

    /**
     * parse @data to @SysGallery
     * @return SysGallery
     */
    public static final SysGallery parseSysGallery(JsonElement data) {
        // Throws if data is not a JSON object. Absent keys keep the constructor's empty strings
        // and zero numbers, and no gallery list is read from JSON.
        JsonObject sysGalleryData = data.getAsJsonObject();
        SysGallery sysGallery = new SysGallery();

        // set all properties
        if (InnerUtils.hasElement(sysGalleryData, "id")) {
            JsonElement tele = sysGalleryData.get("id");
            sysGallery.setId(tele.getAsLong());
        }

        if (InnerUtils.hasElement(sysGalleryData, "title")) {
            JsonElement tele = sysGalleryData.get("title");
            String str = tele.getAsString();
            sysGallery.setTitle(str);
        }

        // The JSON key is icon while the field is iconUrl.
        if (InnerUtils.hasElement(sysGalleryData, "icon")) {
            JsonElement tele = sysGalleryData.get("icon");
            String str = tele.getAsString();
            sysGallery.setIconUrl(str);
        }

        if (InnerUtils.hasElement(sysGalleryData, "resourceUrl")) {
            JsonElement tele = sysGalleryData.get("resourceUrl");
            String str = tele.getAsString();
            sysGallery.setResourceUrl(str);
        }

        if (InnerUtils.hasElement(sysGalleryData, "sort")) {
            JsonElement tele = sysGalleryData.get("sort");
            sysGallery.setSort(tele.getAsInt());
        }

        return sysGallery;
    }

    /**
     * update image urls of a system gallery object
     */
    public static final void updateSysGalleryImgUri(SysGallery sysGallery) {

        // update icon url
        if (sysGallery.getIconUrl() == null || "".equals(sysGallery.getIconUrl())) {
            // no need to update
        } else {
            // When toOssUrl returns null, the original icon path is kept.
            String realMUri = ImageHelper.INSTANCE.toOssUrl(sysGallery.getIconUrl());
            if (realMUri != null) {
                sysGallery.setIconUrl(realMUri);
            }
        }

        // update gallery list
        RealmList<String> newGalleryList = new RealmList<>();
        // The list is replaced outright, not merged, with entries in the order FileCache lists
        // them for the resource URL. That URL may still be the empty default if the JSON had no
        // resourceUrl.
        for (String url : FileCache.INSTANCE.listObjects(sysGallery.getResourceUrl())) {
            newGalleryList.add(url);
        }
        sysGallery.setGalleryList(newGalleryList);
    }
}
