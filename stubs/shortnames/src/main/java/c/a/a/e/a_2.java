package c.a.a.e;

/** Shortened name of glide's BaseRequestOptions: the options that the subclass T hands on. */
public abstract class a_2<T extends a_2<T>> {
    /** override */
    public abstract T a(int width, int height);
}
