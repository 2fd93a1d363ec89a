// Shim: io.reactivex.Single under its shortened name e.a.g_2, wrapping a served Single.
package e.a;

import io.reactivex.SingleSource;

public final class g_2<T> extends Single<T> {
    private g_2(SingleSource<T> source) {
        super(source);
    }

    /** The served single under this name (itself when it already is one). */
    @SuppressWarnings("unchecked")
    public static <T> g_2<T> wrap(SingleSource<? extends T> source) {
        return source instanceof g_2 ? (g_2<T>) source : new g_2<>((SingleSource<T>) source);
    }
}
