/*
 * Click callback for InnerDetailNewFragment: a(View) runs the fragment's on-double-click action,
 * and b(View) does nothing.
 */
package com.velvitra.inner.fragments;

import android.view.View;

public final class InnerDetailClickListener implements c.l.a.c_2 {
    final InnerDetailNewFragment fragment;

    @Override
    public void b(View view) {
    }

    InnerDetailClickListener(InnerDetailNewFragment innerDetailNewFragment) {
        this.fragment = innerDetailNewFragment;
    }

    @Override
    public void a(View view) {
        InnerDetailNewFragment.getOnDoubleClick(this.fragment).invoke();
    }
}
