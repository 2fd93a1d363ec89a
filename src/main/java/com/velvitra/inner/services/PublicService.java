package com.velvitra.inner.services;

import com.velvitra.inner.api2.GlobalRepository;
import com.velvitra.inner.bean.Collection;
import com.velvitra.inner.bean.CollectionKt;
import com.velvitra.inner.bean.Space;
import com.velvitra.inner.bean.SpaceKt;
import com.velvitra.inner.bean.Tweet;
import com.velvitra.inner.bean.TweetKt;
import com.velvitra.inner.bean.base.FrontResult;

import e.a.g_2;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Singleton for what needs no membership: the space, inner or collection that a shared code or
 * link names (GlobalApi), and downloading a public file.
 */
public final class PublicService {
    public static final PublicService INSTANCE = new PublicService();

    private static final GlobalApi globalApi = GlobalApi.companion.create();

    private PublicService() {
    }

    public final g_2<FrontResult<SpaceData>> getGlobalSpace(String code) {
        return GlobalRepository.front(globalApi.getGlobalSpace(code).toFlowable(), data -> {
            Space space = SpaceKt.parseSpace(data);
            SpaceKt.updateSpaceImgUri(space);
            return SpaceKt.dataTransform(space);
        });
    }

    public final g_2<FrontResult<Inner>> getGlobalTweet(String code) {
        return GlobalRepository.front(globalApi.getGlobalTweet(code).toFlowable(), data -> {
            Tweet tweet = TweetKt.parseTweet(data);
            TweetKt.updateTweetImgUri(tweet);
            return TweetKt.dataTransform(tweet);
        });
    }

    public final g_2<FrontResult<CollectionData>> getGlobalCollection(String code) {
        return GlobalRepository.front(globalApi.getGlobalCollection(code).toFlowable(), data -> {
            Collection collection = CollectionKt.parseCollection(data);
            CollectionKt.updateCollectionImgUri(collection);
            return CollectionKt.dataTransform(collection);
        });
    }

    /**
     * Downloads fileUrl into localFile on the io scheduler, emitting the percentage written
     * (whole numbers, 100 last) and completing; a failed download errors and leaves no file.
     */
    public final g_2<Integer> downloadFile(final String fileUrl, final File localFile) {
        return g_2.of(Flowable.<Integer>create(emitter -> {
            Request request = new Request.Builder().url(fileUrl).build();
            try (Response response = ApiPath.INSTANCE.getOkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("download failed: " + response.code());
                }
                long total = body.contentLength();
                File parent = localFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(localFile)) {
                    byte[] buffer = new byte[8192];
                    long written = 0;
                    int last = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        written += n;
                        int percent = total > 0 ? (int) (written * 100 / total) : 0;
                        if (percent != last && percent < 100) {
                            emitter.onNext(percent);
                            last = percent;
                        }
                    }
                }
                emitter.onNext(100);
                emitter.onComplete();
            } catch (IOException e) {
                localFile.delete();
                emitter.tryOnError(e);
            }
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io()));
    }
}
