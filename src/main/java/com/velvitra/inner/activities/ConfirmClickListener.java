/*
 * invoke casts the dialog argument and calls onConfirm, which reaches the comment through the
 * builder's owner and asks CollectionService to delete it by id; the dialog itself is not used.
 */
package com.velvitra.inner.activities;

import android.content.DialogInterface;

import com.velvitra.inner.services.CollectionService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm button of the delete-comment dialog: deletes the comment the menu was opened for.
 */
final class ConfirmClickListener extends Lambda implements Function1 {
    final ConfirmDialogBuilder owner;

    ConfirmClickListener(ConfirmDialogBuilder owner) {
        // Arity one, for the single dialog argument.
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        onConfirm((DialogInterface) obj);
        return Unit.INSTANCE;
    }

    public final void onConfirm(DialogInterface dialog) {
        CollectionService.INSTANCE.deleteComment(this.owner.owner.comment.getId());
    }
}
