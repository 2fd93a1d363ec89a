/*
 * A zero-argument Kotlin function that, when invoked, calls the listener function read from
 * ArticleSimpleActivity with the activity's selected URL and content, reading them at call time so
 * later changes are picked up.
 */
package com.velvitra.inner.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ArticleRefreshAction extends Lambda implements Function0 {
    final ArticleSimpleActivity activity;

    ArticleRefreshAction(ArticleSimpleActivity articleSimpleActivity) {
        super(0);
        this.activity = articleSimpleActivity;
    }

    @Override
    public Object invoke() {
        refreshArticle();
        return Unit.INSTANCE;
    }

    public final void refreshArticle() {
        ArticleSimpleActivity.access$getOnDocClickListener$p(this.activity).invoke(ArticleSimpleActivity.getSelectedUrl$p(this.activity), ArticleSimpleActivity.getContent$p(this.activity));
    }
}
