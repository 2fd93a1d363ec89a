/*
 * Turns a tap on a collection comment's like button into a like or unlike request.
 */
package com.velvitra.inner.components

import com.velvitra.inner.services.CollectionCommentData

internal class CollectionLikeAction(
	private val adapter: CollectionDetailAdapter,
	private val comment: CollectionCommentData
){
	operator fun invoke(){
		// Sends the opposite of the current likeFlag along with the comment id; nothing happens if
		// no callback is set.
		adapter.onCommentLike?.invoke(!comment.likeFlag, comment.id)
	}
}
