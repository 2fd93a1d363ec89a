/*
 * Shows one user's profile screen: cover, avatar, name, signature, description, the alias the user
 * has in a space, and drawers listing that user's spaces and collections. initView builds the
 * layout, wires the click streams and repository observers, binds any user data the repository
 * already holds, and only then starts the space-member and profile fetches. Every repository
 * stream is moved to the main thread and tied to the activity lifecycle. User-data emissions rerun
 * bindUserProfile, and list emissions rebuild the matching drawer from scratch. The spaceId extra
 * is read from the intent again at each use rather than kept in a field.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.support.v4.widget.NestedScrollView
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.jakewharton.rxbinding2.support.v4.widget.RxNestedScrollView
import com.jakewharton.rxbinding2.view.RxView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.components.LinkMovement
import com.velvitra.inner.components.circleShadowView
import com.velvitra.inner.components.roundedImageView
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.services.UserData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.InnerUtils.onNoDoubleClick
import com.velvitra.xiner.R

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class UserProfileActivity : RxNormalActivity() {
    /**
     * Created with the activity as its argument when the activity is constructed, so it exists
     * before initView runs; every fetch, observer and cached read in this class goes through it.
     */
    val repository: ProfileRepository = ProfileRepository(this)

    /**
     * Fetches the membership for the intent's space. When the fetch emits on the main thread, the
     * profile is rebound from the repository's cached user data and the member record for the
     * intent's space and user. If no user data is cached yet, this callback draws nothing; the
     * observeUserData subscription in observeRepository also calls bindUserProfile.
     */
    private fun loadSpaceMemberData() {
        // Defaults to 1 when the intent carries no spaceId extra.
        val spaceId = intent.getLongExtra("spaceId", 1)
        repository.fetchSpaceMember(spaceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                val userData = repository.getUserData()
                if (userData != null) {
                    bindUserProfile(userData, repository.getSpaceMember(spaceId, intent.getLongExtra("userId", 0L)))
                }
            }
    }

    /**
     * Writes each profile field from data into its view, with placeholders for missing values.
     * Each call overwrites text, images and visibility, so it can run again and again: from
     * initView with cached data, after the space-member fetch, and on each user-data emission.
     * Views are found by id with as? casts, so a view that is missing or of another type is
     * skipped silently.
     */
    private fun bindUserProfile(data: UserData, spaceMemberData: SpaceMemberData?) {
        // A present cover is loaded through a URI built from it and the user's status; without a
        // cover the bundled default cover is shown.
        if (data.cover != null) {
            (findViewById<View>(R.id.user_profile_cover) as? ImageView)?.apply {
                InnerUtils.loadRefreshImage(this, InnerUtils.buildStatusUri(Uri.parse(data.cover), data.status))
            }
        } else {
            // 默认背景
            (findViewById<View>(R.id.user_profile_cover) as? ImageView)?.apply {
                InnerUtils.loadImage(this, R.drawable.default_cover)
            }
        }

        // Chosen once and used both for the shown image and for the full-screen transition, so a
        // tap opens the same picture. A null or empty avatar and status -1 both fall back to the
        // resource URI of the bundled default avatar.
        val profileAvatar: String?
        if (data.avatar == null || data.avatar == "" || data.status == -1) {
            profileAvatar = InnerUtils.getResourceUri(R.drawable.default_avatar, resources).toString()
        } else {
            profileAvatar = data.avatar
        }

        // set avatar image
        (findViewById<View>(R.id.user_profile_avatar) as? CircleImageView)?.apply {
            InnerUtils.loadAvatarImage(this, profileAvatar)
        }

        // avatar image click : for image full screen show
        (findViewById<View>(R.id.user_profile_avatar) as? CircleImageView)?.run {
            // The lambda captures the profileAvatar of this call, so the handler attached during a
            // rebind uses that call's value.
            onNoDoubleClick {
                profileAvatarTransition(this@UserProfileActivity, profileAvatar)
            }
        }

        // set user name
        (findViewById<View>(R.id.user_profile_username) as? TextView)?.apply {
            // The same name goes into the body and into the header title, which the scroll handler
            // in bindClickListeners shows past 188dp.
            text = data.userName
        }

        (findViewById<View>(R.id.user_profile_title) as? TextView)?.apply {
            text = data.userName
        }

        // set signature
        if (data.signature.isNullOrEmpty()) {
            (findViewById<View>(R.id.user_profile_signature) as? TextView)?.apply {
                // A null or empty signature shows the label followed by a dash.
                text = "${getString(R.string.personal_signature)}: -"
            }
        } else {
            (findViewById<View>(R.id.user_profile_signature) as? TextView)?.apply {
                text = "${getString(R.string.personal_signature)}: ${data.signature}"
            }
        }

        // set description
        (findViewById<View>(R.id.user_profile_description) as? TextView)?.apply {
            // There are three outcomes: the placeholder string for a null or empty description,
            // the full text for up to 120 code points, and a cut spannable for longer text.
            text = if (data.description.isNullOrEmpty()) {
                getString(R.string.personal_introduction_placeholder)
            } else {
                // A description of more than 120 code points is cut to 120 code points with
                // subEmojiString and gets an ellipsis and a "more" link.
                if (data.description!!.codePointCount(0, data.description!!.length) > 120) {
                    val blue = InnerUtils.colorFromHex("#66C2B9")
                    val foregroundColorSpan = ForegroundColorSpan(blue)
                    // Receives the whole UserData, not the cut text.
                    val userDescriptionSpan = UserDescriptionSpan(this@UserProfileActivity, data)

                    // For a 150 code point description, innerText is the first 120 code points, an
                    // ellipsis, a space and the more string. codePointCount counts a
                    // surrogate-pair emoji as one, so the 120 limit is in characters as seen, not
                    // in UTF-16 units.
                    val innerText = "${InnerUtils.subEmojiString(data.description!!, 0, 120) }… ${getString(R.string.more)}"
                    val ssb = SpannableString(innerText)
                    // Both spans cover the trailing characters, counted back from the end by the
                    // length of the appended R.string.more text.
                    ssb.setSpan(foregroundColorSpan, ssb.length - getString(R.string.more).length, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // If the more string has length n, both spans run from ssb.length - n to
                    // ssb.length; SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start of
                    // that range would join the span.
                    ssb.setSpan(userDescriptionSpan, ssb.length - getString(R.string.more).length, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    (this@UserProfileActivity.findViewById<View>(R.id.user_profile_description) as? TextView)?.movementMethod = LinkMovement()
                    // The spannable becomes the TextView's text as the value of the if; the
                    // movement method set just above is assigned only on this long-description
                    // path.
                    ssb
                } else {
                    // The elvis fallback only satisfies the type, because the null case was
                    // already taken by the first branch.
                    data.description ?: ""
                }
            }
        }


        // base description in space
        if (spaceMemberData?.alias != null && spaceMemberData.alias != ""){
            // set alias in space
            (findViewById<View>(R.id.user_profile_base) as? TextView)?.apply {
                // The !! is covered by the null check in the condition. The line shows only for a
                // non-null, non-empty alias; otherwise it is hidden, so a rebind after the alias
                // is cleared removes it.
                text = "${getString(R.string.inner_detail_alias_in_space)}: ${spaceMemberData.alias!!}"
            }

            (findViewById<View>(R.id.user_profile_base) as? TextView)?.apply {
                visibility = View.VISIBLE
            }
        } else {
            (findViewById<View>(R.id.user_profile_base) as? TextView)?.apply {
                visibility = View.GONE
            }
        }

        // This block runs after all fields above are set. For status -1 it overwrites the name,
        // signature and description written earlier and hides the alias line; moved higher, the
        // normal values would be written over it.
        if (data.status == -1) {
            (findViewById<View>(R.id.user_profile_username) as? TextView)?.apply {
                text = getString(R.string.settings_account_canceled)
            }

            (findViewById<View>(R.id.user_profile_signature) as? TextView)?.apply {
                text = "${getString(R.string.personal_signature)}: -"
            }

            (findViewById<View>(R.id.user_profile_base) as? TextView)?.apply {
                visibility = View.GONE
            }

            (findViewById<View>(R.id.user_profile_description) as? TextView)?.apply {
                text = " -"
            }

            // 隐藏按钮
            val spaceId = intent.getLongExtra("spaceId", 1)
            // getSpaceRole gives a number that is compared with 3. Only at that value is the more
            // button hidden, undoing the VISIBLE that initView may have set. The space id defaults
            // to 1 here.
            val userData = repository.getSpaceRole(spaceId)
            if (userData == 3) {
                (findViewById<View>(R.id.user_profile_more) as? LinearLayout)?.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * The order matters. The content view must exist before bindClickListeners and
     * observeRepository look up views with find, and all observers are subscribed before the fetch
     * calls at the end.
     */
    override fun initView() {
        // When isGoBack is set, back is triggered at once; the rest of this method still runs
        // afterwards.
        if (intent.getBooleanExtra("isGoBack", false)) {
            onBackPressed()
        }

        c.f.a.b_2.a(this, 0)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // Clears translucent navigation and lets the layout draw under the status bar while
        // keeping stable insets.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE


        val userId = intent.getLongExtra("userId",1)
        // Handed to the repository before any data call in this method.
        repository.setUserId(userId)

        val userData = UserData()
        // The layout is built from an empty UserData; real values reach the views only through
        // bindUserProfile.
        UserProfileUi(userData).setContentView(this)

        bindClickListeners()
        observeRepository()


        // Whatever user data the repository already holds, possibly null; when null, the immediate
        // bind below is skipped.
        val userProfile = repository.getUserData()

        // 获取群组关系
        val spaceId = intent.getLongExtra("spaceId", 0L)
        val userCreatorId = intent.getLongExtra("userId", 0L)
        val spaceMemberData = repository.getSpaceMember(spaceId, userCreatorId)


        // 非本人
        if (repository.getCurrentUserId() != userCreatorId) {
            (findViewById<View>(R.id.user_profile_more) as? LinearLayout)?.apply {
                visibility = View.VISIBLE
            }
        }

        // Admiring needs hasAdmire first. canAdmire false only shows a toast. With both true and
        // another user's profile, the admire button shows, and hasAdmireAutoPush also calls
        // repository.admire() at once, without a tap.
        val hasAdmire = intent.getBooleanExtra("hasAdmire", false)
        if (hasAdmire) {
            val canAdmire = intent.getBooleanExtra("canAdmire", false)
            if (canAdmire) {
                if (repository.getCurrentUserId() != userCreatorId ) {
                    (findViewById<View>(R.id.user_profile_admire) as? LinearLayout)?.apply {
                        visibility = View.VISIBLE
                    }

                    if (intent.getBooleanExtra("hasAdmireAutoPush", false)) {
                        repository.admire()
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.admire_can_not_admire), Toast.LENGTH_SHORT).show()
            }
        }

        if (userProfile != null) {
            // Fills the screen from cached data before any fetch started below has completed.
            bindUserProfile(userProfile, spaceMemberData)
        }

        loadSpaceMemberData()

        // Called last, after every observer in observeRepository is subscribed; its return value
        // is not used here.
        repository.fetchUserProfile()
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners(){
        // throttleWithTimeout emits a click only once a full second has passed with no further
        // click, so a burst of taps becomes one, delivered a second after the last tap. It emits
        // on RxJava's computation scheduler, which is why this stream adds observeOn to return to
        // the main thread.
        RxView.clicks(find<View>(R.id.user_profile_quit))
            .compose(bindToLifecycle())
            .throttleWithTimeout(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { super.onBackPressed() }

        RxView.clicks(find<View>(R.id.user_profile_admire))
            .compose(bindToLifecycle())
            .throttleWithTimeout(1, TimeUnit.SECONDS)
            .subscribe {
                repository.admire()
            }

        // The more button refetches the space member first. UserSettingActivity opens only when
        // the response has code 0 and data true, and gets the space id and the repository's user
        // id.
        RxView.clicks(find<View>(R.id.user_profile_more))
            .compose(bindToLifecycle())
            .throttleWithTimeout(1, TimeUnit.SECONDS)
            .subscribe {
                val spaceId = intent.getLongExtra("spaceId", 1)
                // The member is stored once fetched; its settings then open on it.
                repository.fetchSpaceMember(spaceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe { if (it.code == 0 && it.data == true) startActivity<UserSettingActivity>("spaceId" to spaceId, "userId" to repository.getUserId()) }
            }

        RxView.clicks(find<View>(R.id.user_profile_collections))
            .compose(bindToLifecycle())
            .throttleWithTimeout(1, TimeUnit.SECONDS)
            .subscribe(UserProfileCollectionsOpener<Any>(this))

        RxView.clicks(find<View>(R.id.user_profile_spaces))
            .compose(bindToLifecycle())
            .throttleWithTimeout(1, TimeUnit.SECONDS)
            .subscribe { startActivity<UserSpacesActivity>("userId" to repository.getUserId()) }

        // Each scroll event compares scrollY with 188dp. Past it, the header title and divider
        // show; at or below it, they hide. On a density 3 screen, for example, the threshold is
        // 564 px.
        RxNestedScrollView.scrollChangeEvents(find<NestedScrollView>(R.id.user_profile_scroll_view))
            .compose(bindToLifecycle())
            .subscribe {
                if (it.scrollY() > dip(188)) {
                    findViewById<TextView>(R.id.user_profile_title)?.apply { visibility = View.VISIBLE }
                    findViewById<View>(R.id.user_profile_header_line)?.apply { visibility = View.VISIBLE }
                } else {
                    findViewById<TextView>(R.id.user_profile_title)?.apply { visibility = View.GONE }
                    findViewById<View>(R.id.user_profile_header_line)?.apply { visibility = View.GONE }
                }
            }
    }


    @SuppressLint("CheckResult")
    private fun observeRepository() {
        // Subscribes to six repository streams, each moved to the main thread and tied to the
        // lifecycle.
        repository.observeUserData()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                // Each user-data emission rebinds with the member record for the spaceId and
                // userId extras, both defaulting to 0 here.
                bindUserProfile(it, repository.getSpaceMember(intent.getLongExtra("spaceId", 0L), intent.getLongExtra("userId", 0L)))
            }

        repository.observeSpaces()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { list ->
                (findViewById<View>(R.id.user_profile_spaces_list) as? LinearLayout)?.apply {
                    // Clearing first leaves a single drawer: each emission replaces the built view
                    // instead of appending to it.
                    removeAllViews()
                    addView(buildSpacesView(list))
                }
            }

        repository.observeCollections()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { list ->
                (findViewById<View>(R.id.user_profile_collections_list) as? LinearLayout)?.apply {
                    removeAllViews()
                    addView(buildCollectionsView(list))
                }
            }

        repository.observeFollowStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { result ->
                findViewById<RelativeLayout>(R.id.user_profile_follow_toastbox)?.apply {
                    // Any follow result shows the toast box.
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.user_profile_follow_text)?.apply {
                    // Result 2 selects the follow strings and the outline bookmark icon; any other
                    // value selects the other strings and the bookmarked icon.
                    text = if (result == 2)
                        getString(R.string.personal_follow) else getString(R.string.inner_follow_status_over)
                }
                findViewById<TextView>(R.id.user_profile_follow_button)?.apply {
                    text = if (result == 2)
                        getString(R.string.inner_detail_navi_follow_title) else getString(R.string.inner_detail_navi_not_follow)
                }
                findViewById<ImageView>(R.id.user_profile_follow_button_icon)?.apply {
                    setImageResource(if (result == 2)
                        R.drawable.ic_bookmark_outline else R.drawable.ic_bookmarked)
                }

                // A Handler made on the main thread posts to the main looper, so the box hides
                // 3000 ms after each result. If a second result comes within that time, the box
                // shows again, but the first hide still runs at its own time.
                Handler().postDelayed({
                    findViewById<RelativeLayout>(R.id.user_profile_follow_toastbox)?.apply {
                        visibility = View.GONE
                    }
                }, 3000)
            }

        repository.observeProfileCount()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { result ->
                findViewById<View>(R.id.user_profile_collections)?.apply {
                    // A zero count hides the matching entry button; any other count shows it.
                    visibility = if(result.collectionCount == 0) View.GONE else View.VISIBLE
                }
                findViewById<View>(R.id.user_profile_spaces)?.apply {
                    visibility = if(result.followCount == 0) View.GONE else View.VISIBLE
                }
            }

        repository.observeAdmire()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { result ->
                if (result.isSuccess) {
                    findViewById<LinearLayout>(R.id.user_profile_admire)?.apply {
                        isClickable = false
                        isEnabled = false
                    }
                }
            }

    }

    /**
     * 构建收藏底部内容
     */
    private fun buildCollectionsView(list: List<CollectionData>): View {
        // 用户收藏内容抽屉
        return AnkoContext.create(this).verticalLayout {
            // A two-column grid holding at most 10 cards, built new for each observeCollections
            // emission.
            gridLayout {
                columnCount = 2
                for (i in 0 until list.size) {
                    // 最多显示10项
                    if (i > 9) break
                    // 卡片背景
                    circleShadowView {
                        // All four corners get an 8dp radius; the shadow insets are 4dp on the
                        // sides and 6dp at top and bottom.
                        setRadius(dip(8).toFloat(), dip(8).toFloat(), dip(8).toFloat(), dip(8).toFloat())
                        shadowRadius = dip(8)
                        setShadowColor(InnerUtils.colorFromHex("#1A000000"))
                        setShadowInsets(dip(4), dip(6), dip(4), dip(6))

                        // 收藏数据项点击处理
                        onNoDoubleClick {
                            // Each card's handler gets the card view, its own index i and the
                            // whole list.
                            CollectionStartCoroutine(this@circleShadowView, i, this@UserProfileActivity, list).run()
                        }

                        // item布局
                        verticalLayout {
                            backgroundResource = R.drawable.background_collection_item

                            // 封面
                            relativeLayout {
                                // 封面
                                linearLayout {
                                    roundedImageView {
                                        setCornerRadius(dip(8).toFloat(), dip(8).toFloat(), 0f, 0f)
                                        scaleType = ImageView.ScaleType.CENTER_CROP

                                        // The cover fills the whole 166 by 170 dp area, cropped to
                                        // the center.
                                        InnerUtils.loadImage(this, list[i].coverUrl)
                                    }.lparams {
                                        width = matchParent
                                        height = matchParent
                                    }
                                }.lparams {
                                    width = matchParent
                                    height = matchParent
                                }

                                // 渐变背景+文章数
                                linearLayout {
                                    backgroundResource = R.drawable.background_collection_gradient

                                    // 文章数
                                    textView {
                                        // collection_article_unit is a format string filled with
                                        // articleCount.
                                        text = String.format(context.getString(R.string.collection_article_unit), list[i].articleCount)
                                        textSize = 12f
                                        textColor = InnerUtils.colorFromHex("#FFFFFF")
                                    }.lparams {
                                        topMargin = dip(18)
                                        leftMargin = dip(16)
                                    }
                                }.lparams {
                                    height = dip(42)
                                    width = matchParent
                                    alignParentBottom()
                                }
                            }.lparams {
                                // The card stacks three parts: a 170dp cover, a 58dp title row and
                                // a 30dp stats row.
                                width = dip(166)
                                height = dip(170)
                            }

                            // 标题
                            linearLayout {
                                // collection title
                                textView {
                                    text = list[i].title
                                    textColor = InnerUtils.colorFromHex("#333333")
                                    textSize = 15f
                                    maxLines = 2
                                    ellipsize = TextUtils.TruncateAt.END

                                    typeface = AppTypefaces.boldTypeface
                                }.lparams {
                                    margin = dip(10)
                                    gravity = Gravity.CENTER
                                }
                            }.lparams {
                                width = matchParent
                                height = dip(58)
                            }

                            // 评分+统计信息
                            linearLayout {
                                // collection point info
                                if (list[i].point == "0.0") {
                                    // no score yet
                                    textView {
                                        text = getString(R.string.collection_comment_no_score)

                                        textSize = 12f
                                        textColor = InnerUtils.colorFromHex("#CCCCCC")
                                    }.lparams {
                                        leftMargin = dip(10)
                                        gravity = Gravity.CENTER
                                        weight = 1f
                                    }
                                } else {
                                    // for collection has score
                                    linearLayout {
                                        // calculate half star
                                        val leftPoint = Math.ceil(list[i].point.toDouble())
                                        val halfPoint = leftPoint / 2.0
                                        val leftIntPoint = Math.ceil(list[i].point.toDouble()).toInt()

                                        // score number
                                        textView {
                                            text = list[i].point

                                            textSize = 14f
                                            textColor = InnerUtils.colorFromHex("#FF9F34")
                                        }.lparams {
                                            rightMargin = dip(4)
                                            gravity = Gravity.CENTER
                                        }

                                        // starList
                                        for (j in 1..5) {
                                            imageView {
                                                when {
                                                    j <= halfPoint -> setImageResource(R.drawable.ic_star_full)
                                                    j > halfPoint && j <= (halfPoint + 1) && (leftIntPoint % 2 != 0) -> setImageResource(R.drawable.ic_star_half)
                                                    else -> setImageResource(R.drawable.ic_star_empty)
                                                }
                                            }.lparams {
                                                rightMargin = dip(4)
                                                height = dip(10)
                                                width = dip(10)
                                                gravity = Gravity.CENTER
                                            }
                                        }
                                    }.lparams {
                                        leftMargin = dip(10)
                                        gravity = Gravity.CENTER
                                        weight = 1f
                                    }
                                }


                                // 游览统计
                                linearLayout {
                                    imageView {
                                        setImageResource(R.drawable.ic_browse)
                                    }.lparams {
                                        height = dip(10)
                                        width = dip(13)
                                        gravity = Gravity.CENTER
                                    }

                                    textView {
                                        // viewCount is shown through formatLargeNumber, not as a
                                        // raw number.
                                        text = InnerUtils.formatLargeNumber(list[i].viewCount)

                                        textSize = 12f
                                        textColor = InnerUtils.colorFromHex("#AAAAAA")
                                    }.lparams {
                                        leftMargin = dip(3)
                                        rightMargin = dip(10)
                                        gravity = Gravity.CENTER
                                    }
                                }.lparams {
                                    height = dip(30)
                                    gravity = Gravity.CENTER
                                }

                            }

                            // Applied to the card's verticalLayout, this fixes each card at 166 by
                            // 260 dp.
                            lparams {
                                width = dip(166)
                                height = dip(260)
                            }
                        }
                    }.lparams {
                        // item 样式
                        width = wrapContent
                    }
                }
            }.lparams {
                width = wrapContent
                // A single card gets a 12dp left margin instead of center gravity; with zero or
                // several cards the grid is centered.
                if (list.size != 1) {
                    gravity = Gravity.CENTER
                } else {
                    leftMargin = dip(12)
                }
            }

            lparams {
                width = matchParent
                gravity = Gravity.CENTER
            }
        }
    }

    /**
     * 构建群组底部内容
     */
    private fun buildSpacesView(list: List<SpaceData>): View {

        // 用户关注群组抽屉
        return AnkoContext.create(this).verticalLayout {
            // Up to five space cards, one per row, built new for each observeSpaces emission.
            for (i in 0 until list.size) {
                // 最多显示5项
                if (i > 4) break
                // 群组背景
                circleShadowView {
                    setRadius(dip(8).toFloat(), dip(8).toFloat(), dip(8).toFloat(), dip(8).toFloat())
                    shadowRadius = dip(8)
                    setShadowColor(InnerUtils.colorFromHex("#1A000000"))
                    // The shadow insets here are 6dp on all sides, unlike the 4 and 6 dp of the
                    // collection cards.
                    setShadowInsets(dip(6), dip(6), dip(6), dip(6))

                    // 数据项点击处理
                    onNoDoubleClick {
                        // Each card's handler gets the card view, its index i and the whole list.
                        SpaceOpenCoroutine(this@circleShadowView, i, this@UserProfileActivity, list).run()
                    }

                    // 数据项布局
                    verticalLayout {
                        backgroundResource = R.drawable.background_collection_item
                        // 群组封面
                        frameLayout {
                            imageView {
                                scaleType = ImageView.ScaleType.CENTER_CROP
                                InnerUtils.loadImage(this, list[i].cover)
                            }

                            relativeLayout {
                                // 渐变背景+标题
                                verticalLayout {
                                    backgroundResource = R.drawable.space_list_background_gradient
                                    // 标题 认证
                                    relativeLayout {
                                        imageView {
                                            // Every card's certification icon gets this same id
                                            // and starts hidden; nothing in this method makes it
                                            // visible.
                                            id = R.id.space_cert_tag
                                            visibility = View.GONE
                                            setImageResource(R.drawable.ic_enterprise_verification)
                                        }.lparams {
                                            width = dip(16)
                                            height = dip(16)
                                            leftMargin = dip(14)
                                            topMargin = dip(18)
                                        }

                                        // 标题
                                        textView {
                                            text = list[i].title
                                            typeface = AppTypefaces.boldTypeface
                                            textSize = 17f
                                            maxLines = 2
                                            val maxWidth = InnerUtils.scaleWidth(this.context, 230)
                                            // The scaleWidth result is passed through dip, so
                                            // maxWidth is set in pixels.
                                            this.maxWidth = dip(maxWidth)
                                            ellipsize = TextUtils.TruncateAt.END
                                            textColor = InnerUtils.colorFromHex("#FFFFFFFF")
                                        }.lparams {
                                            leftMargin = dip(14)
                                            topMargin = dip(14)
                                        }
                                    }
                                    // An empty view with weight 1 takes the height left in the
                                    // 100dp gradient block, which keeps the title row at its top.
                                    view().lparams {
                                        weight = 1f
                                    }
                                }.lparams {
                                    width = matchParent
                                    height = dip(100)
                                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                }

                            }

                        }

                        // item 样式
                        lparams {
                            // Each space card is fixed at 332 by 170 dp, wider than the 166dp
                            // collection cards.
                            width = dip(332)
                            height = dip(170)
                        }
                    }
                }.lparams {
                    width = wrapContent
                    gravity = Gravity.CENTER
                }
            }

            lparams {
                width = matchParent
                gravity = Gravity.CENTER
            }
        }
    }
}
