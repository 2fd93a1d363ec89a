package com.velvitra.inner.fragments;

final class SpacesRefreshConsumer<T> implements e.a.d.f_2<Object> {
    final SpacesFragment fragment;

    SpacesRefreshConsumer(SpacesFragment spacesFragment) {
        this.fragment = spacesFragment;
    }

    @Override
    public final void accept(Object obj) {
        SpacesFragment.setCurrentPage$p(this.fragment, 0);
        SpacesFragment.getViewModel$p(this.fragment).loadInners(true);
    }
}
