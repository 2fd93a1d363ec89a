// Shim: kotlin.collections' list builders (CollectionsKt) under the shortened name g.a.i_2.
package g.a;

import java.util.List;

public final class i_2 {
    private i_2() {
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> a(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
