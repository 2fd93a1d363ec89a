package com.previewlibrary.b;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

/** Stand-in for the image preview library's image loader interface (not served). */
public interface a_2 {
    /** Loads an image into the view and reports to the target. */
    void a(Fragment fragment, String path, ImageView imageView, b_2 target);

    /** Loads a gif into the view and reports to the target. */
    void b(Fragment fragment, String path, ImageView imageView, b_2 target);

    /** Stops loading for the fragment. */
    void a(Fragment fragment);

    /** Clears the memory cache. */
    void a(Context context);
}
