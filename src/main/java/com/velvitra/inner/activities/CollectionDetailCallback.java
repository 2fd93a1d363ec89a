/*
 * Calls InnerUtils.runAction with the held CollectionDetailActivity, a new
 * CollectionDetailCallbackAction wrapping this callback, and true. invoke() does this and then
 * returns g.t.a.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.util.InnerUtils;

final class CollectionDetailCallback extends g.f.b.j_2 implements g.f.a.a_2 {
    final CollectionDetailActivity activity;

    CollectionDetailCallback(CollectionDetailActivity collectionDetailActivity) {
        super(0);
        this.activity = collectionDetailActivity;
    }

    public Object invoke() {
        onInvoke();
        return g.t.a;
    }

    public final void onInvoke() {
        CollectionDetailCallbackAction callback = new CollectionDetailCallbackAction(this);
        InnerUtils.runAction(this.activity, callback, true);
    }
}
