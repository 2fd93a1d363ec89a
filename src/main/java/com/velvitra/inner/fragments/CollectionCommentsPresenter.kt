package com.velvitra.inner.fragments

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.CollectionCommentData
import com.velvitra.inner.services.CommentFavourInfo
import com.velvitra.inner.services.CollectionService
import com.velvitra.inner.services.MeService
import io.reactivex.Observable

/**
 * The comments sheet of a collection: it asks the collection service for everybody's comments, page
 * by page after the last comment shown, and likes or deletes a comment. The streams are the
 * service's answers; the first page and the later ones come apart, as the sheet shows them apart.
 */
class CollectionCommentsPresenter {
    private var collectionId = 0L
    private var lastCommentId: Long? = null
    private var loadingMore = false
    private val comments = ArrayList<CollectionCommentData>()

    /** Loads the first page of the collection's comments. */
    fun setCollectionId(collectionId: Long) {
        this.collectionId = collectionId
        lastCommentId = null
        loadingMore = false
        comments.clear()
        CollectionService.INSTANCE.getComments(null, collectionId, true)
    }

    fun setLastCommentId(commentId: Long) {
        lastCommentId = commentId
    }

    /** Loads the comments after the last one shown. */
    fun loadMoreComments() {
        loadingMore = true
        CollectionService.INSTANCE.getComments(lastCommentId, collectionId, true)
    }

    fun getCurrentUserId() = MeService.INSTANCE.selfFromDb?.userId ?: 0L

    /** Likes (liked) or unlikes the index-th comment shown. */
    fun likeComment(liked: Boolean, index: Long) {
        val comment = comments.getOrNull(index.toInt()) ?: return
        CollectionService.INSTANCE.favour(comment.id, liked, false)
    }

    /** A comment was deleted (through its menu): the sheet loads the comments again. */
    fun deletedObservable(): Observable<FrontResult<Boolean>> = CollectionService.INSTANCE.deleteCommentObservable()
        .filter { it.code == 0 }

    private fun pages(more: Boolean) = CollectionService.INSTANCE.collectionCommentsObservable
        .filter { it.code == 0 && loadingMore == more }
        .map { result ->
            val page = ArrayList(result.data!!)
            comments.addAll(page)
            page
        }

    fun commentsObservable(): Observable<MutableList<CollectionCommentData>> = pages(false).map { it }

    fun moreCommentsObservable(): Observable<List<CollectionCommentData>> = pages(true).map { it }

    /** The score of a comment the user added to this collection. */
    fun starObservable(): Observable<Int> = CollectionService.INSTANCE.addCommentObservable()
        .filter { it.code == 0 && it.data?.collectionId == collectionId }
        .map { it.data!!.star }

    /** The comments could not be loaded: the sheet closes. */
    fun closeObservable(): Observable<Int> = CollectionService.INSTANCE.collectionCommentsObservable
        .filter { it.code != 0 }
        .map { it.code }

    /** The answers to likes of comments shown in a sheet, and the failed ones. */
    fun favourObservable(): Observable<FrontResult<CommentFavourInfo>> = CollectionService.INSTANCE.favourCommentObservable()
        .filter { it.code != 0 || !it.data!!.isInDetail }
}
