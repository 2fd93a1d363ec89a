package com.velvitra.inner.activities

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.services.TweetService
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.FileCache
import com.velvitra.inner.util.RxBus
import e.a.q_2
import org.jetbrains.anko.doAsync

/**
 * The article screen's data (PrivateArticleActivity): the inner that carries the article, read by
 * its id, the page to build from it, and the videos and attachments that the page opens, taken
 * from the file cache or downloaded first. The state stream tells when a load ended.
 */
open class ArticleViewModel {
    var viewCount = -1
    var inner: Inner? = null
    /** Set while a join asked from the page waits for the space's answer. */
    var isJoinRequestPending = false
    private var innerId = 0L
    private val bindBus = RxBus<Inner>()
    private val stateBus = RxBus<Boolean>()
    private val fileBus = RxBus<String>()
    private val videoBus = RxBus<VideoData>()
    private val progressBus = RxBus<Int>()

    /** The loaded inner, or the error of its load. */
    fun articleDataEvents(): q_2<FrontResult<Inner>> =
        q_2.of(TweetService.getInnerObservable().filter { it.code != 0 || it.data?.id == innerId })

    /** The cached name of an attachment ready to open. */
    fun articleDialogEvents(): q_2<String> = fileBus.asObservable()

    fun videoOpenEvents(): q_2<VideoData> = videoBus.asObservable()

    /** The inner whose article page is to be built. */
    fun bindDataEvents(): q_2<Inner> = bindBus.asObservable()

    /** false once a load ended, well or not. */
    fun viewStateEvents(): q_2<Boolean> = stateBus.asObservable()

    fun loadArticle(innerId: Long, index: Int?) {
        this.innerId = innerId
        TweetService.getInnerById(innerId, index, Inner.ARTICLE, false)
    }

    /** Keeps a loaded inner, with the view count the opening screen passed, and builds its page. */
    fun showInner(result: FrontResult<Inner>) {
        stateBus.post(false)
        val loaded = result.data ?: return
        if (viewCount >= 0) loaded.viewCount = viewCount
        inner = loaded
        if (loaded.articleData != null) bindBus.post(loaded)
    }

    /** The space if the user has joined it (it is stored with the user's spaces). */
    fun getJoinedSpace(spaceId: Long): SpaceData? = SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId)

    fun openFile(url: String, name: String) {
        doAsync {
            val uri = FileCache.INSTANCE.getOrDownloadFile(url, name, progressBus)
            stateBus.post(false)
            if (uri != null) fileBus.post(name)
        }
    }

    fun openVideo(url: String) {
        doAsync {
            val uri = FileCache.INSTANCE.getOrDownloadFile(url, null, progressBus)
            stateBus.post(false)
            if (uri != null) videoBus.post(VideoData(uri.toString(), null, url, null, null, null, null, null, null, null))
        }
    }
}
