/*
 * Adds a male and a female choice to a dialog builder. configure looks up both labels through
 * context when it runs, and each listener ignores the dialog it gets and hands the key "gender"
 * and the matching UserData constant to selectEvents.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.content.DialogInterface;

import com.velvitra.inner.services.UserData;
import com.velvitra.xiner.R;

/**
 * The select dialog's buttons: male or female, handed to selectEvents under "gender" (the same
 * choice the gender list gives).
 */
final class SelectEventsDialogBuilder extends g.f.b.j_2 implements g.f.a.b_2 {
    final Context context;
    final g.f.a.c_2 selectEvents;

    SelectEventsDialogBuilder(Context context, g.f.a.c_2 selectEvents) {
        super(1);
        this.context = context;
        this.selectEvents = selectEvents;
    }

    @Override
    public Object a(Object o) {
        // The argument arrives untyped and is cast before configure runs, so anything other than
        // an org.jetbrains.anko.ya fails with ClassCastException.
        configure((org.jetbrains.anko.ya) o);
        return g.t.a;
    }

    public final void configure(org.jetbrains.anko.ya<? extends DialogInterface> builder) {
        builder.b(context.getString(R.string.personal_male), dialog -> {
            selectEvents.a("gender", UserData.GENDER_MALE);
            return kotlin.Unit.INSTANCE;
        });
        builder.a(context.getString(R.string.personal_female), dialog -> {
            selectEvents.a("gender", UserData.GENDER_FEMALE);
            return kotlin.Unit.INSTANCE;
        });
    }
}
