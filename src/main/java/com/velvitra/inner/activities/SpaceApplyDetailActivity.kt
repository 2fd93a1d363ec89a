/*
 * Shows one space application message passed in the intent and wires accept, reject and quit
 * buttons to their handlers. initView reformats the message date, builds the screen through
 * showApply, then asks SpaceRepository for the apply status, which ApplyLoadHandler receives on
 * the main thread. Every subscription is bound to the activity lifecycle, so it ends with the
 * screen.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.services.SysMessageData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.setContentView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class SpaceApplyDetailActivity : RxNormalActivity() {

    val repository = SpaceRepository()

    @SuppressLint("CheckResult")
    private fun loadApplyStatus() {
        repository.fetchApplyStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<SysMessageData>())
            .subscribe(ApplyLoadHandler(this))
    }

    @SuppressLint("CheckResult")
    private fun bindButtons(data: SysMessageData) {
        // Each button passes only the first click in any one-second window, so a quick double tap
        // reaches its handler once.
        RxView.clicks(findViewById<View>(R.id.space_apply_accept)!!)
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ApplyAcceptHandler(this, data))

        RxView.clicks(findViewById<View>(R.id.space_apply_reject)!!)
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ApplyRejectHandler(this, data))

        RxView.clicks(findViewById<View>(R.id.space_apply_quit)!!)
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ApplyQuitHandler(this))
    }

    override fun initView() {
        c.f.a.b_2.a(this, 0)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        val decorView = window.decorView
        // Lets the layout draw under the status bar with stable insets, after navigation bar
        // translucency was cleared.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option

        // The cast throws if applyMessage is missing or is not a SysMessageData.
        val data = intent.getSerializableExtra("applyMessage") as SysMessageData
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // data.date must match yyyy-MM-dd HH:mm:ss, or parse throws. It is overwritten with the
        // minute format before data reaches ApplyMessageBinder.
        val date1: Date = dateFormat.parse(data.date)
        data.date =
            InnerUtils.formatMinute(date1)

        // The screen is built before the status request starts.
        showApply(data)
        loadApplyStatus()
    }

    /** Builds the screen for the application as it stands (ApplyMessageBinder shows its status), again once it is answered. */
    fun showApply(data: SysMessageData) {
        // spaceId must be non-null; when getSpace returns null, the title and cover are simply
        // left unset.
        val space = repository.getSpace(data.spaceId!!)

        // Setting the content view again replaces the old views, so the lookups below always see
        // the fresh layout.
        ApplyMessageBinder(data).setContentView(this)

        if (space != null) {
            (findViewById<View>(R.id.space_apply_title) as? TextView)?.text = space.title
            (findViewById<View>(R.id.space_apply_cover) as? ImageView)?.let {
                InnerUtils.loadNormalImage(
                    it,
                    space.cover
                )
            }
        }

        (findViewById<View>(R.id.space_apply_content_count) as? TextView)?.text = "${data.content!!.length}/36"

        // Must follow setContentView, since the non-null lookups for the three buttons throw if
        // the layout is not yet set.
        bindButtons(data)
    }
}
