// Shim: kotlin's Function2 under its shortened name g.f.a.c_2.
package g.f.a;

public interface c_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    /** the project's Java classes implement a(p1, p2): invoke hands on to it */
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}
