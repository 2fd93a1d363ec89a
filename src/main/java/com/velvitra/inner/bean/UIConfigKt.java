/*
 * Turns a JSON config into a UIConfig, resolves its image values into Uri strings, and flattens
 * the result into a UIConfigData. The three methods are meant to run in that order. parseUIConfig
 * fills only the raw image fields, updateUIConfigImgUri derives the Uri fields from them, and
 * dataTransform reads the Uri fields plus version and colors. Skipping the middle step passes
 * empty strings for every image. All state travels in the UIConfig instance passed between the
 * calls.
 */
package com.velvitra.inner.bean;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.UIConfigData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;

import g.f.b.Intrinsics;

public final class UIConfigKt {
    /**
     * Starts from a new UIConfig, so any key missing from the JSON leaves that field at its
     * constructor default. Gson's getAsJsonObject throws IllegalStateException when data is not a
     * JSON object.
     */
    public static final com.velvitra.inner.bean.UIConfig parseUIConfig(JsonElement data) {
        Intrinsics.b(data, "data");
        JsonObject uiConfigData = data.getAsJsonObject();
        UIConfig uiConfig = new UIConfig();
        Intrinsics.a(uiConfigData, "uiConfigData");
        // A present key replaces the default with getAsString. Gson's getAsString throws for a
        // JSON object value, so one malformed entry aborts the whole parse instead of skipping
        // that key.
        if (InnerUtils.hasKey(uiConfigData, "VERSION")) {
            JsonElement element = uiConfigData.get("VERSION");
            Intrinsics.a((Object) element, "uiConfigData.get(\"VERSION\")");
            String version = element.getAsString();
            Intrinsics.a((Object) version, "uiConfigData.get(\"VERSION\").asString");
            uiConfig.setVersion(version);
        }
        if (InnerUtils.hasKey(uiConfigData, "APP_INDEX_BACKGROUND")) {
            JsonElement element = uiConfigData.get("APP_INDEX_BACKGROUND");
            Intrinsics.a((Object) element, "uiConfigData.get(\"APP_INDEX_BACKGROUND\")");
            String homeBackground = element.getAsString();
            Intrinsics.a((Object) homeBackground, "uiConfigData.get(\"APP_INDEX_BACKGROUND\").asString");
            uiConfig.setHomeBackground(homeBackground);
        }
        // JSON keys do not match field names, for example APP_LAUNCH_IMAGE fills launchBackground
        // and APP_INDEX_BACKGROUND fills homeBackground, so renaming a field does not change which
        // key it reads.
        if (InnerUtils.hasKey(uiConfigData, "APP_LAUNCH_IMAGE")) {
            JsonElement element = uiConfigData.get("APP_LAUNCH_IMAGE");
            Intrinsics.a((Object) element, "uiConfigData.get(\"APP_LAUNCH_IMAGE\")");
            String launchBackground = element.getAsString();
            Intrinsics.a((Object) launchBackground, "uiConfigData.get(\"APP_LAUNCH_IMAGE\").asString");
            uiConfig.setLaunchBackground(launchBackground);
        }
        if (InnerUtils.hasKey(uiConfigData, "APP_INDEX_AVATAR_ICON")) {
            JsonElement element = uiConfigData.get("APP_INDEX_AVATAR_ICON");
            Intrinsics.a((Object) element, "uiConfigData.get(\"APP_INDEX_AVATAR_ICON\")");
            String avatarIcon = element.getAsString();
            Intrinsics.a((Object) avatarIcon, "uiConfigData.get(\"APP_INDEX_AVATAR_ICON\").asString");
            uiConfig.setAvatarIcon(avatarIcon);
        }
        // Unlike the image keys, both colors are set on every call, falling back to the
        // constructor's literals. For input without APP_INDEX_DIVIDER_COLOR the result is
        // "#66C2B9", the same as a bare new UIConfig.
        String dividerColor;
        if (InnerUtils.hasKey(uiConfigData, "APP_INDEX_DIVIDER_COLOR")) {
            JsonElement element = uiConfigData.get("APP_INDEX_DIVIDER_COLOR");
            Intrinsics.a((Object) element, "uiConfigData.get(\"APP_INDEX_DIVIDER_COLOR\")");
            dividerColor = element.getAsString();
            Intrinsics.a((Object) dividerColor, "uiConfigData.get(\"APP_IN…_DIVIDER_COLOR\").asString");
        } else {
            dividerColor = "#66C2B9";
        }
        uiConfig.setDividerColor(dividerColor);
        String fontColor;
        if (InnerUtils.hasKey(uiConfigData, "APP_INDEX_FONT_COLOR")) {
            JsonElement element = uiConfigData.get("APP_INDEX_FONT_COLOR");
            Intrinsics.a((Object) element, "uiConfigData.get(\"APP_INDEX_FONT_COLOR\")");
            fontColor = element.getAsString();
            Intrinsics.a((Object) fontColor, "uiConfigData.get(\"APP_INDEX_FONT_COLOR\").asString");
        } else {
            fontColor = "#333333";
        }
        uiConfig.setFontColor(fontColor);
        // Each key writes a separate field, so the order of these blocks does not affect the
        // result.
        if (InnerUtils.hasKey(uiConfigData, "APP_INDEX_SEARCH_ICON")) {
            JsonElement element = uiConfigData.get("APP_INDEX_SEARCH_ICON");
            Intrinsics.a((Object) element, "uiConfigData.get(\"APP_INDEX_SEARCH_ICON\")");
            String searchIcon = element.getAsString();
            Intrinsics.a((Object) searchIcon, "uiConfigData.get(\"APP_INDEX_SEARCH_ICON\").asString");
            uiConfig.setSearchIcon(searchIcon);
        }
        if (InnerUtils.hasKey(uiConfigData, "APP_INDEX_ADD_ICON")) {
            JsonElement element = uiConfigData.get("APP_INDEX_ADD_ICON");
            Intrinsics.a((Object) element, "uiConfigData.get(\"APP_INDEX_ADD_ICON\")");
            String addIcon = element.getAsString();
            Intrinsics.a((Object) addIcon, "uiConfigData.get(\"APP_INDEX_ADD_ICON\").asString");
            uiConfig.setAddIcon(addIcon);
        }
        // No Uri field is set here; all five stay empty until updateUIConfigImgUri runs on the
        // returned object.
        return uiConfig;
    }

    /**
     * Changes uiConfig in place: for each of the five raw image values that is neither null nor
     * empty, it asks ImageHelper for a Uri and, if one comes back, stores its string form in the
     * matching Uri field. If uiConfig is a managed Realm object, these setters write to the
     * database, which Realm allows only inside a write transaction.
     */
    public static final void updateUIConfigImgUri(com.velvitra.inner.bean.UIConfig uiConfig) {
        Intrinsics.b(uiConfig, "uiConfig");
        if (!(uiConfig.getHomeBackground() == null || Intrinsics.areEqual((Object) uiConfig.getHomeBackground(), (Object) ""))) {
            Uri homeBackgroundUri = ImageHelper.INSTANCE.getOrFetchImageUri(uiConfig.getHomeBackground());
            // A null Uri leaves homeBackgroundUri untouched, so it keeps what it held before: an
            // empty string on a freshly parsed object, or an earlier value on a reused one.
            if (homeBackgroundUri != null) {
                String uri = homeBackgroundUri.toString();
                Intrinsics.a((Object) uri, "homeBackgroundUri.toString()");
                uiConfig.setHomeBackgroundUri(uri);
            }
        }
        if (!(uiConfig.getLaunchBackground() == null || Intrinsics.areEqual((Object) uiConfig.getLaunchBackground(), (Object) ""))) {
            Uri launchBackgroundUri = ImageHelper.INSTANCE.getOrFetchImageUri(uiConfig.getLaunchBackground());
            if (launchBackgroundUri != null) {
                String uri2 = launchBackgroundUri.toString();
                Intrinsics.a((Object) uri2, "launchBackgroundUri.toString()");
                uiConfig.setLaunchBackgroundUri(uri2);
            }
        }
        if (!(uiConfig.getAvatarIcon() == null || Intrinsics.areEqual((Object) uiConfig.getAvatarIcon(), (Object) ""))) {
            Uri avatarIconUri = ImageHelper.INSTANCE.getOrFetchImageUri(uiConfig.getAvatarIcon());
            if (avatarIconUri != null) {
                String uri3 = avatarIconUri.toString();
                Intrinsics.a((Object) uri3, "avatarIconUri.toString()");
                uiConfig.setAvatarIconUri(uri3);
            }
        }
        if (!(uiConfig.getSearchIcon() == null || Intrinsics.areEqual((Object) uiConfig.getSearchIcon(), (Object) ""))) {
            Uri searchIconUri = ImageHelper.INSTANCE.getOrFetchImageUri(uiConfig.getSearchIcon());
            if (searchIconUri != null) {
                String uri4 = searchIconUri.toString();
                Intrinsics.a((Object) uri4, "searchIconUri.toString()");
                uiConfig.setSearchIconUri(uri4);
            }
        }
        // Same test as the blocks above, written without the outer negation; an empty addIcon
        // skips the lookup and leaves addIconUri as it was.
        if (uiConfig.getAddIcon() != null && !Intrinsics.areEqual((Object) uiConfig.getAddIcon(), (Object) "")) {
            Uri addIconUri = ImageHelper.INSTANCE.getOrFetchImageUri(uiConfig.getAddIcon());
            if (addIconUri != null) {
                String uri5 = addIconUri.toString();
                Intrinsics.a((Object) uri5, "addIconUri.toString()");
                uiConfig.setAddIconUri(uri5);
            }
        }
    }

    /**
     * Builds the UIConfigData by position: version, then the five Uri strings in home, launch,
     * avatar, search and add order, then divider and font color. The raw image values are not
     * passed, and any reordering of UIConfigData's constructor must be matched here.
     */
    public static final UIConfigData dataTransform(com.velvitra.inner.bean.UIConfig uiConfig) {
        Intrinsics.b(uiConfig, "$this$dataTransform");
        return new UIConfigData(uiConfig.getVersion(), uiConfig.getHomeBackgroundUri(), uiConfig.getLaunchBackgroundUri(), uiConfig.getAvatarIconUri(), uiConfig.getSearchIconUri(), uiConfig.getAddIconUri(), uiConfig.getDividerColor(), uiConfig.getFontColor());
    }
}
