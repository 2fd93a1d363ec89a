package com.previewlibrary.b;

import android.graphics.drawable.Drawable;

/** Stand-in for the image preview library's load target (not served): told how a load ended. */
public interface b_2 {
    /** The image is ready. */
    void a();

    /** The image failed to load. */
    void a(Drawable errorDrawable);
}
