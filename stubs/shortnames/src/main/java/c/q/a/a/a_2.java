package c.q.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.zhihu.matisse.engine.ImageEngine;

/** Shortened name of Matisse's ImageEngine: the picker's image loader, as the stand-in's ImageEngine. */
public interface a_2 extends ImageEngine {
    /** loadGifImage */
    void a(Context context, int width, int height, ImageView imageView, Uri uri);

    /** loadThumbnail */
    void a(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri);

    /** loadImage */
    void b(Context context, int width, int height, ImageView imageView, Uri uri);

    /** loadGifThumbnail */
    void b(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri);
}
