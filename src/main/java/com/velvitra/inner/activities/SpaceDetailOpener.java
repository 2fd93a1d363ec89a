/*
 * Opens SpaceDetailActivity from WebActivity once a space lookup succeeds. It tells the screen
 * whether the user has joined the space by checking the local database. Failures go to
 * InnerUtils.handleError instead.
 */
package com.velvitra.inner.activities;

import android.content.Intent;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.inner.util.InnerUtils;

import io.reactivex.functions.Consumer;

final class SpaceDetailOpener<T> implements Consumer<FrontResult<SpaceData>> {
    final WebActivity activity;
    final boolean finishAfter;

    SpaceDetailOpener(WebActivity webActivity, boolean finishAfter) {
        this.activity = webActivity;
        this.finishAfter = finishAfter;
    }

    @Override
    public final void accept(FrontResult<SpaceData> result) {
        if (result.getCode() == 0) {
            SpaceData data = result.getData();
            long spaceId = data.getSpaceId();
            // Joined means a record for this id is found in the local store; a null lookup sends
            // isJoined as false.
            SpaceData joinedSpace = SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId);
            Intent intent = new Intent(this.activity, SpaceDetailActivity.class);
            intent.putExtra("spaceId", spaceId);
            intent.putExtra("isJoined", joinedSpace != null);
            // Intent.FLAG_ACTIVITY_NEW_TASK
            this.activity.startActivity(intent.addFlags(268435456));
            // Finishing happens only on success. On failure the web activity stays open, unlike in
            // InnerJumpConsumer.
            if (this.finishAfter) {
                this.activity.finish();
                return;
            }
            return;
        }
        InnerUtils.handleError(this.activity, result.getCode(), null, null);
    }
}
