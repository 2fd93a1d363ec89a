// Shim: kotlin.jvm.internal.Intrinsics under the name g.f.b.Intrinsics, with the shortened members of g.f.b.i_2.
package g.f.b;

public final class Intrinsics extends i_2 {
    private Intrinsics() {
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }
}
