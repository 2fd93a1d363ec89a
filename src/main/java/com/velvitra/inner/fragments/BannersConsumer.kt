package com.velvitra.inner.fragments

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.BannerData
import io.reactivex.functions.Consumer

/** Fetched banners replace the kept ones, which a list already shown holds in its head row. */
internal class BannersConsumer(private val fragment: HotsFragment) : Consumer<FrontResult<List<BannerData>>> {
    override fun accept(result: FrontResult<List<BannerData>>) {
        val banners = result.data
        if (result.code != 0 || banners == null) return
        val shown = fragment.viewModel.getBanners()
        shown.clear()
        shown.addAll(banners)
        fragment.recyclerView?.adapter?.notifyDataSetChanged()
    }
}
