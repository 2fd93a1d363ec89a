/*
 * Shows a bottom sheet that shares one collection to WeChat as a web-page message, sent either to
 * a chat or to Moments. onCreateDialog builds the sheet and its view first. onActivityCreated then
 * subscribes to the cover loader and wires the click areas, so mainView must exist before
 * setupClicks runs. sendShare builds the message from the collection field. A numeric cover is
 * sent at once with a scaled default thumbnail, while a string cover goes to coverLoader.shareUrl.
 * Every subscription is bound to the fragment lifecycle, and onDestroy clears the loader.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.view.View
import com.horcrux.svg.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.WeChatLinks
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.support.v4.UI
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView

class CollectionShareFragment : RxBottomSheetDialogFragment() {
    /**
     * Must be set before sendShare runs: it is force-unwrapped there, so a null collection throws.
     */
    var collection: CollectionData? = null
    var moments: Boolean = false

    lateinit var mainView: View
    /**
     * Owned by this fragment; loadCover observes its stream, and onDestroy clears it.
     */
    private val coverLoader = ShareViewModel()

    /**
     * The title and description come from data, while the link id is read from the collection
     * field.
     */
    fun buildMessage(data: CollectionData): WXMediaMessage {
        val webPage = WXWebpageObject()
        val id = collection?.hashId ?: ""
        webPage.webpageUrl = WeChatLinks.INSTANCE.buildCollectionUrl(id)

        val message = WXMediaMessage()
        message.mediaObject = webPage
        message.title = data.title
        // The string resource is used as a format pattern filled with articleCount; context!!
        // throws if the fragment is detached.
        message.description = context!!.getString(R.string.catalyst_report_button).format(data.articleCount)
        return message
    }

    fun sendShare(isMoments: Boolean) {
        val message = buildMessage(collection!!)

        val cover = collection!!.coverUrl
        // An Int cover sends immediately. Any other value is cast to String, so a cover of another
        // type throws ClassCastException.
        if (cover is Int) {
            // A numeric cover means the default artwork is used as thumbnail
            val drawable = context!!.getDrawable(com.velvitra.xiner.R.drawable.default_collection)!!
            val default = ImageHelper.drawableToBitmap(drawable)
            // Creates a filtered 150x150 copy of the default artwork, then PNG-encodes it into
            // thumbData.
            val scaledDefault = Bitmap.createScaledBitmap(default, 150, 150, true)!!
            message.thumbData = InnerUtils.bitmapToPngBytes(scaledDefault)

            val req = SendMessageToWX.Req()
            // Tags the request with the current time in milliseconds, so two requests made in the
            // same millisecond get the same transaction.
            req.transaction = System.currentTimeMillis().toString()
            req.message = message
            // true sends to the Moments timeline; false sends to a single chat session.
            if (isMoments) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession
            }
            WeChatLinks.api.sendReq(req)
            // Only this branch dismisses the sheet; the string-cover branch leaves it open here.
            callDismiss()
        } else {
            coverLoader.shareUrl(cover as String, isMoments)
        }
    }

    /**
     * Runs once from onActivityCreated. observeOn places the consumer on the main thread, and
     * bindToLifecycle disposes the subscription at the matching lifecycle event.
     */
    private fun loadCover() {
        coverLoader.observeTweet()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(CollectionShareConsumer<Any>(this))
    }

    /**
     * Each of the five areas takes only the first click in any one-second window, so a double tap
     * fires once. findViewById!! throws if mainView lacks an id.
     */
    @SuppressLint("CheckResult")
    private fun setupClicks() {
        val dismissArea = mainView.findViewById<View>(com.velvitra.xiner.R.id.inner_share_space)!!
        RxView.clicks(dismissArea)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ShareSpaceClick(this))

        val momentsArea = mainView.findViewById<View>(com.velvitra.xiner.R.id.inner_share_moments)!!
        RxView.clicks(momentsArea)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(MomentsClick(this))

        val wechatArea = mainView.findViewById<View>(com.velvitra.xiner.R.id.inner_share_wechat)!!
        RxView.clicks(wechatArea)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(CollectionShareConsumer2<Any>(this))

        val copyArea = mainView.findViewById<View>(com.velvitra.xiner.R.id.inner_share_copy_url)!!
        RxView.clicks(copyArea)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(CopyShareCodeConsumer(this))

        val cancelArea = mainView.findViewById<View>(com.velvitra.xiner.R.id.inner_share_cancel)!!
        RxView.clicks(cancelArea)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ShareCancelClick(this))
    }

    private fun createMainView(): View {
        // Builds the sheet layout in an Anko UI context; the resulting view becomes mainView.
        return UI { ShareSheetUi(this@CollectionShareFragment).a(this) }.view
    }

    fun callDismiss() {
        // Dismissing with state loss allowed avoids an exception when this runs after the host has
        // saved its state.
        super.dismissAllowingStateLoss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onCreateDialog has already run by this point, so mainView is initialised for
        // setupClicks.
        loadCover()
        setupClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        coverLoader.onCleared()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! requires the fragment to be attached; the view is built before it is set as
        // the sheet content.
        val sheet = BottomSheetDialog(context!!, R.style.CalendarDatePickerDialog)
        mainView = createMainView()
        sheet.setContentView(mainView)
        return sheet
    }
}
