package com.velvitra.inner.components;

import android.content.DialogInterface;

import com.velvitra.inner.services.UserData;

/**
 * The gender list's pick: the first item is male, the next female; the choice goes to selectEvents
 * under "gender".
 */
final class GenderSelectCallback extends g.f.b.j_2 implements g.f.a.c_2 {
    final g.f.a.c_2 selectEvents;

    GenderSelectCallback(g.f.a.c_2 selectEvents) {
        super(2);
        this.selectEvents = selectEvents;
    }

    @Override
    public Object a(Object dialogInterface, Object which) {
        onSelected((DialogInterface) dialogInterface, ((Number) which).intValue());
        return g.t.a;
    }

    public final void onSelected(DialogInterface dialogInterface, int which) {
        this.selectEvents.a("gender", which == 0 ? UserData.GENDER_MALE : UserData.GENDER_FEMALE);
    }
}
