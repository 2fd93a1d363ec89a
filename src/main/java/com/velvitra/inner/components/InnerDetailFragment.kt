/*
 * Runs the comment bar of a detail screen. It builds the bar's views in code, feeds taps and text
 * changes to handler classes, and keeps the draft in an InnerDetailViewModel that those handlers
 * share: the text, an attached image path, the recorded audio, a red packet and the reply target.
 * A voice comment is recorded by MediaRecorder into filePath + commentText, then converted to MP3
 * and uploaded. Playback uses one MediaPlayer, with a one-second CountDownTimer that rewrites the
 * seconds label. getView must run first, because it assigns mainView, which setup and most other
 * methods read. The companion object lets Java handler classes reach the bar's members.
 */
package com.velvitra.inner.components

import android.annotation.SuppressLint
import android.app.Activity
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.velvitra.inner.services.GalleryData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.components.support.RxFragment
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor
import java.io.File
import java.io.IOException
import java.util.Date
import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.support.v7.widget.CardView
import android.view.inputmethod.InputMethodManager
import cafe.adriel.androidaudioconverter.AndroidAudioConverter
import cafe.adriel.androidaudioconverter.callback.IConvertCallback
import cafe.adriel.androidaudioconverter.model.AudioFormat
import com.google.gson.JsonObject
import com.velvitra.inner.services.CommentData
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.findOptional
import com.sunhapper.spedittool.view.SpEditText
import com.velvitra.inner.services.Inner
import org.jetbrains.anko.find
import java.util.concurrent.TimeUnit

// Holds the detail view's state and handles the comment input, audio playback and voice recording.
class InnerDetailFragment(val activity: Activity, val fragment: RxFragment, var listPosition: Int, var favourAllowed: Boolean, private val loadFavourData: (favourLayout: LinearLayout) -> Unit, private val floatButtonShowControl: (Boolean) -> Unit) {
    /**
     * Assigned only at the end of getView; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainView: View
    /**
     * Created in setup, so request code 1 in onActivityResult and the companion's getInputHelper
     * both need setup to have run first.
     */
    lateinit var emoticonShow: GalleryPanel
    lateinit var innerDetailAdapter: CommentAdapter
    var emoticonShowing: Boolean = false
    /**
     * Set to true by bindInner when the bound inner has a sourceInner; nothing in this class sets
     * it back.
     */
    private var audioPlaying: Boolean = false
    /**
     * Written by setArticleSelected and setReplying, and read by the companion's isFavourRequest.
     */
    var articleSelected: Boolean = false
        private set
    /**
     * Wall-clock milliseconds taken when startRecording begins; getRecordTime returns this start
     * time, not a duration.
     */
    var recordStartTime: Long = 0
    /**
     * Created on demand by startRecording and reused if one already exists; stopRecording releases
     * it and sets it back to null, and audioFocusListener checks it for null.
     */
    private var recorder: MediaRecorder? = null
    private var audioManager: AudioManager? = null
    private var commentFocused = false
    /**
     * The RecordCountdown that startRecording starts; stopRecording cancels it with !!, so it must
     * have been started first.
     */
    private var recordTimer: CountDownTimer? = null
    var playTimer: CountDownTimer? = null
    /**
     * Holds the whole draft and the request streams; getPresenter and viewModel return this same
     * instance to the handlers.
     */
    private val commentRepository = InnerDetailViewModel()
    private var autoScroll: Boolean = true
    /** A favour request is in flight. */
    var favourLoading = false

    /**
     * The lint check for Handler leaks is suppressed here; the handler is given this bar as its
     * outer reference.
     */
    @SuppressLint("HandlerLeak")
    val handler = PaymentResultHandler(this)

    /**
     * Puts the audio controls back to their idle look and releases audio focus. The duration is
     * read for the label before reset(), because after reset the player has no data source left to
     * measure.
     */
    fun stopAudioPlayback() {
        player.stop()
        playTimer?.cancel()
        val countTime = InnerUtils.divideRounded(player.duration, 1000)
        mainView.findOptional<TextView>(R.id.inner_detail_audio_time_count)?.text = InnerUtils.formatClock(countTime)
        (mainView.findOptional<ImageView>(R.id.inner_detail_audio_function_button_icon))?.setImageResource(R.drawable.ic_audio_play)
        (mainView.findOptional<TextView>(R.id.inner_detail_audio_tips))?.text = activity.getString(R.string.inner_detail_audio_listen)
        player.reset()
        InnerUtils.changeAudioFocus(audioManager!!, false, audioFocusListener)
    }

    /**
     * Only a permanent AUDIOFOCUS_LOSS is acted on, and transient losses are ignored. While a
     * recorder exists, even a permanent loss leaves both recording and playback running.
     */
    val audioFocusListener = AudioManager.OnAudioFocusChangeListener {
        when(it) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                if (recorder == null) {
                    stopAudioPlayback()
                }
            }
        }
    }
    private val detailCallback = DetailCallback(this)

    /**
     * Despite its name, this holds the recorded audio's file name. startRecording, a cancelled
     * image pick and setCommentText set it, and updateAudioButton clears it; startPlayback and
     * stopRecording join it onto filePath.
     */
    private var commentText: String = ""
    /**
     * Joined to commentText by plain string concatenation, with no separator added between them.
     */
    private var filePath = ""
    /**
     * One player serves the bar for its whole life; stopAudioPlayback resets it so that it can
     * take a new data source.
     */
    private val player = MediaPlayer()
    /**
     * The previous text that updateCommentText received, kept so the next call can compare against
     * it.
     */
    private var commentText2 = ""
    /**
     * Handed to GalleryPanel in setup, which calls it when gallery data is picked.
     */
    private val onGalleryDataSelected: (GalleryData) -> Unit = GalleryPickedHandler(this)

    /**
     * Wraps type and forceShow in a SendPrecheckAction and runs it through the same
     * InnerUtils.checkAndRun call that checkOrJumpToLogin depends on. The companion's
     * showRestrictedTip and reload(bar, type, forceShow) both lead here.
     */
    fun openDetail(type: Int, forceShow: Boolean) {
        val action = SendPrecheckAction(this, type, forceShow)
        InnerUtils.checkAndRun(activity, { action.invoke() }, true)
    }

    /**
     * Opens the detail with type 8 when the inner carries article data and type 1 otherwise,
     * passing favourAllowed as forceShow. innerData must already be set by bindInner, or the !!
     * throws.
     */
    private fun setArticleSelected(value: Boolean) {
        articleSelected = value
        val inner = commentRepository.innerData!!
        openDetail(if (inner.articleData != null) 8 else 1, favourAllowed)
    }

    // 嘻评文字变化返回的文字缓存
    fun updateCommentText(text: String) {
        // The hint is reset and the reply target dropped only on a second empty text in a row. For
        // example, going from "a" to "" keeps the reply, and a further "" then clears it.
        val editText = mainView.findViewById<View>(R.id.inner_detail_edit) as? EditText
        if (text == "" && commentText2 == "") {
            editText?.hint = activity.getString(R.string.inner_detail_write_comment)
            commentRepository.replyId = null
        }

        commentText2 = text
    }

    /**
     * commentFocused is updated even when the shadow view is missing and the method returns early.
     */
    private fun toggleCommentShadow(value: Boolean) {
        commentFocused = value
        val commentShadow = mainView.findViewById<View>(R.id.inner_detail_comment_unfocused_shadow) as? LinearLayout ?: return
        commentShadow.visibility = if (value) View.VISIBLE else View.GONE
    }

    @SuppressLint("CheckResult")
    private fun loadComments() {
        // Chains the addComment request with the IO and main-thread schedulers, the fragment's
        // lifecycle binding and an ObserveDataListener for this bar. That is the same listener
        // type that bindViewModel attaches to commentResultObservable.
        commentRepository
            .addComment()
            .b(io.reactivex.schedulers.Schedulers.io())
            .a(AndroidSchedulers.mainThread())
            .a(fragment.bindToLifecycle())
            .a(ObserveDataListener(this))
    }

    /**
     * Removes the recorded audio: clears its file name and commentBody, then hides the audio chip.
     */
    fun updateAudioButton() {
        commentText = ""
        commentRepository.commentBody = null
        val commentAudioFunctionButton = mainView.findViewById<View>(R.id.inner_detail_comment_audio_layout) as? RelativeLayout
        if (commentAudioFunctionButton != null) {
            commentAudioFunctionButton.visibility = View.GONE
        }

        // 如果没有comment，更改发送按钮
        if (commentRepository.content == "" && commentRepository.title == null) {
            val sendButton = mainView.findViewById<View>(R.id.inner_detail_send_button) as? RelativeLayout
            sendButton?.backgroundColor = InnerUtils.colorFromHex("#F0F1F2")

            // If the text view is missing, the method returns here, after the button background
            // has already changed.
            val sendText = mainView.findViewById<View>(R.id.inner_detail_send_button_text) as? TextView ?: return
            sendText.textColor = InnerUtils.colorFromHex("#AAAAAA")
        } else {
            val sendButton = mainView.findViewById<View>(R.id.inner_detail_send_button) as? RelativeLayout
            if (sendButton != null) {
                sendButton.backgroundColor = InnerUtils.colorFromHex("#66C2B9")
            }

            val sendText = mainView.findViewById<View>(R.id.inner_detail_send_button_text) as? TextView ?: return
            sendText.textColor = InnerUtils.colorFromHex("#FFFFFF")
        }
    }

    /**
     * Mirrors updateAudioButton for the image. It clears the image and its path, then checks
     * commentBody in place of title to decide whether anything is left to send.
     */
    fun updateImageButton() {
        commentRepository.image = null
        commentRepository.title = null
        val commentImageFunctionButton = mainView.findViewById<View>(R.id.inner_detail_comment_image_layout) as? RelativeLayout
        if (commentImageFunctionButton != null) {
            commentImageFunctionButton.visibility = View.GONE
        }

        // 恢复到发送按钮状态
        if (commentRepository.content == "" && commentRepository.commentBody == null) {
            val sendButton = mainView.findViewById<View>(R.id.inner_detail_send_button) as? RelativeLayout
            sendButton?.backgroundColor = InnerUtils.colorFromHex("#F0F1F2")

            val sendText = mainView.findViewById<View>(R.id.inner_detail_send_button_text) as? TextView ?: return
            sendText.textColor = InnerUtils.colorFromHex("#AAAAAA")

        } else {
            val sendButton = mainView.findViewById<View>(R.id.inner_detail_send_button) as? RelativeLayout
            if (sendButton != null) {
                sendButton.backgroundColor = InnerUtils.colorFromHex("#66C2B9")
            }

            val sendText = mainView.findViewById<View>(R.id.inner_detail_send_button_text) as? TextView ?: return
            sendText.textColor = InnerUtils.colorFromHex("#FFFFFF")
        }

    }

    /**
     * Searches fragment.view rather than mainView, so the chip is hidden only when the bar sits
     * inside the fragment's view tree.
     */
    fun clearRedPacket() {
        val imagePacketFunctionButton = fragment.view?.findViewById<View>(R.id.inner_detail_comment_red_packet_layout) as? RelativeLayout
        if (imagePacketFunctionButton != null) {
            imagePacketFunctionButton.visibility = View.GONE
        }

        // Clearing payResultJson as well means the next payWithAlipay requests a fresh pay sign
        // instead of reusing an earlier result.
        commentRepository.commentTargetId = null
        commentRepository.redPacketInfo = null
        commentRepository.payResultJson = null
    }

    /**
     * Looks in the whole activity, not in mainView. It passes 1 to moveTo when inner_detail_layout
     * exists and 0 when it does not, and returns quietly when the list or its layout manager is
     * missing.
     */
    fun updateRecyclerLayout() {
        val recyclerView = activity.findViewById<View>(R.id.inner_detail_list) as? RecyclerView
        val detailLayout = activity.findViewById<View>(R.id.inner_detail_layout)
        val layout = recyclerView?.layoutManager ?: return
        if (detailLayout == null) {
            InnerUtils.moveTo(layout, activity, 0)
        } else {
            InnerUtils.moveTo(layout, activity, 1)
        }
    }

    /**
     * Plays the file at filePath + commentText synchronously and counts its seconds down on the
     * button label. Exceptions from setDataSource and prepare are not caught here, so they reach
     * the caller.
     */
    fun startPlayback() {
        val path = filePath + commentText
        player.setDataSource(path)
        player.prepare()
        player.start()
        InnerUtils.changeAudioFocus(audioManager!!, true, audioFocusListener)
        val audioButtonIcon = mainView.findViewById<View>(R.id.inner_detail_audio_function_button_icon) as? ImageView
        audioButtonIcon?.imageResource = R.drawable.ic_audio_stop
        val totalSeconds = InnerUtils.divide(player.duration, 1000)
        // An IntRef is used so the anonymous timer below can decrement a value captured from this
        // method.
        val secondsRemaining = Ref.IntRef()
        secondsRemaining.element = totalSeconds
        playTimer = object : CountDownTimer(player.duration.toLong(), 1000L) {
            override fun onFinish() {
                mainView.findViewById<TextView>(R.id.inner_detail_audio_function_button_text)!!.text = "${totalSeconds}''"
            }

            override fun onTick(millisUntilFinished: Long) {
                // The count is decremented before it is written, so the first label shown is one
                // below totalSeconds; onFinish and the completion listener both restore the full
                // total.
                --secondsRemaining.element
                val audioButtonText = mainView.findViewById<TextView>(R.id.inner_detail_audio_function_button_text)
                audioButtonText!!.text = "${secondsRemaining.element}''"
            }
        }.start()
        player.setOnCompletionListener {
            playTimer?.cancel()
            val audioButtonIcon = mainView.findViewById<ImageView>(R.id.inner_detail_audio_function_button_icon)
            audioButtonIcon!!.imageResource = R.drawable.ic_audio_player
            val audioButtonText = mainView.findViewById<TextView>(R.id.inner_detail_audio_function_button_text)
            audioButtonText!!.text = "${totalSeconds}''"
        }

    }

    fun startRecording() {
        // The elapsed-seconds counter starts at 0 and is passed to RecordCountdown, whose timer
        // runs for 60000 ms with ticks every 1000 ms.
        val secondsRemaining: Ref.IntRef = Ref.IntRef()
        secondsRemaining.element = 0
        recordStartTime = System.currentTimeMillis()
        recordTimer = RecordCountdown(this, secondsRemaining, 60000L, 1000L).start()
        if (recorder == null) {
            recorder = MediaRecorder()
        }
        var error = false
        var errorMessage: String? = null
        try {
            recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            // Records AAC in an MPEG-4 container at 44100 Hz and 96000 * 4 = 384000 bits per
            // second.
            recorder!!.setAudioSamplingRate(44100)
            recorder!!.setAudioEncodingBitRate(96000 * 4)
            recorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // The file name is the MD5 of Date().toString() plus ".m4a". Date strings change once
            // per second, so two starts within the same second produce the same name.
            val path = Date().toString()
            commentText = InnerUtils.md5(path) + ".m4a"
            val file = File(filePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            recorder!!.setOutputFile(filePath + commentText)
            recorder!!.prepare()
            recorder!!.start()
            InnerUtils.changeAudioFocus(audioManager!!, true, audioFocusListener)

        } catch (e: IllegalStateException) {
            errorMessage = e.message
            error = true
        } catch (e: IOException) {
            errorMessage = e.message
            error = true
        }

        if (error) {
            val toast = Toast.makeText(activity, "failed!$errorMessage", Toast.LENGTH_SHORT)
            toast.show()
        }
    }



    /**
     * Takes one of three paths. With no bound payment user, it asks for an auth sign. With a bound
     * user and a stored pay result, it adds the red packet directly from that result. Otherwise it
     * requests a pay sign for the order title and red-packet info.
     */
    private fun payWithAlipay() {
        if (commentRepository.alipayUser != null) {
            val alipayUser = commentRepository.alipayUser
            // outTradeNo is set before either path runs, because buildPayParams later sends it as
            // payerBindedAlipayUid.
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
     * Builds the red-packet request from a pay result and the current redPacketInfo, which must be
     * non-null (clearRedPacket empties it). A missing "out_biz_no" or "order_id" key makes Gson's
     * get return null, and asString then throws.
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
        // The space id comes from the activity's intent extra and falls back to 0 when the extra
        // is absent.
        val spaceId = activity.intent.getLongExtra("spaceId", 0)
        jsonObject.addProperty("outBizNo", outBizNo)
        jsonObject.addProperty("alipayOrderId", alipayOrderId)
        jsonObject.addProperty("orderTitle", orderTitle)
        // cover is left out of the request entirely when the path is an empty string.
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

    /**
     * On success, the converted MP3 is uploaded through the view model. A failed conversion is
     * dropped here, so nothing is uploaded for that recording.
     */
    private val callbacks = object : IConvertCallback {
        override fun onSuccess(convertedFile: File) {
            commentRepository.uploadAudio(convertedFile)
        }

        override fun onFailure(error: Exception) {
        }
    }


    /**
     * Does nothing unless a recorder exists. The timer is cancelled and the recorder stopped and
     * released before audio focus is given up. Conversion to MP3 starts last, and its callback
     * uploads the result.
     */
    fun stopRecording() {
        if (recorder != null) {
            try {
                recordTimer!!.cancel()
                recorder!!.stop()
                recorder!!.release()
                recorder = null
                InnerUtils.changeAudioFocus(audioManager!!, false, audioFocusListener)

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

                val audioFile = File(filePath + commentText)
                if (audioFile.exists()) {
                    audioFile.delete()
                }
            }
        }
    }


    /**
     * Subscribes to eight view-model streams on the main thread, each bound to the fragment's
     * lifecycle. Every call adds another full set of subscriptions, so setup calls it only once.
     */
    fun bindViewModel() {
        commentRepository.favourObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(CommentCountObserver(this))

        commentRepository.commentResultObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(ObserveDataListener(this))

        commentRepository.payResultObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(FrontResultConsumer(this))

        commentRepository.redPacketInfoObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(PayResultObserver(this))

        commentRepository.bindResultObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(AlipayUserResultConsumer<Any>(this))

        commentRepository.redPacketResultObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(RedPacketResultConsumer<Any>(this))

        commentRepository.authSignObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(StringResultConsumer<Any>(this))

        commentRepository.spaceResultObservable.observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle()).subscribe(JoinSpaceResultConsumer(this))
    }

    /**
     * The argument is shown as the count itself after badge formatting; it is not added to the
     * current value.
     */
    fun setCommentCount(delta: Int) {
        mainView.findOptional<TextView>(R.id.inner_detail_comment_count)?.text = InnerUtils.formatBadgeCount(delta)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 0 is the image pick and request 1 is passed on to the gallery panel; any other
        // request code is ignored.
        when(requestCode) {
            0 -> when(resultCode) {
                Activity.RESULT_OK -> {
                    val uris: List<Uri> = c.q.a.a_2.a(data)
                    for (uri in uris) {
                        // The path is overwritten on each pass, so when several URIs come back,
                        // only the last one remains attached. fragment.context!! throws if the
                        // fragment is detached.
                        commentRepository.title = InnerUtils.getRealPath(uri, fragment.context!!)
                        mainView.findOptional<RelativeLayout>(R.id.inner_detail_comment_image_layout)?.visibility = View.VISIBLE
                        mainView.findOptional<ImageView>(R.id.inner_detail_comment_image)?.let { InnerUtils.loadNormalImage(it, commentRepository.title) }
                        mainView.findOptional<RelativeLayout>(R.id.inner_detail_send_button)?.backgroundColor = InnerUtils.colorFromHex("#66C2B9")
                        mainView.findOptional<TextView>(R.id.inner_detail_send_button_text)?.textColor = InnerUtils.colorFromHex("#FFFFFF")
                        // Picking an image greys out the audio and red-packet icons, although only
                        // their images change here.
                        mainView.findOptional<ImageView>(R.id.inner_detail_audio_button_icon)?.setImageResource(R.drawable.ic_audio_unable)
                        mainView.findOptional<ImageView>(R.id.inner_detail_red_packet_button_icon)?.setImageResource(R.drawable.ic_red_packet_comment_disable)
                        Handler().postDelayed(FocusEditRunnable(this), 100)
                    }
                }
                // On a cancelled pick, a fresh name is put into commentText and the keyboard is
                // forced open after 100 ms.
                Activity.RESULT_CANCELED -> { Handler().postDelayed({
                    commentText = InnerUtils.generateNormalFilName()
                    updateSoftInput(0, null)
                                                   }, 100) }
            }
            1 -> emoticonShow.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Mode 0 calls toggleSoftInput with SHOW_FORCED, which also hides a keyboard that is already
     * showing. Mode 1 hides the keyboard using the given view's window token, and any other value
     * does nothing.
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

    /**
     * Marks a reply by storing the comment's author as replyId and its id as parentId. It then
     * opens the focused layout and forces the keyboard up.
     */
    fun showReplyTo(commentData: CommentData) {
        mainView.findOptional<EditText>(R.id.inner_detail_edit)?.setFocusable(true)
        mainView.findOptional<EditText>(R.id.inner_detail_edit)?.setFocusableInTouchMode(true)
        mainView.findOptional<EditText>(R.id.inner_detail_edit)?.requestFocus()
        mainView.findOptional<EditText>(R.id.inner_detail_edit)?.hint = fragment.getString(R.string.inner_detail_write_comment)
        commentRepository.replyId = commentData.userId
        commentRepository.parentId = commentData.id
        mainView.findOptional<CardView>(R.id.inner_detail_reply_card)?.visibility = View.VISIBLE
        var commentType = ""
        // The checks run in order and each match overwrites the last, so a red packet wins over
        // audio and audio wins over an image. The preview then reads as name: [label]content.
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
        // The keyboard button is hidden because the keyboard is forced open at the end of this
        // method.
        mainView.findOptional<RelativeLayout>(R.id.inner_detail_soft_button)?.visibility = View.GONE
        mainView.findOptional<EditText>(R.id.inner_detail_edit)?.requestFocus()
        updateSoftInput(0, mainView.findOptional<EditText>(R.id.inner_detail_edit))
    }


    /**
     * Every count and the favoured flag are read with !!, so an inner that has any of them null
     * throws here.
     */
    fun bindInner(inner:Inner) {
        // set inner data to presenter
        commentRepository.setInnerData(inner)

        if (commentRepository.innerData!!.sourceInner != null) {
            audioPlaying = true

        }

        (mainView.findViewById<View>(R.id.inner_detail_favour_count) as? TextView)?.let {
            it.text = InnerUtils.formatBadgeCount(commentRepository.innerData!!.favoursCount!!.toInt())
        }
        (mainView.findViewById<View>(R.id.inner_detail_comment_count) as? TextView)?.let {
            it.text = InnerUtils.formatBadgeCount(commentRepository.innerData!!.commentsCount!!.toInt())
        }
        (mainView.findViewById<View>(R.id.inner_detail_forward_count) as? TextView)?.let {
            it.text = InnerUtils.formatBadgeCount(commentRepository.innerData!!.forwardCount!!.toInt())
        }

        // A favoured inner shows the ic_favour icon with a #EB5E5E count; any other inner shows
        // the black icon with a #555555 count.
        if (commentRepository.innerData!!.favoured!!) {
            (mainView.findViewById<View>(R.id.inner_detail_favour_icon) as? ImageView)?.let {
                it.setImageResource(R.drawable.ic_favour)
            }
            (mainView.findViewById<View>(R.id.inner_detail_favour_count) as? TextView)?.let {
                it.setTextColor(InnerUtils.colorFromHex("#EB5E5E"))
            }
        } else {
            (mainView.findViewById<View>(R.id.inner_detail_favour_icon) as? ImageView)?.let {
                it.setImageResource(R.drawable.ic_no_favour_black)
            }
            (mainView.findViewById<View>(R.id.inner_detail_favour_count) as? TextView)?.let {
                it.setTextColor(InnerUtils.colorFromHex("#555555"))
            }
        }
    }

    fun setCommentText(text:String) {
        commentText = text
    }

    fun setReplying(replying:Boolean) {
        // Sets the same flag that setArticleSelected sets, but without opening the detail action.
        articleSelected = replying
    }

    /**
     * An inner that is already favoured only shows a toast. Otherwise the flag is set and
     * openDetail runs through setArticleSelected.
     */
    fun onFavourClick() {
        if (commentRepository.innerData!!.favoured!!) {
            Toast.makeText(activity, activity.getString(R.string.inner_detail_favoured), Toast.LENGTH_SHORT).show()
        } else {
            setArticleSelected(true)
        }
    }

    /**
     * Returns the recorded audio's file name, not any typed text.
     */
    fun getCommentText():String {
        return commentText
    }

    fun getPresenter(): InnerDetailViewModel {
        return commentRepository
    }

    fun getAudioManager(): AudioManager? {
        return audioManager
    }

    fun getPlayer(): MediaPlayer? {
        return player
    }

    fun getRecorder(): MediaRecorder? {
        return recorder
    }

    fun getRecordTime(): Long {
        return recordStartTime
    }

    fun setupListeners() {
        // find is used here instead of findOptional, so every listed view must exist or setup
        // throws.
        val replyDeleteView = mainView.find<View>(R.id.inner_detail_reply_delete)

        // setInputView receives null if the edit field is not an SpEditText.
        commentRepository.setInputView(mainView.findViewById<View>(R.id.inner_detail_edit) as? SpEditText)

        // Most chains are given a 1-second interval. The favour layout is given 200 ms, and the
        // text-change and audio-function-button chains are given none.
        c.g.a.c.b_2.a(replyDeleteView).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(ReplyResetConsumer<Any>(this))

        val unfocusedArea = mainView.find<View>(R.id.inner_detail_comment_unfocused_content)

        c.g.a.c.b_2.a(unfocusedArea).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(ReloadConsumer<Any>(this))

        c.g.a.d.d_2.b(mainView.find<TextView>(R.id.inner_detail_edit)).a(fragment.bindToLifecycle()).b(SendButtonStyleConsumer(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_edit)).a(fragment.bindToLifecycle()).b(DetailLayoutConsumer<Any>(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_comment_layout)).a(fragment.bindToLifecycle()).b(ReloadConsumer2<Any>(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_send_button)).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(SendButtonClickConsumer(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_favour_layout)).a(fragment.bindToLifecycle()).a(200, TimeUnit.MILLISECONDS).b(FavourLayoutClick(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_forward_layout)).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(ForwardLayoutClick(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_image_button)).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(StoragePermissionConsumer2<Any>(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_delete_select_image)).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(ButtonIconsRefreshOnClear<Any>(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_delete_select_audio)).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(ButtonIconsRefreshOnShow<Any>(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_delete_select_red_packet)).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(DetailIconsRefresher(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_gallery_button)).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(EmptyInputLayoutUpdater(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_soft_button)).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(DetailPanelReset<Any>(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_audio_button)).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(StoragePermissionConsumer<Any>(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_red_packet_button)).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(RedPacketClickConsumer<Any>(this))

        c.g.a.c.b_2.b(mainView.find<View>(R.id.inner_detail_audio_function_button)).a(fragment.bindToLifecycle()).b(AudioTouchConsumer<Any>(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_audio_done_button)).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(AudioResetConsumer<Any>(this))
        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_audio_delete_button)).a(fragment.bindToLifecycle()).a(1, TimeUnit.SECONDS).b(AudioResetConsumer2<Any>(this))
    }

    /** The view model the bar's handlers reach it by. */
    val viewModel: InnerDetailViewModel get() = commentRepository

    /** Sends the plain comment typed (a reply when one is marked). */
    fun sendComment() = loadComments()

    /** Pays for and sends the red packet chosen. */
    fun sendRedEnvelope() = payWithAlipay()

    /** True with a session; without one the login screen opens. */
    fun checkOrJumpToLogin(): Boolean {
        var loggedIn = false
        // The result is true only if checkAndRun runs the lambda before it returns; a deferred run
        // would leave the result false.
        InnerUtils.checkAndRun(activity, { loggedIn = true }, true)
        return loggedIn
    }

    fun setButtonEnable(enable: Boolean) {
        mainView.findOptional<View>(R.id.inner_detail_send_button)?.isEnabled = enable
    }

    /** Binds the bar to its view model and its views, once getView has built them. */
    fun setup() {
        // The order matters. The panel needs to exist before its view is added to the gallery
        // container and before its streams bind, and the listeners look up views that getView has
        // already built.
        emoticonShow = GalleryPanel(activity, fragment, onGalleryDataSelected)
        mainView.findOptional<LinearLayout>(R.id.inner_detail_gallery)?.addView(emoticonShow.createView())
        emoticonShow.bindObservables()
        bindViewModel()
        setupListeners()
    }

    /** The audio is being recorded. */
    var recording = false

    /** The bar's views, as its Java handlers name them. */
    val rootView: View get() = getView()
    val contentView: View get() = getView()

    // The handlers' accessors to the bar's members.
    companion object {
        // getActivity, getHostActivity and getHostContext all return the same activity.
        @JvmStatic fun getActivity(bar: InnerDetailFragment) = bar.activity
        @JvmStatic fun getHostActivity(bar: InnerDetailFragment) = bar.activity
        @JvmStatic fun getHostContext(bar: InnerDetailFragment): Context = bar.activity
        @JvmStatic fun getAudioFocusListener(bar: InnerDetailFragment) = bar.audioFocusListener
        @JvmStatic fun getCountDownTimer(bar: InnerDetailFragment) = bar.playTimer
        @JvmStatic fun releaseTimer(bar: InnerDetailFragment) { bar.playTimer = null }
        @JvmStatic fun setRecording(bar: InnerDetailFragment, recording: Boolean) { bar.recording = recording }
        @JvmStatic fun startRecording(bar: InnerDetailFragment) = bar.startRecording()
        // resetRecordViews stops, releases and converts the recording through stopRecording.
        @JvmStatic fun resetRecordViews(bar: InnerDetailFragment) = bar.stopRecording()
        @JvmStatic fun startPlayback(bar: InnerDetailFragment) = bar.startPlayback()
        @JvmStatic fun pausePlayback(bar: InnerDetailFragment) = bar.stopAudioPlayback()
        @JvmStatic fun onShow(bar: InnerDetailFragment) = bar.updateAudioButton()
        @JvmStatic fun onClear(bar: InnerDetailFragment) = bar.updateImageButton()
        @JvmStatic fun resetIcons(bar: InnerDetailFragment) = bar.clearRedPacket()
        // showRestrictedTip and this overload of reload both lead to openDetail; the one-argument
        // reload instead calls updateRecyclerLayout.
        @JvmStatic fun showRestrictedTip(bar: InnerDetailFragment, type: Int, forceShow: Boolean) = bar.openDetail(type, forceShow)
        @JvmStatic fun reload(bar: InnerDetailFragment, type: Int, forceShow: Boolean) = bar.openDetail(type, forceShow)
        @JvmStatic fun reload(bar: InnerDetailFragment) = bar.updateRecyclerLayout()
        @JvmStatic fun getReloadTarget(bar: InnerDetailFragment) = bar.favourAllowed
        // listPosition doubles as the precheck status that getStatus and setPrecheckResult read
        // and write.
        @JvmStatic fun getStatus(bar: InnerDetailFragment) = bar.listPosition
        @JvmStatic fun setPrecheckResult(bar: InnerDetailFragment, status: Int) { bar.listPosition = status }
        @JvmStatic fun setFavourLoading(bar: InnerDetailFragment, loading: Boolean) { bar.favourLoading = loading }
        @JvmStatic fun isFavourRequest(bar: InnerDetailFragment) = bar.articleSelected
        @JvmStatic fun getRxBus(bar: InnerDetailFragment) = InnerDetailViewModel.getFavourBus(bar.viewModel)
        @JvmStatic fun getProvider(bar: InnerDetailFragment) = bar.fragment
        @JvmStatic fun getInputHelper(bar: InnerDetailFragment) = bar.emoticonShow
        // Builds the bar if needed and then returns its send button.
        @JvmStatic fun getToolbar(bar: InnerDetailFragment) = bar.getView().find<View>(R.id.inner_detail_send_button)
    }

    /**
     * Builds the comment bar: folded, the draft with the comment count, favour and forward;
     * unfolded, the reply being answered, the comment field with send, and the buttons for an
     * image, a gallery pick, audio, the keyboard and a red packet, with the chosen attachments
     * and the audio recorder under them.
     */
    fun getView(): View {
        // Returning the cached root keeps view ids unique and preserves state across repeated
        // calls from rootView, contentView and getToolbar.
        if (this::mainView.isInitialized) return mainView
        val ctx: Context = activity
        // Converts dp to pixels and truncates the result; at density 1.5, px(1) = 1 and px(6) = 9.
        fun px(v: Int) = (v * ctx.resources.displayMetrics.density).toInt()
        fun text(id: Int, s: String = "") = TextView(ctx).apply { this.id = id; text = s; setPadding(px(6), 0, px(6), 0) }
        fun icon(id: Int) = ImageView(ctx).apply { this.id = id }
        fun button(id: Int, iconId: Int, label: String) = RelativeLayout(ctx).apply {
            this.id = id
            setPadding(px(8), px(6), px(8), px(6))
            // An iconId of 0 means the button gets no icon; the keyboard button is built that way.
            if (iconId != 0) addView(icon(iconId))
            addView(TextView(ctx).apply { text = label })
        }
        fun row(id: Int, vararg children: View) = LinearLayout(ctx).apply {
            this.id = id
            orientation = LinearLayout.HORIZONTAL
            children.forEach { addView(it) }
        }
        // The -1 and -2 values are MATCH_PARENT and WRAP_CONTENT.
        val root = LinearLayout(ctx).apply { id = R.id.inner_detail_comment_layout; orientation = LinearLayout.VERTICAL; setBackgroundColor(android.graphics.Color.WHITE); layoutParams = LinearLayout.LayoutParams(-1, -2) }
        // A 1 dp line of translucent black; toggleCommentShadow shows or hides it.
        root.addView(LinearLayout(ctx).apply { id = R.id.inner_detail_comment_unfocused_shadow; setBackgroundColor(0x1F000000); layoutParams = LinearLayout.LayoutParams(-1, px(1)) })
        val unfocused = row(R.id.inner_detail_comment_unfocused_layout,
                text(R.id.inner_detail_comment_unfocused_content, activity.getString(R.string.inner_detail_write_comment)).apply { layoutParams = LinearLayout.LayoutParams(0, -2, 1f) },
                text(R.id.inner_detail_comment_count),
                row(R.id.inner_detail_favour_layout, icon(R.id.inner_detail_favour_icon), text(R.id.inner_detail_favour_count)),
                row(R.id.inner_detail_forward_layout, text(R.id.inner_detail_forward_count)))
        root.addView(unfocused)
        // Starts hidden; showReplyTo hides the folded row and shows this one.
        val focused = LinearLayout(ctx).apply { id = R.id.inner_detail_comment_focused_layout; orientation = LinearLayout.VERTICAL; visibility = View.GONE }
        focused.addView(CardView(ctx).apply {
            id = R.id.inner_detail_reply_card
            visibility = View.GONE
            // Rows with id 0 are never looked up; only their children are found by id.
            addView(row(0, text(R.id.inner_detail_reply_content), text(R.id.inner_detail_reply_delete, "×")))
        })
        focused.addView(row(0, SpEditText(ctx).apply { id = R.id.inner_detail_edit; layoutParams = LinearLayout.LayoutParams(0, -2, 1f) },
                RelativeLayout(ctx).apply { id = R.id.inner_detail_send_button; addView(text(R.id.inner_detail_send_button_text, activity.getString(R.string.send))) }))
        focused.addView(row(0, button(R.id.inner_detail_image_button, R.id.inner_detail_image_button_icon, activity.getString(R.string.image)),
                button(R.id.inner_detail_gallery_button, R.id.inner_detail_gallery_button_icon, "▦"),
                button(R.id.inner_detail_audio_button, R.id.inner_detail_audio_button_icon, activity.getString(R.string.audio)),
                button(R.id.inner_detail_soft_button, 0, "⌨"),
                button(R.id.inner_detail_red_packet_button, R.id.inner_detail_red_packet_button_icon, activity.getString(R.string.red_packet))))
        focused.addView(row(0,
                RelativeLayout(ctx).apply { id = R.id.inner_detail_comment_image_layout; visibility = View.GONE; addView(icon(R.id.inner_detail_comment_image)); addView(text(R.id.inner_detail_delete_select_image, "×")) },
                RelativeLayout(ctx).apply { id = R.id.inner_detail_comment_audio_layout; visibility = View.GONE; addView(text(R.id.inner_detail_delete_select_audio, "×")) },
                RelativeLayout(ctx).apply { id = R.id.inner_detail_comment_red_packet_layout; visibility = View.GONE; addView(text(R.id.inner_detail_delete_select_red_packet, "×")) }))
        // An empty container that setup fills with the GalleryPanel's view.
        focused.addView(LinearLayout(ctx).apply { id = R.id.inner_detail_gallery; visibility = View.GONE })
        // The recorder panel: a tip, the time count and a row holding delete, the play/record
        // button and done. The audio methods write into its ids.
        focused.addView(LinearLayout(ctx).apply {
            id = R.id.inner_detail_audio
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            addView(text(R.id.inner_detail_audio_tips))
            addView(text(R.id.inner_detail_audio_time_count))
            addView(row(0, text(R.id.inner_detail_audio_delete_button, "×"),
                    row(R.id.inner_detail_audio_function_button, icon(R.id.inner_detail_audio_function_button_icon), text(R.id.inner_detail_audio_function_button_text)),
                    text(R.id.inner_detail_audio_done_button, "✓")))
        })
        root.addView(focused)
        // Assigned last, so the isInitialized guard above only passes once the whole tree is
        // built.
        mainView = root
        return root
    }
}
