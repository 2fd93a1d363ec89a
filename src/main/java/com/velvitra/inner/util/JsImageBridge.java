/*
 * Lets page script in a WebView open a preview of the image list given at construction. clickImage
 * wraps every URL in an ImageItem and hands the list, the activity and the clicked position to
 * InnerUtils.previewImages.
 */
package com.velvitra.inner.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.velvitra.inner.components.ImageItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class JsImageBridge {
    private final Activity activity;
    private final List<String> imageList;

    @JavascriptInterface
    public final void clickImage(String index) {
        // index arrives from script as a string and is parsed with Integer.parseInt after the
        // loop. A non-numeric value throws NumberFormatException once the list is already built.
        Intrinsics.checkParameterIsNotNull(index, "index");
        List arrayList = new ArrayList();
        for (String imageUrl : this.imageList) {
            Rect rect = new Rect();
            WindowManager winM = this.activity.getWindowManager();
            Intrinsics.checkExpressionValueIsNotNull(winM, "context.windowManager");
            Display display = winM.getDefaultDisplay();
            Intrinsics.checkExpressionValueIsNotNull(display, "display");
            // Each rect shrinks to the screen's centre point. For example, on a 1080×2340 display,
            // left and right are both 540 and top and bottom are both 1170, which gives a
            // zero-size rect.
            rect.left = display.getWidth() / 2;// 显示屏宽
            rect.right = display.getWidth() / 2;
            rect.top = display.getHeight() / 2;  // 显示屏高
            rect.bottom = display.getHeight() / 2;
            arrayList.add(new ImageItem(imageUrl, rect));
        }
        // 12 为默认参数掩码
        InnerUtils.previewImages(arrayList, this.activity, Integer.parseInt(index), true, false);
    }

    public JsImageBridge(Activity context, List<String> imageList) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(imageList, "imageList");
        this.activity = context;
        this.imageList = imageList;
    }
}
