package com.velvitra.inner.activities

import android.app.AlertDialog
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.components.ListItemsView
import com.velvitra.inner.services.VersionData
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.api2.UserRepository
import com.velvitra.inner.services.LoginService
import com.velvitra.inner.services.MeService
import com.velvitra.inner.services.SettingsService
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.PrefsHelper
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.find
import org.jetbrains.anko.setContentView

/**
 * The settings screen: language, about, update (the panel of a newer release, closed through
 * SettingsUpdateConsumer), feedback, account security and change of account. A language chosen
 * here is sent to the server; once it is accepted it is stored as the "language" tag that
 * InnerUtils.getLanguageLocale reads (and as the "pref_language" index the screen shows), the
 * other screens are told through SettingsService, and this one is rebuilt in the new language.
 */
class SettingsActivity : RxReturnableActivity() {

    override fun initView() {
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        val version = LoginService.INSTANCE.getVersionFromDb()
        val newer = version != null && GlobalRepository.isNewer(version.versionNumber, versionName)
        val accountType = MeService.INSTANCE.getSelfFromDb()?.status ?: 0
        // The update row shows its red point when the fifth flag is false: a newer release not yet read here.
        SettingsScreenUi({ chooseLanguage() }, { InnerUtils.logout(this) },
                { LoginService.INSTANCE.getVersion(versionName) }, !newer, !(newer && version!!.hasSettingRedPoint), accountType)
                .setContentView(this)

        LoginService.INSTANCE.versionObservable
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { if (it.code == 0 && it.data != null) showUpdate(it.data!!) }
        RxView.clicks(find<View>(R.id.settings_not_update_button))
                .compose(bindToLifecycle())
                .subscribe(SettingsUpdateConsumer<Any>(this))

        UserRepository.instance.observeLanguageBus()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { result ->
                    if (result.code == 0) applyLanguage(result.data ?: "")
                }
    }

    /** The update panel with the newer release; once read, the release is marked read and the update row's red point goes. */
    private fun showUpdate(version: VersionData) {
        find<TextView>(R.id.settings_update_version_number).text = version.versionNumber
        find<TextView>(R.id.settings_update_version_content).text = version.releaseNote
        find<View>(R.id.settings_update_layout).visibility = View.VISIBLE
        LoginService.INSTANCE.setVersionRead(version.versionNumber)
        LoginService.INSTANCE.removeSettingRedPoint(version.versionNumber)
        val general = find<ListItemsView>(R.id.settings_normal)
        general.listItems!![2].badge = 0
        general.refreshAdapter()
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
