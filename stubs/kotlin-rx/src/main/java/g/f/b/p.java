// Shim: kotlin.jvm.internal.Ref.IntRef under its shortened name; a is the element.
package g.f.b;

public final class p {
    public int a;
}
