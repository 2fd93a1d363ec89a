/*
 * On a submit event, and only when the activity reports the form valid, reads the total, count and
 * description. It builds a RedPacketInfo with the cover URL and hands it to amountSubject. Then it
 * leaves the screen through back navigation.
 */
package com.velvitra.inner.activities

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velvitra.inner.services.RedPacketInfo
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

class RedPacketSubmitter(private val activity: NewRedPacketActivity): Consumer<Any> {
    override fun accept(t: Any?) {
        if (activity.valid) {
            val totalEdit = activity.findViewById<View>(R.id.red_packet_total) as? TextView
            val total = totalEdit?.text.toString()
            val numberEdit = activity.findViewById<View>(R.id.red_packet_number) as? EditText
            // parseInt throws NumberFormatException when the count text is not a whole number.
            val number = Integer.parseInt(numberEdit?.text.toString())
            var description = (activity.findViewById<View>(R.id.red_packet_description) as? EditText)?.text.toString()
            // A blank or whitespace-only description is replaced with the placeholder string.
            if (description.trim() == "") {
                description = activity.getString(R.string.red_packet_description_placeholder)
            }
            // The last argument is the uploaded cover, empty for the default one.
            val info = RedPacketInfo(description, total, number, activity.amountSubject.coverUrl)
            activity.amountSubject.notifyRedPacketAdded(info)
            activity.onBackPressed()
        }
    }
}
