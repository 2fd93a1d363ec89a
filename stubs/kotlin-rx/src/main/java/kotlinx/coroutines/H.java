// Shim: kotlinx.coroutines.Dispatchers under its shortened name H; hands on to the served one.
package kotlinx.coroutines;

public final class H {
    private H() {
    }

    /** Dispatchers.Main */
    public static MainCoroutineDispatcher b() {
        return Dispatchers.getMain();
    }
}
