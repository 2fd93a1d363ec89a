/*
 * Runs the screen for composing a new inner. NewInnerUI builds the layout, and draftData keeps
 * everything the user adds: text, image path strings, links, files, one video and one red packet.
 * Pickers and child activities return their answers through onActivityResult or through presenter
 * streams subscribed in observeStreams, and each change updates the views and posts a
 * submit-enabled flag to the presenter. Publishing uploads the attachments and then sends the
 * inner. An attached red packet first goes through authorisation, payment and creation steps, and
 * the creation result calls publish again. Drafts are saved on pause or on request, and initView
 * restores one only for a fresh compose, not for a re-edit or a forward.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.support.v4.view.ViewPager
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.CardView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.loopeer.shadow.ShadowView
import com.sunhapper.spedittool.view.SpEditText
import com.velvitra.inner.activities.base.RxReturnableSoftActivity
import com.velvitra.inner.components.DragGridView
import com.velvitra.inner.components.FileItemsView
import com.velvitra.inner.components.FileListAdapter
import com.velvitra.inner.components.ImageListAdapter
import com.velvitra.inner.components.LinkItemsAdapter
import com.velvitra.inner.components.LinkItemsView
import com.velvitra.inner.components.UltraPagerAdapter
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.GalleryData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.InnerSetting
import com.velvitra.inner.services.Link
import com.velvitra.inner.services.SysGalleryData
import com.velvitra.inner.util.AuthPayLauncher
import com.velvitra.inner.util.EventTracker
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import com.tmall.ultraviewpager.UltraViewPager
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.noButton
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.yesButton
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class NewInnerActivity : RxReturnableSoftActivity() {

    /**
     * Passed to AuthPayLauncher.startAuth and startPay in observeStreams as the target for their
     * results; the same instance serves both calls.
     */
    @SuppressLint("HandlerLeak")
    private val handler = InnerHandler(this)
    /**
     * Size of the latest list from observeGalleryList. The AddGalleryImage branch of
     * onActivityResult saves new gallery images only while this is below 71.
     */
    private var imageCount: Int  = 0
    /**
     * Set the first time the clipboard link banner appears, so checkClipboardLink shows it at most
     * once for the life of this activity.
     */
    private var newLinkShown: Boolean = false
    /**
     * Scroll offset recorded when the article guide unfolds. A value of 0 means there is nowhere
     * to return to, so folding skips the animated scroll.
     */
    var scrollPosition: Int = 0

    var presenter = InnerPublishViewModel()
    /**
     * The working draft: initView, restoreDraft and the pickers fill it, saveDraft serialises it,
     * publish reads it and canSubmit tests it.
     */
    var draftData = ComposeData()
    private var composeState = ComposeState()
    var spaceId: Long = 0

    /**
     * Carousel page kept across adapter rebuilds. setupGallery reopens it, and the page listener
     * rewrites it on every scroll and selection. It starts at 1.
     */
    private var galleryPage = 1

    /**
     * When false, onPause writes no draft. It is cleared after a successful publish, after a red
     * packet is added, and when the user chooses not to keep changes on back.
     */
    var saveOnPause = true

    /**
     * Animates the centre scroll view from its current offset to the top of the named section. An
     * unknown name or a missing view gives a target of 0. For "image" the target steps down by row
     * height (dip of scaleWidth 105): 2 images give the grid's y, 5 images give y plus one row,
     * and 7 or more give y plus two rows.
     */
    private fun scrollToSection(section: String) {
        val centerLayout = findViewById<View>(R.id.new_inner_center_layout) as? NestedScrollView
        val scrollTarget = when (section) {
            "image" -> {
                if (draftData.images.size < 4) {
                    (findViewById<View>(R.id.new_inner_images) as? DragGridView)?.y?.toInt() ?: 0
                } else {
                    if (draftData.images.size < 7) {
                        val y = (findViewById<View>(R.id.new_inner_images) as? DragGridView)?.y?.toInt() ?: 0
                        y + this.dip(InnerUtils.scaleWidth(this, 105))
                    } else {
                        val y = (findViewById<View>(R.id.new_inner_images) as? DragGridView)?.y?.toInt() ?: 0
                        y + this.dip(InnerUtils.scaleWidth(this, 105)) * 2
                    }
                }
            }
            "video" -> { (findViewById<View>(R.id.new_inner_video) as? LinearLayout)?.y?.toInt() ?: 0 }
            "link" -> { (findViewById<View>(R.id.new_inner_link_list_layout) as? LinkItemsView)?.y?.toInt() ?: 0 }
            "file" -> {
                (findViewById<View>(R.id.new_inner_file_list_layout) as? FileItemsView)?.y?.toInt() ?: 0
            }
            "redPacket" -> { (findViewById<View>(R.id.new_inner_red_packet) as? LinearLayout)?.y?.toInt() ?: 0 }
            else -> 0
        }
        if (centerLayout != null) {
            InnerUtils.animateScroll(centerLayout, centerLayout.scrollY, scrollTarget)
        }
    }

    /**
     * Only the "create" action does anything. It removes the link at position and rebuilds the
     * link list without moving the visible area.
     */
    private val linkItemListener: (View, Int, Int, String)->Unit = { view, itemCount, position, action ->
        if (action == "create") {
            draftData.links.removeAt(position)
            // scrollY is read before refresh and written back after it, so rebuilding the list
            // does not jump the screen. fileRemoveListener uses the same pattern.
            val scrollY = findViewById<NestedScrollView>(R.id.new_inner_center_layout)!!.scrollY
            findViewById<LinkItemsView>(R.id.new_inner_link_list_layout)!!.refresh()
            findViewById<NestedScrollView>(R.id.new_inner_center_layout)!!.scrollY = scrollY
        }
    }


    /**
     * When the image section reports zero items, the grid is cleared with refresh(null) and its
     * selector state set to 1. Any other section or count sets the selector state to 0.
     */
    val sectionListener: (String, Int)->Unit = { section, itemCount ->
        if ((section == "image") && (itemCount == 0)) {
            findViewById<DragGridView>(R.id.new_inner_images)!!.refresh(null)
            findViewById<DragGridView>(R.id.new_inner_images)!!.setSelector_state(1)
        } else {
            findViewById<DragGridView>(R.id.new_inner_images)!!.setSelector_state(0)
        }
    }

    /** Whether there is anything to post: text, pictures, links, files, a video or a red packet. */
    private fun canSubmit() = draftData.content.trim() != "" || draftData.images.size != 0 || draftData.links.size != 0 ||
            draftData.files.size != 0 || draftData.video != null || draftData.redPacket != null

    /**
     * Posts the submit flag after an image is removed. The text is taken from the EditText rather
     * than from draftData.content.
     */
    private val removeListener: (Int)->Any = {
        val text1 = findViewById<EditText>(R.id.new_inner_content)!!
        presenter.getSubmitting().post((text1.text).toString().trim() != "" || draftData.images.size != 1  || draftData.links.size != 0 || draftData.files.size != 0 || draftData.video != null || draftData.redPacket != null)
    }

    /**
     * Opens the preview at the tapped position with deletion allowed. The paths are copied into an
     * ArrayList<String> because draftData.images is typed Any and putStringArrayListExtra needs
     * that list type; a non-String element would make the cast throw.
     */
    private val imageClickListener: (Int)->Unit = { position ->
        val list = ArrayList<String>()
        draftData.images.forEach { list.add(it as String) }

        val previewImageIntent = Intent(this, ImagePreviewActivity::class.java)
        previewImageIntent.putExtra("startImageId", position)
        previewImageIntent.putExtra("canDelete", true)
        previewImageIntent.putStringArrayListExtra("imagePaths", list)
        startActivity(previewImageIntent)
    }

    /**
     * Removes the file at position, rebuilds the list at the same scroll offset and then
     * recomputes the flag, so removing the only content turns submission off.
     */
    val fileRemoveListener: (Int)->Unit = { position ->
        draftData.files.removeAt(position)
        val scrollY = findViewById<NestedScrollView>(R.id.new_inner_center_layout)!!.scrollY
        findViewById<FileItemsView>(R.id.new_inner_file_list_layout)!!.refresh()
        findViewById<NestedScrollView>(R.id.new_inner_center_layout)!!.scrollY = scrollY
        presenter.getSubmitting().post(canSubmit())
    }

    /**
     * Given to both the file and link adapters. Only a file whose path looks like an image opens
     * the preview, starting at that path's place in draftData.images; other files do nothing on
     * tap.
     */
    val itemClickListener: (View, Int, Int)->Unit = { view, _, index ->
        val dataList = draftData.files

        if (InnerUtils.isImagePath(dataList[index-1].path ?: "")) {
            val list = ArrayList<String>()
            draftData.images.forEach { list.add(it as String) }
            val previewImageIntent = Intent(this, ImagePreviewActivity::class.java)
            // indexOf already gives the zero-based position in the image list. The file list
            // itself is addressed with index - 1, so index is one-based here.
            val startImageId = list.indexOf(dataList[index-1].path!!)
            previewImageIntent.putExtra("startImageId", startImageId)
            previewImageIntent.putStringArrayListExtra("imagePaths", list)
            previewImageIntent.putExtra("canDelete", true)
            startActivity(previewImageIntent)
        }
    }

    /**
     * Handler for the carousel adapter's add entry: asks the presenter to reload the gallery and
     * scrolls to the images section.
     */
    private val addGalleryListener: () -> Unit = {
        presenter.loadGallery()
        scrollToSection("image")
    }

    /**
     * position counts gallery entries only, that is strings starting with "gallery". With images
     * [a, gallery:x, b, gallery:y], position 1 maps to index 3. That entry leaves the draft, its
     * name after "gallery:" is deleted through the presenter, and the carousel is rebuilt from
     * moreGallery(8).
     */
    private val galleryRemoveListener: (Int)->Unit = { position ->
        val indexList = ArrayList<Int>()
        for (i in 0 until draftData.images.size) {
            if ((draftData.images[i] as String).startsWith("gallery")) {
                indexList.add(i)
            }
        }
        val realIndex = indexList[position]
        val fileName = (draftData.images[realIndex] as String).removePrefix("gallery:")
        draftData.images.removeAt(realIndex)
        presenter.deleteGalleryImage(fileName)
        setupGallery(presenter.moreGallery(8))
    }

    /**
     * Scrolls to the images and opens the gallery item's own screen, passing the item as a
     * Serializable extra.
     */
    private val galleryItemListener: (GalleryData)->Unit = { article ->
        scrollToSection("image")

        val galleryInnerIntent = Intent(this, GalleryInnerActivity::class.java)
        galleryInnerIntent.putExtra("galleryItemDesc", (article as Serializable))
        startActivity(galleryInnerIntent)
    }

    /**
     * Only SysGalleryData results are handled. An item already present as "gallery:" plus its
     * iconUrl gets the already-added toast. Otherwise it is inserted only while the draft holds
     * fewer than 19 images; at 19 or more nothing is added and no message shows.
     */
    private val objectListener: (Any)->Unit = { result ->
        when (result) {
            is SysGalleryData -> {
                if (draftData.images.contains("gallery:" + result.iconUrl)) {
                    toast(getString(R.string.image_already_added))
                }
                else {
                    if (draftData.images.size < 19) {
                        toast(getString(R.string.image_add_success))
                        presenter.insertImage(result)
                    }
                }
            }
        }
    }

    /**
     * Builds a new carousel adapter on every call, so each remove, refresh or list load replaces
     * the old one.
     */
    private fun setupGallery(galleryList: List<GalleryData>) {
        val galleryAdList = presenter.getLatestGallery()

        val galleryViewPager = findViewById<View>(R.id.new_inner_gallery_carousel) as? UltraViewPager
        galleryViewPager?.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        val viewPagerJump = 1
        // Integer division sets the page count: 10 items give 10 / 8 + 1 + 1 = 3 pages, 16 items
        // give 4, and an empty list gives 2.
        val viewPagerSize = galleryList.size / 8 + 1 + viewPagerJump
        val preText = ArrayList<SysGalleryData>()
        val galleryAdapter = UltraPagerAdapter(galleryList, galleryAdList, preText, viewPagerSize, addGalleryListener, galleryItemListener, linkItemListener)
        galleryViewPager?.run {
            adapter = galleryAdapter
            initIndicator()
            indicator
                ?.setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                ?.setFocusColor(InnerUtils.colorFromHex("#555555"))
                ?.setNormalColor(InnerUtils.colorFromHex("#E3E4E6"))
                ?.setRadius(this@NewInnerActivity.dip(10))
                ?.setGravity(81)
                ?.setMargin(0, 0, 0, this@NewInnerActivity.dip(18))
                ?.setIndicatorPadding(10)
                ?.build()
            // Reopening galleryPage keeps the user on the same page after a rebuild instead of
            // resetting to the first one.
            setCurrentItem(galleryPage, true)
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
                    // onPageScrolled also updates galleryPage, so during a drag it holds the left
                    // visible page.
                    galleryPage = arg0
                }
                override fun onPageSelected(arg0: Int) {
                    galleryPage = arg0
                }
                override fun onPageScrollStateChanged(arg0: Int) {
                }
            })
        }
    }

    /**
     * Publishing runs on the io scheduler, after the draft's local images and files are uploaded.
     * The result is forwarded into the inner result subject, whose subscriber closes the screen on
     * success.
     */
    private fun publish() {
        // An attached red packet is paid for first; its result sends the inner (with the red
        // packet's id as extraId).
        if (draftData.redPacket != null && presenter.getExtraId() == null) {
            setupRedPacketOrder()
            return
        }
        // fromCallable runs uploadAttachments blocking on the io thread. publishInner runs only
        // when that call returned true, and its reply counts as published only with code 0.
        Single.fromCallable { presenter.uploadAttachments(this, draftData.images, draftData.files, draftData.video) }
            .flatMap { uploaded -> if (uploaded) presenter.publishInner(draftData.links, draftData.files, draftData.video).map { it.code == 0 } else Single.just(false) }
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ published->
                presenter.getInnerResult().post(published)
            }, {
                // Any error in the upload or the send posts false. The result observer acts only
                // on true, so the screen stays open with the draft untouched.
                presenter.getInnerResult().post(false)
            })
    }

    /**
     * Subscribes to each presenter stream this screen reacts to; every subscription delivers on
     * the main thread and is bound to the lifecycle. initView calls it once, after the content
     * view exists, because the handlers look up views.
     */
    @SuppressLint("CheckResult")
    private fun observeStreams() {
        presenter.observeInnerResult()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { isPublished ->
                if (isPublished) {
                    // saveOnPause is cleared before finish so that the following onPause does not
                    // store the published content as a draft.
                    setResult(Activity.RESULT_OK)
                    saveOnPause = false
                    finish()
                }
            }

        presenter.getAuthProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                // A true progress value builds the order; false does nothing.
                if (it) presenter.buildOrder()
            }

        presenter.observeAddResult()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Boolean>())
            .subscribe { isFinished->
                if (isFinished != false) {
                    // Once the red packet is added, opens the detail screen for the presenter's
                    // inner id with the same spaceId extra, then closes this screen without saving
                    // a draft.
                    toast(getString(R.string.red_packet_success))
                    val innerBuilderIntent = Intent(this, InnerDetailNewActivity::class.java)
                    innerBuilderIntent.run {
                        putExtra("spaceId", intent.getLongExtra("spaceId", 0))
                        putExtra("action", "detailInner")
                        putExtra("innerId", presenter.getInnerId())
                    }
                    startActivity(innerBuilderIntent)
                    setResult(Activity.RESULT_OK)
                    saveOnPause = false
                    finish()
                }
            }

        presenter.observeGalleryList()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<List<GalleryData>>())
            .subscribe {galleryList->
                imageCount = galleryList.size
                setupGallery(galleryList)
            }

        presenter.observeRefreshing()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                // A refresh rebuilds the carousel from moreGallery(8), the same source
                // galleryRemoveListener uses.
                setupGallery(presenter.moreGallery(8))
            }

        presenter.observeOrderState()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Boolean>())
            .subscribe { isFinished->
                // The signed order is paid through Alipay; InnerHandler takes the answer.
                if (isFinished != false) AuthPayLauncher.startPay(this, presenter.getOrderSign() ?: "", handler)
            }

        presenter.observeAuthSign()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                // Alipay's authorisation starts with its sign; InnerHandler takes the answer.
                if (it.code == 0) AuthPayLauncher.startAuth(this, it.data!!, handler) else InnerUtils.handleError(this, it.code, null, null)
            }

        presenter.observeRedPacketInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                // The red packet from the form joins the draft, as a restored one does.
                (findViewById<View>(R.id.new_inner_red_packet_layout) as? CardView)?.visibility = View.VISIBLE
                (findViewById<View>(R.id.new_inner_red_packet_remark) as? TextView)?.text = it.remark
                // draftData.redPacket is set before the flag is recomputed, so canSubmit turns
                // true even when there is no other content.
                draftData.redPacket = it
                presenter.getSubmitting().post(canSubmit())
                scrollToSection("redPacket")
            }

        presenter.observeRedPacketResult()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                presenter.getSaveDone().post(true)
                // The red packet is made: the inner goes out with it.
                if (it.code == 0 && it.data != null) {
                    // With a nonzero code or missing data, extraId stays unset, nothing is sent
                    // and the draft remains as it was.
                    presenter.setExtraId(it.data!!.id)
                    publish()
                }
            }

        presenter.observePayOrder()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<JsonObject>())
            .subscribe { payResultJson->
                presenter.addRedPacket(buildRedPacketPayload(payResultJson))
            }

        presenter.observeAlipayUser()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                // A code of 0 leads into setupRedPacketOrder; any other code goes to
                // InnerUtils.handleError.
                if (it.code == 0) setupRedPacketOrder() else InnerUtils.handleError(this, it.code, null, null)
            }

        presenter.observeSaveDone()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Boolean>())
            .subscribe {
                toast(getString(R.string.saved_to_space))
                presenter.loadGallery()
            }

        presenter.observeGalleryPath()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<String>())
            .subscribe {
                // The "gallery:" prefix marks gallery images inside the mixed images list;
                // galleryRemoveListener and objectListener both depend on it.
                draftData.images.add("gallery:$it")
                // Below 4 images the grid gets a new adapter; from 4 on, only its column count is
                // set to 3.
                if (draftData.images.size < 4) {
                    findViewById<DragGridView>(R.id.new_inner_images)?.setAdapter(ImageListAdapter(this, draftData.images))
                } else {
                    findViewById<DragGridView>(R.id.new_inner_images)?.setNumColumns(3)
                }
            }

        presenter.observeInnerAction()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                // Only the "saveDraft" action is acted on; other strings are ignored.
                if (it == "saveDraft") {
                    saveDraft()
                }
            }

        // A link sent from AddLinkActivity is pasted: pasteLink reads its page off the main thread.
        presenter.observeAddLink()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<String>())
            .subscribe { url ->
                presenter.setPasteUrl(url)
                ViewEventBinder(this).bind()
            }

        presenter.linksChanged().asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Boolean>())
            .subscribe {
                (findViewById<View>(R.id.new_inner_link_list_layout) as? LinkItemsView)?.refresh()
                // Posts true directly rather than computing canSubmit().
                presenter.getSubmitting().post(true)
                scrollToSection("link")
            }
    }

    /**
     * Wires the buttons through RxView clicks, each throttled to one click per second and bound to
     * the lifecycle. Each source view is fetched with !!, so this must run after setContentView or
     * the lookup throws.
     */
    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        RxView.clicks(findViewById<View>(R.id.new_inner_write_article_unfold)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Remember the scroll position to return to when the article guide folds again
            scrollPosition = findViewById<NestedScrollView>(R.id.new_inner_center_layout)!!.scrollY
            findViewById<ShadowView>(R.id.new_inner_write_article_unfold)!!.visibility = View.GONE
            findViewById<ShadowView>(R.id.new_inner_write_article_fold)!!.visibility = View.VISIBLE
        }

        RxView.clicks(findViewById<View>(R.id.new_inner_write_article_fold)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            findViewById<ShadowView>(R.id.new_inner_write_article_fold)!!.visibility = View.GONE
            findViewById<ShadowView>(R.id.new_inner_write_article_unfold)!!.visibility = View.VISIBLE
            if (scrollPosition != 0) {
                InnerUtils.animateScroll(findViewById<NestedScrollView>(R.id.new_inner_center_layout), 0, scrollPosition)
            }
        }

        // Unfolds the attachment panel. new_inner_fold_button sets these same four views back the
        // other way.
        RxView.clicks(findViewById<View>(R.id.new_inner_add_attachment)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            findViewById<ShadowView>(R.id.new_inner_attachment_fold_layout)!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.new_inner_attachment_unfold_layout)!!.visibility = View.VISIBLE
            findViewById<CardView>(R.id.new_inner_setting_button_unfold)!!.visibility = View.GONE
            findViewById<CardView>(R.id.new_inner_setting_button_fold)!!.visibility = View.VISIBLE
        }
        RxView.clicks(findViewById<View>(R.id.new_inner_file_button)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // At most 3 files. The picker opens only below 3, and the AddAttachment branch checks
            // the count again when the answer arrives.
            if (draftData.files.size < 3) {
                // System document picker for any openable type; request code 2 lands in the
                // AddAttachment branch of onActivityResult.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setType("*/*")
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent,2)
            } else {
                toast(String.format(getString(R.string.new_inner_add_file_limit), 3))
            }
            scrollToSection("file")
        }

        RxView.clicks(findViewById<View>(R.id.new_inner_image_button)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Request code 0 adds the picked images to the draft. No maxSelectable is set here, so
            // the picker's own default applies.
            Matisse.from(this).choose(MimeType.ofImage())
                .countable(true)
                .imageEngine(GlideEngine())
                .forResult(0)
            scrollToSection("image")
        }
        RxView.clicks(findViewById<View>(R.id.new_inner_video_button)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Request code 3, with at most one video. A new pick replaces draftData.video rather
            // than adding a second one.
            Matisse.from(this).choose(MimeType.ofVideo())
                .countable(true)
                .maxSelectable(1)
                .imageEngine(GlideEngine())
                .forResult(3)
        }
        RxView.clicks(findViewById<View>(R.id.new_inner_photo_album)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Request code 1 saves the chosen images into the gallery through the presenter, not
            // into the draft.
            Matisse.from(this).choose(MimeType.ofImage())
                .countable(true)
                .imageEngine(GlideEngine())
                .forResult(1)
        }
        RxView.clicks(findViewById<View>(R.id.new_inner_add_gallery_remove_button)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The carousel's page is no image position: the draft's last gallery image goes, if any.
            val galleryCount = draftData.images.count { (it as String).startsWith("gallery") }
            // Calling galleryRemoveListener with galleryCount - 1 removes the last gallery entry
            // in the images list.
            if (galleryCount > 0) galleryRemoveListener(galleryCount - 1)
        }
        RxView.clicks(findViewById<View>(R.id.new_inner_show_add_link_button)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val addLinkIntent = Intent(this, AddLinkActivity::class.java)
            addLinkIntent.putExtra("spaceId", intent.getLongExtra("spaceId", 0))
            startActivity(addLinkIntent)
        }

        RxView.clicks(findViewById<View>(R.id.new_inner_add_red_packet_button)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val addRedPacketIntent = Intent(this, NewRedPacketActivity::class.java)
            addRedPacketIntent.putExtra("spaceId", intent.getLongExtra("spaceId", 0))
            startActivity(addRedPacketIntent)
        }

        RxView.clicks(findViewById<View>(R.id.new_inner_fold_button)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Closes the attachment panel: hides the keyboard bar if it is shown, dismisses the
            // keyboard and puts back the folded layout.
            val keyboardLayout = findViewById<LinearLayout>(R.id.new_inner_fold_button_layout)!!
            if (keyboardLayout.visibility == View.VISIBLE) keyboardLayout.visibility = View.GONE

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.new_inner_content)!!.windowToken, 0)

            findViewById<ShadowView>(R.id.new_inner_attachment_fold_layout)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.new_inner_attachment_unfold_layout)!!.visibility = View.GONE
            findViewById<CardView>(R.id.new_inner_setting_button_fold)!!.visibility = View.GONE
            findViewById<CardView>(R.id.new_inner_setting_button_unfold)!!.visibility = View.VISIBLE
        }

        RxView.clicks(findViewById<View>(R.id.new_inner_fold_button_layout)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.new_inner_content)!!.windowToken, 0)
            findViewById<LinearLayout>(R.id.new_inner_fold_button_layout)!!.visibility = View.GONE
        }
        // Folding the settings only swaps the two buttons and hides the settings layout.
        RxView.clicks(findViewById<View>(R.id.new_inner_setting_button_fold)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            findViewById<CardView>(R.id.new_inner_setting_button_fold)!!.visibility = View.GONE
            findViewById<CardView>(R.id.new_inner_setting_button_unfold)!!.visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.new_inner_setting_layout)?.visibility = View.GONE
        }
        // Unfolding shows the settings layout and opens the settings screen with the presenter's
        // current settings and the spaceId extra.
        RxView.clicks(findViewById<View>(R.id.new_inner_setting_button_unfold)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            findViewById<CardView>(R.id.new_inner_setting_button_fold)!!.visibility = View.VISIBLE
            findViewById<CardView>(R.id.new_inner_setting_button_unfold)!!.visibility = View.GONE
            findViewById<NestedScrollView>(R.id.new_inner_setting_layout)?.visibility = View.VISIBLE
            // The comment and forward switches are on the settings screen; its choice comes back
            // through TweetService's inner setting bus.
            startActivity(Intent(this, NewInnerSettingActivity::class.java)
                .putExtra("innerSetting", presenter.getSettings()).putExtra("spaceId", intent.getLongExtra("spaceId", 0)))
        }
        // The image and gallery selectors are exclusive: tapping one shows the other and posts
        // showGallery false or true.
        RxView.clicks(findViewById<View>(R.id.new_inner_image_select)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            findViewById<RelativeLayout>(R.id.new_inner_image_select)!!.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.new_inner_gallery_select)!!.visibility = View.VISIBLE
            presenter.getShowGallery().post(false)
            scrollToSection("image")
        }
        RxView.clicks(findViewById<View>(R.id.new_inner_gallery_select)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            findViewById<RelativeLayout>(R.id.new_inner_image_select)!!.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.new_inner_gallery_select)!!.visibility = View.GONE
            presenter.getShowGallery().post(true)
            scrollToSection("image")
        }

        // This class makes the video card visible only after draftData.video is set, so the !!
        // reads find a video here.
        RxView.clicks(findViewById<View>(R.id.new_inner_video_layout)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val videoIntent = Intent(this, InnerVideoActivity::class.java)
            videoIntent.run {
                putExtra("videoPath", Uri.parse(draftData.video!!.localUri).toString())
                putExtra("videoDuration", draftData.video!!.duration)
            }
            startActivity(videoIntent)
        }

        RxView.clicks(findViewById<View>(R.id.new_inner_setting_button_gallery)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Syncs the gallery for the spaceId extra, using the application context rather than
            // the activity.
            presenter.syncGallery(intent.getLongExtra("spaceId", 0), applicationContext)
        }

        // Keeps draftData.content in step with every edit and recomputes the flag from the new
        // text.
        RxTextView.textChanges(findViewById<TextView>(R.id.new_inner_content)!!).compose(bindToLifecycle()).subscribe {result ->
            draftData.content = result.toString()
            presenter.getSubmitting().post(((result.toString().trim()) != "") || (draftData.images.size != 0) || (draftData.links.size != 0) || (draftData.files.size != 0)|| (draftData.video != null) || (draftData.redPacket != null))
        }

        RxView.clicks(findViewById<View>(R.id.new_inner_found_new_link_button)!!).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Clearing the clipboard means the next checkClipboardLink finds no URL, so the same
            // link is not offered again.
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
            findViewById<RelativeLayout>(R.id.new_inner_found_new_link_layout)!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.new_inner_attachment_unfold_layout)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.none)!!.visibility = View.VISIBLE
            findViewById<CardView>(R.id.new_inner_setting_button_unfold)!!.visibility = View.VISIBLE

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.new_inner_content)!!.windowToken, 0)

            val addLinkIntent = Intent(this, AddLinkActivity::class.java)
            addLinkIntent.putExtra("spaceId", intent.getLongExtra("spaceId", 0))
            startActivity(addLinkIntent)
        }
    }

    /**
     * Reads only the first clipboard item. It acts when the text contains a URL according to
     * InnerUtils.extractUrl, the attachment panel is unfolded and no banner has been shown yet. It
     * then dismisses the keyboard, shows the URL for 3 seconds and passes it to the presenter as
     * extra text.
     */
    private fun checkClipboardLink() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboard.primaryClip
        if (clipData != null) {
            val item = clipData.getItemAt(0)
            val text = item.text
            if (text != null) {
                val url = InnerUtils.extractUrl(text.toString())
                if (url != null) {
                    val unfoldLayout = findViewById<View>(R.id.new_inner_attachment_unfold_layout) as? LinearLayout
                    if (unfoldLayout != null && unfoldLayout.visibility == View.VISIBLE && !newLinkShown) {
                        (findViewById<View>(R.id.new_inner_attachment_fold_layout) as? ShadowView)?.visibility = View.GONE

                        (findViewById<View>(R.id.new_inner_attachment_unfold_layout) as? LinearLayout)?.visibility = View.VISIBLE
                        (findViewById<View>(R.id.new_inner_setting_button_unfold) as? CardView)?.visibility = View.VISIBLE

                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow((findViewById<View>(R.id.new_inner_content) as? EditText)?.windowToken, 0)

                        // Set before the banner appears, so later resumes skip it even if the
                        // clipboard still holds the link.
                        newLinkShown = true
                        (findViewById<View>(R.id.new_inner_found_new_link_layout) as? RelativeLayout)?.visibility = View.VISIBLE
                        (findViewById<View>(R.id.new_inner_found_new_link_url) as? TextView)?.text = url
                        presenter.setExtraText(url)
                        Handler().postDelayed(Runnable {
                            (findViewById<View>(R.id.new_inner_found_new_link_layout) as? RelativeLayout)?.visibility = View.GONE
                        }, 3000L)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds draftData and its views from the saved draft, reading back the formats saveDraft
     * writes: path strings, JSON link strings and a video uri that is empty when there is no
     * video. Returns without changes or a toast when there is no draft.
     */
    private fun restoreDraft() {
        val draft = presenter.getInnerDraft() ?: return

        if (draft.content != null) {
            draftData.content = draft.content!!
            (findViewById<View>(R.id.new_inner_content) as? EditText)?.setText(draft.content)
        }

        // The draft's image list itself becomes draftData.images; the cast only changes its static
        // type.
        draftData.images = draft.imageUrls as MutableList<Any>
        (findViewById<View>(R.id.new_inner_images) as? DragGridView)?.setAdapter(ImageListAdapter(this, draftData.images))
        // Comment and forward flags come from the draft; the third InnerSetting value is always
        // false on restore.
        presenter.setSettings(InnerSetting(draft.canComment, draft.canForward, false))
        draft.fileUrls.forEach{
            // Splitting the path gives name and extension: "docs/report.pdf" gives "report.pdf"
            // and "PDF", and a name without a dot such as "README" becomes its own extension.
            val fileName = it.split("/").last()
            val fileExtension = fileName.split(".").last().toUpperCase()
            val extensionColor = InnerUtils.getFileColor(fileExtension)
            val fileSize = InnerUtils.getFolderSizeLabel(File(it))
            draftData.files.add(FileData(fileName, it, null, fileExtension, extensionColor, fileSize, 0))
        }
        (findViewById<View>(R.id.new_inner_file_list_layout) as? FileItemsView)?.setAdapter(
            FileListAdapter(0, draftData.files, null, fileRemoveListener, itemClickListener, null)
        )
        (findViewById<View>(R.id.new_inner_file_list_layout) as? FileItemsView)?.refresh()
        // A stored video is kept only if its resolved path still exists and is not an image;
        // otherwise it is left out without a message.
        if (draft.videoPath.isNotEmpty()){
            val realVideo = InnerUtils.getRealPath(Uri.parse(draft.videoPath), this)
            if (File(realVideo).exists() && !InnerUtils.isImagePath(realVideo)) {
                draftData.video = InnerUtils.getVideoData(realVideo)
                // localUri keeps the stored uri rather than the resolved path, so the next save
                // writes back the same value.
                draftData.video!!.localUri = draft.videoPath

                (findViewById<View>(R.id.new_inner_video_layout) as? CardView)?.visibility = View.VISIBLE
                (findViewById<View>(R.id.new_inner_video_cover) as? ImageView)?.let { InnerUtils.loadImage(it, draftData.video!!.coverBm) }
            }
        }
        draft.linkUrls.forEach {
            // Each link is a JSON string from saveDraft holding title, url and imageUri. A site
            // logo found for the url takes priority over the stored imageUri, and an empty
            // imageUri becomes null.
            val linkJson = JsonParser().parse(it).asJsonObject

            val url = linkJson["url"].asString
            val logo = InnerUtils.getSiteLogo(url, this)
            val title = linkJson["title"].asString
            if (logo != null) {
                draftData.links.add(Link(title, url, logo))
            } else {
                val imageUri = linkJson["imageUri"].asString
                draftData.links.add(Link(title, url, if (!imageUri.isNullOrEmpty()) Uri.parse(imageUri).toString() else null))
            }
        }
        (findViewById<View>(R.id.new_inner_link_list_layout) as? LinkItemsView)?.setAdapter(LinkItemsAdapter(draftData.links, itemClickListener, "create", null))
        (findViewById<View>(R.id.new_inner_link_list_layout) as? LinkItemsView)?.refresh()
        if (draft.redPacketInfo != null) {
            (findViewById<View>(R.id.new_inner_red_packet_layout) as? CardView)?.visibility = View.VISIBLE
            (findViewById<View>(R.id.new_inner_red_packet_remark) as? TextView)?.text = draft.redPacketInfo!!.remark
            draftData.redPacket = draft.redPacketInfo
            (findViewById<View>(R.id.new_inner_red_packet_layout) as? CardView)?.let {
                // With a restored red packet, tapping its card requests the authorisation sign
                // that starts the payment steps.
                InnerUtils.onNoDoubleClick(it) {
                    presenter.requestAuthSign()
                }
            }
        }

        toast(getString(R.string.new_inner_draft_restore))
    }

    /**
     * Flattens draftData into strings for saveInnerDraft. Each image must be a String and each
     * file must have a path, otherwise the cast or !! throws.
     */
    private fun saveDraft() {
        val imageUrlList = ArrayList<String>()
        draftData.images.forEach {
            imageUrlList.add(it as String)
        }

        val fileUrlList = ArrayList<String>()
        draftData.files.forEach {
            fileUrlList.add(it.path!!)
        }

        val linkUrlList = ArrayList<String>()
        draftData.links.forEach {
            val linkJson = JsonObject()
            linkJson.addProperty("title", it.title)
            linkJson.addProperty("url", it.url)
            // A non-String imageUri, null included, is written as an empty string, which
            // restoreDraft's isNullOrEmpty check turns back into null.
            if (it.imageUri is String) {
                linkJson.addProperty("imageUri", it.imageUri as String)
            } else {
                linkJson.addProperty("imageUri", "")
            }
            linkUrlList.add(linkJson.toString())
        }

        // An empty string means no video; restoreDraft tests isNotEmpty before using the value.
        // When a video is present, its localUri must be set for the !! to pass.
        val localVideoUri = if (draftData.video != null) draftData.video!!.localUri!! else ""

        val redPacket = draftData.redPacket

        presenter.saveInnerDraft(draftData.content, imageUrlList, linkUrlList, fileUrlList, localVideoUri, redPacket)
    }

    /**
     * Next step of the red packet flow, also reachable through the companion. With a known payer
     * it sets the pay order number to that payer's uid. It then adds the red packet from a stored
     * payment result if there is one, or requests a signed order. With no payer it requests an
     * authorisation sign instead.
     */
    fun setupRedPacketOrder() {
        if (presenter.getAlipayUser() != null) {
            presenter.setPayOrderNo(presenter.getAlipayUser()!!.alipayUid)
            if (presenter.getPayResultJson() != null) {
                presenter.addRedPacket(presenter.getPayResultJson()!!)
            } else {
                presenter.paySignOrder(getString(R.string.red_packet_order_title), draftData.redPacket)
            }
        } else {
            presenter.requestAuthSign()
        }
    }

    /**
     * Requires draftData.redPacket to be set and the payment JSON to carry out_biz_no and
     * order_id. These are joined with the order title, the payer uid, the red packet's remark,
     * size, amount string and cover, and the spaceId extra, which is 0 when absent.
     */
    fun buildRedPacketPayload(payResultJson: JsonObject): JsonObject {
        val isvOutBizNo = payResultJson["out_biz_no"].asString
        val alipayOrderId = payResultJson["order_id"].asString
        val orderTitle = getString(R.string.red_packet_order_title)
        val bindedAlipayUid = presenter.getPayerAlipayUid()
        val remark = draftData.redPacket!!.remark
        val size = draftData.redPacket!!.size
        val transAmountStr = draftData.redPacket!!.transAmountStr
        val cover = draftData.redPacket!!.coverPath
        val spaceId = intent.getLongExtra("spaceId", 0)
        return JsonObject().apply {
            addProperty("outBizNo", isvOutBizNo)
            addProperty("alipayOrderId", alipayOrderId)
            addProperty("orderTitle", orderTitle)
            addProperty("payerBindedAlipayUid", bindedAlipayUid)
            addProperty("remark", remark)
            addProperty("size", size)
            // The cover key is omitted entirely when coverPath is an empty string.
            if (cover != "") {
                addProperty("cover", cover)
            }
            addProperty("transAmount", transAmountStr)
            addProperty("spaceId", spaceId)
            addProperty("type", 1)
            addProperty("bizType", 1)
        }
    }

    /**
     * The order is fixed: intent extras fill draftData, NewInnerUI sets the content view, and only
     * then are views looked up, adapters attached, clicks and streams bound and, for a fresh
     * compose, the draft restored.
     */
    override fun initView() {
        if (intent.getSerializableExtra("reeditInner") != null) {
            val reeditInner = (intent.getSerializableExtra("reeditInner") as Inner)
            // The editor text is set one second later, while draftData.content is set at once, so
            // it is already correct when NewInnerUI receives it below.
            Handler().postDelayed(Runnable {
                (findViewById<View>(R.id.new_inner_content) as? SpEditText)?.setText(reeditInner.content)
            }, 1000L)
            if (reeditInner.content == null) draftData.content = "" else draftData.content = reeditInner.content!!
        }

        // A forward arrives as one link built from extras: a site logo wins, otherwise the favicon
        // is used, and an empty or missing favicon gives no image.
        if (intent.getBooleanExtra("isForward", false)) {
            val favicon = intent.getStringExtra("favicon")
            val title = intent.getStringExtra("title")!!
            val url = intent.getStringExtra("url")!!

            val siteLogo = InnerUtils.getSiteLogo(url, this)
            if (siteLogo != null){
                draftData.links.add(Link(title, url, siteLogo))
            } else {
                val imageUri = if (favicon == null || favicon.isEmpty()) null else Uri.parse(favicon).toString()
                draftData.links.add(Link(title, url, imageUri))
            }
        }

        // The draft id is the spaceId extra, 0 if absent, and getDraftId is read back with !! on
        // the next line.
        presenter.setDraftId(intent.getLongExtra("spaceId", 0))

        val showSaveToGallery = presenter.listLocalImages(this)
        // role is true for any member role other than 3, and false for role 3 or when no member
        // data exists.
        val role = (presenter.getSpaceMemberData(presenter.getDraftId()!!)?.role ?: 3) != 3

        NewInnerUI(
            this,
            role,
            draftData.images,
            draftData.content,
            DragStateListener(this),
            imageClickListener,
            removeListener,
            galleryRemoveListener,
            showSaveToGallery,
            objectListener,
            // A video (4) or red packet (5) card's drag: no image branch matches, so the keyboard
            // and the panels hide as for an image drag; the card's drop bar takes it out.
            { _: View, _: Int, section: Int -> DragStateListener(this)("card$section", section) }
        ).setContentView(this)

        presenter.setEditText(findViewById<View>(R.id.new_inner_content) as? SpEditText)

        presenter.loadAlipayUser()

        activityRootView = findViewById(R.id.new_inner_layout)
        // activityRootView is assigned before this activity registers as a layout change listener
        // on it.
        activityRootView!!.addOnLayoutChangeListener(this)

        (findViewById<View>(R.id.new_inner_link_list_layout) as? LinkItemsView)?.setAdapter(LinkItemsAdapter(draftData.links, itemClickListener, "create", null))
        (findViewById<View>(R.id.new_inner_link_list_layout) as? LinkItemsView)?.refresh()

        (findViewById<View>(R.id.new_inner_file_list_layout) as? FileItemsView)?.setAdapter(
            FileListAdapter(0, draftData.files, null, fileRemoveListener, itemClickListener, null)
        )
        (findViewById<View>(R.id.new_inner_file_list_layout) as? FileItemsView)?.refresh()
        // The gallery load is started before the streams are subscribed in observeStreams.
        presenter.loadGallery()

        bindClickListeners()

        observeStreams()

        // Restoring only for a fresh compose keeps a saved draft from overwriting the content of a
        // re-edit or forward.
        if (intent.getBooleanExtra("isForward", false) == false && intent.getSerializableExtra("reeditInner") == null) {
            restoreDraft()
        }
    }

    /**
     * With the keyboard gone, the fold bar hides and the attachment row is laid out again.
     */
    override fun onSoftKeyboardClosed() {
        (findViewById<View>(R.id.new_inner_fold_button_layout) as? LinearLayout)?.visibility = View.GONE
        (findViewById<View>(R.id.new_inner_add_attachment_layout) as? LinearLayout)?.requestLayout()
    }

    /**
     * With the keyboard up, the unfolded panel, link banner and settings button hide, and the
     * folded bar and fold button show.
     */
    override fun onSoftKeyboardOpened() {
        (findViewById<View>(R.id.none) as? LinearLayout)?.visibility = View.GONE
        (findViewById<View>(R.id.new_inner_attachment_unfold_layout) as? LinearLayout)?.visibility = View.GONE
        (findViewById<View>(R.id.new_inner_found_new_link_layout) as? RelativeLayout)?.visibility = View.GONE
        (findViewById<View>(R.id.new_inner_setting_button_unfold) as? CardView)?.visibility = View.GONE

        (findViewById<View>(R.id.new_inner_attachment_fold_layout) as? ShadowView)?.visibility = View.VISIBLE
        (findViewById<View>(R.id.new_inner_fold_button_layout) as? LinearLayout)?.visibility = View.VISIBLE
    }

    /**
     * Dispatches picker answers by request code: 0 adds images, 1 saves gallery images, 2 adds a
     * file and 3 sets the video. RESULT_CANCELED is tracked for images and files only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 /* AddImage */ -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Only picked images whose resolved path exists are added, while the tracked
                    // event counts everything picked, skipped ones included.
                    for (uri in Matisse.obtainResult(data)) {
                        val imagePath = InnerUtils.getRealPath(uri, this)
                        if (File(imagePath).exists()) {
                            draftData.images.add(imagePath)
                        }
                    }
                    val eventMap = LinkedHashMap<String, String>()
                    eventMap["image"] = Matisse.obtainResult(data).size.toString()
                    EventTracker.instance.trackEvent(this, "send_image_new_inner", eventMap)
                    (findViewById<View>(R.id.new_inner_images) as? DragGridView)?.setAdapter(ImageListAdapter(this, draftData.images))
                    scrollToSection("image")
                    presenter.getSubmitting().post(canSubmit())
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    EventTracker.instance.trackEvent(this, "cancel_add_image_new_inner", LinkedHashMap())
                }
            }
            1 /* AddGalleryImage */ -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The limit is checked once for the whole pick: with imageCount at 70, a pick
                    // of 5 saves all 5.
                    if (imageCount < 71) {
                        val matisseGallery = Matisse.obtainResult(data)
                        for (uri in matisseGallery) {
                            presenter.saveImageToGallery(this, InnerUtils.getRealPath(uri, this))
                        }
                    } else {
                        toast(getString(R.string.new_inner_gallery_full_tip))
                    }
                }
            }
            2 /* AddAttachment */ -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The file picker library answers the chosen path in "result_file_path"; the
                    // document picker that the file button opens answers a Uri.
                    val filePath = data!!.getStringExtra("result_file_path") ?: InnerUtils.getRealPath(data.data!!, this)
                    val fileName = filePath.split("/").last()
                    val fileExtension = fileName.split(".").last().toUpperCase()
                    val extensionColor = InnerUtils.getFileColor(fileExtension)
                    val fileSizeStr = InnerUtils.getFolderSizeLabel(File(filePath))
                    val newFileInfo = FileData(fileName, filePath, null, fileExtension, extensionColor, fileSizeStr, 0)
                    if (draftData.files.size < 3) {
                        val certInfo = presenter.getSpaceData()?.certInfo
                        // Size limit in MB: 200 when certInfo has type 1 and an expireAt still in
                        // the future, otherwise 20. 200 * 1024 * 1024 = 209,715,200 bytes fits in
                        // Int.
                        val fileCount = if (certInfo != null && certInfo.type == 1) {
                            if (certInfo.expireAt!!.after(Date())) {
                                200
                            } else {
                                20
                            }
                        } else {
                            20
                        }
                        // A file over the limit is rejected with a toast naming the limit in MB;
                        // nothing is added to the draft.
                        if (InnerUtils.calculateSize(File(filePath)) <= fileCount * 1024 * 1024) {
                            EventTracker.instance.trackEvent(this, "send_file_new_inner", LinkedHashMap())
                            draftData.files.add(newFileInfo)
                            (findViewById<View>(R.id.new_inner_file_list_layout) as? FileItemsView)?.setAdapter(
                                FileListAdapter(0, draftData.files, null, fileRemoveListener, itemClickListener, null)
                            )
                            (findViewById<View>(R.id.new_inner_file_list_layout) as? FileItemsView)?.refresh()
                            scrollToSection("file")
                            presenter.getSubmitting().post(true)
                        } else {
                            toast(String.format(getString(R.string.new_inner_add_file_size_limit), fileCount))
                        }
                    } else {
                        toast(String.format(getString(R.string.new_inner_add_file_limit), 3))
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    EventTracker.instance.trackEvent(this, "cancel_file_new_inner", LinkedHashMap())
                }
            }
            3 /* AddVideo */ -> {
                if (resultCode == Activity.RESULT_OK) {
                    val matisseGallery = Matisse.obtainResult(data)
                    // Each picked uri is checked in turn. A valid file within the limit replaces
                    // draftData.video and skips to the next uri with continue; any other gets one
                    // toast.
                    for (uri in matisseGallery) {
                        val realVideo = InnerUtils.getRealPath(uri, this)
                        val message: String
                        if (File(realVideo).exists() && !InnerUtils.isImagePath(realVideo)) {
                            val certInfo = presenter.getSpaceData()?.certInfo
                            // Same rule as for files, but 500 MB for an active type 1 certInfo:
                            // 500 * 1024 * 1024 = 524,288,000 bytes, still within Int, compared
                            // against the Long file length.
                            val removalMaximum = if (certInfo != null && certInfo.type == 1) {
                                if (certInfo.expireAt!!.after(Date())) {
                                    500
                                } else {
                                    20
                                }
                            } else {
                                20
                            }
                            if (File(realVideo).length() <= removalMaximum * 1024 * 1024) {
                                draftData.video = InnerUtils.getVideoData(realVideo)
                                // localUri keeps the picker's uri string, which saveDraft stores
                                // and restoreDraft resolves again.
                                draftData.video!!.localUri = uri.toString()

                                (findViewById<View>(R.id.new_inner_video_layout) as? CardView)?.visibility = View.VISIBLE
                                (findViewById<View>(R.id.new_inner_video_cover) as? ImageView)?.let { InnerUtils.loadImage(it, draftData.video!!.coverBm) }
                                scrollToSection("video")
                                presenter.getSubmitting().post(canSubmit())
                                continue
                            }
                            message = String.format(getString(R.string.new_inner_add_video_size_limit), removalMaximum)
                        } else {
                            message = getString(R.string.new_inner_add_video_select_error)
                        }
                        toast(message)
                    }
                }
            }
        }
    }

    /**
     * For a fresh compose, an empty draft is removed and the screen closes without asking.
     * Otherwise, yes leaves saveOnPause true so onPause stores the draft, and no removes the draft
     * and turns saving off. A re-edit or forward only asks about discarding, since onPause never
     * saves in those modes.
     */
    override fun onBackPressed() {
        if ((intent.getSerializableExtra("reeditInner") == null) && (intent.getBooleanExtra("isForward", false) == false)) {
            if (draftData.content == "" && draftData.images.isEmpty() && draftData.links.isEmpty() && draftData.files.isEmpty() && draftData.video == null && draftData.redPacket == null) {
                presenter.removeDraft()
                setResult(Activity.RESULT_CANCELED)
                finish()
                return
            }
            alert(getString(R.string.save_changes)) {
                yesButton {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                noButton {
                    presenter.removeDraft()
                    saveOnPause = false
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }.show()
        } else {
            alert(getString(R.string.discard_changes)) {
                yesButton {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                noButton {}
            }.show()
        }
    }

    /**
     * The send action is a text view driven by two subscriptions. One enables it whenever the text
     * is not blank. The other sets its colour, enabled state and the click that publishes. Only
     * the submitting subscription attaches a click listener, so with the flag false a tap does
     * nothing even if the text stream enabled the view.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.send_string, menu)
        InnerUtils.setMenuIconColor(menu, Color.WHITE)
        val send = menu.findItem(R.id.send_string)
        val sendView = AnkoContext.create(this).textView {
            text = getString(R.string.new_inner_create)
            textSize = 16f
            horizontalPadding = dip(16)
        }
        send.actionView = sendView

        RxTextView.textChanges(findViewById<TextView>(R.id.new_inner_content)!!).compose(bindToLifecycle()).subscribe {
            sendView.isEnabled = it.isNotBlank()
        }
        presenter.observeSubmitting()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Boolean>())
            .subscribe { enable->
                if (enable) {
                    sendView.run {
                        setTextColor(InnerUtils.colorFromHex("#FFFFFF"))
                        isEnabled = true
                        setOnClickListener {
                            publish()
                        }
                    }
                } else {
                    sendView.run {
                        setTextColor(InnerUtils.colorFromHex("#5E6EC3"))
                        isEnabled = false
                        setOnClickListener(null)
                    }
                }
            }
        // The menu is built again on every resume: it gets what the screen holds now (pictures,
        // a video or a draft may have come while it was not observing).
        presenter.getSubmitting().post(canSubmit())
       return true
    }

    /**
     * Clears the clipboard so a link left there is not offered again. Presenter cleanup runs after
     * the base class's onDestroy.
     */
    override fun onDestroy() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
        super.onDestroy()
        presenter.onCleared()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow follows the same path as the back button, confirmation dialogs
        // included.
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Saves only for a fresh compose, with saveOnPause still true and some content present. The
     * text is read from the EditText, not from draftData.content.
     */
    override fun onPause() {
        super.onPause()
        if ((intent.getSerializableExtra("reeditInner") == null) && (intent.getBooleanExtra("isForward", false) == false) && saveOnPause) {
            if ((((findViewById<View>(R.id.new_inner_content) as? EditText)?.text).toString().trim() != "") || (draftData.images.size != 0) || (draftData.links.size != 0) || (draftData.files.size != 0) || (draftData.video != null) || (draftData.redPacket != null)) {
                saveDraft()
            }
        }
    }

    /**
     * The action bar is set up again on every resume, and the clipboard check runs 200 ms
     * afterwards.
     */
    override fun onResume() {
        super.onResume()
        setSupportActionBar(findViewById(R.id.appbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        Handler().postDelayed(Runnable {
            checkClipboardLink()
        }, 200)
    }
    companion object {
        @JvmStatic fun getDraftData(activity: NewInnerActivity) = activity.draftData
        @JvmStatic fun getPresenter(activity: NewInnerActivity) = activity.presenter
        @JvmStatic fun setupRedPacketOrder(activity: NewInnerActivity) = activity.setupRedPacketOrder()
    }
}
