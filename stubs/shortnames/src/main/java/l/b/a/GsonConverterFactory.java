package l.b.a;

/** retrofit2's GsonConverterFactory under the shortened package GlobalApi imports it from. */
public final class GsonConverterFactory {
    private GsonConverterFactory() {
    }

    public static a_2 create() {
        return a_2.create();
    }
}
