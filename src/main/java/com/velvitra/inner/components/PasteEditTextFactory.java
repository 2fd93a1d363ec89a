/*
 * Shared callable whose a method builds a fresh PasteSpEditText for the given Context on every
 * call.
 */
package com.velvitra.inner.components;

import android.content.Context;

public final class PasteEditTextFactory extends g.f.b.j_2<PasteSpEditText> implements g.f.a.b_2<Context, PasteSpEditText> {
    public static final PasteEditTextFactory INSTANCE = new PasteEditTextFactory();

    public PasteEditTextFactory() {
        super(1);
    }

    @Override
    public final PasteSpEditText a(Context context) {
        return new PasteSpEditText(context);
    }
}
