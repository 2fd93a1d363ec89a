/*
 * One-argument dialog callback that, on confirm, asks the CollectionCommentsFragment presenter to
 * reload the collection held by the host's holder; a() casts its argument to DialogInterface and
 * returns g.t.a.
 */
package com.velvitra.inner.fragments;

import android.content.DialogInterface;

final class CollectionCommentsConfirmListener extends g.f.b.j_2 implements g.f.a.b_2 {
    final CollectionCommentsHost $host;

    CollectionCommentsConfirmListener(CollectionCommentsHost collectionCommentsHost) {
        super(1);
        this.$host = collectionCommentsHost;
    }

    @Override
    public Object a(Object o) {
        onConfirmClick((DialogInterface) o);
        return g.t.a;
    }

    public final void onConfirmClick(DialogInterface dialogInterface) {
        g.f.b.i_2.b(dialogInterface, "it");
        // Reaches the fragment through host.holder.parent, so each link of that chain must be
        // non-null when the click arrives.
        CollectionCommentsFragment.getPresenter(this.$host.holder.parent.fragment).loadCollection(this.$host.holder.collection.getCollectionId());
    }
}
