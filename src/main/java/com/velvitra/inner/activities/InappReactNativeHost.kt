/*
 * ReactNativeHost calls these overrides when it builds its React instance. The JavaScript comes
 * from the local file at the path of bundleUri. getPackages supplies one InappPackage, whose
 * factories create a fresh set of native modules and view managers for each
 * ReactApplicationContext.
 */
package com.velvitra.inner.activities

import android.app.Activity
import android.app.Application
import android.net.Uri
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.velvitra.inner.inapp.InappCacheModule
import com.velvitra.inner.inapp.InappDocumentViewerModule
import com.velvitra.inner.inapp.InappFileModule
import com.velvitra.inner.inapp.InappImageViewerModule
import com.velvitra.inner.inapp.InappLinkModule
import com.velvitra.inner.inapp.InappListAlertModule
import com.velvitra.inner.inapp.inapp.AvatarViewManager
import com.velvitra.inner.inapp.inapp.InappImagePickerModule
import com.velvitra.inner.inapp.inapp.InappLocaleModule
import com.velvitra.inner.inapp.inapp.InappMemberModule
import com.velvitra.inner.inapp.inapp.InappModule
import com.velvitra.inner.inapp.inapp.InappSpaceModule

/**
 * The React Native host of InappMainActivity: it runs the inapp's downloaded bundle and hands the
 * host the package that registers the app's native modules and the avatar view.
 */
class InappReactNativeHost(
    private val activity: Activity,
    private val bundleUri: Uri,
    application: Application
) : ReactNativeHost(application) {

    /**
     * Developer support is off, so the bundle comes from getJSBundleFile, not from a development
     * server.
     */
    override fun getUseDeveloperSupport(): Boolean = false

    override fun getPackages(): List<ReactPackage> = listOf(InappPackage())

    /**
     * Null if the uri has no path; InappViewModel fires ready only once that path is non-empty.
     */
    override fun getJSBundleFile(): String? = bundleUri.path

    /** The app's native modules, as the inapp's JavaScript calls them by name, and its views. */
    class InappPackage : ReactPackage {
        /**
         * Each module is built with the context it serves, and the JavaScript side reaches them by
         * the names the modules declare.
         */
        override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf(
            InappCacheModule(reactContext),
            InappDocumentViewerModule(reactContext),
            InappFileModule(reactContext),
            InappImagePickerModule(reactContext),
            InappImageViewerModule(reactContext),
            InappLinkModule(reactContext),
            InappListAlertModule(reactContext),
            InappLocaleModule(reactContext),
            InappMemberModule(reactContext),
            InappSpaceModule(reactContext),
            InappModule(reactContext)
        )

        /**
         * The single view manager, for the avatar view.
         */
        override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager> =
            listOf(AvatarViewManager())
    }
}
