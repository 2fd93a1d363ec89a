package com.velvitra.inner.fragments

import android.content.Intent
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.services.Inner

/** A hot inner's card was tapped or held: it becomes the current inner and its detail opens. */
internal class InnerLongClickAction(private val fragment: HotsFragment) : (Inner) -> Unit {
    override fun invoke(inner: Inner) {
        fragment.viewModel.setCurrentInner(inner)
        val intent = Intent(fragment.activity, InnerDetailNewActivity::class.java)
        intent.putExtra("innerId", inner.id)
        intent.putExtra("spaceId", inner.spaceId)
        fragment.isShowDetail = true
        fragment.startActivity(intent)
    }
}
