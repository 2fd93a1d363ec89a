/*
 * Shows one Inner with its favours, its forward source and its paged comments, and lets the user
 * write a comment from text, a picked image or a voice recording. onCreateView takes the shared
 * view model from InnerDetailActivity, sets up the sensor, audio, wake lock and recording folder,
 * and builds the layout. onActivityCreated then reads the intent extras, subscribes to the view
 * model's streams, wires the controls and calls loadDetail. Comment pages go either to
 * bindComments, which installs a fresh adapter, or to appendComments, which adds to the current
 * one, and both advance the paging state kept in the view model. One MediaPlayer plays both
 * comment audio and the user's own recording, while a CountDownTimer updates a seconds label and a
 * stored timer factory lets onResume rebuild the countdown from the current position; audio focus
 * is taken and given back around each playback and recording.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.PowerManager
import android.support.v4.widget.NestedScrollView
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.aliyun.player.AliPlayer
import com.loopeer.shadow.ShadowView
import com.sunhapper.spedittool.view.SpEditText
import com.velvitra.inner.activities.InnerDetailActivity
import com.velvitra.inner.components.FileItemsAdapter
import com.velvitra.inner.components.FileItemsView
import com.velvitra.inner.components.InnerDetailAdapter
import com.velvitra.inner.components.LinkItemsAdapter
import com.velvitra.inner.components.LinkItemsView
import com.velvitra.inner.components.PasteSpEditText
import com.velvitra.inner.components.UltraPagerAdapter
import com.velvitra.inner.AppTypefaces.getDefaultTypeface as contentTypeface
import com.velvitra.inner.AppTypefaces.getDefaultTypeface as numberTypeface
import com.velvitra.inner.services.CommentData
import com.velvitra.inner.services.CommentPlayingAudioMsg
import com.velvitra.inner.services.FavourData
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.GalleryData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.Link
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.createInnerImage
import com.velvitra.inner.util.divideCeil
import com.velvitra.inner.util.encodeFileName
import com.velvitra.inner.util.encodeId
import com.velvitra.inner.util.formatCount
import com.velvitra.inner.util.formatSeconds
import com.velvitra.inner.util.hexColor
import com.velvitra.inner.util.htmlContent
import com.velvitra.inner.util.onSingleClick
import com.velvitra.inner.util.parseCreateTime
import com.velvitra.inner.util.screenWidthDp
import com.velvitra.inner.util.setAudioFocus
import com.velvitra.inner.util.uriToPath
import com.velvitra.xiner.R
import com.tmall.ultraviewpager.UltraViewPager
import com.trello.rxlifecycle2.components.support.RxFragment
import de.hdodenhof.circleimageview.CircleImageView
import eightbitlab.com.blurview.BlurView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.support.v4.dip
import org.jetbrains.anko.support.v4.toast
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Extends RxFragment so that every stream subscribed here can be tied to this fragment's lifecycle
 * through bindToLifecycle().
 */
class InnerDetailFragment : RxFragment() {

    private var currentCommentId: String? = null

    private var currentInnerId: Long = 0

    private var detailView: View? = null

    private var listScrolled: Boolean = false
    /**
     * Last vertical scroll position of the detail NestedScrollView, kept up to date by the scroll
     * listener that bindComments installs.
     */
    private var scrollOffset: Int = 0
    /**
     * Adapter position of the most recently tapped comment, written by commentClickListener just
     * before the comment input is focused.
     */
    private var currentCommentIndex: Int = 0

    /**
     * Set through footerBindListener while buildInnerView creates the 60 dp footer row, so it
     * stays null until that layout has been built.
     */
    private var favourLayout: LinearLayout? = null

    /**
     * Holds the unread block created in buildInnerView; that block is visible only when the
     * Inner's isNotice flag is true.
     */
    private var unreadLayout: LinearLayout? = null

    /**
     * Looked up in onActivityCreated; bindComments and appendComments dereference it with !!, so
     * they need that lookup to have run first.
     */
    private var commentList: RecyclerView? = null

    /**
     * Assigned in onCreateView from the hosting InnerDetailActivity, so the fragment and the
     * activity share one view model; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var innerDetailVM: InnerDetailViewModel

    /**
     * Stays at -1 until playAudio stores the adapter position of the comment whose audio is
     * playing.
     */
    var currentPlayIndex: Int = -1
    /**
     * playIcon, playTimeText and playbackLayout are the row views handed to playAudio, kept so
     * later code can reach the row that is playing.
     */
    var playIcon: ImageView? = null
    var playTimeText: TextView? = null

    /* 当前播放的音频 */
    private var playingAudioMsg: CommentPlayingAudioMsg = CommentPlayingAudioMsg("", -1)
    /**
     * Length in whole seconds of the clip last started by playAudio, taken from
     * divideCeil(mediaPlayer.duration, 1000).
     */
    var audioDuration: Int = 0
    var playbackLayout: LinearLayout? = null

    /**
     * Created in onCreateView as a PROXIMITY_SCREEN_OFF_WAKE_LOCK with reference counting turned
     * off, so a single release undoes any number of acquires.
     */
    var wakeLock: PowerManager.WakeLock? = null
        private set
    /**
     * Starts at -1; playAudio sets it to 1 when it acquires the wake lock because no headset is
     * connected.
     */
    var wakeLockState: Int = -1

    var audioManager: AudioManager? = null
        private set

    /* 录音所需属性 */
    var recorder: MediaRecorder? = null
        private set
    /**
     * File name inside audioDir of the current recording; startRecording sets it, stopRecording
     * joins it to audioDir, and resetCommentAudio clears it.
     */
    var audioFileName: String = ""
    /**
     * Wall-clock milliseconds taken when startRecording begins.
     */
    var recordStartTime: Long = 0L
    /**
     * Folder for recorded comment audio, built in onCreateView under the app's external documents
     * directory and the encoded user id.
     */
    private var audioDir = ""
    /**
     * Timer that counts recording seconds and calls stopRecording when it runs out; it is
     * cancelled in stopRecording and onDestroy.
     */
    private var recordTimer: CountDownTimer? = null

    /**
     * Language code of the current configuration locale, read once in onCreateView.
     */
    private var languageCode: String = "en"

    /* 播放所需属性 */
    val mediaPlayer = MediaPlayer()
    /**
     * The countdown for whichever playback is running; it is cancelled before a new playback
     * starts, on pause and on destroy.
     */
    private var playbackTimer: CountDownTimer? = null
    /**
     * Builds a playback countdown for a given number of milliseconds. Keeping the builder instead
     * of only the timer lets onResume create a new countdown for the remaining time, and the new
     * countdown keeps the same captured seconds counter.
     */
    private var playbackTimerFactory: ((Long) -> CountDownTimer)? = null

    /**
     * True while the comment input is shown as focused; only updateCommentFocus changes it.
     */
    var commentFocused = false
        private set

    /**
     * Compared with 71 in onActivityResult before more gallery images are added.
     */
    private var galleryImageCount = 0

    /**
     * Chooses which file list refreshFileList rebuilds: the forwarded source's list when true, the
     * Inner's own list when false.
     */
    private var forwardDisplay = false

    private var fileListVisible = true

    /**
     * Read from the "focusComment" intent extra in onActivityCreated, defaulting to false.
     */
    private var focusComment = false

    private var audioIcon: ImageView? = null

    /**
     * One listener instance, passed to every setAudioFocus call, both when focus is requested and
     * when it is given up.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { }

    /**
     * Paused in onPause, started in onResume, and stopped and released in onDestroy when it is
     * non-null.
     */
    private var player: AliPlayer? = null

    /**
     * Built with a reference to this fragment and passed to the chain that stopRecording starts
     * for the finished recording file.
     */
    private val convertCallback = AudioConvertCallback(this)

    /**
     * Dims the screen during comment playback: a reading of 0 from the proximity sensor acquires
     * the screen-off wake lock, and any other reading releases it.
     */
    private val proximityListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            // A proximity event carries the distance in values[0]; a null event or array ends the
            // callback.
            val distance = event?.values?.get(0) ?: return
            // Outside playback the sensor is ignored, so a reading at zero distance cannot turn
            // the screen off while nothing is playing.
            if (!mediaPlayer.isPlaying) return
            if (distance == 0f) wakeLock?.acquire() else wakeLock?.release()
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    /**
     * Handed to InnerDetailAdapter; tapping a comment records its position and shows the comment
     * input as focused.
     */
    private val commentClickListener: (CommentData, Int) -> Unit = { _, position ->
        currentCommentIndex = position
        updateCommentFocus(true)
    }
    /**
     * Passed as a function instead of a value, so the adapter reads the current playingAudioMsg
     * each time it asks.
     */
    private val playingAudioProvider: () -> CommentPlayingAudioMsg = { playingAudioMsg }
    private val commentDeleteListener: (CommentData) -> Unit = { }
    private val fileSelectListener: (Int) -> Unit = { }
    private val fileRemoveListener: (Int) -> Unit = { }
    private val videoClickListener: (VideoData) -> Unit = { }
    /**
     * Routes the adapter's play requests to playAudio together with the row's icon, time label and
     * layout.
     */
    private val audioPlayListener: (String, Int, ImageView, TextView, LinearLayout) -> Unit =
            { data, position, icon, timeText, layout -> playAudio(data, position, icon, timeText, layout) }
    private val mentionListener: (Boolean, Long) -> Unit = { _, _ -> }
    /**
     * Called from inside buildInnerView with the footer row, which is how favourLayout gets its
     * value.
     */
    private val footerBindListener: (LinearLayout) -> Unit = { layout -> favourLayout = layout }
    private val galleryPageListener: () -> Unit = { }
    private val imageClickListener: (Int) -> Unit = { }
    private val galleryClickListener: (GalleryData) -> Unit = { }
    private val galleryItemListener: (View, Int, Int, String) -> Unit = { _, _, _, _ -> }
    private val timeChangeListener: (Long) -> Unit = { }
    /**
     * Rebuilds the attachment file list for whichever Inner forwardDisplay selects.
     */
    private val refreshListener: () -> Unit = { refreshFileList() }

    /**
     * Ends a recording that is running and hands the saved file to the chain that receives
     * convertCallback. A call made when recorder is null does nothing.
     */
    private fun stopRecording() {
        if (recorder != null) {
            try {
                // The timer is cancelled first so its onFinish cannot call stopRecording a second
                // time. The recorder is then stopped, released and set to null, which lets
                // startRecording create a new one.
                recordTimer!!.cancel()
                recorder!!.stop()
                recorder!!.release()
                recorder = null
                // Gives back the audio focus that startRecording requested.
                setAudioFocus(audioManager!!, false, focusListener)
                val file = File(audioDir + audioFileName)
                // 录音转换为 MP3
                d.a.a.c_2.a(context!!).a(file).a(d.a.a.b.a_2.MP3).a(convertCallback).a()
            } catch (ex: RuntimeException) {
                // MediaRecorder.stop throws a RuntimeException when the recording holds no valid
                // data, for example when it is stopped right after starting. The recorder is then
                // reset, released and dropped.
                recorder!!.reset()
                recorder!!.release()
                recorder = null
                // Removes the partial file so that a broken recording is not left behind in
                // audioDir.
                val file = File(audioDir + audioFileName)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

    /**
     * Builds the favour row: the count, a label, and a strip of overlapping round avatars. For
     * example, 5 favours give 5 avatars, and 12 favours give the first 7 avatars followed by a
     * "more" tile.
     */
    private fun buildFavourView(context: Context, list: List<FavourData>): View =
            with(AnkoContext.create(context)) {
                linearLayout {
                    // A click handler is attached only when there is at least one favour.
                    if (list.isNotEmpty()) {
                        onSingleClick { }
                    }
                    textView {
                        text = formatCount(list.size)
                        textColor = hexColor("#FF444444")
                        textSize = 13f
                        typeface = numberTypeface()
                    }.lparams {
                        gravity = Gravity.CENTER
                        leftMargin = dip(16)
                        rightMargin = dip(2)
                    }
                    textView {
                        text = owner.getString(R.string.inner_detail_favour_count)
                        textColor = hexColor("#FF777777")
                        textSize = 11f
                    }.lparams {
                        gravity = Gravity.CENTER
                        weight = 1f
                    }
                    // Below 8 favours every favour gets an avatar. At 8 or more the row shows 7
                    // avatars and a "more" tile, so the strip never holds more than 8 circles.
                    if (list.size < 8) {
                        for (i in 0 until list.size) {
                            cardView {
                                radius = dip(16).toFloat()
                                cardElevation = 0f
                                setCardBackgroundColor(hexColor("#FFFFFFFF"))
                                // A 28 dp image placed at a 2 dp offset inside a white 32 dp card
                                // leaves a 2 dp white ring around each avatar. A userStatus of -1
                                // shows the default avatar instead of the user's picture.
                                ankoView({ CircleImageView(it) }, 0) {
                                    (if (list[i].userStatus == -1) e.a.a.c_2.a(this).a(R.drawable.default_avatar)
                                    else e.a.a.c_2.a(this).a(list[i].avatar)).a(this)
                                }.lparams {
                                    height = dip(28)
                                    width = dip(28)
                                    topMargin = dip(2)
                                    leftMargin = dip(2)
                                }
                            }.lparams {
                                width = dip(32)
                                height = dip(32)
                                // The -6 dp left margin makes each circle overlap the one before
                                // it.
                                leftMargin = dip(-6)
                                // Only the last avatar gets the 16 dp right margin, which keeps
                                // the strip off the row's edge.
                                if (i == list.size - 1) {
                                    rightMargin = dip(16)
                                }
                                gravity = Gravity.CENTER
                            }
                        }
                    } else {
                        // 0..6 is inclusive, so this loop draws 7 avatars. Unlike the branch
                        // above, none of them gets the end margin, because the "more" tile that
                        // follows takes it.
                        for (i in 0..6) {
                            cardView {
                                radius = dip(16).toFloat()
                                cardElevation = 0f
                                setCardBackgroundColor(hexColor("#FFFFFFFF"))
                                ankoView({ CircleImageView(it) }, 0) {
                                    (if (list[i].userStatus == -1) e.a.a.c_2.a(this).a(R.drawable.default_avatar)
                                    else e.a.a.c_2.a(this).a(list[i].avatar)).a(this)
                                }.lparams {
                                    height = dip(28)
                                    width = dip(28)
                                    topMargin = dip(2)
                                    leftMargin = dip(2)
                                }
                            }.lparams {
                                width = dip(32)
                                height = dip(32)
                                leftMargin = dip(-6)
                                gravity = Gravity.CENTER
                            }
                        }
                        // 超过 7 个头像时显示“更多”
                        cardView {
                            radius = dip(16).toFloat()
                            cardElevation = 0f
                            setCardBackgroundColor(hexColor("#FFFFFFFF"))
                            cardView {
                                radius = dip(14).toFloat()
                                cardElevation = 0f
                                setCardBackgroundColor(hexColor("#FFE3E4E5"))
                                relativeLayout {
                                    imageView {
                                        imageResource = R.drawable.ic_more_small
                                    }.lparams {
                                        width = dip(15)
                                        height = dip(3)
                                        addRule(RelativeLayout.CENTER_VERTICAL)
                                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                                    }
                                }.lparams {
                                    width = matchParent
                                    height = matchParent
                                }
                            }.lparams {
                                height = dip(28)
                                width = dip(28)
                                topMargin = dip(2)
                                leftMargin = dip(2)
                            }
                        }.lparams {
                            width = dip(32)
                            height = dip(32)
                            leftMargin = dip(-6)
                            gravity = Gravity.CENTER
                            // The "more" tile sits last in the row, so it carries the 16 dp end
                            // margin.
                            rightMargin = dip(16)
                        }
                    }
                    lparams {
                        width = matchParent
                        height = matchParent
                    }
                }
            }

    /**
     * Builds the header for an Inner: its text, images, video cover, files, links and unread
     * block, then the forwarded source or a "deleted" notice, and finally the favour footer and
     * the comment-count row.
     */
    private fun buildInnerView(inner: Inner, activity: Activity): View =
            with(AnkoContext.create(activity)) {
                verticalLayout {
                    backgroundColor = Color.WHITE
                    verticalLayout {
                        // The text view is added only when the content is not empty and the type
                        // is not 5.
                        if (inner.content != "" && inner.type != 5) {
                            textView {
                                text = inner.content
                                textSize = 15f
                                textColor = hexColor("#FF333333")
                                typeface = contentTypeface()
                                // Selectable text lets the user copy from the content.
                                setTextIsSelectable(true)
                            }.lparams {
                                height = wrapContent
                                bottomMargin = dip(6)
                            }
                        }
                        // These images come from the view model's current Inner rather than from
                        // the inner parameter, so getInner() must already be non-null here.
                        verticalLayout {
                            id = R.id.inner_detail_images
                            val images = ArrayList<ImageView>()
                            for (i in 0 until innerDetailVM.getInner()!!.images.size) {
                                addView(createInnerImage(images, innerDetailVM.getInner()!!, this@InnerDetailFragment.activity!!, i))
                            }
                        }
                        // A video gets a cover image with a round blurred play button in its
                        // centre.
                        if (inner.video != null) {
                            cardView {
                                radius = dip(2).toFloat()
                                setCardBackgroundColor(hexColor("#00D8D8D8"))
                                elevation = 0f
                                // Declared outside the nested builder so that the BlurView created
                                // inside can be set up once the whole card exists.
                                var blurView: BlurView? = null
                                relativeLayout {
                                    imageView {
                                        e.a.a.c_2.a(this).a(inner.video!!.coverUri).a(this)
                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                    }.lparams {
                                        width = matchParent
                                        height = matchParent
                                    }
                                    cardView {
                                        cardElevation = 0f
                                        radius = dip(20).toFloat()
                                        setCardBackgroundColor(hexColor("#4D000000"))
                                        blurView = ankoView({ BlurView(it) }, 0) {
                                            relativeLayout {
                                                imageView {
                                                    imageResource = R.drawable.ic_video_play
                                                }.lparams {
                                                    addRule(RelativeLayout.CENTER_IN_PARENT)
                                                }
                                            }
                                        }
                                    }.lparams {
                                        width = dip(40)
                                        height = dip(40)
                                        addRule(RelativeLayout.CENTER_IN_PARENT)
                                    }
                                }.lparams {
                                    width = matchParent
                                    height = matchParent
                                }
                                // Runs after the relativeLayout block, which assigns blurView; the
                                // !! depends on that block having run.
                                blurView!!.a(this).a(eightbitlab.com.blurview.j_2(activity)).a(10f).a(true)
                                onSingleClick { }
                            }.lparams {
                                // The card keeps a 16:9 shape across the width left after the 19
                                // dp side margins of the enclosing layout (2 × 19 = 38). On a 360
                                // dp screen this is (360 − 38) × 9 / 16 = 2898 / 16, about 181 dp.
                                height = dip(((screenWidthDp(owner) - 38) * 9 / 16).toFloat())
                                width = matchParent
                                verticalMargin = dip(8)
                            }
                        }
                        ankoView({ FileItemsView(it) }, 0) {
                            id = R.id.inner_detail_file_list_layout
                            // The casts need the lists to be MutableList instances at run time, or
                            // a ClassCastException is thrown.
                            setAdapter(FileItemsAdapter(1, inner.files as MutableList<FileData>, fileSelectListener, fileRemoveListener, null))
                            divider = null
                            dividerHeight = 0
                            backgroundColor = Color.parseColor("#FFFFFF")
                        }.lparams {
                            width = matchParent
                        }
                        ankoView({ LinkItemsView(it) }, 0) {
                            setAdapter(LinkItemsAdapter(inner.links as MutableList<Link>, null, "detail"))
                            divider = null
                            dividerHeight = 0
                            backgroundColor = Color.parseColor("#FFFFFF")
                        }.lparams {
                            width = matchParent
                        }
                        // 通知类动态的未读提示
                        unreadLayout = verticalLayout {
                            // isNotice is unwrapped with !!, so an Inner without the flag throws
                            // here.
                            if (inner.isNotice!!) {
                                visibility = View.VISIBLE
                            } else {
                                visibility = View.GONE
                            }
                            view {
                                backgroundColor = hexColor("#E3E4E5")
                            }.lparams {
                                width = matchParent
                                height = dip(0.5f)
                            }
                            verticalLayout {
                                id = R.id.inner_detail_unread_layout
                                // INVISIBLE instead of GONE keeps the space the block would fill.
                                visibility = View.INVISIBLE
                                linearLayout {
                                    textView {
                                        id = R.id.inner_detail_unread_msg
                                        textColor = hexColor("#444444")
                                        textSize = 14f
                                    }
                                    textView {
                                        id = R.id.inner_detail_unread_view_detail
                                        text = owner.getString(R.string.inner_detail_view_detail)
                                        textColor = hexColor("#7A8DA8")
                                        textSize = 14f
                                        onSingleClick { }
                                    }
                                }.lparams {
                                    topMargin = dip(20)
                                    gravity = Gravity.CENTER
                                }
                                // The outer 32 dp card in the accent colour wraps an inner 30 dp
                                // white card with a 1 dp margin, which draws a 1 dp accent outline
                                // around the button.
                                cardView {
                                    id = R.id.inner_detail_set_unread_button
                                    elevation = 0f
                                    setCardBackgroundColor(hexColor("#66C2B9"))
                                    radius = dip(16).toFloat()
                                    cardView {
                                        elevation = 0f
                                        setCardBackgroundColor(hexColor("#FFFFFF"))
                                        radius = dip(15).toFloat()
                                        linearLayout {
                                            textView {
                                                id = R.id.inner_detail_set_unread_button_text
                                                text = owner.getString(R.string.inner_detail_set_read)
                                                textSize = 14f
                                                textColor = hexColor("#66C2B9")
                                            }.lparams {
                                                gravity = Gravity.CENTER
                                                horizontalMargin = dip(22)
                                            }
                                        }.lparams {
                                            height = matchParent
                                        }
                                    }.lparams {
                                        width = wrapContent
                                        height = dip(30)
                                        margin = dip(1)
                                    }
                                    onSingleClick { }
                                }.lparams {
                                    width = wrapContent
                                    height = dip(32)
                                    gravity = Gravity.CENTER
                                    topMargin = dip(12)
                                    bottomMargin = dip(21)
                                }
                            }
                        }.lparams {
                            topMargin = dip(16)
                            width = matchParent
                        }
                    }.lparams {
                        width = matchParent
                        height = wrapContent
                        topMargin = dip(7)
                        // These 19 dp side margins are the 38 dp taken off the screen width in the
                        // video height above.
                        horizontalMargin = dip(19)
                    }
                    // 转发的原动态
                    if (inner.sourceInner != null) {
                        // The forwarded source is drawn on a light grey panel, using the same
                        // parts as the Inner's own body.
                        verticalLayout {
                            backgroundColor = hexColor("#F7F7F7")
                            verticalLayout {
                                linearLayout {
                                    ankoView({ CircleImageView(it) }, 0) {
                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                        (if (inner.sourceInner!!.userStatus == -1) e.a.a.c_2.a(this).a(R.drawable.default_avatar)
                                        else e.a.a.c_2.a(this).a(inner.sourceInner!!.avatar)).a(this)
                                    }.lparams {
                                        width = dip(18)
                                        height = dip(18)
                                    }
                                    textView {
                                        // A source author whose userStatus is -1 is shown with the
                                        // cancelled-account label instead of a name.
                                        text = if (inner.sourceInner!!.userStatus == -1) {
                                            getString(R.string.settings_account_canceled)
                                        } else {
                                            inner.sourceInner!!.originName
                                        }
                                        textSize = 13f
                                        singleLine = true
                                        ellipsize = TextUtils.TruncateAt.END
                                        textColor = hexColor("#555555")
                                    }.lparams {
                                        leftMargin = dip(6)
                                        weight = 1f
                                        width = matchParent
                                    }
                                    textView {
                                        // The count is added directly after the label text, with
                                        // nothing placed in between.
                                        text = getString(R.string.inner_detail_forward_count) + inner.sourceInner!!.forwardCount
                                        textSize = 13f
                                        textColor = hexColor("#AAAAAA")
                                    }
                                }.lparams {
                                    width = matchParent
                                }
                                if (inner.sourceInner!!.content != "") {
                                    val contentView = textView {
                                        textSize = 14f
                                        textColor = hexColor("#FF333333")
                                        typeface = contentTypeface()
                                        setTextIsSelectable(true)
                                    }.lparams {
                                        height = wrapContent
                                        topMargin = dip(8)
                                        bottomMargin = dip(6)
                                    }
                                    // The source content goes through htmlContent and
                                    // Html.fromHtml and is set as SPANNABLE, so the markup shows
                                    // as styled text.
                                    contentView.setText(Html.fromHtml(htmlContent(inner.sourceInner!!.content!!)), TextView.BufferType.SPANNABLE)
                                }
                                // Unlike the Inner's own images, these come from sourceInner,
                                // which is passed to createInnerImage.
                                verticalLayout {
                                    val images = ArrayList<ImageView>()
                                    for (i in 0 until inner.sourceInner!!.images.size) {
                                        addView(createInnerImage(images, inner.sourceInner!!, this@InnerDetailFragment.activity!!, i))
                                    }
                                }
                                if (inner.sourceInner!!.video != null) {
                                    cardView {
                                        radius = dip(2).toFloat()
                                        setCardBackgroundColor(hexColor("#00D8D8D8"))
                                        elevation = 0f
                                        var blurView: BlurView? = null
                                        relativeLayout {
                                            imageView {
                                                e.a.a.c_2.a(this).a(inner.sourceInner!!.video!!.coverUri).a(this)
                                                scaleType = ImageView.ScaleType.CENTER_CROP
                                            }.lparams {
                                                width = matchParent
                                                height = matchParent
                                            }
                                            cardView {
                                                cardElevation = 0f
                                                radius = dip(20).toFloat()
                                                setCardBackgroundColor(hexColor("#4D000000"))
                                                blurView = ankoView({ BlurView(it) }, 0) {
                                                    relativeLayout {
                                                        imageView {
                                                            imageResource = R.drawable.ic_video_play
                                                        }.lparams {
                                                            addRule(RelativeLayout.CENTER_IN_PARENT)
                                                        }
                                                    }
                                                }
                                            }.lparams {
                                                width = dip(40)
                                                height = dip(40)
                                                addRule(RelativeLayout.CENTER_IN_PARENT)
                                            }
                                        }.lparams {
                                            width = matchParent
                                            height = matchParent
                                        }
                                        blurView!!.a(this).a(eightbitlab.com.blurview.j_2(activity)).a(10f).a(true)
                                        onSingleClick { }
                                    }.lparams {
                                        // Unlike the Inner's own video card, this one uses a fixed
                                        // 159 dp height.
                                        height = dip(159)
                                        width = matchParent
                                        verticalMargin = dip(8)
                                    }
                                }
                                // Files are drawn only when the list exists and has items.
                                if (inner.sourceInner!!.files != null) {
                                    if (inner.sourceInner!!.files.isNotEmpty()) {
                                        ankoView({ FileItemsView(it) }, 0) {
                                            id = R.id.inner_detail_forward_file_list_layout
                                            setAdapter(FileItemsAdapter(1, inner.sourceInner!!.files as MutableList<FileData>, fileSelectListener, fileRemoveListener, null))
                                            divider = null
                                            dividerHeight = 0
                                            backgroundColor = hexColor("#F7F7F7")
                                        }.lparams {
                                            width = matchParent
                                            // When the source has no text, the 8 dp top margin
                                            // stands in for the gap that text would have left.
                                            if (inner.sourceInner!!.content.isNullOrEmpty()) {
                                                topMargin = dip(8)
                                            }
                                        }
                                    }
                                }
                                if (inner.sourceInner!!.links != null) {
                                    if (inner.sourceInner!!.links.isNotEmpty()) {
                                        ankoView({ LinkItemsView(it) }, 0) {
                                            setAdapter(LinkItemsAdapter(inner.sourceInner!!.links as MutableList<Link>, null, "detail"))
                                            divider = null
                                            dividerHeight = 0
                                            backgroundColor = hexColor("#F7F7F7")
                                        }.lparams {
                                            width = matchParent
                                            // Links get the 8 dp top margin only when there is
                                            // neither source text nor any file, so that nothing
                                            // above already provides the gap.
                                            if (inner.sourceInner!!.content.isNullOrEmpty()) {
                                                if (inner.sourceInner!!.files.size == 0) {
                                                    topMargin = dip(8)
                                                }
                                            }
                                        }
                                    }
                                }
                            }.lparams {
                                width = matchParent
                                height = wrapContent
                                verticalMargin = dip(16)
                                horizontalMargin = dip(16)
                            }
                        }.lparams {
                            width = matchParent
                            height = wrapContent
                        }
                    }
                    // The notice is shown only when sourceInnerDeleted is present and true; null
                    // and false both skip it.
                    if (inner.sourceInnerDeleted != null) {
                        if (inner.sourceInnerDeleted!!) {
                            verticalLayout {
                                backgroundColor = hexColor("#F7F7F7")
                                textView {
                                    text = getString(R.string.messages_inner_delete_tips)
                                    textSize = 15f
                                    textColor = hexColor("#CCCCCC")
                                }.lparams {
                                    verticalMargin = dip(16)
                                    horizontalMargin = dip(17)
                                }
                            }.lparams {
                                height = dip(53)
                                width = matchParent
                            }
                        }
                    }
                    view {
                        backgroundColor = Color.parseColor("#E0E2E7")
                    }.lparams {
                        width = matchParent
                        height = dip(0.5f)
                        horizontalMargin = dip(16)
                    }
                    linearLayout {
                        backgroundColor = hexColor("#FFFFFFFF")
                        // Passes this row to footerBindListener, which stores it in favourLayout
                        // for the favour strip.
                        footerBindListener(this)
                    }.lparams {
                        width = matchParent
                        height = dip(60)
                    }
                    view {
                        backgroundColor = Color.parseColor("#E0E2E7")
                    }.lparams {
                        width = matchParent
                        height = dip(0.5f)
                        horizontalMargin = dip(16)
                    }
                    linearLayout {
                        backgroundColor = hexColor("#FFFFFFFF")
                        textView {
                            id = R.id.inner_detail_comment_tip_count
                            // commentsCount is unwrapped with !!, so it must be set on the Inner.
                            text = formatCount(inner.commentsCount!!)
                            textColor = hexColor("#FF444444")
                            textSize = 13f
                            typeface = numberTypeface()
                        }.lparams {
                            gravity = Gravity.CENTER
                            leftMargin = dip(16)
                            rightMargin = dip(2)
                        }
                        textView {
                            text = activity.getString(R.string.inner_detail_comment_count)
                            textColor = hexColor("#FF777777")
                            textSize = 11f
                        }.lparams {
                            gravity = Gravity.CENTER
                            weight = 1f
                        }
                    }.lparams {
                        width = matchParent
                        height = dip(60)
                    }
                    // The outer column fills the width; its height comes from what it contains.
                    lparams {
                        width = matchParent
                    }
                }
            }

    /**
     * Builds the fragment's whole layout through innerDetailLayout with the space data and its
     * members; the result of buildSpaceView is what onCreateView returns.
     */
    private fun buildSpaceView(data: SpaceData?, list: List<SpaceMemberData>): View =
            UI { innerDetailLayout(this@InnerDetailFragment, list, data) }.view

    /**
     * Plays one comment's audio from data and counts its seconds down in that row's time label.
     * Calling it again for another row cancels the old countdown and resets the shared player, so
     * only one clip plays at a time.
     */
    private fun playAudio(data: String, position: Int, icon: ImageView, timeText: TextView, layout: LinearLayout) {
        playIcon = icon
        playTimeText = timeText
        playbackLayout = layout
        currentPlayIndex = position
        // Cancels the previous clip's countdown so it cannot keep writing into the old row's
        // label.
        playbackTimer?.cancel()

        // 未连接耳机时使用距离感应息屏
        if (wakeLock != null) {
            // The screen-off wake lock is acquired only when neither Bluetooth A2DP nor a wired
            // headset is on, so audio that plays through a headset leaves the screen alone.
            if (!audioManager!!.isBluetoothA2dpOn) {
                if (!audioManager!!.isWiredHeadsetOn) {
                    wakeLock!!.acquire()
                    wakeLockState = 1
                }
            }
        }

        icon.imageResource = R.drawable.ic_audio_stop_green
        // setDataSource() is accepted only while the player is idle, so any previous playback is
        // reset first.
        mediaPlayer.reset()
        // prepare() is synchronous and blocks this thread until the source is ready, so duration
        // is valid once start returns.
        mediaPlayer.setDataSource(data)
        mediaPlayer.prepare()
        mediaPlayer.start()

        setAudioFocus(audioManager!!, true, focusListener)

        // The clip length in whole seconds drives the label; audioDuration keeps a copy.
        val duration = divideCeil(mediaPlayer.duration, 1000)
        audioDuration = duration
        // The closures below capture remaining, so any timer the factory builds later, including
        // one rebuilt in onResume, goes on counting down from the last shown value.
        var remaining = duration
        playbackTimerFactory = { millis ->
            object : CountDownTimer(millis, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Shows the current value and then decrements it. A 5-second clip therefore
                    // shows 5, 4, 3, 2, 1 on the ticks.
                    timeText.text = formatSeconds(remaining)
                    remaining--
                }

                // When the countdown ends, the label goes back to the full length, the player
                // returns to idle, the wake lock is released and audio focus is given back.
                override fun onFinish() {
                    timeText.text = formatSeconds(duration)
                    mediaPlayer.reset()
                    wakeLock?.release()
                    setAudioFocus(audioManager!!, false, focusListener)
                }
            }
        }
        // The extra 1000 ms gives the countdown one more tick than the clip's seconds, because
        // CountDownTimer ticks once at the start. A 4200 ms clip gets a 5200 ms timer.
        playbackTimer = playbackTimerFactory!!(mediaPlayer.duration.toLong() + 1000).start()
    }

    private fun insertMention(nickName: String, userId: Long) {
        (view?.findViewById<View>(R.id.inner_detail_edit) as SpEditText)
                .a("@" + nickName + " ", true, userId, ForegroundColorSpan(resources.getColor(R.color.colorPrimaryLight)))
        (view?.findViewById<View>(R.id.inner_detail_comment_unfocused_content) as TextView).text = innerDetailVM.getCommentText()
        (view?.findViewById<View>(R.id.inner_detail_comment_mention_shadow) as ShadowView).visibility = View.GONE
        (view?.findViewById<View>(R.id.inner_detail_edit_layout) as LinearLayout).elevation = dip(20).toFloat()
    }

    /**
     * Adds a further page of comments to the current adapter. A non-empty page updates the paging
     * state in the view model: last page size, the creation time of the last comment, and the
     * offset, which goes from 20 to 30 after a page of 10.
     */
    private fun appendComments(comments: List<CommentData>) {
        if (comments.isNotEmpty()) {
            innerDetailVM.setLastPageSize(comments.size)
            // The last element is the oldest in the page, and its time is kept for the next
            // request.
            innerDetailVM.setLastCommentTime(parseCreateTime(comments[comments.size - 1].createAt))
            innerDetailVM.setCommentOffset(innerDetailVM.getCommentOffset() + comments.size)
            (view?.findViewById<View>(R.id.inner_detail_empty_comment) as LinearLayout).visibility = View.GONE
        } else {
            (view?.findViewById<View>(R.id.inner_detail_empty_comment) as LinearLayout).visibility = View.VISIBLE
        }

        // Requires bindComments to have installed an InnerDetailAdapter; any other adapter, or
        // none, fails the cast.
        val adapter = commentList!!.adapter as InnerDetailAdapter
        adapter.addComments(comments as MutableList<CommentData>)
        adapter.notifyDataSetChanged()
    }

    /**
     * Loads a page of comments from the view model. With refresh true, the result replaces the
     * list and stops the swipe spinner; otherwise it is appended. bindToLifecycle disposes the
     * request when the fragment's lifecycle ends.
     */
    private fun requestComments(refresh: Boolean) {
        innerDetailVM.loadComments(refresh)
                .b(f.a.j.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(bindToLifecycle())
                .a { comments ->
                    if (refresh) {
                        // On refresh the list is rebuilt through bindComments instead of being
                        // appended to.
                        bindComments(comments)
                        (view?.findViewById<View>(R.id.inner_detail_refresh) as SwipeRefreshLayout).isRefreshing = false
                    } else appendComments(comments)
                }
    }

    /**
     * Fills the gallery carousel with the given galleries and the view model's gallery list, using
     * horizontal scrolling and an indicator coloured with the two hex colours.
     */
    private fun bindGalleries(galleries: List<GalleryData>) {
        val galleryList = innerDetailVM.getGalleryList()
        val pager = view?.findViewById<View>(R.id.inner_detail_gallery_carousel) as UltraViewPager
        pager.setScrollMode(UltraViewPager.b_2.HORIZONTAL)
        pager.setAdapter(UltraPagerAdapter(galleries, galleryList, galleryPageListener, galleryClickListener, galleryItemListener))
        pager.e()
        pager.indicator
                .a(UltraViewPager.a_2.HORIZONTAL)
                .b(hexColor("#555555"))
                .e(hexColor("#E3E4E6"))
                .d(dip(10))
                .c(81)
                .a(0, 0, 0, dip(18))
                .a(10)
                .build()
        pager.a(1, true)
    }

    /**
     * Records the focus state and shows both shade layers while the comment input is focused, or
     * hides them when it is not.
     */
    private fun updateCommentFocus(focused: Boolean) {
        commentFocused = focused
        if (focused) {
            (view?.findViewById<View>(R.id.inner_detail_comment_unfocused_shadow) as LinearLayout).visibility = View.VISIBLE
            (view?.findViewById<View>(R.id.inner_detail_unread_msg_fold_shadow) as LinearLayout).visibility = View.VISIBLE
        } else {
            (view?.findViewById<View>(R.id.inner_detail_comment_unfocused_shadow) as LinearLayout).visibility = View.GONE
            (view?.findViewById<View>(R.id.inner_detail_unread_msg_fold_shadow) as LinearLayout).visibility = View.GONE
        }
    }

    /**
     * Replaces the whole comment list with a first page and refreshes everything derived from the
     * Inner: the counts, the favour icon and colour, the scroll tracking and the state for Inners
     * that cannot be commented on. Like appendComments, it advances the paging state only for a
     * non-empty page.
     */
    private fun bindComments(comments: MutableList<CommentData>) {
        if (comments.isNotEmpty()) {
            innerDetailVM.setLastPageSize(comments.size)
            innerDetailVM.setLastCommentTime(parseCreateTime(comments[comments.size - 1].createAt))
            innerDetailVM.setCommentOffset(innerDetailVM.getCommentOffset() + comments.size)
            (view?.findViewById<View>(R.id.inner_detail_empty_comment) as LinearLayout).visibility = View.GONE
        } else {
            (view?.findViewById<View>(R.id.inner_detail_empty_comment) as LinearLayout).visibility = View.VISIBLE
        }

        // Removes every item decoration before the new adapter goes in, so a refresh starts from a
        // list with no decorations.
        while (commentList!!.itemDecorationCount > 0) {
            commentList!!.removeItemDecorationAt(0)
        }

        // spaceId is 0 when the extra is missing. The mention listener is passed only when the
        // view model knows a space for this id; otherwise the adapter receives null.
        val spaceId = this.activity!!.intent.getLongExtra("spaceId", 0)
        val adapter = if (innerDetailVM.getSpace(spaceId) != null) {
            InnerDetailAdapter(
                    context!!,
                    this@InnerDetailFragment.activity!!,
                    spaceId,
                    comments.size,
                    playingAudioProvider,
                    commentClickListener,
                    commentDeleteListener,
                    mentionListener,
                    timeChangeListener,
                    audioPlayListener
            )
        } else {
            InnerDetailAdapter(
                    context!!,
                    this@InnerDetailFragment.activity!!,
                    spaceId,
                    comments.size,
                    playingAudioProvider,
                    commentClickListener,
                    commentDeleteListener,
                    null,
                    timeChangeListener,
                    audioPlayListener
            )
        }
        val innerList = ArrayList<Inner>()
        innerList.add(innerDetailVM.getInner()!!)
        adapter.addComments(comments)
        // Assigning a new adapter drops the rows of the previous page, so a refresh does not show
        // the old comments twice.
        commentList!!.adapter = adapter

        (view?.findViewById<View>(R.id.inner_detail_favour_count) as TextView).text = formatCount(innerDetailVM.getInner()!!.favoursCount!!)
        (view?.findViewById<View>(R.id.inner_detail_comment_count) as TextView).text = formatCount(innerDetailVM.getInner()!!.commentsCount!!)
        (view?.findViewById<View>(R.id.inner_detail_forward_count) as TextView).text = formatCount(innerDetailVM.getInner()!!.forwardCount!!)
        (view?.findViewById<View>(R.id.inner_detail_comment_tip_count) as TextView).text = formatCount(innerDetailVM.getInner()!!.commentsCount!!)

        // A favoured Inner shows the filled icon and a red count; otherwise it shows the empty
        // icon and a grey count.
        val favourCountView: TextView
        val textColor: String
        if (innerDetailVM.getInner()!!.favoured!!) {
            (view?.findViewById<View>(R.id.inner_detail_favour_icon) as ImageView).imageResource = R.drawable.ic_favour
            favourCountView = view?.findViewById<View>(R.id.inner_detail_favour_count) as TextView
            textColor = "#EB5E5E"
        } else {
            (view?.findViewById<View>(R.id.inner_detail_favour_icon) as ImageView).imageResource = R.drawable.ic_no_favour
            favourCountView = view?.findViewById<View>(R.id.inner_detail_favour_count) as TextView
            textColor = "#AAAAAA"
        }
        favourCountView.textColor = hexColor(textColor)

        (view?.findViewById<View>(R.id.inner_detail_scrollview) as NestedScrollView)
                .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    scrollOffset = scrollY
                })

        // When commenting is closed, the edit field is hidden, a notice is shown, the comment area
        // gets an empty click handler, and the empty-list placeholder switches to its
        // closed-comment image and text.
        if (!innerDetailVM.getInner()!!.canComment) {
            (view?.findViewById<View>(R.id.inner_detail_edit) as EditText).visibility = View.GONE
            (view?.findViewById<View>(R.id.inner_detail_can_not_comment) as TextView).visibility = View.VISIBLE
            (view?.findViewById<View>(R.id.inner_detail_comment_layout) as LinearLayout).onSingleClick { }
            (view?.findViewById<View>(R.id.inner_detail_empty_comment_image) as ImageView).imageResource = R.drawable.close_comment
            (view?.findViewById<View>(R.id.inner_detail_empty_comment_text) as TextView).text = getString(R.string.inner_detail_can_not_comment)
        }
    }

    /**
     * Loads the Inner and then asks for the first comment page, so comments are requested only
     * after the Inner itself has arrived. CheckResult is suppressed because the returned
     * subscription is not kept; the lifecycle binding ends it instead.
     */
    @SuppressLint("CheckResult")
    private fun requestInner() {
        innerDetailVM.loadInner()
                .b(f.a.j.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(bindToLifecycle())
                .a { requestComments(true) }
    }

    /**
     * Subscribes to each view-model stream, bound to the lifecycle. New comment pages go to
     * bindComments, further pages go to appendComments, and galleries go to bindGalleries.
     */
    @SuppressLint("CheckResult")
    private fun subscribeViewModel() {
        innerDetailVM.commentsObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { bindComments(it) }
        innerDetailVM.moreCommentsObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { appendComments(it) }
        innerDetailVM.favourObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { }
        innerDetailVM.deleteCommentObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { }
        innerDetailVM.sendCommentObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { }
        innerDetailVM.uploadImageObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { }
        innerDetailVM.uploadAudioObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { }
        innerDetailVM.galleryObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { bindGalleries(it) }
        innerDetailVM.forwardObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { }
        innerDetailVM.fileObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { }
        innerDetailVM.downloadObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { }
        innerDetailVM.membersObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { }
        innerDetailVM.readObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { }
        innerDetailVM.innerObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { }
        innerDetailVM.errorObservable().a(f.a.a.b.b_2.a()).a(bindToLifecycle()).b { }
    }

    /**
     * Connects the comment bar's controls to their actions. It has to run after onCreateView has
     * built the layout, because each findViewById result is cast without a null check.
     */
    private fun bindViewEvents() {
        (view?.findViewById<View>(R.id.inner_detail_edit) as PasteSpEditText).setOnPasteCallback { }
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_gallery_button) as View)
                .a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b { }
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_audio_button) as View)
                .a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b { }
        // Both this delete control and the one below drop the chosen attachment and recolour the
        // send button.
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_delete_select_image) as View)
                .a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b { resetCommentImage() }
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_delete_select_audio) as View)
                .a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b { resetCommentAudio() }
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_image_button) as View)
                .a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b { }
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_soft_button) as View)
                .a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b { }
        // A tap on the body shade takes focus away from the comment input; the comment layout and
        // the unfocused preview give it back.
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_body_shade) as LinearLayout)
                .a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b { updateCommentFocus(false) }
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_comment_layout) as View)
                .a(bindToLifecycle()).b { updateCommentFocus(true) }
        // Events from the swipe layout reload the first page; requestComments(true) also clears
        // the spinner.
        e.g.a.b.b.a.a_2.a(view?.findViewById<View>(R.id.inner_detail_refresh) as SwipeRefreshLayout)
                .a(bindToLifecycle()).b { requestComments(true) }
        e.g.a.d.d_2.b(view?.findViewById<View>(R.id.inner_detail_edit) as TextView)
                .a(bindToLifecycle()).b { }
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_send_button) as View)
                .a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b { }
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_favour_layout) as View)
                .a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b { }
        e.g.a.c.a_2.b(view?.findViewById<View>(R.id.inner_detail_audio_function_button) as View)
                .a(bindToLifecycle()).b { }
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_audio_delete_button) as View)
                .a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b { resetCommentAudio() }
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_comment_unfocused_content) as TextView)
                .a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b { updateCommentFocus(true) }
        // The done control ends the recording through stopRecording, which also cancels its timer.
        e.g.a.c.a_2.a(view?.findViewById<View>(R.id.inner_detail_audio_done_button) as View)
                .a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b { stopRecording() }
    }

    /**
     * Drops the recorded audio and hides its preview. The send button stays active when text or an
     * image remains, and turns grey when none is left.
     */
    private fun resetCommentAudio() {
        audioFileName = ""
        innerDetailVM.setCommentAudio(null)

        (view?.findViewById<View>(R.id.inner_detail_comment_audio_layout) as RelativeLayout).visibility = View.GONE
        // The early return keeps the grey colours. Otherwise the code falls through to the active
        // colours, which is the case when onActivityResult calls this right after setting an
        // image.
        if (innerDetailVM.getCommentText() == "") {
            if (innerDetailVM.getCommentImage() == null) {
                (view?.findViewById<View>(R.id.inner_detail_send_button) as RelativeLayout).backgroundColor = hexColor("#F0F1F2")
                (view?.findViewById<View>(R.id.inner_detail_send_button_text) as TextView).textColor = hexColor("#AAAAAA")
                return
            }
        }
        (view?.findViewById<View>(R.id.inner_detail_send_button) as RelativeLayout).backgroundColor = hexColor("#66C2B9")
        (view?.findViewById<View>(R.id.inner_detail_send_button_text) as TextView).textColor = hexColor("#FFFFFF")
    }

    /**
     * Drops the chosen image and its key and hides its preview. The send button stays active only
     * if text or audio is still there.
     */
    private fun resetCommentImage() {
        innerDetailVM.setCommentImageKey(null)
        innerDetailVM.setCommentImage(null)

        (view?.findViewById<View>(R.id.inner_detail_comment_image_layout) as RelativeLayout).visibility = View.GONE
        if (innerDetailVM.getCommentText() == "") {
            if (innerDetailVM.getCommentAudio() == null) {
                (view?.findViewById<View>(R.id.inner_detail_send_button) as RelativeLayout).backgroundColor = hexColor("#F0F1F2")
                (view?.findViewById<View>(R.id.inner_detail_send_button_text) as TextView).textColor = hexColor("#AAAAAA")
                return
            }
        }
        (view?.findViewById<View>(R.id.inner_detail_send_button) as RelativeLayout).backgroundColor = hexColor("#66C2B9")
        (view?.findViewById<View>(R.id.inner_detail_send_button_text) as TextView).textColor = hexColor("#FFFFFF")
    }

    /**
     * Rebuilds the adapter of whichever file list forwardDisplay selects and resizes the view to
     * fit. The forwarded branch needs sourceInner to be non-null.
     */
    private fun refreshFileList() {
        val fileView: FileItemsView
        val adapter: FileItemsAdapter
        if (forwardDisplay) {
            fileView = view?.findViewById<View>(R.id.inner_detail_forward_file_list_layout) as FileItemsView
            adapter = FileItemsAdapter(1, innerDetailVM.getInner()!!.sourceInner!!.files as MutableList<FileData>, fileSelectListener, fileRemoveListener, null)
        } else {
            fileView = view?.findViewById<View>(R.id.inner_detail_file_list_layout) as FileItemsView
            adapter = FileItemsAdapter(1, innerDetailVM.getInner()!!.files as MutableList<FileData>, fileSelectListener, fileRemoveListener, null)
        }
        fileView.setAdapter(adapter)
        fileView.resize()
    }

    /**
     * Plays the user's own recording from audioDir in the shared player and counts down in the
     * recording time label. setDataSource needs the player to be idle, which stopPlayback and
     * playAudio's onFinish both restore by calling reset.
     */
    private fun playRecording() {
        mediaPlayer.setDataSource(audioDir + audioFileName)
        mediaPlayer.prepare()
        mediaPlayer.start()

        setAudioFocus(audioManager!!, true, focusListener)

        (view?.findViewById<View>(R.id.inner_detail_audio_function_button_icon) as ImageView).imageResource = R.drawable.ic_audio_stop

        val duration = divideCeil(mediaPlayer.duration, 1000)
        var remaining = duration
        playbackTimerFactory = { millis ->
            object : CountDownTimer(millis, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    (view?.findViewById<View>(R.id.inner_detail_audio_time_count) as TextView).text = formatSeconds(remaining)
                    remaining--
                }

                override fun onFinish() {
                    stopPlayback()
                }
            }
        }
        // As in playAudio, the extra second gives the countdown one tick for each second of audio;
        // when it ends, onFinish calls stopPlayback.
        playbackTimer = playbackTimerFactory!!(1000L + mediaPlayer.duration).start()
    }

    /**
     * Starts a microphone recording into a new file in audioDir. The counting timer is started
     * before the recorder is set up, and its onFinish stops the recording after 60200 ms.
     */
    private fun startRecording() {
        var seconds = 0
        recordStartTime = System.currentTimeMillis()
        // Each tick adds one second to the label, so the label shows elapsed time while playback
        // labels count down.
        recordTimer = object : CountDownTimer(60200L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                seconds++
                (view?.findViewById<View>(R.id.inner_detail_audio_time_count) as TextView).text = formatSeconds(seconds)
            }

            override fun onFinish() {
                stopRecording()
            }
        }.start()

        // An existing recorder is reused; stopRecording sets it to null, so a new one is created
        // after each finished recording.
        if (recorder == null) {
            recorder = MediaRecorder()
        }
        try {
            // MediaRecorder needs this order: audio source, then output format, then encoder, then
            // output file, then prepare and start. Any other order throws IllegalStateException.
            recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder!!.setAudioSamplingRate(44100)
            // 48000 × 8 = 384000 bits per second, at a 44100 Hz sampling rate, encoded as AAC in
            // an MPEG-4 file.
            recorder!!.setAudioEncodingBitRate(48000 * 8)
            recorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            // The name comes from the current date text passed through encodeFileName, with a .m4a
            // suffix that matches the MPEG-4 output.
            audioFileName = encodeFileName(Date().toString()) + ".m4a"

            // Creates the folder, including any missing parents, before the recorder opens a file
            // inside it.
            val file = File(audioDir)
            if (!file.exists()) {
                file.mkdirs()
            }

            recorder!!.setOutputFile(audioDir + audioFileName)
            recorder!!.prepare()
            recorder!!.start()
            setAudioFocus(audioManager!!, true, focusListener)
        } catch (ex: IllegalStateException) {
            toast("failed!" + ex.message)
        } catch (ex: IOException) {
            toast("failed!" + ex.message)
        }
    }

    /**
     * Ends preview playback: stops the player, cancels the countdown, shows the full length,
     * switches the icon back to play and restores the listen tip. The final reset returns the
     * player to idle so playRecording can set a new source.
     */
    private fun stopPlayback() {
        mediaPlayer.stop()
        playbackTimer?.cancel()

        val duration = divideCeil(mediaPlayer.duration, 1000)
        (view?.findViewById<View>(R.id.inner_detail_audio_time_count) as TextView).text = formatSeconds(duration)
        (view?.findViewById<View>(R.id.inner_detail_audio_function_button_icon) as ImageView).imageResource = R.drawable.ic_audio_play
        (view?.findViewById<View>(R.id.inner_detail_audio_tips) as TextView).text = getString(R.string.inner_detail_audio_listen)
        mediaPlayer.reset()

        setAudioFocus(audioManager!!, false, focusListener)
    }

    /**
     * Runs after the layout exists. It reads the extras, feeds them to the view model, and only
     * then calls loadDetail, so every subscription is in place before any result comes in.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing "innerId" extra gives 0, "viewCount" and "index" default to -1, and
        // "fromSticky" defaults to false.
        val innerId = this.activity!!.intent.getLongExtra("innerId", 0)
        focusComment = this.activity!!.intent.getBooleanExtra("focusComment", false)
        commentList = view?.findViewById<View>(R.id.inner_detail_list) as RecyclerView

        innerDetailVM.setViewCount(this.activity!!.intent.getIntExtra("viewCount", -1))
        innerDetailVM.setFromSticky(this.activity!!.intent.getBooleanExtra("fromSticky", false))
        innerDetailVM.setInnerId(innerId, this.activity!!.intent.getIntExtra("index", -1))
        innerDetailVM.setEditText(view?.findViewById<View>(R.id.inner_detail_edit) as SpEditText)

        // Subscriptions come before bindViewEvents and loadDetail, so data that loadDetail emits
        // already has its handlers attached.
        subscribeViewModel()
        bindViewEvents()

        // A tap on the activity's title bar smoothly scrolls the detail view back to the top, and
        // the body shade is handed to the activity.
        innerDetailVM.loadDetail()
        (activity as InnerDetailActivity).getTitleLayout()!!.onClick {
            (view?.findViewById<View>(R.id.inner_detail_scrollview) as NestedScrollView).smoothScrollTo(0, 0)
        }
        (activity!! as InnerDetailActivity).setBodyShade(view?.findViewById<View>(R.id.inner_detail_body_shade) as LinearLayout)
    }

    /**
     * Request code 0 is the comment-image picker and 1 is the gallery picker; other codes do
     * nothing. For 0, a cancelled pick gives focus back to the comment input after 100 ms.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 0) {
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                // At 71 or more gallery images a toast is shown and no image from this pick is
                // added.
                if (galleryImageCount >= 71) {
                    toast(getString(R.string.new_inner_gallery_full_tip))
                } else {
                    // Each returned uri is turned into a file path and added as a gallery image.
                    for (uri in e.o.a.a_2.a(data)) {
                        innerDetailVM.addGalleryImage(context!!, uriToPath(uri, requireActivity()))
                    }
                }
            }
        } else if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Handler().postDelayed({ updateCommentFocus(true) }, 100L)
            }
        } else {
            // Each uri replaces the comment image, so the last one picked wins. The preview is
            // shown and the send button is made active.
            for (uri in e.o.a.a_2.a(data)) {
                innerDetailVM.setCommentImage(uriToPath(uri, requireActivity()))
                (view?.findViewById<View>(R.id.inner_detail_comment_image_layout) as RelativeLayout).visibility = View.VISIBLE
                e.a.a.c_2.a(view?.findViewById<View>(R.id.inner_detail_comment_image) as ImageView)
                        .a(innerDetailVM.getCommentImage())
                        .a(view?.findViewById<View>(R.id.inner_detail_comment_image) as ImageView)
                (view?.findViewById<View>(R.id.inner_detail_send_button) as RelativeLayout).backgroundColor = hexColor("#66C2B9")
                (view?.findViewById<View>(R.id.inner_detail_send_button_text) as TextView).textColor = hexColor("#FFFFFF")
                (view?.findViewById<View>(R.id.inner_detail_audio_button_icon) as ImageView).imageResource = R.drawable.ic_audio_unable
                // An image and a recording exclude each other, so any recording is dropped. The
                // image has already been set, so resetCommentAudio keeps the send button active.
                resetCommentAudio()
                Handler().postDelayed({ updateCommentFocus(true) }, 100L)
            }
        }
    }

    /**
     * Registers the proximity listener, obtains the audio manager and a non-counted screen-off
     * wake lock, and takes the view model from the activity. The view model must come before
     * audioDir and the space lookup, which both read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val sensorManager = context!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Listens at normal delay; onDestroy unregisters the same listener.
        sensorManager.registerListener(proximityListener, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL)

        audioManager = context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        wakeLock = (context!!.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, InnerDetailFragment::class.java.name)
        // Without reference counting, one release cancels repeated acquires from playAudio and the
        // proximity listener.
        wakeLock!!.setReferenceCounted(false)

        innerDetailVM = (activity as InnerDetailActivity).getInnerDetailVM()

        languageCode = resources.configuration.locale.language

        val spaceId = this.activity!!.intent.getLongExtra("spaceId", 0)
        val spaceData = innerDetailVM.getSpace(spaceId)
        val memberData = innerDetailVM.getSpaceMembers(spaceId)

        // The recording folder is the external documents directory plus a path containing the
        // encoded user id; getUserId() must not be null.
        audioDir = context!!.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.path + File.separator +
                String.format("xiner/public/voice/comment/%s/%s", encodeId(innerDetailVM.getUserId()!!), "")

        return buildSpaceView(spaceData, memberData)
    }

    /**
     * Stops and releases the shared player, gives back audio focus, cancels both timers, releases
     * the wake lock, stops and releases player if it exists, and unregisters the sensor listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
        setAudioFocus(audioManager!!, false, focusListener)
        playbackTimer?.cancel()
        recordTimer?.cancel()

        // Because the wake lock is not reference-counted, this single release clears any acquire
        // still held.
        wakeLock?.release()
        if (player != null) {
            player!!.stop()
            player!!.release()
        }

        (context!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(proximityListener)
    }

    /**
     * Pauses the current audio and the player and gives back audio focus. The countdown is
     * cancelled only while audio is playing, so onResume can rebuild it for the remaining time.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying) playbackTimer?.cancel()
        mediaPlayer.pause()
        setAudioFocus(audioManager!!, false, focusListener)
        player?.pause()
    }

    /**
     * Resumes the shared player. If it is playing, audio focus is taken again and a new countdown
     * is built for what is left: a 10000 ms clip paused at 3500 ms gets 10000 − 3500 + 1000 = 7500
     * ms.
     */
    override fun onResume() {
        super.onResume()
        mediaPlayer.start()
        if (mediaPlayer.isPlaying) {
            setAudioFocus(audioManager!!, true, focusListener)
            playbackTimer?.cancel()
            // The factory's captured seconds counter carries on from the value shown before the
            // pause.
            playbackTimer = playbackTimerFactory?.invoke(mediaPlayer.duration - mediaPlayer.currentPosition + 1000L)?.start()
        }
        player?.start()
    }
}
