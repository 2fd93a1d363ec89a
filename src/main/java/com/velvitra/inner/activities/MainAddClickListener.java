package com.velvitra.inner.activities;

import android.view.View;

/**
 * The add button on the main screen opens the menu (new space, scan) below it, at the right edge.
 */
final class MainAddClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainAddClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        this.activity.setMenuOpened(true);
        this.activity.showPopupWindow(view, 0, location[1] + view.getHeight());
    }
}
