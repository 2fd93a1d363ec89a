package com.velvitra.inner.fragments;

import com.velvitra.inner.services.VideoData;

/**
 * Told when InnerListViewModel.cacheVideo's download ends: once the file is at videoPath, the video
 * points at it and is handed to the list screens as downloadVideo does; a failed download is dropped.
 */
final class VideoDownloadListener extends c.h.a.DownloadListener {
    private final InnerListViewModel viewModel;
    private final VideoData videoData;
    private final String videoPath;

    VideoDownloadListener(InnerListViewModel viewModel, VideoData videoData, String videoPath) {
        this.viewModel = viewModel;
        this.videoData = videoData;
        this.videoPath = videoPath;
    }

    @Override
    protected void completed(c.h.a.a_2 task) {
        videoData.setLocalUri(videoPath);
        viewModel.downloadVideo(videoData);
    }

    @Override
    protected void error(c.h.a.a_2 task, Throwable e) {
    }
}
