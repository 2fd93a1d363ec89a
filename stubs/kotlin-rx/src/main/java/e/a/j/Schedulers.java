// Shim: io.reactivex.schedulers.Schedulers under the name e.a.j.Schedulers.
package e.a.j;

import io.reactivex.Scheduler;

public final class Schedulers {
    private Schedulers() {
    }

    /** io() */
    public static Scheduler b() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
