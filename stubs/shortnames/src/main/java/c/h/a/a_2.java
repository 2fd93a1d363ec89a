package c.h.a;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/** Stand-in for the file downloader's task (see v): fetches its URL to its path on a thread of its own. */
public final class a_2 {
    private final OkHttpClient client;
    private final String url;
    private String path;
    private DownloadListener listener;

    a_2(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    public a_2 setPath(String path) {
        this.path = path;
        return this;
    }

    /** setListener */
    public a_2 a(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        new Thread(this::download, "download " + url).start();
    }

    private void download() {
        File file = new File(path);
        Throwable failure = null;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("Can't make " + parent);
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(response.body().source());
            }
        } catch (Throwable e) {
            failure = e;
            file.delete();
        }
        if (listener == null) return;
        final Throwable error = failure;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) listener.completed(this);
            else listener.error(this, error);
        });
    }
}
