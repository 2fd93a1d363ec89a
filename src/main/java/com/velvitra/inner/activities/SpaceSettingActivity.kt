/*
 * Shows the settings of one space and wires every control to SpaceSettingViewModel. initView first
 * builds the layout from the stored member row and sets the three switches from the stored space.
 * It then subscribes to the view model's alias, setting and quit buses, the Alipay authorisation
 * sign and re-fetched spaces, all delivered on the main thread and bound to the lifecycle. Clicks
 * send switch changes, open the alias editor, confirm leaving, or open the report and push
 * settings screens. A successful alias edit comes back as request 1 and reloads the alias.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Switch
import com.jakewharton.rxbinding2.view.RxView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.AliPayService
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.util.AuthPayLauncher
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.yesButton
import java.util.concurrent.TimeUnit

/**
 * The settings of a space (extra spaceId): the user's alias in it; for its managers who may post,
 * whether joining needs approval and admiration; leaving and reporting the space.
 */
class SpaceSettingActivity : RxNormalActivity() {
    companion object {
        /**
         * Static accessor that lets helpers holding only the activity reach its single view model.
         */
        @JvmStatic fun getViewModel(activity: SpaceSettingActivity): SpaceSettingViewModel = activity.viewModel
    }

    val viewModel = SpaceSettingViewModel()
    /**
     * This handler is handed to AuthPayLauncher.startAuth when the authorisation sign arrives.
     */
    private val payHandler = SpaceSettingPayHandler(this)

    @SuppressLint("CheckResult")
    override fun initView() {
        // If the extra is missing the id is 0, and every request below uses 0.
        val spaceId = intent.getLongExtra("spaceId", 0L)
        // The member row may be null when none is stored for the current user.
        SpaceSettingUi(viewModel.getMember(spaceId)).setContentView(this)

        // The switches are built off; they show the stored space's settings.
        val space = viewModel.getSpace(spaceId)
        (findViewById<View>(R.id.space_setting_ban_create_inner_switch) as? Switch)?.isChecked = space?.bannedToPost == true
        (findViewById<View>(R.id.space_setting_apply_switch) as? Switch)?.isChecked = space?.apply == true
        (findViewById<View>(R.id.space_setting_admire_switch) as? Switch)?.isChecked = space?.admirationFlag == true

        // loadAlias is called at the end of initView, after this subscription exists, so the alias
        // it posts is received here.
        viewModel.aliasChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<String>())
            .subscribe(SpaceAliasTextUpdater<String>(this))
        // Each switch request posts its result here, and onSettingResult turns a success into a
        // re-fetch of the space.
        viewModel.settingResults()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<FrontResult<Long>>())
            .subscribe { onSettingResult(it) }
        // The authorisation's sign: Alipay authorises, and its answer goes to SpaceSettingPayHandler.
        AliPayService.authSignObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<FrontResult<String>>())
            .subscribe { if (it.code == 0) AuthPayLauncher.startAuth(this, it.data!!, payHandler) else InnerUtils.handleError(this, it.code, null, null) }
        // A space fetched after a switch: the switch and the open screens of the space follow it.
        SpaceService.INSTANCE.getSpaceDataByIdObservable()
            .filter { it.code == 0 && it.data?.spaceId == spaceId }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<FrontResult<com.velvitra.inner.services.SpaceData>>())
            .subscribe {
                (findViewById<View>(R.id.space_setting_admire_switch) as? Switch)?.isChecked = it.data!!.admirationFlag == true
                SpaceService.noticeChange(spaceId)
            }
        viewModel.quitResults()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<FrontResult<Long>>())
            .subscribe { onQuitResult(it) }

        RxView.clicks(findViewById<View>(R.id.space_setting_ban_create_inner_switch)!!)
            .compose(bindToLifecycle())
            .subscribe(BanCreateInnerConsumer<Any>(this))
        RxView.clicks(findViewById<View>(R.id.space_setting_apply_switch)!!)
            .compose(bindToLifecycle())
            .subscribe(SpaceBannedConsumer<Any>(this))
        RxView.clicks(findViewById<View>(R.id.space_setting_admire_switch)!!)
            .compose(bindToLifecycle())
            .subscribe {
                val admire = findViewById<View>(R.id.space_setting_admire_switch) as Switch
                // The Switch has already toggled when the click arrives, so true means the user
                // has just turned admiration on.
                if (admire.isChecked) {
                    // Admiration is turned on once Alipay authorises (SpaceSettingPayHandler); till then the switch stays off.
                    admire.isChecked = false
                    // The space id is parked as pay info, then authSign asks for the sign that the
                    // subscription above hands to Alipay. The view model's pay later does nothing
                    // while no auth code is set or the id is 0.
                    viewModel.setPayInfo(spaceId)
                    AliPayService.authSign()
                } else {
                    // Turning admiration off needs no authorisation and is sent at once.
                    viewModel.updateAdmireSetting(spaceId, false)
                }
            }
        // throttleFirst keeps only the first tap in each second, so a double tap opens one editor,
        // dialog or report screen.
        RxView.clicks(findViewById<View>(R.id.space_setting_alias)!!)
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { editAlias(spaceId) }
        RxView.clicks(findViewById<View>(R.id.space_setting_quit)!!)
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { confirmQuit(spaceId) }
        RxView.clicks(findViewById<View>(R.id.space_setting_report)!!)
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val report = Intent(this, ReportActivity::class.java)
                report.putExtra("spaceId", spaceId)
                startActivity(report)
            }
        RxView.clicks(findViewById<View>(com.aliyun.player.R.id.spacer)!!)
            .compose(bindToLifecycle())
            .subscribe { startActivity(Intent(this, PushSettingActivity::class.java).putExtra("spaceId", spaceId)) }

        // Posts the stored alias now; a fresh one from the server comes only through refreshAlias.
        viewModel.loadAlias(spaceId)
    }

    /** The alias is edited as a space user string (type 2); the answer comes back as request 1. */
    private fun editAlias(spaceId: Long) {
        // With no stored member row there is no alias or user id to edit, so the tap does nothing.
        val member = viewModel.getMember(spaceId) ?: return
        val edit = Intent(this, UpdateStringActivity::class.java)
        edit.putExtra("type", 2)
        edit.putExtra("key", "alias")
        edit.putExtra("title", getString(R.string.inner_detail_my_alias))
        edit.putExtra("value", member.alias ?: "")
        edit.putExtra("spaceId", spaceId)
        edit.putExtra("userId", member.userId)
        // Request code 1 is matched in onActivityResult.
        startActivityForResult(edit, 1)
    }

    private fun confirmQuit(spaceId: Long) {
        alert(getString(R.string.space_profile_space_quit)) {
            // Yes sends the quit request, whose result reaches onQuitResult through quitResults.
            yesButton { viewModel.quitSpace(spaceId) }
            noButton { }
        }.show()
    }

    /** A switch was sent: the space is fetched again (and the open screens of it told), or the error is told. */
    private fun onSettingResult(result: FrontResult<Long>) {
        val spaceId = result.data
        if (result.code != 0 || spaceId == null) {
            InnerUtils.handleError(this, result.code, null, null)
            return
        }
        // The re-fetched space reaches the getSpaceDataByIdObservable subscription in initView,
        // which syncs the admire switch and notifies the space's open screens.
        SpaceService.INSTANCE.getSpaceDataById(spaceId, true)
    }

    /** Left the space: it leaves the stored spaces and the screen closes. */
    private fun onQuitResult(result: FrontResult<Long>) {
        val spaceId = result.data
        if (result.code != 0 || spaceId == null) {
            InnerUtils.handleError(this, result.code, null, null)
            return
        }
        // The space is removed from the local store before the screen closes with result 1 for its
        // caller.
        SpaceService.INSTANCE.removeSpaceData(spaceId)
        setResult(1)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1 with result 1 reloads the alias; a cancelled edit leaves the shown alias
        // as it is.
        if (requestCode == 1 && resultCode == 1) {
            // The spaceId extra is read again because initView's local is out of scope.
            // refreshAlias fetches the member row, and the view model's init subscription posts
            // its alias.
            viewModel.refreshAlias(intent.getLongExtra("spaceId", 0L))
        }
    }
}
