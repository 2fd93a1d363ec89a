/*
 * Forwards every value it receives, unread, to InnerDetailFragment.reload for the fragment it was
 * built with.
 */
package com.velvitra.inner.components;

import e.a.d.Consumer;

final class ReloadConsumer2<T> implements Consumer<Object> {
    ReloadConsumer2(InnerDetailFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void accept(Object value) {
        InnerDetailFragment.reload(this.owner);
    }

final InnerDetailFragment owner;
}
