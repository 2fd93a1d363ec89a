// Shim: kotlin.jvm.internal.StringCompanionObject under its shortened name g.f.b.u.
package g.f.b;

public final class u {
    public static final u a = new u();

    private u() {
    }
}
