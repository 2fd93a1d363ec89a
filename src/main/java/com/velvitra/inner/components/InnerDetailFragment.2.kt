package com.velvitra.inner.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.support.v7.widget.CardView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cafe.adriel.androidaudioconverter.AndroidAudioConverter
import cafe.adriel.androidaudioconverter.callback.IConvertCallback
import cafe.adriel.androidaudioconverter.model.AudioFormat
import com.google.gson.JsonObject
import com.velvitra.inner.services.CommentData
import com.velvitra.inner.services.GalleryData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.findOptional
import org.jetbrains.anko.textColor
import java.io.File

/**
 * Drives the comment, audio and red-packet UI of a detail screen; the RxFragment is used only for
 * lifecycle binding and strings.
 */
class InnerDetailFragment(
        private val activity: Activity,
        private val fragment: RxFragment,
        private val commentRepository: InnerDetailViewModel,
        private val onGallerySelected: (GalleryData) -> Unit
) {

    lateinit var mainView: View

    lateinit var innerDetailAdapter: CommentAdapter

    var recordStartTime: Long = 0
    private var filePath: String = ""
    private var commentText: String = ""

    private var player = MediaPlayer()
    private var recorder: MediaRecorder? = null
    private var recordTimer: CountDownTimer? = null
    private var playTimer: CountDownTimer? = null

    private var audioManager: AudioManager? = null

    private lateinit var emoticonShow: GalleryPanel


    private fun stopAudioPlayback() {
        player.stop()
        playTimer?.cancel()
        // Reads the duration before player.reset() below, since a reset player no longer holds it;
        // the clock is restored to the full length in seconds.
        val countTime = InnerUtils.divideRounded(player.duration, 1000)
        mainView.findOptional<TextView>(R.id.inner_detail_audio_time_count)?.text = InnerUtils.formatClock(countTime)
        (mainView.findOptional<ImageView>(R.id.inner_detail_audio_function_button_icon))?.setImageResource(R.drawable.ic_audio_play)
        (mainView.findOptional<TextView>(R.id.inner_detail_audio_tips))?.text = activity.getString(R.string.inner_detail_audio_listen)
        player.reset()
        // Requires audioManager to be set before playback stops, or this throws.
        InnerUtils.changeAudioFocus(audioManager!!, false, audioFocusListener)
    }

    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener {
        when(it) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                // Losing focus while recording leaves the recording running; only playback is
                // stopped, and transient focus losses are ignored.
                if (recorder == null) {
                    stopAudioPlayback()
                }
            }
        }
    }

    private fun payWithAlipay() {
        if (commentRepository.alipayUser != null) {
            val alipayUser = commentRepository.alipayUser
            // outTradeNo must be set before either branch, because buildPayParams later reads it
            // as the payer's bound account.
            commentRepository.outTradeNo = alipayUser!!.alipayUid
            if (commentRepository.payResultJson != null) {
                val dataJson  = commentRepository.payResultJson
                commentRepository.addRedPacket(dataJson!!)
            } else {
                val orderTitle = activity.getString(R.string.red_packet_order_title)
                val redPacketInfo = commentRepository.redPacketInfo
                commentRepository.requestPaySign(orderTitle, redPacketInfo)
            }
        } else {
            // alipay authSign
            commentRepository.authSign()
        }
    }

    /**
     * Requires out_biz_no and order_id in the result and a non-null redPacketInfo; any missing one
     * throws.
     */
    fun buildPayParams(payResultJson: JsonObject): JsonObject {
        val outBizNo = payResultJson["out_biz_no"].asString
        val alipayOrderId = payResultJson["order_id"].asString
        val orderTitle = activity.getString(R.string.red_packet_order_title)
        val outTradeNo = commentRepository.outTradeNo
        val remark = commentRepository.redPacketInfo!!.remark
        val size = commentRepository.redPacketInfo!!.size
        val transAmount = commentRepository.redPacketInfo!!.transAmountStr
        val cover = commentRepository.redPacketInfo!!.coverPath
        val jsonObject = JsonObject()
        // Falls back to 0 when the launching intent carries no spaceId.
        val spaceId = activity.intent.getLongExtra("spaceId", 0)
        jsonObject.addProperty("outBizNo", outBizNo)
        jsonObject.addProperty("alipayOrderId", alipayOrderId)
        jsonObject.addProperty("orderTitle", orderTitle)
        // An empty cover path leaves the key out entirely.
        if (cover != "") {
            jsonObject.addProperty("cover",cover)
        }
        jsonObject.addProperty("payerBindedAlipayUid", outTradeNo)
        jsonObject.addProperty("remark", remark)
        jsonObject.addProperty("size", size)
        jsonObject.addProperty("transAmount", transAmount)
        jsonObject.addProperty("spaceId", spaceId)
        jsonObject.addProperty("type", 1)
        jsonObject.addProperty("bizType", 4)

        return jsonObject
    }

    private val callbacks = object : IConvertCallback {
        // Only a successful MP3 conversion is uploaded; a failed one sends nothing.
        override fun onSuccess(convertedFile: File) {
            commentRepository.uploadAudio(convertedFile)
        }

        override fun onFailure(error: Exception) {
        }
    }


    /**
     * Does nothing when no recording is active.
     */
    private fun stopRecording() {
        if (recorder != null) {
            try {
                recordTimer!!.cancel()
                // MediaRecorder.stop() throws a RuntimeException when no valid audio was captured,
                // which lands in the catch below.
                recorder!!.stop()
                recorder!!.release()
                recorder = null
                InnerUtils.changeAudioFocus(audioManager!!, false, audioFocusListener)

                // Must match the path the recorder wrote to, which is the directory plus the
                // generated file name.
                val audioFile = File(filePath + commentText)
                val converter = AndroidAudioConverter.with(activity)
                converter.setFile(audioFile)
                converter.setFormat(AudioFormat.MP3)
                converter.setCallback(callbacks)
                converter.convert()

            } catch (e: RuntimeException) {
                recorder!!.reset()
                recorder!!.release()
                recorder = null

                // The partial file from a failed stop is removed so it is never converted or
                // reused.
                val audioFile = File(filePath + commentText)
                if (audioFile.exists()) {
                    audioFile.delete()
                }
            }
        }
    }


    /**
     * Each stream is delivered on the main thread and disposed with the fragment's lifecycle;
     * mainView must be set before any value arrives.
     */
    fun bindViewModel() {
        commentRepository.favourObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(CommentCountObserver(this))

        commentRepository.payResultObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(FrontResultConsumer(this))

        commentRepository.redPacketInfoObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(PayResultObserver(this))

        commentRepository.bindResultObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(AlipayUserResultConsumer(this))

        commentRepository.redPacketResultObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(RedPacketResultConsumer(this))

        commentRepository.authSignObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(StringResultConsumer(this))

        commentRepository.spaceResultObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(JoinSpaceResultConsumer(this))
    }

    /**
     * The value shown is the argument itself, not added to the current count.
     */
    fun setCommentCount(delta: Int) {
        mainView.findOptional<TextView>(R.id.inner_detail_comment_count)?.text = InnerUtils.formatBadgeCount(delta)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 0 is the image picker; request 1 belongs to the emoticon panel.
        when(requestCode) {
            0 -> when(resultCode) {
                Activity.RESULT_OK -> {
                    val uris: List<Uri> = c.q.a.a.a(data)
                    for (uri in uris) {
                        // Each picked image overwrites title, so only the last one stays attached.
                        commentRepository.title = InnerUtils.getRealPath(uri, fragment.context!!)
                        mainView.findOptional<RelativeLayout>(R.id.inner_detail_comment_image_layout)?.visibility = View.VISIBLE
                        mainView.findOptional<ImageView>(R.id.inner_detail_comment_image)?.let { InnerUtils.loadNormalImage(it, commentRepository.title) }
                        mainView.findOptional<RelativeLayout>(R.id.inner_detail_send_button)?.backgroundColor = InnerUtils.colorFromHex("#66C2B9")
                        mainView.findOptional<TextView>(R.id.inner_detail_send_button_text)?.textColor = InnerUtils.colorFromHex("#FFFFFF")
                        // With an image attached, the audio and red-packet buttons show as
                        // disabled.
                        mainView.findOptional<ImageView>(R.id.inner_detail_audio_button_icon)?.setImageResource(R.drawable.ic_audio_unable)
                        mainView.findOptional<ImageView>(R.id.inner_detail_red_packet_button_icon)?.setImageResource(R.drawable.ic_red_packet_comment_disable)
                        // The short delay lets the returning screen settle before focus and the
                        // keyboard are requested.
                        Handler().postDelayed(FocusEditRunnable(this), 100)
                    }
                }
                Activity.RESULT_CANCELED -> { Handler().postDelayed({
                    // A cancelled pick gets a fresh file name and reopens the keyboard.
                    commentText = InnerUtils.generateNormalFilName()
                    updateSoftInput(0, null)
                                                   }, 100) }
            }
            1 -> emoticonShow.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 0 toggles the keyboard with SHOW_FORCED and ignores view; 1 hides it for view's window;
     * other values do nothing.
     */
    fun updateSoftInput(pollMethod: Int, view: View?) {
        when(pollMethod) {
            0 -> {
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
            1 -> {
                //关闭软键盘
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
            }
        }
    }

    fun showReplyTo(commentData: CommentData) {
        mainView.findOptional<EditText>(R.id.inner_detail_edit)?.setFocusable(true)
        mainView.findOptional<EditText>(R.id.inner_detail_edit)?.setFocusableInTouchMode(true)
        mainView.findOptional<EditText>(R.id.inner_detail_edit)?.requestFocus()
        mainView.findOptional<EditText>(R.id.inner_detail_edit)?.hint = fragment.getString(R.string.inner_detail_write_comment)
        // The next send becomes a reply, keyed to the comment and its author.
        commentRepository.replyId = commentData.userId
        commentRepository.parentId = commentData.id
        mainView.findOptional<CardView>(R.id.inner_detail_reply_card)?.visibility = View.VISIBLE
        var commentType = ""
        // Later checks overwrite earlier ones, so the tag prefers red packet, then audio, then
        // image; e.g. "name: [Audio]hello".
        if (commentData.picture != null && commentData.picture != "") {
            commentType = String.format("[%s]", activity.getString(R.string.image))
        }
        if (commentData.audio != null && commentData.audio != "") {
            commentType = String.format("[%s]", activity.getString(R.string.audio))
        }
        if (commentData.redPacketId != null && commentData.redPacketData != null) {
            commentType = String.format("[%s]", activity.getString(R.string.red_packet))
        }
        val content = String.format("%s: %s%s", commentData.userName, commentType, commentData.content)
        mainView.findOptional<TextView>(R.id.inner_detail_reply_content)?.text = content
        mainView.findOptional<LinearLayout>(R.id.inner_detail_comment_unfocused_layout)?.visibility = View.GONE
        mainView.findOptional<LinearLayout>(R.id.inner_detail_comment_focused_layout)?.visibility = View.VISIBLE
        mainView.findOptional<RelativeLayout>(R.id.inner_detail_gallery_button)?.visibility = View.VISIBLE
        mainView.findOptional<RelativeLayout>(R.id.inner_detail_audio_button)?.visibility = View.VISIBLE
        mainView.findOptional<RelativeLayout>(R.id.inner_detail_soft_button)?.visibility = View.GONE
        mainView.findOptional<EditText>(R.id.inner_detail_edit)?.requestFocus()
        updateSoftInput(0, mainView.findOptional<EditText>(R.id.inner_detail_edit))
    }



}
