/*
 * Hosts one inapp as a React Native view inside an Android screen and links it to the shared
 * InappInternalService state. initView reads the Inapp from the intent, colours the status bar and
 * loads the icon in the background, then either asks the view model to fetch space members or
 * loads the bundle, and finally subscribes to clicks and view-model streams. The ready signal runs
 * loadIntentData, which either fetches a record first or shows the React root view straight away.
 * showReactRootView fills the shared state, builds the ReactInstanceManager from the bundle URI
 * and swaps the loading layout for the inapp window. Pause, resume, destroy, back and activity
 * results are passed on to that manager once it exists.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.jakewharton.rxbinding2.view.RxView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.components.InappTransition
import com.velvitra.inner.fragments.InappAboutFragment
import com.velvitra.inner.fragments.InappDetailFragment
import com.velvitra.inner.inapp.inapp.SystemInfo
import com.velvitra.inner.services.Inapp
import com.velvitra.inner.services.InappInternalService.INSTANCE as InappInternalService
import com.velvitra.inner.services.InappLogService
import com.velvitra.inner.services.InappRecordData
import com.velvitra.inner.services.InappService
import com.velvitra.inner.services.InnerForInapp
import com.velvitra.inner.services.InnerService
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.StatusBarHelper
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.find
import org.jetbrains.anko.uiThread
import java.util.concurrent.TimeUnit

/**
 * Implements DefaultHardwareBackBtnHandler so React Native can hand a back press it did not handle
 * to invokeDefaultOnBackPressed.
 */
class InappMainActivity : RxNormalActivity(), DefaultHardwareBackBtnHandler {

    /**
     * Set only by initReactRootView, so onDestroy checks isInitialized before unmounting.
     */
    private lateinit var reactRootView: ReactRootView
    /**
     * Stays null until showReactRootView runs, which is why the lifecycle callbacks check it
     * before use.
     */
    private var reactInstanceManager: ReactInstanceManager? = null

    /**
     * Device locale language read in initView; "en" makes the screen use appNameEn.
     */
    private var language: String = "en"

    private val viewModel = InappViewModel()

    /**
     * The same object the view model holds, copied into InappInternalService.inappMeta by
     * initInappState.
     */
    private var inappMeta: Inapp? = null

    /**
     * Starts true and is never changed in this class.
     */
    private var ready: Boolean = true

    fun isReady(): Boolean {
        return ready
    }

    fun getInappMeta(): Inapp? {
        return inappMeta
    }

    fun getViewModel(): InappViewModel {
        return viewModel
    }

    /**
     * Each stream is bound with bindToLifecycle, so its subscription ends with the activity. Most
     * switch to the main thread because they touch views or shared state. The detail and about
     * streams do not switch, so their dialogs open on whatever thread emits.
     */
    @SuppressLint("CheckResult")
    private fun subscribeViewModel() {
        viewModel.quitSignal()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { finishWithTransition() }

        // Forwards each view-model event to the inapp emitter; the !! throws if no emitter has
        // been set.
        viewModel.emitterEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { InappInternalService.inappEmitter!!.onNext(it) }

        // The updateUserInfo event goes out as soon as loadIntentData returns, which can be before
        // the root view exists if a record still has to be fetched.
        viewModel.readySignal()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                loadIntentData()
                InappInternalService.inappEmitter!!.onNext(Pair("updateUserInfo", ""))
            }

        // On the fetch path, loadIntentData skipped onHostResume because no manager existed yet,
        // so the host is resumed here once the view is built.
        viewModel.recordSignal()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                showReactRootView()
                reactInstanceManager?.onHostResume(this, this)
            }

        viewModel.logEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { (state, eventHashKey) -> InappLogService.writeLog(state, eventHashKey) }

        // Uses the same string user-id key as initInappState, so an update replaces that member's
        // earlier entry.
        viewModel.memberUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { InappInternalService.spaceMemberMap[it.userId.toString()] = it }

        viewModel.detailSignal()
            .compose(bindToLifecycle())
            .subscribe { showDetailDialog() }

        viewModel.aboutSignal()
            .compose(bindToLifecycle())
            .subscribe { showAboutDialog() }

        // What the inapp hands the program (Inapp.send, InappMember.mention, Inapp.setIconMode):
        // new content (which mentions nobody) and mentions count in its space's red points; icon
        // mode 1 gives the status bar dark icons, any other mode the light ones the screen opens with.
        InappInternalService.sendObs
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { InappService.INSTANCE.inappNewContent(InappInternalService.currSpaceId!!, inappMeta!!.id, emptyList()) }

        // User ids are turned into strings before they are handed to the service.
        InappInternalService.mentionObs
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { mention -> InappService.INSTANCE.inappMention(InappInternalService.currSpaceId!!, inappMeta!!.id, mention.userIdList.map { it.toString() }) }

        InappInternalService.changeIconModeObs
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { StatusBarHelper.setStatusBarDarkIcon(this, it == 1) }
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        // Throttled so taps within one second of each other quit only once. When status is 1, the
        // space and inapp entry is stored with the status, close message and read flag before the
        // screen goes back.
        RxView.clicks(find<View>(R.id.inapp_quit))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (InappInternalService.status == 1) {
                        val index = InnerService.getInnerForInappIndex(InappInternalService.currSpaceId, InappInternalService.inappMeta!!.id)
                        // An inapp with no entry yet (index -1) starts one.
                        val inner = if (index < 0) InnerForInapp(InappInternalService.currSpaceId!!, InappInternalService.inappMeta!!.id) else InnerService.innersForInapp!![index]
                        // The old entry is removed first, so adding it back does not leave the
                        // earlier copy in place.
                        if (index >= 0) InnerService.removeInnersForInapp(index)
                        inner.appStatus = InappInternalService.status
                        inner.appStatusMsg = InappInternalService.closeMsg
                        inner.isRead = 1
                        InnerService.addInnersForInapp(inner)
                    }
                    onBackPressed()
                }

        RxView.clicks(find<View>(R.id.inapp_more))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { showDetailDialog() }
    }

    private fun finishWithTransition() {
        finishAfterTransition()
    }

    /**
     * With status 1 and no serialized record, the record is fetched by innerId (0 if absent), and
     * the view is shown later by the record signal.
     */
    private fun loadIntentData() {
        val innerId: Long
        // 非正常状态对应两种页面跳回
        if (intent.getIntExtra("inappStatus", 0) == 1) {
            if (intent.getSerializableExtra("inappRecord") == null) {
                innerId = intent.getLongExtra("innerId", 0)
                viewModel.fetchInappRecord(innerId)
            } else {
                val inappRecord = intent.getSerializableExtra("inappRecord") as InappRecordData
                viewModel.setInappRecord(inappRecord)
                showReactRootView()
            }
        } else {
            showReactRootView()
        }
        if (!isDestroyed) {
            reactInstanceManager?.onHostResume(this, this)
        }
    }

    /**
     * initInappState must run first because it reads the record and fills the shared state before
     * the React app starts. The root view must exist before its listener is set.
     */
    private fun showReactRootView() {
        initInappState()
        initReactRootView()
        reactRootView.setEventListener {
            InappInternalService.inappEmitter!!.onNext(Pair("didOnAppear", ""))
        }
        find<LinearLayout>(R.id.inapp_main_window).visibility = View.VISIBLE
        find<LinearLayout>(R.id.inapp_main_loading).visibility = View.GONE
        find<LinearLayout>(R.id.inapp_main_window).addView(reactRootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun createReactInstanceManager(): ReactInstanceManager {
        // Needs the bundle URI that loadBundle gives the view model; the !! throws if it is still
        // unset.
        return InappReactNativeHost(this, viewModel.getBundleUri()!!, application).reactInstanceManager
    }

    private fun showDetailDialog() {
        val detailFragment = InappDetailFragment()
        detailFragment.show(supportFragmentManager, "Dialog")
    }

    /**
     * Each call makes a new manager and root view and starts the component registered as "inapp".
     */
    private fun initReactRootView() {
        reactInstanceManager = createReactInstanceManager()
        reactRootView = ReactRootView(this)
        reactRootView.startReactApplication(reactInstanceManager, "inapp")
    }

    /**
     * Status 0 takes the current user as creator and clears extra and title. Any other status
     * reads them from the record, which must already be set. The member map is rebuilt with string
     * keys, so user 42 becomes "42". The creator is null if that id is not among the members.
     */
    private fun initInappState() {
        var userId: Long?
        val status = intent.getIntExtra("inappStatus", 0)
        val spaceId = intent.getLongExtra("spaceId", 0)
        // 如果是Inner正常入口,则以当前用户作为Inapp的createBy
        userId = if (status == 0) {
            InappInternalService.extra = ""
            InappInternalService.title = ""
            InappInternalService.currUser!!.userId
        } else {
            InappInternalService.extra = viewModel.getInappRecord()!!.extra
            InappInternalService.title = viewModel.getInappRecord()!!.title
            viewModel.getInappRecord()!!.createBy
        }

        InappInternalService.currSpaceId = spaceId
        InappInternalService.status = status
        InappInternalService.inappMeta = inappMeta
        InappInternalService.hashKey = InnerUtils.generateHashKey(spaceId, inappMeta!!.id)
        InappInternalService.systemInfo = SystemInfo(resources.configuration.locale.language)

        // 设置User Map
        InappInternalService.spaceMemberMap.clear()
        val userList = viewModel.getSpaceMembers()
        for (user in userList) {
            InappInternalService.spaceMemberMap[user.userId.toString()] = user
        }
        // 查找对应的creator信息
        InappInternalService.creator = InappInternalService.spaceMemberMap[userId.toString()]
        InappInternalService.closeMsg = ""
    }

    /**
     * Called by React Native when JavaScript leaves the back press unhandled.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * When a React context is attached to an activity, the press goes through React, which may
     * call invokeDefaultOnBackPressed. Otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (reactInstanceManager != null) {
            val currentActivity = reactInstanceManager!!.currentReactContext?.currentActivity
            if (currentActivity != null) {
                reactInstanceManager!!.onBackPressed()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Passes results on to React so its modules receive them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        reactInstanceManager!!.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * The host is destroyed before the root view is unmounted.
     */
    override fun onDestroy() {
        super.onDestroy()
        reactInstanceManager?.onHostDestroy(this)
        // the root view only exists once the inapp has been shown
        if (::reactRootView.isInitialized) {
            reactRootView.unmountReactApplication()
        }
    }

    /**
     * Pauses the host only while a React context is attached to an activity.
     */
    override fun onPause() {
        super.onPause()
        if (reactInstanceManager != null && !isDestroyed) {
            val currentActivity = reactInstanceManager!!.currentReactContext?.currentActivity
            if (currentActivity != null) {
                reactInstanceManager!!.onHostPause(this)
            }
        }
    }

    /**
     * Resumes the host on every return to the foreground once the manager exists.
     */
    override fun onResume() {
        super.onResume()
        if (reactInstanceManager != null && !isDestroyed) {
            reactInstanceManager!!.onHostResume(this, this)
        }
    }

    /**
     * An "en" locale overwrites appName with appNameEn on the shared Inapp object. A null or empty
     * colour gets a default before it is parsed for the status bar.
     */
    override fun initView() {
        setContentView(R.layout.inapp_main_activity)
        language = resources.configuration.locale.language
        viewModel.setInapp(intent.getSerializableExtra("inapp") as Inapp)
        if (language == "en") {
            viewModel.getInapp()!!.appName = viewModel.getInapp()!!.appNameEn
        }
        inappMeta = viewModel.getInapp()
        if (inappMeta!!.color == null || inappMeta!!.color == "") {
            inappMeta!!.color = "#FF92D4CD"
        }
        window.statusBarColor = InnerUtils.parseColor(inappMeta!!.color!!)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Space id defaults to 0 when the intent has none.
        viewModel.setSpaceId(intent.getLongExtra("spaceId", 0))

        val inapp = viewModel.getInapp()!!
        // get() blocks until Glide has decoded the 100×100 icon, so it runs off the main thread
        // and the views are set in uiThread.
        doAsync {
            val sourceIcon = Glide.with(applicationContext)
                    .load(inapp.icon)
                    .submit(100, 100)
            val icon = sourceIcon.get()
            uiThread {
                it.find<ImageView>(R.id.quit_icon).setImageDrawable(icon)
                it.find<TextView>(R.id.inapp_quit_name).text = if (language == "en") inapp.appNameEn else inapp.appName
            }
        }

        // check inapp is available
        val spaceId = viewModel.getSpaceId()!!
        // Having no cached members for the space starts a member fetch. Otherwise the bundle is
        // loaded from mainUrl right away.
        val availableState = viewModel.loadSpaceMembers(spaceId).isEmpty()
        if (availableState) {
            viewModel.fetchSpaceMembers()
        } else {
            viewModel.loadBundle(inappMeta!!.mainUrl!!)
        }

        val innerId = intent.getLongExtra("innerId", 0)
        viewModel.setInnerId(innerId)

        bindClickListeners()
        subscribeViewModel()

        // set the transition window
        val slide = InappTransition().setDuration(350)
        window.enterTransition = slide
        val slide1 = InappTransition().setDuration(350)
        window.returnTransition = slide1
    }

    /**
     * Opened by the view model's about signal; it uses the same "Dialog" tag as the detail dialog.
     */
    fun showAboutDialog() {
        val aboutDialog = InappAboutFragment()
        aboutDialog.show(supportFragmentManager, "Dialog")
    }

    companion object
}
