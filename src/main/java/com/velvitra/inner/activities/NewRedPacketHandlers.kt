package com.velvitra.inner.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import java.math.BigDecimal

/**
 * The red packet form's listeners (NewRedPacketActivity): the typed total is shown as the amount
 * with two decimals, and each change of total or count checks the limits again.
 */
class FocusNumberRunnable(private val activity: NewRedPacketActivity) : Runnable {
    override fun run() {
        val number = activity.findViewById<EditText>(R.id.red_packet_number) ?: return
        number.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(number, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** Shows the uploaded cover (local path, uploaded key); an empty key shows the default cover. */
class AmountChangeHandler(private val activity: NewRedPacketActivity) : Consumer<kotlin.Pair<String, String>> {
    override fun accept(cover: kotlin.Pair<String, String>) {
        val customized = cover.second != ""
        activity.findViewById<View>(R.id.red_packet_cover_customize)?.visibility = if (customized) View.VISIBLE else View.GONE
        if (customized) {
            activity.findViewById<ImageView>(R.id.red_packet_cover_customize_image)?.let {
                InnerUtils.loadImage(it, if (cover.first != "") cover.first else cover.second)
            }
        }
    }
}

/** Opens the cover screen with the cover the form holds. */
class CoverClickHandler(private val activity: NewRedPacketActivity) : Consumer<Any> {
    override fun accept(click: Any) {
        val intent = Intent(activity, RedPacketCoverActivity::class.java)
        intent.putExtra("redPacketCoverPath", activity.amountSubject.coverPath)
        activity.startActivity(intent)
    }
}

class CloseClickHandler(private val activity: NewRedPacketActivity) : Consumer<Any> {
    override fun accept(click: Any) {
        activity.onBackPressed()
    }
}

/** Opens the red packet rules. */
class RulesClickHandler(private val activity: NewRedPacketActivity) : Consumer<Any> {
    override fun accept(click: Any) {
        val intent = Intent(activity, ProtocolActivity::class.java)
        intent.putExtra("protocolType", "RED_PACKET_RULE")
        activity.startActivity(intent)
    }
}

/** Copies the total to the amount display ("0.00" when empty or unreadable) and checks again. */
class TotalTextChangeHandler(private val activity: NewRedPacketActivity) : Consumer<CharSequence> {
    override fun accept(text: CharSequence) {
        val amount = text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        activity.findViewById<TextView>(R.id.red_packet_total)?.text = amount.setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
        checkForm(activity)
    }
}

class NumberTextChangeHandler(private val activity: NewRedPacketActivity) : Consumer<CharSequence> {
    override fun accept(text: CharSequence) {
        checkForm(activity)
    }
}

/** A form with no count or a zero total or count is not valid; otherwise the limits decide. */
private fun checkForm(activity: NewRedPacketActivity) {
    val number = activity.findViewById<EditText>(R.id.red_packet_number)?.text.toString().toIntOrNull() ?: 0
    val amount = activity.findViewById<TextView>(R.id.red_packet_total)?.text.toString().toFloatOrNull() ?: 0f
    if (number <= 0 || amount <= 0f) {
        activity.valid = false
        activity.findViewById<View>(R.id.red_packet_add_button)?.alpha = 0.4f
        return
    }
    activity.updateTipsAndButton()
}
