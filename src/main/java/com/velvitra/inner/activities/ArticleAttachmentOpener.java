/*
 * Opens a cached attachment in another app once a file name is emitted. It first logs an
 * open_attachment_innerDetail event, then builds a file URI from the FileCache base path and sends
 * it in an ACTION_VIEW intent. A short toast is shown if startActivity throws.
 */
package com.velvitra.inner.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.widget.Toast;

import com.velvitra.inner.util.EventTracker;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

final class ArticleAttachmentOpener<T> implements Consumer<String> {
    final Activity activity;

    ArticleAttachmentOpener(Activity articleSimpleActivity) {
        this.activity = articleSimpleActivity;
    }

    public final void accept(String str) {
        EventTracker eventTracker = EventTracker.instance;
        Activity articleSimpleActivity = this.activity;
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("attachmentType", "file");
        eventTracker.trackEvent(articleSimpleActivity, "open_attachment_innerDetail", linkedHashMap);
        String path = g.j.g_2.a(FileCache.INSTANCE.getBasePath() + '/' + str, "file://");
        File file = new File(path);
        Intent intent = new Intent();
        // 268435456 is FLAG_ACTIVITY_NEW_TASK and 1 is FLAG_GRANT_READ_URI_PERMISSION, so the
        // viewer starts in its own task and may read the URI.
        intent.addFlags(268435456);
        intent.addFlags(1);
        if (Build.VERSION.SDK_INT >= 24) {
            // An empty VM policy lets a file:// URI be handed to another app
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // setVmPolicy replaces the policy for the whole process, so it stays in force after
            // this method returns.
            StrictMode.setVmPolicy(builder.build());
        }
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromFile(file), InnerUtils.getMimeType(file));
        // Any exception here, such as no app handling the MIME type, becomes a short toast instead
        // of reaching the Rx subscriber.
        try {
            this.activity.startActivity(intent);
        } catch (Exception unused) {
            Activity articleSimpleActivity2 = this.activity;
            String string = articleSimpleActivity2.getString(R.string.inner_detail_message_no_disturb_alert);
            Toast makeText = Toast.makeText(articleSimpleActivity2, string, 0);
            makeText.show();
        }
    }
}
