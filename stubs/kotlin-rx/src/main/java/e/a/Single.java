// Shim: io.reactivex.Single under the name e.a.Single: a served Single that hands each subscriber
// on to the one it wraps; its shortened operators return e.a.g_2.
package e.a;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public abstract class Single<T> extends io.reactivex.Single<T> {
    private final SingleSource<T> source;

    Single(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
