package com.velvitra.inner.activities

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.TransactionData
import com.velvitra.inner.services.TransactionSummary
import com.velvitra.inner.util.AuthPayLauncher
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import java.math.BigDecimal

/*
 * The bills screen's listeners (TransactionActivity, PayTransactionModel): the transaction pages,
 * the amounts waiting for transfer, and binding and unbinding the Alipay account.
 */

/** A bind result or the fetched account: a bound account is shown, else the link button with the amount waiting for it. */
class AlipayBindingObserver(private val activity: TransactionActivity) : Consumer<FrontResult<String>> {
    override fun accept(result: FrontResult<String>) {
        when {
            result.code != 0 -> InnerUtils.handleError(activity, result.code, null, null)
            result.data == null -> showUnlinked(activity)
            else -> activity.updateAlipayBinding()
        }
    }
}

/** No account is bound: the link button and the amount waiting for transfer show, "More" (unlink) does not. */
private fun showUnlinked(activity: TransactionActivity) {
    activity.findViewById<View>(R.id.transaction_bind_layout)?.visibility = View.GONE
    activity.findViewById<View>(R.id.transaction_unbind_layout)?.visibility = View.VISIBLE
    (activity.findViewById<View>(R.id.up) as? LinearLayout)?.visibility = View.GONE
}

/** A first page replaces the list. */
class RecentTransactionsObserver(private val activity: TransactionActivity) : Consumer<FrontResult<List<TransactionData>>> {
    override fun accept(result: FrontResult<List<TransactionData>>) {
        if (result.code == 0) activity.showTransactions(result.data.orEmpty().toMutableList())
        else InnerUtils.handleError(activity, result.code, null, null)
    }
}

/** A further page of the paid tab is appended. */
class PaidTransactionsObserver(private val activity: TransactionActivity) : Consumer<FrontResult<List<TransactionData>>> {
    override fun accept(result: FrontResult<List<TransactionData>>) {
        if (result.code == 0) activity.setupList(result.data.orEmpty().toMutableList())
        else InnerUtils.handleError(activity, result.code, null, null)
    }
}

/** A further page of the received tab is appended. */
class ReceivedTransactionsObserver(private val activity: TransactionActivity) : Consumer<FrontResult<List<TransactionData>>> {
    override fun accept(result: FrontResult<List<TransactionData>>) {
        if (result.code == 0) activity.setupList(result.data.orEmpty().toMutableList())
        else InnerUtils.handleError(activity, result.code, null, null)
    }
}

/** The amount waiting for transfer, and the refunded amount when there is one. */
class TransactionCountObserver(private val activity: TransactionActivity) : Consumer<FrontResult<TransactionSummary>> {
    override fun accept(result: FrontResult<TransactionSummary>) {
        val summary = result.data
        if (result.code != 0 || summary == null) {
            InnerUtils.handleError(activity, result.code, null, null)
            return
        }
        (activity.findViewById<View>(R.id.transaction_wait_to_transfer_amount) as? TextView)?.text = summary.noTransferAmount ?: "0.00"
        val refunded = summary.expireAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        (activity.findViewById<View>(R.id.transaction_refund_transfer_amount) as? TextView)?.apply {
            visibility = if (refunded.signum() > 0) View.VISIBLE else View.GONE
            text = String.format("%s %s", activity.getString(R.string.transaction_refunded), summary.expireAmount)
        }
    }
}

/** The sign for Alipay's authorisation: the authorisation starts, its answer goes to the handler. */
class PendingTransactionObserver(private val activity: TransactionActivity) : Consumer<FrontResult<String>> {
    override fun accept(result: FrontResult<String>) {
        if (result.code == 0) AuthPayLauncher.startAuth(activity, result.data!!, activity.handler)
        else InnerUtils.handleError(activity, result.code, null, null)
    }
}

/** An unbind result: the dialog closes and the screen asks for an account again. */
class AccountStatusObserver(private val activity: TransactionActivity) : Consumer<FrontResult<Boolean>> {
    override fun accept(result: FrontResult<Boolean>) {
        if (result.code != 0) {
            InnerUtils.handleError(activity, result.code, null, null)
            return
        }
        activity.dialog?.dismiss()
        showUnlinked(activity)
    }
}

class BindAlipayClickListener(private val activity: TransactionActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.presenter.requestAuthSign()
    }
}

class ReceivedButtonClickListener(private val activity: TransactionActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.selectReceivedTab()
    }
}

class PaidButtonClickListener(private val activity: TransactionActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.selectPaidTab()
    }
}

/**
 * The unbind dialog's buttons: 1 sends the SMS code to the user's phone, 0 cancels, 3 confirms
 * with the typed code.
 */
class VerifyCodeClickListener(private val activity: TransactionActivity) : (Int, String?, TextView) -> Unit {
    override fun invoke(type: Int, code: String?, validationCode: TextView) {
        when (type) {
            1 -> {
                activity.presenter.sendSmsCode()
                validationCode.isEnabled = false
            }
            0 -> activity.dialog?.dismiss()
            3 -> if (!code.isNullOrEmpty()) activity.presenter.unbindAlipay(code)
        }
    }
}
