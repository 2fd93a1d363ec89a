package com.velvitra.inner.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.velvitra.inner.services.CollectionCommentData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.alert

internal class CommentMenuClickListener(@JvmField val owner: CommentMenuHost,
                                        private val items: List<String>,
                                        @JvmField val comment: CollectionCommentData) : Function1<Int, Unit> {

    /**
     * Delegates so the listener can be passed wherever an Int-to-Unit function is expected.
     */
    override fun invoke(position: Int) {
        onMenuItemSelected(position)
    }

    fun onMenuItemSelected(position: Int) {
        // Items are matched by their label against the current string resources, so the labels
        // must come from those same strings. An unmatched label does nothing, and position must be
        // a valid index into items.
        when {
            items[position] == owner.owner.getString(R.string.copy) -> {
                // Gets a handle to the clipboard service.
                val clipboard = owner.owner
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // Creates a new text clip to put on the clipboard
                val clip = ClipData.newPlainText("Label", comment.content)

                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip)

                val tips = owner.owner
                        .getString(R.string.inner_detail_copy_tips)
                Toast.makeText(owner.owner, tips, Toast.LENGTH_SHORT).show()
            }
            // Nothing is deleted here. The confirm dialog's builder receives this listener and
            // acts on confirmation.
            items[position] == owner.owner.getString(R.string.delete) -> {
                val tips = owner.owner
                        .getString(R.string.inner_detail_delete_comment_tips)

                // show a confirm dialog
                owner.owner.alert(tips, init = ConfirmDialogBuilder(this)::configureDialog).show()

            }
            // The report options get a ReportOpener built on this listener.
            items[position] == owner.owner.getString(R.string.report) ->

                // show the report options
                InnerUtils.showReportOptions(owner.owner, ReportOpener(this)::invoke, false)
        }
    }

}

/** A collection comment's menu over the screen: copy, then delete for the user's own comment or report for another's. */
internal fun showCommentMenu(activity: Activity, comment: CollectionCommentData, own: Boolean) {
    val items = arrayListOf(activity.getString(R.string.copy), activity.getString(if (own) R.string.delete else R.string.report))
    val listener = CommentMenuClickListener(CommentMenuHost(activity), items, comment)
    AlertDialog.Builder(activity).setItems(items.toTypedArray()) { _, which -> listener(which) }.show()
}
