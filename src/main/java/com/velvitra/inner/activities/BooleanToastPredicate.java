/*
 * Checks a Boolean and hands it back unchanged, first showing the toast stored on the callback's
 * host whenever the value is false.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.util.InnerUtils;

final class BooleanToastPredicate<T> implements e.a.d.i_2 {
    final CoverPickCallback state;

    public final Boolean toastIfFalse(Boolean it) {
        g.f.b.i_2.b(it, "it");
        if(!it){
            InnerUtils.showToast(this.state.host.toast);
        }
        return it;
    }

    @Override
    public boolean test(Object o) {
        // Returns the input itself, so false stays false even after the toast.
        return this.toastIfFalse((Boolean)o);
    }

    BooleanToastPredicate(CoverPickCallback state) {
        this.state = state;
    }
}
