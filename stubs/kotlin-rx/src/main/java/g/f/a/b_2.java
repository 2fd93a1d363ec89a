// Shim: kotlin's Function1 under its shortened name g.f.a.b_2.
package g.f.a;

public interface b_2<P1, R> extends g.f.a.Function1<P1, R> {
    /** invoke */
    default R a(P1 p1) {
        return invoke(p1);
    }

    /** the project's Java classes implement a(p1): invoke hands on to it */
    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}
