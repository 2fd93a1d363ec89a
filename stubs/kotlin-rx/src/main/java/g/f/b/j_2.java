// Shim: kotlin.jvm.internal.Lambda under its shortened name g.f.b.j_2.
package g.f.b;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
