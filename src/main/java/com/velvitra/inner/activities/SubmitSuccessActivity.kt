/*
 * Builds a centred column in code with two text views: the sent message, and a padded confirm text
 * that acts as the button. Both the tap and the back key go through small helper actions.
 */
package com.velvitra.inner.activities

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.xiner.R

/**
 * Shown once a report is sent. Done and back both return through the report screen, which then
 * closes as well.
 */
class SubmitSuccessActivity : RxNormalActivity() {

    override fun initView() {
        // Converts dp to pixels by hand; for example, 16 dp at a density of 3 gives 48 px of
        // padding.
        val dp = resources.displayMetrics.density
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        root.addView(TextView(this).apply {
            text = getString(R.string.report_upload)
            textSize = 17f
            gravity = Gravity.CENTER
        })
        root.addView(TextView(this).apply {
            text = getString(R.string.confirm)
            setPadding((24 * dp).toInt(), (16 * dp).toInt(), (24 * dp).toInt(), (16 * dp).toInt())
            setOnClickListener { SubmitSuccessNavigator(this@SubmitSuccessActivity).invoke() }
        })
        setContentView(root)
    }

    /**
     * The default back handling is not called, so back takes the helper's route.
     */
    override fun onBackPressed() {
        GoBackToReportAction(this).invoke()
    }
}
