/*
 * Drives one MediaPlayer that plays a single audio clip at a time for a list item, and keeps
 * references to that item's icon, clock and progress bar. setUp must run first: it registers a
 * proximity listener and fills audioManager and the wake lock, which the other methods use. play
 * binds the views, prepares and starts the clip, takes audio focus and starts a countdown progress
 * timer. pause and resume stop and restart playback and the timer. clearPlayback and resetUi stop
 * the clip and restore the views, and release tears everything down. duration, playingIndex and
 * playingMsg are the shared state that the callback objects and timer read through this
 * controller.
 */
package com.velvitra.inner.components

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.PowerManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvitra.inner.services.CommentPlayingAudioMsg
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import kotlin.jvm.internal.Ref

/**
 * Every constructor parameter has a default, so a caller can pass only the activity and leave the
 * rest to setUp and play.
 */
class AudioPlayerController(val activity: Activity,
                            audioIcon: ImageView? = null,
                            audioTime: TextView? = null,
                            audioProgress: LinearLayout? = null,
                            duration: Int = 0,
                            playingIndex: Int = -1,
                            stopTimer: CountDownTimer? = null,
                            progressTimer: CountDownTimer? = null,
                            wakeLock: PowerManager.WakeLock? = null,
                            playbackState: Int = -1,
                            audioManager: AudioManager? = null,
                            playingMsg: CommentPlayingAudioMsg = CommentPlayingAudioMsg("", -1),
                            mediaPlayer: MediaPlayer = MediaPlayer()
) {

    var audioIcon: ImageView? = audioIcon
        private set
    var audioTime: TextView? = audioTime
        private set
    var audioProgress: LinearLayout? = audioProgress
        private set
    /**
     * The clip length in seconds, from InnerUtils.divideRounded of the player's milliseconds; it
     * is 0 when nothing is bound.
     */
    var duration = duration
        private set
    /**
     * -1 means no list item is bound.
     */
    var playingIndex = playingIndex
        private set
    private var stopTimer: CountDownTimer? = stopTimer
    var progressTimer: CountDownTimer? = progressTimer
        private set
    var wakeLock: PowerManager.WakeLock? = wakeLock
        private set
    /**
     * Set to 1 only by play, when it takes the wake lock.
     */
    var playbackState = playbackState
    var audioManager: AudioManager? = audioManager
        private set
    /**
     * CommentPlayingAudioMsg("", -1) marks an empty message, and updateAudioProgress leaves the
     * clock alone while its time is empty.
     */
    var playingMsg = playingMsg
    val mediaPlayer: MediaPlayer = mediaPlayer
    // Whether pause stopped a clip that was playing, so that resume starts only that one again.
    private var pausedPlaying = false

    val messageCallback: () -> CommentPlayingAudioMsg = PlayingAudioProvider(this)

    /**
     * Does nothing on focus changes; it exists so that focus can be requested and abandoned with
     * one listener.
     */
    val focusListener = AudioManager.OnAudioFocusChangeListener { }

    private val sensorListener = ProximitySensorListener(this)
    val completionCallback: () -> Unit = PlayingStateAction(this)
    val updateCallback: (String, Int, ImageView, TextView, LinearLayout) -> Unit = AudioClickAction(this)

    /**
     * The player cannot be used after this, and audioManager!! throws if setUp never ran.
     */
    fun release() {
        mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
        InnerUtils.changeAudioFocus(audioManager!!, false, focusListener)
        progressTimer?.cancel()
        stopTimer?.cancel()
        wakeLock?.release()
        (activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(sensorListener)
    }

    fun resetUi(audioIcon: ImageView, audioTime: TextView, audioProgress: LinearLayout) {
        mediaPlayer.stop()
        progressTimer?.cancel()
        // The duration is read here, before the reset below clears the player's source.
        audioTime.text = InnerUtils.formatClock(InnerUtils.divideRounded(mediaPlayer.duration, 1000))
        audioProgress.layoutParams = RelativeLayout.LayoutParams(0, activity.dip(2))
        audioIcon.imageResource = R.drawable.ic_audio_play_green
        this.playingMsg = CommentPlayingAudioMsg("", -1)
        mediaPlayer.reset()
        this.audioIcon = null
        this.audioTime = null
        this.audioProgress = null
        this.duration = 0
        this.playingIndex = -1
        wakeLock?.release()
        InnerUtils.changeAudioFocus(audioManager!!, false, focusListener)
    }

    fun play(audioPath: String,
             playingIndex: Int,
             audioIcon: ImageView,
             audioTime: TextView,
             audioProgress: LinearLayout) {
        this.audioIcon = audioIcon
        this.audioTime = audioTime
        this.audioProgress = audioProgress
        this.playingIndex = playingIndex

        // The wake lock is taken only when sound comes from the phone itself (no Bluetooth A2DP or
        // wired headset), so the proximity sensor can turn the screen off against the ear.
        if(wakeLock != null
                && !audioManager!!.isBluetoothA2dpOn
                && !audioManager!!.isWiredHeadsetOn) {
            wakeLock!!.acquire()
            playbackState = 1
        }

        audioIcon.imageResource = R.drawable.ic_audio_stop_green
        // setDataSource needs an idle player: a clip that played to its end leaves it completed, so
        // it is reset first. prepare() blocks the calling thread.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(audioPath)
        mediaPlayer.prepare()
        mediaPlayer.start()
        InnerUtils.changeAudioFocus(audioManager!!, true, focusListener)
        val duration = InnerUtils.divideRounded(mediaPlayer.duration, 1000)
        this.duration = duration
        // Timer works 1000 times(milisecond) for one second
        startProgressTimer(0)

        // On completion the UI is restored, and the audio focus and wake lock are given up. The
        // player stays as it is.
        mediaPlayer.setOnCompletionListener(object: MediaPlayer.OnCompletionListener{
            // Uses the views and local duration captured by this play call, so it still works
            // after resetUi has cleared the fields.
            override fun onCompletion(mp: MediaPlayer) {
                audioIcon.imageResource = R.drawable.ic_audio_play_green
                audioProgress.layoutParams = RelativeLayout.LayoutParams(0, activity.dip(2))
                audioTime.text = InnerUtils.formatClock(duration)
                wakeLock?.release()
                InnerUtils.changeAudioFocus(audioManager!!, false, focusListener)
            }
        })
    }

    /** Shows the playing item's views as playing: the stop icon, the clock and the bar so far. */
    fun updateAudioProgress(audioIcon: ImageView, audioTime: TextView, audioProgress: LinearLayout) {
        audioIcon.imageResource = R.drawable.ic_audio_stop_green
        if (playingMsg.time != "") audioTime.text = playingMsg.time
        // For example, 3000 of 12000 ms gives 0.25 and a bar 17dp wide out of 68dp; the check on
        // duration avoids dividing by zero.
        val played = if (mediaPlayer.duration > 0) mediaPlayer.currentPosition.toFloat() / mediaPlayer.duration else 0f
        audioProgress.layoutParams = RelativeLayout.LayoutParams(activity.dip(68 * played), activity.dip(2))
    }

    fun pause() {
        // The state is recorded before pausing, because after pause isPlaying is always false.
        pausedPlaying = mediaPlayer.isPlaying
        mediaPlayer.pause()
        progressTimer?.cancel()
        InnerUtils.changeAudioFocus(audioManager!!, false, focusListener)
    }

    fun resume() {
        // Does nothing if pause found nothing playing, or if resume has already run since.
        if(!pausedPlaying) return
        pausedPlaying = false
        mediaPlayer.start()
        // The timer and focus follow only if start really began playback.
        if(mediaPlayer.isPlaying) {
            InnerUtils.changeAudioFocus(audioManager!!, true, focusListener)
            // A cancelled timer would start over from the whole clip, so a new one counts down what
            // is left.
            startProgressTimer(mediaPlayer.currentPosition)
        }
    }

    /** Starts the progress timer over what is left after playedMillis; its first tick comes at once. */
    private fun startProgressTimer(playedMillis: Int) {
        val countDown = Ref.IntRef()
        // Seconds left, using whole seconds played: duration 20 and playedMillis 7400 give 20 - 7
        // = 13, while the timer itself runs for the exact remaining milliseconds.
        countDown.element = duration - playedMillis / 1000
        // The timer gets the views and index that are bound now, so play must set them before
        // calling this.
        progressTimer = AudioProgressTimer(this, countDown, audioTime, playingIndex, duration,
                audioProgress, (mediaPlayer.duration - playedMillis).toLong(), 1000L).start()
    }

    /**
     * Does nothing unless play has set all three views. Unlike resetUi, it keeps those references.
     */
    fun clearPlayback() {
        if(audioIcon != null
                && audioTime != null
                && audioProgress != null) {
            progressTimer?.cancel()
            this.playingMsg = CommentPlayingAudioMsg("", -1)
            audioTime!!.text = InnerUtils.formatClock(duration)
            audioProgress!!.layoutParams = RelativeLayout.LayoutParams(0, activity.dip(2))
            audioIcon!!.imageResource = R.drawable.ic_audio_play_green
            // The player is stopped before reset, so the next play can set a new source.
            mediaPlayer.stop()
            mediaPlayer.reset()
            wakeLock?.release()
            InnerUtils.changeAudioFocus(audioManager!!, false, focusListener)
        }
    }

    /**
     * Must run before play, pause, resume, clearPlayback, resetUi and release, which all
     * dereference audioManager.
     */
    fun setUp() {
        val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The listener registered here is unregistered only in release.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL)
        audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, activity.javaClass.name)
        // Not reference counted, so a single release undoes any number of acquires from repeated
        // play calls.
        wakeLock!!.setReferenceCounted(false)
    }
}
