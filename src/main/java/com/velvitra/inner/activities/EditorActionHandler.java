package com.velvitra.inner.activities;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The editor-action listener of the space application's text field: the Enter key is consumed, so
 * the application text gets no line breaks from the keyboard.
 */
final class EditorActionHandler implements TextView.OnEditorActionListener {
    public static final EditorActionHandler INSTANCE = new EditorActionHandler();

    private EditorActionHandler() {
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}
