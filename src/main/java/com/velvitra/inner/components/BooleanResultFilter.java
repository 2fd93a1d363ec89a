package com.velvitra.inner.components;

import com.velvitra.inner.util.InnerUtils;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filter that shows the ban-permission alert for a refusal and passes only granted results
 * downstream.
 */
final class BooleanResultFilter<T> implements Predicate {
    final StoragePermissionConsumer consumer;

    BooleanResultFilter(StoragePermissionConsumer consumer) {
        this.consumer = consumer;
    }

    // Shows the permission alert when the permission was refused.
    public final Boolean onResult(Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (!it.booleanValue()) {
            InnerUtils.banPermissionAlert(InnerDetailFragment.getHostContext(this.consumer.fragment));
        }
        return it;
    }

    @Override
    public boolean test(Object o) {
        // Anything but a Boolean fails this cast; a null fails the parameter check in onResult.
        Boolean it = (Boolean) o;
        onResult(it);
        // Same value onResult got, so a refusal ends the chain after the alert.
        return it;
    }
}
