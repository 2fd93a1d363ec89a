/*
 * Turns views into AnimShareElement records, one per view in argument order, each holding the view
 * id, its top-left corner relative to the window and its current size, ready to be parcelled.
 */
package com.velvitra.inner.util;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;

public final class ViewRectCollector {
    public static final ViewRectCollector INSTANCE = new ViewRectCollector();

    private ViewRectCollector() {
    }

    @NotNull
    public ArrayList<AnimShareElement> collectViewBounds(@Nullable Activity activity, @NotNull View... views) {
        Intrinsics.checkParameterIsNotNull(views, "views");

        // An empty views array gives an empty list.
        ArrayList<AnimShareElement> list = new ArrayList<>();
        Collection<AnimShareElement> elements = list;

        int i = 0;
        for (int count = views.length; i < count; ++i) {
            View view = views[i];

            int[] location = new int[2];
            // getLocationInWindow fills location with x then y; a view that has not been laid out
            // yet reports width and height of 0.
            view.getLocationInWindow(location);

            elements.add(new AnimShareElement(view.getId(), location[0], location[1], view.getWidth(), view.getHeight()));
        }
        return list;
    }
}
