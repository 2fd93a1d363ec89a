// Shim: io.reactivex.Single under the name e.a.Single: a served Single that hands each subscriber
// on to the one it wraps, with the shortened operators the callers use, handing on to the served ones.
package e.a;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class Single<T> extends io.reactivex.Single<T> {
    private final SingleSource<T> source;

    private Single(SingleSource<T> source) {
        this.source = source;
    }

    /** The served single under this name (itself when it already is one). */
    @SuppressWarnings("unchecked")
    public static <T> Single<T> of(SingleSource<? extends T> source) {
        return source instanceof Single ? (Single<T>) source : new Single<>((SingleSource<T>) source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** observeOn */
    public final Single<T> a(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribeOn */
    public final Single<T> b(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** compose */
    public final <R> Single<R> a(SingleTransformer<? super T, ? extends R> transformer) {
        return of(compose(transformer));
    }

    /** map */
    public final <R> Single<R> a(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** subscribe */
    public final e.a.b.b_2 a(Consumer<? super T> onSuccess) {
        return e.a.b.b_2.of(subscribe(onSuccess));
    }
}
