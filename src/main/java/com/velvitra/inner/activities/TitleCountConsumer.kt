/*
 * Reacts to each change of the new space's title text by storing it in the view model, updating
 * the character counter and reporting whether the title is filled.
 */
package com.velvitra.inner.activities

import android.view.View
import android.widget.TextView
import com.velvitra.xiner.R
import e.a.d.f_2 as Consumer

internal class TitleCountConsumer<T>(private val activity:NewSpaceActivity) : Consumer<CharSequence> {

    override fun accept(text: CharSequence) {
        activity.viewModel.setTitle(text.toString())
        (activity.findViewById<View>(R.id.new_space_title_count) as? TextView)?.text =
            String.format("%s/20", text.toString().length)

        // A title of only whitespace counts as empty, even though the counter still counts it: "
        // " shows 2/20 and posts false.
        if(text.toString().trim().isEmpty())
            activity.viewModel.titleFilled().post(false)
        else
            activity.viewModel.titleFilled().post(true)
    }
}
