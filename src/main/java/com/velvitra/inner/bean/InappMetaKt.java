/*
 * Builds an InappMeta from a JSON object and later fills in its local icon URI. parseInappMeta
 * reads each key in a fixed order and renames three: "icon" becomes iconUrl, "rgb" becomes color
 * and "seq" becomes sequence. Most keys must be present and non-null, while attachment, rgb and
 * androidMainBundle fall back to an empty string when they are null. updateInappImgUri reads
 * iconUrl and writes iconUri, so it has to run after iconUrl has been set. Neither function calls
 * Realm itself, and the object it returns is a plain instance.
 */
package com.velvitra.inner.bean;

import android.net.Uri;

import com.velvitra.inner.util.ImageHelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class InappMetaKt {

    /**
     * A required key that is missing makes inappData.get return null, which the Intrinsics check
     * turns into an exception. A required key that is JSON null makes the getAs call throw, so a
     * single bad key aborts the whole parse.
     */
    public static final InappMeta parseInappMeta(JsonElement data) {
        String androidMainBundle;

        String color;
        // Fails fast with an exception when data is null, before any field is read.
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Gson throws IllegalStateException here if data is an array or a primitive rather than an
        // object.
        JsonObject inappData = data.getAsJsonObject();
        InappMeta inappMeta = new InappMeta();
        JsonElement jsonElement = inappData.get("id");
        Intrinsics.checkExpressionValueIsNotNull(jsonElement, "inappData.get(\"id\")");
        // Gson converts a numeric string as well, so {"id": "42"} and {"id": 42} both give 42.
        inappMeta.setId(jsonElement.getAsLong());
        JsonElement jsonElement2 = inappData.get("server");
        Intrinsics.checkExpressionValueIsNotNull(jsonElement2, "inappData.get(\"server\")");
        inappMeta.setServer(jsonElement2.getAsString());
        JsonElement jsonElement3 = inappData.get("appName");
        Intrinsics.checkExpressionValueIsNotNull(jsonElement3, "inappData.get(\"appName\")");
        inappMeta.setAppName(jsonElement3.getAsString());
        JsonElement jsonElement4 = inappData.get("appNameEn");
        Intrinsics.checkExpressionValueIsNotNull(jsonElement4, "inappData.get(\"appNameEn\")");
        inappMeta.setAppNameEn(jsonElement4.getAsString());
        JsonElement jsonElementAttachment = inappData.get("attachment");
        // attachment is the only key whose absence is tolerated: absent, or present as JSON null,
        // both store an empty string.
        if (jsonElementAttachment == null || Intrinsics.areEqual((Object) inappData.get("attachment"), JsonNull.INSTANCE)) {
            inappMeta.setAttachment("");
        } else {
            JsonElement jsonElement5 = inappData.get("attachment");
            Intrinsics.checkExpressionValueIsNotNull(jsonElement5, "inappData.get(\"attachment\")");
            inappMeta.setAttachment(jsonElement5.getAsString());
        }
        // The JSON key is "icon", but the value goes to iconUrl; iconUri is left for
        // updateInappImgUri.
        JsonElement jsonElement6 = inappData.get("icon");
        Intrinsics.checkExpressionValueIsNotNull(jsonElement6, "inappData.get(\"icon\")");
        inappMeta.setIconUrl(jsonElement6.getAsString());
        // An absent "rgb" key still throws at the check below; only a present JSON null takes the
        // empty-string branch.
        JsonElement jsonElement7 = inappData.get("rgb");
        Intrinsics.checkExpressionValueIsNotNull(jsonElement7, "inappData.get(\"rgb\")");
        String color2 = "";
        if (!jsonElement7.isJsonNull()) {
            JsonElement jsonElement8 = inappData.get("rgb");
            Intrinsics.checkExpressionValueIsNotNull(jsonElement8, "inappData.get(\"rgb\")");
            color = jsonElement8.getAsString();
        } else {
            color = color2;
        }
        inappMeta.setColor(color);
        JsonElement jsonElement9 = inappData.get("createBy");
        Intrinsics.checkExpressionValueIsNotNull(jsonElement9, "inappData.get(\"createBy\")");
        inappMeta.setCreateBy(jsonElement9.getAsLong());
        JsonElement jsonElement10 = inappData.get("description");
        Intrinsics.checkExpressionValueIsNotNull(jsonElement10, "inappData.get(\"description\")");
        inappMeta.setDescription(jsonElement10.getAsString());
        JsonElement jsonElement11 = inappData.get("version");
        Intrinsics.checkExpressionValueIsNotNull(jsonElement11, "inappData.get(\"version\")");
        inappMeta.setVersion(jsonElement11.getAsString());
        JsonElement jsonElement12 = inappData.get("seq");
        Intrinsics.checkExpressionValueIsNotNull(jsonElement12, "inappData.get(\"seq\")");
        // The int is boxed so it fits the Integer field, e.g. {"seq": 3} stores Integer 3.
        inappMeta.setSequence(Integer.valueOf(jsonElement12.getAsInt()));
        JsonElement jsonElement13 = inappData.get("androidCreateBundle");
        Intrinsics.checkExpressionValueIsNotNull(jsonElement13, "inappData.get(\"androidCreateBundle\")");
        // A JSON null here throws, unlike androidMainBundle just below.
        inappMeta.setAndroidCreateBundle(jsonElement13.getAsString());
        JsonElement jsonElement14 = inappData.get("androidMainBundle");
        Intrinsics.checkExpressionValueIsNotNull(jsonElement14, "inappData.get(\"androidMainBundle\")");
        // For example, {"androidMainBundle": null} stores an empty string, while an absent key has
        // already thrown at the check above.
        if (jsonElement14.isJsonNull()) {
            androidMainBundle = "";
        } else {
            JsonElement jsonElement15 = inappData.get("androidMainBundle");
            Intrinsics.checkExpressionValueIsNotNull(jsonElement15, "inappData.get(\"androidMainBundle\")");
            androidMainBundle = jsonElement15.getAsString();
        }
        inappMeta.setAndroidMainBundle(androidMainBundle);
        return inappMeta;
    }

    /**
     * Does nothing when iconUrl is null or empty, so iconUri keeps whatever value it had.
     * Otherwise it asks ImageHelper for a Uri. If that lookup returns null, it asks once more with
     * the same URL and stores the Uri's string, or an empty string if both lookups return null.
     * For example, iconUrl "x" with two null lookups sets iconUri to "".
     */
    public static final void updateInappImgUri(InappMeta inappMeta) {
        String str;
        Intrinsics.checkParameterIsNotNull(inappMeta, "inappMeta");
        if (!(inappMeta.getIconUrl() == null || Intrinsics.areEqual((Object) inappMeta.getIconUrl(), (Object) ""))) {
            ImageHelper instance = ImageHelper.INSTANCE;
            String iconUrl = inappMeta.getIconUrl();
            // iconUrl was already tested for null above, so the throwNpe branches run only if a
            // later read of getIconUrl returns null.
            if (iconUrl != null) {
                Uri uriExist = instance.getImageUri(iconUrl);
                if (uriExist != null) {
                    str = uriExist.toString();
                } else {
                    ImageHelper instance2 = ImageHelper.INSTANCE;
                    String iconUrl2 = inappMeta.getIconUrl();
                    if (iconUrl2 != null) {
                        Uri uriRetry = instance2.getImageUri(iconUrl2);
                        str = uriRetry != null ? uriRetry.toString() : "";
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // iconUri is written only on this path, after a non-empty iconUrl.
                inappMeta.setIconUri(str);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
