package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.find
import org.jetbrains.anko.setContentView
import java.util.concurrent.TimeUnit

/**
 * Apply to join a space (extras spaceId and spaceName): the reason goes to the space's admins, or,
 * where the space takes members without approval, the user joins at once.
 */
class SpaceApplyActivity : RxNormalActivity() {
    companion object {
        /** The reason changed: it is kept, and its count shown. */
        @JvmStatic
        fun refresh(activity: SpaceApplyActivity) {
            val text = activity.findViewById<EditText>(R.id.space_apply_content)?.text?.toString() ?: ""
            activity.viewModel.reason = text
            activity.findViewById<TextView>(R.id.space_apply_content_count)?.text = "${text.length}/36"
        }
    }

    val viewModel = SpaceApplyViewModel()

    @SuppressLint("CheckResult")
    override fun initView() {
        SpaceApplyUi().setContentView(this)
        findViewById<TextView>(R.id.space_apply_title)?.text = intent.getStringExtra("spaceName")

        RxTextView.textChanges(find<EditText>(R.id.space_apply_content))
            .compose(bindToLifecycle())
            .subscribe(SpaceApplyRefreshConsumer<Any>(this))

        RxView.clicks(find<View>(R.id.space_apply_submit))
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(SpaceApplyObserver(this))

        RxView.clicks(find<View>(R.id.space_apply_quit))
            .compose(bindToLifecycle())
            .subscribe { finish() }

        viewModel.applyResults()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<FrontResult<Int>>())
            .subscribe { onApplied(it) }
    }

    /** Sent: the success screen opens; a space joined at once is fetched into the user's spaces. */
    private fun onApplied(result: FrontResult<Int>) {
        if (result.code != 0 || result.data == null) {
            InnerUtils.handleError(this, result.code, null, null)
            return
        }
        val spaceId = intent.getLongExtra("spaceId", 0)
        if (result.data == 1) {
            SpaceService.INSTANCE.getSpaceDataById(spaceId, false)
        }
        val success = Intent(this, SpaceApplySuccessActivity::class.java)
        success.putExtra("type", if (result.data == 1) "joined" else "applied")
        success.putExtra("spaceName", intent.getStringExtra("spaceName"))
        startActivity(success)
        finish()
    }
}
