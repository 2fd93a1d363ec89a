/*
 * Handles a string result for InnerDetailFragment. On code 0 the string is stored as the view
 * model's orderNo, then passed with the fragment's handler to AuthPayLauncher.startAuth. Other
 * codes go to InnerUtils.handleError.
 */
package com.velvitra.inner.components

import com.velvitra.inner.activities.base.RxControlSoftActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.util.AuthPayLauncher
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

internal class StringResultConsumer<in T> (
    private val host: InnerDetailFragment
) : Consumer<FrontResult<String>> {

  override fun accept(result: FrontResult<String>) {
    val hostActivity = (host.activity as RxControlSoftActivity)

    // While paused the result is dropped, so orderNo keeps its previous value and no auth starts.
    if (hostActivity.isPaused) return

    if (result.code == 0) {

      with(host.viewModel) {
        // Throws if a successful result carries no data; inside this block orderNo is the view
        // model's property.
        orderNo = result.data!!
        AuthPayLauncher.startAuth(hostActivity, orderNo, host.handler)
      }

    } else {
      // process error
      InnerUtils.handleError(hostActivity, result.code, null, null)
    }
  }

}
