package com.velvitra.inner.activities

import android.support.v7.widget.SwitchCompat
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvitra.inner.services.InnerSetting
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip

/**
 * The inner settings screen: the toolbar and one row each for the comment and forward switches,
 * set from the given setting.
 */
class InnerSettingDialog(private val innerSetting: InnerSetting) : AnkoComponent<NewInnerSettingActivity> {

    override fun createView(ui: AnkoContext<NewInnerSettingActivity>): View {
        val ctx = ui.ctx
        val root = LinearLayout(ctx)
        root.orientation = LinearLayout.VERTICAL
        val appbar = Toolbar(ctx)
        appbar.id = R.id.appbar
        root.addView(appbar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ctx.dip(56)))
        root.addView(switchRow(ui, R.string.new_inner_setting_comment, R.id.new_inner_comment_switch, innerSetting.canComment))
        root.addView(switchRow(ui, R.string.new_inner_setting_forward, R.id.new_inner_forward_switch, innerSetting.canForward))
        ui.addView(root, null)
        return root
    }

    private fun switchRow(ui: AnkoContext<NewInnerSettingActivity>, label: Int, switchId: Int, checked: Boolean): View {
        val ctx = ui.ctx
        val row = LinearLayout(ctx)
        row.setPadding(ctx.dip(16), ctx.dip(12), ctx.dip(16), ctx.dip(12))
        val text = TextView(ctx)
        text.setText(label)
        text.textSize = 15f
        row.addView(text, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        val switch = SwitchCompat(ctx)
        switch.id = switchId
        switch.isChecked = checked
        row.addView(switch)
        return row
    }
}
