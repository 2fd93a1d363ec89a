// Shim: kotlin.jvm.internal.DefaultConstructorMarker under its shortened name g.f.b.g_2.
package g.f.b;

public final class g_2 {
    private g_2() {
    }
}
