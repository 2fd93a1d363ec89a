/*
 * Reacts to the result of adding an image to the gallery panel's data source. A result whose data
 * does not equal the currently selected image is dropped. For a matching result, code 0 shows a
 * short "added" toast and reloads the gallery, and any other code goes with the activity to
 * InnerUtils.handleError.
 */
package com.velvitra.inner.components;

import android.app.Activity;
import android.widget.Toast;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class AddResultConsumer<T> implements Consumer<FrontResult<String>> {
    final GalleryPanel fragment;

    AddResultConsumer(GalleryPanel fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(FrontResult<String> str) {
        // Intrinsics.areEqual is null-safe, so a null selection matches only a null result data
        // and never throws here.
        if (Intrinsics.areEqual(GalleryPanel.getDataSource(this.fragment).getSelectedImage(), (String) str.getData())) {
            if (str.getCode() == 0) {
                Activity activity = GalleryPanel.getActivity(this.fragment);
                String desc = GalleryPanel.getActivity(this.fragment).getString(R.string.added);
                Intrinsics.checkExpressionValueIsNotNull(desc, "activity.getString(R.string.added)");
                Toast toast = Toast.makeText(activity, desc, 0);
                toast.show();
                Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
                GalleryPanel.getDataSource(this.fragment).fetchGallery();
            } else {
                InnerUtils.handleError(GalleryPanel.getActivity(this.fragment), str.getCode(), (String) null, null);
            }
        }

    }
}
