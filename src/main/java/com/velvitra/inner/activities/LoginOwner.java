package com.velvitra.inner.activities;

/**
 * Hands the login screen to the consumers of its requests (SmsCodeSendObserver,
 * SmsCountdownConsumer, LoginResultConsumer2), which reach the views and the presenter through it.
 */
public final class LoginOwner {
    final LoginActivity activity;

    LoginOwner(LoginActivity activity) {
        this.activity = activity;
    }
}
