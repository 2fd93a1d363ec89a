package com.velvitra.inner.fragments;

import com.velvitra.inner.services.VideoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.AnkoAsyncContext;

/**
 * Runs in the background once a video is chosen: hands the video to the list screens, which play
 * it.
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
        InnerListViewModel.getVideoDataState$p(this.viewModel).post(this.videoData);
        return Unit.INSTANCE;
    }
}
