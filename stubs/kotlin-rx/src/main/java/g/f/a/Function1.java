// Shim: kotlin's Function1 under the name g.f.a.Function1 (g.f.a.b_2 is one too).
package g.f.a;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
