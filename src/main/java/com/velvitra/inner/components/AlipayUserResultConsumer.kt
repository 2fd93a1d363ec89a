/*
 * Handles the result of a request for AlipayUserData on behalf of an InnerDetailFragment. On code
 * 0 it asks the fragment's view model to request a pay sign, passing a string resource as the
 * order title and the view model's redPacketInfo. Any other code goes to InnerUtils.handleError.
 */
package com.velvitra.inner.components

import com.velvitra.inner.activities.base.RxControlSoftActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.AlipayUserData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

internal class AlipayUserResultConsumer<in T> (
  private val host: InnerDetailFragment
) : Consumer<FrontResult<AlipayUserData>> {

  override fun accept(result: FrontResult<AlipayUserData>) {
    // The cast throws if the fragment has no activity or is hosted by another activity type.
    val hostActivity = (host.activity as RxControlSoftActivity)

    // Results that arrive while paused are dropped, so neither branch runs.
    if (hostActivity.isPaused) return

    if (result.code == 0) {

      with(host.viewModel) {
        requestPaySign(
            hostActivity.getString(R.string.red_packet_order_title), redPacketInfo
        )
      }

    } else {
      // process error
      InnerUtils.handleError(hostActivity, result.code, null, null)
    }
  }

}
