package c.a.a.e;

/** Shortened name of glide's RequestListener: told of a load's success or failure. */
public interface g_2<R> {
    /** onResourceReady */
    boolean a(R resource, Object model, c.a.a.e.a.h_2<R> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource);

    /** onLoadFailed */
    boolean a(com.bumptech.glide.load.b.B e, Object model, c.a.a.e.a.h_2<R> target, boolean isFirstResource);
}
