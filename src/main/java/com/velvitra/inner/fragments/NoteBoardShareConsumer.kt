/*
 * On success it stores the returned string as payInfo and starts the auth flow with authInfo,
 * whose outcome is posted to the fragment's handler; on failure it reports the code through
 * InnerUtils.handleError.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.activities.NoteBoardDetailActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.util.AuthPayLauncher
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

internal class NoteBoardShareConsumer(private val fragment: NoteBoardDetailFragment) : Consumer<FrontResult<String>> {

    override fun accept(result: FrontResult<String>) {
        if(result.code == 0) {
            fragment.viewModel.payInfo = result.data!!
            AuthPayLauncher.startAuth(fragment.activity!!, fragment.viewModel.authInfo, fragment.handler)
        } else {
            val activity = fragment.activity as NoteBoardDetailActivity
            InnerUtils.handleError(activity, result.code, null, null)
        }
    }
}
