/*
 * Calls MainActivity.updateTabLayoutFor on the held activity whenever it is run.
 */
package com.velvitra.inner.activities;

final class MainStartupRunnable implements Runnable {
    final MainActivity activity;

    MainStartupRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void run() {
        MainActivity.updateTabLayoutFor(this.activity);
    }
}
