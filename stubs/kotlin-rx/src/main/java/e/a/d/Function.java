// Shim: io.reactivex.functions.Function under the name e.a.d.Function.
package e.a.d;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
