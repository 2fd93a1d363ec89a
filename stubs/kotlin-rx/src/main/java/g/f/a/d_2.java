// Shim: kotlin's Function3 under its shortened name g.f.a.d_2.
package g.f.a;

public interface d_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
