package c.a.a.e.a;

import com.bumptech.glide.request.target.Target;

/** Shortened name of glide's Target: hands on to the served one that the load went to. */
public final class h_2<R> {
    public final Target<R> target;

    public h_2(Target<R> target) {
        this.target = target;
    }
}
