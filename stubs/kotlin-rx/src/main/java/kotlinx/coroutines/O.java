// Shim: kotlinx.coroutines.GlobalScope under its shortened name O; O.a is the served GlobalScope.
package kotlinx.coroutines;

public final class O {
    public static final GlobalScope a = GlobalScope.INSTANCE;

    private O() {
    }
}
