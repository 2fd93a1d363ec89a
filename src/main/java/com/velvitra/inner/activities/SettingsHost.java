package com.velvitra.inner.activities;

import android.app.AlertDialog;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * A one-click login found the account with a cancellation pending: asks whether to withdraw it (CancelRecallDialogBuilder), or to log out.
 */
final class SettingsHost implements Consumer<Long> {
    final MainActivity activity;

    SettingsHost(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long it) {
        AlertDialog dialog = (AlertDialog) org.jetbrains.anko.Ea.a(this.activity, this.activity.getString(R.string.settings_account_cancel_had_request), null, new CancelRecallDialogBuilder(this), 2, null).show();
        dialog.setCancelable(false);
    }
}
