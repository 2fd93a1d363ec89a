package com.velvitra.inner.fragments;

import java.util.List;

import g.f.a.a_2;
import g.f.b.i_2;
import g.f.b.j_2;
import g.t;

final class SpacesPageLoader extends j_2 implements a_2 {
    final SpacesFragment spacesFragment;

    SpacesPageLoader(SpacesFragment spacesFragment) {
        super(0);
        this.spacesFragment = spacesFragment;
    }

    public final void loadNextPage() {
        SpacesFragment fragment = this.spacesFragment;
        // The page counter advances before the slice is taken, so each call shows the following
        // page. For example, a counter at 1 asks for page 2.
        SpacesFragment.setCurrentPage(fragment, SpacesFragment.getCurrentPage(fragment) + 1);
        List spaces = SpacesFragment.getSpaces(fragment);
        if (spaces == null) {
            i_2.a();
        }
        // Pages of 20 spaces
        SpacesFragment.showSpaces(fragment, fragment.paginate(spaces, SpacesFragment.getCurrentPage(this.spacesFragment), 20));
    }

    @Override
    public Object invoke() {
        loadNextPage();
        return t.a;
    }
}
