// Shim: io.reactivex.subjects.BehaviorSubject under its shortened name e.a.i.a_2.
package e.a.i;

import io.reactivex.subjects.BehaviorSubject;

public final class a_2<T> extends b_2<T> {
    private a_2() {
        super(BehaviorSubject.create());
    }

    /** create */
    public static <T> a_2<T> i() {
        return new a_2<>();
    }
}
