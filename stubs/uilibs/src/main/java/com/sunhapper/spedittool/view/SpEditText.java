// Replacement for com.sunhapper.spedittool.view.SpEditText (not served by Maven Central), written
// from the app's callers: an EditText into which special strings such as "@name " are inserted
// with their spans and data; with rollback set, one delete removes such a string whole.
package com.sunhapper.spedittool.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class SpEditText extends AppCompatEditText {

    /** Marks an inserted special string and carries the data given with it. */
    public static final class SpData {
        public final Object customData;
        final boolean rollback;

        SpData(Object customData, boolean rollback) {
            this.customData = customData;
            this.rollback = rollback;
        }
    }

    public SpEditText(Context context) {
        super(context);
    }

    public SpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts showContent in place of the selection, with customSpans and customData over it. */
    public void insertSpecialStr(String showContent, boolean rollback, Object customData, Object... customSpans) {
        Editable text = getText();
        if (text == null) return;
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        text.replace(start, end, showContent);
        int stop = start + showContent.length();
        for (Object span : customSpans) {
            text.setSpan(span, start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setSpan(new SpData(customData, rollback), start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(stop);
    }

    /** insertSpecialStr under its shortened name. */
    public void a(String showContent, boolean rollback, Object customData, Object... customSpans) {
        insertSpecialStr(showContent, rollback, customData, customSpans);
    }

    /** Deletes the whole special string that ends at the cursor, if it rolls back; true if done. */
    private boolean deleteSpecialBeforeCursor() {
        Editable text = getText();
        int cursor = getSelectionStart();
        if (text == null || cursor <= 0 || cursor != getSelectionEnd()) return false;
        for (SpData data : text.getSpans(cursor, cursor, SpData.class)) {
            int start = text.getSpanStart(data);
            int end = text.getSpanEnd(data);
            if (data.rollback && end == cursor) {
                for (Object span : text.getSpans(start, end, Object.class)) {
                    if (text.getSpanStart(span) == start && text.getSpanEnd(span) == end) text.removeSpan(span);
                }
                text.delete(start, end);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteSpecialBeforeCursor()) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null) return null;
        return new InputConnectionWrapper(target, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (beforeLength == 1 && afterLength == 0 && deleteSpecialBeforeCursor()) return true;
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
