/*
 * RxJava consumer for an order request's result. It does nothing once the host activity is paused,
 * starts payment through AuthPayLauncher on code 0, and otherwise passes the code to
 * InnerUtils.handleError.
 */
package com.velvitra.inner.components

import com.velvitra.inner.activities.base.RxControlSoftActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.util.AuthPayLauncher
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

class FrontResultConsumer internal constructor(private val presenter: InnerDetailFragment) : Consumer<FrontResult<String>> {
    override fun accept(frontResult: FrontResult<String>) {
        if ((presenter.activity as RxControlSoftActivity).isPaused) return
        if (frontResult.code == 0) {
            // The order number is stored first because startPay then reads it back from the view
            // model.
            presenter.viewModel.setOrderNo(frontResult.data!!)
            AuthPayLauncher.startPay(presenter.activity!!, presenter.viewModel.orderNo, presenter.handler)

        } else InnerUtils.handleError(presenter.activity, frontResult.code, null, null)
    }
}
