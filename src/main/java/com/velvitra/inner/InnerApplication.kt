/*
 * Sets up process-wide state at start-up. attachBaseContext gives every process other than the
 * main one its own WebView data directory. onCreate then fills AppConfig from manifest meta-data,
 * works out runtime values, and restores a saved login from prefs. It then sets up Realm, the
 * image and file caches, push, WeChat and Umeng analytics. The order matters: the token must be
 * restored before the OSS client check, and AppConfig must be filled before UMConfigure reads it.
 */
package com.velvitra.inner

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.webkit.WebView
import com.velvitra.inner.AppConfig.INSTANCE as AppConfig
import com.velvitra.inner.RuntimeSettings.INSTANCE as RuntimeSettings
import com.velvitra.inner.bean.Token
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.util.FileCache.INSTANCE as FileCache
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.LocaleContextWrapper
import com.velvitra.inner.util.PrefsHelper
import com.velvitra.inner.util.PushManager
import com.velvitra.inner.util.WeChatLinks.INSTANCE as WeChatLinks
import com.velvitra.xiner.R
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import io.realm.Realm
import io.realm.RealmConfiguration

class InnerApplication : Application() {

    /**
     * Matches this process's pid against ActivityManager's running processes and returns that
     * name; it returns null for a null context, when nothing matches, or when the lookup throws.
     */
    private fun currentProcessName(context: Context?): String? {
        context?.let {
            try {
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                for (process in manager.runningAppProcesses) {
                    if (process.pid == Process.myPid()) {
                        return process.processName
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return null
    }

    fun initWebViewSuffix(context: Context?) {
        if (context == null) {
            return
        }
        // WebView.setDataDirectorySuffix exists from Android P and must run before any WebView is
        // created in the process, which is why attachBaseContext calls it ahead of onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = currentProcessName(context)
            val packageName = context.packageName
            // The main process runs under the package name and keeps the default directory; a
            // process whose name was not found keeps it too, as the suffix must be a name.
            if (packageName != processName && processName != null) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        initWebViewSuffix(base)
    }

    override fun onCreate() {
        super.onCreate()

        // Each string read with !! is a required key, and a missing one throws and stops start-up.
        // The oppopush keys may be absent, and the Boolean keys read false when absent.
        val ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        AppConfig.host = ai.metaData.getString("apiurl")!!
        AppConfig.baseUrl = ai.metaData.getString("ossimagebucket")!!
        AppConfig.imageHost = ai.metaData.getString("osswebprefix")!!
        AppConfig.isDebugMode = ai.metaData.getBoolean("outputlogger")
        AppConfig.appKey = ai.metaData.getString("umappkey")!!
        AppConfig.userAgent = ai.metaData.getString("umchannel")!!
        AppConfig.isFirstLaunch = ai.metaData.getBoolean("umlogenabled")
        // The stored values carry a prefix that is stripped here, so "xm_id:123" becomes "123".
        AppConfig.deviceId = ai.metaData.getString("xiaomipushid")!!.replace("xm_id:", "")
        AppConfig.token = ai.metaData.getString("xiaomipushkey")!!.replace("xm_key:", "")
        AppConfig.userId = ai.metaData.getString("oppopushkey")
        AppConfig.nickname = ai.metaData.getString("oppopushsecret")
        AppConfig.avatarUrl = ai.metaData.getString("weixinshareid")!!
        AppConfig.phone = ai.metaData.getString("weixinenvid")!!
        AppConfig.region = ai.metaData.getString("weixinsharebasepath")!!
        AppConfig.uploadUrl = ai.metaData.getString("alioneclicksecret")!!

        AppConfig.channel = String.format("Inner/%s %s", packageManager.getPackageInfo(packageName, 0).versionName, InnerUtils.getUserAgent(this))
        AppConfig.sessionKey = Build.VERSION.RELEASE

        val memInfo = ActivityManager.MemoryInfo()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memInfo)
        // Total device memory in GiB, so 4294967296 bytes gives 4.0.
        RuntimeSettings.zoomScale = memInfo.totalMem.toDouble() / 1024 / 1024 / 1024
        RuntimeSettings.isDebugOverlay = true
        // Any locale whose language is not zh, such as en or ja, switches the language from zh-CN
        // to en-US.
        AppConfig.language = "zh-CN"
        if (InnerUtils.getLanguageLocale(baseContext!!).language != "zh") {
            AppConfig.language = "en-US"
        }
        AppConfig.isLoggedIn = packageName.contains("dev")
        // A non-empty saved accessToken restores the session by giving ApiPath the token and a
        // Bearer header, and it clears the splash flag. The saved userId must parse as a Long, or
        // toLong throws.
        var token: Token? = null
        if (PrefsHelper.INSTANCE.getString2(this, "accessToken") != "") {
            token = Token()
            token.accessToken = PrefsHelper.INSTANCE.getString2(this, "accessToken")
            token.userId = PrefsHelper.INSTANCE.getString2(this, "userId").toLong()
            ApiPath.token = token
            ApiPath.authorization = "Bearer ${token.accessToken}"
            RuntimeSettings.isSplashEnabled = false
        }

        c.k.a.f_2.a(c.k.a.a_2())

        // In debug mode the logcat buffer is cleared, then a logcat process writes to log.txt in
        // the app's external Documents directory.
        if (AppConfig.isDebugMode) {
            Runtime.getRuntime().exec("logcat -c")
            Runtime.getRuntime().exec("logcat -f ${baseContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.path}/log.txt")
        }

        Realm.a(this)

        val realmConfig = RealmConfiguration.Builder()
        realmConfig.a("inner.realm")
        realmConfig.a(0L)
        realmConfig.c()
        realmConfig.b()
        val config = realmConfig.a()
        Realm.d(config)
        Realm.a(config)

        ImageHelper.cacheDir = baseContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
        ImageHelper.contextWrapper = LocaleContextWrapper(baseContext)
        val base64Icon = ImageHelper.drawableToBitmap(baseContext.getDrawable(R.drawable.ic_article_video_play)!!)
        // The play icon is kept as a base64 data URI with an image/jpg type.
        ImageHelper.remoteBase = "data:image/jpg;base64,${ImageHelper.encodeBase64(base64Icon)}"

        FileCache.basePath = baseContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.path
        // The OSS client is only set up for a session restored in the token block above.
        if (token != null) {
            FileCache.initOssClient(this)
        }

        PushManager.initPush(applicationContext, this)
        WeChatLinks.initApi(this)

        // UMConfigure runs after AppConfig is filled, since its key, channel and log flag come
        // from meta-data. isFirstLaunch turns on both Umeng logging and encryption.
        UMConfigure.init(this, AppConfig.appKey, AppConfig.userAgent, 1, null)
        UMConfigure.setLogEnabled(AppConfig.isFirstLaunch)
        if (AppConfig.isFirstLaunch) {
            UMConfigure.setEncryptEnabled(true)
        }
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL)

        b.a.a.c_2.a(this, SimpleCallback())
    }
}
