package com.velvitra.inner.activities

/**
 * The toolbar's chat item: opens the space's note board.
 */
class OpenChatAction(private val activity: InnerActivity) : () -> Unit {
    override fun invoke() {
        activity.openNoteBoard()
    }
}
