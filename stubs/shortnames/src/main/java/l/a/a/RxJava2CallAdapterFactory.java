package l.a.a;

/** retrofit2's RxJava2CallAdapterFactory under the shortened package GlobalApi imports it from. */
public final class RxJava2CallAdapterFactory {
    private RxJava2CallAdapterFactory() {
    }

    /** create */
    public static h_2 a() {
        return h_2.a();
    }
}
