// Shim: kotlin's Function0 under its shortened name g.f.a.a_2.
package g.f.a;

public interface a_2<R> extends g.f.a.Function0<R> {
}
