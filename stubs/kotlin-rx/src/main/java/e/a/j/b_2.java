// Shim: io.reactivex.schedulers.Schedulers under its shortened name e.a.j.b_2.
package e.a.j;

import io.reactivex.Scheduler;

public final class b_2 {
    private b_2() {
    }

    /** io() */
    public static Scheduler b() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
