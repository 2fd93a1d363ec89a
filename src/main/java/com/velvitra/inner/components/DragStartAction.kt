/*
 * Begins dragging a file card. It reports the position to the adapter's child-click callback with
 * code 2, hides the source card, starts a drag that uses the card as its shadow and carries an
 * empty plain-text clip, then plays long-press haptics.
 */
package com.velvitra.inner.components

import android.content.ClipData
import android.content.Context
import android.support.v7.widget.CardView
import android.view.HapticFeedbackConstants
import android.view.View
import com.velvitra.inner.services.FileData
import org.jetbrains.anko.cardview.v7._CardView

fun dragStartAction(fileView: _CardView, context: Context, fileInfo: FileData,
                    listAdapter: FileListAdapter, position: Int, originView: View?) {
    // If onChildClick is null, nothing happens and no drag starts.
    listAdapter.onChildClick?.let {
        it(fileView, position, 2)

        (originView as CardView).alpha = 0.0F;
        val ds = View.DragShadowBuilder(originView)
        originView.startDrag(ClipData.newPlainText("label", ""), ds, null , 0)
        originView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    }
}
