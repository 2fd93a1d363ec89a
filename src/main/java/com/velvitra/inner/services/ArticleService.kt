package com.velvitra.inner.services

import com.velvitra.inner.api.ArticleApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.bean.dataTransform
import com.velvitra.inner.bean.parseArticle
import com.velvitra.inner.bean.updateArticleImgUri
import com.velvitra.inner.util.RxBus
import e.a.q_2
import io.reactivex.functions.Function

/**
 * Articles read by id from the web admin (ArticleApi): the draft that a scanned draft code names.
 * The result goes out on the bus, which the draft screen's presenter observes.
 */
object ArticleService {
    private val articleBus = RxBus<FrontResult<ArticleData>>()

    fun getArticleObservable(): q_2<FrontResult<ArticleData>> = articleBus.asObservable()

    fun getArticle(articleId: Long) {
        // The api is built at the call, so it takes the host that AppConfig holds now.
        GlobalRepository.send(ArticleApi.FACTORY.create().getArticle(articleId, GlobalRepository.authorization()),
            Function { data -> parseArticle(data).also { updateArticleImgUri(it) }.dataTransform() }, articleBus)
    }
}
