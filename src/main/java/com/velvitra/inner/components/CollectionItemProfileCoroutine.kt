/*
 * Click handler that opens UserProfileActivity for the author of one comment, with member controls
 * turned off.
 */
package com.velvitra.inner.components

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.UserProfileActivity
import com.velvitra.inner.services.CollectionCommentData

internal class CollectionItemProfileCoroutine(
    private val owner: CollectionDetailAdapter,
    private val comment: CollectionCommentData
) {
    operator fun invoke(view: View?) {
        val intent = Intent(owner.context, UserProfileActivity::class.java)
        intent.putExtra("hasMemberControl", false)
        intent.putExtra("userId", comment.userId)
        // No NEW_TASK flag is added here, so this start depends on owner.context being able to
        // launch activities directly.
        owner.context.startActivity(intent)
    }
}
