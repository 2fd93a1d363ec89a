/*
 * Parses an admire-detail JSON object into AdmireDetail, then reshapes that into AdmireDetailData.
 * Each list entry is parsed and has its avatar URI resolved before it is stored, and dataTransform
 * later builds a user-id-to-avatar map from those records.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.AdmireDetailData;
import com.velvitra.inner.services.AdmireRecordData;
import com.velvitra.inner.util.InnerUtils;

import g.f.b.i_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdmireDetailKt {
    /**
     * Records keep their list order. usersMap is a LinkedHashMap keyed by userId, so two records
     * from user 5 leave one entry: it holds the later record's avatar, at the position where user
     * 5 first appeared.
     */
    public static final AdmireDetailData dataTransform(AdmireDetail admireDetail) {
        i_2.b(admireDetail, "$this$dataTransform");
        List recordsList = new ArrayList();
        Map usersMap = new LinkedHashMap();
        List<AdmireRecord> recordList = admireDetail.getRecordList();
        // A null record list makes the method throw instead of returning.
        if (recordList == null) {
            i_2.a();
            throw null;
        }
        for (AdmireRecord it : recordList) {
            AdmireRecordData result = AdmireRecordKt.dataTransform(it);
            recordsList.add(result);
            Long userId = result.getUserId();
            Object avatar = result.getAvatar();
            // A transformed record with a null avatar also ends the method with an exception.
            if (avatar != null) {
                usersMap.put(userId, avatar);
            } else {
                i_2.a();
                throw null;
            }
        }
        return new AdmireDetailData(admireDetail.getTotalSize(), admireDetail.getSumTransAmount(), (List<AdmireRecordData>) recordsList, usersMap);
    }

    public static final AdmireDetail parseAdmireDetail(JsonElement data) {
        i_2.b(data, "data");
        JsonObject obj = data.getAsJsonObject();
        AdmireDetail admireDetail = new AdmireDetail();
        i_2.a(obj, "admireDetailData");
        if (InnerUtils.hasElement(obj, "total")) {
            JsonElement element = obj.get("total");
            i_2.a(element, "admireDetailData.get(\"total\")");
            admireDetail.setTotalSize(element.getAsInt());
        }
        if (InnerUtils.hasElement(obj, "sumTransAmount")) {
            JsonElement element = obj.get("sumTransAmount");
            i_2.a(element, "admireDetailData.get(\"sumTransAmount\")");
            String str = element.getAsString();
            i_2.a(str, "admireDetailData.get(\"sumTransAmount\").asString");
            admireDetail.setSumTransAmount(str);
        }
        // Unlike total and sumTransAmount, list is read with no hasElement check and used as an
        // array, so the payload must contain it.
        List recordList = new ArrayList();
        JsonElement element = obj.get("list");
        i_2.a(element, "admireDetailData.get(\"list\")");
        for (JsonElement it : element.getAsJsonArray()) {
            i_2.a(it, "recordJson");
            AdmireRecord result = AdmireRecordKt.parseAdmireRecord(it);
            // Resolving avatarUri here is what lets dataTransform later choose between that URI
            // and the default avatar.
            AdmireRecordKt.updateAdmireRecordImgUri(result);
            recordList.add(result);
        }
        admireDetail.setRecordList(recordList);
        return admireDetail;
    }
}
