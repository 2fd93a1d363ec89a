/*
 * Shows a paged list of the user's received or paid transactions, a panel for a linked payment
 * account, and a verification dialog, all driven by a PayTransactionModel presenter. initView sets
 * up the window and layout, wires throttled click streams, and subscribes observer objects to the
 * presenter's observables. Those observers call back into the public methods here, such as
 * showTransactions, setupList, updateAlipayBinding and reloadCurrentTab, to update the screen.
 * Paging state is shared with the presenter as a cursor and a loaded count. The tab switchers
 * reset both before loading so the new tab starts from its first page.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.support.v7.app.AlertDialog
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.components.TransactionAdapter
import com.velvitra.inner.AppTypefaces.getBoldTypeface as boldTypeface
import com.velvitra.inner.AppTypefaces.getDefaultTypeface as regularTypeface
import com.velvitra.inner.services.AlipayUserData
import com.velvitra.inner.services.TransactionData
import com.velvitra.inner.util.loadImageResource
import com.velvitra.inner.util.loadImageUrl
import com.velvitra.inner.util.onClick
import com.velvitra.inner.util.toColor
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.find
import org.jetbrains.anko.findOptional
import org.jetbrains.anko.hintTextColor
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

class TransactionActivity : RxNormalActivity() {
    /**
     * Assigned in initView and dereferenced with !! in setupList and showTransactions, so those
     * must only run after initView has looked it up.
     */
    var transactionList: RecyclerView? = null
    private var refreshing: Boolean = false

    /**
     * Holds the paging cursor and loaded count that the tab methods reset and the list methods
     * update.
     */
    val presenter = PayTransactionModel()

    /**
     * Starts as "en" and is replaced by the device locale's language in initView. It is then
     * passed to each new TransactionAdapter.
     */
    private var language = "en"

    /**
     * 1 means the received tab and 2 the paid tab. reloadCurrentTab treats any value other than 1
     * as paid.
     */
    private var tab = 1

    var dialog: Dialog? = null
    /**
     * Configured once in initView with the verification view and made non-cancelable.
     */
    var dialogBuilder: AlertDialog.Builder? = null
    @SuppressLint("HandlerLeak")
    val handler = PaymentResultHandler(this)
    /**
     * Given to every LoadMoreScrollListener created in showTransactions, so scrolling to the end
     * triggers it.
     */
    private val onRefresh: () -> Unit = TransactionRefreshAction(this)
    /**
     * Invoked from the dialog view with an action number, the entered code (null for the send-code
     * action), and the send-code TextView.
     */
    private val onActionClick: (type: Int, code: String?, validationCode: TextView) -> Unit = VerifyCodeClickListener(this)

    companion object {}

    override fun initView() {
        window.statusBarColor = "#72D1C8".toColor()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Only the language part of the locale is kept, for example "zh" or "en", not the region.
        language = resources.configuration.locale.language

        // The layout must be in place before bindClickListeners, because Anko's find, unlike
        // findOptional, fails when an id is missing.
        TransactionActivityUi().setContentView(this)

        bindClickListeners()

        subscribeData()

        dialogBuilder = AlertDialog.Builder(this@TransactionActivity)
        // The presenter's phone number is shown in the dialog's second line as "<label>:
        // <number>".
        dialogBuilder!!.setView(createContentView(onActionClick, this, presenter.phoneNumber()))
        // With this set, the back key and outside touches do not dismiss the dialog; only code can
        // close it.
        dialogBuilder!!.setCancelable(false)

        // Either fills the account panel from cached data or asks the presenter to fetch it.
        updateAlipayBinding()


        transactionList = findOptional<RecyclerView>(R.id.transaction_list)
        // The first load is for the received tab, which matches the default tab value of 1. It
        // uses whatever cursor the presenter currently holds.
        presenter.loadReceived(presenter.cursor())
    }

    // region RxJava
    @SuppressLint("CheckResult")
    private fun subscribeData() {
        // Each stream passes through bindToLifecycle so its subscription ends with the activity.
        // Each observer receives this activity to call back into.
        presenter.alipayBindingObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(AlipayBindingObserver(this))
        presenter.recentTransactionsObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(RecentTransactionsObserver(this))
        presenter.paidTransactionsObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(PaidTransactionsObserver(this))
        presenter.receivedTransactionsObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ReceivedTransactionsObserver(this))
        presenter.transactionCountObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(TransactionCountObserver(this))
        presenter.pendingTransactionObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(PendingTransactionObserver(this))
        presenter.accountStatusObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(AccountStatusObserver(this))
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        // throttleFirst lets through only the first click in each one-second window. For example,
        // taps at 0 ms, 400 ms and 1200 ms deliver the ones at 0 and 1200.
        RxView.clicks(find<View>(R.id.transaction_quit))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(BackPressConsumer(this))

        // This is the same view that updateAlipayBinding makes visible once account data exists.
        RxView.clicks(find<View>(R.id.up))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(TransactionUnlinkAlipayHandler(this))
        RxView.clicks(find<View>(R.id.transaction_bind_alipay_button))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(BindAlipayClickListener(this))

        RxView.clicks(find<View>(R.id.transaction_received_button))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ReceivedButtonClickListener(this))
        RxView.clicks(find<View>(R.id.transaction_paid_button))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(PaidButtonClickListener(this))
    }
    // endregion

    // region UI updates
    fun updateAlipayBinding() {
        // May be null when nothing has been loaded yet. That case is handled by requesting the
        // data instead of drawing the panel.
        val userData: AlipayUserData? = presenter.alipayUserData()

        if (userData != null) {
            findOptional<LinearLayout>(R.id.transaction_bind_layout)?.visibility = View.VISIBLE
            findOptional<LinearLayout>(R.id.transaction_unbind_layout)?.visibility = View.GONE
            // An empty avatar string falls back to the bundled default drawable instead of loading
            // a URL.
            if (userData.avatar == "") {
                findOptional<ImageView>(R.id.transaction_alipay_avatar)?.loadImageResource(R.drawable.alipay_default_avatar)
            } else
                findOptional<ImageView>(R.id.transaction_alipay_avatar)?.loadImageUrl(userData.avatar)
            // Produces "<label>: <nickname>", using the transaction_alipay string as the label.
            findOptional<TextView>(R.id.transaction_alipay_username)?.text = String.format("%s: %s",
                    getString(R.string.transaction_alipay), userData.nickName)
            findOptional<LinearLayout>(R.id.up)?.visibility = View.VISIBLE
        } else {
            // Nothing on screen changes here. The panel is only filled on a later call that finds
            // the data present.
            presenter.requestAlipayUserData()
        }
    }
    // endregion


    fun selectReceivedTab() {
        // Highlights the received tab and dims the paid one. selectPaidTab does the mirror image.
        findOptional<TextView>(R.id.transaction_received_button_text)?.apply {
            textColor = "#66C2B9".toColor()
            typeface = boldTypeface()
        }
        findOptional<CardView>(R.id.transaction_received_button_tab)?.apply {
            visibility = View.VISIBLE
        }
        findOptional<TextView>(R.id.transaction_paid_button_text)?.apply {
            textColor = "#AAAAAA".toColor()
            typeface = regularTypeface()
        }
        findOptional<CardView>(R.id.transaction_paid_button_tab)?.apply {
            visibility = View.GONE
        }
        tab = 1
        // Resetting the count and cursor makes the load below start at the first page. Otherwise
        // it would continue paging from where the previous tab stopped.
        presenter.setLoadedCount(0)
        presenter.setCursor(null)
        presenter.loadReceived(presenter.cursor())
    }

    fun selectPaidTab(){
        findOptional<TextView>(R.id.transaction_received_button_text)?.apply {
            textColor = "#AAAAAA".toColor()
            typeface = regularTypeface()
        }
        findOptional<CardView>(R.id.transaction_received_button_tab)?.apply {
            visibility = View.GONE
        }
        findOptional<TextView>(R.id.transaction_paid_button_text)?.apply {
            textColor = "#66C2B9".toColor()
            typeface = boldTypeface()
        }
        findOptional<CardView>(R.id.transaction_paid_button_tab)?.apply {
            visibility = View.VISIBLE
        }
        tab = 2
        presenter.setLoadedCount(0)
        presenter.setCursor(null)
        presenter.loadPaid(presenter.cursor())
    }

    /**
     * Replaces the contents of the existing adapter in place and keeps the current scroll
     * listener. An empty list leaves the loaded count at its previous value.
     */
    fun setupList(transactions: List<TransactionData>) {
        if (!transactions.isEmpty()) {
            presenter.setLoadedCount(transactions.size)
        }
        // A full page of 15 items means more may follow; remember the last id
        if (transactions.size == 15) {
            // With exactly 15 items the cursor becomes the id at index 14. With 14 items the
            // cursor is left as it was, which is null right after a tab switch.
            presenter.setCursor(transactions[14].id)
        }
        (transactionList!!.adapter as TransactionAdapter).also {
            it.setTransactions(transactions as MutableList<TransactionData>)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Unlike setupList, this builds a fresh adapter each time and toggles between the empty-state
     * image and the list.
     */
    fun showTransactions(transactions: MutableList<TransactionData>) {
        if (!transactions.isEmpty()) {
            presenter.setLoadedCount(transactions.size)
            findOptional<ImageView>(R.id.transaction_list_empty)?.visibility = View.GONE
            findOptional<RecyclerView>(R.id.transaction_list)?.visibility = View.VISIBLE
        } else {
            findOptional<ImageView>(R.id.transaction_list_empty)?.visibility = View.VISIBLE
            findOptional<RecyclerView>(R.id.transaction_list)?.visibility = View.GONE
        }
        // Uses the same page-size rule as setupList, so the next reload continues after the 15th
        // item's id.
        if (transactions.size == 15) {
            presenter.setCursor(transactions[14].id)
        }
        val adapter = TransactionAdapter(this, language)
        adapter.setTransactions(transactions)

        // Clearing first keeps repeated calls from stacking listeners. Stacked listeners would
        // each fire onRefresh on one scroll.
        transactionList!!.clearOnScrollListeners()
        transactionList!!.addOnScrollListener(LoadMoreScrollListener(onRefresh))

        transactionList!!.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Passes the presenter's current cursor. After a full page it therefore requests the items
     * following the last remembered id.
     */
    fun reloadCurrentTab() {
        if (tab == 1) {
            presenter.loadReceived(presenter.cursor())
        } else {
            presenter.loadPaid(presenter.cursor())
        }
    }

    /**
     * Builds the verification dialog view with Anko. sendCodeView and codeInput are captured so
     * the button lambdas can read them when clicked rather than at build time.
     */
    private fun createContentView(onActionClick: (type: Int, code: String?, validationCode: TextView) -> Unit,
                                  context: Context, data: String): View {
        val ui = AnkoContext.create(context)
        var sendCodeView: TextView? = null
        var codeInput: EditText? = null
        return ui.verticalLayout {
            backgroundColor = "#F2F2F2".toColor()
            verticalLayout {
                textView {
                    text = context.getString(R.string.transaction_verification)
                    textColor = "#030303".toColor()
                    textSize = 17f
                    typeface = boldTypeface()
                }.lparams {
                    gravity = Gravity.CENTER
                    topMargin = dip(18)
                }
                textView {
                    text = String.format("%s: %s", context.getString(R.string.personal_phone), data)
                    textColor = "#030303".toColor()
                    textSize = 13f
                }.lparams {
                    gravity = Gravity.CENTER
                    topMargin = dip(11)
                }

                relativeLayout {
                    linearLayout {
                        // The grey background shows through the inner layout's 0.5 dp margin and
                        // draws a thin border around the white box.
                        backgroundColor = "#CCCCCC".toColor()

                        relativeLayout {
                            backgroundColor = "#FFFFFF".toColor()
                            sendCodeView = textView {
                                text = context.getString(R.string.login_get_sms_code)
                                textSize = 13f
                                textColor = "#66C2B9".toColor()
                                onClick {
                                    // Action 1 passes no code and hands over this text view, so
                                    // the callback can act on the send-code label.
                                    onActionClick(1, null, this@textView)
                                }
                            }.lparams {
                                rightMargin = dip(5)
                                // The large left margin pushes the label to the right end of the
                                // box, clear of the code input that overlaps its left side.
                                leftMargin = dip(165)
                                centerInParent()
                                alignParentRight()
                            }
                        }.lparams {
                            height = matchParent
                            width = matchParent
                            margin = dip(0.5f)
                        }
                    }.lparams {
                        height = dip(27)
                        width = matchParent
                        centerVertically()
                    }

                    // Sits in the same relative layout as the bordered box and is vertically
                    // centred over its left part.
                    codeInput = editText {
                        textSize = 13f
                        textColor = "#030303".toColor()
                        hint = context.getString(R.string.login_smscode)
                        hintTextColor = "#C7C7CD".toColor()
                        background = null
                        inputType = InputType.TYPE_CLASS_NUMBER
                    }.lparams {
                        centerVertically()
                        width = dip(190)
                    }
                    // Combined with the numeric input type, this caps entry at six digits; longer
                    // pastes are truncated.
                    codeInput!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                }.lparams {
                    height = dip(40)
                    width = matchParent
                    horizontalMargin = dip(16)
                    topMargin = dip(12)
                }

            }.lparams {
                height = dip(132)
                width = matchParent
            }
            view {
                backgroundColor = "#CCCCCC".toColor()
            }.lparams {
                // Anko's dip converts to whole pixels, so 0.5 dp becomes a 1 px divider on a 2x
                // density screen.
                height = dip(0.5f)
                width = matchParent
            }
            linearLayout {
                relativeLayout {
                    textView {
                        text = ui.owner.getString(R.string.catalyst_copy_button)
                        textColor = "#66C2B9".toColor()
                        textSize = 17f
                    }.lparams {
                        centerInParent()
                    }
                    // The code text is read at click time, so it reflects what was typed after the
                    // view was built. Action 0 passes the entered code and the send-code view.
                    onClick { onActionClick(0, codeInput!!.text.toString(), sendCodeView!!) }
                }.lparams {
                    weight = .5f
                    height = matchParent
                }
                view {
                    backgroundColor = "#CCCCCC".toColor()
                }.lparams {
                    height = matchParent
                    width = dip(.5f)
                }
                relativeLayout {
                    textView {
                        text = ui.owner.getString(R.string.confirm)
                        textColor = "#66C2B9".toColor()
                        textSize = 17f
                    }.lparams {
                        centerInParent()
                    }
                    // Same as the left button, but with action 3.
                    onClick { onActionClick(3, codeInput!!.text.toString(), sendCodeView!!) }
                }.lparams {
                    weight = .5f
                    height = matchParent
                }
            }.lparams {
                height = dip(43)
                width = matchParent
            }
            // Makes the root fill the dialog in both directions.
            lparams {
                width = matchParent
                height = matchParent
            }
        }
    }
}
