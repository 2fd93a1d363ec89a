/*
 * A no-argument callback that shows a short toast on its ArticleDraftActivity with the
 * inner_detail_cannot_interact message, then returns Unit.
 */
package com.velvitra.inner.activities;

import android.widget.Toast;

import com.velvitra.xiner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ArticleDraftToastAction extends Lambda<Unit> implements Function0<Unit> {
    final ArticleDraftActivity activity;

    ArticleDraftToastAction(ArticleDraftActivity articleDraftActivity) {
        super(0);
        this.activity = articleDraftActivity;
    }

    @Override
    public Unit invoke() {
        invokeToast();
        return Unit.INSTANCE;
    }

    public final void invokeToast() {
        ArticleDraftActivity articleDraftActivity = this.activity;
        // Duration 0 is Toast.LENGTH_SHORT. The activity is both the toast's context and the
        // source of the localized string.
        Toast makeText = Toast.makeText(articleDraftActivity, articleDraftActivity.getString(R.string.inner_detail_cannot_interact), 0);
        makeText.show();
    }
}
