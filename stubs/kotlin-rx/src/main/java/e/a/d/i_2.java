// Shim: io.reactivex.functions.Predicate under the name e.a.d.i_2.
package e.a.d;

public interface i_2<T> extends io.reactivex.functions.Predicate<T> {
}
