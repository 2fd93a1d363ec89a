// Shim: kotlin's Function2 under its shortened name g.f.a.c_2.
package g.f.a;

public interface c_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
