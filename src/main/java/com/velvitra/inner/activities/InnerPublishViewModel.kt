/*
 * Keeps the state of the screen that composes and publishes an inner: text, upload keys, settings,
 * draft id, gallery list and the Alipay red packet order. Calls into GalleryService, TweetService,
 * AliPayService and RedPacketService mostly return nothing; their results come back on service
 * observables that init subscribes to on the main thread and re-posts to RxBus streams the screen
 * observes. Publishing runs publishInnerContent, then uploadAttachments on a background thread,
 * then publishInner. The red packet path runs bindAlipayAuthCode, then loadAlipayUser, then
 * paySignOrder, then startPayOrder and addRedPacket. setDraftId must be called before any method
 * that unwraps draftId.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sunhapper.spedittool.view.SpEditText
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.AliPayService
import com.velvitra.inner.services.AlipayUserData
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.GalleryData
import com.velvitra.inner.services.GalleryService
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.InnerDraft
import com.velvitra.inner.services.InnerSetting
import com.velvitra.inner.services.Link
import com.velvitra.inner.services.MeService
import com.velvitra.inner.services.RedPacketData
import com.velvitra.inner.services.RedPacketInfo
import com.velvitra.inner.services.RedPacketService
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.services.SpaceMemberService
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.services.SysGalleryData
import com.velvitra.inner.services.TweetService
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import org.jetbrains.anko.doAsync
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class InnerPublishViewModel {

    private var orderTitle = ""

    /**
     * Order number that paySignOrder sends to AliPayService.paySign; the parameter of that method
     * does not replace it.
     */
    private var payOrderNo = ""

    /**
     * Authorisation code that buildOrder binds; setAuthCode must store it first.
     */
    private var authCode = ""

    /**
     * Id passed to TweetService for drafts and inners, and used as the space id by getSpaceData;
     * many methods unwrap it with !!, so null here throws.
     */
    private var draftId: Long? = null

    /**
     * Sent as the extra id argument of addInner by publishInner only.
     */
    private var extraId: Long? = null

    private var extraText: String? = null

    /**
     * Set by publishInnerContent; when it is null, publishInner reads the text of editText
     * instead.
     */
    private var innerContent: String? = null

    /**
     * Null until loadAlipayUser runs, which happens again after each bind result.
     */
    private var alipayUser: AlipayUserData? = null

    private var redPacketRemark = ""

    /**
     * The pay result that startPayOrder posts; when it is null, startPayOrder posts nothing.
     */
    private var payResultJson: JsonObject? = null

    /**
     * Key of the last gallery upload from saveImageToGallery; saveGalleryImage unwraps it, so it
     * must be set first.
     */
    private var galleryImagePath: String? = null

    private var editText: SpEditText? = null

    /** The link the add-link screen handed on, until pasteLink has read its page. */
    private var pasteUrl: String? = null

    /** Whether the last handed-on link's page could be read and the link joined the draft. */
    private var linkPasted = false

    /** The signed Alipay order of the red packet, which the screen pays. */
    private var orderSign: String? = null

    /**
     * publishInnerContent posts false here before it starts uploading.
     */
    private val submitting = RxBus<Boolean>()
    private val refreshing = RxBus<Boolean>()
    private val saveDone = RxBus<Boolean>()
    private val innerState = RxBus<Inner>()
    /**
     * Upload keys that every addInner overload sends; uploadAttachments replaces the whole list
     * each time it runs.
     */
    private var tags: MutableList<String> = mutableListOf()
    private val authProgress = RxBus<Boolean>()

    private val galleryListState = RxBus<List<GalleryData>>()
    private val galleryPathState = RxBus<String>()
    private val addResultState = RxBus<Boolean>()
    private val linkState = RxBus<String>()
    private val linksChanged = RxBus<Boolean>()
    private val showGallery = RxBus<Boolean>()
    private val innerAction = RxBus<String>()
    /** Told once a saved draft has been put back into the screen. */
    val draftRestored: PublishSubject<Boolean> = PublishSubject.create()
    private var galleryList: List<GalleryData> = listOf()
    /**
     * How many items of galleryList moreGallery hands out; each gallery load sets it to the full
     * size.
     */
    private var galleryShown = 0
    /**
     * Default settings until setSettings or the settings bus replaces them; saveInnerDraft reads
     * canComment and canForward from here.
     */
    private var settings = InnerSetting(true, true, false)

    private val orderState = RxBus<Boolean>()
    private val payOrderState = RxBus<JsonObject>()
    private val innerResultState = RxBus<Boolean>()

    private val alipayUserState = RxBus<FrontResult<String>>()
    /** The sign that starts Alipay's authorisation, asked for when the user has no Alipay account yet. */
    private val authSignState = RxBus<FrontResult<String>>()
    private val redPacketInfoState = RxBus<RedPacketInfo>()
    private val redPacketResultState = RxBus<FrontResult<RedPacketData>>()

    /**
     * Read once at construction and 0 when there is no self record, so the !! in loadAlipayUser
     * cannot throw; a later login is not reflected.
     */
    private var userId: Long? = MeService.INSTANCE.getSelfFromDb()?.userId ?: 0L

    /** The service subscriptions made in init, released by onCleared. */
    private val disposables = CompositeDisposable()

    init {
        // A null list from the server becomes an empty one, so observers always get a list.
        disposables.add(GalleryService.INSTANCE.getGalleryObs().observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    galleryList = result.data ?: listOf()
                    galleryShown = galleryList.size
                    galleryListState.post(galleryList)
                })

        // The saved path is posted whenever one is present, but saveDone fires only on code 0.
        disposables.add(GalleryService.INSTANCE.getSaveToGalleryObs().observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    result.data?.let { galleryPathState.post(it) }
                    if (result.code == 0) saveDone.post(true)
                })

        // A deleted gallery image reloads the gallery list; an added link goes to the link stream.
        disposables.add(GalleryService.INSTANCE.getDeleteGalleryObs().observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result.code == 0) loadGallery()
                })

        disposables.add(TweetService.addLinkObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe { link ->
                    linkState.post(link)
                })

        // Red packet details chosen on another screen are relayed to observeRedPacketInfo.
        disposables.add(TweetService.addRedPacketInfoObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe { redPacketInfo ->
                    redPacketInfoState.post(redPacketInfo)
                })

        // Settings from the bus replace the whole object, as setSettings does; whichever arrives
        // last wins.
        disposables.add(TweetService.innerSettingBusObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe { innerSetting ->
                    this.settings = innerSetting
                })

        disposables.add(AliPayService.authSignObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe { aliPayData ->
                    authSignState.post(aliPayData)
                })

        // orderSign is stored even on failure, so it can be null; orderState tells the screen
        // whether to pay.
        disposables.add(AliPayService.paySignObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe { orderStr ->
                    orderSign = orderStr.data
                    orderState.post(orderStr.code == 0)
                })

        // alipayUser is reloaded before the result is posted, so observers that call getAlipayUser
        // see the bound account.
        disposables.add(AliPayService.bindAlipayUidObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe { info ->
                    loadAlipayUser()
                    alipayUserState.post(info)
                })

        disposables.add(RedPacketService.INSTANCE.addRedPacketObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe { redPacketData ->
                    redPacketResultState.post(redPacketData)
                })
    }

    /** Releases the service subscriptions; call when the screen is destroyed. */
    fun onCleared() {
        // clear disposes every subscription, but the container stays usable, so later adds to it
        // are not disposed at once.
        disposables.clear()
    }

    fun getSettings() = settings

    fun setSettings(settings: InnerSetting) {
        this.settings = settings
    }

    /**
     * draftId must be set, or the !! throws.
     */
    fun removeDraft() {
        TweetService.removeInnerDraft(draftId!!)
    }

    fun deleteGalleryImage(imageUrl: String) {
        GalleryService.INSTANCE.deleteGallery(imageUrl)
    }

    fun saveGalleryImage() {
        GalleryService.INSTANCE.saveGallery(galleryImagePath!!)
    }

    fun addLatestGallery(imageUri: String) {
        // A missing self record files the image under user 0.
        val userId = MeService.INSTANCE.getSelfFromDb()?.userId ?: 0L
        GalleryService.INSTANCE.addLatestGallery(imageUri, userId)
    }

    fun observeSaveDone() = saveDone.asObservable()

    fun observeInner() = innerState.asObservable()

    fun observeGalleryPath() = galleryPathState.asObservable()

    fun observeGalleryList() = galleryListState.asObservable()

    fun observeAddResult() = addResultState.asObservable()

    fun observeOrderState() = orderState.asObservable()

    fun observePayOrder() = payOrderState.asObservable()

    fun observeAlipayUser() = alipayUserState.asObservable()

    fun observeAuthSign() = authSignState.asObservable()

    fun observeRedPacketInfo() = redPacketInfoState.asObservable()

    fun observeRedPacketResult() = redPacketResultState.asObservable()

    fun getOrderTitle() = orderTitle

    fun setOrderTitle(orderTitle: String) {
        this.orderTitle = orderTitle
    }

    fun getPayOrderNo() = payOrderNo

    fun setPayOrderNo(payOrderNo: String) {
        this.payOrderNo = payOrderNo
    }

    fun getDraftId() = draftId

    fun setDraftId(draftId: Long?) {
        this.draftId = draftId
    }

    fun getExtraId() = extraId

    fun setExtraId(extraId: Long?) {
        this.extraId = extraId
    }

    fun getExtraText() = extraText

    fun setExtraText(extraText: String?) {
        this.extraText = extraText
    }

    fun getAuthCode() = authCode

    fun setAuthCode(authCode: String) {
        this.authCode = authCode
    }

    fun setEditText(editText: SpEditText?) {
        this.editText = editText
    }

    fun getPayResultJson() = payResultJson

    fun setPayResultJson(payResultJson: JsonObject?) {
        this.payResultJson = payResultJson
    }

    fun loadGallery() {
        GalleryService.INSTANCE.getGallery()
    }

    fun loadAlipayUser() {
        // Reads synchronously with the userId fixed at construction.
        alipayUser = AliPayService.getAlipayUser(userId!!)
    }

    fun requestAuthSign() {
        AliPayService.authSign()
    }

    fun getInnerDraft(): InnerDraft? = TweetService.getInnerDraft(draftId!!)

    /**
     * Treats draftId as a space id.
     */
    fun getSpaceData(): SpaceData? = SpaceService.INSTANCE.getSpaceDataByIdFromDb(draftId!!)

    fun getSpaceMemberData(spaceId: Long): SpaceMemberData? {
        val userId = MeService.INSTANCE.getSelfFromDb()?.userId ?: 0L
        return SpaceMemberService.INSTANCE.getMemberDataFromDb(spaceId, userId)
    }

    fun getAlipayUser() = alipayUser

    fun getRedPacketRemark() = redPacketRemark

    fun setRedPacketRemark(redPacketRemark: String) {
        this.redPacketRemark = redPacketRemark
    }

    fun getLatestGallery(): List<GalleryData> {
        val userId = MeService.INSTANCE.getSelfFromDb()?.userId ?: 0L
        return GalleryService.INSTANCE.getLatestGallery(userId)
    }

    fun getAuthProgress() = authProgress.asObservable()

    fun postAuthProgress(inProgress: Boolean) {
        authProgress.post(inProgress)
    }

    fun listLocalImages(context: Context)
            = InnerUtils.listRecentImages(context)


    fun publishInnerContent(context: Context, innerContentStr: String,
                            imagePathList: List<Any>,
                            linkList: MutableList<Link>,
                            fileList: MutableList<FileData>,
                            actualVideo: VideoData?,
                            bUseForward: Boolean, bWithTreasure: Boolean ) {

        // Posted before the user id is read and before the background work starts.
        submitting.post(false)

        val userId = MeService.INSTANCE.getSelfFromDb()?.userId ?: 0L
        // Anko's doAsync runs the uploads off the main thread, because uploadAttachments blocks.
        doAsync {
            // Stored first so that publishInner prefers this text over the edit text.
            innerContent = innerContentStr
            // The add result posts true only on code 0; a failed upload posts false without
            // calling addInner.
            if (uploadAttachments(context, imagePathList, fileList, actualVideo)) publishInner(linkList, fileList, actualVideo).subscribe(Consumer { addResultState.post(it.code == 0) })
            else addResultState.post(false)
        }
    }

    /**
     * Blocking: uploads what the draft holds only locally before publishInner sends it. tags gets
     * each image's key ("gallery:" entries are uploaded already), each file without a url gets its
     * key, and so do a video without a url and its cover frame. False when an upload failed.
     */
    fun uploadAttachments(context: Context, imagePathList: List<Any>, fileList: List<FileData>, video: VideoData? = null): Boolean {
        // One folder per user, built from the user id by md5Timestamp and shared by every upload
        // in this call.
        val folder = InnerUtils.md5Timestamp(MeService.INSTANCE.getSelfFromDb()?.userId ?: 0L)
        // Entries that are not Strings are dropped. "gallery:abc.jpg" becomes the tag "abc.jpg"
        // with no upload, while a local path is uploaded and its key kept, in list order.
        tags = imagePathList.filterIsInstance<String>().map { path ->
            if (path.startsWith("gallery:")) path.removePrefix("gallery:") else {
                // A GIF keeps its .gif name and is passed false as the last argument; every other
                // image becomes .jpg and is passed true.
                val gif = path.endsWith(".gif")
                // The key hashes the path together with the current Date, so the same file
                // uploaded twice gets two different keys.
                ImageHelper.uploadImageSync(context, "xiner/public/img/inner/$folder/${InnerUtils.md5(path + Date())}${if (gif) ".gif" else ".jpg"}", path, !gif)
            }
        }.toMutableList()
        // Files that already have a url are skipped; the new url is written back into the
        // FileData, which publishInner later reads.
        fileList.filter { it.url.isNullOrEmpty() }.forEach {
            // Each file still to upload must have a path, or the !! throws.
            it.url = ImageHelper.uploadImageSync(context, "xiner/public/file/$folder/${InnerUtils.md5(it.path + Date())}/${it.title}", it.path!!, false)
        }
        if (video != null && video.url.isNullOrEmpty()) {
            // The stored key keeps the video file's own extension.
            video.url = ImageHelper.uploadImageSync(context, "xiner/public/video/$folder/${InnerUtils.md5(video.path + Date())}.${File(video.path!!).extension}", video.path!!, false)
            (video.coverBm as? Bitmap)?.let { frame ->
                val cover = File(context.cacheDir, "cover_${InnerUtils.md5(video.path + Date())}.jpg")
                // The frame is written as JPEG at quality 90 into the cache dir, and use closes
                // the stream before the upload reads the file.
                FileOutputStream(cover).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                video.cover = ImageHelper.uploadImageSync(context, "xiner/public/img/inner/$folder/${cover.name}", cover.path, false)
            }
        }
        // False when any tag, file url, video url or cover equals the empty string. A null video
        // url or cover passes, and with no video both video checks pass.
        return "" !in tags && fileList.none { it.url == "" } && video?.url != "" && video?.cover != ""
    }

    /**
     * Sends the parentId slot with the current tags and settings, and no extra, video or extra id.
     */
    fun addInner(content: String, parentId: Long) =
            TweetService.addInner(draftId!!, null, null, parentId, content, tags, null, null, null, settings)

    /**
     * Fills the source id slots instead of the parent.
     */
    fun addInner(content: String, sourceId: Long, sourceInnerId: Long?) =
            TweetService.addInner(draftId!!, sourceId, sourceInnerId, null, content, tags, null, null, null, settings)

    /**
     * Returns TweetService.addInner's result; publishInnerContent subscribes to it and reads its
     * code.
     */
    fun publishInner(linkList: List<Link>, fileList: List<FileData>, actualVideo: VideoData?) = run {
        val extraJson = JsonObject()
        val linkArray = JsonArray()
        for (link in linkList) {
            val linkJson = JsonObject()
            linkJson.addProperty("title", link.title)
            linkJson.addProperty("url", link.url)
            // Each link's imageUri must be a String, or the cast throws.
            linkJson.addProperty("image", link.imageUri as String)
            linkArray.add(linkJson)
        }
        extraJson.add("links", linkArray)
        val fileArray = JsonArray()
        for (file in fileList) {
            val fileJson = JsonObject()
            fileJson.addProperty("title", file.title)
            fileJson.addProperty("url", file.url)
            fileJson.addProperty("size", file.size)
            fileArray.add(fileJson)
        }
        extraJson.add("files", fileArray)
        // The video goes as its own JSON string, or as null when there is no video.
        val videoJson = if (actualVideo != null) {
            val json = JsonObject()
            json.addProperty("url", actualVideo.url)
            json.addProperty("cover", actualVideo.cover)
            json.addProperty("duration", actualVideo.duration)
            json.addProperty("fileSize", actualVideo.fileSize)
            json.addProperty("width", actualVideo.width)
            json.addProperty("height", actualVideo.height)
            json.toString()
        } else {
            null
        }
        // the links/files extra is only sent when there is at least one link or file
        if (fileList.isEmpty() && linkList.isEmpty()) {
            // The content is innerContent or else the edit text, passed through
            // InnerUtils.formatContent.
            TweetService.addInner(draftId!!, null, null, null, InnerUtils.formatContent(innerContent ?: editText?.text?.toString()),
                    tags, null, videoJson, extraId, settings)
        } else {
            TweetService.addInner(draftId!!, null, null, null, InnerUtils.formatContent(innerContent ?: editText?.text?.toString()),
                    tags, extraJson.toString(), videoJson, extraId, settings)
        }
    }

    fun bindAlipayAuthCode( authCode: String ){

        // The answer arrives through bindAlipayUidObservable in init.
        AliPayService.bindAlipayUid(authCode)
    }

    fun paySignOrder( orderTitle: String, redPacketInfo: RedPacketInfo? ){

        // redPacketInfo and its remark and transAmountStr must all be non-null, or a !! throws;
        // the signed order comes back as orderSign.
        AliPayService.paySign( payOrderNo, orderTitle,
                                redPacketInfo!!.remark!!,
                                redPacketInfo!!.transAmountStr!!)
    }

    fun addRedPacket(payResultJson: JsonObject) {

        // The result comes back on observeRedPacketResult.
        RedPacketService.INSTANCE.addRedPacket(payResultJson)
    }

    fun observeInnerResult() = innerResultState.asObservable()

    /**
     * Returns the bus itself, so the screen can post to it as well as observe it; the getters
     * below that return a bus do the same.
     */
    fun getInnerResult() = innerResultState

    fun getSaveDone() = saveDone

    fun getShowGallery() = showGallery

    fun observeInnerAction() = innerAction.asObservable()

    fun observeAddLink() = linkState.asObservable()

    fun getPasteUrl() = pasteUrl

    /**
     * Holds a link until pasteLink reads it.
     */
    fun setPasteUrl(pasteUrl: String?) {
        this.pasteUrl = pasteUrl
    }

    fun setLinkPasted(linkPasted: Boolean) {
        this.linkPasted = linkPasted
    }

    /** Told when pasteLink has added a link to the draft. */
    fun linksChanged() = linksChanged

    fun getOrderSign() = orderSign

    /** A space gallery image picked on the screen joins the draft the way a saved one does. */
    fun insertImage(image: SysGalleryData) {
        // Goes to the same stream as a saved gallery path, so a single observer handles both.
        galleryPathState.post(image.iconUrl)
    }

    /** The loaded gallery, pageSize more items than last shown (all of it once loaded). */
    fun moreGallery(pageSize: Int): List<GalleryData> {
        // With 30 items loaded, galleryShown is 30, so moreGallery(10) gives min(40, 30) = 30 and
        // returns all 30.
        galleryShown = minOf(galleryShown + pageSize, galleryList.size)
        return galleryList.take(galleryShown)
    }

    /** Fetches the gallery again from the server. */
    fun syncGallery(spaceId: Long, context: Context) {
        loadGallery()
    }

    /** Alipay authorised: the account is bound, and once it is (observeAlipayUser) the order is signed. */
    fun buildOrder() {
        // Reads the stored authCode, so setAuthCode must run first.
        bindAlipayAuthCode(authCode)
    }

    /** Hands the pay result on to be sent with the red packet. */
    fun startPayOrder() {
        payResultJson?.let { payOrderState.post(it) }
    }

    /** The newest inner of the space, as stored. */
    fun getInnerId(): Long? = TweetService.getInnersFromDb(draftId!!, 1).firstOrNull()?.id

    /**
     * Null until loadAlipayUser has found an account.
     */
    fun getPayerAlipayUid(): String? = alipayUser?.alipayUid

    fun saveImageToGallery(context: Context, galleryImage: String) {
        val userId = MeService.INSTANCE.getSelfFromDb()?.userId ?: 0L
        doAsync {
            // The gallery keeps the uploaded key, as GalleryUploadAction names it; a failed upload
            // saves nothing.
            galleryImagePath = ImageHelper.uploadImageSync(context, "xiner/public/img/personal/${InnerUtils.md5Timestamp(userId)}/gallery_${InnerUtils.md5(galleryImage + Date())}.jpg", galleryImage, true)
            // The local image joins the latest gallery even when the upload gave nothing to save.
            GalleryService.INSTANCE.addLatestGallery(galleryImage, userId)
            if (galleryImagePath != "") saveGalleryImage()
        }
    }

    fun shareInner( inner: Inner, context: Context ) {
        doAsync {
            // Posts from the background thread that doAsync runs on.
            innerState.post(inner)
        }
    }

    fun observeRefreshing() = refreshing.asObservable()

    /** The gallery carousel is rebuilt from the loaded list. */
    fun refresh() = refreshing.post(true)

    fun observeSubmitting() = submitting.asObservable()

    fun getSubmitting() = submitting


    fun saveInnerDraft(content: String, imageUrls: MutableList<String>, linkUrls: MutableList<String>, fileUrls: MutableList<String>, videoPath: String, redPacketInfo: RedPacketInfo?) {
        // draftId must be set; only canComment and canForward from the current settings go into
        // the draft.
        TweetService.saveInnerDraft(draftId!!, content, imageUrls, linkUrls, fileUrls, videoPath, redPacketInfo, settings.canComment, settings.canForward)
    }
}
