package c.a.a;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bumptech.glide.Glide;

/** Shortened name of glide's Glide: hands on to the served one (glide 4.9.0). */
public final class c_2 {
    private final Glide glide;

    private c_2(Glide glide) {
        this.glide = glide;
    }

    /** get */
    public static c_2 a(Context context) {
        return new c_2(Glide.get(context));
    }

    /** clearMemory */
    public void a() {
        glide.clearMemory();
    }

    /** with(Fragment) */
    public static m a(Fragment fragment) {
        return new m(Glide.with(fragment));
    }

    /** with(View) */
    public static m a(View view) {
        return new m(Glide.with(view));
    }

    /** with(Context) */
    public static m b(Context context) {
        return new m(Glide.with(context));
    }
}
