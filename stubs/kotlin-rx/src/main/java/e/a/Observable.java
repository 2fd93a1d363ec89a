// Shim: io.reactivex.Observable under the name e.a.Observable: a served Observable that hands each
// subscriber on to the one it wraps; its shortened operators return e.a.q_2.
package e.a;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public abstract class Observable<T> extends io.reactivex.Observable<T> {
    private final ObservableSource<T> source;

    Observable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
