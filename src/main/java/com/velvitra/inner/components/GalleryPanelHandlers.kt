package com.velvitra.inner.components

import android.content.ClipData
import android.content.Context
import android.view.DragEvent
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.GalleryData
import com.velvitra.inner.services.SysGalleryData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.Ia

// The gallery panel's (GalleryPanel) handlers and the gallery view model's (GalleryViewModel)
// consumers. A held picture of one's own gallery is dragged; dropped on the bar at the bottom, it
// is deleted from the gallery.

/** A picture of one's own gallery was held: it is dragged, with the delete bar shown. */
class ImageLongClickListener(private val ui: Ia<*>, private val adapter: UltraPagerAdapter, private val imageItem: GalleryData,
                             private val isRecentlyUsed: Boolean, private val topMargin: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.showPopupItem.invoke(v, if (isRecentlyUsed) 1 else 0, topMargin, imageItem.url)
        return true
    }
}

/** Keeps the held picture and its url for the delete bar, then starts dragging it. */
class GalleryClickHandler(private val panel: GalleryPanel) : (View, Int, Int, String?) -> Unit {
    override fun invoke(view: View, recentlyUsed: Int, topMargin: Int, url: String?) {
        GalleryPanel.setPreviewImage(panel, view as? ImageView)
        GalleryPanel.setTitle(panel, url)
        panel.mainView.findViewById<View>(R.id.inner_detail_delete_gallery)?.visibility = View.VISIBLE
        view.alpha = 0.0F
        view.startDrag(ClipData.newPlainText("label", ""), View.DragShadowBuilder(view), null, 0)
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    }
}

/** The add tile: picks pictures for the gallery; the result comes back as request 1. */
class AddClickHandler(private val panel: GalleryPanel) : () -> Unit {
    override fun invoke() {
        Matisse.from(GalleryPanel.getFragment(panel)).choose(MimeType.ofImage()).forResult(1)
    }
}

/**
 * The delete bar: a picture dragged inside turns it to its "release to delete" look, a drop there
 * deletes the picture (action 1 of onIndexSelected), and at the drag's end the picture shows again
 * and the bar hides (action 0).
 */
class GalleryDragListener(private val outsideBox: RelativeLayout, private val insideBox: RelativeLayout, private val insideFlag: Ref.BooleanRef,
                          private val ui: AnkoContext<Context>, private val panel: GalleryPanel) : View.OnDragListener {
    override fun onDrag(v: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DRAG_EXITED -> {
                insideFlag.element = event.action == DragEvent.ACTION_DRAG_ENTERED
                insideBox.visibility = if (insideFlag.element) View.VISIBLE else View.GONE
                outsideBox.visibility = if (insideFlag.element) View.GONE else View.VISIBLE
            }
            DragEvent.ACTION_DROP -> if (insideFlag.element) GalleryPanel.getOnIndexSelected(panel).invoke(1)
            DragEvent.ACTION_DRAG_ENDED -> {
                insideFlag.element = false
                insideBox.visibility = View.GONE
                outsideBox.visibility = View.VISIBLE
                GalleryPanel.getOnIndexSelected(panel).invoke(0)
            }
        }
        return true
    }
}

/** A picked picture was uploaded: it is added to the gallery under its uploaded name. */
class EmoticonLoadObserver(private val panel: GalleryPanel) : Consumer<Boolean> {
    override fun accept(done: Boolean) {
        val dataSource = GalleryPanel.getDataSource(panel)
        if (dataSource.selectedImage != "") dataSource.saveGallery()
    }
}

/** One's own gallery came: the carousel is rebuilt with it. */
class GalleryLoadObserver(private val panel: GalleryPanel) : Consumer<FrontResult<MutableList<GalleryData>>> {
    override fun accept(result: FrontResult<MutableList<GalleryData>>) {
        if (result.code == 0) GalleryPanel.bindGalleries(panel, result.data ?: emptyList<GalleryData>())
        else InnerUtils.handleError(GalleryPanel.getActivity(panel), result.code, null, null)
    }
}

/** The system galleries came: they are kept, then one's own gallery is asked for. */
class HistoryLoadObserver(private val panel: GalleryPanel) : Consumer<FrontResult<MutableList<SysGalleryData>>> {
    override fun accept(result: FrontResult<MutableList<SysGalleryData>>) {
        if (result.code == 0) GalleryPanel.setSysGalleries(panel, result.data ?: emptyList<SysGalleryData>())
        else InnerUtils.handleError(GalleryPanel.getActivity(panel), result.code, null, null)
        GalleryPanel.getDataSource(panel).fetchGallery()
    }
}

/** Hands the service's gallery list on to the view model's bus. */
class GalleryObsConsumer(private val model: GalleryViewModel) : Consumer<FrontResult<MutableList<GalleryData>>> {
    override fun accept(result: FrontResult<MutableList<GalleryData>>) = GalleryViewModel.`access$getGalleryData$p`(model).post(result)
}

/** Hands the service's system galleries on to the view model's bus. */
class SysGalleryObsConsumer(private val model: GalleryViewModel) : Consumer<FrontResult<MutableList<SysGalleryData>>> {
    override fun accept(result: FrontResult<MutableList<SysGalleryData>>) = GalleryViewModel.`access$getSysGalleryData$p`(model).post(result)
}

/** A save's answer (the saved name) goes to the bus the panel reads as "added". */
class SaveToGalleryConsumer(private val model: GalleryViewModel) : Consumer<FrontResult<String>> {
    override fun accept(result: FrontResult<String>) = GalleryViewModel.`access$getDeleteResultData$p`(model).post(result)
}

/** A delete's answer goes to the bus the panel reads as "deleted". */
class DeleteGalleryConsumer(private val model: GalleryViewModel) : Consumer<FrontResult<Boolean>> {
    override fun accept(result: FrontResult<Boolean>) = GalleryViewModel.`access$getFavourResultData$p`(model).post(result)
}
