/*
 * Callbacks that feed a ShareViewModel's buses. ShareUrlAsync runs in an Anko async block, decodes
 * a cover from the URL and posts it with the share target. The three subscribers forward a share
 * id, an added share count and a space read to their buses unchanged. Each bus is reached through
 * a static accessor on ShareViewModel and cast to the type it carries.
 */
package com.velvitra.inner.fragments

import android.graphics.BitmapFactory
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.RxBus
import io.reactivex.functions.Consumer
import org.jetbrains.anko.AnkoAsyncContext
import java.net.URL

/**
 * Fetches the cover at url off the main thread and posts it with the share's target; a cover that
 * can't be had posts nothing.
 */
internal class ShareUrlAsync(private val viewModel: ShareViewModel, private val url: String,
                             private val isTimeline: Boolean) : (AnkoAsyncContext<ShareViewModel>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<ShareViewModel>) {
        // use closes the stream after decoding, also when decoding throws; decodeStream gives null
        // for data that is not an image, and then nothing is posted.
        val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: return
        @Suppress("UNCHECKED_CAST")
        (ShareViewModel.getTweetState(viewModel) as RxBus<ShareIdState>).post(ShareIdState(bitmap, isTimeline))
    }
}

internal class ShareIdSubscriber(private val viewModel: ShareViewModel) : Consumer<FrontResult<String>> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(result: FrontResult<String>) =
        (ShareViewModel.getShareIdState(viewModel) as RxBus<FrontResult<String>>).post(result)
}

internal class ShareCountSubscriber(private val viewModel: ShareViewModel) : Consumer<@JvmSuppressWildcards FrontResult<Pair<Inner, Boolean>>> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(result: FrontResult<Pair<Inner, Boolean>>) =
        (ShareViewModel.getShareCountState(viewModel) as RxBus<FrontResult<Pair<Inner, Boolean>>>).post(result)
}

internal class SpaceDataSubscriber(private val viewModel: ShareViewModel) : Consumer<FrontResult<SpaceData>> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(result: FrontResult<SpaceData>) =
        (ShareViewModel.getSpaceDataState(viewModel) as RxBus<FrontResult<SpaceData>>).post(result)
}
