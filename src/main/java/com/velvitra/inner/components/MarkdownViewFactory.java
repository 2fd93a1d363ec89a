/*
 * Callable object whose a method builds a new MarkdownView for the Context it receives; INSTANCE
 * is one shared copy, so callers need not create their own.
 */
package com.velvitra.inner.components;

import android.content.Context;

import br.tiagohm.markdownview.MarkdownView;

public final class MarkdownViewFactory extends g.f.b.j_2<MarkdownView> implements g.f.a.b_2<Context, MarkdownView> {
    public static final MarkdownViewFactory INSTANCE = new MarkdownViewFactory();

    public MarkdownViewFactory() {
        super(1);
    }

    @Override
    public final MarkdownView a(Context context) {
        return new MarkdownView(context);
    }
}
