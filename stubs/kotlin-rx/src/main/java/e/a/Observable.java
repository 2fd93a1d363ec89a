// Shim: io.reactivex.Observable under the name e.a.Observable: a served Observable that hands each
// subscriber on to the one it wraps, with the shortened operators the callers use; they hand on to
// the served operators and return e.a.q_2.
package e.a;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.concurrent.TimeUnit;

public abstract class Observable<T> extends io.reactivex.Observable<T> {
    private final ObservableSource<T> source;

    Observable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** observeOn */
    public final q_2<T> a(Scheduler scheduler) {
        return q_2.of(observeOn(scheduler));
    }

    /** subscribeOn */
    public final q_2<T> b(Scheduler scheduler) {
        return q_2.of(subscribeOn(scheduler));
    }

    /** compose */
    public final <R> q_2<R> a(ObservableTransformer<? super T, ? extends R> transformer) {
        return q_2.of(compose(transformer));
    }

    /** throttleFirst */
    public final q_2<T> a(long windowDuration, TimeUnit unit) {
        return q_2.of(throttleFirst(windowDuration, unit));
    }

    /** flatMap */
    public final <R> q_2<R> a(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return q_2.of(flatMap(mapper));
    }

    /** map */
    public final <R> q_2<R> b(e.a.d.Function<? super T, ? extends R> mapper) {
        return q_2.of(map(mapper));
    }

    /** filter */
    public final q_2<T> c(Predicate<? super T> predicate) {
        return q_2.of(filter(predicate));
    }

    /** subscribe */
    public final e.a.b.b_2 b(Consumer<? super T> onNext) {
        return e.a.b.b_2.of(subscribe(onNext));
    }
}
