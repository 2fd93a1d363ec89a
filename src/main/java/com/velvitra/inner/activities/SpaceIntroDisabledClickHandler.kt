package com.velvitra.inner.activities

import android.view.View
import android.widget.Toast
import g.f.a.d_2
import com.velvitra.xiner.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Save was tapped while the introduction is blank: the user is asked to write one. */
internal class SpaceIntroDisabledClickHandler(private val completion: Continuation<Unit>?) : d_2<CoroutineScope, View?, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        val context = view?.context ?: return Unit
        Toast.makeText(context, context.getString(R.string.space_profile_introduction_placeholder), Toast.LENGTH_SHORT).show()
        return Unit
    }
}
