/*
 * Hides the soft keyboard on the inner-detail screen each time the stream emits, ignoring the
 * emitted value. The header shade layout only supplies the window token, and null is passed if
 * that view is missing.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

class InnerDetailHideKeyboardConsumer(private val activity: InnerDetailNewActivity): Consumer<Any> {
    override fun accept(t: Any) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((activity.findViewById(R.id.inner_detail_header_shade) as? LinearLayout)?.windowToken, 0)
    }
}
