/*
 * Shared callable whose a method creates a new RedPacketView for the given Context, passing the
 * fixed trailing arguments null, 0, 6 and null.
 */
package com.velvitra.inner.components;

import android.content.Context;

public final class RedPacketViewFactory extends g.f.b.j_2<RedPacketView> implements g.f.a.b_2<Context, RedPacketView> {
    public static final RedPacketViewFactory INSTANCE = new RedPacketViewFactory();

    public RedPacketViewFactory() {
        super(1);
    }

    @Override
    public final RedPacketView a(Context context) {
        return new RedPacketView(context, null, 0, 6, null);
    }
}
