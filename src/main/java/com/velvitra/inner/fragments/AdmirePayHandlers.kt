/*
 * Holds three listeners for the admiration payment: success shows a toast and closes the sheet, a
 * refused order passes its result code to the shared error handler, and a cancel closes the sheet
 * whatever value arrives.
 */
package com.velvitra.inner.fragments

import android.widget.Toast
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.RedPacketData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/*
 * The admiration payment sheet's listeners (AdmirePayFragment, PayOrderModel).
 */

/** The admiration is made: the sheet closes. */
class AdmirePayOrderConsumer(private val fragment: AdmirePayFragment) : Consumer<FrontResult<RedPacketData>> {
    override fun accept(result: FrontResult<RedPacketData>) {
        // requireActivity throws when the sheet is no longer attached, so the reply must arrive
        // while the sheet is shown.
        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.red_packet_success), Toast.LENGTH_SHORT).show()
        fragment.dismissDialog()
    }
}

/** The server refused the paid order. */
class AdmirePayErrorConsumer(private val fragment: AdmirePayFragment) : Consumer<FrontResult<RedPacketData>> {
    override fun accept(result: FrontResult<RedPacketData>) {
        InnerUtils.handleError(fragment.activity, result.code, null, null)
    }
}

class AdmirePayCancelConsumer(private val fragment: AdmirePayFragment) : Consumer<Boolean> {
    override fun accept(cancel: Boolean) {
        fragment.dismissDialog()
    }
}
