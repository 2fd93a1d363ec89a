// Shim: kotlin.Unit under the name g.Unit; g.Unit.a is kotlin.Unit.INSTANCE itself.
package g;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
