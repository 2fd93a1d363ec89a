/*
 * Loads an image from a Uri into an ImageView through four overloads that share one flow. The
 * Uri's string form decides whether the Uri itself or a path from InnerUtils.getRealPath becomes
 * the request's model. A fresh options object then gets the target size, plus either the HIGH
 * priority or a placeholder drawable, and the request is applied to the view. The overloads differ
 * mainly in which builder call starts the request, and so in its result type.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.velvitra.inner.util.InnerUtils;

public final class ImageLoaderImpl implements c.q.a.a.a_2 {

    @Override
    public void a(Context context, int width, int height, ImageView imageView, Uri uri) {
        String path = uri.toString();
        c.a.a.k_2<com.bumptech.glide.load.d.e.c_2> requestBuilder;
        c.a.a.e.a_2<c.a.a.e.h_2> options;
        if (path.startsWith("file://")) {
            requestBuilder = c.a.a.c_2.b(context).d();
            requestBuilder.a(uri);
            options = new c.a.a.e.h_2();
        } else {
            path = InnerUtils.getRealPath(uri, context);
            requestBuilder = c.a.a.c_2.b(context).d();
            requestBuilder.a(path);
            options = new c.a.a.e.h_2();
        }

        c.a.a.e.h_2 requestOptions = options.a(width, height);
        // Width and height go into the options first, then HIGH priority. The options are finished
        // with c(), whereas the placeholder overloads finish with b().
        c.a.a.e.h_2 requestOptions2 = requestOptions.a(c.a.a.h_2.HIGH);
        requestBuilder.a(requestOptions2.c()).a(imageView);
    }

    @Override
    public void a(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        String path = uri.toString();
        c.a.a.k_2<Bitmap> requestBuilder;
        c.a.a.e.a_2<c.a.a.e.h_2> options;
        if (path.startsWith("file://")) {
            requestBuilder = c.a.a.c_2.b(context).b();
            requestBuilder.a(uri);
            options = new c.a.a.e.h_2();
        } else {
            path = InnerUtils.getRealPath(uri, context);
            requestBuilder = c.a.a.c_2.b(context).b();
            requestBuilder.a(path);
            options = new c.a.a.e.h_2();
        }

        c.a.a.e.h_2 requestOptions = options.a(size, size);
        c.a.a.e.h_2 requestOptions2 = requestOptions.a(placeholder);
        requestBuilder.a(requestOptions2.b()).a(imageView);
    }

    @Override
    public void b(Context context, int width, int height, ImageView imageView, Uri uri) {
        String path = uri.toString();
        c.a.a.k_2<Drawable> requestBuilder;
        c.a.a.e.a_2<c.a.a.e.h_2> options;
        if (path.startsWith("file://")) {
            // Here the model goes straight into the starting call and yields a Drawable request.
            // The other overloads start a typed builder first and set the model afterwards.
            requestBuilder = c.a.a.c_2.b(context).a(uri);
            options = new c.a.a.e.h_2();
        } else {
            path = InnerUtils.getRealPath(uri, context);
            requestBuilder = c.a.a.c_2.b(context).a(path);
            options = new c.a.a.e.h_2();
        }

        c.a.a.e.h_2 requestOptions = options.a(width, height);
        c.a.a.e.h_2 requestOptions2 = requestOptions.a(c.a.a.h_2.HIGH);
        requestBuilder.a(requestOptions2.c()).a(imageView);
    }

    @Override
    public void b(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        String path = uri.toString();
        c.a.a.k_2<Bitmap> requestBuilder;
        c.a.a.e.a_2<c.a.a.e.h_2> options;
        if (path.startsWith("file://")) {
            requestBuilder = c.a.a.c_2.b(context).b();
            requestBuilder.a(uri);
            options = new c.a.a.e.h_2();
        } else {
            path = InnerUtils.getRealPath(uri, context);
            requestBuilder = c.a.a.c_2.b(context).b();
            requestBuilder.a(path);
            options = new c.a.a.e.h_2();
        }

        c.a.a.e.h_2 requestOptions = options.a(size, size);
        c.a.a.e.h_2 requestOptions2 = requestOptions.a(placeholder);
        requestBuilder.a(requestOptions2.b()).a(imageView);
    }

}
