package com.velvitra.inner.components;

import android.app.Activity;
import android.widget.Toast;

import com.velvitra.xiner.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

/**
 * End of the image button's permission chain: granted, one picture is picked from the detail
 * fragment (request code 0, read back by InnerDetailFragment.onActivityResult); refused, a toast.
 */
final class PermissionErrorHandler implements Consumer<Boolean> {
    final StoragePermissionConsumer2 consumer;

    PermissionErrorHandler(StoragePermissionConsumer2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            Matisse.from(consumer.page.getFragment()).choose(MimeType.ofImage()).maxSelectable(1).forResult(0);
        } else {
            Activity activity = InnerDetailFragment.getHostActivity(consumer.page);
            Toast.makeText(activity, activity.getString(R.string.permission_file_and_camera), Toast.LENGTH_SHORT).show();
        }
    }
}
