package com.velvitra.inner.activities

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.TextView
import com.velvitra.inner.util.PrefsHelper
import com.velvitra.xiner.R
import org.jetbrains.anko.find
import org.jetbrains.anko.setContentView

/**
 * The launcher: the launch screen (LoginLayout). Its agreement-and-privacy card shows until it is
 * accepted once; accepting (remembered as "agreementAccepted") opens MainActivity with fromLaunch,
 * exit closes the app.
 */
class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginLayout().setContentView(this)
        if (PrefsHelper.INSTANCE.getBoolean2(this, "agreementAccepted")) return openMain()
        find<View>(R.id.launch_agreement_and_privacy_layout).visibility = View.VISIBLE
        find<TextView>(com.aliyun.player.R.id.listMode).text = getString(R.string.login_agree_protocol) +
                "《" + getString(R.string.settings_about_user_agreement) + "》《" + getString(R.string.settings_about_privacy_policy) + "》"
        find<View>(com.aliyun.player.R.id.line3).setOnClickListener {
            PrefsHelper.INSTANCE.putBoolean(this, "agreementAccepted", true)
            openMain()
        }
        find<View>(R.id.launch_agreement_and_privacy_exit).setOnClickListener { finish() }
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java).putExtra("fromLaunch", true))
        finish()
    }
}
