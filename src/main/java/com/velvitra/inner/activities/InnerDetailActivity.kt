/*
 * Shows one Inner on a detail screen. initViews installs InnerDetailFragment and the layout,
 * caches the header views, subscribes to the Inner stream and wires throttled click handlers. Menu
 * actions reach handleInnerAction through the companion's dispatchInnerAction, which opens block
 * or delete dialogs, starts ReportActivity or passes the action straight to spaceManager. Keyboard
 * changes drive setHeaderShade and resetCommentInput, which switch the status bar colour, header
 * shade and bottomLayout together. setBottomLayout must be called before either of them runs.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.velvitra.inner.activities.base.RxControlSoftActivity
import com.velvitra.inner.fragments.InnerDetailFragment
import com.velvitra.inner.fragments.InnerDetailViewModel
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.alert
import org.jetbrains.anko.find
import org.jetbrains.anko.setContentView
import java.util.concurrent.TimeUnit

/**
 * 用于显示一条 Inner 详情
 */
class InnerDetailActivity : RxControlSoftActivity(), View.OnLayoutChangeListener {

    /**
     * These header views stay null until initViews finds them; private set lets other code read
     * them but only this class assign them.
     */
    var avatarView: CircleImageView? = null
        private set
    var usernameLayout: LinearLayout? = null
        private set
    var dateView: TextView? = null
        private set
    var noticeIconLayout: LinearLayout? = null
        private set

    private var bottomLayout: LinearLayout? = null

    var toolbarLayout: LinearLayout? = null
        private set

    /**
     * Public comment-draft state; resetCommentInput copies commentText into the unfocused preview.
     */
    var replyToId: Long? = null
    var commentText = ""

    val spaceManager = InnerDetailViewModel()

    /**
     * -1 means no item holds comment focus; resetCommentInput puts it back to -1.
     */
    var focusedIndex = -1

    private fun handleInnerAction(inner: Inner, action: Int) {
        // A missing extra gives 0, so the lookups below then run against space 0.
        val spaceId = intent.getLongExtra("spaceId", 0L)

        when (action) {
            // Blocking only happens from the confirmation dialog, which gets the space, the Inner
            // and the action code.
            1 -> { // 屏蔽
                alert(getString(R.string.inner_list_confirm_block_inner_content), getString(R.string.inner_list_confirm_block_inner_title),
                    BlockConfirmDialogInit(this, spaceId, inner, action)).show()
            }
            2 -> { // 删除
                val dialog = AlertDialog.Builder(this)
                dialog.setMessage(R.string.inner_list_confirm_delete_inner_content)

                // The !! throws if spaceManager knows no space for this id.
                val spaceData = spaceManager.getSpace(spaceId)!!
                // The edit-again option is dropped when the space status is -1, or posting is
                // banned and the author is the current member with role 3, or another user's Inner
                // is viewed by a member with a role below 3. For example, a role-2 member viewing
                // someone else's Inner gets an empty list; otherwise the list holds one item.
                val items = if ((spaceData.status == -1) || (spaceData.bannedToPost!! && inner.userId == spaceManager.getSpaceMember(spaceId)!!.userId && spaceManager.getSpaceMember(spaceId)!!.role == 3) || (inner.userId != spaceManager.getSpaceMember(spaceId)!!.userId && spaceManager.getSpaceMember(spaceId)!!.role < 3)) {
                    arrayOf<String>()
                } else {
                    val editWord = getString(R.string.inner_list_delete_inner_edit_again)
                    arrayOf(editWord)
                }
                // Inners of type 5 get no choice list at all, whatever items holds.
                if (inner.type != 5)
                    dialog.setMultiChoiceItems(items, null, ActionItemListener(this, inner))

                dialog.setPositiveButton(getString(R.string.delete), DeleteConfirmListener(this, spaceId, inner, action))
                dialog.setNegativeButton(getString(R.string.cancel), CancelClickListener)
                dialog.show()
            }
            3 -> { // 举报
                val jumpToReport = Intent(this, ReportActivity::class.java)
                jumpToReport.putExtra("innerId", inner.id)
                // This flag starts the report screen as a new task.
                jumpToReport.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(jumpToReport)
            }
            else -> {
                // Any action code other than 1, 2 or 3 goes to spaceManager with no dialog.
                spaceManager.innerAction(spaceId, inner.id, action)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun subscribeInner() {
        // bindToLifecycle ends the subscription with the activity, and observeOn makes the
        // consumer run on the main thread.
        spaceManager.getInnerObservable().compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(InnerLoadConsumer(this))
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        val backButton = find<View>(R.id.inner_detail_quit)
        // throttleFirst passes only the first click in each one-second window, so quick repeat
        // taps fire the handler once.
        RxView.clicks(backButton).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(QuitClickListener(this))

        val headerShadeLayout = find<View>(R.id.inner_detail_header_shade)
        RxView.clicks(headerShadeLayout).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(HeaderShadeClickListener(this))

        val moreButton = find<View>(R.id.inner_detail_more)
        RxView.clicks(moreButton).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(MoreClickListener(this))

        val avatarButton = find<View>(R.id.inner_detail_avatar)
        RxView.clicks(avatarButton).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(AvatarClickListener(this))
    }

    fun scrollToPosition(position: Int) {
        val listView = find<RecyclerView>(R.id.inner_detail_list)
        val listManager = listView.layoutManager as LinearLayoutManager
        // Offset 0 puts the item's top at the list's top. ScrollRunnable runs 50 ms later with the
        // same manager and position.
        listManager.scrollToPositionWithOffset(position, 0)
        Handler().postDelayed(ScrollRunnable(this, listManager, position), 50)
    }

    /**
     * 0 = open
     * 1 = close
     */
    fun toggleKeyboard(mode: Int, editInput: View) {
        // Any mode other than 0 or 1 does nothing.
        when(mode) {
            0 -> {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // toggleSoftInput flips the keyboard's current state, so it does not only open it,
                // and editInput is ignored here.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
            1 -> {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editInput.windowToken, 0)
            }
        }
    }

    fun setBottomLayout(bottom: LinearLayout?) {
        bottomLayout = bottom
    }

    fun setHeaderShade(toShade: Boolean) {
        if (toShade) {
            // Shading uses a translucent status bar and shows both the header shade and
            // bottomLayout. The else branch reverses all three, and both branches throw if
            // setBottomLayout was never given a layout.
            window.statusBarColor = InnerUtils.parseColor("#66000000")
            find<LinearLayout>(R.id.inner_detail_header_shade).visibility = View.VISIBLE
            bottomLayout!!.visibility = View.VISIBLE
        } else {
            window.statusBarColor = InnerUtils.parseColor("#FFFFFFFF")
            find<LinearLayout>(R.id.inner_detail_header_shade).visibility = View.GONE
            bottomLayout!!.visibility = View.GONE
        }
    }

    override fun initViews() {
        // commit() runs the transaction later, after setContentView below has created the frame
        // container.
        supportFragmentManager.beginTransaction().replace(R.id.inner_detail_frame, InnerDetailFragment()).commit()
        InnerDetailActivityUi().setContentView(this)

        avatarView = find<CircleImageView>(R.id.inner_detail_avatar)
        usernameLayout = find<LinearLayout>(R.id.inner_detail_username)
        dateView = find<TextView>(R.id.inner_detail_date)
        noticeIconLayout = find<LinearLayout>(R.id.inner_detail_notice_icon)

        setActivityRootView(findViewById(R.id.inner_detail))
        toolbarLayout = find<LinearLayout>(R.id.inner_detail_toolbar)

        val config = resources.configuration
        val locale = config.locale
        // Reapplies the locale of the current configuration through InnerUtils.
        InnerUtils.setLocale(this, locale)

        subscribeInner()
        bindClickListeners()

        val spaceId = intent.getLongExtra("spaceId", 0L)
        val fromSticky = intent.getBooleanExtra("fromSticky", false)
        // Hiding the more button keeps handleInnerAction, whose delete branch needs a member via
        // !!, out of reach from this screen.
        if (fromSticky || spaceManager.getSpaceMember(spaceId) == null) { // 当前用户已退出之前访问的圈子
            val moreButton = find<RelativeLayout>(R.id.inner_detail_more)
            moreButton.visibility = View.GONE
        }
    }

    override fun resetCommentInput() {
        // The reset happens only when both the gallery and audio buttons are visible; otherwise
        // the focused layout is left as it is.
        if (find<RelativeLayout>(R.id.inner_detail_gallery_button).visibility == View.VISIBLE && find<RelativeLayout>(R.id.inner_detail_audio_button).visibility == View.VISIBLE) {
            setHeaderShade(false)
            find<LinearLayout>(R.id.inner_detail_comment_unfocused_layout).visibility = View.VISIBLE
            find<LinearLayout>(R.id.inner_detail_comment_focused_layout).visibility = View.GONE
            focusedIndex = -1
            find<TextView>(R.id.inner_detail_comment_unfocused_content).text = commentText
        }
    }

    override fun onBackPressed() {
        // Reports cancellation and hides the keyboard with the edit field's window token before
        // finishing.
        setResult(Activity.RESULT_CANCELED)
        toggleKeyboard(1, find<EditText>(R.id.inner_detail_edit))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The listener is added on every resume; this activity is its own OnLayoutChangeListener.
        rootView!!.addOnLayoutChangeListener(this)
    }

    override fun onKeyboardOpened() {
        setHeaderShade(true)
        // The header shade is shown at once, and KeyboardDelayRunnable runs 50 ms later.
        Handler().postDelayed(KeyboardDelayRunnable(this), 50)
    }

    companion object {

        /**
         * This gives code outside the class access to the private handleInnerAction.
         */
        fun dispatchInnerAction(activity: InnerDetailActivity, inner: Inner, action: Int) {
            activity.handleInnerAction(inner, action)
        }
    }
}
