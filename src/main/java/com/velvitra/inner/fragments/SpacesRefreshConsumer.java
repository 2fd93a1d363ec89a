/*
 * On any event, sets the fragment back to page 0 and reloads inners, passing true to loadInners.
 */
package com.velvitra.inner.fragments;

final class SpacesRefreshConsumer<T> implements e.a.d.f_2<Object> {
    final SpacesFragment fragment;

    SpacesRefreshConsumer(SpacesFragment spacesFragment) {
        this.fragment = spacesFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.setCurrentPage(0);
        this.fragment.getViewModel().loadInners(true);
    }
}
