package com.velvitra.inner.activities;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 * Clicks on the settings screen's general list: language opens the language choice, update asks
 * for the newest version. Clicks within a second of the last one are dropped; the screen keeps
 * the last click time as its selectedId.
 */
final class GeneralItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsScreenUi screen;
    final org.jetbrains.anko.Ia owner;
    final org.jetbrains.anko.Ia dialogOwner;

    GeneralItemClickListener(org.jetbrains.anko.Ia owner, SettingsScreenUi screen, org.jetbrains.anko.Ia dialogOwner) {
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
        // Rows: 0 language, 1 about, 2 update, 3 feedback.
        switch (position) {
            case 0:
                screen.getChooseLanguage().invoke();
                break;
            case 2:
                screen.getCheckUpdate().invoke();
                break;
            default:
                break;
        }
    }
}
