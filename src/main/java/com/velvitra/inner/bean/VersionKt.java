/*
 * Converts server version records and picks the one suited to a device. parseVersion reads a Gson
 * object into a Version and splits its combined versionNumber field into a minimum OS version and
 * an app version string. getVersionByOsVersion chooses, from a list of these, the entry with the
 * highest minimum that the device meets. dataTransform copies a chosen Version into the
 * VersionData type.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.VersionData;
import com.velvitra.inner.util.InnerUtils;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class VersionKt {
    /**
     * Copies nine fields, including the read, ignore and red-point flags, into a new VersionData;
     * minOsVersion, createAt and updateAt are not carried over.
     */
    public static final VersionData dataTransform(Version $this$dataTransform) {
        Intrinsics.checkParameterIsNotNull($this$dataTransform, "$this$dataTransform");
        return new VersionData($this$dataTransform.getId(), $this$dataTransform.getVersionNumber(), $this$dataTransform.getAlertLevel(), $this$dataTransform.getReleaseDate(), $this$dataTransform.getDownloadUrl(), $this$dataTransform.getReleaseNote(), $this$dataTransform.isRead(), $this$dataTransform.isIgnore(), $this$dataTransform.getHasSettingRedPoint());
    }

    /**
     * Returns null only for an empty list; otherwise it returns an element of the list, even when
     * the device is below every minimum.
     */
    public static final Version getVersionByOsVersion(String osVersion, List<? extends Version> versions) {
        Version version;
        Intrinsics.checkParameterIsNotNull(osVersion, "osVersion");
        Intrinsics.checkParameterIsNotNull(versions, "versions");
        if (versions.isEmpty()) {
            return null;
        }
        // Only the major and minor parts are kept so the string parses as a float: "10.0.1"
        // becomes "10.0" and then 10.0f, while "9" or "8.1" pass through unchanged. Non-numeric
        // input makes Float.parseFloat throw NumberFormatException.
        List parts = StringsKt.split(osVersion, new String[]{"."}, false, 0);
        if (parts.size() > 2) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format("%s.%s", Arrays.copyOf(new Object[]{parts.get(0), parts.get(1)}, 2));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            osVersion = format;
        }
        float osVersionValue = Float.parseFloat(osVersion);
        // Highest minimum OS version first
        List sortedVersions = CollectionsKt.reversed(CollectionsKt.sortedWith(versions, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((Version) first).getMinOsVersion(), ((Version) second).getMinOsVersion());
            }
        }));
        // Walks the descending list and stops at the first entry whose minOsVersion is at or below
        // the device value: with minimums 10.0, 8.0 and 5.0 and osVersion "9.1.2", the 8.0 entry
        // is returned.
        Iterator iterator = sortedVersions.iterator();
        do {
            // When no entry fits, the last element, the one with the lowest minimum, is the
            // fallback: with the same list and osVersion "4.4", the 5.0 entry comes back.
            if (!iterator.hasNext()) return (Version)sortedVersions.get(sortedVersions.size() - 1);
            version = (Version)iterator.next();
        } while (!(osVersionValue >= ((float)version.getMinOsVersion())));
        return version;
    }

    /**
     * Each key is read only when InnerUtils.hasElement reports it present, so absent keys leave
     * the new Version's fields as constructed. getAsJsonObject throws if data is not a JSON
     * object.
     */
    public static final Version parseVersion(JsonElement data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        JsonObject versionData = data.getAsJsonObject();
        Version version = new Version();
        Intrinsics.checkExpressionValueIsNotNull(versionData, "versionData");
        if (InnerUtils.hasElement(versionData, "id")) version.setId(versionData.get("id").getAsLong());
        if (InnerUtils.hasElement(versionData, "versionNumber")) {
            Object value = versionData.get("versionNumber").getAsString();
            Intrinsics.checkExpressionValueIsNotNull(value, "versionData.get(\"versionNumber\").asString");
            // The OS minimum and the app version are joined by an underscore: "Android8.0_1.2.3"
            // gives minOsVersion 8.0 once "Android" is removed, and versionNumber "1.2.3". A value
            // with no underscore has no second part, so parts.get(1) throws.
            List parts = StringsKt.split((String)value, new String[]{"_"}, false, 0);
            version.setMinOsVersion(Float.parseFloat(StringsKt.replace((String)parts.get(0), "Android", "", false)));
            version.setVersionNumber((String)parts.get(1));
        }
        if (InnerUtils.hasElement(versionData, "alertLevel")) version.setAlertLevel(versionData.get("alertLevel").getAsInt());
        if (InnerUtils.hasElement(versionData, "releaseDate")) {
            Object value = versionData.get("releaseDate").getAsString();
            Intrinsics.checkExpressionValueIsNotNull(value, "versionData.get(\"releaseDate\").asString");
            version.setReleaseDate((String)value);
        }
        if (InnerUtils.hasElement(versionData, "downloadUrl")) {
            Object value = versionData.get("downloadUrl").getAsString();
            Intrinsics.checkExpressionValueIsNotNull(value, "versionData.get(\"downloadUrl\").asString");
            version.setDownloadUrl((String)value);
        }
        if (InnerUtils.hasElement(versionData, "releaseNote")) {
            Object value = versionData.get("releaseNote").getAsString();
            Intrinsics.checkExpressionValueIsNotNull(value, "versionData.get(\"releaseNote\").asString");
            version.setReleaseNote((String)value);
        }
        // Timestamps go through InnerUtils.parseDate, while releaseDate is kept as the raw string.
        if (InnerUtils.hasElement(versionData, "createAt")) {
            Object value = versionData.get("createAt").getAsString();
            Intrinsics.checkExpressionValueIsNotNull(value, "versionData.get(\"createAt\").asString");
            version.setCreateAt(InnerUtils.parseDate((String)value));
        }
        if (InnerUtils.hasElement(versionData, "updateAt")) {
            Object value = versionData.get("updateAt").getAsString();
            Intrinsics.checkExpressionValueIsNotNull(value, "versionData.get(\"updateAt\").asString");
            version.setUpdateAt(InnerUtils.parseDate((String)value));
        }
        return version;
    }
}
