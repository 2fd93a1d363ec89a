/*
 * Shows a full-screen advert, built in code from the advert that LoginService has stored; with
 * none stored, the screen closes at once. A one-second interval counts down over the advert's
 * duration and closes the screen when it completes. The lifecycle binding stops the count if the
 * screen goes first.
 */
package com.velvitra.inner.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.velvitra.inner.services.LoginService
import com.velvitra.inner.util.InnerUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Shows the stored advert full screen for its duration, with the seconds left in the corner. A tap
 * on the picture opens its redirect address in WebActivity; a tap on the seconds closes the advert
 * when it may be skipped.
 */
class AdvertActivity : RxAppCompatActivity() {
    /**
     * The caller is finished right after the start call, and only when finishCaller is true.
     */
    companion object {
        /** finishCaller closes the screen that showed the advert, as a launch screen would be. */
        @JvmStatic
        fun start(context: Context, caller: Activity, fromLaunch: Boolean, finishCaller: Boolean) {
            val intent = Intent(context, AdvertActivity::class.java)
            intent.putExtra("fromLaunch", fromLaunch)
            context.startActivity(intent)
            if (finishCaller) {
                caller.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val advert = LoginService.INSTANCE.advertFromDb
        if (advert == null) {
            finish()
            return
        }
        val root = FrameLayout(this)
        val image = ImageView(this)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        InnerUtils.loadNormalImage(image, advert.resourceUrl)
        image.setOnClickListener {
            // An empty redirect makes the tap do nothing. Otherwise the web screen opens and the
            // advert closes, which also ends its countdown.
            if (advert.redirectUrl != "") {
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("url", advert.redirectUrl)
                intent.putExtra("type", "detail")
                startActivity(intent)
                finish()
            }
        }
        root.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val seconds = TextView(this)
        seconds.setTextColor(Color.WHITE)
        seconds.setBackgroundColor(Color.parseColor("#80000000"))
        seconds.gravity = Gravity.CENTER
        // Before the first tick the label shows the full duration, e.g. 5.
        seconds.text = advert.duration.toString()
        seconds.setOnClickListener {
            // When skipFlag is false, taps on the counter do nothing and the advert runs its full
            // time.
            if (advert.skipFlag) {
                finish()
            }
        }
        val density = resources.displayMetrics.density
        // A 40dp square placed 40dp below the top and 16dp in from the end edge.
        val secondsParams = FrameLayout.LayoutParams((40 * density).toInt(), (40 * density).toInt(), Gravity.TOP or Gravity.END)
        secondsParams.setMargins(0, (40 * density).toInt(), (16 * density).toInt(), 0)
        root.addView(seconds, secondsParams)
        setContentView(root)

        // interval emits 0, 1, 2, … once a second, and take(duration) stops after that many ticks;
        // completion then finishes the screen. Each tick shows duration - tick - 1, so with a
        // duration of 5 the label goes 5, 4, 3, 2, 1, 0 and then closes. A duration of 0 completes
        // at once.
        Observable.interval(1, TimeUnit.SECONDS)
            .take(advert.duration.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({ seconds.text = (advert.duration - it - 1).toString() }, {}, { finish() })
    }
}
