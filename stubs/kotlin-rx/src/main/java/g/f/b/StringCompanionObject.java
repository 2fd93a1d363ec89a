// Shim: kotlin.jvm.internal.StringCompanionObject under the name g.f.b.StringCompanionObject.
package g.f.b;

public final class StringCompanionObject {
    public static final StringCompanionObject INSTANCE = new StringCompanionObject();

    private StringCompanionObject() {
    }
}
