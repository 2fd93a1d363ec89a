package f.a.j;

import io.reactivex.Scheduler;

/** Another shortened name of rxjava2's Schedulers: e.a.j.b_2 serves as it. */
public final class b_2 {
    private b_2() {
    }

    /** io() */
    public static Scheduler b() {
        return e.a.j.b_2.b();
    }
}
