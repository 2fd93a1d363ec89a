// Shim: kotlin.jvm.internal.Ref.BooleanRef under its shortened name; a is the element.
package g.f.b;

public final class n {
    public boolean a;
}
