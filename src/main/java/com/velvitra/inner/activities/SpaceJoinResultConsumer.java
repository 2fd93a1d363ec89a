/*
 * Handles the response to a scanned space request. Code 0 opens a screen for the returned space
 * and closes the scanner; any other code goes to the shared error handler.
 */
package com.velvitra.inner.activities;

import android.content.Intent;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.util.InnerUtils;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class SpaceJoinResultConsumer<T> implements Consumer<FrontResult<SpaceData>> {
    final QRScannerActivity activity;

    SpaceJoinResultConsumer(QRScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(FrontResult<SpaceData> result) {
        if (result.getCode() == 0) {
            Object data = result.getData();
            // A success with no data throws a NullPointerException instead of opening anything.
            if (data == null) {
                Intrinsics.throwNpe();
            }
            long spaceId = ((SpaceData) data).getSpaceId();
            Intent it;

            // A space the view model does not know opens its detail page marked not joined, and a
            // known space opens directly. For example, spaceId 42 missing from the model gives
            // SpaceDetailActivity with spaceId 42 and isJoined false.
            if (QRScannerActivity.getViewModel(activity).getSpaceById(spaceId) == null) {
                it = new Intent(activity, SpaceDetailActivity.class);
                it.putExtra("spaceId", spaceId);
                it.putExtra("isJoined", false);
            } else {
                it = new Intent(activity, InnerActivity.class);
                it.putExtra("spaceId", spaceId);
            }

            // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK.
            it.addFlags(268435456);
            activity.startActivity(it);

            // Finishing after starting the next screen takes the scanner off the back stack.
            activity.finish();
        } else {
            InnerUtils.handleError(activity, result.getCode(), null, null);
        }

    }
}
