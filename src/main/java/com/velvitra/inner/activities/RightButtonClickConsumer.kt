package com.velvitra.inner.activities

import android.app.AlertDialog
import android.widget.EditText
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/** The toolbar's right button was tapped: an invite code can be typed in, and the space is joined by it. */
class RightButtonClickConsumer(private val activity: QRScannerActivity) : Consumer<Any> {
    override fun accept(o: Any) {
        val input = EditText(activity)
        input.setSingleLine(true)
        input.hint = activity.getString(R.string.join_space_check_invited_code_tips)
        AlertDialog.Builder(activity)
                .setTitle(R.string.join_space_article_join_button_text)
                .setView(input)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    val code = input.text.toString().trim()
                    if (code.isNotEmpty()) activity.submitCode(code)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }
}
