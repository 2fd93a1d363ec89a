// Shim: io.reactivex.Flowable under its shortened name e.a.g_2: a served Flowable that hands each
// subscriber on to the one it wraps, with the shortened operators the callers use, handing on to the
// served ones.
package e.a;

import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class g_2<T> extends io.reactivex.Flowable<T> {
    private final Publisher<T> source;

    private g_2(Publisher<T> source) {
        this.source = source;
    }

    /** The served flowable under this name (itself when it already is one). */
    @SuppressWarnings("unchecked")
    public static <T> g_2<T> of(Publisher<? extends T> source) {
        return source instanceof g_2 ? (g_2<T>) source : new g_2<>((Publisher<T>) source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    /** observeOn */
    public g_2<T> a(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribeOn */
    public g_2<T> b(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** compose */
    public <R> g_2<R> a(FlowableTransformer<? super T, ? extends R> transformer) {
        return of(compose(transformer));
    }

    /** map */
    public <R> g_2<R> a(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** subscribe */
    public e.a.b.b_2 a(Consumer<? super T> onNext) {
        return e.a.b.b_2.of(subscribe(onNext));
    }
}
