package com.velvitra.inner.bean;

import c.d.a.t;
import c.d.a.w;

import com.velvitra.inner.util.InnerUtils;

import g.f.b.i_2;

public final class AccuseReasonKt {
    /**
     * Builds an AccuseReason from a JSON object. Each key is read only when hasElement finds it; a
     * missing key keeps the constructor default. The JSON key "id" maps to reasonId.
     */
    public static final AccuseReason parseAccuseReason(t data) {
        i_2.b(data, "data");
        w obj = data.e();
        AccuseReason reason = new AccuseReason();
        i_2.a(obj, "accuseReasonData");
        if (InnerUtils.hasElement(obj, "id")) {
            t element = obj.a("id");
            i_2.a(element, "accuseReasonData.get(\"id\")");
            reason.setReasonId(element.g());
        }
        if (InnerUtils.hasElement(obj, "reasonEn")) {
            t element = obj.a("reasonEn");
            i_2.a(element, "accuseReasonData.get(\"reasonEn\")");
            reason.setReasonEn(element.h());
        }
        if (InnerUtils.hasElement(obj, "reasonCn")) {
            t element = obj.a("reasonCn");
            i_2.a(element, "accuseReasonData.get(\"reasonCn\")");
            reason.setReasonCn(element.h());
        }
        if (InnerUtils.hasElement(obj, "sort")) {
            t element = obj.a("sort");
            i_2.a(element, "accuseReasonData.get(\"sort\")");
            reason.setSort(element.c());
        }
        return reason;
    }
}
