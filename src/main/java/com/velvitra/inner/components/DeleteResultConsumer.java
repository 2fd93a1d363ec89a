/*
 * Reacts to the result of deleting a gallery image: code 0 shows a short "deleted" toast and
 * refetches the gallery, and any other code goes to InnerUtils.handleError. Unlike
 * AddResultConsumer, it does not compare the result with the selected image, and it never reads
 * the Boolean data.
 */
package com.velvitra.inner.components;

import android.app.Activity;
import android.widget.Toast;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class DeleteResultConsumer<T> implements Consumer<FrontResult<Boolean>> {
    final GalleryPanel fragment;

    DeleteResultConsumer(GalleryPanel fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(FrontResult<Boolean> result) {
        if (result.getCode() == 0) {
            Activity activity = GalleryPanel.getActivity(this.fragment);
            String desc = GalleryPanel.getActivity(this.fragment).getString(R.string.deleted);
            Intrinsics.checkExpressionValueIsNotNull(desc, "activity.getString(R.string.deleted)");
            // The 0 passed to makeText is Toast.LENGTH_SHORT.
            Toast toast = Toast.makeText(activity, desc, 0);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
            GalleryPanel.getDataSource(this.fragment).fetchGallery();
        } else {
            InnerUtils.handleError(GalleryPanel.getActivity(this.fragment), result.getCode(), (String) null, null);
        }

    }
}
