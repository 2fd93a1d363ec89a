package com.velvitra.inner.fragments

import android.widget.Toast
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/**
 * The share card was saved: its path is told and the sheet closes. An empty path means the file
 * could not be written, and the sheet stays.
 */
class SpaceShareImageConsumer internal constructor(private val fragment: SpaceShareFragment) : Consumer<String> {

    override fun accept(path: String) {
        val context = fragment.context ?: return
        if (path.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.error_loader_failed), Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(context, context.getString(R.string.share_save_image) + ": " + path, Toast.LENGTH_SHORT).show()
        fragment.dismissDialog()
    }
}
