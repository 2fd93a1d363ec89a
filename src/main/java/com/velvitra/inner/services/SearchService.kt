/*
 * Turns search-result JSON nodes into SearchSpace, SearchInner, SearchArticle and SearchComment
 * values, and passes CommentList's search outcomes on to subscribers. Each parse method reads a
 * field only when InnerUtils.hasElement reports it, and otherwise puts in a fixed default, so a
 * sparse node still yields a complete object. The keyword-record, search and suggestion calls hand
 * their work straight to CommentList. The search and suggestion requests return nothing here, and
 * their outcomes reach callers only through the get*Observable streams. Those streams are fed by
 * subscriptions set up in init. Kotlin runs that block once, when the object is first touched, and
 * each CommentList emission is wrapped in a FrontResult before it is posted to one of five private
 * buses.
 */
package com.velvitra.inner.services

import c.d.a.t
import c.d.a.w
import c.d.a.*
import c.k.a.f_2
import com.velvitra.inner.AppConfig
import com.velvitra.inner.api2.CommentList
import com.velvitra.inner.api2.ImageInfoApi
import com.velvitra.inner.bean.Space
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.RxBus
import com.velvitra.xiner.R
import e.a.a.b.b_2
import java.util.Date

object SearchService {
    /**
     * There is one bus per result kind. Each is written only by its matching init subscription and
     * read only through its get*Observable accessor.
     */
    private val getSearchSpaceResultBus: RxBus<FrontResult<List<SearchSpace>>> = RxBus()
    private val getSearchInnerResultBus: RxBus<FrontResult<List<SearchInner>>> = RxBus()
    private val getSearchArticleResultBus: RxBus<FrontResult<List<SearchArticle>>> = RxBus()
    private val getSearchCommentResultBus: RxBus<FrontResult<List<SearchComment>>> = RxBus()
    private val getSearchSuggestBus: RxBus<FrontResult<List<String>>> = RxBus()

    //将Space转换为SearchSpace
    fun parseSearchSpace(space: Space): SearchSpace {
        // Requires creatorName and spaceName to be set, because the !! assertions throw on null.
        // cover, coverUri and certFlag are copied as they are.
        val searchSpace = SearchSpace(
            id = space.id,
            userName = space.creatorName!!,
            spaceName = space.spaceName!!,
            coverUrl = space.cover,
            coverUri = space.coverUri,
            certFlag =  space.certFlag
        )
        return searchSpace
    }

    //搜索空间
    fun parseSearchSpace(data: t): SearchSpace {

        // Reads id, creator.userName, spaceName, certFlag and cover. When a key is missing these
        // default to 0, an empty string, an empty string, 0 and null.
        val jo_space_data = data.e()

        val id = if (InnerUtils.hasElement(jo_space_data, "id")) jo_space_data.a("id").g() else 0L
        // The creator name sits in a nested creator node, so there are two presence checks. A
        // missing creator and a creator without userName both give an empty string.
        val user_name = if (InnerUtils.hasElement(jo_space_data, "creator")) jo_space_data.a("creator").e().let { jo_creator_data -> if (InnerUtils.hasElement(jo_creator_data, "userName")) jo_creator_data.a("userName").h() else "" } else ""
        val space_name = if (InnerUtils.hasElement(jo_space_data, "spaceName")) jo_space_data.a("spaceName").h() else ""
        val cert_flag = if (InnerUtils.hasElement(jo_space_data, "certFlag")) jo_space_data.a("certFlag").c() else 0
        val cover = if (InnerUtils.hasElement(jo_space_data, "cover")) jo_space_data.a("cover").h() else null
        // A URL is built only for a non-empty cover. A missing cover leaves both cover fields
        // null, while an empty cover keeps coverUrl as the empty string with coverUri null.
        val cover_uri = if (cover != null && cover.isNotEmpty()) ImageHelper.toOssUrl(cover) else null

        val searchSpace = SearchSpace(
            id = id,
            userName = user_name,
            spaceName = space_name,
            coverUrl = cover,
            coverUri = cover_uri,
            certFlag = cert_flag
        )

        return searchSpace
    }

    //搜索小记
    fun parseSearchInner(data: t): SearchInner {
        val jo_inner_data: w = data.e()
        // Images are collected into a mutable list. Links and files start empty and are replaced
        // as a whole only when an attachment key is present.
        val inner_images: MutableList<String> = ArrayList<String>()
        var inner_links: List<Link> = ArrayList<Link>()
        var inner_files: List<FileData> = ArrayList<FileData>()
        val id: Long = if (InnerUtils.hasElement(jo_inner_data, "id")) jo_inner_data.a("id").g() else 0
        val space_id: Long = if (InnerUtils.hasElement(jo_inner_data, "spaceId")) jo_inner_data.a("spaceId").g() else 0
        // The space name comes from the nested space node. A missing space node or spaceName gives
        // an empty string.
        val space_name: String = if (InnerUtils.hasElement(jo_inner_data, "space")) jo_inner_data.a("space").e().let {
            if (InnerUtils.hasElement(it, "spaceName")) {
                it.a("spaceName").h()
            } else {
                ""
            }
        } else {
            ""
        }
        var user_name = ""
        var avatar: String? = null
        var avatar_uri: String? = null

        // The user fields default to an empty name and a null avatar. An avatar given as an empty
        // string is also treated as absent, so no URL is built for it.
        if (InnerUtils.hasElement(jo_inner_data, "user")) {
            val jo_user: w = jo_inner_data.a("user").e()
            user_name = if (InnerUtils.hasElement(jo_user, "userName")) jo_user.a("userName").h() else ""
            if (InnerUtils.hasElement(jo_user ,"avatar")) {
                avatar = if (jo_user.a("avatar").h() == "") null else jo_user.a("avatar").h()
                avatar_uri = avatar?.let { ImageHelper.toOssUrl(it) }
            }
        }

        val content = if (InnerUtils.hasElement(jo_inner_data, "content")) jo_inner_data.a("content").h() else ""
        if (InnerUtils.hasElement(jo_inner_data, "pictures")) {
            val ja_photos: t = jo_inner_data.a("pictures")
            // Each picture entry goes through toOssUrl, and entries for which it returns null are
            // dropped. So images can be shorter than the pictures array.
            for (ja_photosItem in ja_photos.d()) {
                ImageHelper.toOssUrl(ja_photosItem.h())?.let { inner_images.add(it) }
            }
        }
        if (InnerUtils.hasElement(jo_inner_data, "attachment")) {
            // The same attachment string is passed to TweetService twice, once to extract links
            // and once to extract files.
            inner_links = TweetService.getLink(jo_inner_data.a("attachment").h()) as MutableList<Link>
            inner_files = TweetService.getFile(jo_inner_data.a("attachment").h()) as MutableList<FileData>
        }

        // Only the cover URI of the parsed video is kept. A missing video key, or a null result
        // from getVideo, gives null.
        val videoUrl = if (InnerUtils.hasElement(jo_inner_data, "video")) {
            TweetService.getVideo(jo_inner_data.a("video").h())?.coverUri
        } else {
            null
        }

        // When absent, redPacketId stays null rather than becoming 0, unlike id and spaceId.
        val red_packet_id: Long? = if (InnerUtils.hasElement(jo_inner_data, "redPacketId")) jo_inner_data.a("redPacketId").g() else null
        var cover_article: Any? = null
        // articleCover holds either a cover string or the R.drawable.article_default_cover
        // resource id, hence Any?. It is null only when there is no article node at all; an
        // article with a missing or empty cover gets the drawable.
        if (InnerUtils.hasElement(jo_inner_data, "article")) {
            val jo_article: w = jo_inner_data.a("article").e()
            cover_article =
                if (InnerUtils.hasElement(jo_article, "cover")) {
                    (if (jo_article.a("cover").h() == "") R.drawable.article_default_cover else jo_article.a("cover").h())
                } else {
                    R.drawable.article_default_cover
                }
        }
        var cover_favourite: Any? = null
        // The favourite cover follows the same rule as the article cover, with
        // R.drawable.default_collection as the fallback.
        if (InnerUtils.hasElement(jo_inner_data, "favourite")) {
            val jo_favourite: w = jo_inner_data.a("favourite").e()
            cover_favourite =
                if (InnerUtils.hasElement(jo_favourite, "cover")) {
                    if (jo_favourite.a("cover").h() == "") R.drawable.default_collection else jo_favourite.a("cover").h()
                } else {
                    R.drawable.default_collection
                }
        }
        var inner_refer: SearchInner? = null
        // A quoted sourceTweet is parsed by this same method, so parsing recurses once per nesting
        // level. sourceInner is null when the key is absent.
        if (InnerUtils.hasElement(jo_inner_data, "sourceTweet")) {
            inner_refer = parseSearchInner(jo_inner_data.a("sourceTweet"))
        }

        // deleted counts as false when the key is missing.
        val deleted = if(InnerUtils.hasElement(jo_inner_data, "deleted")) {
            jo_inner_data.a("deleted").b()
        } else {
            false
        }

        val searchInner = SearchInner(
            id = id,
            spaceId = space_id,
            spaceName = space_name,
            userName = user_name,
            avatarUrl = avatar,
            avatar = avatar_uri,
            content = content,
            images = inner_images,
            links = inner_links,
            files = inner_files,
            videoCover = videoUrl,
            redPacketId = red_packet_id,
            articleCover = cover_article,
            collectionCover = cover_favourite,
            deleted = deleted,
            sourceInner = inner_refer
        )
        return searchInner
    }

    //搜索文章
    fun parseSearchArticle(data: t): SearchArticle {
        val jo_article_data: w = data.e()
        val id: Long = if (InnerUtils.hasElement(jo_article_data, "id")) jo_article_data.a("id").g() else 0
        val space_id: Long = if (InnerUtils.hasElement(jo_article_data, "spaceId")) jo_article_data.a("spaceId").g() else 0
        // Line breaks in title, content and description are replaced by spaces. For example, a
        // title split over the lines a and b becomes "a b".
        val title: String = if (InnerUtils.hasElement(jo_article_data, "title")) jo_article_data.a("title").h().replace("\n", " ") else ""
        val tweet_id = if (InnerUtils.hasElement(jo_article_data, "tweetId")) jo_article_data.a("tweetId").g() else 0L
        // cover holds either a URL from toOssUrl or the article_default_cover drawable id. A
        // missing key, an empty string or a null toOssUrl result all give the drawable.
        val cover: Any = if (InnerUtils.hasElement(jo_article_data, "cover")) {
            if (jo_article_data.a("cover").h() == "") R.drawable.article_default_cover
            else {
                //去掉图片地址的域名前缀
                val coverUrl = jo_article_data.a("cover").h().replace("http://" + AppConfig.INSTANCE.baseUrl + ".oss-cn-shenzhen.aliyuncs.com/", "").replace("https://" + AppConfig.INSTANCE.baseUrl + ".oss-cn-shenzhen.aliyuncs.com/", "").replace(AppConfig.INSTANCE.imageHost, "")
                ImageHelper.toOssUrl(coverUrl) ?: R.drawable.article_default_cover
            }
        } else R.drawable.article_default_cover
        val author_name = if (InnerUtils.hasElement(jo_article_data, "authorName")) jo_article_data.a("authorName").h() else ""
        val content = if (InnerUtils.hasElement(jo_article_data, "content")) jo_article_data.a("content").h().replace("\n", " ") else ""
        val description = if (InnerUtils.hasElement(jo_article_data, "description")) jo_article_data.a("description").h().replace("\n", " ") else ""
        // status defaults to 1 when absent, while the original and admiration flags default to
        // false.
        val status: Int = if (InnerUtils.hasElement(jo_article_data, "status")) jo_article_data.a("status").c() else 1
        val onlyshows = if (InnerUtils.hasElement(jo_article_data, "originalFlag")) jo_article_data.a("originalFlag").b() else false
        val admiration = if (InnerUtils.hasElement(jo_article_data, "admirationFlag")) jo_article_data.a("admirationFlag").b() else false
        // A missing publishTime becomes the current time. A present value goes through
        // InnerUtils.parseDate, and its result is asserted non-null with !! when the SearchArticle
        // is built.
        val publishdt = if (InnerUtils.hasElement(jo_article_data, "publishTime")) InnerUtils.parseDate(jo_article_data.a("publishTime").h()) else Date()
        val space_name = if (InnerUtils.hasElement(jo_article_data, "space")) jo_article_data.a("space").e().let {
            if (InnerUtils.hasElement(it, "spaceName")) {
                it.a("spaceName").h()
            } else {
                ""
            }
        } else {
            ""
        }

        // Both counts default to 0 when their keys are absent.
        val likeCount = if (InnerUtils.hasElement(jo_article_data, "favourCount")) jo_article_data.a("favourCount").c() else 0
        val columnCount = if (InnerUtils.hasElement(jo_article_data, "commentCount")) jo_article_data.a("commentCount").c() else 0
        // coverUrl is always passed as null here. The displayable cover is carried only in cover.
        val searchArticle = SearchArticle(
            id = id,
            spaceId = space_id,
            innerId = tweet_id,
            title = title,
            coverUrl = null,
            cover = cover,
            authorName = author_name,
            content = content,
            description = description,
            status = status,
            originalFlag = onlyshows,
            admirationFlag = admiration,
            publishTime = publishdt!!,
            spaceName = space_name,
            favourCount = likeCount,
            commentCount = columnCount
        )
        return searchArticle
    }

    //搜索评论
    fun parseSearchComment(data: t): SearchComment {
        val jo_comment_data: w = data.e()
        val id: Long = if (InnerUtils.hasElement(jo_comment_data, "id")) jo_comment_data.a("id").g() else 0
        val space_id: Long = if (InnerUtils.hasElement(jo_comment_data, "spaceId")) jo_comment_data.a("spaceId").g() else 0
        val space_name: String = if (InnerUtils.hasElement(jo_comment_data, "space")) jo_comment_data.a("space").e().let {
            if (InnerUtils.hasElement(it, "spaceName")) {
                it.a("spaceName").h()
            } else {
                ""
            }
        } else {
            ""
        }
        // tweetId is stored as the result's innerId, and is 0 when absent.
        val content_id: Long = if (InnerUtils.hasElement(jo_comment_data, "tweetId")) jo_comment_data.a("tweetId").g() else 0
        var user_name = ""
        var avatar: String? = null
        var cover_user: String? = null
        // The user and avatar rules match parseSearchInner: an empty avatar string counts as no
        // avatar, so no URL is built for it.
        if (InnerUtils.hasElement(jo_comment_data, "user")) {
            val jo_user: w = jo_comment_data.a("user").e()
            user_name = if (InnerUtils.hasElement(jo_user, "userName")) jo_user.a("userName").h() else ""
            if (InnerUtils.hasElement(jo_user ,"avatar")) {
                avatar = if (jo_user.a("avatar").h() == "") null else jo_user.a("avatar").h()
                cover_user = avatar?.let { ImageHelper.toOssUrl(it) }
            }
        }

        val content = if (InnerUtils.hasElement(jo_comment_data, "content")) jo_comment_data.a("content").h() else ""
        var picture: String? = null
        var picture_uri: String? = null
        var wight = 0
        var height = 0
        // Width and height stay 0 unless the comment has a non-empty picture and the image info
        // request returns a body. Of the parse methods, only this one makes a network request.
        if (InnerUtils.hasElement(jo_comment_data, "picture")) {
            picture = if (jo_comment_data.a("picture").h() == "") null else jo_comment_data.a("picture").h()
            picture_uri = picture?.let { ImageHelper.toOssUrl(it) }
            if (picture != null) {
                // The OSS base URL is removed from the built URI, so the request gets the path
                // relative to ImageHelper.getOssBaseUrl().
                val url = picture_uri!!.replace(ImageHelper.getOssBaseUrl(), "")
                //同步查询图片的宽高信息
                val jo_photo: t? = ImageInfoApi.service.fetchProcessedImage(url, "image/info").execute().body() as w?
                if (jo_photo != null) {
                    // Each dimension is read from a nested node's value key. For example,
                    // ImageWidth.value 800 gives an imageWidth of 800, and a missing key at either
                    // level gives 0.
                    wight = if (InnerUtils.hasElement(jo_photo.e(), "ImageWidth")) jo_photo.e().a("ImageWidth").e().let { if (InnerUtils.hasElement(it, "value")) { it.a("value").c() } else 0 } else 0
                    height = if (InnerUtils.hasElement(jo_photo.e(), "ImageHeight")) jo_photo.e().a("ImageHeight").e().let { if (InnerUtils.hasElement(it, "value")) { it.a("value").c() } else 0 } else 0
                }
            }
        }

        val searchComment = SearchComment(
            id = id,
            spaceId = space_id,
            spaceName = space_name,
            innerId = content_id,
            userName = user_name,
            avatarUrl = avatar,
            avatar = cover_user,
            content = content,
            imageUrl = picture,
            image = picture_uri,
            imageWidth = wight,
            imageHeight = height
        )
        return searchComment
    }

    //search keyword records
    fun getKeywordRecord(userID: Long): List<String> {
        // The keyword-history calls pass their arguments straight through to CommentList, with
        // nothing stored locally.
        return CommentList.getKeywordRecord(userID)
    }

    fun addKeywordRecord(keyword: String, userID: Long) {
        CommentList.addKeywordRecord(keyword, userID)
    }

    fun deleteKeywordRecord(keyword: String, clear: Boolean) {
        CommentList.deleteKeywordRecord(keyword, clear)
    }

    /**
     * Returns nothing, and offset is forwarded even when it is null. This object exposes search
     * outcomes only through the get*Observable streams below.
     */
    fun getSearchResult(keyword: String, kindType: Int, offset: Int?) {
        CommentList.getSearchResult(keyword, kindType, offset)
    }

    fun getSearchSuggest(keyword: String) {
        CommentList.getSearchSuggest(keyword)
    }

    /**
     * Unlike the other search calls, added spaces are returned directly as a list.
     */
    fun getSearchAddedSpaces(keyword: String): List<SearchSpace> {
        return CommentList.getSearchAddedSpaces(keyword)
    }

    /**
     * Each accessor returns the observable of one private bus. Callers have no other way to reach
     * the buses.
     */
    fun getSearchSpaceResultObservable() = getSearchSpaceResultBus.asObservable()
    fun getSearchInnerResultObservable() = getSearchInnerResultBus.asObservable()
    fun getSearchArticleResultObservable() = getSearchArticleResultBus.asObservable()
    fun getSearchCommentResultObservable() = getSearchCommentResultBus.asObservable()
    fun getSearchSuggestObservable() = getSearchSuggestBus.asObservable()

    //**************************************************ASYNC RESULT**********************************************
    init {

        //space subscribe
        CommentList.getSearchSpaceObservable().a(b_2.a()).b {

            // For code 0, the data is copied and the code is set to 0. Any other code is passed to
            // generateError, and data is not set here. The result is posted in both cases.
            val logicResult = FrontResult<List<SearchSpace>>()
            // Logs each incoming code and message before mapping, whether or not it reports
            // success.
            f_2.c("logicResult: " + it.code + " --> " + it.msg + " ")

            if (it.code == 0) {
                logicResult.data = it.data
                logicResult.code = 0
            } else {
                logicResult.generateError(it.code)
            }

            getSearchSpaceResultBus.post(logicResult)
        }

        //inner subscribe
        CommentList.getSearchInnerObservable().a(b_2.a()).b {

            // Search results for inner entries use the same mapping as the space subscription and
            // are posted to the inner bus.
            val logicResult = FrontResult<List<SearchInner>>()
            f_2.c("logicResult: " + it.code + " --> " + it.msg + " ")

            if (it.code == 0) {
                logicResult.data = it.data
                logicResult.code = 0
            } else {
                logicResult.generateError(it.code)
            }

            getSearchInnerResultBus.post(logicResult)
        }

        //article
        CommentList.getSearchArticleObservable().a(b_2.a()).b {

            // Article results use the same code-0 mapping and go to the article bus.
            val logicResult = FrontResult<List<SearchArticle>>()
            f_2.c("logicResult: " + it.code + " --> " + it.msg + " ")

            if (it.code == 0) {
                logicResult.data = it.data
                logicResult.code = 0
            } else {
                logicResult.generateError(it.code)
            }

            getSearchArticleResultBus.post(logicResult)
        }

        //comment
        CommentList.getSearchCommentObservable().a(b_2.a()).b {

            // Comment results use the same code-0 mapping and go to the comment bus.
            val logicResult = FrontResult<List<SearchComment>>()
            f_2.c("logicResult: " + it.code + " --> " + it.msg + " ")

            if (it.code == 0) {
                logicResult.data = it.data
                logicResult.code = 0
            } else {
                logicResult.generateError(it.code)
            }

            getSearchCommentResultBus.post(logicResult)
        }

        //suggest
        CommentList.getSearchSuggestObservable().a(b_2.a()).b {

            // Suggestions follow the same mapping, and their data is a list of plain strings.
            val logicResult = FrontResult<List<String>>()
            f_2.c("logicResult: " + it.code + " --> " + it.msg + " ")

            if (it.code == 0) {
                logicResult.data = it.data
                logicResult.code = 0
            } else {
                logicResult.generateError(it.code)
            }

            getSearchSuggestBus.post(logicResult)
        }
    }
}
