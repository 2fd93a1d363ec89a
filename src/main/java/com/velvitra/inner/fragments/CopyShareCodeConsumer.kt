/*
 * Builds the collection link with WeChatLinks from the collection's hashId, copies it to the
 * clipboard as plain text labelled "code", shows a copied toast, then dismisses the share
 * fragment.
 */
package com.velvitra.inner.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.velvitra.inner.util.WeChatLinks
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import org.jetbrains.anko.toast

internal class CopyShareCodeConsumer(private val fragment: CollectionShareFragment) : Consumer<Any> {

    override fun accept(o: Any) {
        // A null collection falls back to an empty id instead of failing.
        val hashId = fragment.collection?.hashId ?: ""
        val link = WeChatLinks.INSTANCE.buildCollectionUrl(hashId)
        val cmb = fragment.context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("code", link))

        fragment.context!!.toast(fragment.getString(R.string.copied))
        fragment.callDismiss()
    }
}
