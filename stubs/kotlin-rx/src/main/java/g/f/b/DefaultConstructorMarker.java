// Shim: kotlin.jvm.internal.DefaultConstructorMarker under the name g.f.b.DefaultConstructorMarker.
package g.f.b;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
