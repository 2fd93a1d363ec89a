/*
 * Lambda that opens the report screen for one comment: it takes the activity and comment from the
 * menu listener it was built with, passes the comment id as the "collectionCommentId" extra and
 * starts the screen in a new task.
 */
package com.velvitra.inner.activities;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReportOpener extends Lambda implements Function0 {
    final CommentMenuClickListener host;

    @Override
    public Object invoke() {
        this.openReport();
        return Unit.INSTANCE;
    }

    public final void openReport() {
        Intent intent = new Intent(this.host.owner.activity, ReportActivity.class);
        intent.putExtra("collectionCommentId", this.host.comment.getId());
        Activity activity = this.host.owner.activity;
        intent.addFlags(268435456);
        activity.startActivity(intent);
    }

    ReportOpener(CommentMenuClickListener host) {
        super(0);
        this.host = host;
    }
}
