/*
 * Shows the settings screen for a new inner. initView copies the InnerSetting and spaceId extras
 * into the presenter, builds the InnerSettingDialog layout from that setting, and then subscribes
 * the comment and forward switches to their listeners. The "innerSetting" extra must be present,
 * or the cast fails.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.widget.CompoundButton
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.services.InnerSetting
import com.velvitra.xiner.R
import org.jetbrains.anko.find
import org.jetbrains.anko.setContentView

class NewInnerSettingActivity : RxReturnableActivity() {

    val presenter = InnerSettingPresenter()

    @SuppressLint("CheckResult")
    private fun bindSwitches(){

        // RxBinding's checkedChanges also emits the current checked state on subscribe, so each
        // listener is called once at startup.
        RxCompoundButton.checkedChanges(find<CompoundButton>(R.id.new_inner_comment_switch))
                .compose(bindToLifecycle())
                .subscribe(CommentSwitchListener(this))

        RxCompoundButton.checkedChanges(find<CompoundButton>(R.id.new_inner_forward_switch))
                .compose(bindToLifecycle())
                .subscribe(ForwardSwitchListener(this))

    }

    @SuppressLint("CheckResult")
    private fun setupPlaceholder(){
    }

    override fun initView() {

        presenter.innerSetting = intent.getSerializableExtra("innerSetting") as InnerSetting
        // Defaults to 0 when the extra is missing.
        presenter.spaceId = intent.getLongExtra("spaceId", 0)

        InnerSettingDialog(presenter.innerSetting!!).setContentView(this)


        bindSwitches()
        setupPlaceholder()
    }

}
