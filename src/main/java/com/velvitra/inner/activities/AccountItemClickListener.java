package com.velvitra.inner.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 * Clicks on the settings screen's account list: account security opens its screen, change of
 * account logs out. Clicks within a second of the last one are dropped.
 */
final class AccountItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsScreenUi screen;
    final org.jetbrains.anko.Ia owner;
    final org.jetbrains.anko.Ia dialogOwner;

    AccountItemClickListener(org.jetbrains.anko.Ia owner, SettingsScreenUi screen, org.jetbrains.anko.Ia dialogOwner) {
        this.owner = owner;
        this.screen = screen;
        this.dialogOwner = dialogOwner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = Calendar.getInstance().getTimeInMillis();
        if (now - screen.getSelectedId() <= 1000) {
            return;
        }
        screen.setSelectedId(now);
        // Rows: 0 account security, 1 change account.
        if (position == 0) {
            Context context = (Context) owner.getOwner();
            context.startActivity(new Intent(context, AccountSecurityActivity.class));
        } else if (position == 1) {
            screen.getLogout().invoke();
        }
    }
}
