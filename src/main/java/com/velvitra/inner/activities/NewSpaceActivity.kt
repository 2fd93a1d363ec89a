/*
 * Builds the create-space screen: a row of preset cover cards, a cover preview, title and
 * description fields, post and join-approval toggles, and a Create label in the toolbar. initView
 * builds the layout and shows the first cover. Only then does it wire clicks and view-model
 * streams, because those bindings look up views that the layout must already hold. The chosen
 * cover is tracked by selectedIndex and by each item's isSelect flag. selectCover and
 * clearSelection redraw a card by removing it and re-adding it at the same child index, so the
 * container's children must stay in the same order as spaceCovers. A custom cover comes back from
 * the cropper through onActivityResult and clears any preset highlight.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.support.v7.widget.SwitchCompat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.services.SpaceCoverData
import com.velvitra.inner.util.CommonConst
import com.velvitra.inner.util.colorOf
import com.velvitra.inner.util.loadImage
import com.velvitra.inner.util.loadResource
import com.velvitra.inner.util.scaleHeight
import com.velvitra.inner.util.scaleWidth
import com.velvitra.inner.util.tintMenuIcons
import com.velvitra.inner.util.toLocalPath
import com.velvitra.xiner.R

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.noButton
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.yesButton

class NewSpaceActivity : RxReturnableActivity() {

    /**
     * Cover list from the view model. It is null until initView runs, and every later use asserts
     * it non-null.
     */
    private var spaceCovers: MutableList<SpaceCoverData>? = null

    /**
     * Create label placed in the toolbar by onCreateOptionsMenu. It is null before the menu
     * exists, so writes to it go through safe calls.
     */
    private var titleView: TextView? = null

    private var language = "en"

    /**
     * Index of the highlighted preset card, or -1 when none is highlighted. It starts at 0 to
     * match the first cover shown in initView.
     */
    private var selectedIndex = 0

    val viewModel = NewSpaceViewModel()

    private val bind = bindToLifecycle<Any>()

    /**
     * Set to "Preset_" plus an index in selectCover, or to "customize" once a cropped image is
     * accepted.
     */
    private var selectedPreset = "Preset_1"

    override fun initView() {

        language = resources.configuration.locale.language

        // The cast lets selectCover flip isSelect on the same items the cards are drawn from.
        spaceCovers = viewModel.getSpaceCovers() as MutableList<SpaceCoverData>

        NewSpaceLayout(spaceCovers!!, language, this).setContentView(this)

        val coverView = findViewById<View>(R.id.cover_image) as? ImageView

        // With an empty list no cover URL is set and the preview keeps whatever the layout gives
        // it.
        if (spaceCovers!!.size > 0) {

            viewModel.setCoverUrl((spaceCovers as List<SpaceCoverData>)[0].imageUrl)
            coverView?.loadImage((spaceCovers as List<SpaceCoverData>)[0].image)
        }

        viewModel.initData()

        bindClicks()
        bindViewModel()
    }

    companion object {
        /**
         * Returns null if called before onCreateOptionsMenu has run.
         */
        @JvmStatic fun getSubmitView(activity: NewSpaceActivity): TextView? = activity.titleView
    }

    private fun bindViewModel() {

        viewModel.enabledChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Boolean>()).subscribe(NewSpaceThemeConsumer<Boolean>(this))

        viewModel.saveResults()
                .compose(bind).subscribe { result ->
                    titleView?.isEnabled = result == CommonConst.INNER_SAVE_RESULT_OK
                    title = when (result) {
                        CommonConst.INNER_SAVE_RESULT_FAIL -> "Create Failed, Try Again"
                        CommonConst.INNER_SAVE_RESULT_PROCESS -> "Creating"
                        CommonConst.INNER_SAVE_RESULT_OK -> getString(R.string.create)
                        CommonConst.INNER_SAVE_RESULT_OVER -> getString(R.string.title_new_space)
                        else -> getString(R.string.create)
                    }

                    // The OVER result resets the title and then closes the screen.
                    if (result.equals(CommonConst.INNER_SAVE_RESULT_OVER)) {
                        finish()
                    }
                }

        viewModel.stateChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bind)
                .subscribe { v ->
                }
        // A non-null cover result goes to the cropper with request code 5, which onActivityResult
        // reads back. A null result shows a failure toast.
        viewModel.coverResults().observeOn(AndroidSchedulers.mainThread()).compose(bind).subscribe { result ->
            if (result != null) {

                ImageCropperActivity.start(this, this, result.toString(), 5)

            } else {
                this.toast(getString(R.string.cover_failed))
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun bindClicks() {

        val none = find<View>(com.aliyun.player.R.id.none)
        // throttleFirst drops repeat taps within one second, so a quick double tap does not select
        // cover 0 and then deselect it.
        RxView.clicks(none).compose(bind).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            selectCover(0)
        }

        val normal = find<View>(com.aliyun.player.R.id.normal)
        // This button has no throttle, so a second tap on it deselects cover 1 again.
        RxView.clicks(normal).compose(bind).subscribe {
            selectCover(1)

        }

        val post = find<View>(R.id.new_space_post_switch)
        RxView.clicks(post).compose(bind).subscribe {
            // The click is delivered after the switch toggles, so isChecked already holds the new
            // state.
            viewModel.setPostEnabled((post as android.widget.CompoundButton).isChecked)
        }

        val joinRadio = find<View>(R.id.new_space_join_radio)
        RxView.clicks(joinRadio).compose(bind).subscribe {
            // Falls back to true if the view is not a RadioButton.
            viewModel.setJoinApproval((joinRadio as? RadioButton)?.isChecked ?: true)
        }

        val editText = find<TextView>(R.id.new_space_title)
        // textChanges emits the current text on subscribe, so the view model starts with the
        // field's initial value, and the counter its length.
        RxTextView.textChanges(editText).compose(bindToLifecycle<CharSequence>()).subscribe(TitleCountConsumer<Any>(this))

        val editDescription = find<TextView>(com.horcrux.svg.R.id.notification_main_column)
        // The description is sent to the view model on every change, including the initial value
        // emitted on subscribe.
        RxTextView.textChanges(editDescription).compose(bind).subscribe { content ->
            viewModel.setDescription(content.toString())
        }

    }

    /**
     * Builds one cover card. An unselected card gets a translucent black filter and an empty
     * centered label. A selected card gets a check icon at the bottom right and an overlay
     * background. The size is scaled by the owner and then converted to dip.
     */
    fun createCoverView(spaceCover: SpaceCoverData): View {
        return with(AnkoContext.create(this)) {
            cardView {

                radius = dip(4).toFloat()

                relativeLayout {

                    imageView {

                        scaleType = ImageView.ScaleType.CENTER_CROP

                        loadImage(spaceCover.image)

                        if (spaceCover.isSelect.not()) {
                            setColorFilter(colorOf("#66000000"))
                        }
                    }

                    if (spaceCover.isSelect) {
                        // 当前封面被选中
                        imageView {
                            imageResource = R.drawable.ic_select
                        }.lparams {
                            height = dip(18)
                            width = dip(18)
                            bottomMargin = dip(5)
                            rightMargin = dip(8)
                            alignParentBottom()
                            alignParentRight()
                        }

                        view {
                            backgroundResource = R.drawable.background_image
                        }.lparams {
                            width = matchParent
                            height = matchParent
                        }
                    } else {

                        textView {
                            text = ""
                            textColor = colorOf("#FFFFFFFF")
                            textSize = 10f
                        }.lparams {
                            centerVertically()
                            centerHorizontally()
                        }
                    }

                    onClick {
                        // indexOf compares with equals, so if two covers are equal a tap selects
                        // the first match.
                        selectCover(spaceCovers!!.indexOf(spaceCover))
                    }
                }.lparams {
                    width = dip(owner.scaleWidth(110))
                    height = dip(owner.scaleHeight(55))
                    horizontalMargin = dip(3f)
                    verticalMargin = dip(3f)
                }
            }
        }
    }

    /**
     * Moves the highlight to index, or removes it when index is already highlighted. Example: with
     * selectedIndex 2, selectCover(4) redraws card 2 as unselected, flips card 4 to selected,
     * loads its image and sets its URL. Calling selectCover(4) again redraws card 4 as unselected,
     * sets selectedIndex to -1 and restores the default cover with an empty URL. In both cases the
     * custom cover URL is cleared.
     */
    fun selectCover(index: Int) {

        // Redraws the currently highlighted card as unselected before handling the new index.
        if (selectedIndex != -1) {

            selectedPreset = "Preset_" + index.toString()

            (findViewById<View>(com.horcrux.svg.R.id.notification_background) as? LinearLayout)?.removeViewAt(selectedIndex)

            val item = spaceCovers!![selectedIndex]

            item.isSelect = false

            (findViewById<View>(com.horcrux.svg.R.id.notification_background) as? LinearLayout)?.addView(createCoverView(item), selectedIndex)
        }

        if (selectedIndex != index) {
            // 选中事件
            (findViewById<View>(com.horcrux.svg.R.id.notification_background) as? LinearLayout)?.removeViewAt(index)

            val item = spaceCovers!![index]

            // This flips the flag rather than setting it, so the result depends on the item being
            // unselected at this point.
            item.isSelect = item.isSelect.not()

            (findViewById<View>(com.horcrux.svg.R.id.notification_background) as? LinearLayout)?.addView(createCoverView(item), index)

            selectedIndex = index

            (findViewById<View>(R.id.cover_image) as? ImageView)?.loadImage(item.image)

            viewModel.setCoverUrl(item.imageUrl)
        } else {
            // 去选中事件
            selectedIndex = -1

            (findViewById<View>(R.id.cover_image) as? ImageView)?.loadResource(R.drawable.space_default_cover)

            // An empty URL tells the view model that no preset cover is chosen.
            viewModel.setCoverUrl("")

        }

        viewModel.setCustomCoverUrl("")
    }

    /**
     * Removes the highlight without touching the preview image or the cover URL. It is called
     * after a custom cover is accepted.
     */
    fun clearSelection() {
        if (selectedIndex == -1) return

        (findViewById<View>(com.horcrux.svg.R.id.notification_background) as? LinearLayout)?.removeViewAt(selectedIndex)

        val item = spaceCovers!![selectedIndex]

        item.isSelect = false

        (findViewById<View>(com.horcrux.svg.R.id.notification_background) as? LinearLayout)?.addView(createCoverView(item), selectedIndex)

        selectedIndex = -1
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.new_space, menu)

        tintMenuIcons(menu, Color.parseColor("#333333"))

        val iconMenu = menu.findItem(R.id.done)
        // The menu item shows this text label as its action view instead of an icon.
        val createView = TextView(this).apply {
            text = getString(R.string.create)
            textSize = 15f
            layoutParams = LinearLayout.LayoutParams(this@NewSpaceActivity.dip(48), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(this@NewSpaceActivity.dip(18), 0, 0, 0)
            }
            textColor = colorOf("#FFB9F0EA")
        }
        iconMenu.actionView = createView

        titleView = iconMenu.actionView as TextView

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Home routes to onBackPressed, so the toolbar back arrow also asks for confirmation.
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Takes the first URI from the returned data and sends it to the cropper with
                    // request code 2.
                    val uri = c.q.a.a_2.a(data)[0]

                    ImageCropperActivity.start(this, this, uri.toString(), 2)
                }
            }

            5 -> {
                // A result code of 1 from the cropper carries the image URI in the imageUri extra.
                // data is asserted non-null here.
                if (resultCode == 1) {

                    val image = data!!.getStringExtra("imageUri")

                    val imageUri = Uri.parse(image)

                    // The URI is resolved to a local file path before it is stored as the custom
                    // cover.
                    val savedPath = imageUri.toLocalPath(this)

                    viewModel.setCustomCoverPath(savedPath)

                    selectedPreset = "customize"

                    clearSelection()
                }
            }
            else -> {

            }
        }
    }

    override fun onBackPressed() {

        // Leaving asks for confirmation first. Only Yes runs the default back handling, while No
        // just closes the dialog.
        alert(getString(R.string.discard_changes)) {
            yesButton {
                super.onBackPressed()
            }
            noButton { }
        }.show()
    }
}
