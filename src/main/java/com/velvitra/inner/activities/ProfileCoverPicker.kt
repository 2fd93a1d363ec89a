/*
 * Handles a click on the profile cover by showing the change-cover dialog with a localized title
 * and a ConfirmCallback that wraps this handler.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.velvitra.inner.components.SpaceDialogsKt.showChangeCoverDialog
import com.velvitra.xiner.R
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._RelativeLayout
import kotlin.coroutines.Continuation

internal class ProfileCoverPicker(
    val layout: _RelativeLayout,
    val ui: AnkoContext<*>,
    val profileUi: SpaceProfileLayout,
    val parentUi: AnkoContext<*>
) : (CoroutineScope, View?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        // The owner must be an AppCompatActivity, since the next line casts it to one, so a plain
        // Context owner throws there.
        val owner = ui.owner as Context
        val title = (ui.owner as AppCompatActivity).getString(R.string.space_profile_change_cover)
        showChangeCoverDialog(owner, title,
                              ConfirmCallback(this))
        return Unit
    }
}
