// Shim: io.reactivex.functions.Consumer under the name e.a.d.f_2.
package e.a.d;

public interface f_2<T> extends io.reactivex.functions.Consumer<T> {
}
