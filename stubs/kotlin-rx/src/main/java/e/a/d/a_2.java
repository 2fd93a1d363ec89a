// Shim: io.reactivex.functions.Action under its shortened name e.a.d.a_2.
package e.a.d;

public interface a_2 extends io.reactivex.functions.Action {
}
