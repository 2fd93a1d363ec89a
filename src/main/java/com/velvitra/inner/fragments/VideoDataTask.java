package com.velvitra.inner.fragments;

import android.net.Uri;

import com.velvitra.inner.services.VideoData;
import com.velvitra.inner.util.ImageHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.AnkoAsyncContext;

/**
 * Runs in the background once a video is chosen: downloads it (its storage key, url) into the
 * cache unless it is there, points its localUri at the file and hands it to the list screens,
 * which play it; a failed download is dropped.
 */
final class VideoDataTask implements Function1<AnkoAsyncContext<InnerListViewModel>, Unit> {
    private final InnerListViewModel viewModel;
    private final VideoData videoData;

    VideoDataTask(InnerListViewModel viewModel, VideoData videoData) {
        this.viewModel = viewModel;
        this.videoData = videoData;
    }

    @Override
    public Unit invoke(AnkoAsyncContext<InnerListViewModel> context) {
        if (this.videoData.getLocalUri() == null && this.videoData.getUrl() != null) {
            Uri local = ImageHelper.INSTANCE.getMediaUri(this.videoData.getUrl());
            if (local == null) {
                return Unit.INSTANCE;
            }
            this.videoData.setLocalUri(local.toString());
        }
        InnerListViewModel.getVideoDataState$p(this.viewModel).post(this.videoData);
        return Unit.INSTANCE;
    }
}
