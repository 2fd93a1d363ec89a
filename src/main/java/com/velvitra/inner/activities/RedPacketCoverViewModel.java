/*
 * A view model for changing a red packet cover. The constructor chains a CoverChangeObserver and a
 * CoverUploadObserver2, each built around this instance, onto RedPacketService's change and upload
 * streams. Two RxBus channels carry cover results and cover-upload results out through the observe
 * methods. The public static accessors return those private buses and currentCover to other
 * classes, and changeRedPacketCover and changeSpaceCover start the work.
 */
package com.velvitra.inner.activities;

import android.content.Context;

import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.RedPacketService;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.util.RxBus;

import kotlin.Pair;

public final class RedPacketCoverViewModel {
    private final RxBus<String> coverResult = new RxBus<>(0, 1, null);
    private final RxBus<Pair<String, String>> coverUploadResult = new RxBus<>(0, 1, null);
    /**
     * currentCover can be reached only through the static accessors; coverUrl has its own instance
     * getter and setter.
     */
    private String currentCover = "";
    private String coverUrl = "";

    public RedPacketCoverViewModel() {
        RedPacketService.INSTANCE.changeRedPacketCoverObservable().a(e.a.a.b.b_2.a()).b(new CoverChangeObserver(this));
        RedPacketService.INSTANCE.uploadRedPacketCoverObservable().a(e.a.a.b.b_2.a()).b(new CoverUploadObserver2(this));
    }

    public static final RxBus getCoverResult(RedPacketCoverViewModel viewModel) {
        return viewModel.coverResult;
    }

    public static final void setCurrentCover(RedPacketCoverViewModel viewModel, String str) {
        viewModel.currentCover = str;
    }

    public static final String getCurrentCover(RedPacketCoverViewModel viewModel) {
        return viewModel.currentCover;
    }

    public static final RxBus getCoverUploadResult(RedPacketCoverViewModel viewModel) {
        return viewModel.coverUploadResult;
    }

    public final void changeRedPacketCover(Context context, String redPacketCover) {
        g.f.b.i_2.b(context, "context");
        g.f.b.i_2.b(redPacketCover, "redPacketCover");
        UserData selfFromDb = MeService.INSTANCE.getSelfFromDb();
        // With no stored self user, or a null id, the user id falls back to 0L, so the
        // CoverChangeRunnable is still built.
        Long userId = selfFromDb != null ? selfFromDb.getUserId() : null;
        org.jetbrains.anko.Pa.a(this, null, new CoverChangeRunnable(this, redPacketCover, userId != null ? userId.longValue() : 0L, context), 1, null);
    }

    public final void changeSpaceCover(String imagePath) {
        g.f.b.i_2.b(imagePath, "cover");
        RedPacketService.INSTANCE.changeSpaceCover(imagePath);
    }

    public final e.a.q_2<Pair<String, String>> observeCoverUploadResult() {
        return this.coverUploadResult.toObservable();
    }

    public final e.a.q_2<String> observeCoverResult() {
        return this.coverResult.toObservable();
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final void setCoverUrl(String str) {
        g.f.b.i_2.b(str, "<set-?>");
        this.coverUrl = str;
    }
}
