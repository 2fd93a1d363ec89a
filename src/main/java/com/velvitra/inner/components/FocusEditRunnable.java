/*
 * Switches the fragment's comment area into its focused state. It hides the unfocused layout,
 * shows the focused one, moves focus to the edit field, and then calls updateSoftInput with 0 and
 * that field.
 */
package com.velvitra.inner.components;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velvitra.xiner.R;

final class FocusEditRunnable implements Runnable {
    final InnerDetailFragment fragment;

    FocusEditRunnable(InnerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Each lookup keeps the view only if it has the expected type, so an absent or differently
        // typed view is skipped instead of throwing.
        View view = (View)this.fragment.getView().findViewById(R.id.inner_detail_comment_unfocused_layout);
        boolean matches = view instanceof LinearLayout;
        Object none = null;
        Object found = matches ? view : null;
        LinearLayout layout = (LinearLayout)found;
        if (layout != null) {
            // The values 8 and 0 are View.GONE and View.VISIBLE.
            layout.setVisibility(8);
        }

        view = (View)this.fragment.getView().findViewById(R.id.inner_detail_comment_focused_layout);
        matches = view instanceof LinearLayout;
        found = matches ? view : null;
        layout = (LinearLayout)found;
        if (layout != null) {
            layout.setVisibility(0);
        }

        view = (View)this.fragment.getView().findViewById(R.id.inner_detail_edit);
        matches = view instanceof EditText;
        EditText edit = (EditText)(matches ? view : null);
        if (edit != null) {
            edit.requestFocus();
        }

        InnerDetailFragment host = this.fragment;
        View editView = host.getView().findViewById(R.id.inner_detail_edit);
        // The edit field is looked up a second time here and may be null when passed to
        // updateSoftInput.
        EditText editText = (EditText)(editView instanceof EditText ? editView : none);
        host.updateSoftInput(0, editText);
    }
}
