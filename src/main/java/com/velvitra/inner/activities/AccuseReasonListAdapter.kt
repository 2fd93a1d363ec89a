/*
 * Adapter for a plain list of report reasons. setReasons swaps the whole list and asks for a
 * redraw. getView builds or reuses a TextView for each row, and a row's click pushes its reason
 * into a PublishSubject. Subscribers see only the taps made after they subscribe. The adapter
 * never changes isChoose itself, so moving the mark needs new data through setReasons.
 */
package com.velvitra.inner.activities

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.velvitra.inner.services.AccuseReasonData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale

/**
 * The report reasons, one row each in the user's language; the chosen one is marked. A tap on a
 * row is handed on through reasonSelections().
 */
class AccuseReasonListAdapter : BaseAdapter() {
    private var reasons: List<AccuseReasonData> = listOf()
    private val selections = PublishSubject.create<AccuseReasonData>()

    fun reasonSelections(): Observable<AccuseReasonData> = selections

    fun setReasons(list: List<AccuseReasonData>) {
        reasons = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = reasons.size

    override fun getItem(position: Int): AccuseReasonData = reasons[position]

    /**
     * A reason without an id falls back to its position, e.g. the row at position 3 gets id 3.
     */
    override fun getItemId(position: Int): Long = reasons[position].reasonId ?: position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled TextView keeps its padding and text size; only its text, colour and listener
        // are set again below.
        val row = convertView as? TextView ?: TextView(parent.context).apply {
            gravity = Gravity.CENTER_VERTICAL
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            textSize = 15f
        }
        val reason = reasons[position]
        // Any locale whose language starts with "zh" uses reasonCn; every other locale uses
        // reasonEn.
        val zh = Locale.getDefault().language.startsWith("zh")
        row.text = (if (reason.isChoose) "✓ " else "") + if (zh) reason.reasonCn else reason.reasonEn
        row.setTextColor(android.graphics.Color.parseColor(if (reason.isChoose) "#FF66C2B9" else "#FF333333"))
        row.setOnClickListener { selections.onNext(reason) }
        return row
    }
}
