/*
 * Puts the fragment's comment area into its focused state. It hides the unfocused layout, shows
 * the focused one, makes the edit field focusable in touch mode, requests focus, and calls
 * updateSoftInput with 0 and the field. It differs from FocusEditRunnable in setting the focusable
 * flags first.
 */
package com.velvitra.inner.components;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velvitra.xiner.R;

final class ShowEditRunnable implements Runnable {
    final InnerDetailFragment fragment;

    ShowEditRunnable(InnerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View view = (View)this.fragment.getView().findViewById(R.id.inner_detail_edit);
        boolean matches = view instanceof EditText;
        Object found = matches ? view : null;
        EditText edit = (EditText)found;
        view = (View)this.fragment.getView().findViewById(R.id.inner_detail_comment_unfocused_layout);
        matches = view instanceof LinearLayout;
        found = matches ? view : null;
        LinearLayout layout = (LinearLayout)found;
        if (layout != null) {
            layout.setVisibility(8);
        }

        view = (View)this.fragment.getView().findViewById(R.id.inner_detail_comment_focused_layout);
        matches = view instanceof LinearLayout;
        found = matches ? view : null;
        layout = (LinearLayout)found;
        if (layout != null) {
            layout.setVisibility(0);
        }

        // A view that is not focusable ignores requestFocus, so both flags must be set before the
        // request below.
        if (edit != null) {
            edit.setFocusable(true);
        }

        if (edit != null) {
            edit.setFocusableInTouchMode(true);
        }

        if (edit != null) {
            edit.requestFocus();
        }

        InnerDetailFragment host = this.fragment;
        host.updateSoftInput(0, edit);
    }
}
