/*
 * Loads the next admire page. When the last page had fewer than 15 records, it sets the footer to
 * state 5 and loads nothing.
 */
package com.velvitra.inner.activities

import com.velvitra.inner.components.AdmireRecordAdapter

class AdmireLoadMoreAction(private val activity: AdmireActivity) : () -> Unit {
    override fun invoke() {
        if (activity.presenter.lastPageSize() < 15) {
            activity.recordList?.run {
                (adapter as AdmireRecordAdapter).footerHolder?.setFooterState(5)
            }
            return
        }
        activity.loadData()
    }
}
