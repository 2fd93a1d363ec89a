package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/**
 * Edits the signed-in user's introduction (the "value" extra). Save sends it as the description
 * and returns result code 1, which makes the personal information screen show it; back returns 0.
 */
class IntroductionActivity : RxReturnableActivity() {
    val viewModel = IntroductionViewModel()
    private var valid = false

    @SuppressLint("CheckResult")
    override fun initView() {
        val value = intent.getStringExtra("value") ?: ""
        verticalLayout {
            // The toolbar that RxReturnableActivity makes the action bar, with the save button.
            ankoView({ Toolbar(it) }, 0) {
                id = R.id.appbar
                setBackgroundColor(InnerUtils.colorFromHex("#FF2FC5B7"))
                textView {
                    id = R.id.appbar_title
                    text = getString(R.string.personal_introduction)
                    textColor = InnerUtils.colorFromHex("#FFFFFFFF")
                    textSize = 17f
                }
            }.lparams(width = matchParent, height = dip(56))
            editText {
                id = com.horcrux.svg.R.id.rn_redbox_stack
                hint = getString(R.string.personal_introduction)
                setText(value)
            }.lparams(width = matchParent) { margin = dip(16) }
        }
        viewModel.validBus.asObservable().compose(bindToLifecycle()).subscribe { valid = it }
        RxTextView.textChanges(findViewById<EditText>(com.horcrux.svg.R.id.rn_redbox_stack)!!)
                .compose(bindToLifecycle())
                .subscribe(IntroductionLengthFilter(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_string, menu)
        return true
    }

    @SuppressLint("CheckResult")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save_string -> {
                if (valid) {
                    viewModel.save()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribe({
                                if (it.code == 0) {
                                    setResult(1, intent)
                                    finish()
                                } else InnerUtils.handleError(this, it.code, null, null)
                            }, { InnerUtils.handleError(this, 1004, null, null) })
                }
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
