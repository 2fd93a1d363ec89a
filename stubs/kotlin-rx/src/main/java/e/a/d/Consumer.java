// Shim: io.reactivex.functions.Consumer under the name e.a.d.Consumer.
package e.a.d;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
