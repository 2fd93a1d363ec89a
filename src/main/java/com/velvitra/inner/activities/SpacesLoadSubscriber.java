package com.velvitra.inner.activities;

import android.content.Intent;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.inner.util.LruMemoryCache;

import io.reactivex.functions.Consumer;

/**
 * The space of an invitation code loaded: it opens, or the error is told.
 */
final class SpacesLoadSubscriber implements Consumer<FrontResult<SpaceData>> {
    final MainActivity activity;

    SpacesLoadSubscriber(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(FrontResult<SpaceData> it) {
        // The handled code is remembered, so the same clipboard text does not bring the banner back.
        LruMemoryCache.INSTANCE.put("CopyInvitedCode", this.activity.getViewModel().getPendingCode());
        if (it.getCode() != 0 || it.getData() == null) {
            InnerUtils.handleError(this.activity, it.getCode(), null, null);
            return;
        }
        long spaceId = it.getData().getSpaceId();
        // A space the user has joined is stored; any other opens as a preview to apply to.
        Intent intent = new Intent(this.activity, SpaceDetailActivity.class);
        intent.putExtra("spaceId", spaceId);
        intent.putExtra("isJoined", this.activity.getViewModel().getSpaceDataById(spaceId) != null);
        this.activity.startActivity(intent);
    }
}
