package com.velvitra.inner.activities

import android.widget.Button
import android.widget.CheckBox
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.xiner.R
import org.jetbrains.anko.find
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity

/**
 * The cancellation notice (AccountCancellationUi): the request button is enabled only while the
 * notice is ticked, and opens the cancellation steps (AccountCancelDetailActivity).
 */
class AccountCancellationActivity : RxReturnableActivity() {

    override fun initView() {
        AccountCancellationUi().setContentView(this)
        val button = find<Button>(R.id.account_cancel_request_button)
        find<CheckBox>(R.id.account_cancel_notice_button).setOnCheckedChangeListener { _, checked -> button.isEnabled = checked }
        button.setOnClickListener { startActivity<AccountCancelDetailActivity>() }
    }
}
