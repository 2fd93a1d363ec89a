/*
 * Loads images for a preview library through Glide. Both path entry points check their arguments
 * and share loadImage, which picks the model Glide loads from the path, sets request options,
 * attaches a PreviewLoadListener wrapping the preview's target and loads into the given view. The
 * two remaining methods act on Glide for a context or a fragment, the fragment one calling onStop
 * on its request manager.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.velvitra.inner.AppConfig;
import com.velvitra.xiner.R;

import kotlin.jvm.internal.Intrinsics;

public final class GlideImageLoader implements com.previewlibrary.b.a_2 {
    private final void loadImage(Fragment fragment, String url, ImageView imageView, com.previewlibrary.b.b_2 simpleTarget) {
        String targetUrl;
        // model starts as the plain url string and is replaced only by the two checks below.
        Object model = targetUrl = url;
        // prefix of images stored in the app's own bucket
        String productUrl = (String) g.j.g_2.a("https://oss-cn-shenzhen.aliyuncs.com", new String[]{"//"}, false, 0, 6, null).get(0) + "//" + AppConfig.getOssBucket() + "." + (String) g.j.g_2.a("https://oss-cn-shenzhen.aliyuncs.com", new String[]{"//"}, false, 0, 6, null).get(1) + "/";
        // The noCache check runs first, so a url that passes it never reaches the bucket check;
        // the model then becomes the string from g.j.g_2.a(url, "noCache:").
        if (g.j.g_2.a((CharSequence) url, (CharSequence) "noCache:", false, 2, (Object) null)) {
            targetUrl = g.j.g_2.a(url, "noCache:");
            model = targetUrl;
        } else if (g.j.g_2.a((CharSequence) url, (CharSequence) productUrl, false, 2, (Object) null))
            model = new UrlWithoutQueryGlideUrl(url);

        c.a.a.e.h_2 requestOptions = new c.a.a.e.h_2();
        requestOptions.a(R.drawable.image_load_error);
        requestOptions.a(com.bumptech.glide.load.b.s.a);
        requestOptions.a(true);
        requestOptions.a(1080, 8192);
        c.a.a.m requestManager = c.a.a.c_2.a(fragment);
        requestManager.a(requestOptions);
        c.a.a.k_2<Drawable> requestBuilder = requestManager.a(model);
        // PreviewLoadListener receives the preview's target, which loadImage does not use
        // directly.
        requestBuilder.b(new PreviewLoadListener(simpleTarget));
        // A null image view throws here, after the request has been built.
        if (imageView == null)
            Intrinsics.throwNpe();

        requestBuilder.a(imageView);
    }

    @Override
    public void a(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "c");
        c.a.a.c_2.a(context).a();
    }

    @Override
    public void a(Fragment context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        c.a.a.c_2.a(context).onStop();
    }

    @Override
    public void a(Fragment context, String path, ImageView imageView, com.previewlibrary.b.b_2 simpleTarget) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(simpleTarget, "simpleTarget");
        this.loadImage(context, path, imageView, simpleTarget);
    }

    @Override
    public void b(Fragment context, String path, ImageView imageView, com.previewlibrary.b.b_2 simpleTarget) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(simpleTarget, "simpleTarget");
        this.loadImage(context, path, imageView, simpleTarget);
    }
}
