/*
 * Turns download byte counts into whole percentages and posts each new value on the bus given by
 * FileCache.downloadObject.
 */
package com.velvitra.inner.util;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;

import kotlin.jvm.internal.Ref;

final class OssProgressListener<T> implements OSSProgressCallback<GetObjectRequest> {
    final Ref.IntRef lastPercent;
    final RxBus bus;

    OssProgressListener(Ref.IntRef intRef, RxBus rxBus) {
        this.lastPercent = intRef;
        this.bus = rxBus;
    }

    @Override
    public final void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
        // The float ratio is truncated. For example, 512 of 2048 bytes gives 25, and 2047 of 2048
        // gives 99.
        int percent = (int) ((((float) currentSize) / ((float) totalSize)) * 100.0f);
        // 只在百分比变化时通知
        if (this.lastPercent.element != percent) {
            // lastPercent starts at 0, so a first report of 0 is never posted.
            Ref.IntRef intRef = this.lastPercent;
            intRef.element = percent;
            this.bus.post(Integer.valueOf(intRef.element));
        }
    }
}
