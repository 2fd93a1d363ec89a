package f.a.a.b;

import io.reactivex.Scheduler;

/** Another shortened name of rxandroid's AndroidSchedulers: e.a.a.b.b_2 serves as it. */
public final class b_2 {
    private b_2() {
    }

    /** mainThread() */
    public static Scheduler a() {
        return e.a.a.b.b_2.a();
    }
}
