/*
 * Shows a bottom sheet that previews the host activity's share card as a bitmap and turns taps on
 * its buttons into throttled Rx streams. onCreateDialog builds the content view into mainView and
 * renders the card into imageBitMap, and onActivityCreated, which the fragment lifecycle runs
 * afterwards, then subscribes the button streams on that same mainView. Each stream is tied to the
 * fragment lifecycle and passes only the first tap in any one-second window to a handler object
 * that gets this fragment.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.widget.ImageView
import com.jakewharton.rxbinding2.view.clicks
import com.velvitra.inner.activities.SpaceDetailActivity
import com.velvitra.inner.util.dpScaled
import com.velvitra.inner.util.loadImage
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.support.v4.UI
import java.util.concurrent.TimeUnit

class SpaceShareFragment : RxBottomSheetDialogFragment() {
    /**
     * Set in onCreateDialog, so it must not be read before the dialog is created.
     */
    lateinit var mainView: View
    /**
     * Holds the card snapshot shown in the preview, filled in onCreateDialog.
     */
    lateinit var imageBitMap: Bitmap

    private fun initViews() {
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        // With bindToLifecycle, each subscription is disposed at the matching lifecycle event, so
        // handlers stop running once the fragment is torn down.
        mainView.find<View>(R.id.space_share_copy_code).clicks()
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(SpaceShareCompletionConsumer(this))

        // The share card bitmap is prepared on the main thread, processed on the io thread,
        // and the result is handled back on the main thread.
        mainView.find<View>(R.id.space_share_image_layout).clicks()
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(ShareBitmapFunction(this))
                .observeOn(Schedulers.io())
                .map(SaveImageFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpaceShareImageConsumer(this))


        // SpaceShareSessionConsumer and SpaceShareTimelineConsumer are given the type argument Any
        // explicitly, while the other consumers infer theirs.
        mainView.find<View>(R.id.space_share_wechat).clicks()
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(SpaceShareSessionConsumer<Any>(this))

        mainView.find<View>(R.id.space_share_moments).clicks()
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(SpaceShareTimelineConsumer<Any>(this))

        mainView.find<View>(R.id.space_share_cancel).clicks()
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(SpaceShareCancelConsumer(this))
    }

    private fun createMainView(): View {
        return UI(SpaceShareUi(this)::invoke).view
    }

    fun dismissDialog() {
        // Unlike dismiss, this does not throw when the fragment's state has already been saved,
        // such as when a handler finishes after the activity is stopped.
        this.dismissAllowingStateLoss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViews()
        bindClickListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both context!! calls throw if the fragment is not yet attached.
        val dialog = BottomSheetDialog(this.context!!, R.style.CalendarDatePickerDialog)
        mainView = createMainView()
        dialog.setContentView(mainView)
        // Looks up the sheet container by the design library's id so its BottomSheetBehavior can
        // be adjusted.
        val dialogView: View? = dialog.findViewById(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(dialogView)
        behavior.peekHeight = this.context!!.dip(this.context!!.dpScaled(667))

        // Render the activity's share card into a bitmap for the preview.
        val cardView = (this.activity as SpaceDetailActivity).shareCard!!
        cardView.isDrawingCacheEnabled = true
        // UNSPECIFIED on both axes lets the card measure to the size its content asks for rather
        // than a size imposed by a parent.
        cardView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        cardView.buildDrawingCache(true)
        imageBitMap = Bitmap.createBitmap(cardView.drawingCache)

        // The safe cast leaves the preview empty if the view with that id is not an ImageView,
        // instead of throwing.
        val imageView = mainView.findViewById<View>(R.id.space_share_image) as? ImageView
        imageView?.loadImage(imageBitMap)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
