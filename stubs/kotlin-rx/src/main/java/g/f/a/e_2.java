// Shim: kotlin's Function4 under its shortened name g.f.a.e_2.
package g.f.a;

public interface e_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
