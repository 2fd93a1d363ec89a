/*
 * Lets JavaScript check for and open documents named by a URL, caching each one under the app's
 * external Documents folder in a subfolder named after the current in-app's English name. The
 * local name comes from the URL's file name, and isInLocalDir checks that it resolves inside that
 * subfolder before any lookup. preview opens a cached copy at once, or downloads through
 * PublicService and hands success, error and completion to handler objects. Those handlers receive
 * this module, the promise and the target file.
 */
package com.velvitra.inner.inapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.velvitra.inner.services.Inapp;
import com.velvitra.inner.services.InappInternalService;
import com.velvitra.inner.services.PublicService;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;

public final class InappDocumentViewerModule extends ReactContextBaseJavaModule {

    /**
     * Holds the subscription of the most recent download started by preview.
     */
    Disposable downloadFileDisposable;
    final ReactApplicationContext reactContext;

    public InappDocumentViewerModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        this.reactContext = reactApplicationContext;
    }

    private final File getLocalFile(String str) {
        return new File(getLocalDir(), str);
    }

    /**
     * Works out the per-in-app folder on every call and creates it when it does not exist. It
     * throws when there is no in-app metadata or getExternalFilesDir returns null.
     */
    private File getLocalDir() {
        Inapp inappMeta = InappInternalService.INSTANCE.getInappMeta();
        if (inappMeta == null) {
            throw new NullPointerException();
        }
        String appNameEn = inappMeta.getAppNameEn();
        File externalFilesDir = this.reactContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (externalFilesDir == null) {
            throw new NullPointerException();
        }
        String absolutePath = externalFilesDir.getAbsolutePath();
        File file = new File(absolutePath, appNameEn);
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    /**
     * Canonical paths resolve segments such as ..: a name like ../x lands outside the folder and
     * fails the prefix test. The trailing separator keeps a sibling folder such as Demo2 from
     * matching the base Demo. Any IOException counts as outside.
     */
    private boolean isInLocalDir(String str) {
        try {
            File dir = getLocalDir();
            String base = dir.getCanonicalPath() + File.separator;
            return new File(dir, str).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private final boolean hasFileDownloaded(String str) {
        return getLocalFile(str).exists();
    }

    /**
     * Returns false instead of throwing when the activity cannot be started, and preview turns
     * that into a 417 rejection.
     */
    final boolean openFile(File file) {
        Intent intent = new Intent();
        intent.addFlags(268435456);
        intent.addFlags(1);
        if (Build.VERSION.SDK_INT >= 24) {
            // Resets the VM policy so a file:// URI can be handed to another app
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        intent.setAction("android.intent.action.VIEW");
        // The MIME type from InnerUtils.getMimeType decides which apps are offered the file.
        intent.setDataAndType(Uri.fromFile(file), InnerUtils.getMimeType(file));
        try {
            this.reactContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getName() {
        return "InappDocumentViewer";
    }

    @ReactMethod
    public final void hasDownloaded(String fileUrl, Promise promise) {
        String fileName;
        String message;
        // An invalid URL rejects with URL Bad Request. A URL with no usable file name, or one
        // whose name resolves outside the folder, rejects with File Bad Request. Both use code
        // 400.
        if (InnerUtils.isValidUrl(fileUrl)) {
            fileName = InnerUtils.getFileName(fileUrl);
            if (fileName != null && isInLocalDir(fileName)) {
                boolean hasFileDownloaded = hasFileDownloaded(fileName);
                // Resolves true whenever a file with that name exists in the folder, whatever its
                // source, so two URLs that give the same file name share one cache entry.
                promise.resolve(hasFileDownloaded);
                return;
            }
            message = "File Bad Request";
        } else {
            message = "URL Bad Request";
        }
        promise.reject("400", message);
    }

    @ReactMethod
    public final void preview(String fileUrl, Promise promise) {
        String fileName;
        String message;
        // Validation follows the same order and messages as hasDownloaded, and only a valid name
        // reaches the cache check.
        if (InnerUtils.isValidUrl(fileUrl)) {
            fileName = InnerUtils.getFileName(fileUrl);
            if (fileName != null && isInLocalDir(fileName)) {
                File localFile = getLocalFile(fileName);
                // A cached file is opened without downloading again. If no app opens it, the
                // promise rejects with 417 and a localized message.
                if (hasFileDownloaded(fileName)) {
                    if (openFile(localFile)) {
                        promise.resolve(true);
                        return;
                    } else {
                        promise.reject("417", this.reactContext.getString(R.string.inner_detail_no_app_open_file));
                    }
                    return;
                } else {
                    // The file is not cached yet, so the download writes to the same localFile.
                    // The promise goes to the success and error handlers and is not settled here.
                    this.downloadFileDisposable = PublicService.INSTANCE.downloadFile(fileUrl, localFile).subscribe(new DownloadSuccessHandler(this, promise, localFile), new DownloadErrorHandler(promise), new DownloadCompleteHandler(this));
                    return;
                }
            }
            message = "File Bad Request";
        } else {
            message = "URL Bad Request";
        }
        promise.reject("400", message);
    }
}
