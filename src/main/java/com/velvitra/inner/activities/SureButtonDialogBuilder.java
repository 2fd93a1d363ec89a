/*
 * Passes the localized "sure" string and a SureButtonClickListener bound to this object to the
 * receiver's a method. The receiver is the argument given to a(Object).
 */
package com.velvitra.inner.activities;

import android.content.DialogInterface;

import com.velvitra.xiner.R;

final class SureButtonDialogBuilder extends g.f.b.j_2 implements g.f.a.b_2 {
    final CollectionForwardObserver owner;

    SureButtonDialogBuilder(CollectionForwardObserver collectionForwardObserver) {
        super(1);
        this.owner = collectionForwardObserver;
    }

    public Object a(Object obj) {
        configureAlert((org.jetbrains.anko.ya) obj);
        return g.t.a;
    }

    public final void configureAlert(org.jetbrains.anko.ya<? extends DialogInterface> receiver) {
        CollectionForwardObserver collectionForwardObserver = this.owner;
        receiver.a(collectionForwardObserver.activity.getString(R.string.sure), new SureButtonClickListener(this));
    }
}
