/*
 * Key listener that sends the EditText's current text to the presenter whenever the delete key is
 * reported.
 */
package com.velvitra.inner.components

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import org.jetbrains.anko.Ia

class CommentBackspaceListener(val context: Ia<Context>, val presenter: InnerDetailFragment) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // This fires on both key-down and key-up, so the presenter gets the text from before and
        // after the deletion.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            presenter.updateCommentText((view as EditText).text.toString())
        }
        // Returning false leaves the event unconsumed, so the EditText still performs the deletion
        // itself.
        return false
    }

}
