package com.velvitra.inner.activities

import android.content.Context
import com.google.gson.JsonObject
import com.velvitra.inner.api.SpaceApi
import com.velvitra.inner.api.SpaceMemberApi
import com.velvitra.inner.bean.SpaceCover
import com.velvitra.inner.bean.SpaceKt
import com.velvitra.inner.database.SpaceRealmStore
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.SpaceCoverData
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.util.CommonConst
import com.velvitra.inner.util.ImageHelper
import io.realm.Realm
import com.velvitra.inner.util.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The values of the new space screen, and the creation of the space from them. Creating can
 * start once the space has a name; it uploads a custom cover first, then creates the space, keeps
 * it in Realm and has it fetched into the user's spaces.
 */
class NewSpaceViewModel {
    companion object {
        private val spaceApi: SpaceApi = SpaceApi.factory.create()
        private val memberApi: SpaceMemberApi = SpaceMemberApi.factory.create()
    }

    private var title = ""
    private var description = ""
    private var coverUrl = ""
    private var customCoverUrl = ""
    private var customCoverPath: String? = null
    /** "Only admins post": the members of the new space may not post. */
    private var postBanned = false
    private var joinApproval = false
    private var saving = false

    private val enabled = BehaviorSubject.createDefault(false)
    private val saves = PublishSubject.create<Int>()
    private val states = PublishSubject.create<Any>()
    private val covers = PublishSubject.create<Any>()
    private val titleFilled = RxBus<Boolean>()

    init {
        // Whether the name holds more than blanks (TitleCountConsumer) decides, while nothing is being created, whether Create is enabled.
        titleFilled.asObservable().subscribe { filled -> enabled.onNext(filled && !saving) }
    }

    fun titleFilled(): RxBus<Boolean> = titleFilled

    /** Changes only: the screen's Create view is made with its menu, after the screen starts. */
    fun enabledChanges(): Observable<Boolean> = enabled.distinctUntilChanged().skip(1)

    /** CommonConst.INNER_SAVE_RESULT_*: OK ready, PROCESS creating, FAIL failed, OVER created. */
    fun saveResults(): Observable<Int> = saves

    fun stateChanges(): Observable<Any> = states

    fun coverResults(): Observable<Any> = covers

    /** The preset covers stored in Realm, in their order. */
    fun getSpaceCovers(): List<SpaceCoverData> {
        return Realm.t().use { realm ->
            realm.r()
            realm.c(SpaceCover::class.java).b().mapIndexed { index, cover ->
                SpaceCoverData(index, cover.nameCn, cover.nameEn, cover.coverUri ?: cover.coverUrl, cover.coverUrl)
            }.toMutableList()
        }
    }

    fun initData() {
        saves.onNext(CommonConst.INNER_SAVE_RESULT_OK)
        enabled.onNext(canSave())
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setDescription(description: String) {
        this.description = description
    }

    fun setCoverUrl(url: String?) {
        coverUrl = url ?: ""
    }

    fun setCustomCoverUrl(url: String) {
        customCoverUrl = url
        if (url.isEmpty()) customCoverPath = null
    }

    fun setCustomCoverPath(path: String?) {
        customCoverPath = path
        customCoverUrl = ""
    }

    fun setPostEnabled(checked: Boolean) {
        postBanned = checked
    }

    fun setJoinApproval(approval: Boolean) {
        joinApproval = approval
    }

    private fun canSave() = !saving && title.trim().isNotEmpty()

    /** Creates the space; a second tap while it is being created does nothing. */
    fun createSpace(context: Context) {
        if (!canSave()) return
        saving = true
        enabled.onNext(false)
        saves.onNext(CommonConst.INNER_SAVE_RESULT_PROCESS)
        val path = customCoverPath
        Observable.fromCallable {
            if (path != null && customCoverUrl.isEmpty()) {
                customCoverUrl = ImageHelper.uploadImageSync(context, "xiner/public/img/space/cover_${System.currentTimeMillis()}.jpg", path, true)
            }
            val body = JsonObject()
            body.addProperty("spaceName", title.trim())
            body.addProperty("description", description)
            body.addProperty("cover", if (customCoverUrl.isNotEmpty()) customCoverUrl else coverUrl)
            body.addProperty("apply", joinApproval)
            val result = spaceApi.createSpace(body, ApiPath.authorization).blockingFirst()
            if (result.code != 0) throw IllegalStateException("create space: " + result.code)
            val space = SpaceKt.parseSpace(result.data)
            SpaceKt.updateSpaceImgUri(space)
            SpaceRealmStore.save(space)
            if (postBanned) memberApi.setSpaceBanned(space.id, true, ApiPath.authorization).blockingFirst()
            space.id
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ spaceId ->
                    saving = false
                    SpaceService.INSTANCE.getSpaceDataById(spaceId, true)
                    saves.onNext(CommonConst.INNER_SAVE_RESULT_OVER)
                }, {
                    saving = false
                    saves.onNext(CommonConst.INNER_SAVE_RESULT_FAIL)
                    enabled.onNext(canSave())
                })
    }
}
