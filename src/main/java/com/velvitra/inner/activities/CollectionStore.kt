package com.velvitra.inner.activities

import com.velvitra.inner.services.CollectionCommentData
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.services.CollectionIdsDetail
import com.velvitra.inner.services.CollectionItemData
import com.velvitra.inner.services.CollectionService
import com.velvitra.inner.services.MeService
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** Whether a loaded collection has something to show. */
enum class StateType {
    DATA, EMPTY_DATA
}

/** The collection of a detail screen came: state tells whether there is anything to show. */
data class CollectionDataEvent(val state: StateType, val collection: CollectionData)

/**
 * What a collection's detail screen shows: the collection, its items and the first comments, as the
 * collection service answers the requests that load makes. The streams are the service's answers
 * for this collection; they keep what they bring, so the screen reads it from here.
 */
class CollectionStore {
    private var collectionId = 0L
    private var collection: CollectionData? = null
    private var items: List<CollectionItemData> = emptyList()
    private var commentList: MutableList<CollectionCommentData> = ArrayList()
    private val idsDetail = CollectionIdsDetail(emptyList(), emptyList())
    private val commentCount = BehaviorSubject.createDefault(0)
    private val state = BehaviorSubject.createDefault(StateType.EMPTY_DATA)

    /** The article of the collection that the screen takes out of its list next. */
    var removeId = 0L

    fun load(collectionId: Long) {
        this.collectionId = collectionId
        reloadAll()
    }

    fun reloadAll() {
        CollectionService.INSTANCE.getCollectionById(collectionId)
        CollectionService.INSTANCE.getCollectionItems(collectionId)
        CollectionService.INSTANCE.getComments(null, collectionId, false)
    }

    fun collectionData() = collection

    fun collectionItems() = items

    fun comments(): List<CollectionCommentData> = commentList

    fun collectionIdsDetail() = idsDetail

    fun userId() = MeService.INSTANCE.selfFromDb?.userId ?: 0L

    fun updateItems(list: List<CollectionItemData>) {
        items = list
    }

    fun deleteCollection(collectionId: Long) {
        CollectionService.INSTANCE.deleteComment(collectionId)
    }

    /** Likes (follow) or unlikes the index-th comment shown. */
    fun follow(follow: Boolean, index: Long) {
        val comment = commentList.getOrNull(index.toInt()) ?: return
        CollectionService.INSTANCE.favour(comment.id, follow, true)
    }

    private fun collectionResults() = CollectionService.INSTANCE.collectionObservable
        .filter { it.code != 0 || it.data?.id == collectionId }

    /** Each time this collection comes. */
    fun observeHeader(): Observable<CollectionData> = collectionResults()
        .filter { it.code == 0 }
        .map { it.data!! }
        .doOnNext { collection = it }

    /** This collection came; a deleted one has nothing to show. */
    fun observeData(): Observable<CollectionDataEvent> = observeHeader()
        .map { CollectionDataEvent(if (it.deleted) StateType.EMPTY_DATA else StateType.DATA, it) }
        .doOnNext { state.onNext(it.state) }

    /** The code of each failed request for the collection. */
    fun observeError(): Observable<Int> = collectionResults()
        .filter { it.code != 0 }
        .map { it.code }

    /**
     * The items, the first comments or a comment's like changed while the collection is shown.
     * Updates before the collection came are kept and shown with it.
     */
    fun observeUpdate(): Observable<Unit> = Observable.mergeArray(
        CollectionService.INSTANCE.collectionItemListObservable
            .filter { it.code == 0 }
            .map { items = it.data!! },
        CollectionService.INSTANCE.collectionCommentsInDetailObservable
            .filter { it.code == 0 && it.data!!.all { comment -> comment.collectionId == collectionId } }
            .map {
                commentList = ArrayList(it.data!!)
                commentCount.onNext(commentList.size)
            },
        CollectionService.INSTANCE.favourCommentObservable()
            .filter { it.code == 0 && it.data!!.isInDetail }
            .map { result ->
                val info = result.data!!
                val index = commentList.indexOfFirst { it.id == info.id }
                if (index >= 0 && commentList[index].likeFlag != info.isFavour) {
                    val comment = commentList[index].copy()
                    comment.likeFlag = info.isFavour
                    comment.likeCnt += if (info.isFavour) 1 else -1
                    commentList[index] = comment
                }
            },
        // The user's comment was added or changed: the collection and its comments load again.
        CollectionService.INSTANCE.addCommentObservable()
            .filter { it.code == 0 && it.data?.collectionId == collectionId }
            .map { reloadAll() },
        // A comment was deleted from its menu: the collection and its comments load again.
        CollectionService.INSTANCE.deleteCommentObservable()
            .filter { it.code == 0 }
            .map { reloadAll() })
        .filter { collection != null && state.value == StateType.DATA }

    /** How many comments are shown. */
    fun observeCount(): Observable<Int> = commentCount

    fun observeState(): Observable<StateType> = state
}
