/*
 * parseSpaceCover fills the names from the catagoryNameEn and catagoryNameCn keys and coverUrl
 * from thumbnail. It never sets coverUri. updateSpaceCoverImgUri derives coverUri from coverUrl
 * through ImageHelper.toOssUrl, so it must run after coverUrl has been set to have any effect.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;

import g.f.b.Intrinsics;

public final class SpaceCoverKt {

    public static final SpaceCover parseSpaceCover(JsonElement data) {
        JsonObject spaceCoverData = data.getAsJsonObject();

        SpaceCover cover = new SpaceCover();

        // Key names must match the incoming JSON exactly as spelled here, or the name keeps its ""
        // default.
        if (InnerUtils.hasElement(spaceCoverData, "catagoryNameEn")) {
            JsonElement element = spaceCoverData.get("catagoryNameEn");
            String value = element.getAsString();
            cover.setNameEn(value);
        }

        if (InnerUtils.hasElement(spaceCoverData, "catagoryNameCn")) {
            JsonElement element = spaceCoverData.get("catagoryNameCn");
            String value = element.getAsString();
            cover.setNameCn(value);
        }

        if (InnerUtils.hasElement(spaceCoverData, "thumbnail")) {
            JsonElement element = spaceCoverData.get("thumbnail");
            cover.setCoverUrl(element.getAsString());
        }

        return cover;
    }

    public static final void updateSpaceCoverImgUri(SpaceCover spaceCover) {
        // A null or empty coverUrl returns at once, leaving coverUri as it was.
        if (spaceCover.getCoverUrl() != null && !Intrinsics.areEqual(spaceCover.getCoverUrl(), "")) {
            ImageHelper imageHelper = ImageHelper.INSTANCE;
            String coverUrl = spaceCover.getCoverUrl();
            if (coverUrl == null) {
                Intrinsics.throwNpe();
            }

            // The URL is read a second time and rechecked for null before conversion.
            String uri = imageHelper.toOssUrl(coverUrl);
            // A null result from toOssUrl leaves any earlier coverUri in place instead of clearing
            // it.
            if (uri != null) {
                spaceCover.setCoverUri(uri);
            }
        }
    }
}
