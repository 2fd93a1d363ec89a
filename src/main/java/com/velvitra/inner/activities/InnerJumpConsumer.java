/*
 * Handles the result of loading an inner for WebActivity and opens the matching screen. A zero
 * result code opens InnerDetailNewActivity: with a full set of extras when the inner carries
 * article data, and a reduced set otherwise. Any other code opens InnerDeletedActivity. In either
 * case, the web activity is then closed if the flag given at construction is true.
 */
package com.velvitra.inner.activities;

import android.content.Intent;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.Inner;

import io.reactivex.functions.Consumer;

final class InnerJumpConsumer<T> implements Consumer<FrontResult<Inner>> {
    final WebActivity activity;
    final boolean finishAfter;

    InnerJumpConsumer(WebActivity activity, boolean finishAfter) {
        this.activity = activity;
        this.finishAfter = finishAfter;
    }

    @Override
    public final void accept(FrontResult<Inner> result) {
        // Only code 0 counts as success. getData() is then read repeatedly without a check, so it
        // must be non-null on this path.
        if (result.getCode() == 0) {
            Intent intent;
            // With article data present, the extras carry the ids, index and view count, and both
            // the sticky and jump-to-comment flags are false.
            if (result.getData().getArticleData() != null) {
                intent = new Intent(this.activity, InnerDetailNewActivity.class);
                intent.putExtra("innerId", result.getData().getId());
                intent.putExtra("innerUserId", result.getData().getUserId());
                intent.putExtra("index", result.getData().getIndex());
                intent.putExtra("fromSticky", false);
                intent.putExtra("isJumpComment", false);
                intent.putExtra("viewCount", result.getData().getViewCount());
            } else {
                intent = new Intent(this.activity, InnerDetailNewActivity.class);
                intent.putExtra("innerId", result.getData().getId());
                intent.putExtra("isArticle", false);
            }
            intent.putExtra("spaceId", result.getData().getSpaceId());
            // Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(268435456);
            this.activity.startActivity(intent);
        } else {
            Intent intent3 = new Intent(this.activity, InnerDeletedActivity.class);
            intent3.putExtra("type", "deleted");
            // Intent.FLAG_ACTIVITY_NEW_TASK
            intent3.addFlags(268435456);
            this.activity.startActivity(intent3);
        }
        // This runs after either branch, so a failed lookup also closes the web activity when
        // finishAfter is true.
        if (this.finishAfter) {
            this.activity.finish();
        }
    }
}
