/*
 * Builds the add-link form in code: a toolbar, a one-line field, and a row of two equal-width
 * buttons. It connects them to AddLinkViewModel. Every edit stores the trimmed text in the view
 * model, so the submit consumer reads the latest link. Both buttons drop clicks that come within a
 * second of an accepted one.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.xiner.R
import org.jetbrains.anko.dip
import java.util.concurrent.TimeUnit

/**
 * Screen where a link is typed for a new inner: the field, "Add" (AddLinkSubmitConsumer) and
 * "Cancel" (HideKeyboardConsumer2).
 */
class AddLinkActivity : RxReturnableActivity() {

    /**
     * Created with the screen; getPresenter lets the consumers reach the same stored link.
     */
    private val presenter = AddLinkViewModel()

    fun getPresenter() = presenter

    @SuppressLint("CheckResult")
    override fun initView() {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val appbar = Toolbar(this)
        appbar.id = R.id.appbar
        // dip(56) converts 56dp to pixels for the toolbar height.
        root.addView(appbar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip(56)))

        val content = EditText(this)
        content.id = R.id.new_inner_new_link_content
        content.setSingleLine(true)
        root.addView(content)

        val buttons = LinearLayout(this)
        val cancel = Button(this)
        cancel.setText(R.string.cancel)
        // Width 0 with weight 1 on both buttons splits the row into equal halves.
        buttons.addView(cancel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        val submit = Button(this)
        submit.setText(R.string.add)
        submit.id = R.id.done
        buttons.addView(submit, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)

        // Trimming stores a link pasted with surrounding spaces without them.
        RxTextView.textChanges(content).compose(bindToLifecycle())
            .subscribe { presenter.setLink(it.toString().trim()) }
        RxView.clicks(submit).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(AddLinkSubmitConsumer(this))
        RxView.clicks(cancel).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(HideKeyboardConsumer2<Any>(this))
    }
}
