/*
 * Groups a parsed red packet with its optional "mine" record and the list of "details" records, as
 * built by RedPacketDetailKt.parseRedPacketDetail.
 */
package com.velvitra.inner.bean;

import java.util.List;

public class RedPacketDetail {

    private RedPacket redPacket;
    private RedPacketRecord selfRecord;
    private List<? extends RedPacketRecord> recordList;

    /**
     * Returns the stored list itself, unchecked-cast from its wildcard type; it is null until
     * setRecordList is called.
     */
    public List<RedPacketRecord> getRecordList() {
        return (List<RedPacketRecord>) recordList;
    }

    public RedPacket getRedPacket() {
        return this.redPacket;
    }

    public RedPacketRecord getSelfRecord() {
        return this.selfRecord;
    }

    public void setRecordList(List<? extends RedPacketRecord> recordList) {
        this.recordList = recordList;
    }

    public void setRedPacket(RedPacket redPacket) {
        this.redPacket = redPacket;
    }

    public void setSelfRecord(RedPacketRecord selfRecord) {
        this.selfRecord = selfRecord;
    }
}
