/*
 * Connects gallery screens to GalleryService and MeService. The constructor subscribes four
 * consumers to the service's gallery, system gallery, save and delete observables, passing the
 * main-thread scheduler, and keeps the subscriptions for onCleared. Results are held in RxBus
 * fields, which callers read through the observable getters and which code outside the class
 * reaches through the static access$ methods. The fetch, delete and save methods only trigger
 * service calls and return nothing.
 */
package com.velvitra.inner.components;

import android.content.Context;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.GalleryData;
import com.velvitra.inner.services.GalleryService;
import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.SysGalleryData;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.util.RxBus;

import org.jetbrains.anko.Pa;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public final class GalleryViewModel {
    private final RxBus<FrontResult<List<GalleryData>>> galleryData;
    private final RxBus<FrontResult<List<SysGalleryData>>> sysGalleryData;
    private final RxBus<Boolean> saveResultData;
    private final RxBus<FrontResult<String>> deleteResultData;
    private final RxBus<FrontResult<Boolean>> favourResultData;
    /**
     * Holds the image set through setSelectedImage. saveGallery sends whatever value it holds at
     * call time, so set it first.
     */
    private String selectedImage;
    /** The service subscriptions made in the constructor, released by onCleared. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public GalleryViewModel() {
        this.selectedImage = "";
        this.galleryData = new RxBus<>(0, 1, null);
        this.sysGalleryData = new RxBus<>(0, 1, null);
        this.saveResultData = new RxBus<>(0, 1, null);
        this.deleteResultData = new RxBus<>(0, 1, null);
        this.favourResultData = new RxBus<>(0, 1, null);
        // Adding each subscription to disposables is what lets onCleared dispose it; a
        // subscription not added here would outlive onCleared.
        disposables.add(GalleryService.INSTANCE.getGalleryObs().a(AndroidSchedulers.mainThread()).b(new GalleryObsConsumer(this)));
        disposables.add(GalleryService.INSTANCE.getSysGalleryObs().a(AndroidSchedulers.mainThread()).b(new SysGalleryObsConsumer(this)));
        disposables.add(GalleryService.INSTANCE.getSaveToGalleryObs().a(AndroidSchedulers.mainThread()).b(new SaveToGalleryConsumer(this)));
        disposables.add(GalleryService.INSTANCE.getDeleteGalleryObs().a(AndroidSchedulers.mainThread()).b(new DeleteGalleryConsumer(this)));
    }

    /** Releases the service subscriptions; call when the screen is destroyed. */
    public final void onCleared() {
        // clear disposes every held subscription but leaves the container usable.
        disposables.clear();
    }

    /**
     * favourResultData gets no service subscription in the constructor; in this class, this
     * accessor and getFavourResult are its only links.
     */
    public static final RxBus access$getFavourResultData$p(GalleryViewModel mc) {
        return mc.favourResultData;
    }

    public static final RxBus access$getGalleryData$p(GalleryViewModel mc) {
        return mc.galleryData;
    }

    public static final RxBus access$getSysGalleryData$p(GalleryViewModel mc) {
        return mc.sysGalleryData;
    }

    public static final RxBus access$getDeleteResultData$p(GalleryViewModel mc) {
        return mc.deleteResultData;
    }

    public static final RxBus access$getSaveResultData$p(GalleryViewModel mc) {
        return mc.saveResultData;
    }

    /**
     * This getter and the others like it return asObservable of the matching bus, which is where a
     * caller subscribes for the results.
     */
    public final e.a.q_2<FrontResult<Boolean>> getFavourResult() {
        return this.favourResultData.asObservable();
    }

    public final void saveToGallery(Context context, String str) {
        // Uses the stored user's id when both the user and the id exist; otherwise the upload
        // action gets 0L. In both cases a GalleryUploadAction carrying the image and the context
        // goes to Pa.a.
        UserData userData = MeService.INSTANCE.getSelfFromDb();
        if(userData != null) {
            Long uID = userData.getUserId();
            if(uID != null) {
                Pa.a(this, null, new GalleryUploadAction(this, str, uID.longValue(), context), 1, null);
                return;
            }
        }
        Pa.a(this, null, new GalleryUploadAction(this, str, 0L, context), 1, null);
    }

    public final void deleteGalleryImage(String str) {
        GalleryService.INSTANCE.deleteGallery(str);
    }

    public final void fetchGallery() {
        GalleryService.INSTANCE.getGallery();
    }

    public final void setSelectedImage(String selectedImage) {
        this.selectedImage = selectedImage;
    }

    public final String getSelectedImage() {
        return this.selectedImage;
    }

    public final e.a.q_2<FrontResult<List<GalleryData>>> getGalleryResult() {
        return this.galleryData.asObservable();
    }

    public final e.a.q_2<Boolean> getSaveResult() {
        return this.saveResultData.asObservable();
    }

    public final List<GalleryData> getLatestGallery() {
        long uID;
        // This uses the same user id fallback as saveToGallery: a missing user or id makes the
        // lookup use 0L.
        UserData userData = MeService.INSTANCE.getSelfFromDb();
        if(userData != null) {
            Long userId = userData.getUserId();
            if(userId != null) {
                uID = userId.longValue();
                return GalleryService.INSTANCE.getLatestGallery(uID);
            }
        }
        uID = 0L;
        return GalleryService.INSTANCE.getLatestGallery(uID);
    }

    public final void fetchSysGallery() {
        GalleryService.INSTANCE.getSysGallery();
    }

    public final e.a.q_2<FrontResult<List<SysGalleryData>>> getSysGalleryResult() {
        return this.sysGalleryData.asObservable();
    }

    public final void saveGallery() {
        // Sends the current selectedImage; no result is returned here.
        GalleryService.INSTANCE.saveGallery(this.selectedImage);
    }

    public final e.a.q_2<FrontResult<String>> getDeleteResult() {
        return this.deleteResultData.asObservable();
    }
}
