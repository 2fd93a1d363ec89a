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

// Holds the detail view's state and handles the comment input, audio playback and voice recording.
class InnerDetailFragment(private val activity: Activity, private val fragment: RxFragment, private var listPosition: Int, private var favourAllowed: Boolean, private val loadFavourData: (favourLayout: LinearLayout) -> Unit, private val floatButtonShowControl: (Boolean) -> Unit) {
    lateinit var mainView: View
    private lateinit var emoticonShow: GalleryPanel
    lateinit var innerDetailAdapter: CommentAdapter
    private var emoticonShowing: Boolean = false
    private var audioPlaying: Boolean = false
    private var articleSelected: Boolean = false
    private var recordStartTime: Long = 0
    private var recorder: MediaRecorder? = null
    private var audioManager: AudioManager? = null
    private var commentFocused = false
    private var recordTimer: CountDownTimer? = null
    private var playTimer: CountDownTimer? = null
    private val commentRepository = InnerDetailViewModel()
    private var autoScroll: Boolean = true

    @SuppressLint("HandlerLeak")
    private val handler = DetailHandler(this)
    /**
     * Focus changes are ignored.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange -> }
    private val detailCallback = DetailCallback(this)

    private var commentText: String = ""
    private var filePath = ""
    private val player = MediaPlayer()
    private var commentText2 = ""
    private val onGalleryDataSelected: (GalleryData) -> Unit = GalleryDataSelectedCallback(this)

    private fun openDetail(type: Int, forceShow: Boolean) {
        val action = OpenDetailAction(this, type, forceShow)
        InnerUtils.checkAndRun(activity, action, true)
    }

    private fun setArticleSelected(value: Boolean) {
        articleSelected = value
        val inner = commentRepository.innerData!!
        // Type 8 when article data exists, otherwise 1. innerData must already be loaded.
        openDetail(if (inner.articleData != null) 8 else 1, favourAllowed)
    }

    // 嘻评文字变化返回的文字缓存
    private fun updateCommentText(text: String) {
        val editText = mainView.findViewById<View>(R.id.inner_detail_edit) as? EditText
        // The hint and reply target reset only when both the new and the previous text are empty.
        if (text == "" && commentText2 == "") {
            editText?.hint = activity.getString(R.string.inner_detail_write_comment)
            commentRepository.replyId = null
        }

        commentText2 = text
    }

    private fun toggleCommentShadow(value: Boolean) {
        commentFocused = value
        // commentFocused is updated even when the shadow view is missing.
        val commentShadow = mainView.findViewById<View>(R.id.inner_detail_comment_unfocused_shadow) as? LinearLayout ?: return
        commentShadow.visibility = if (value) View.VISIBLE else View.GONE
    }

    @SuppressLint("CheckResult")
    private fun loadComments() {
        commentRepository
            .addComment()
            .b(e.a.j.b.b())
            .a(e.a.a.b.b.a())
            .a(fragment.c())
            .a(LoadCommentsSubscriber(this))
    }

    private fun updateAudioButton() {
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

    private fun updateImageButton() {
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

    private fun clearRedPacket() {
        // Looked up through fragment.view, which may be null. The packet fields below are cleared
        // either way.
        val imagePacketFunctionButton = fragment.view?.findViewById<View>(R.id.inner_detail_comment_red_packet_layout) as? RelativeLayout
        if (imagePacketFunctionButton != null) {
            imagePacketFunctionButton.visibility = View.GONE
        }

        commentRepository.commentTargetId = null
        commentRepository.redPacketInfo = null
        commentRepository.payResultJson = null
    }

    private fun updateRecyclerLayout() {
        val recyclerView = activity.findViewById<View>(R.id.inner_detail_list) as? RecyclerView
        val detailLayout = activity.findViewById<View>(R.id.inner_detail_layout)
        // Nothing moves without a list or its layout manager. The target is 1 when the detail
        // layout exists, otherwise 0.
        val layout = recyclerView?.layoutManager ?: return
        if (detailLayout == null) {
            InnerUtils.moveTo(layout, activity, 0)
        } else {
            InnerUtils.moveTo(layout, activity, 1)
        }
    }

    private fun startPlayback() {
        // Plays the file last named by startRecording. Once updateAudioButton clears commentText,
        // this path is only the directory.
        val path = filePath + commentText
        player.setDataSource(path)
        player.prepare()
        player.start()
        // audioManager must be set before playback starts, or this throws.
        InnerUtils.changeAudioFocus(audioManager!!, true, audioFocusListener)
        val audioButtonIcon = mainView.findViewById<View>(R.id.inner_detail_audio_function_button_icon) as? ImageView
        audioButtonIcon?.imageResource = R.drawable.ic_audio_stop
        // Whole seconds, rounded down: 4700 ms gives 4.
        val totalSeconds = InnerUtils.divide(player.duration, 1000)
        val secondsRemaining = Ref.IntRef()
        secondsRemaining.element = totalSeconds
        // Ticks once a second for the clip's length. Each tick lowers the label by one, and
        // onFinish restores the full length.
        playTimer = object : CountDownTimer(player.duration.toLong(), 1000L) {
            override fun onFinish() {
                mainView.findViewById<TextView>(R.id.inner_detail_audio_function_button_text).text = "${totalSeconds}''"
            }

            override fun onTick(millisUntilFinished: Long) {
                --secondsRemaining.element
                val audioButtonText = mainView.findViewById<TextView>(R.id.inner_detail_audio_function_button_text)
                audioButtonText.text = "${secondsRemaining.element}''"
            }
        }.start()
        // Playback can end before the timer does, so the timer is cancelled and the icon and full
        // length are restored here.
        player.setOnCompletionListener {
            playTimer?.cancel()
            val audioButtonIcon = mainView.findViewById<ImageView>(R.id.inner_detail_audio_function_button_icon)
            audioButtonIcon.imageResource = R.drawable.ic_audio_player
            val audioButtonText = mainView.findViewById<TextView>(R.id.inner_detail_audio_function_button_text)
            audioButtonText.text = "${totalSeconds}''"
        }

    }

    private fun startRecording() {
        val secondsRemaining: Ref.IntRef = Ref.IntRef()
        secondsRemaining.element = 0
        recordStartTime = System.currentTimeMillis()
        // Recording is capped at 60000 ms with 1 s ticks. The counter starts at 0 and the timer
        // starts before the recorder is set up.
        recordTimer = RecordCountdown(this, secondsRemaining, 60000L, 1000L).start()
        // One recorder is created lazily and reused for later recordings.
        if (recorder == null) {
            recorder = MediaRecorder()
        }
        var error = false
        var errorMessage: String? = null
        // MediaRecorder requires this order: source before output format, encoder and output file
        // after it, all before prepare. A wrong order throws IllegalStateException, which is
        // caught below.
        try {
            recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder!!.setAudioSamplingRate(44100)
            // 96000 * 4 = 384000 bits per second.
            recorder!!.setAudioEncodingBitRate(96000 * 4)
            recorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // Date().toString() has one-second resolution, so recordings started within the same
            // second get the same md5 name and the same output file.
            val path = Date().toString()
            commentText = InnerUtils.md5(path) + ".m4a"
            // filePath is used as a directory prefix, so it is created before the output file
            // inside it is set.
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

        // Both failure kinds end in a short toast. A null message shows as "null".
        if (error) {
            val toast = Toast.makeText(activity, "failed!$errorMessage", Toast.LENGTH_SHORT)
            toast.show()
        }
    }

}
