// Shim: io.reactivex.subjects.PublishSubject under its shortened name e.a.i.c_2.
package e.a.i;

import io.reactivex.subjects.PublishSubject;

public final class c_2<T> extends b_2<T> {
    private c_2() {
        super(PublishSubject.create());
    }

    /** create */
    public static <T> c_2<T> i() {
        return new c_2<>();
    }
}
