/*
 * Moves a spaces fragment to its next page and shows that page's slice of the fragment's space
 * list. It runs with no arguments through invoke.
 */
package com.velvitra.inner.fragments;

import java.util.List;

import g.f.a.a_2;
import g.f.b.i_2;
import g.f.b.j_2;
import g.t;

final class SpacesPageLoader extends j_2<kotlin.Unit> implements a_2<kotlin.Unit> {
    final SpacesFragment spacesFragment;

    SpacesPageLoader(SpacesFragment spacesFragment) {
        super(0);
        this.spacesFragment = spacesFragment;
    }

    public final void loadNextPage() {
        SpacesFragment fragment = this.spacesFragment;
        // The counter is raised before paginate reads it, so the slice shown is for the new page,
        // e.g. going from page 2 asks for page 3.
        fragment.setCurrentPage(fragment.getCurrentPage() + 1);
        List spaces = fragment.getSpaces();
        if (spaces == null) {
            // A null check follows the read of the space list, before it is paginated.
            i_2.a();
        }
        // Pages of 20 spaces
        fragment.showSpaces(fragment.paginate(spaces, this.spacesFragment.getCurrentPage(), 20));
    }

    @Override
    public kotlin.Unit invoke() {
        loadNextPage();
        return t.a;
    }
}
