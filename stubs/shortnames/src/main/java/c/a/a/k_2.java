package c.a.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Shortened name of glide's RequestBuilder: hands on to the served one. T is the resource type
 * that the callers name (com.bumptech.glide.load.d.e.c_2 for the served GifDrawable).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2<T> {
    private RequestBuilder builder;

    k_2(RequestBuilder<?> builder) {
        this.builder = builder;
    }

    /** load */
    public k_2<T> a(Object model) {
        builder = builder.load(model);
        return this;
    }

    /** apply */
    public k_2<T> a(c.a.a.e.h_2 options) {
        builder = builder.apply(options.options);
        return this;
    }

    /** into */
    public void a(ImageView view) {
        builder.into(view);
    }

    /** placeholder */
    public k_2<T> b(int resourceId) {
        builder = (RequestBuilder) builder.placeholder(resourceId);
        return this;
    }

    /** listener: the served listener's calls are handed to the callers' one. */
    public k_2<T> b(final c.a.a.e.g_2<T> listener) {
        builder = builder.listener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                return listener.a(e == null ? null : new com.bumptech.glide.load.b.B(e), model,
                        new c.a.a.e.a.h_2<T>((Target) target), isFirstResource);
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                return listener.a((T) resource, model, new c.a.a.e.a.h_2<T>((Target) target),
                        com.bumptech.glide.load.a_2.valueOf(dataSource.name()), isFirstResource);
            }
        });
        return this;
    }

    /** downloadOnly: the file that the model is cached in, once fetched. */
    public FutureTarget<File> b(int width, int height) {
        return builder.downloadOnly(width, height);
    }
}
