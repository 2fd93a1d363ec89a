// Shim: kotlin.jvm.internal.Ref.ObjectRef under its shortened name; a is the element.
package g.f.b;

public final class r<T> {
    public T a;
}
