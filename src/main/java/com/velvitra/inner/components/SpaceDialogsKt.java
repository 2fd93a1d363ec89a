/*
 * Static entry points that open this screen's dialogs. The select, change-cover and menu dialogs
 * each hand a builder object holding their arguments to Ea.a. The gender dialog calls Fa.a
 * directly, with a title read from the personal_gender string resource and a GenderSelectCallback
 * wrapping selectEvents.
 */
package com.velvitra.inner.components;

import android.content.Context;

import com.velvitra.xiner.R;

import java.util.List;

public final class SpaceDialogsKt {
    public static final void showSelectDialog(Context context, g.f.a.c_2<? super String, Object, g.t> selectEvents) {
        org.jetbrains.anko.Ea.a(context, new SelectEventsDialogBuilder(context, selectEvents)).show();
    }

    public static final void showChangeCoverDialog(Context context, String changeCover, kotlin.jvm.functions.Function0<kotlin.Unit> listen) {
        org.jetbrains.anko.Ea.a(context, new ChangeCoverDialogBuilder(context, changeCover, listen));
    }

    /**
     * The chosen position travels from MenuItemClickListener through MenuDialogConfigurer to
     * listen as an Integer index into menu.
     */
    public static final void showMenuDialog(Context context, List<String> menu, g.f.a.b_2<? super Integer, g.t> listen) {
        org.jetbrains.anko.Ea.a(context, new MenuDialogConfigurer(context, menu, listen));
    }

    public static final void showGenderDialog(Context context, g.f.a.c_2<? super String, Object, g.t> selectEvents) {
        org.jetbrains.anko.Fa.a(context, context.getString(R.string.personal_gender), g.a.i_2.a(new String[0]), new GenderSelectCallback(selectEvents));
    }
}
