/*
 * Turns the result of fetching a linked post into MainActivity's next screen. A successful result
 * with data starts InnerDetailNewActivity with the post's ids; any other result starts
 * InnerDeletedActivity.
 */
package com.velvitra.inner.activities;

import android.content.Intent;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.Inner;

import io.reactivex.functions.Consumer;

/**
 * A post link opened the app: the inner opens, or the deleted screen when it is gone.
 */
final class PostSubscriber implements Consumer<FrontResult<Inner>> {
    final MainActivity activity;

    PostSubscriber(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(FrontResult<Inner> it) {
        Intent intent;
        // Code 0 alone is not enough: a null data has no ids to pass, so it also counts as a gone
        // post.
        if (it.getCode() == 0 && it.getData() != null) {
            intent = new Intent(this.activity, InnerDetailNewActivity.class);
            intent.putExtra("innerId", it.getData().getId());
            intent.putExtra("spaceId", it.getData().getSpaceId());
        } else {
            intent = new Intent(this.activity, InnerDeletedActivity.class);
            intent.putExtra("type", "deleted");
        }
        this.activity.startActivity(intent);
    }
}
