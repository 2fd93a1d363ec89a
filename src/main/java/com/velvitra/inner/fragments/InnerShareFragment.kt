/*
 * Shows a bottom-sheet dialog that shares an inner to WeChat. onCreateDialog builds the layout
 * first, then onActivityCreated fills invitedCode from the stored space or requests the space
 * data. It then subscribes consumer classes to the ShareViewModel streams on the main thread and
 * wires throttled clicks on five buttons. sendMessage builds the message with buildMessage; a
 * local-resource cover or avatar is sent at once with a 150x150 default thumbnail, while a URL
 * cover is passed to shareHelper.shareUrl. inner must be set before the dialog is shown.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.WeChatLinks
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.find
import org.jetbrains.anko.support.v4.UI
import java.util.concurrent.TimeUnit

class InnerShareFragment : RxBottomSheetDialogFragment() {
  /**
   * Must be assigned before the dialog is shown, because onActivityCreated and sendMessage
   * dereference it with !!.
   */
  var inner : Inner? = null
  var withSpace = false
  var withInvite = false
  /**
   * Inserted into the share_inner_subtitle format as the description when the inner has no article
   * data.
   */
  var subtitle = ""
  /**
   * Goes into the shared link; while it is empty, onActivityCreated looks it up from the space.
   */
  var invitedCode = ""

  /**
   * Created and owned by this fragment and cleared in onDestroy.
   */
  internal val shareHelper = ShareViewModel()

  /**
   * Assigned in onCreateDialog, which runs before bindClicks reads it.
   */
  lateinit var mainView : View

  /**
   * For an article, the title is the article title. Otherwise it is the content, prefixed with a
   * localized tag when the inner has images, files, links, a video, a source inner or a deleted
   * source; for example, content "hi" with one image gives "[tag]hi".
   */
  internal fun buildMessage(inner:Inner?) : WXMediaMessage {
    // Reads invitedCode at call time, so a code that arrives later only affects later messages.
    val webPage = WXWebpageObject().apply { webpageUrl = WeChatLinks.INSTANCE.buildThoughtUrl(inner!!.hashId!!, invitedCode) }
    return WXMediaMessage().apply { mediaObject = webPage }.apply {
      title = if (inner!!.articleData != null) {

        inner.articleData!!.title

      } else {

        if (inner.images.isNotEmpty() || inner.files.isNotEmpty() || inner.links.isNotEmpty()
          || inner.video != null ||inner.sourceInner != null ||inner.sourceInnerDeleted==true) {
          "[${context!!.getString(R.string.inner)}]${inner.content}"
        } else {
          inner.content
        }
      }

      // Applied after the title is chosen, so a red packet with an image reads "[red
      // packet][inner]content".
      if (inner.redPacketId != null) title = "[${context!!.getString(R.string.red_packet)}]$title"

      description = if (inner.articleData!=null) {
        inner.articleData!!.description
      } else {

        String.format(context!!.getString(R.string.share_inner_subtitle), subtitle)
      }
    }
  }

  /**
   * An Int cover or avatar is treated as a local resource: it is sent directly and the dialog
   * closes. Otherwise the cover URL is the article cover, else the first image, else the avatar,
   * and it goes to shareHelper.shareUrl.
   */
  internal fun sendMessage(toTimeline: Boolean) {
    val inner = this.inner!!
    val msg = buildMessage(inner)

    val coverUrl = if (inner.articleData != null) {

      // The default article cover is scaled to 150x150 and PNG-encoded as the thumbnail, so no
      // image has to be fetched.
      if (inner.articleData!!.cover is Int) {

        val localDrawable = context!!.getDrawable(R.drawable.article_default_cover)
        val thumbBmp = Bitmap.createScaledBitmap(ImageHelper.drawableToBitmap(localDrawable!!), 150,
          150, true)
        msg.thumbData = InnerUtils.bitmapToPngBytes(thumbBmp!!)

        val req = SendMessageToWX.Req().apply {
          // The current time in milliseconds serves as the request's transaction id.
          transaction = System.currentTimeMillis().toString()
          message = msg
          // Timeline posts to Moments; Session sends to a chat.
          scene = if (toTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }

        WeChatLinks.api.sendReq(req)
        dismissSelf()
        return
      }

      // Any cover that is neither Int nor String throws ClassCastException here.
      inner.articleData!!.cover as String
    } else if (inner.images.isNotEmpty()) {
      inner.images[0] as String
    } else {
      // Same local-resource shortcut as the article branch, using the default square avatar.
      if (inner.avatar is Int) {

        val localDrawable = context!!.getDrawable(R.drawable.ic_default_avatar_square)
        val thumbBmp = Bitmap.createScaledBitmap(ImageHelper.drawableToBitmap(localDrawable!!), 150, 150, true)
        msg.thumbData = InnerUtils.bitmapToPngBytes(thumbBmp!!)

        val req = SendMessageToWX.Req().apply {
          transaction = System.currentTimeMillis().toString()
          message = msg
          scene = if (toTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }

        WeChatLinks.api.sendReq(req)
        dismissSelf()
        return
      }

      inner.avatar as String
    }

    // Only URL covers reach this call, because both Int branches return earlier.
    shareHelper.shareUrl(coverUrl, toTimeline)
  }

  private fun bindRepository() {

    // Each stream is observed on the main thread and disposed with the fragment's lifecycle, so
    // consumers can touch views safely after emission.
    shareHelper.observeTweet().observeOn(AndroidSchedulers.mainThread()).bindToLifecycle(this).subscribe(ShareInitConsumer(this))
    shareHelper.observeShareId().observeOn(AndroidSchedulers.mainThread()).bindToLifecycle(this).subscribe(ShareCoverConsumer(this))
    shareHelper.observeShareCount().observeOn(AndroidSchedulers.mainThread()).bindToLifecycle(this).subscribe(ShareErrorConsumer(this))
    shareHelper.observeSpaceData().observeOn(AndroidSchedulers.mainThread()).bindToLifecycle(this).subscribe(ShareDismissConsumer(this))
  }

  /**
   * throttleFirst drops further clicks within one second of the first one, so a double tap
   * triggers a single action.
   */
  @SuppressLint("CheckResult")
  private fun bindClicks() {
    with(mainView.find<View>(R.id.inner_share_moments)) { RxView.clicks(this).bindToLifecycle(this@InnerShareFragment)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(MomentsClickConsumer(this@InnerShareFragment)) }

    with(mainView.find<View>(R.id.inner_share_space)) { RxView.clicks(this).bindToLifecycle(this@InnerShareFragment)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(SpaceClickConsumer(this@InnerShareFragment)) }

    with(mainView.find<View>(R.id.inner_share_copy_url)) { RxView.clicks(this).bindToLifecycle(this@InnerShareFragment)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(CopyUrlClickConsumer(this@InnerShareFragment)) }

    with(mainView.find<View>(R.id.inner_share_wechat)) { RxView.clicks(this).bindToLifecycle(this@InnerShareFragment)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(WechatClickConsumer(this@InnerShareFragment)) }

    with(mainView.find<View>(R.id.inner_share_cancel)) { RxView.clicks(this).bindToLifecycle(this@InnerShareFragment)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(CancelClickConsumer(this@InnerShareFragment)) }
  }

  private fun createMainView() = UI { InnerShareLayout(this@InnerShareFragment).a(this) }.view

  /**
   * Allows dismissal after the state is saved, so a late consumer callback does not throw
   * IllegalStateException.
   */
  internal fun dismissSelf() {dismissAllowingStateLoss()}

  /**
   * Runs after onCreateDialog, so mainView already exists when bindClicks runs.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Use the stored invite code of the space if there is one, otherwise request the space data
    if (invitedCode == "") {
      val space = shareHelper.loadSpaceFromDb(inner!!.spaceId)

      // A null space or an empty code falls through to requestSpaceData instead.
      if (!space?.invitedCode.isNullOrEmpty()) {

        invitedCode = shareHelper.loadSpaceFromDb(inner!!.spaceId)!!.invitedCode!!

      } else {

        shareHelper.requestSpaceData(inner!!.spaceId)
      }
    }

    bindRepository()
    bindClicks()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialog(context!!, R.style.CalendarDatePickerDialog)

    mainView = createMainView()

    dialog.setContentView(mainView)

    // Type 2 inners get the article title text; the TextView check skips a view of another type.
    if (inner != null && inner!!.type==2) {
      val titleView = mainView.findViewById<View>(R.id.inner_share_title)

      if (titleView is TextView) {
        titleView.text = getString(R.string.share_article_to_title)
      }
    }

    return dialog
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * shareHelper is constructed directly by this fragment, so it is cleared here.
   */
  override fun onDestroy() {
    super.onDestroy()
    shareHelper.onCleared()
  }
}
