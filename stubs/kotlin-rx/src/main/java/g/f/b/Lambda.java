// Shim: kotlin.jvm.internal.Lambda under the name g.f.b.Lambda.
package g.f.b;

public abstract class Lambda<R> extends j_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
