/*
 * Callback that takes a LinearLayout, sets it as the draft activity's content layout when it is
 * non-null, and then asks the activity's presenter to load the presenter's current URL again.
 */
package com.velvitra.inner.activities;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ArticleDraftLayoutHandler extends Lambda implements Function1 {
    final  ArticleDraftActivity activity;

    ArticleDraftLayoutHandler(ArticleDraftActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        bindLayout((LinearLayout)obj);
        return Unit.INSTANCE;
    }

    public final void bindLayout(LinearLayout layout) {
        if (layout != null)
            ArticleDraftActivity.setContentLayout(activity, layout);

        // The reload runs even when layout is null, so a missing layout still starts a load.
        ArticleDraftActivity.getPresenter(activity).load(
                ArticleDraftActivity.getPresenter(activity).getCurrentUrl());
    }
}
