package com.velvitra.inner.fragments;

import com.velvitra.inner.services.Inner;

/**
 * Two-argument callback that forwards an Inner and a Boolean flag to applySelectedInner and
 * returns g.t.a.
 */
public final class InnerSelectionCallback extends g.f.b.j_2 implements g.f.a.c_2 {
    final InnerDetailNewFragment fragment;

    InnerSelectionCallback(InnerDetailNewFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object a(Object o, Object o2) {
        // A non-Inner first argument throws ClassCastException, and a null second argument throws
        // NullPointerException when unboxed.
        applySelectedInner((Inner) o, (Boolean) o2);
        return g.t.a;
    }

    /**
     * The red packet target is set to 1 (the inner) on every call. The inner and space name are replaced only when
     * fromDialog is true; otherwise navigation uses the detail already held.
     */
    public final void applySelectedInner(final Inner selected, boolean fromDialog) {
        g.f.b.i_2.b(selected, "inner");
        InnerDetailNewFragment.getViewModel(this.fragment).setTarget(1, null);
        if (fromDialog) {
            InnerDetailNewFragment.getViewModel(this.fragment).setInner(selected);
            InnerDetailPresenter viewModel = InnerDetailNewFragment.getViewModel(this.fragment);
            String name = selected.getSpaceName();
            // A null space name makes this branch throw, so setSpaceName is never reached with
            // null.
            if (name == null) {
                g.f.b.i_2.a();
                throw null;
            }
            viewModel.setSpaceName(name);
        }
        // Both paths reach this call, and it runs after the view model updates above.
        InnerDetailNewFragment.handleNavigationFor(this.fragment, 5,
                false);
    }
}
