// Shim: kotlin.jvm.internal.Lambda under its shortened name g.f.b.j_2: the base of the project's
// decompiled lambda classes, which implement the function interface themselves. It keeps the arity
// and implements no function type, so a subclass that extends it raw can still implement a typed one.
package g.f.b;

public abstract class j_2<R> implements java.io.Serializable {
    private final int arity;

    public j_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
