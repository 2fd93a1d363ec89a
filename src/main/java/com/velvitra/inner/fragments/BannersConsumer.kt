package com.velvitra.inner.fragments

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.InnerExtraItem
import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.services.BannerData
import com.velvitra.inner.services.Inner
import io.reactivex.functions.Consumer

/** Fetched banners are kept, and a list already shown gets them in its head row. */
internal class BannersConsumer(private val fragment: HotsFragment) : Consumer<FrontResult<List<BannerData>>> {
    override fun accept(result: FrontResult<List<BannerData>>) {
        val banners = result.data
        if (result.code != 0 || banners == null) return
        fragment.viewModel.setBanners(banners)
        val adapter = fragment.recyclerView?.adapter as? InnerListAdapter ?: return
        adapter.setItems(listOf(InnerExtraItem(0x0002, mutableListOf<Inner>(), banners)))
        adapter.notifyDataSetChanged()
    }
}
