// Shim: io.reactivex.android.schedulers.AndroidSchedulers under the name e.a.a.b.AndroidSchedulers.
package e.a.a.b;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    /** mainThread() */
    public static Scheduler a() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
