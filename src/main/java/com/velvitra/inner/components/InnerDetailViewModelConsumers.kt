package com.velvitra.inner.components

import android.content.Context
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.MeService
import com.velvitra.inner.services.RedPacketData
import com.velvitra.inner.services.RedPacketInfo
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceService
import io.reactivex.functions.Consumer
import org.jetbrains.anko.AnkoAsyncContext
import java.io.File

// What InnerDetailViewModel subscribes to the services in its constructor: each result is kept on
// the view model and handed on on its own bus, which the comment bar observes.

/** A red packet made ready for the comment: kept and handed on. */
internal class InnerDetailRedPacketInfoConsumer(private val viewModel: InnerDetailViewModel) : Consumer<RedPacketInfo> {
    override fun accept(info: RedPacketInfo) {
        viewModel.setRedPacketInfo(info)
        @Suppress("UNCHECKED_CAST")
        (InnerDetailViewModel.getRedPacketInfoBus(viewModel) as com.velvitra.inner.util.RxBus<RedPacketInfo>).post(info)
    }
}

/** Joined the inner's space: action 0 (only the "joined" notice), with the space as stored. */
internal class InnerDetailJoinSpaceConsumer(private val viewModel: InnerDetailViewModel) : Consumer<FrontResult<Long>> {
    override fun accept(result: FrontResult<Long>) {
        val out = FrontResult<kotlin.Pair<Int, SpaceData>>()
        out.code = result.code
        val spaceId = result.data
        val space = if (spaceId != null) SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId) else null
        if (space != null) out.data = kotlin.Pair(0, space)
        viewModel.spaceResultSubject.post(out)
    }
}

/** The signed Alipay authorisation. */
internal class InnerDetailAuthSignConsumer(private val viewModel: InnerDetailViewModel) : Consumer<FrontResult<String>> {
    override fun accept(result: FrontResult<String>) {
        if (result.code == 0 && result.data != null) viewModel.setAuthToken(result.data!!)
        @Suppress("UNCHECKED_CAST")
        (InnerDetailViewModel.getAuthSignBus(viewModel) as com.velvitra.inner.util.RxBus<FrontResult<String>>).post(result)
    }
}

/** The signed payment order of a red packet. */
internal class InnerDetailPaySignConsumer(private val viewModel: InnerDetailViewModel) : Consumer<FrontResult<String>> {
    override fun accept(result: FrontResult<String>) {
        if (result.code == 0 && result.data != null) viewModel.setOrderNo(result.data!!)
        @Suppress("UNCHECKED_CAST")
        (InnerDetailViewModel.getPayResultBus(viewModel) as com.velvitra.inner.util.RxBus<FrontResult<String>>).post(result)
    }
}

/** The Alipay account bound: read back as stored and handed on. */
internal class InnerDetailBindAlipayConsumer(private val viewModel: InnerDetailViewModel) : Consumer<FrontResult<String>> {
    override fun accept(result: FrontResult<String>) {
        val out = FrontResult<com.velvitra.inner.services.AlipayUserData>()
        out.code = result.code
        if (result.code == 0) {
            if (result.data != null) viewModel.setAlipayUid(result.data!!)
            viewModel.fetchAlipayUser()
            out.data = viewModel.alipayUser
        }
        @Suppress("UNCHECKED_CAST")
        (InnerDetailViewModel.getBindResultBus(viewModel) as com.velvitra.inner.util.RxBus<FrontResult<com.velvitra.inner.services.AlipayUserData>>).post(out)
    }
}

/** The red packet paid for and added. */
internal class InnerDetailAddRedPacketConsumer(private val viewModel: InnerDetailViewModel) : Consumer<FrontResult<RedPacketData>> {
    override fun accept(result: FrontResult<RedPacketData>) {
        @Suppress("UNCHECKED_CAST")
        (InnerDetailViewModel.getRedPacketResultBus(viewModel) as com.velvitra.inner.util.RxBus<FrontResult<RedPacketData>>).post(result)
    }
}

/** Writes the view model's content into the document file (off the main thread). */
internal class InnerDetailDocumentTask(private val viewModel: InnerDetailViewModel, private val context: Context,
                                       private val filePath: String) : (AnkoAsyncContext<InnerDetailViewModel>) -> Unit {
    override fun invoke(async: AnkoAsyncContext<InnerDetailViewModel>) {
        val file = File(filePath)
        file.parentFile?.mkdirs()
        file.writeText(viewModel.content)
    }
}

/** Fetches the reader's own profile again (off the main thread). */
internal class InnerDetailUserTask(private val viewModel: InnerDetailViewModel, private val userId: Long?,
                                   private val context: Context) : (AnkoAsyncContext<InnerDetailViewModel>) -> Unit {
    override fun invoke(async: AnkoAsyncContext<InnerDetailViewModel>) {
        if (userId != null) MeService.INSTANCE.fetchSelf()
    }
}
