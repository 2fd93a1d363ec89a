/*
 * Connects the screens to TweetRepository for posts ("inners"), their drafts and their attachment
 * JSON. Request methods such as getInners or getShareId forward to the repository and return
 * nothing. The replies come back on repository result streams, which init subscribes to once. Each
 * reply is handled on the Android main thread, wrapped in a FrontResult, and posted to an RxBus
 * that callers read through the matching *Observable getter. addInner, favour and getFavoursData
 * instead return a Single to the caller. getLink, getVideo and getFile turn stored JSON strings
 * into view data without touching the repository.
 */
package com.velvitra.inner.services

import com.google.gson.JsonParser
import com.velvitra.inner.AppConfig
import com.velvitra.inner.api2.TweetRepository
import com.velvitra.inner.api2.TweetViewResult
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.bean.TweetKt
import com.velvitra.inner.util.FileCache
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.RxBus
import com.velvitra.inner.util.getFileColor
import com.velvitra.inner.util.hasElement
import com.velvitra.xiner.R
import c.k.a.f_2
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

object TweetService {

    /**
     * Private, and posted only by refreshInner, always with true; readers reach it through
     * getIsRefreshInnerObservable.
     */
    private val isRefreshInnerBus = RxBus<Boolean>()
    /**
     * Posted from favour when the server accepts the change and inner.index is not -1; the Boolean
     * is the caller's fromSticky flag.
     */
    internal val isChangeFavourBus = RxBus<Pair<Inner, Boolean>>()
    /**
     * Like the other FrontResult buses below it, this is filled by the matching subscription in
     * init; being internal, it can also be posted from elsewhere in the module.
     */
    internal val settingInnerBus = RxBus<FrontResult<Int>>()
    internal val getLatestInnersBus = RxBus<FrontResult<List<Inner>>>()
    internal val getMoreInnersBus = RxBus<FrontResult<List<Inner>>>()
    internal val getHotInnersBus = RxBus<FrontResult<List<Inner>>>()
    /**
     * The Long? in the pair is passed through unchanged from the repository reply; only the list
     * is converted.
     */
    internal val getStickyInnersBus = RxBus<FrontResult<Pair<Long?,List<Inner>>>>()
    internal val getInnersToSpaceDetailBus = RxBus<FrontResult<List<Inner>>>()
    internal val getShareIdBus = RxBus<FrontResult<String>>()
    internal val addShareCountBus = RxBus<FrontResult<Pair<Inner, Boolean>>>()
    internal val getInnerBus = RxBus<FrontResult<Inner>>()
    /**
     * Carries a bare pair rather than a FrontResult, so there is no error case: only non-null view
     * results reach it.
     */
    internal val addViewCountBus = RxBus<Pair<Inner, Boolean>>()
    // 消息处理
    private val addLinkBus = RxBus<String>()
    /**
     * This bus and innerSettingBus are fed only by notifyAddRedPacket and innerSetting, with no
     * network call in between.
     */
    private val addRedPacketBus = RxBus<RedPacketInfo>()
    private val innerSettingBus = RxBus<InnerSetting>()

    /**
     * Kotlin runs this once, the first time TweetService is accessed. The Disposables returned by
     * subscribe are not kept, so every subscription lasts as long as the object.
     */
    init {
        TweetRepository.settingInnerResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { logicResult ->
                    val frontResult = FrontResult<Int>()
                    f_2.c("logicResult: ${logicResult.code} --> ${logicResult.msg} ")
                    // Shared rule for every reply: code 0 copies data and sets code 0, and any
                    // other code goes to generateError with data left unset. For example, code 0
                    // with data 3 gives data 3 and code 0.
                    if (logicResult.code == 0) {
                        frontResult.data = logicResult.data
                        frontResult.code = 0
                    } else
                        frontResult.generateError(logicResult.code)
                    settingInnerBus.post(frontResult)
                }

        TweetRepository.shareIdResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { logicResult ->
                    val frontResult = FrontResult<String>()
                    f_2.c("logicResult: ${logicResult.code} --> ${logicResult.msg} ")
                    if (logicResult.code == 0) {
                        frontResult.data = logicResult.data
                        frontResult.code = 0
                    } else
                        frontResult.generateError(logicResult.code)
                    getShareIdBus.post(frontResult)
                }

        TweetRepository.addShareCountResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { logicResult ->
                    val frontResult = FrontResult<Pair<Inner, Boolean>>()
                    f_2.c("logicResult: ${logicResult.code} --> ${logicResult.msg} ")
                    if (logicResult.code == 0) {
                        frontResult.data = logicResult.data
                        frontResult.code = 0
                    } else
                        frontResult.generateError(logicResult.code)
                    addShareCountBus.post(frontResult)
                }

        TweetRepository.latestInnersResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { logicResult ->
                    val frontResult = FrontResult<List<Inner>>()
                    f_2.c("logicResult: ${logicResult.code} --> ${logicResult.msg} ")
                    if (logicResult.code == 0) {
                        val data = mutableListOf<Inner>()
                        // The !! means a code-0 reply must carry a non-null list; a null one
                        // throws inside this subscriber.
                        for (tweetRemote in logicResult.data!!) {
                            // dataTransform converts each remote tweet to an Inner, keeping the
                            // server's order; the same loop is repeated for the other list
                            // streams.
                            data += TweetKt.dataTransform(tweetRemote)
                        }

                        frontResult.data = data
                        frontResult.code = 0
                    } else
                        frontResult.generateError(logicResult.code)
                    getLatestInnersBus.post(frontResult)
                }

        TweetRepository.innersToSpaceDetailResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { logicResult ->
                    val frontResult = FrontResult<List<Inner>>()
                    f_2.c("logicResult: ${logicResult.code} --> ${logicResult.msg} ")
                    if (logicResult.code == 0) {
                        val data = mutableListOf<Inner>()
                        for (tweetRemote in logicResult.data!!) {
                            data += TweetKt.dataTransform(tweetRemote)
                        }

                        frontResult.data = data
                        frontResult.code = 0
                    } else
                        frontResult.generateError(logicResult.code)
                    getInnersToSpaceDetailBus.post(frontResult)
                }

        TweetRepository.stickyInnersResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { logicResult ->
                    val frontResult = FrontResult<Pair<Long?,List<Inner>>>()
                    f_2.c("logicResult: ${logicResult.code} --> ${logicResult.msg} ")
                    if (logicResult.code == 0) {
                        val data = mutableListOf<Inner>()
                        // Only the second half of the pair is converted; the first is copied into
                        // the new Pair below.
                        for (tweetRemote in logicResult.data!!.second) {
                            data += TweetKt.dataTransform(tweetRemote)
                        }

                        frontResult.data = Pair(logicResult.data!!.first, data)
                        frontResult.code = 0
                    } else
                        frontResult.generateError(logicResult.code)
                    getStickyInnersBus.post(frontResult)
                }

        TweetRepository.moreInnersResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { logicResult ->
                    val frontResult = FrontResult<List<Inner>>()
                    f_2.c("logicResult: ${logicResult.code} --> ${logicResult.msg} ")
                    if (logicResult.code == 0) {
                        val data = mutableListOf<Inner>()
                        for (tweetRemote in logicResult.data!!) {
                            data += TweetKt.dataTransform(tweetRemote)
                        }

                        frontResult.data = data
                        frontResult.code = 0
                    } else
                        frontResult.generateError(logicResult.code)
                    getMoreInnersBus.post(frontResult)
                }

        TweetRepository.hotInnersResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { logicResult ->
                    val frontResult = FrontResult<List<Inner>>()
                    f_2.c("logicResult: ${logicResult.code} --> ${logicResult.msg} ")
                    if (logicResult.code == 0) {
                        val data = mutableListOf<Inner>()
                        for (tweetRemote in logicResult.data!!) {
                            data += TweetKt.dataTransform(tweetRemote)
                        }

                        frontResult.data = data
                        frontResult.code = 0
                    } else
                        frontResult.generateError(logicResult.code)
                    getHotInnersBus.post(frontResult)
                }

        TweetRepository.innerResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { logicResult ->
                    val frontResult = FrontResult<Inner>()
                    f_2.c("logicResult: ${logicResult.code} --> ${logicResult.msg} ")
                    if (logicResult.code == 0) {
                        // Unlike the list streams, a code-0 reply with null data is accepted and
                        // posts a FrontResult with code 0 and null data.
                        frontResult.data = logicResult.data?.let { TweetKt.dataTransform(it) }
                        frontResult.code = 0
                    } else
                        frontResult.generateError(logicResult.code)
                    getInnerBus.post(frontResult)
                }

        TweetRepository.addViewCountResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { re: TweetViewResult? ->
                    re?.let { result ->
                        addViewCountBus.post(Pair(TweetKt.dataTransform(result.tweet), result.isChanged))
                    }
                }
    }

    /**
     * Each getter exposes one bus. Values posted from init arrive after observeOn(mainThread), so
     * subscribers to those buses get them on the main thread.
     */
    fun settingInnerObservable(): Observable<FrontResult<Int>> = settingInnerBus.asObservable()

    fun getIsChangeFavourObservable(): Observable<Pair<Inner, Boolean>> = isChangeFavourBus.asObservable()

    fun getIsRefreshInnerObservable(): Observable<Boolean> = isRefreshInnerBus.asObservable()

    fun getLatestInnersObservable(): Observable<FrontResult<List<Inner>>> = getLatestInnersBus.asObservable()

    fun getMoreInnersObservable(): Observable<FrontResult<List<Inner>>> = getMoreInnersBus.asObservable()

    fun getHotInnersObservable(): Observable<FrontResult<List<Inner>>> = getHotInnersBus.asObservable()

    fun getStickyInnersObservable(): Observable<FrontResult<Pair<Long?,List<Inner>>>> = getStickyInnersBus.asObservable()

    fun getInnersToSpaceDetailObservable(): Observable<FrontResult<List<Inner>>> = getInnersToSpaceDetailBus.asObservable()

    fun getShareIdObservable(): Observable<FrontResult<String>> = getShareIdBus.asObservable()

    fun addShareCountObservable(): Observable<FrontResult<Pair<Inner, Boolean>>> = addShareCountBus.asObservable()

    fun getInnerObservable(): Observable<FrontResult<Inner>> = getInnerBus.asObservable()

    fun addViewCountObservable(): Observable<Pair<Inner, Boolean>> = addViewCountBus.asObservable()
    // 消息处理
    fun addLinkObservable(): Observable<String> =  addLinkBus.asObservable()

    fun addRedPacketInfoObservable(): Observable<RedPacketInfo> = addRedPacketBus.asObservable()

    fun innerSettingBusObservable(): Observable<InnerSetting> = innerSettingBus.asObservable()

    /**
     * Fire-and-forget: the outcome arrives through settingInnerObservable, built by the
     * settingInnerResult subscription in init.
     */
    fun settingInner(linkId: Long, innerId: Long, scope: Int) {
        TweetRepository.settingInner(linkId, innerId, scope)
    }

    /**
     * Returns nothing; any reply comes through the repository result streams that init subscribes
     * to.
     */
    fun getInners(linkId: Long, isRefresh: Boolean, bottomLinkId: Long?, count: Int) {
        TweetRepository.getInners(linkId, isRefresh, bottomLinkId, count)
    }

    fun getHotInners(count: Int, loadedInnerIdList: MutableList<Long>) {
        TweetRepository.getHotInners(count, loadedInnerIdList)
    }

    /**
     * Synchronous local read with no bus involved; the rows are converted in the order the
     * repository returns them.
     */
    fun getStickyInnersFromDb(innerId: Long): MutableList<Inner> {
        val innersFromDb = TweetRepository.stickyInnersFromDb(innerId)
        val data = mutableListOf<Inner>()
        for (tweetRemote in innersFromDb) {
            data += TweetKt.dataTransform(tweetRemote)
        }
        return data
    }

    fun getStickyInners(innerId: Long) {
        TweetRepository.getStickyInners(innerId)
    }

    fun getInnersToSpaceDetail(linkId: Long) {
        TweetRepository.getInnersToSpaceDetail(linkId)
    }

    /**
     * Synchronous local read that numbers each Inner by position. Three tweets get index 0, 1 and
     * 2, so none of them is -1, which favour treats as "don't broadcast".
     */
    fun getInnersFromDb(linkId: Long, count: Int): MutableList<Inner> {
        val tweets = TweetRepository.innersFromDb(linkId, count)
        val data = mutableListOf<Inner>()
        var index = 0
        for (tweetRemote in tweets) {
            val inner = TweetKt.dataTransform(tweetRemote)
            inner.index = index++
            data += inner
        }
        return data
    }

    /**
     * The share id is delivered later on getShareIdObservable.
     */
    fun getShareId(innerId: Long) {
        TweetRepository.getShareId(innerId)
    }

    /**
     * The caller's pair is forwarded as is; the reply is delivered on addShareCountObservable.
     */
    fun addShareCount(innerIds: MutableList<Long>, result: Pair<Inner, Boolean>) {
        TweetRepository.addShareCount(innerIds, result)
    }

    fun resetInnersInDb(topLinkId: Long) {
        TweetRepository.resetInnersInDb(topLinkId)
    }


    fun getInnerById(linkId: Long, innerId: Int?, type: Int, isUpdate: Boolean) {
        TweetRepository.getInnerById(linkId, innerId, type, isUpdate)
    }

    /**
     * Accepts four shapes. Null gives an empty list. An object without "links" gives one link. An
     * object with a "links" array gives one link per entry. A top-level array gives one link per
     * element. Any other JSON value, such as a bare string, yields an empty list.
     */
    fun getLink(json: String?): MutableList<Link> {
        val links = mutableListOf<Link>()

        if (json == null)
            return links
        else {
            val check = JsonParser().parse(json)
            if (check.isJsonObject) {
                val asJsonArray = JsonParser().parse(json).asJsonObject
                val hasArrayLinks = asJsonArray.get("links")
                // No "links" key means the single-link shape. Gson's get returns null for a
                // missing key, so image, title and url must all be present or .asString throws.
                if (hasArrayLinks == null) {
                    val image = ImageHelper.toOssUrl(asJsonArray.get("image").asString)
                    val title = asJsonArray.get("title").asString
                    val url = asJsonArray.get("url").asString
                    links += Link(title, url, image)
                } else {
                    hasArrayLinks.asJsonArray.forEach {
                        val linkObj = it.asJsonObject
                        val image = linkObj.get("image").asString
                        // An empty image string means no picture: the Link gets a null image. For
                        // example, {"links":[{"url":"u","image":""}]} gives Link("", "u", null). A
                        // non-empty image goes through toOssUrl.
                        if (image != "") {
                            // Title is optional inside "links" entries and becomes "" when absent;
                            // url and image are always required.
                            if (linkObj.hasElement("title").not()) {
                                val url = linkObj.get("url").asString
                                links += Link("", url, ImageHelper.toOssUrl(image).toString())
                            } else {
                                val title = linkObj.get("title").asString
                                val url = linkObj.get("url").asString
                                links += Link(title, url, ImageHelper.toOssUrl(image))
                            }
                        } else {
                            val link = if (linkObj.hasElement("title")) {
                                val title = linkObj.get("title").asString
                                val url = linkObj.get("url").asString
                                Link(title, url, null)
                            } else {
                                val url = linkObj.get("url").asString
                                Link("", url, null)
                            }
                            links += link
                        }
                    }
                }
            } else if (JsonParser().parse(json).isJsonArray) {
                // In the top-level array shape, every element needs image, title and url, with no
                // optional keys.
                JsonParser().parse(json).asJsonArray.forEach {
                    val linkObj = it.asJsonObject
                    val image = ImageHelper.toOssUrl(linkObj.get("image").asString)
                    val title = linkObj.get("title").asString
                    val url = linkObj.get("url").asString
                    links += Link(title, url, image)
                }
            } else {
                return links
            }
        }

        return links
    }

    /**
     * Returns null for null input or any JSON that is not an object. The keys url, duration,
     * fileSize, width and height are required, and cover is optional.
     */
    fun getVideo(json: String?): VideoData? {

        json ?: return null

        if (JsonParser().parse(json).isJsonObject) {
            val video = JsonParser().parse(json).asJsonObject
            val coverRemoteUrl: String
            val coverLocalUrl: String
            if (video.hasElement("cover")) {
                // When toOssUrl returns null, the local cover falls back to ""; the remote cover
                // keeps the raw stored value.
                coverLocalUrl = ImageHelper.toOssUrl(video.get("cover").asString) ?: ""
                coverRemoteUrl = video.get("cover").asString
            } else {
                coverRemoteUrl = ""
                coverLocalUrl = ""
            }
            // The playable address puts the bucket's web address in front of the stored relative
            // path; videoRemoteUrl keeps that path exactly as stored, so both come from the same
            // "url" field.
            val videoLocalUrl = ImageHelper.getOssBaseUrl() + video.get("url").asString
            val videoRemoteUrl = video.get("url").asString
            val duration = video.get("duration").asInt
            val size = video.get("fileSize").asInt
            val width = video.get("width").asInt
            val height = video.get("height").asInt

            return VideoData(null, videoLocalUrl, videoRemoteUrl, null, coverRemoteUrl, coverLocalUrl, duration, size, width, height)
        } else
            return null
    }

    /**
     * Null or "" gives an empty list. Only an object holding a "files" array is read, and
     * non-object entries are skipped. Each kept entry must have title, url and size.
     */
    fun getFile(json: String?): MutableList<FileData> {
        val files = mutableListOf<FileData>()
        if (json != "" && json != null) {
            val check = JsonParser().parse(json)
            if (check.isJsonObject) {
                val element = JsonParser().parse(json).asJsonObject
                if (element.get("files") != null) {
                    element.get("files").asJsonArray.forEach {
                        if (it.toString().isNotEmpty()) {
                            if (it.isJsonObject) {
                                val fileObj = it.asJsonObject
                                val title = fileObj["title"].asString
                                val url = fileObj["url"].asString
                                val size = fileObj["size"].asString
                                // The type is the text after the last dot, uppercased:
                                // "report.pdf" gives "PDF". A title with no dot, such as "readme",
                                // gives "README".
                                val type = title.split(".").last().toUpperCase()
                                val color = getFileColor(type)
                                // The status is 2 when FileCache.ensureFileExists(url) returns
                                // true and 0 otherwise.
                                val isExist = if (FileCache.INSTANCE.ensureFileExists(url)) 2 else 0
                                files += FileData(title, null, url, type, color, size, isExist)
                            }
                        }
                    }
                }
            } else {
                JsonParser().parse(json).isJsonArray
            }
        }

        return files
    }

    fun getInnerDraft(linkId: Long): InnerDraft? {
        // Returns null when the repository has no draft for this linkId.
        val draft = TweetRepository.getDraft(linkId)
        if (draft != null) {
            val imageUrls = mutableListOf<String>()
            // A null stored list becomes an empty list, so an InnerDraft always holds three
            // non-null lists.
            if (draft.imageUrls != null) {
                for (imageUrl in draft.imageUrls!!) {
                    imageUrls += imageUrl
                }
            }
            val linkUrls = mutableListOf<String>()
            if (draft.linkUrls != null) {
                for (linkUrl in draft.linkUrls!!) {
                    linkUrls += linkUrl
                }
            }
            val fileUrls = mutableListOf<String>()
            if (draft.fileUrls != null) {
                for (fileUrl in draft.fileUrls!!) {
                    fileUrls += fileUrl
                }
            }
            // A red packet is rebuilt only when a remark exists. In that case amount and size must
            // also be non-null because of !!, and the fourth field is always "".
            val redPacketInfo = if (draft.redPacketRemark != null) {
                RedPacketInfo(draft.redPacketRemark!!, draft.redPacketAmount!!, draft.redPacketSize!!, "")
            } else null
            // videoPath, canComment and canForward are force-unwrapped, so a stored draft must
            // have all three set.
            return InnerDraft(draft.content, imageUrls, linkUrls, fileUrls, draft.videoPath!!, redPacketInfo, draft.canComment!!, draft.canForward!!)

        } else
            return null
    }

    fun removeInnerDraft(linkId: Long) {
        // Deletes the stored draft for this linkId; getInnerDraft then returns null for it.
        TweetRepository.removeDraft(linkId)
    }

    fun saveInnerDraft(
        linkId: Long,
        content: String?,
        imageUrls: MutableList<String>,
        linkUrls: MutableList<String>,
        fileUrls: MutableList<String>,
        videoPath: String,
        redPacketInfo: RedPacketInfo?,
        canComment: Boolean,
        canForward: Boolean
    ) {
        // Passes every field straight to the repository. getInnerDraft reads them back, turning a
        // null remark into no red packet.
        TweetRepository.saveDraft(linkId, content, imageUrls, linkUrls, fileUrls, videoPath, redPacketInfo, canComment, canForward)
    }

    /**
     * Local event only, posted straight to addRedPacketBus for subscribers of
     * addRedPacketInfoObservable.
     */
    fun notifyAddRedPacket(redPacketInfo: RedPacketInfo) {
        addRedPacketBus.post(redPacketInfo)
    }

    fun addLink(url: String) {
        // The url is broadcast as is on addLinkBus.
        addLinkBus.post(url)
    }

    fun innerSetting(innerSetting: InnerSetting) {
        innerSettingBus.post(innerSetting)
    }


    /**
     * Unlike the bus-based requests, the reply goes back to the caller through the returned
     * Single. It is mapped with the same code-0 rule.
     */
    fun addInner(
        innerId: Long,
        attribute: Long?,
        templateType: Long?,
        linkId: Long?,
        content: String?,
        images: MutableList<String>?,
        video: String?,
        link: String?,
        file: Long?,
        innerSetting: InnerSetting
    ): Single<FrontResult<Boolean>> {

        // One FrontResult is created per call and captured by the map lambda, which fills it and
        // returns it.
        val frontResult = FrontResult<Boolean>()

        return TweetRepository.addTweet(innerId, attribute, templateType, linkId, content, images, video, link, file, innerSetting)
            .map { result ->
                println("logicResult: ${result.code} --> ${result.msg}")
                if (result.code == 0) {
                    frontResult.data = result.data
                    frontResult.code = 0
                } else
                    frontResult.generateError(result.code)
                frontResult
            }
    }

    fun favour(inner: Inner, isFavour: Boolean, fromSticky: Boolean): Single<FrontResult<Boolean>> {
        val frontResult = FrontResult<Boolean>()

        // Reports to the caller through the Single and, when it succeeds, also broadcasts on
        // isChangeFavourBus. That post happens inside map, on whatever thread the repository
        // Single emits.
        return TweetRepository.favourFromRemote(inner.id, isFavour)
            .map { result ->
                println("logicResult: ${result.code} --> ${result.msg}")
                if (result.code == 0) {
                    frontResult.data = result.data
                    frontResult.code = 0
                    // An Inner from getInnersFromDb with index 2 is broadcast; one left at -1 is
                    // not, though the caller still gets the successful result.
                    if (inner.index != -1)
                        isChangeFavourBus.post(Pair(inner, fromSticky))
                } else
                    frontResult.generateError(result.code)
                frontResult
            }
    }

    fun refreshInner() {
        // Subscribers of getIsRefreshInnerObservable receive true.
        isRefreshInnerBus.post(true)
    }

    /**
     * Fetches the favour list for tweetId and maps each entry to FavourData, in server order.
     */
    fun getFavoursData(tweetId: Long, count: Long): Single<FrontResult<MutableList<FavourData>>> {

        val frontResult = FrontResult<MutableList<FavourData>>()

        return TweetRepository.getFavours(tweetId)
            .map { result ->
                println("logicResult: ${result.code} --> ${result.msg}")
                if (result.code == 0) {

                    val favours = mutableListOf<FavourData>()
                    // A code-0 reply must carry a non-null list because of !!.
                    for (favour in result.data!!) {
                        // The avatar is the avatarUri value or, when it is null, the
                        // default_avatar drawable resource id. It is widened to Any so one field
                        // can hold either kind.
                        favours += FavourData(favour.id, favour.tweetId, favour.userId, favour.userName, favour.userStatus, (favour.avatarUri ?: R.drawable.default_avatar) as Any)
                    }

                    frontResult.data = favours
                    frontResult.code = 0
                } else
                    frontResult.generateError(result.code)
                frontResult
            }
    }
}
