/*
 * Discards the emitted value and calls InnerDetailFragment.reload on the owning fragment with 2
 * and that fragment's current reload target.
 */
package com.velvitra.inner.components;

final class ReloadConsumer<T> implements e.a.d.f_2<Object> {
    final InnerDetailFragment owner;

    ReloadConsumer(InnerDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        InnerDetailFragment fragment = this.owner;
        InnerDetailFragment.reload(fragment, 2, InnerDetailFragment.getReloadTarget(fragment));
    }
}
