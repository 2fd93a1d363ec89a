// Shim: kotlinx.coroutines.CoroutineStart under its shortened name x; its values are the served ones.
package kotlinx.coroutines;

public final class x {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;

    private x() {
    }
}
