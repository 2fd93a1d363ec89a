/*
 * Shows one space's post list under a collapsing header built from the space's stored SpaceData,
 * and plays shared-element enter and exit animations when launched with the isExecuteAnim extra.
 * initView reads spaceId from the intent and looks up the data through spaceStore. It then builds
 * the chat badge and fragment container in code and wires the view model's streams to consumer
 * objects that each receive this activity. The options menu, the new-post button and the chat
 * badge re-read the same SpaceData and current member data from spaceStore. animationRunning, set
 * by both animations, blocks back presses, and the exit path delays finish by the same 350 ms the
 * animators run.
 */
package com.velvitra.inner.activities

import android.animation.ObjectAnimator
import android.app.Activity
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.velvitra.inner.activities.base.RxOrientationActivity
import com.velvitra.inner.fragments.InnerFragment
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.util.AnimShareElement
import com.velvitra.inner.util.EventTracker
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.LocaleContextWrapper
import com.velvitra.inner.components.EaseOutBackInterpolator
import com.velvitra.inner.fragments.InnerListViewModel
import com.velvitra.inner.RuntimeSettings
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert
import org.jetbrains.anko.positiveButton
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.findOptional
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class InnerActivity : RxOrientationActivity() {
    /**
     * Set from outside through setJoined; the toolbar's space-profile item opens the detail screen
     * only while this is true.
     */
    private var joined: Boolean = false
    private var toolbar: Toolbar? = null
    private var innerService: Inner? = null
    /**
     * Assigned in initView right after setContentView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var redPacketLayout: RelativeLayout

    companion object

    /**
     * Copied from the isExecuteAnim extra in initView. It chooses between the animated title and
     * cover setup and the static centre-crop cover, and between an animated and an immediate
     * finish on back.
     */
    private var executeAnim = false

    /**
     * Constructed directly by the activity, so its lifetime is this activity's; onDestroy clears
     * it and getSpaceStore hands out this same instance.
     */
    private var spaceStore: InnerListViewModel = InnerListViewModel()

    @SuppressLint("CheckResult")
    private fun subscribeData() {
        spaceStore.observeSpaceData()
        .subscribeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(SpaceInfoConsumer(this))

        spaceStore.observeSpaceDataResult()
        .subscribeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(SpaceToolbarUpdater<Any>(this))

        spaceStore.observeSpaceMemberResult()
        .subscribeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(SpaceNoteConsumer(this))

        spaceStore.observeNewSpaceId()
        .subscribeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(SpaceCountConsumer(this))

        spaceStore.observeNoteBoard()
        .subscribeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(SpaceAlertConsumer(this))
    }


    /**
     * Filled from the launch intent by playEnterAnimation; playExitAnimation walks the same list,
     * so exit animates exactly the views enter registered.
     */
    private var animShareElements: ArrayList<AnimShareElement> = ArrayList()

    /**
     * The extra is read with !!, so a launch with isExecuteAnim true but no animShareElements
     * extra throws. Each element's view gets a SharedElementLayoutListener on its
     * ViewTreeObserver, so its handling runs once layout happens rather than before the views have
     * sizes.
     */
    private fun playEnterAnimation() {
        animShareElements = intent.getParcelableArrayListExtra<AnimShareElement>("animShareElements")!!
        animationRunning = true
        for (element in animShareElements) {
            // Every resId in the list must exist in the inflated layout, otherwise the !! throws.
            val view: View = findViewById(element.getResId())!!
            view.viewTreeObserver.addOnGlobalLayoutListener(
                    SharedElementLayoutListener(this, element, view)
            )

        }

        // container background
        val backgroundAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        // The list background fades in while rising from translationZ -1 to 2 over 350 ms on an
        // ease-out-back curve.
        val backgroundTranslationZ = PropertyValuesHolder.ofFloat("translationZ", -1f, 2f)
        val backgroundView = findOptional<LinearLayout>(R.id.inner_list_shadow)
        val backgroundAnimator = ObjectAnimator.ofPropertyValuesHolder(
                backgroundView, backgroundAlpha, backgroundTranslationZ)
        InnerUtils.applyInterpolator(backgroundAnimator, EaseOutBackInterpolator())
        backgroundAnimator.setDuration(350).start()

        // gradient mask
        val backgroundGradientAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        // The gradient over the cover fades out from 1 to 0 with the default interpolator.
        val backgroundGradientView = findOptional<View>(R.id.space_cover_image_gradient)
        ObjectAnimator.ofPropertyValuesHolder(
                backgroundGradientView, backgroundGradientAlpha).setDuration(350).start()

        // Clears the flag after 350 ms, matching the animator durations, so back presses are
        // ignored while the enter animation plays.
        Handler().postDelayed({
            animationRunning = false
        }, 350)
    }

    /**
     * Read by onBackPressed; true while either animation plays.
     */
    private var animationRunning = false

    /**
     * The toolbar title is blanked and the standalone space_title view is shown. The title text
     * therefore sits on a view that the loop below can move when space_title is among the
     * elements.
     */
    private fun playExitAnimation() {
        animationRunning = true
        findOptional<CollapsingToolbarLayout>(R.id.inner_list_collapsing_layout)?.setTitle(" ")
        findOptional<TextView>(R.id.space_title)?.visibility = View.VISIBLE


        spaceStore.resetSpaceAlpha()

        for (element in animShareElements) {
            val view: View = findViewById(element.getResId())!!
            // Current window position of the view; the element holds the position and size
            // recorded at launch, and the translations below are the difference between the two.
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]

            // The cover scales from 2x back to 1x around a pivot at the recorded horizontal centre
            // less 20dp and the vertical centre. Its translationY starts and ends at the same
            // value: with y=300 and height=200, the value is 200 throughout, so the cover is held
            // at that offset while it shrinks.
            if (element.getResId() == R.id.space_cover_image) {
                val translationY = PropertyValuesHolder.ofFloat("translationY", (element.getY() - element.getHeight() / 2).toFloat(), (element.getY() - element.getHeight() / 2).toFloat())

                val scaleX = PropertyValuesHolder.ofFloat("scaleX", 2f, 1f)
                val scaleY = PropertyValuesHolder.ofFloat("scaleY", 2f, 1f)

                view.pivotX = (element.getX() + element.getWidth() / 2 - dip(20)).toFloat()
                view.pivotY = (element.getY() + element.getHeight() / 2).toFloat()
                var animator = ObjectAnimator.ofPropertyValuesHolder(
                        view, translationY, scaleX, scaleY
                )
                InnerUtils.applyInterpolator(animator, EaseOutBackInterpolator())
                animator.setDuration(350).start()

            } else {
                // Example: element x=100 and current left=40 give translationX from 0 to 60,
                // landing the view on the recorded spot.
                val translationX = PropertyValuesHolder.ofFloat("translationX", 0f, (element.getX() - left).toFloat())
                val translationY = PropertyValuesHolder.ofFloat("translationY", 0f, (element.getY() - top).toFloat())

                // Scales toward the recorded size. A recorded width of 200 against a current width
                // of 800 ends at scaleX 0.25.
                val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1f * element.getWidth() / view.getWidth())
                val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1f * element.getHeight() / view.getHeight())

                val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f)
                var animator: ObjectAnimator
                // The list item and bottom bar sink below other views, from translationZ 1 to -2,
                // and fade out through 0.3 to 0. The title keeps full alpha, and every other
                // element fades only to 0.5.
                if (element.getResId() == R.id.space_item || element.getResId() == R.id.space_bottom) {
                    val translationZ = PropertyValuesHolder.ofFloat("translationZ", 1f, -2f)
                    val fragmentAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0.3f, 0f)

                    animator = ObjectAnimator.ofPropertyValuesHolder(
                            view, translationX, translationY, translationZ, scaleX, scaleY, fragmentAlpha
                    )

                } else if (element.getResId() == R.id.space_title) {

                    animator = ObjectAnimator.ofPropertyValuesHolder(
                            view, translationX, translationY, scaleX, scaleY
                    )

                } else {
                    animator = ObjectAnimator.ofPropertyValuesHolder(
                            view, translationX, translationY, scaleX, scaleY, alpha
                    )
                }

                InnerUtils.applyInterpolator(animator, EaseOutBackInterpolator())
                animator.setDuration(350).start()
            }


        }

        // container background
        val backgroundAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        // The background fades out and drops from translationZ 1 to 0, and the gradient fades back
        // in, undoing the enter animation.
        val backgroundTranslationZ = PropertyValuesHolder.ofFloat("translationZ", 1f, 0f)
        val backgroundView = findOptional<LinearLayout>(R.id.inner_list_shadow)
        val backgroundAnimator = ObjectAnimator.ofPropertyValuesHolder(
                backgroundView, backgroundAlpha, backgroundTranslationZ)
        backgroundAnimator.setDuration(350).start()

        // gradient mask
        val backgroundGradientAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        val backgroundGradientView = findOptional<View>(R.id.space_cover_image_gradient)
        ObjectAnimator.ofPropertyValuesHolder(
                backgroundGradientView, backgroundGradientAlpha).setDuration(350).start()
    }

    /**
     * Writes the count into the badge TextView. It then measures and lays out the badge layout at
     * its unspecified natural size, since it is never shown in place, and renders its drawing
     * cache into a bitmap. That bitmap becomes the icon of the first menu item. This needs
     * onCreateOptionsMenu to have run and the content layout to have been built, or the !! calls
     * throw.
     */
    fun updateChatBadge(chatCount: Int) {
        findOptional<TextView>(R.id.inner_list_chat_icon_with_count_text)?.text = chatCount.toString()

        val badgeLayout = findOptional<RelativeLayout>(R.id.inner_list_chat_icon_with_count)
        badgeLayout?.apply {
            isDrawingCacheEnabled = true
            measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, measuredWidth, measuredHeight)
            buildDrawingCache(true)
        }
        val bitmap: Bitmap = Bitmap.createBitmap(badgeLayout?.drawingCache!!)
        menu!!.getItem(0).icon = BitmapDrawable(bitmap)
    }

    /**
     * Assigned in onCreateOptionsMenu and null until then; updateChatBadge and onNewPostClicked
     * dereference it.
     */
    private var menu: Menu? = null

    /**
     * Time in milliseconds of the last toolbar click that was accepted.
     */
    private var lastClickTime = 0L

    fun setInnerService(innerService: Inner?) {
        this.innerService = innerService
    }

    fun setJoined(joined: Boolean) {
        this.joined = joined
    }

    /**
     * Wraps the base context before the activity uses it, so resources resolve through
     * LocaleContextWrapper.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context))
    }

    /**
     * Stored and returned through setPendingCount and getPendingCount.
     */
    private var pendingCount = 0

    fun setPendingCount(count: Int) {
        this.pendingCount = count
    }

    /**
     * The window is made to lay out fullscreen and stable with an opaque black navigation bar.
     * setContentView must come before any find or findOptional call, since those look up views in
     * the inflated layout.
     */
    override fun initView() {
        c.f.a.b.a(this, 0)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.navigationBarColor = Color.BLACK
        executeAnim = intent.getBooleanExtra("isExecuteAnim", false)
        setContentView(R.layout.inner_list_activity)
        redPacketLayout = find(R.id.inner_red_packet_layout)

        RuntimeSettings.INSTANCE.setCrashReporting(false)

        // A missing extra gives space id 0.
        spaceStore.setSpaceId(intent.getLongExtra("spaceId", 0))

        val data: SpaceData? = spaceStore.getSpaceDataFromDb(spaceStore.getSpaceId()!!)

        // On an animated launch the title goes to the standalone title view and the animated cover
        // stays visible for the shared-element motion. Otherwise the centre-crop cover is shown,
        // loaded and used in its place.
        if (executeAnim) {
            findOptional<TextView>(R.id.space_title)?.text = data?.title

        } else {
            findOptional<ImageView>(R.id.space_cover_center_corp_image_view)?.visibility = View.VISIBLE
            findOptional<ImageView>(R.id.space_cover_image)?.visibility = View.GONE
            findOptional<ImageView>(R.id.space_cover_center_corp_image_view)?.let {
                InnerUtils.loadImage(it, data?.cover)
            }
        }


        // With no stored data, no layout, menu wiring or subscriptions are set up; only the dialog
        // is shown.
        if (data == null) {
            (alert(getString(R.string.space_profile_not_exist)) {
                positiveButton(android.R.string.ok) {
                    finish()
                }
            }.show() as AlertDialog).setCancelable(false)
        }
        else {
            // Builds the content in code. It holds a 132dp badge template, kept invisible here,
            // with a chat icon and a red rounded count bubble that updateChatBadge renders into
            // the menu icon. It also holds the inner_frame container that receives InnerFragment.
            val contentLayout = with(AnkoContext.create(this)) {
                verticalLayout {
                    id = R.id.space_item

                    relativeLayout {

                        relativeLayout {
                            id = R.id.inner_list_chat_icon_with_count
                            visibility = View.INVISIBLE
                            imageView {
                                imageResource = R.drawable.ic_chat
                            }.lparams {
                                height = dip(76)
                                width = dip(84)
                                alignParentBottom()
                                bottomMargin = dip(28)
                            }

                            relativeLayout {
                                cardView {
                                    radius = dip(32).toFloat()
                                    setCardBackgroundColor(InnerUtils.parseColor("#F43530"))
                                    linearLayout {
                                        textView {
                                            id = R.id.inner_list_chat_icon_with_count_text
                                            text = "0"
                                            textSize = 48f
                                            textColor = InnerUtils.parseColor("#FFFFFF")
                                        }.lparams {
                                            horizontalMargin = dip(20)
                                            topMargin = dip(-4)
                                        }
                                    }.lparams {
                                        width = wrapContent
                                        height = matchParent
                                    }
                                }.lparams {
                                    centerInParent()
                                    width = wrapContent
                                    height = dip(64)
                                }
                            }.lparams {
                                height = dip(64)
                                width = dip(96)
                                bottomMargin = dip(28)
                                alignParentRight()
                            }

                        }.lparams {
                            height = dip(132)
                            width = dip(132)
                        }

                        verticalLayout {
                            verticalLayout {
                                frameLayout {
                                    id = R.id.inner_frame
                                }.lparams {
                                    width = matchParent
                                    horizontalMargin = dip(8)
                                    weight = 1f
                                }
                                backgroundColor = Color.TRANSPARENT
                            }
                        }.lparams {
                            width = matchParent
                        }
                        backgroundColor = Color.TRANSPARENT

                    }.lparams {
                        width = matchParent
                    }

                    InnerUtils.bindAction(this) { }
                    backgroundColor = Color.TRANSPARENT
                }
            }

            findOptional<CoordinatorLayout>(R.id.inner_list_coordinator_layout)?.addView(contentLayout)
            // Below the collapsing header (which the list's scrolling collapses), not over it.
            (contentLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()

            // The toolbar must become the support action bar before the menu is created, so the
            // menu callbacks act on it.
            toolbar = findViewById<View>(R.id.inner_list_toolbar) as Toolbar
            setSupportActionBar(toolbar)
            // inner_frame exists only because contentLayout was added to the coordinator just
            // above.
            supportFragmentManager.beginTransaction().replace(R.id.inner_frame, InnerFragment()).commit()

            // Allows a two-line title. It stays blank on an animated launch because the standalone
            // title view carries the text.
            findOptional<CollapsingToolbarLayout>(R.id.inner_list_collapsing_layout)?.apply {

                setMaxLines(2)
                title =
                        if (executeAnim) " "
                        else data.title
                setCollapsedTitleTextColor(Color.WHITE)
                setExpandedTitleColor(Color.WHITE)
            }

            findOptional<ImageView>(R.id.space_cover_image_view)?.let {
                // The cropped cover is preferred; an empty cropCoverUrl falls back to the full
                // cover.
                InnerUtils.loadImage(it,
                        if (data.cropCoverUrl != "") data.cropCoverUrl else data.cover
                )
            }

            val gradientLayout = findOptional<LinearLayout>(R.id.inner_list_gradient_background)
            // mainColor must be six-digit #RRGGBB for the prefixed alpha to form #AARRGGBB. For
            // example, "#3366CC" gives "#003366CC" to "#FF3366CC", a transparent-to-opaque
            // gradient; a null color becomes black.
            val mainColor = data.mainColor ?: "#000000"
            val startColor = "#00" + mainColor.removePrefix("#")
            val endColor = "#FF" + mainColor.removePrefix("#")

            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(InnerUtils.parseColor(startColor), InnerUtils.parseColor(endColor))).run {
                cornerRadius = 0f
                gradientLayout?.backgroundDrawable = this
            }

            // 背景顏色處理
            findOptional<LinearLayout>(R.id.inner_list_main_color_background)?.apply {
                backgroundColor = InnerUtils.parseColor(mainColor)
            }


            // Started only now, after the layout exists, so findViewById finds every element view.
            if(executeAnim) playEnterAnimation()

            subscribeData()
            // Called after subscribeData, so member results arriving from this load already have
            // subscribers.
            spaceStore.loadSpaceMember()
        }

    }

    fun getSpaceStore(): InnerListViewModel {
        return spaceStore
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK, which the publish screens set, is a successful post. The spinner is posted so
        // it appears after the current layout pass.
        if (resultCode == Activity.RESULT_OK) {
            findOptional<SwipeRefreshLayout>(R.id.inner_refresh)?.apply { post { isRefreshing = true } }
            toast(getString(R.string.post_success))
            spaceStore.refreshInner()
        }
    }

    /**
     * Presses are ignored while an animation runs. After an animated launch, the exit animation
     * plays and finish waits 350 ms; animationRunning stays true meanwhile, so repeated presses do
     * nothing. Without animation, the result is set to 0 and the activity finishes at once.
     */
    override fun onBackPressed() {
        if (animationRunning) return

        if(executeAnim) {
            playExitAnimation()
            Handler().postDelayed({ finish() }, 350)
        } else {
            setResult(0)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Stored before anything else, because updateChatBadge below reads this.menu.
        this.menu = menu
        menuInflater.inflate(R.menu.inner_toolbar, menu)
        val data = spaceStore.getSpaceDataFromDb(spaceStore.getSpaceId()!!)
        val spaceMemberData: SpaceMemberData? = spaceStore.getCurrentMemberData()

        // Menu item index 1 is hidden when the space status is -1.
        if (data!!.status == -1) {
            menu.getItem(1).isVisible = false
        }

        if (spaceMemberData != null) {
            // Also hidden when posting is banned and the member's role is 3; bannedToPost must be
            // non-null or the !! throws.
            if (data.bannedToPost!! && spaceMemberData.role == 3) {
                menu.getItem(1).isVisible = false
            }
        }

        // The badge is drawn only for a positive unread note count; zero leaves the default icon.
        if (data.unreadNoteCnt!! > 0) {
            updateChatBadge(data.unreadNoteCnt!!)
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Debounce: a click within 1000 ms of the last accepted one returns false and does not move
     * lastClickTime. For example, a click accepted at 10,000 ms makes one at 10,600 ignored and
     * one at 11,050 accepted.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val currentClickTime = Calendar.getInstance().timeInMillis
        if (currentClickTime - lastClickTime < 1000) {
            return false
        }
        lastClickTime = currentClickTime
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.toolbar_chat -> {
                InnerUtils.checkAndRun(this, OpenChatAction(this), false)
            }
            R.id.toolbar_new_inner -> {
                onNewPostClicked()
            }
            // Re-reads spaceId from the launch intent; the local intent variable shadows the
            // activity's own intent from here on.
            R.id.toolbar_space_profile -> {
                if (joined) {
                    EventTracker.instance.trackEvent(this, "open_spaceDetail", LinkedHashMap())
                    val spaceId = intent.getLongExtra("spaceId", 0)
                    val intent = Intent(this, SpaceDetailActivity::class.java)
                    intent.putExtra("isJoined", true)
                    intent.putExtra("spaceId", spaceId)
                    startActivity(intent)
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        intent.getLongExtra("spaceId", 0)
    }

    override fun onDestroy() {
        // Because the activity constructs spaceStore itself, it calls onCleared itself when
        // destroyed.
        super.onDestroy()
        spaceStore.onCleared()
    }

    fun getMenu(): Menu? {
        return menu
    }

    fun getToolbar(): Toolbar? {
        return toolbar
    }

    fun getPendingCount(): Int {
        return pendingCount
    }

    /**
     * When posting is banned and the role is 3, item index 1 is hidden and nothing starts.
     * Otherwise NewPostAction runs through checkAndRun, whatever the role. The blocked branch
     * needs the menu to exist.
     */
    public fun onNewPostClicked() {
        val data = spaceStore.getSpaceDataFromDb(spaceStore.getSpaceId()!!)
        val spaceMemberData: SpaceMemberData? = spaceStore.getCurrentMemberData()

        if (data!!.bannedToPost!!) {
            if (spaceMemberData?.role == 3) {
                menu!!.getItem(1).isVisible = false
                return
            }
        }
        InnerUtils.checkAndRun(this, NewPostAction(this), false)
    }

    /**
     * Members with role 3 open the detail screen for their own userId under the admin title.
     * Everyone else, including when no member data is loaded yet, opens the note board list.
     */
    fun openNoteBoard() {
        val spaceId = intent.getLongExtra("spaceId", 0)
        val spaceMemberData: SpaceMemberData? = spaceStore.getCurrentMemberData()

        if (spaceMemberData != null && spaceMemberData.role == 3) {
            val it = Intent(this, NoteBoardDetailActivity::class.java)
            it.putExtra("title", getString(R.string.space_admin_member_title))
            it.putExtra("userId", spaceMemberData.userId)
            it.putExtra("spaceId", spaceId)
            startActivity(it)

        } else {
            val it = Intent(this, NoteBoardListActivity::class.java)
            it.putExtra("spaceId", spaceId)
            startActivity(it)
        }
    }
}
