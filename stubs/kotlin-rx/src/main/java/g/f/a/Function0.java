// Shim: kotlin's Function0 under the name g.f.a.Function0 (g.f.a.a_2 is one too).
package g.f.a;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
