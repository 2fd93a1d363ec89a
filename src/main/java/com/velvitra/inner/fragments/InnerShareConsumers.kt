/*
 * Rx consumers that each hold an InnerShareFragment: ShareCoverConsumer stores the inner's hashId
 * and ShareDismissConsumer stores the space's invitedCode, and the click consumers act on whatever
 * values are set at the time of the tap. The two WeChat buttons only call sendMessage with a
 * timeline flag; the matching ShareIdState, carrying the fetched bitmap, then reaches
 * ShareInitConsumer, which sends the request. Every click consumer except the two WeChat ones
 * closes the sheet itself.
 */
package com.velvitra.inner.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.velvitra.inner.activities.NewForwardInnerActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.WeChatLinks
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import org.jetbrains.anko.toast

/** The cover has been fetched: the share goes to WeChat with it as thumbnail, then counts. */
internal class ShareInitConsumer(private val fragment: InnerShareFragment) : Consumer<ShareIdState> {
    override fun accept(state: ShareIdState) {
        // With no inner, nothing is sent and the sheet stays open.
        val inner = fragment.inner ?: return
        val msg = fragment.buildMessage(inner)
        // The cover is scaled with filtering to 150 by 150 pixels, then encoded as PNG bytes for
        // the thumbnail.
        msg.thumbData = InnerUtils.bitmapToPngBytes(Bitmap.createScaledBitmap(state.bitmap, 150, 150, true))
        val req = SendMessageToWX.Req().apply {
            transaction = System.currentTimeMillis().toString()
            message = msg
            // isTimeline chooses the timeline scene, set by the Moments button; otherwise the
            // chat-session scene, set by the WeChat button.
            scene = if (state.isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        WeChatLinks.api.sendReq(req)
        // Counted as soon as the request has been handed to the WeChat API, without waiting for
        // WeChat's reply.
        fragment.shareHelper.addShareCount(inner, state.isTimeline)
        fragment.dismissSelf()
    }
}

/** The inner's share id is the hash id its link is built from. */
internal class ShareCoverConsumer(private val fragment: InnerShareFragment) : Consumer<FrontResult<String>> {
    override fun accept(result: FrontResult<String>) {
        // On failure, hashId keeps its earlier value and the error is shown.
        if (result.code == 0) fragment.inner?.hashId = result.data
        else InnerUtils.handleError(fragment.requireActivity(), result.code, null, null)
    }
}

/** A share that could not be counted tells why. */
internal class ShareErrorConsumer(private val fragment: InnerShareFragment) : Consumer<FrontResult<Pair<Inner, Boolean>>> {
    override fun accept(result: FrontResult<Pair<Inner, Boolean>>) {
        // activity?.let drops a failure that arrives once the fragment is detached, whereas
        // requireActivity in the other consumers would throw there.
        if (result.code != 0) fragment.activity?.let { InnerUtils.handleError(it, result.code, null, null) }
    }
}

/** The space's invite code goes into the link; without the space the sheet closes. */
internal class ShareDismissConsumer(private val fragment: InnerShareFragment) : Consumer<FrontResult<SpaceData>> {
    override fun accept(result: FrontResult<SpaceData>) {
        if (result.code == 0) {
            // A null space or a null code gives an empty invite code.
            fragment.invitedCode = result.data?.invitedCode ?: ""
        } else {
            InnerUtils.handleError(fragment.requireActivity(), result.code, null, null)
            fragment.dismissSelf()
        }
    }
}

internal class MomentsClickConsumer(private val fragment: InnerShareFragment) : Consumer<Any> {
    /**
     * true selects the timeline scene in ShareInitConsumer; WechatClickConsumer passes false.
     */
    override fun accept(t: Any) = fragment.sendMessage(true)
}

internal class WechatClickConsumer(private val fragment: InnerShareFragment) : Consumer<Any> {
    override fun accept(t: Any) = fragment.sendMessage(false)
}

/** Shares the inner into a space: the forward editor opens with it. */
internal class SpaceClickConsumer(private val fragment: InnerShareFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        // With no inner, the editor does not open and the sheet stays.
        val inner = fragment.inner ?: return
        val intent = Intent(fragment.requireActivity(), NewForwardInnerActivity::class.java)
        intent.putExtra("spaceId", inner.spaceId)
        intent.putExtra("type", "inner")
        intent.putExtra("inner", inner)
        fragment.startActivity(intent)
        fragment.dismissSelf()
    }
}

/** Copies the inner's link, with the space's invite code, to the clipboard. */
internal class CopyUrlClickConsumer(private val fragment: InnerShareFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        val context = fragment.requireContext()
        // Built from hashId and invitedCode as they stand when tapped, so a tap before
        // ShareCoverConsumer or ShareDismissConsumer has run uses whatever is set then.
        val link = WeChatLinks.INSTANCE.buildThoughtUrl(fragment.inner?.hashId ?: "", fragment.invitedCode)
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("link", link))
        context.toast(fragment.getString(R.string.copied))
        fragment.dismissSelf()
    }
}

/**
 * Closes the sheet without sharing.
 */
internal class CancelClickConsumer(private val fragment: InnerShareFragment) : Consumer<Any> {
    override fun accept(t: Any) = fragment.dismissSelf()
}
