// Shim: io.reactivex.Observable under its shortened name e.a.q_2, wrapping a served Observable.
package e.a;

import io.reactivex.ObservableSource;

public final class q_2<T> extends Observable<T> {
    private q_2(ObservableSource<T> source) {
        super(source);
    }

    /** The served observable under this name (itself when it already is one). */
    @SuppressWarnings("unchecked")
    public static <T> q_2<T> of(ObservableSource<? extends T> source) {
        return source instanceof q_2 ? (q_2<T>) source : new q_2<>((ObservableSource<T>) source);
    }
}
