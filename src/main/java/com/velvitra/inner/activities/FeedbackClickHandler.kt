/*
 * Routes a click by its ClickType value: "feedback" starts SettingsActivity from the host's
 * activity, and any other value runs checkAndRun with a PermissionCallback built around this
 * handler.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.velvitra.inner.util.checkAndRun
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.intentFor

class FeedbackClickHandler(
    val host: AnkoContext<*>,
    val type: ClickType,
    private val owner: AnkoContext<*>) {

    operator fun invoke(view: View) {
        if (type.value == "feedback") {
            val activity = host.owner as AppCompatActivity
            val intent = host.intentFor<SettingsActivity>()
            // If a SettingsActivity already exists in the task, CLEAR_TOP finishes the activities
            // above it instead of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } else {
            checkAndRun(host.owner as Context, PermissionCallback(this), false)
        }
    }
}
