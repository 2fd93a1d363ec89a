/*
 * Drives the one-click phone-number login SDK through a single static PhoneNumberAuthHelper.
 * initSdk sets the SDK up only while the initialized flag is false, and LoginResultHandler and
 * QuitLoginClickListener clear that flag after closing the login page. startAuth stores a fresh
 * helper bound to a LoginRedirectListener, asks it for a login token and then installs either the
 * full-page layout or the bottom-dialog layout. loginWithToken sends a token to LoginService and
 * hands the reply to LoginResultHandler on the main thread.
 */
package com.velvitra.inner.util;

import android.content.Context;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PnsReporter;
import com.mobile.auth.gatewayauth.manager.FeatureManager;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.services.LoginService;
import com.velvitra.xiner.R;

import org.jetbrains.anko.Ta;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OneClickAuthManager {
    /**
     * Set by initSdk and cleared through setInitialized; while it is true, initSdk does nothing.
     */
    private static boolean initialized;
    /**
     * Only stored and returned here; no other method of this class reads it.
     */
    private static boolean cellularFallback;
    /**
     * Null until startAuth runs, and replaced on every startAuth call.
     */
    private static PhoneNumberAuthHelper authHelper;
    public static final OneClickAuthManager INSTANCE;

    public final void initSdk(Context context, Function0<Unit> executor) {
        // The listener is built on every call, but it only reaches the SDK when the flag is false.
        OneKeyLoginCallback tokenResultListener = new OneKeyLoginCallback(context, executor);
        if(!initialized) {
            // Set first, so later calls skip setup until setInitialized(false) is called.
            initialized = true;
            // The cellular-switch feature is turned off in the SDK's FeatureManager before the
            // helper is created.
            FeatureManager.getInstance().put("switchCellularEnable", false);
            PhoneNumberAuthHelper helper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener);
            if(helper != null) {
                PnsReporter reporter = helper.getReporter();
                if(reporter != null) {
                    reporter.setLoggerEnable(true);
                }
            }

            if(helper != null) {
                helper.setAuthSDKInfo(AppConfig.INSTANCE.getUploadUrl());
            }

            if(helper != null) {
                // Each SDK step is skipped when getInstance returned null; the environment check
                // runs last, with argument 2.
                helper.checkEnvAvailable(2);
            }

        }
    }

    public final void loginWithToken(Context context, String token) {
        // The reply is delivered on the main thread, where LoginResultHandler shows toasts and
        // closes the login page.
        LoginService.INSTANCE.loginOneClick(context, token).b(e.a.j.b_2.b()).a(AndroidSchedulers.mainThread()).a(new LoginResultHandler(context));
    }

    public final boolean getCellularFallback() {
        return cellularFallback;
    }

    public final void setCellularFallback(boolean value) {
        cellularFallback = value;
    }

    public final void startAuth(Context context, boolean headerConfig) {
        // The stored helper is replaced on every call and bound to a new LoginRedirectListener for
        // this context.
        authHelper = PhoneNumberAuthHelper.getInstance(context, new LoginRedirectListener(context));

        PhoneNumberAuthHelper helper = authHelper;
        if(helper != null) {
            // The token request, with a timeout argument of 10000, is issued before the layout
            // below is installed.
            helper.getLoginToken(context, 10000);
        }

        // false selects the full-page layout handled by OneClickViewDelegate; true selects the
        // header layout shown as a bottom dialog.
        if(!headerConfig) {
            this.applyActivityConfig(context);
        } else {
            this.applyHeaderConfig(context);
        }

    }

    /**
     * Removes the earlier XML and view registrations so layouts from a previous startAuth call are
     * not left registered. It then installs the login_one_click_activity layout and a full-screen
     * UI config with a hidden navigation bar, a hidden checkbox and two privacy links.
     */
    private final void applyActivityConfig(Context context) {
        PhoneNumberAuthHelper helper = authHelper;
        if(helper != null) {
            helper.removeAuthRegisterXmlConfig();
        }

        // authHelper is read again before each step, and the step is skipped while it is null.
        helper = authHelper;
        if(helper != null) {
            helper.removeAuthRegisterViewConfig();
        }

        helper = authHelper;
        if(helper != null) {
            AuthRegisterXmlConfig xmlConfig = (new AuthRegisterXmlConfig.Builder()).setLayout(R.layout.login_one_click_activity, new OneClickViewDelegate()).build();
            helper.addAuthRegisterXmlConfig(xmlConfig);
        }

        helper = authHelper;
        AuthUIConfig uiConfig;
        if(helper != null) {
            uiConfig = (new AuthUIConfig.Builder()).setNavHidden(true).setNavColor(InnerUtils.colorFromHex("#FFFFFF")).setWebNavColor(InnerUtils.colorFromHex("#FFFFFF")).setWebNavTextColor(InnerUtils.colorFromHex("#000000")).setWebNavReturnImgPath("ic_back_arrow").setStatusBarColor(InnerUtils.colorFromHex("#FFFFFF")).setLightColor(true).setNumberColor(InnerUtils.colorFromHex("#333333")).setNumberSize(22).setLogBtnBackgroundPath("one_click_button").setLogBtnHeight(44).setLogBtnTextSize(15).setLogBtnText(context.getString(R.string.login_one_click)).setSloganTextColor(InnerUtils.colorFromHex("#CCCCCC")).setSloganTextSize(12).setSwitchAccText(context.getString(R.string.login_one_click_other_number)).setSwitchAccTextColor(InnerUtils.colorFromHex("#66C2B9")).setSwitchAccTextSize(14).setCheckboxHidden(true).setAppPrivacyColor(InnerUtils.colorFromHex("#A5A5A5"), InnerUtils.colorFromHex("#66C2B9")).setAppPrivacyOne(context.getString(R.string.settings_about_user_agreement), "https://oss.example/app/public/global/user_agreement.html").setAppPrivacyTwo(context.getString(R.string.settings_about_privacy_policy), "https://oss.example/app/public/global/privacy_policy.html").setPrivacyBefore(context.getString(R.string.login_one_click_agree)).create();
            helper.setAuthUIConfig(uiConfig);
        }

    }

    /**
     * Runs the same steps as applyActivityConfig, but uses the login_one_click_header layout
     * handled by OneClickHeaderDelegate. The slogan, number field, login button and switch link
     * are placed at vertical offsets from Ta.a with context and 24, 10, 40 and 70.
     */
    private final void applyHeaderConfig(Context context) {
        PhoneNumberAuthHelper helper = authHelper;
        if(helper != null) {
            helper.removeAuthRegisterXmlConfig();
        }

        helper = authHelper;
        if(helper != null) {
            helper.removeAuthRegisterViewConfig();
        }

        helper = authHelper;
        if(helper != null) {
            AuthRegisterXmlConfig xmlConfig = (new AuthRegisterXmlConfig.Builder()).setLayout(R.layout.login_one_click_header, new OneClickHeaderDelegate(context)).build();
            helper.addAuthRegisterXmlConfig(xmlConfig);
        }

        helper = authHelper;
        AuthUIConfig uiConfig;
        if(helper != null) {
            // setDialogHeight(360) together with setDialogBottom(true) shows the page as a dialog
            // at the bottom of the screen.
            uiConfig = (new AuthUIConfig.Builder()).setNavHidden(true).setWebNavColor(InnerUtils.colorFromHex("#FFFFFF")).setWebNavTextColor(InnerUtils.colorFromHex("#000000")).setWebNavReturnImgPath("ic_back_arrow").setStatusBarColor(InnerUtils.colorFromHex("#FFFFFF")).setLightColor(true).setSloganTextColor(InnerUtils.colorFromHex("#CCCCCC")).setSloganTextSize(12).setSloganOffsetY(Ta.a(context, 24)).setNumberColor(InnerUtils.colorFromHex("#333333")).setNumberSize(22).setNumFieldOffsetY(Ta.a(context, 10)).setLogBtnBackgroundPath("one_click_button").setLogBtnHeight(44).setLogBtnTextSize(15).setLogBtnText(context.getString(R.string.login_one_click)).setLogBtnOffsetY(Ta.a(context, 40)).setSwitchAccText(context.getString(R.string.login_one_click_other_number)).setSwitchAccTextColor(InnerUtils.colorFromHex("#66C2B9")).setSwitchAccTextSize(14).setSwitchOffsetY(Ta.a(context, 70)).setCheckboxHidden(true).setAppPrivacyColor(InnerUtils.colorFromHex("#A5A5A5"), InnerUtils.colorFromHex("#66C2B9")).setAppPrivacyOne(context.getString(R.string.settings_about_user_agreement), "https://oss.example/app/public/global/user_agreement.html").setAppPrivacyTwo(context.getString(R.string.settings_about_privacy_policy), "https://oss.example/app/public/global/privacy_policy.html").setPrivacyBefore(context.getString(R.string.login_one_click_agree)).setDialogHeight(360).setDialogBottom(true).create();
            helper.setAuthUIConfig(uiConfig);
        }

    }

    /**
     * Clearing the flag lets the next initSdk call run the SDK setup again.
     */
    public final void setInitialized(boolean value) {
        initialized = value;
    }

    private OneClickAuthManager() {
    }

    /**
     * The manager argument is not read; the result is null until startAuth has run.
     */
    public static final PhoneNumberAuthHelper getAuthHelper(OneClickAuthManager manager) {
        return authHelper;
    }

    static {
        // The one instance, created when the class loads; the constructor is private.
        OneClickAuthManager manager = new OneClickAuthManager();
        INSTANCE = manager;
    }
}
