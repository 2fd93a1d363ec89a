package com.velvitra.inner.activities

import com.velvitra.inner.api.SpaceMemberApi
import com.velvitra.inner.api.TweetApi
import com.velvitra.inner.bean.SpaceKt
import com.velvitra.inner.bean.TweetKt
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.database.CurrentUserDao
import com.velvitra.inner.database.SpaceRealmStore
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The scanner's data: whether it scans, its errors, and what a scanned code asks for: joining a
 * space by its invite code (the joined space comes back, as the server gives it), the inner of an
 * admire code, a space.
 */
class QRScannerViewModel {
    companion object {
        private val memberApi: SpaceMemberApi = SpaceMemberApi.factory.create()
        private val tweetApi: TweetApi = TweetApi.factory.create()

        private fun <T> failed(code: Int): FrontResult<T> = FrontResult<T>().also { it.code = code }
    }

    private val scanning = BehaviorSubject.createDefault(true)
    private val errors = PublishSubject.create<Int>()

    fun scanState(): e.a.q_2<Boolean> = e.a.q_2.of(scanning.distinctUntilChanged())

    /** The code of a request of the scanner that failed, on the main thread. */
    fun scanError(): e.a.q_2<Int> = e.a.q_2.of(errors.observeOn(AndroidSchedulers.mainThread()))

    fun setScanning(scanning: Boolean) = this.scanning.onNext(scanning)

    fun getCurrentUserId(): Long = CurrentUserDao.instance.findCurrentUserId() ?: ApiPath.token?.userId ?: 0L

    /** The stored space, or null where the user has not joined it. */
    fun getSpaceById(spaceId: Long): SpaceData? =
            SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId)?.takeIf { it.status != SpaceData.Status.NO_JOIN }

    fun getJoinedSpace(spaceId: Long): SpaceData? = getSpaceById(spaceId)

    /**
     * Joins the space of the invite code; the space comes back (code 0), stored once fetched, or
     * the error code. A space that needs approval comes back too, unjoined (the code stands as an
     * application).
     */
    fun joinSpace(code: String): e.a.q_2<FrontResult<SpaceData>> = e.a.q_2.of(
            memberApi.joinSpaceByCode(code, ApiPath.authorization).toObservable()
                    .flatMap { result ->
                        if (result.code != 0 || result.data == null || result.data.isJsonNull) {
                            errors.onNext(result.code)
                            Observable.just(failed<SpaceData>(if (result.code == 0) 1 else result.code))
                        } else {
                            val data = result.data
                            val spaceId = if (data.isJsonPrimitive) data.asLong else data.asJsonObject.let {
                                (if (it.has("spaceId")) it.get("spaceId") else it.get("id")).asLong
                            }
                            loadSpace(spaceId)
                        }
                    }
                    .onErrorReturn { failed(1004) })

    /** Fetches the space; a space the user is a member of is stored. */
    fun loadSpace(spaceId: Long): e.a.q_2<FrontResult<SpaceData>> = e.a.q_2.of(
            SpaceService.INSTANCE.getSpaceDataByIdObservable()
                    .filter { it.code != 0 || it.data?.spaceId == spaceId }
                    .take(1)
                    .doOnSubscribe { SpaceService.INSTANCE.getSpaceDataById(spaceId, true) })

    /** The inner of an admire code. */
    fun fetchTweet(tweetId: String): e.a.q_2<FrontResult<Inner>> = e.a.q_2.of(
            Observable.fromCallable {
                val id = tweetId.toLongOrNull() ?: return@fromCallable failed<Inner>(1)
                val result = tweetApi.getTweet(id, ApiPath.authorization).blockingFirst()
                if (result.code != 0 || result.data == null) return@fromCallable failed<Inner>(result.code)
                val tweet = TweetKt.parseTweet(result.data)
                TweetKt.updateTweetImgUri(tweet)
                FrontResult<Inner>().also { it.code = 0; it.data = TweetKt.dataTransform(tweet) }
            }.onErrorReturn { failed(1004) })
}
