package com.velvitra.inner.activities

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.services.ArticleService
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.services.SpaceMemberService
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.FileCache
import com.velvitra.inner.util.RxBus
import e.a.q_2
import org.jetbrains.anko.doAsync

/**
 * The article draft screen's presenter (ArticleDraftActivity): the draft read by id, its author as
 * a member of the article's space, and the videos and attachments its page opens. A video or file
 * is taken from the file cache or downloaded first; the loading stream tells when that ends.
 */
class FooterViewHolder {
    /** The attachment last asked for (ArticleDraftLayoutHandler reloads it). */
    var currentUrl = ""
    private val memberBus = RxBus<Pair<ArticleData, SpaceMemberData?>>()
    private val videoBus = RxBus<VideoData>()
    private val fileBus = RxBus<String>()
    private val loadingBus = RxBus<Boolean>()
    private val progressBus = RxBus<Int>()
    private val fileListener = FileListener { name -> fileBus.post(name) }

    /** Told by ActionLambda when a downloaded attachment lies in the cache under its name. */
    fun interface FileListener {
        fun onFileReady(name: String)
    }

    fun articleEvents(): q_2<FrontResult<ArticleData>> =
        q_2.of(ArticleService.getArticleObservable().filter { it.code == 0 && it.data != null })

    fun errorEvents(): q_2<FrontResult<ArticleData>> = q_2.of(ArticleService.getArticleObservable().filter { it.code != 0 })

    /** The article with its author's membership, from the local cache (null when not stored). */
    fun memberEvents(): q_2<Pair<ArticleData, SpaceMemberData?>> = memberBus.asObservable()

    fun contentEvents(): q_2<VideoData> = videoBus.asObservable()

    /** The name of an attachment ready in the cache. */
    fun deleteEvents(): q_2<String> = fileBus.asObservable()

    /** false once a video or attachment download ended. */
    fun admireEvents(): q_2<Boolean> = loadingBus.asObservable()

    fun loadArticle(articleId: Long) = ArticleService.getArticle(articleId)

    fun showArticle(article: ArticleData) =
        memberBus.post(Pair(article, SpaceMemberService.INSTANCE.getMemberDataFromDb(article.spaceId, article.userId)))

    fun load(url: String) = openFile(url, null)

    fun openFile(url: String, name: String?) {
        currentUrl = url
        val fetch = ActionLambda(this, url, name ?: url)
        doAsync {
            fetch.applyTo(this)
            loadingBus.post(false)
        }
    }

    fun openVideo(url: String) {
        doAsync {
            val uri = FileCache.INSTANCE.getOrDownloadFile(url, null, progressBus)
            loadingBus.post(false)
            if (uri != null) videoBus.post(VideoData(uri.toString(), null, url, null, null, null, null, null, null, null))
        }
    }

    companion object {
        @JvmStatic
        fun getFileContext(presenter: FooterViewHolder): RxBus<Int> = presenter.progressBus

        @JvmStatic
        fun getFileListener(presenter: FooterViewHolder): FileListener = presenter.fileListener
    }
}
