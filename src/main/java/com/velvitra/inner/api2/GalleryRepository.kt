package com.velvitra.inner.api2

import com.google.gson.JsonElement
import com.velvitra.inner.api.CommonApi
import com.velvitra.inner.bean.Gallery
import com.velvitra.inner.bean.SysGallery
import com.velvitra.inner.bean.SysGalleryKt
import com.velvitra.inner.bean.base.LogicResult
import com.velvitra.inner.bean.base.WebResult
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.RxBus
import e.a.q_2
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.Date

/**
 * The user's background gallery on the server (list, add, delete), the system galleries, and the
 * images the user used last, kept in Realm by user and read back newest first. Answers go on the
 * subjects GalleryService listens to.
 */
object GalleryRepository {

    private val commonApi = CommonApi.FACTORY.create()

    private val saveGallerySubject = RxBus<LogicResult<String>>()
    private val deleteGallerySubject = RxBus<LogicResult<Boolean>>()
    private val gallerySubject = RxBus<LogicResult<List<Gallery>>>()
    private val sysGallerySubject = RxBus<LogicResult<List<SysGallery>>>()

    fun getSaveGallerySubject(): q_2<LogicResult<String>> = saveGallerySubject.asObservable()
    fun getDeleteGallerySubject(): q_2<LogicResult<Boolean>> = deleteGallerySubject.asObservable()
    fun getGallerySubject(): q_2<LogicResult<List<Gallery>>> = gallerySubject.asObservable()
    fun getSysGallerySubject(): q_2<LogicResult<List<SysGallery>>> = sysGallerySubject.asObservable()

    private fun auth() = GlobalRepository.authorization()

    private fun <T> send(request: Flowable<WebResult>, subject: RxBus<LogicResult<T>>, parse: (JsonElement?) -> T) {
        val result = LogicResult<T>()
        request.subscribeOn(Schedulers.io())
            .map(GlobalRepository.mapper(result) { parse(it) })
            .onErrorReturn { GlobalRepository.fillError(result, it) }
            .subscribe { subject.post(it) }
    }

    private fun write(block: (Realm) -> Unit) {
        val realm = Realm.t()
        realm.h()
        block(realm)
        realm.k()
        realm.close()
    }

    /** The user's gallery: one entry an image path, with its image address as uri. */
    fun getGallery() = send(commonApi.getGallery(auth()), gallerySubject) { data ->
        data?.asJsonArray?.map {
            Gallery().apply {
                userId = ApiPath.token?.userId
                url = it.asString
                uri = ImageHelper.toOssUrl(it.asString)
            }
        } ?: emptyList()
    }

    /** Adds the uploaded image (its path) to the gallery; the path is the data. */
    fun saveGallery(imageUri: String) = send(commonApi.addGalleryImage(imageUri, auth()), saveGallerySubject) { imageUri }

    /** Deletes the image from the gallery, and from the images used last. */
    fun deleteGallery(imageUrl: String) = send(commonApi.deleteGalleryImage(imageUrl, auth()), deleteGallerySubject) {
        write { realm -> realm.c(Gallery::class.java).a("url", imageUrl).b().deleteAllFromRealm() }
        true
    }

    /** The system galleries, each with the list of its images. */
    fun getSysGallery() = send(commonApi.getSystemGallery(auth()), sysGallerySubject) { data ->
        data?.asJsonArray?.map {
            SysGalleryKt.parseSysGallery(it).also { gallery -> SysGalleryKt.updateSysGalleryImgUri(gallery) }
        } ?: emptyList()
    }

    /** The images the user used, the last used first. */
    fun getLatestGallery(userId: Long): List<Gallery> {
        val realm = Realm.t()
        realm.r()
        return realm.c(Gallery::class.java).a("userId", userId).b().sortedByDescending { it.usageTime }
    }

    /** Marks imageUri as used by the user now. */
    fun addLatestGallery(imageUri: String, userId: Long) = write { realm ->
        val stored = realm.c(Gallery::class.java).a("userId", userId).a("uri", imageUri).c()
        if (stored != null) {
            stored.usageTime = Date()
        } else {
            realm.a(Gallery().apply {
                this.userId = userId
                uri = imageUri
                url = imageUri
                usageTime = Date()
            })
        }
    }
}
