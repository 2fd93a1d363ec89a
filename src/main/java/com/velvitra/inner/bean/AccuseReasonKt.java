/*
 * Converts one JSON object into an AccuseReason, copying only the keys that InnerUtils.hasElement
 * accepts.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.util.InnerUtils;

import g.f.b.i_2;

public final class AccuseReasonKt {
    /**
     * The element must be a JSON object, because getAsJsonObject is applied without any check.
     * Keys map as id to reasonId, reasonEn and reasonCn to the two texts, and sort to sort. If
     * only "id": 7 passes hasElement, the result has reasonId 7, empty texts and sort 0.
     */
    public static final AccuseReason parseAccuseReason(JsonElement data) {
        i_2.b(data, "data");
        JsonObject obj = data.getAsJsonObject();
        AccuseReason reason = new AccuseReason();
        i_2.a(obj, "accuseReasonData");
        if (InnerUtils.hasElement(obj, "id")) {
            JsonElement element = obj.get("id");
            i_2.a(element, "accuseReasonData.get(\"id\")");
            reason.setReasonId(element.getAsLong());
        }
        if (InnerUtils.hasElement(obj, "reasonEn")) {
            JsonElement element = obj.get("reasonEn");
            i_2.a(element, "accuseReasonData.get(\"reasonEn\")");
            reason.setReasonEn(element.getAsString());
        }
        if (InnerUtils.hasElement(obj, "reasonCn")) {
            JsonElement element = obj.get("reasonCn");
            i_2.a(element, "accuseReasonData.get(\"reasonCn\")");
            reason.setReasonCn(element.getAsString());
        }
        if (InnerUtils.hasElement(obj, "sort")) {
            JsonElement element = obj.get("sort");
            i_2.a(element, "accuseReasonData.get(\"sort\")");
            reason.setSort(element.getAsInt());
        }
        return reason;
    }
}
