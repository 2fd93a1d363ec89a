/*
 * A no-argument callback tied to one ArticleDraftActivity; invoking it passes the activity's
 * current URL and text to the activity's document-click handler and returns Unit.
 */
package com.velvitra.inner.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ArticleDraftSaveAction extends Lambda<Unit> implements Function0<Unit> {
    final ArticleDraftActivity activity;

    ArticleDraftSaveAction(ArticleDraftActivity articleDraftActivity) {
        super(0);
        this.activity = articleDraftActivity;
    }

    @Override
    public Unit invoke() {
        invokeSave();
        return Unit.INSTANCE;
    }

    public final void invokeSave() {
        // The URL and text are read when the callback runs, not when it is built, so later edits
        // are picked up.
        ArticleDraftActivity.getOnDocClick(this.activity).invoke(ArticleDraftActivity.getCurrentUrl(this.activity), ArticleDraftActivity.getCurrentText(this.activity));
    }
}
