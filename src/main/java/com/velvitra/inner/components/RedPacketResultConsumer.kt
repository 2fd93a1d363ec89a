/*
 * Handles a red packet request result for InnerDetailFragment. On code 0, the returned packet's id
 * becomes the view model's commentTargetId and the fragment then sends a comment, so the comment
 * targets the new packet. Other codes go to InnerUtils.handleError, and results arriving while the
 * activity is paused are ignored.
 */
package com.velvitra.inner.components

import com.velvitra.inner.activities.base.RxControlSoftActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.RedPacketData
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

internal class RedPacketResultConsumer<in T> (
    private val host: InnerDetailFragment
) : Consumer<FrontResult<RedPacketData>> {


  override fun accept(result: FrontResult<RedPacketData>) {
    val hostActivity = (host.activity as RxControlSoftActivity)

    if (hostActivity.isPaused) return

    if (result.code == 0) {
      // success
      host.viewModel.commentTargetId = result.data!!.id
      host.sendComment()

    } else {
      // process error
      InnerUtils.handleError(hostActivity, result.code, null, null)
    }
  }

}
