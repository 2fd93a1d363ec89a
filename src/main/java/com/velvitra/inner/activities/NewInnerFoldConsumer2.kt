/*
 * Unfolds the attachment area on the new-inner screen. It swaps the folded shadow view for the
 * unfolded layout, shows the settings button and hides the keyboard, and it posts a
 * FoldDelayRunnable to run 200 ms later.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.os.Handler
import android.support.v7.widget.CardView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.loopeer.shadow.ShadowView
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

class NewInnerFoldConsumer2(val activity: NewInnerActivity): Consumer<Any> {
    override fun accept(t: Any) {
        (activity.findViewById(R.id.new_inner_attachment_fold_layout) as? ShadowView)?.visibility = View.GONE
        (activity.findViewById(R.id.new_inner_attachment_unfold_layout) as? LinearLayout)?.visibility = View.VISIBLE
        // Handler() binds to the calling thread's Looper, so accept must run on a thread that has
        // one. The runnable runs only after the visibility changes above.
        Handler().postDelayed(FoldDelayRunnable(this), 200)

        (activity.findViewById(R.id.new_inner_setting_button_unfold) as? CardView)?.visibility = View.VISIBLE

        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((activity.findViewById(R.id.new_inner_content) as? EditText)?.windowToken, 0)
    }
}
