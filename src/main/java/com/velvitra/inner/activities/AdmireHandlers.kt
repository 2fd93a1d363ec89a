package com.velvitra.inner.activities

import android.app.Activity
import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.AdmireDetailData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.toColor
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
        selectTab(activity, R.id.admire_space_tab, R.id.admire_space_tab_text, R.id.admire_article_tab, R.id.admire_article_tab_text)
        activity.presenter.reset()
        activity.loadData()
    }
}

/** Role 2 lists the article's admirations. */
class ArticleTabListener(private val activity: AdmireActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.role = 2
        selectTab(activity, R.id.admire_article_tab, R.id.admire_article_tab_text, R.id.admire_space_tab, R.id.admire_space_tab_text)
        activity.presenter.reset()
        activity.loadData()
    }
}

/** The chosen tab takes the light fill and bold pink label that AdmireComponent gives the first one; the other the strip's. */
private fun selectTab(activity: AdmireActivity, on: Int, onText: Int, off: Int, offText: Int) {
    (activity.findViewById<View>(on) as? CardView)?.setCardBackgroundColor("#E6FFFFFF".toColor())
    (activity.findViewById<View>(off) as? CardView)?.setCardBackgroundColor("#B80F40".toColor())
    (activity.findViewById<View>(onText) as? TextView)?.apply { setTextColor("#EC1453".toColor()); typeface = AppTypefaces.getBoldTypeface() }
    (activity.findViewById<View>(offText) as? TextView)?.apply { setTextColor("#FFFFFF".toColor()); typeface = AppTypefaces.getDefaultTypeface() }
}
