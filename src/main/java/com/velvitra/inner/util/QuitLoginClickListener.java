/*
 * Closes the one-click login page when clicked, if a helper exists, and clears
 * OneClickAuthManager's initialized flag so the next initSdk call sets the SDK up again.
 */
package com.velvitra.inner.util;

import android.view.View;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

final class QuitLoginClickListener implements View.OnClickListener {
    public static final QuitLoginClickListener INSTANCE = new QuitLoginClickListener();

    @Override
    public final void onClick(View it) {
        PhoneNumberAuthHelper helper = OneClickAuthManager.getAuthHelper(OneClickAuthManager.INSTANCE);
        if(helper != null) {
            helper.quitLoginPage();
        }

        // Cleared even when no helper exists.
        OneClickAuthManager.INSTANCE.setInitialized(false);
    }

    QuitLoginClickListener() {
    }
}
