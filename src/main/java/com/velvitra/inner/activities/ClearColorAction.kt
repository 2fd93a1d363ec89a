package com.velvitra.inner.activities

/**
 * The click of the save label while the text is blank (for the keys that need a text): the label
 * shows as inactive and the click submits nothing.
 */
internal class ClearColorAction {
    fun run() {
    }
}
