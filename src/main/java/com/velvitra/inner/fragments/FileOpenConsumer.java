/*
 * Opens a file from FileCache's base path in another app. It logs an open_attachment_innerList
 * event with attachmentType=file, builds the path from the base path and the FileData url, and
 * starts an ACTION_VIEW intent whose type comes from InnerUtils.getMimeType. If the start fails,
 * the exception is caught and a short toast says no app can open the file.
 */
package com.velvitra.inner.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.velvitra.inner.services.FileData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.inner.util.EventTracker;
import com.velvitra.inner.util.FileCache;
import com.velvitra.xiner.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

final class FileOpenConsumer<T> implements e.a.d.f_2<FileData> {
    final Fragment fragment;

    FileOpenConsumer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(FileData it) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("attachmentType", "file");
        EventTracker tracker = EventTracker.instance;
        Context context = this.fragment.getContext();
        // A detached fragment has no context, so the method throws here before tracking anything.
        if (context == null) {
            throw new NullPointerException();
        }
        tracker.trackEvent(context, "open_attachment_innerList", map);
        // A base path of /cache and a url of docs/a.pdf give /cache/docs/a.pdf.
        String dataPath = FileCache.INSTANCE.getBasePath() + "/" + it.getUrl();
        String strPath = g.j.g_2.a(dataPath, "file://");
        File file = new File(strPath);
        Intent targetIntent = new Intent();
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK and 1 is
        // Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the data Uri.
        targetIntent.addFlags(268435456);
        targetIntent.addFlags(1);
        // Lets a file:// Uri be handed to other apps on API 24+.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }

        targetIntent.setAction("android.intent.action.VIEW");
        String type = InnerUtils.getMimeType(file);
        targetIntent.setDataAndType(Uri.fromFile(file), type);

        // A null context at this point also ends in the toast, as does ActivityNotFoundException
        // when no app handles the MIME type.
        try {
            Context startContext = this.fragment.getContext();
            if (startContext == null) {
                throw new NullPointerException();
            }

            startContext.startActivity(targetIntent);
        } catch (Exception e) {
            String message = this.fragment.getString(R.string.inner_detail_no_app_open_file);
            FragmentActivity activity = this.fragment.requireActivity();
            Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
