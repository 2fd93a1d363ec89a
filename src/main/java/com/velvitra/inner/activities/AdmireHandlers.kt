package com.velvitra.inner.activities

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.AdmireDetailData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/*
 * The admiration list's listeners (AdmireActivity): a page of admirations with their count and
 * sum, leaving the screen, and the space and article tabs.
 */

/** A page of admirations: the count and sum are shown, a first page replaces the list. */
class AdmireCountObserver(private val activity: AdmireActivity) : Consumer<FrontResult<AdmireDetailData>> {
    override fun accept(result: FrontResult<AdmireDetailData>) {
        val detail = result.data
        if (result.code != 0 || detail == null) {
            InnerUtils.handleError(activity, result.code, null, null)
            return
        }
        val size = activity.getString(R.string.admire_admire_size, detail.totalSize)
        (activity.findViewById<View>(R.id.admire_size_text) as? TextView)?.text = size
        (activity.findViewById<View>(R.id.admire_size_text_normal_member) as? TextView)?.text = size
        (activity.findViewById<View>(com.horcrux.svg.R.id.add) as? TextView)?.text = detail.sumTransAmount
        if (activity.presenter.firstPage) activity.setupAdapter(detail.recordList.toMutableList())
        else activity.addRecordsToAdapter(detail.recordList)
    }
}

/** The back button of either header; also InnerDetailActivity's. */
class QuitClickListener(private val activity: Activity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.finish()
    }
}

class NormalMemberQuitListener(private val activity: AdmireActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.finish()
    }
}

/** Role 1 lists the space's admirations. */
class SpaceTabListener(private val activity: AdmireActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.role = 1
        activity.presenter.reset()
        activity.loadData()
    }
}

/** Role 2 lists the article's admirations. */
class ArticleTabListener(private val activity: AdmireActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.role = 2
        activity.presenter.reset()
        activity.loadData()
    }
}
