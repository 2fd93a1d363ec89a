/*
 * On each text change, recolors the view and rebinds its click. Non-blank text gets one color and
 * a click that runs UpdateStringMenuCoroutine. Blank text gets the other color and a click that
 * runs ClearColorAction.
 */
package com.velvitra.inner.activities

import android.widget.TextView
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.onNoDoubleClick
import io.reactivex.functions.Consumer
import org.jetbrains.anko.backgroundColor

class UpdateStringColorWatcher(private val activity: UpdateStringActivity, private val view: TextView): Consumer<CharSequence> {
    override fun accept(t: CharSequence?) {
        val string = t!!.toString()
        if (string.trim() == "") {
            val type = activity.intent.getIntExtra("type", 0)
            val key = activity.intent.getStringExtra("key")
            // For type 2, or for type 0 with key "description", blank text leaves the view's color
            // and click action unchanged.
            if (type == 2 || (type == 0 && key == "description")) {
                return
            }
            view.backgroundColor = colorFromHex("#FFB9F0EA")
            view.onNoDoubleClick { ClearColorAction().run() }
        } else {
            view.backgroundColor = colorFromHex("#FF66C2B9")
            view.onNoDoubleClick { UpdateStringMenuCoroutine(activity).run() }
        }
    }
}
