/*
 * Converts between red packet detail JSON, the RedPacketDetail bean and the RedPacketDetailData
 * view model. parseRedPacketDetail builds the bean and resolves image URIs. dataTransform then
 * maps the packet, the optional self record and every listed record, and tags the records with the
 * largest and smallest amounts.
 */
package com.velvitra.inner.bean;

import com.velvitra.inner.services.RedPacketData;
import com.velvitra.inner.services.RedPacketDetailData;
import com.velvitra.inner.services.RedPacketRecordData;
import com.velvitra.inner.util.InnerUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class RedPacketDetailKt {
    /**
     * Requires a non-null packet and record list, which parseRedPacketDetail always sets; only the
     * self record may be null, and then selfRecordData is null.
     */
    public static final RedPacketDetailData dataTransform(RedPacketDetail detail) {
        RedPacket redPacket = detail.getRedPacket();
        RedPacketData redPacketData = RedPacketKt.dataTransform(redPacket);
        RedPacketRecordData selfRecordData;
        if (detail.getSelfRecord() != null) {
            RedPacketRecord selfRecord = detail.getSelfRecord();
            selfRecordData = RedPacketRecordKt.dataTransform(selfRecord);
        } else {
            selfRecordData = null;
        }

        ArrayList<RedPacketRecordData> recordDataList = new ArrayList<>();
        List<RedPacketRecord> recordList = detail.getRecordList();
        int size = recordList.size();
        // tag 1 marks the largest amount (last one on ties), tag 2 the smallest (first one on ties)
        int minAmount = 2000000;
        int maxAmount = 0;
        int maxIndex = 0;
        int minIndex = 0;
        for (int i = 0; i < size; i++) {
            RedPacketRecordData recordData = RedPacketRecordKt.dataTransform(detail.getRecordList().get(i));
            // Example with amounts [5, 9, 3, 9, 3]: an equal maximum always moves maxIndex
            // forward, ending at 3. An equal minimum never moves minIndex, since minIndex is never
            // above i, so it stays at 2.
            if (recordData.getTransAmount() >= maxAmount) {
                if (recordData.getTransAmount() != maxAmount || i > maxIndex) {
                    maxIndex = i;
                }
                maxAmount = recordData.getTransAmount();
            }
            if (recordData.getTransAmount() <= minAmount) {
                if (recordData.getTransAmount() != minAmount || i < minIndex) {
                    minIndex = i;
                }
                minAmount = recordData.getTransAmount();
            }
            recordDataList.add(recordData);
        }

        int count = recordDataList.size();
        // setTag(2) is called after setTag(1), so when maxIndex equals minIndex, as with a single
        // record, that record receives tag 2 last.
        for (int i = 0; i < count; i++) {
            if (i == maxIndex) {
                recordDataList.get(i).setTag(1);
            }

            if (i == minIndex) {
                recordDataList.get(i).setTag(2);
            }
        }

        return new RedPacketDetailData(selfRecordData, redPacketData, recordDataList);
    }

    public static final RedPacketDetail parseRedPacketDetail(JsonElement data) {
        JsonObject redPacketDetailData = data.getAsJsonObject();
        RedPacketDetail detail = new RedPacketDetail();
        // "mine" is optional and is stored without the image URI step that the listed records get.
        // "redPacket" and "details" are read without a presence check, so the JSON must contain
        // both.
        if (InnerUtils.hasKey(redPacketDetailData, "mine")) {
            JsonElement mine = redPacketDetailData.get("mine");
            detail.setSelfRecord(RedPacketRecordKt.parseRedPacketRecord(mine));
        }

        JsonElement redPacketJson = redPacketDetailData.get("redPacket");
        detail.setRedPacket(RedPacketKt.parseRedPacket(redPacketJson));
        RedPacket redPacket = detail.getRedPacket();
        RedPacketKt.updateRedPacketImgUri(redPacket);
        List<RedPacketRecord> recordList = new ArrayList<>();
        JsonElement details = redPacketDetailData.get("details");
        for (JsonElement recordJson : details.getAsJsonArray()) {
            RedPacketRecord record = RedPacketRecordKt.parseRedPacketRecord(recordJson);
            RedPacketRecordKt.updateRedPacketRecordImgUri(record);
            recordList.add(record);
        }

        detail.setRecordList(recordList);
        return detail;
    }
}
