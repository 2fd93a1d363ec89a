/*
 * Collapses the detail screen's comment editor back to its unfocused summary each time the RxJava
 * stream it is attached to emits, and never reads the emitted value. It works through the
 * fragment's views, activity, view model and play-state observer, and the fragment's activity must
 * be an InnerDetailNewActivity.
 */
package com.velvitra.inner.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

class InnerDetailCommentCloseConsumer<T> internal constructor(private val fragment: InnerDetailNewFragment) : Consumer<T> {

    override fun accept(t: T) {
        // While the bottom bar returns a recorder, the consumer leaves every view and flag
        // untouched.
        if (fragment.bottomBar.getRecorder() == null) {
            (fragment.activity as InnerDetailNewActivity).setCommentFocused(false)
            (fragment.view?.findViewById<View>(R.id.inner_detail_gallery) as? LinearLayout)?.visibility = View.GONE
            (fragment.view?.findViewById<View>(R.id.inner_detail_audio) as? LinearLayout)?.visibility = View.GONE
            val imm = (fragment.activity as InnerDetailNewActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If the shade layout is absent or is not a LinearLayout, null is passed as the window
            // token.
            imm.hideSoftInputFromWindow((fragment.view?.findViewById<View>(R.id.inner_detail_body_shade) as? LinearLayout)?.windowToken, 0)
            (fragment.view?.findViewById<View>(R.id.inner_detail_comment_unfocused_layout) as? LinearLayout)?.visibility = View.VISIBLE
            (fragment.view?.findViewById<View>(R.id.inner_detail_comment_focused_layout) as? LinearLayout)?.visibility = View.GONE
            (fragment.view?.findViewById<View>(R.id.inner_detail_comment_unfocused_content) as? TextView)?.text = fragment.viewModel.getCommentDraft()
            fragment.onPlayStateChanged.onChanged(true)
        }
    }
}
