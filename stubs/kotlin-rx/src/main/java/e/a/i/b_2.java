// Shim: io.reactivex.subjects.Subject under its shortened name e.a.i.b_2: a served Subject that
// hands everything on to the served subject it wraps.
package e.a.i;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

public class b_2<T> extends Subject<T> {
    private final Subject<T> subject;

    b_2(Subject<T> subject) {
        this.subject = subject;
    }

    /** onNext */
    public final void a(T value) {
        subject.onNext(value);
    }

    /** hide: the subject seen as an Observable only */
    public final e.a.q_2<T> f() {
        return e.a.q_2.of(subject.hide());
    }

    /** hasObservers */
    public final boolean g() {
        return subject.hasObservers();
    }

    /** toSerialized */
    public final b_2<T> h() {
        // The serialized subject comes back as a plain b_2, even when this is an a_2 or c_2, and
        // it still wraps the same subject.
        return new b_2<>(subject.toSerialized());
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
