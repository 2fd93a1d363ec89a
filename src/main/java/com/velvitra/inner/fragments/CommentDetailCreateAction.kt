/*
 * Calling this object as a suspend function runs handleClick on the fragment held by the comment
 * layout it was built with.
 */
package com.velvitra.inner.fragments

import android.view.View
import kotlinx.coroutines.CoroutineScope

class CommentDetailCreateAction(

        private val commentLayout: CommentDetailLayout, private val parent: org.jetbrains.anko.Ia<*>

) {

    suspend operator fun invoke(async: CoroutineScope, view: View?) {

        commentLayout.fragment.apply {

            handleClick()

        }

    }

}
