/*
 * Once a video is available locally, hides the loading dialog and asks the system to open its URI
 * with any app that handles video, showing a short toast when no such app exists.
 */
package com.velvitra.inner.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.widget.Toast;

import com.velvitra.inner.services.VideoData;
import com.velvitra.inner.util.LoadingDialogHelper;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class OpenVideoConsumer<T> implements Consumer<VideoData> {
    final StickyInnerActivity activity;

    OpenVideoConsumer(StickyInnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(VideoData it) {
        LoadingDialogHelper.INSTANCE.dismissLoadingDialog();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(it.getLocalUri()), "video/*");
        // FLAG_ACTIVITY_NEW_TASK, then FLAG_GRANT_READ_URI_PERMISSION so the receiving app may
        // read the URI.
        intent.addFlags(268435456);
        intent.addFlags(1);
        // From API 24, installs an empty VM policy before launching, which drops strict-mode
        // checks set earlier, including detection of file URIs passed to other apps.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }

        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Activity owner = this.activity;
            String message = owner.getString(R.string.inner_detail_no_app_open_file);
            Toast toast = Toast.makeText(owner, (CharSequence) message, 0);
            toast.show();
        }
    }
}
