/*
 * Click listener that shows a short toast with the cannot-comment message on every click, with the
 * text loaded from string resources through the context holder's owner.
 */
package com.velvitra.inner.components

import android.content.Context
import android.view.View
import android.widget.Toast
import com.velvitra.xiner.R
import org.jetbrains.anko.Ia

class CannotCommentToast(val context: Ia<Context>, val presenter: InnerDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val toast = Toast.makeText(context.a(), context.owner.getString(R.string.inner_detail_can_not_comment), Toast.LENGTH_SHORT)
        toast.show()
    }

}
