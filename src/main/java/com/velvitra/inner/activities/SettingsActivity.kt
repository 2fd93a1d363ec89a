package com.velvitra.inner.activities

import android.app.AlertDialog
import android.preference.PreferenceManager
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.api2.UserRepository
import com.velvitra.inner.services.LoginService
import com.velvitra.inner.services.MeService
import com.velvitra.inner.services.SettingsService
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.PrefsHelper
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.setContentView

/**
 * The settings screen: language, about, update, feedback, account security and change of
 * account. A language chosen here is sent to the server; once it is accepted it is stored as the
 * "language" tag that InnerUtils.getLanguageLocale reads (and as the "pref_language" index the
 * screen shows), the other screens are told through SettingsService, and this one is rebuilt in
 * the new language.
 */
class SettingsActivity : RxReturnableActivity() {

    override fun initView() {
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        val version = LoginService.INSTANCE.getVersionFromDb()
        val hasUpdate = version != null && version.hasSettingRedPoint && version.versionNumber != versionName
        val isLatest = version == null || version.versionNumber == versionName
        val accountType = MeService.INSTANCE.getSelfFromDb()?.status ?: 0
        SettingsScreenUi({ chooseLanguage() }, { InnerUtils.logout(this) },
                { LoginService.INSTANCE.getVersion(versionName) }, isLatest, hasUpdate, accountType)
                .setContentView(this)

        UserRepository.instance.observeLanguageBus()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { result ->
                    if (result.code == 0) applyLanguage(result.data ?: "")
                }
    }

    private fun chooseLanguage() {
        val titles = resources.getStringArray(R.array.list_pref_language_titles)
        val current = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_language", "0")!!.toInt()
        AlertDialog.Builder(this)
                .setSingleChoiceItems(titles, current) { dialog, which ->
                    dialog.dismiss()
                    if (which != current) UserRepository.instance.changeLanguage(LANGUAGE_TAGS[which])
                }
                .show()
    }

    private fun applyLanguage(tag: String) {
        PrefsHelper.INSTANCE.putString(this, "language", tag)
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("pref_language", LANGUAGE_TAGS.indexOf(tag).coerceAtLeast(0).toString()).apply()
        SettingsService.INSTANCE.changeLanguage(true)
        recreate()
    }

    companion object {
        /** The language tags of the entries of list_pref_language_titles; "" follows the system. */
        val LANGUAGE_TAGS = arrayOf("", "zh-CN", "en")
    }
}
