/*
 * Shows a space's members, its admins or a transfer list as a grid of avatars, choosing which by
 * the "type" extra on the host activity's intent. onActivityCreated subscribes to the repository's
 * streams and then starts loading. For "member" and "admin", each stream emission goes to
 * renderMembers, which stores the list in the repository, puts the emitted count in the activity
 * title and appends a grid built from the repository's current members. On page zero,
 * renderMembers first clears the container. Pull-to-refresh fetches the same list again, and
 * scrolling to the end fetches more, guarded by member_loading so only one scroll-triggered fetch
 * starts at a time.
 */
package com.velvitra.inner.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.support.v4.widget.SwipeRefreshLayout
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.velvitra.inner.activities.SpaceMembersActivity
import com.velvitra.inner.activities.UserProfileActivity
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.UserNameText
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.components.support.RxFragment
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.sdk25.coroutines.onScrollChange
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class SpaceMemberFragment : RxFragment() {
    /**
     * Set to true by the scroll handler just before it fetches, and overwritten by every value
     * from the repository's loading stream, so a new scroll fetch can start only after that stream
     * reports false.
     */
    private var member_loading: Boolean = false
    private val repository = SpaceMemberRepository()

    private fun subscribeData() {
        // Only "member" and "admin" get an update stream; any other type is the transfer list,
        // which loadMembers renders directly.
        val type = activity!!.intent.getStringExtra("type")
        if (type == "member") {
            // Emissions are moved to the main thread because renderMembers changes views, and
            // bindToLifecycle ends the subscription with the fragment's lifecycle; the pair's
            // first item is the list and its second is the count shown in the title.
            repository.memberUpdates()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle<Pair<List<SpaceMemberData>, Int>>())
                    .subscribe { renderMembers(it.first, it.second) }
        }
        if (type == "admin") {
            repository.adminUpdates().observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle<Pair<List<SpaceMemberData>, Int>>())
                    .subscribe { renderMembers(it.first, it.second) }
        }
        // The loading stream is subscribed for every type, not just the paged ones.
        repository.loadingStates().observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle<Boolean>()).subscribe { member_loading = it }
    }

    // Grid of member avatars with name and role, five per row
    private fun buildMemberGrid(): View {
        // The grid reads the repository's current members rather than taking a list, so
        // renderMembers must call updateMembers before building it.
        val list_out = repository.currentMembers()
        // The non-null assertion throws if the fragment has no context when a grid is built.
        val ui = AnkoContext.create(this@SpaceMemberFragment.context!!)
        return ui.verticalLayout {
            gridLayout {
                // Cells wrap into rows of five, so 12 members give rows of 5, 5 and 2.
                this.columnCount = 5
                list_out.forEach {
                    val userData = it
                    verticalLayout {
                        relativeLayout {
                            ankoView({ ctx -> CircleImageView(ctx) }, theme = 0) {
                                InnerUtils.fillAvatar(this, InnerUtils.getAvatarResCircle(userData.avatar, userData.status))
                            }.lparams {
                                width = dip(50)
                                height = dip(50)
                            }
                        }.lparams {
                            width = dip(50)
                            height = dip(50)
                            // Each cell is 70dp wide: the 50dp avatar plus 10dp on each side, so a
                            // full row takes 350dp.
                            leftMargin = dip(10f)
                            rightMargin = dip(10f)
                            topMargin = dip(InnerUtils.hRate(ui.owner, 10))
                            gravity = Gravity.CENTER
                        }
                        verticalLayout {
                            linearLayout {
                                // The name label gets its text from asUserTitle, built from the
                                // member's title and status.
                                InnerUtils.setUserName(this, UserNameText(this.context, 0, InnerUtils.asUserTitle(userData.title, userData.status, context), 12f, InnerUtils.colorOf("#FF777777"), null, 1, TextUtils.TruncateAt.END, null))
                            }.lparams {
                                width = matchParent
                                gravity = Gravity.CENTER
                            }
                        }.lparams {
                            width = dip(50)
                            leftMargin = dip(10f)
                            rightMargin = dip(10f)
                            topMargin = dip(InnerUtils.hRate(ui.owner, 2))
                            gravity = Gravity.CENTER
                        }
                        verticalLayout {
                            this.textView {
                                // Role 1 shows the creator label and role 2 the admin label, both
                                // in parentheses; role 3 shows a single space, and any other role
                                // shows nothing.
                                val text = when (userData.role) {
                                    1 -> "(${getString(R.string.space_member_creator)})"
                                    2 -> "(${getString(R.string.space_member_admin)})"
                                    3 -> " "
                                    else -> ""
                                }
                                // Creator and admin labels are light grey; "#768196" has no alpha
                                // part, so parseColor reads it as opaque.
                                val color = when (userData.role) {
                                    1 -> "#FFCCCCCC"
                                    2 -> "#FFCCCCCC"
                                    3 -> "#768196"
                                    else -> "#768196"
                                }
                                this.text = text
                                textSize = 9f
                                textColor = Color.parseColor(color)
                                singleLine = true
                                ellipsize = TextUtils.TruncateAt.END
                            }.lparams {
                                width = matchParent
                                gravity = Gravity.CENTER
                            }
                        }.lparams {
                            width = dip(50)
                            leftMargin = dip(10f)
                            rightMargin = dip(10f)
                            bottomMargin = dip(InnerUtils.hRate(ui.owner, 1))
                            gravity = Gravity.CENTER
                        }
                        // The whole cell opens the user's profile in this space.
                        onClick {
                            // ui.owner, the fragment, is the context for the intent; the profile
                            // receives both the user id and the space id of this member.
                            val intent = Intent(ui.owner, UserProfileActivity::class.java)
                            intent.putExtra("userId", userData.userId)
                            intent.putExtra("spaceId", userData.spaceId)
                            startActivity(intent)
                        }
                    }
                }
            }.lparams {
                width = matchParent
                // With fewer than five members, the grid aligns to the start with a 10dp margin
                // instead of centring. For example, 3 members sit on the left.
                if (list_out.size < 5) {
                    gravity = Gravity.START
                    leftMargin = dip(10f)
                } else {
                    gravity = Gravity.CENTER
                }
                height = wrapContent
            }
        }
    }

    /**
     * page is used only as the number in parentheses in the title, for example "(12)".
     */
    private fun renderMembers(list: List<SpaceMemberData>, page: Int) {
        repository.updateMembers(list)
        val type = activity!!.intent.getStringExtra("type")
        // Any type other than "admin" or "member" gets the transfer title. The cast throws if the
        // host is not a SpaceMembersActivity.
        if (type == "admin") {
            (activity as SpaceMembersActivity).titleView()!!.text = "${getString(R.string.space_admin_member_title)}(${page})"
        } else if (type == "member") {
            (activity as SpaceMembersActivity).titleView()!!.text = "${getString(R.string.space_member_title)}(${page})"
        } else {
            (activity as SpaceMembersActivity).titleView()!!.text = "${getString(R.string.space_profile_transfer_title)}(${page})"
        }
        // When the repository is on page zero, the container is emptied first, so a refresh or
        // first load replaces the content. On later pages, another grid is appended below the
        // existing ones.
        if (repository.currentPage() == 0) {
            (view?.findViewById<View>(R.id.space_member_layout) as? LinearLayout)?.apply { this.removeAllViews() }
        }
        (view?.findViewById<View>(R.id.space_member_layout) as? LinearLayout)?.apply {
            this.addView(buildMemberGrid())
        }
        // The empty message appears only when page zero comes back empty; an empty later page
        // leaves the existing grids visible.
        if (repository.currentPage() == 0 && list.isEmpty()) {
            (view?.findViewById<View>(R.id.space_member_layout) as? LinearLayout)?.apply { this.visibility = View.GONE }
            (view?.findViewById<View>(R.id.space_member_empty) as? LinearLayout)?.apply { this.visibility = View.VISIBLE }
        } else {
            (view?.findViewById<View>(R.id.space_member_layout) as? LinearLayout)?.apply { this.visibility = View.VISIBLE }
            (view?.findViewById<View>(R.id.space_member_empty) as? LinearLayout)?.apply { this.visibility = View.GONE }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The result of super is discarded because the whole view is built with Anko; the ids set
        // here are what renderMembers and loadMembers look up.
        return UI {
            swipeRefreshLayout {
                id = R.id.space_member_refresh
                scrollView {
                    id = R.id.space_member_scrollview
                    verticalLayout {
                        linearLayout {
                            id = R.id.space_member_layout
                            orientation = LinearLayout.VERTICAL
                        }.lparams(width = matchParent)
                        // Both containers start visible until the first renderMembers call hides
                        // one of them.
                        linearLayout {
                            id = R.id.space_member_empty
                            orientation = LinearLayout.VERTICAL
                            textView(R.string.first_space_empty) {
                                textColor = Color.parseColor("#FF999999")
                                textSize = 13f
                            }.lparams(width = matchParent)
                        }.lparams(width = matchParent)
                    }
                }
            }
        }.view
    }

    private fun loadMembers() {
        // spaceId falls back to 0 when the extra is missing.
        val spaceId = activity!!.intent.getLongExtra("spaceId", 0L)
        val type = activity!!.intent.getStringExtra("type")
        if (type == "member") {
            repository.fetchMembers(spaceId)
        } else if (type == "admin") {
            repository.fetchAdmins(spaceId)
        } else {
            // The transfer list is returned directly instead of through a stream, so it is
            // rendered here, with its size as the title count.
            val list_out = repository.transferMembers(spaceId)
            renderMembers(list_out, list_out.size)
        }
        // The cast needs the view to exist, which holds here because onActivityCreated runs after
        // onCreateView.
        val refresh = view?.findViewById<View>(R.id.space_member_refresh) as SwipeRefreshLayout
        refresh.refreshes().compose(this.bindToLifecycle<Unit>()).subscribe {
            if (type == "member") {
                repository.fetchMembers(spaceId)
            } else if (type == "admin") {
                repository.fetchAdmins(spaceId)
            } else {
                val list_out = repository.transferMembers(spaceId)
                renderMembers(list_out, list_out.size)
            }
            // The spinner is stopped as soon as the fetch is started, not when its data arrives.
            refresh.isRefreshing = false
        }
        val scrollView = view?.findViewById<View>(R.id.space_member_scrollview) as? ScrollView
        // Loads the next page once the list is scrolled to its end
        scrollView?.onScrollChange { v, _, scrollY, _, _ ->
            val scroll = v as? ScrollView ?: return@onScrollChange
            val content = scroll.getChildAt(0) ?: return@onScrollChange
            // The end is reached when the visible bottom meets the content height. For example,
            // scrollY 1200 plus height 800 reaches content 2000, so a fetch starts. Setting the
            // flag at once stops later scroll events from starting another fetch until the loading
            // stream resets it.
            if (!member_loading && scrollY + scroll.height >= content.measuredHeight) {
                member_loading = true
                if (type == "member") {
                    repository.fetchMembers(spaceId)
                } else if (type == "admin") {
                    repository.fetchAdmins(spaceId)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subscribing comes first so that results of the fetch started in loadMembers already have
        // a subscriber when they are emitted.
        subscribeData()
        loadMembers()
    }
}
