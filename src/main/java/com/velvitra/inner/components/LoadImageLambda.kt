/*
 * Suspend click handler for a comment's audio. It forwards the stored file path, the list position
 * and the holder's play icon, time and progress views to clickCommentAudio.
 */
package com.velvitra.inner.components

import android.support.v7.widget.RecyclerView
import android.view.View
import kotlinx.coroutines.CoroutineScope

class LoadImageLambda(private val it: CommentAdapter, private val audioFilePath: String, private val position: Int, private val holder: RecyclerView.ViewHolder): suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // Throws if the holder is not a CommentViewHolder2 or if any of the three views is null.
        // The cast also smart-casts holder for the later fields.
        it.clickCommentAudio
                .invoke(
                        audioFilePath,
                        position,
                        (holder as CommentViewHolder2).audioPlayIcon!!,
                        holder.audioPlayTime!!,
                        holder.audioProgress!!
                )
    }
}
