package com.velvitra.inner.activities;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Withdraws the account's pending cancellation; the new detail reaches the main screen through
 * UserService's cancel detail (TabConsumer).
 */
final class CancelRecallClickHandler extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    final CancelRecallDialogBuilder builder;

    CancelRecallClickHandler(CancelRecallDialogBuilder builder) {
        super(1);
        this.builder = builder;
    }

    @Override
    public Unit invoke(DialogInterface dialog) {
        this.builder.host.activity.getViewModel().cancelRevoke();
        return Unit.INSTANCE;
    }
}
