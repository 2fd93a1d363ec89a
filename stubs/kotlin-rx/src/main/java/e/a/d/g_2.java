// Shim: io.reactivex.functions.Function under the name e.a.d.g_2.
package e.a.d;

public interface g_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
