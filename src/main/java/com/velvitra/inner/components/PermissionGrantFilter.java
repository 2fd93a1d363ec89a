package com.velvitra.inner.components;

import com.velvitra.inner.util.InnerUtils;

import io.reactivex.functions.Predicate;

/**
 * The image button's storage permission: a refusal shows the ban-permission alert and ends the
 * chain; a grant passes on.
 */
final class PermissionGrantFilter implements Predicate<Boolean> {
    final StoragePermissionConsumer2 consumer;

    PermissionGrantFilter(StoragePermissionConsumer2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public boolean test(Boolean granted) {
        if (!granted) {
            InnerUtils.banPermissionAlert(InnerDetailFragment.getHostContext(consumer.page));
        }
        return granted;
    }
}
