// Shim: kotlin.Unit under its shortened name g.t; g.t.a is kotlin.Unit.INSTANCE itself.
package g;

public final class t {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private t() {
    }
}
