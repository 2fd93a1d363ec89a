// Shim: kotlin.text's string helpers (StringsKt) under the shortened name g.j.g_2; hands on to the served ones.
package g.j;

import java.util.List;
import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /** split with defaults: bit 4 of mask leaves out limit, bit 2 ignoreCase. */
    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** contains with defaults: bit 2 of mask leaves out ignoreCase. */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** removePrefix */
    public static String a(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
