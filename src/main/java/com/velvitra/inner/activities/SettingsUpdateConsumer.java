/*
 * Hides the update banner and sets a white status bar whenever an item is emitted.
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class SettingsUpdateConsumer<T> implements Consumer<Object> {
    final SettingsActivity activity;

    SettingsUpdateConsumer(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public final void accept(Object obj) {
        View findViewById = this.activity.findViewById(R.id.settings_update_layout);
        if (!(findViewById instanceof RelativeLayout)) {
            findViewById = null;
        }
        RelativeLayout relativeLayout = (RelativeLayout) findViewById;
        if (relativeLayout != null) {
            // Visibility 8 is GONE, so the banner also gives up its layout space. If the view is
            // missing or is not a RelativeLayout, this step is skipped.
            relativeLayout.setVisibility(8);
        }
        Window window = this.activity.getWindow();
        // Window.setStatusBarColor exists only from API 21.
        window.setStatusBarColor(InnerUtils.colorFromHex("#FFFFFF"));
    }
}
