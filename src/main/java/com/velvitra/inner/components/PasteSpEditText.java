/*
 * Extends SpEditText so its owner, through a callback set with setOnPasteCallback, is told when
 * the user picks paste from the text context menu.
 */
package com.velvitra.inner.components;

import android.content.Context;

import com.sunhapper.spedittool.view.SpEditText;

public final class PasteSpEditText extends SpEditText {
    private PasteSpEditText.OnPasteCallback onPasteCallback;

    public PasteSpEditText(Context context) {
        super(context);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // For paste, the callback runs first and control then falls through to the default case,
        // so the superclass still performs the paste afterwards. Other ids, or paste with no
        // callback set, go straight to the superclass.
        switch(id) {
            case android.R.id.paste:
                if (this.onPasteCallback != null) {
                    PasteSpEditText.OnPasteCallback callback = this.onPasteCallback;
                    callback.onPaste();
                }
            default:
                return super.onTextContextMenuItem(id);
        }
    }

    public final void setOnPasteCallback(PasteSpEditText.OnPasteCallback onPasteCallback) {
        this.onPasteCallback = onPasteCallback;
    }

    public interface OnPasteCallback {
        void onPaste();
    }
}
