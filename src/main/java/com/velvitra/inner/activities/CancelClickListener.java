package com.velvitra.inner.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The cancel button of the delete-comment dialog: the dialog closes and nothing else happens.
 */
final class CancelClickListener extends Lambda implements Function1 {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    CancelClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
