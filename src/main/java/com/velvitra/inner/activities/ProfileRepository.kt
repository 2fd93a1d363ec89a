package com.velvitra.inner.activities

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.support.v7.app.AppCompatActivity
import com.velvitra.inner.api.AliPayApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.api2.UserRepository
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.fragments.AdmirePayFragment
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.services.CollectionService
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.services.SpaceMemberService
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.services.UserData
import com.velvitra.inner.util.RxBus
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** The outcome of an admiration from the profile. */
data class AdmireResult(val isSuccess: Boolean)

/** How many collections and created spaces a profile shows (a zero count hides its row). */
data class ProfileCount(val collectionCount: Int, val followCount: Int)

/**
 * The data of UserProfileActivity for one user (setUserId): the user, the spaces the user created,
 * the user's collections and their counts from the server (fetchUserProfile), and the user's
 * membership of a space, stored by fetchSpaceMember and read back by getSpaceMember and
 * getSpaceRole. No API of the app follows a user: the follow stream carries nothing here. Admiring
 * opens the admiration sheet over the profile (activity).
 */
class ProfileRepository(private val activity: AppCompatActivity) {
    private var userId: Long = 0
    private var userData: UserData? = null
    private var spaces: List<SpaceData>? = null
    private var collections: List<CollectionData>? = null
    private val requests = CompositeDisposable()

    init {
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                requests.clear()
            }
        })
    }

    private val userBus = RxBus<UserData>()
    private val spacesBus = RxBus<List<SpaceData>>()
    private val collectionsBus = RxBus<List<CollectionData>>()
    private val followBus = RxBus<Int>()
    private val countBus = RxBus<ProfileCount>()
    private val admireBus = RxBus<AdmireResult>()

    fun setUserId(userId: Long) {
        this.userId = userId
    }

    fun getUserId(): Long = userId

    fun getCurrentUserId(): Long = ApiPath.token?.userId ?: 0L

    fun getUserData(): UserData? = userData

    fun observeUserData(): Observable<UserData> = userBus.asObservable()
    fun observeSpaces(): Observable<List<SpaceData>> = spacesBus.asObservable()
    fun observeCollections(): Observable<List<CollectionData>> = collectionsBus.asObservable()
    fun observeFollowStatus(): Observable<Int> = followBus.asObservable()
    fun observeProfileCount(): Observable<ProfileCount> = countBus.asObservable()
    fun observeAdmire(): Observable<AdmireResult> = admireBus.asObservable()

    /** Loads the user, then the spaces the user created and the user's collections. */
    fun fetchUserProfile() {
        requests.add(UserRepository.instance.searchUserById(0L, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    val user = result.data
                    if (result.code == 0 && user != null) {
                        userData = UserData(user.userId, user.avatarUri, user.userName ?: "", user.phone, user.signature,
                                user.description, user.backgroundUri, user.remarkName, user.birthday, user.gender,
                                user.vipExpireAt, user.status)
                        userBus.post(userData!!)
                    }
                })
        requests.add(SpaceAdapter().let { adapter ->
            adapter.observeSpaces().subscribe { result ->
                if (result.code == 0) {
                    spaces = result.data ?: emptyList()
                    spacesBus.post(spaces!!)
                    postCount()
                }
            }.also { adapter.loadUserSpaces(userId) }
        })
        requests.add(CollectionService.INSTANCE.mineCollectionListObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result.code == 0 && result.data != null) {
                        collections = result.data!!.second
                        collectionsBus.post(collections!!)
                        postCount()
                    }
                })
        CollectionService.INSTANCE.getMineCollectionList(null, userId)
    }

    private fun postCount() {
        countBus.post(ProfileCount(collections?.size ?: 0, spaces?.size ?: 0))
    }

    /** Asks the server for this user's membership of the space and stores it. */
    fun fetchSpaceMember(spaceId: Long): Flowable<FrontResult<Boolean>> =
            SpaceMemberService.INSTANCE.getMemberIsInSpace(spaceId, userId)

    fun getSpaceMember(spaceId: Long, userId: Long): SpaceMemberData? =
            SpaceMemberService.INSTANCE.getMemberDataFromDb(spaceId, userId)

    /** The signed-in user's role in the space (SpaceMemberData.Role), 0 when not a stored member. */
    fun getSpaceRole(spaceId: Long): Int = getSpaceMember(spaceId, getCurrentUserId())?.role ?: 0

    /** The space when the signed-in user is in it (it is stored), else null. */
    fun findJoinedSpace(spaceId: Long): SpaceData? = SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId)

    /**
     * Opens the admiration sheet with the server's preset amounts, the scanned one (selectedAmount)
     * chosen; the sheet reads spaceId and innerId from the profile's intent. A made admiration
     * reaches observeAdmire.
     */
    fun admire() {
        requests.add(GlobalRepository.front(AliPayApi.FACTORY.create().getAdmirationPreset(GlobalRepository.authorization())) { data -> data.asJsonArray.map { it.asString } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result.code == 0) {
                        val sheet = AdmirePayFragment()
                        sheet.admireTitles = result.data ?: emptyList()
                        sheet.setSelectedItem(activity.intent.getStringExtra("selectedAmount") ?: "")
                        requests.add(AdmirePayFragment.getPayPresenter(sheet).observeOrder().subscribe { admireBus.post(AdmireResult(true)) })
                        sheet.show(activity.supportFragmentManager, "admire")
                    }
                })
    }
}
