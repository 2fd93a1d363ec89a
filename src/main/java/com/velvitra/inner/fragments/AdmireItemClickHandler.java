/*
 * Handles a tap on one amount tile of the admire sheet by passing that tile's index, fixed when
 * the handler was built, to the payment fragment's selector; the tapped view and the coroutine
 * scope are not used.
 */
package com.velvitra.inner.fragments;

import android.view.View;

import org.jetbrains.anko.AnkoContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * A tap on the admire sheet's amount tile at index: selects that tile (AdmirePayFragment.selectItem).
 */
final class AdmireItemClickHandler implements Function3<CoroutineScope, View, Continuation<? super Unit>, Object> {
    private final int index;
    private final AdmirePayLayoutBuilder builder;

    AdmireItemClickHandler(Continuation<? super Unit> completion, int index, AdmirePayLayoutBuilder builder, AnkoContext<?> ui) {
        this.index = index;
        this.builder = builder;
    }

    @Override
    public Object invoke(CoroutineScope scope, View view, Continuation<? super Unit> continuation) {
        // The fragment is read through the builder at tap time, so the selection goes to the sheet
        // the builder serves then.
        AdmirePayFragment.selectItemAt(builder.payFragment, index);
        return Unit.INSTANCE;
    }
}
