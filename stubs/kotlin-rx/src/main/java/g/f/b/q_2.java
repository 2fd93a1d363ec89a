// Shim: kotlin.jvm.internal.Ref.LongRef under its shortened name; a is the element.
package g.f.b;

public final class q_2 {
    public long a;
}
