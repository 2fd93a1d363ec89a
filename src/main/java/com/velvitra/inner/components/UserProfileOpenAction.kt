/*
 * Click handler that opens the profile of the collection's owner, using the context of the layout
 * it is attached to.
 */
package com.velvitra.inner.components

import android.content.Context
import android.content.Intent
import android.view.View

import com.velvitra.inner.activities.UserProfileActivity
import org.jetbrains.anko._LinearLayout
import kotlin.jvm.internal.Ref

internal class UserProfileOpenAction(
    private val layout: _LinearLayout,
    private val context: Context,
    private val coverRef: Ref.ObjectRef<Any?>,
    private val detail: CollectionDetailAdapter
) {
    fun invoke(view: View) {
        val intent = Intent(layout.context as Context, UserProfileActivity::class.java)
        // The profile opens without member controls, for the user id taken from the collection's
        // userId.
        intent.putExtra("hasMemberControl", false)
        intent.putExtra("userId", detail.collectionData.userId)
        layout.context.startActivity(intent)
    }
}
