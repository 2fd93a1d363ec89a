/*
 * Column-info class with three long fields, e, f and g; a(src, dst) copies all three from src into
 * dst, casting both to a.
 */
package io.realm;

final class a extends io.realm.internal.c_2 {
    long e;
    long f;
    long g;

    @Override
    protected final void a(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
        final a srcInfo = (a) src;
        final a dstInfo = (a) dst;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        dstInfo.e = srcInfo.e;
    }

    protected a() {
        super(0);
    }
}
