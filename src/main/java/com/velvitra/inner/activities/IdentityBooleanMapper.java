/*
 * Maps a Boolean to itself after passing it to g.f.b.i_2.b.
 */
package com.velvitra.inner.activities;

final class IdentityBooleanMapper<T, R> implements e.a.d.g_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final IdentityBooleanMapper INSTANCE;

    public final Boolean requireBoolean(Boolean it) {
        g.f.b.i_2.b(it, "it");
        return it;
    }

    @Override
    public Object apply(Object o) {
        return this.requireBoolean((Boolean)o);
    }

    static {
        INSTANCE = new IdentityBooleanMapper();
    }
}
