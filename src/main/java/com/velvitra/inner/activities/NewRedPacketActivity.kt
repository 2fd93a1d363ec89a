/*
 * Runs the screen for composing a red packet from a total amount, a number of packets and a
 * description. `initView` inflates `RedPacketUi`, tints the status bar and pre-fills the fields
 * from intent extras. It then wires clicks and text edits to separate handler objects and
 * subscribes to `amountSubject`, all bound to the activity lifecycle. `updateTipsAndButton` checks
 * the shown total and number against fixed limits. It records the outcome in `valid`, shows or
 * hides the tip banner and dims or restores the add button.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.os.Handler
import android.support.v7.widget.CardView
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.services.RedPacketInfo
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.find
import org.jetbrains.anko.findOptional
import org.jetbrains.anko.setContentView
import java.util.concurrent.TimeUnit

class NewRedPacketActivity : RxNormalActivity() {

    override fun initView() {
        RedPacketUi().setContentView(this)
        window.statusBarColor = InnerUtils.colorFromHex("#D2424F")

        // Starts with one packet. `setSelection(1)` puts the cursor after that "1", and the
        // runnable is posted 100 ms later on this thread's looper.
        if (intent.getBooleanExtra("isFromNoteBoard", false)) {
            findOptional<EditText>(R.id.red_packet_number)?.setText("1")
            findOptional<EditText>(R.id.red_packet_number)?.setSelection(1)
            Handler().postDelayed(FocusNumberRunnable(this), 100)
        }

        //for edit
        if(intent.getSerializableExtra("redPacketInfo")!= null){
            // The extra is read twice, first for the null check and again for the cast.
            val info = intent.getSerializableExtra("redPacketInfo") as RedPacketInfo
            findOptional<EditText>(R.id.red_packet_total_edit)?.setText(info.transAmountStr)
            findOptional<EditText>(R.id.red_packet_total_edit)?.setSelection(info.transAmountStr.length)
            // The read-only total view is filled as well, because `updateTipsAndButton` reads the
            // amount from `red_packet_total`, not from the edit field.
            findOptional<TextView>(R.id.red_packet_total)?.text = info.transAmountStr
            findOptional<EditText>(R.id.red_packet_number)?.setText("${info.size}")
            findOptional<EditText>(R.id.red_packet_description)?.setText(info.remark)
        }

        bindClickListeners()
        observeAmountChanges()
    }

    // Whether the current total and number pass the limits checked in updateTipsAndButton().
    var valid = false

    /**
     * Values pushed into this publisher reach `AmountChangeHandler` through
     * `observeAmountChanges`.
     */
    var amountSubject = RedPacketPublisher()

    @SuppressLint("CheckResult")
    private fun observeAmountChanges() {
        // `observeOn` moves delivery to the main thread so the handler can touch views.
        // `bindToLifecycle` ends the subscription with the activity.
        amountSubject.observeUploadState()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(AmountChangeHandler(this@NewRedPacketActivity))
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        // `throttleFirst` passes the first click and drops any further clicks within the next
        // second, so one burst of taps causes one submit.
        RxView.clicks(find<View>(R.id.red_packet_add_button))
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(RedPacketSubmitter(this))

        RxView.clicks(find<View>(R.id.red_packet_cover))
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(CoverClickHandler(this))

        RxView.clicks(find<View>(R.id.red_packet_close))
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(CloseClickHandler(this))

        RxView.clicks(find<View>(R.id.red_packet_rules))
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(RulesClickHandler(this))

        // The text streams are not throttled, so every edit reaches its handler. RxBinding also
        // emits the current text at subscription time.
        RxTextView.textChanges(find<TextView>(R.id.red_packet_total_edit))
            .compose(bindToLifecycle())
            .subscribe(TotalTextChangeHandler(this))

        RxTextView.textChanges(find<TextView>(R.id.red_packet_number))
            .compose(bindToLifecycle())
            .subscribe(NumberTextChangeHandler(this))
    }

    /**
     * Both values are parsed from the views on each call, so the views must hold numeric text when
     * this runs.
     */
    fun updateTipsAndButton() {
        val amount = findOptional<TextView>(R.id.red_packet_total)?.text.toString().toFloat()
        val number = findOptional<EditText>(R.id.red_packet_number)?.text.toString().toInt()

        // The total cap is checked before dividing, so an oversized total returns early with its
        // own tip.
        if (amount > 20000f) {
            valid = false
            findOptional<RelativeLayout>(R.id.red_packet_tips)?.visibility = View.VISIBLE
            findOptional<TextView>(R.id.red_packet_tips_text)?.text = getString(com.horcrux.svg.R.string.search_description)
            findOptional<CardView>(R.id.red_packet_add_button)?.alpha = 0.4f
            return
        }

        // For example, a total of 100 over 3 packets gives about 33.33, which falls between the
        // two limits and sets `valid` to true. A total of 1 over 200 packets gives 0.005, which
        // triggers the minimum tip.
        val average = amount / number

        if (average < 0.01f) {
            valid = false
            findOptional<RelativeLayout>(R.id.red_packet_tips)?.visibility = View.VISIBLE
            findOptional<TextView>(R.id.red_packet_tips_text)?.text = getString(R.string.red_packet_min_tips)
            findOptional<CardView>(R.id.red_packet_add_button)?.alpha = 0.4f
            return
        }

        // Only this branch and the else below fall through without `return`. The else branch is
        // the only place that sets `valid` to true and hides the tips.
        if (average > 400.0f) {
            valid = false
            findOptional<RelativeLayout>(R.id.red_packet_tips)?.visibility = View.VISIBLE
            findOptional<TextView>(R.id.red_packet_tips_text)?.text = getString(R.string.red_packet_max_tips)
            findOptional<CardView>(R.id.red_packet_add_button)?.alpha = 0.4f
        } else {
            valid = true
            findOptional<RelativeLayout>(R.id.red_packet_tips)?.visibility = View.GONE
            findOptional<CardView>(R.id.red_packet_add_button)?.alpha = 1.0f
        }
    }
}
