package com.velvitra.inner.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the new space's introduction field: while a finger is on the field, its
 * scrolling parents leave the moves to it, so a long introduction scrolls inside the field.
 */
final class TouchListeners implements View.OnTouchListener {
    public static final TouchListeners INSTANCE = new TouchListeners();

    private TouchListeners() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        view.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        return false;
    }
}
