package com.velvitra.inner.components

import android.annotation.SuppressLint
import android.app.Activity
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.sunhapper.spedittool.view.SpEditText
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.components.support.RxFragment
import org.jetbrains.anko.find
import java.util.concurrent.TimeUnit

/**
 * Holds comment input, favour and media state for a detail screen. activity, fragment, mainView
 * and commentRepository are lateinit and must be assigned before bindInner, onFavourClick or
 * setupListeners, or access throws UninitializedPropertyAccessException.
 */
class InnerDetailFragment {

    private lateinit var activity: Activity
    private lateinit var fragment: RxFragment
    lateinit var innerDetailAdapter: CommentAdapter

    private lateinit var commentRepository: InnerDetailViewModel
    private lateinit var audioFocusListener: AudioManager.OnAudioFocusChangeListener
    @SuppressLint("HandlerLeak")
    private lateinit var handler: PaymentResultHandler

    private var commentText: String = ""
    private var articleSelected = false
    private var favourAllowed = false
    private var audioPlaying = false

    lateinit var mainView: View
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    private var recordStartTime: Long = 0L
    private var audioManager: AudioManager? = null

    private lateinit var callbacks:RecordCallback

    /**
     * Every count and the favoured flag are read with !!, so an inner whose data or any of these
     * fields is null throws NullPointerException here.
     */
    fun bindInner(inner:Inner) {
        // set inner data to presenter
        commentRepository.setInnerData(inner)

        if (commentRepository.innerData!!.sourceInner != null) {
            // audioPlaying is only ever set true in this class, so a later bind without
            // sourceInner keeps the earlier value.
            audioPlaying = true

        }

        (mainView.findViewById<View>(R.id.inner_detail_favour_count) as? TextView)?.let {
            // If the view is missing or of another type, the as? cast yields null and this update
            // is skipped rather than crashing.
            it.text = InnerUtils.formatBadgeCount(commentRepository.innerData!!.favoursCount!!.toInt())
        }
        (mainView.findViewById<View>(R.id.inner_detail_comment_count) as? TextView)?.let {
            it.text = InnerUtils.formatBadgeCount(commentRepository.innerData!!.commentsCount!!.toInt())
        }
        (mainView.findViewById<View>(R.id.inner_detail_forward_count) as? TextView)?.let {
            it.text = InnerUtils.formatBadgeCount(commentRepository.innerData!!.forwardCount!!.toInt())
        }

        // Both branches set the icon and the count colour, so rebinding with a changed favoured
        // flag replaces the previous look completely.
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
        articleSelected = replying
    }

    fun onFavourClick() {
        // An already favoured inner only shows a toast, so favouring cannot be undone from here.
        if (commentRepository.innerData!!.favoured!!) {
            Toast.makeText(activity, activity.getString(R.string.inner_detail_favoured), Toast.LENGTH_SHORT).show()
        } else {
            setArticleSelected(true)
        }
    }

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

    /**
     * Returns the recording start time, not an elapsed duration.
     */
    fun getRecordTime(): Long {
        return recordStartTime
    }

    /**
     * Every consumer receives this instance and reads state back through the getters above.
     */
    fun setupListeners() {
        val replyDeleteView = mainView.find<View>(R.id.inner_detail_reply_delete)

        // The input view is handed over first, so it is set before any listener below is
        // subscribed.
        commentRepository.setInputView(mainView.findViewById<View>(R.id.inner_detail_edit) as? SpEditText)

        c.g.a.c.b_2.a(replyDeleteView).a(fragment.c()).a(1, TimeUnit.SECONDS).b(ReplyResetConsumer(this))

        val unfocusedArea = mainView.find<View>(R.id.inner_detail_comment_unfocused_content)

        c.g.a.c.b_2.a(unfocusedArea).a(fragment.c()).a(1, TimeUnit.SECONDS).b(ReloadConsumer(this))

        c.g.a.d.d_2.b(mainView.find<TextView>(R.id.inner_detail_edit)).a(fragment.c()).b(SendButtonStyleConsumer(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_edit)).a(fragment.c()).b(DetailLayoutConsumer(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_comment_layout)).a(fragment.c()).b(ReloadConsumer2(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_send_button)).a(fragment.c()).a(1, TimeUnit.SECONDS).b(SendButtonClickConsumer(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_favour_layout)).a(fragment.c()).a(200, TimeUnit.MILLISECONDS).b(FavourLayoutClick(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_forward_layout)).a(fragment.c()).a(1, TimeUnit.SECONDS).b(ForwardLayoutClick(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_image_button)).a(fragment.c()).a(1, TimeUnit.SECONDS).b(StoragePermissionConsumer2(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_delete_select_image)).a(fragment.c()).a(1, TimeUnit.SECONDS).b(ButtonIconsRefreshOnClear(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_delete_select_audio)).a(fragment.c()).a(1, TimeUnit.SECONDS).b(ButtonIconsRefreshOnShow(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_delete_select_red_packet)).a(fragment.c()).a(1, TimeUnit.SECONDS).b(DetailIconsRefresher(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_gallery_button)).a(fragment.c()).a(1, TimeUnit.SECONDS).b(EmptyInputLayoutUpdater(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_soft_button)).a(fragment.c()).a(1, TimeUnit.SECONDS).b(DetailPanelReset(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_audio_button)).a(fragment.c()).a(1, TimeUnit.SECONDS).b(StoragePermissionConsumer(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_red_packet_button)).a(fragment.c()).a(1, TimeUnit.SECONDS).b(RedPacketClickConsumer(this))

        c.g.a.c.b_2.b(mainView.find<View>(R.id.inner_detail_audio_function_button)).a(fragment.c()).b(AudioTouchConsumer(this))

        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_audio_done_button)).a(fragment.c()).a(1, TimeUnit.SECONDS).b(AudioResetConsumer(this))
        c.g.a.c.b_2.a(mainView.find<View>(R.id.inner_detail_audio_delete_button)).a(fragment.c()).a(1, TimeUnit.SECONDS).b(AudioResetConsumer2(this))
    }

}
