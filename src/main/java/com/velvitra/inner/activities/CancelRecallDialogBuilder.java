/*
 * Fills a dialog builder with two labelled actions: the cancel-recall text goes with
 * CancelRecallClickHandler, and a second string goes with ConfirmDialogHandler.
 */
package com.velvitra.inner.activities;

import android.content.DialogInterface;

final class CancelRecallDialogBuilder extends g.f.b.j_2 implements g.f.a.b_2 {
    final SettingsHost host;

    @Override
    public Object invoke(Object o) {
        // invoke only forwards to buildDialog, and the cast means any argument that is not an anko
        // ya receiver fails here.
        buildDialog((org.jetbrains.anko.ya) o);
        return g.t.a;
    }

    public final void buildDialog(org.jetbrains.anko.ya<? extends DialogInterface> receiver) {
        g.f.b.i_2.b(receiver, "$receiver");
        String string1 = this.host.activity.getString(com.velvitra.xiner.R.string.settings_account_cancel_recall);
        g.f.b.i_2.a(string1, "getString(R.string.settings_account_cancel_recall)");
        // Both handlers receive this builder, which is how they reach host and its activity.
        receiver.b(string1, new CancelRecallClickHandler(this));
        String string2 = this.host.activity.getString(com.horcrux.svg.R.string.catalyst_copy_button);
        g.f.b.i_2.a(string2, "getString(R.string.cancel)");
        receiver.a(string2, new ConfirmDialogHandler(this));
    }

    CancelRecallDialogBuilder(SettingsHost host) {
        super(1);
        this.host = host;
    }
}
