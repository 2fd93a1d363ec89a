/*
 * A one-argument Kotlin function that opens a menu for a CollectionData. It builds the localized
 * option labels, adding the second option only when the collection's owner differs from the view
 * model's self user, and passes them to showMenuDialog with a CollectionMenuCallback holding this
 * handler and the collection.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.components.SpaceDialogsKt;
import com.velvitra.inner.services.CollectionData;
import com.velvitra.xiner.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CollectionMenuHandler extends Lambda implements Function1 {
    final CollectionListActivity activity;

    CollectionMenuHandler(CollectionListActivity collectionListActivity) {
        super(1);
        this.activity = collectionListActivity;
    }

    @Override
    public Object invoke(Object o) {
        // The bridge casts its argument, so anything other than a CollectionData or null throws
        // ClassCastException.
        showCollectionMenu((CollectionData) o);
        return Unit.INSTANCE;
    }

    public final void showCollectionMenu(final CollectionData it) {
        g.f.b.i_2.b(it, "collection");
        // Entries are added in display order: share at index 0, then report at index 1 when it is
        // present.
        List<String> list = new ArrayList<>();
        String string = this.activity.getString(R.string.collection_share);
        g.f.b.i_2.a(string, "getString(R.string.collection_share)");
        list.add(string);
        // The second entry is only offered for collections of other users
        if (it.getUserId() != CollectionListActivity.getViewModel(this.activity).getSelfUserId()) {
            String string2 = this.activity.getString(R.string.collection_report);
            g.f.b.i_2.a(string2, "getString(R.string.collection_report)");
            list.add(string2);
        }
        SpaceDialogsKt.showMenuDialog(this.activity, list, new CollectionMenuCallback(this, it));
    }
}
