/*
 * Plain holder for one page of admire records, with a total count and a summed amount string,
 * filled by AdmireDetailKt.parseAdmireDetail.
 */
package com.velvitra.inner.bean;

import g.f.b.i_2;

import java.util.List;

public class AdmireDetail {

    private List<? extends AdmireRecord> recordList;
    private int totalSize;
    /**
     * sumTransAmount starts empty rather than null. recordList stays null until setRecordList
     * runs, and AdmireDetailKt.dataTransform needs it to be set.
     */
    private String sumTransAmount = "";

    public List<AdmireRecord> getRecordList() {
        return (List<AdmireRecord>) recordList;
    }

    public String getSumTransAmount() {
        return sumTransAmount;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setRecordList(List<? extends AdmireRecord> list) {
        recordList = list;
    }

    public void setSumTransAmount(String str) {
        i_2.b(str, "<set-?>");
        sumTransAmount = str;
    }

    public void setTotalSize(int i) {
        totalSize = i;
    }
}
