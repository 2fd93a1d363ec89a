package com.velvitra.inner.activities

import android.view.View
import android.widget.Toast
import g.f.a.d_2
import com.velvitra.xiner.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Create was tapped before the space can be created: the user is asked to name the space.
 */
internal class NewSpaceDisabledClickHandler(private val completion: Continuation<Unit>?) : d_2<CoroutineScope, View?, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        val context = view?.context ?: return Unit
        Toast.makeText(context, context.getString(R.string.new_space_set_space_title_tips), Toast.LENGTH_SHORT).show()
        return Unit
    }
}
