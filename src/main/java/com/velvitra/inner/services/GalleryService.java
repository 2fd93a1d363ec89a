/*
 * Connects the gallery repository to UI code. Action methods forward to GalleryRepository, and
 * results return asynchronously through four repository subjects. The static initializer
 * subscribes to those subjects once, converts each LogicResult into a FrontResult and posts it on
 * the matching static RxBus. getLatestGallery is the only method that returns data directly: it
 * reads synchronously and converts Gallery items itself. Success is code 0 with data; any other
 * code goes to generateError with no data set. Subscribers read the results through the four Obs
 * getters.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.api2.GalleryRepository;
import com.velvitra.inner.bean.Gallery;
import com.velvitra.inner.bean.SysGallery;
import com.velvitra.inner.bean.SysGalleryKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.util.RxBus;

import e.a.Observable;
import e.a.a.b.AndroidSchedulers;
import e.a.d.Consumer;

import java.util.ArrayList;
import java.util.List;

//画廊服务
public final class GalleryService {
    public final static GalleryService INSTANCE = new GalleryService();
    /**
     * Carries the String result of a save request and is fed only by the save-gallery subject
     * subscription.
     */
    static final RxBus<FrontResult<String>> saveGalleryBus ;
    static final RxBus<FrontResult<Boolean>> deleteGalleryBus ;
    /**
     * Holds converted user gallery lists; SysGallery items travel on the separate bus below.
     */
    static final RxBus<FrontResult<List<GalleryData>>> getGalleryBus ;
    static final RxBus<FrontResult<List<SysGalleryData>>> getSysGalleryBus ;
    
    private GalleryService() {

    }

    public void getGallery() {
        GalleryRepository.INSTANCE.getGallery();
    }

    /**
     * Returns the entries the repository reports for afterTimestamp, copying only uri and url into
     * each GalleryData and keeping repository order. An empty repository list gives an empty
     * result, but the list itself must not be null because it is iterated directly.
     */
    public List<GalleryData> getLatestGallery(long afterTimestamp) {
        List<GalleryData> galleryDataList = new ArrayList();
        final List<Gallery> list = GalleryRepository.INSTANCE.getLatestGallery(afterTimestamp);
        for (Gallery gallery :list){
            // Constructed with two nulls and then filled through setters, as the asynchronous
            // gallery subscriber also does.
            final GalleryData galleryData = new GalleryData(null, null);
            galleryData.setUri(gallery.getUri());
            galleryData.setUrl(gallery.getUrl());
            galleryDataList.add(galleryData);
        }
        return galleryDataList;
    }

    /**
     * The outcome arrives later on getDeleteGalleryObs.
     */
    public void deleteGallery(String imageUrl) {
        GalleryRepository.INSTANCE.deleteGallery(imageUrl);
    }

    /**
     * The result comes back on getSysGalleryObs as a list of SysGalleryData.
     */
    public void getSysGallery() {
        GalleryRepository.INSTANCE.getSysGallery();
    }

    /**
     * The resulting String arrives on getSaveToGalleryObs.
     */
    public void saveGallery(String imageUri) {
        GalleryRepository.INSTANCE.saveGallery(imageUri);
    }

    /**
     * Hands the uri and its timestamp to the repository and returns nothing.
     */
    public void addLatestGallery(String imageUri,long imageTimestamp) {
        GalleryRepository.INSTANCE.addLatestGallery(imageUri, imageTimestamp);
    }

    public Observable<FrontResult<String>> getSaveToGalleryObs() {
        return saveGalleryBus.asObservable();
    }

    public Observable<FrontResult<Boolean>> getDeleteGalleryObs() {
        return deleteGalleryBus.asObservable();
    }

    public Observable<FrontResult<List<GalleryData>>> getGalleryObs() {
        return getGalleryBus.asObservable();
    }

    public Observable<FrontResult<List<SysGalleryData>>> getSysGalleryObs() {
        return getSysGalleryBus.asObservable();
    }

    static{
            // These are raw RxBus instances whose element types come from the field declarations.
            // They must exist before the subscriptions below, which post to them.
            saveGalleryBus = new RxBus();
            deleteGalleryBus = new RxBus();
            getGalleryBus = new RxBus();
            getSysGalleryBus = new RxBus();
            // On success the saved String is passed through unchanged to the save bus.
            GalleryRepository.INSTANCE.getSaveGallerySubject().a(AndroidSchedulers.a()).b(
                    new Consumer<LogicResult<String>>() {
                        @Override
                        public final void accept(LogicResult<String> logicResult) {
                            final FrontResult result = new FrontResult();
                            c.k.a.f_2.c("logicResult: "+logicResult.getCode()+" --> "+logicResult.getMsg()+ " ");
                            if(logicResult.getCode() ==0){
                                result.setData(logicResult.getData());
                                result.setCode(0);
                            }
                            else{
                                result.generateError(logicResult.getCode());
                            }
                            saveGalleryBus.post(result);
                        }
                    });
            // On success the Boolean result is passed through unchanged to the delete bus.
            GalleryRepository.INSTANCE.getDeleteGallerySubject().a(AndroidSchedulers.a()).b(
                    new Consumer<LogicResult<Boolean>>() {
                        @Override
                        public final void accept(LogicResult<Boolean> logicResult) {
                            final FrontResult result = new FrontResult();
                            c.k.a.f_2.c("logicResult: "+logicResult.getCode()+" --> "+logicResult.getMsg()+ " ");
                            if(logicResult.getCode() ==0){
                                result.setData(logicResult.getData());
                                result.setCode(0);
                            }
                            else{
                                result.generateError(logicResult.getCode());
                            }
                            deleteGalleryBus.post(result);
                        }
                    });
            // Rebuilds each Gallery as a GalleryData holding only uri and url. Items are cast from
            // Object, so the data list must contain only Gallery instances.
            GalleryRepository.INSTANCE.getGallerySubject().a(AndroidSchedulers.a()).b(new Consumer<LogicResult<List<Gallery>>>() {
                @Override
                public final void accept(LogicResult<List<Gallery>> logicResult) {
                    final FrontResult result = new FrontResult();
                    c.k.a.f_2.c("logicResult: "+logicResult.getCode()+" --> "+logicResult.getMsg()+ " ");
                    if(logicResult.getCode() ==0){
                        final List gallery = new ArrayList();
                        for(Object item:logicResult.getData()){
                            final GalleryData galleryData = new GalleryData(null, null);
                            galleryData.setUri(((Gallery)item).getUri());
                            galleryData.setUrl(((Gallery)item).getUrl());
                            gallery.add(galleryData);
                        }
                        result.setData(gallery);
                        result.setCode(0);
                    }
                    else{
                        result.generateError(logicResult.getCode());
                    }
                    getGalleryBus.post(result);
                }
            });
            // Converts each SysGallery with SysGalleryKt.dataTransform rather than copying fields,
            // and keeps repository order.
            GalleryRepository.INSTANCE.getSysGallerySubject().a(AndroidSchedulers.a()).b(new Consumer<LogicResult<List<SysGallery>>>() {
                @Override
                public final void accept(LogicResult<List<SysGallery>> logicResult) {
                    final FrontResult result = new FrontResult();
                    c.k.a.f_2.c("logicResult: "+logicResult.getCode()+" --> "+logicResult.getMsg()+ " ");
                    if(logicResult.getCode() ==0){
                        final List gallery = new ArrayList();
                        for(Object item : logicResult.getData()){
                            final SysGalleryData galleryData = SysGalleryKt.dataTransform((SysGallery)item);
                            gallery.add(galleryData);
                        }
                        result.setData(gallery);
                        result.setCode(0);
                    }
                    else{
                        result.generateError(logicResult.getCode());
                    }
                    getSysGalleryBus.post(result);
                }
            });
    }
}
