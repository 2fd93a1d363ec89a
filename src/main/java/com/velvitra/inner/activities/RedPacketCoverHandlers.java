package com.velvitra.inner.activities;

import android.content.Context;
import android.view.View;

import com.velvitra.inner.services.RedPacketService;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.xiner.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import org.jetbrains.anko.AnkoAsyncContext;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cover screen's listeners and the cover view model's consumers: a cover picked or reset on
 * the screen is posted through RedPacketService.changeSpaceCover to every cover card; "use"
 * uploads it and posts (local path, uploaded key) through uploadSpaceCover to the red packet form.
 */
final class CoverLoadedObserver implements Consumer<String> {
    private final RedPacketCoverActivity activity;

    CoverLoadedObserver(RedPacketCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String cover) {
        RedPacketCoverActivity.getViewModel(activity).setCoverUrl(cover);
        View reset = activity.findViewById(R.id.red_packet_cover_reset_button);
        if (reset != null) {
            reset.setVisibility(cover.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}

/** Marks the dot of the page shown. */
final class CoverPageChangeListener implements Consumer<Integer> {
    private static final int[] DOTS = {R.id.red_packet_cover_dot_first, R.id.red_packet_cover_dot_second, R.id.red_packet_cover_dot_third};
    private final RedPacketCoverActivity activity;

    CoverPageChangeListener(RedPacketCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer page) {
        for (int i = 0; i < DOTS.length; i++) {
            View dot = activity.findViewById(DOTS[i]);
            if (dot != null) {
                dot.setAlpha(i == page ? 1.0f : 0.4f);
            }
        }
    }
}

/** The back button. */
final class CoverSearchClick implements Consumer<Object> {
    private final RedPacketCoverActivity activity;

    CoverSearchClick(RedPacketCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object click) {
        activity.finish();
    }
}

/** Uses the cover shown: uploads it in the background and closes the screen. */
final class CoverUseClick implements Consumer<Object> {
    private final RedPacketCoverActivity activity;

    CoverUseClick(RedPacketCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object click) {
        RedPacketCoverViewModel viewModel = RedPacketCoverActivity.getViewModel(activity);
        viewModel.changeRedPacketCover(activity.getApplicationContext(), viewModel.getCoverUrl());
        activity.finish();
    }
}

/** Goes back to the default cover. */
final class CoverResetClick implements Consumer<Object> {
    private final RedPacketCoverActivity activity;

    CoverResetClick(RedPacketCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object click) {
        RedPacketCoverActivity.getViewModel(activity).changeSpaceCover("");
    }
}

/** Picks one image; onActivityResult (request 0) applies it. */
final class CoverChangeClick implements Consumer<Object> {
    private final RedPacketCoverActivity activity;

    CoverChangeClick(RedPacketCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object click) {
        Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(1).forResult(0);
    }
}

/** Shows the cover the form already holds ("redPacketCoverPath"). */
final class CoverShowDelayed implements Runnable {
    private final RedPacketCoverActivity activity;

    CoverShowDelayed(RedPacketCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String cover = activity.getIntent().getStringExtra("redPacketCoverPath");
        RedPacketCoverActivity.getViewModel(activity).changeSpaceCover(cover == null ? "" : cover);
    }
}

/** Keeps the current cover and passes it on to the view model's cover bus. */
final class CoverChangeObserver implements Consumer<String> {
    private final RedPacketCoverViewModel viewModel;

    CoverChangeObserver(RedPacketCoverViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String cover) {
        RedPacketCoverViewModel.setCurrentCover(viewModel, cover);
        RedPacketCoverViewModel.getCoverResult(viewModel).post(cover);
    }
}

/** Passes each uploaded cover on to the view model's upload bus. */
final class CoverUploadObserver2 implements Consumer<Pair<String, String>> {
    private final RedPacketCoverViewModel viewModel;

    CoverUploadObserver2(RedPacketCoverViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Pair<String, String> cover) {
        RedPacketCoverViewModel.getCoverUploadResult(viewModel).post(cover);
    }
}

/** The form's publisher keeps the uploaded cover and shows it through its upload-state bus. */
final class CoverUploadObserver implements Consumer<Pair<String, String>> {
    private final RedPacketPublisher publisher;

    CoverUploadObserver(RedPacketPublisher publisher) {
        this.publisher = publisher;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Pair<String, String> cover) {
        publisher.setCoverPath(cover.getFirst());
        publisher.setCoverUrl(cover.getSecond());
        RedPacketPublisher.getUploadState(publisher).post(cover);
    }
}

/**
 * Runs in the background: an empty cover (the default) or one already on the server is passed on
 * as it is; a local image is uploaded under the user's id first. A failed upload passes nothing.
 */
final class CoverChangeRunnable implements Function1<AnkoAsyncContext<RedPacketCoverViewModel>, Unit> {
    private final RedPacketCoverViewModel viewModel;
    private final String cover;
    private final long userId;
    private final Context context;

    CoverChangeRunnable(RedPacketCoverViewModel viewModel, String cover, long userId, Context context) {
        this.viewModel = viewModel;
        this.cover = cover;
        this.userId = userId;
        this.context = context;
    }

    @Override
    public Unit invoke(AnkoAsyncContext<RedPacketCoverViewModel> receiver) {
        String key = cover;
        if (!cover.isEmpty() && !cover.startsWith("http")) {
            key = ImageHelper.INSTANCE.uploadImage(context, "redPacketCover/" + userId + "/" + System.currentTimeMillis() + ".jpg", cover, true);
            if (key.isEmpty()) {
                return Unit.INSTANCE;
            }
        }
        RedPacketService.INSTANCE.uploadSpaceCover(new Pair<>(cover, key));
        return Unit.INSTANCE;
    }
}
