package com.velvitra.inner.activities

import android.content.Intent
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.velvitra.inner.activities.base.RxControlSoftActivity
import com.velvitra.inner.fragments.InnerDetailNewFragment
import com.velvitra.inner.fragments.InnerDetailPresenter
import com.velvitra.inner.fragments.InnerShareFragment
import com.velvitra.xiner.R
import de.hdodenhof.circleimageview.CircleImageView
import org.jetbrains.anko.find
import org.jetbrains.anko.setContentView

/**
 * Shows one inner or article with its comments. The intent names it ("innerId", "spaceId") and
 * says where it was opened from; the detail itself is InnerDetailNewFragment, which shares this
 * activity's presenter.
 */
class InnerDetailNewActivity : RxControlSoftActivity() {

    private val innerDetailVM = InnerDetailPresenter()
    private val ui = InnerDetailActivityUi()

    var avatarView: CircleImageView? = null
        private set
    var userNameLayout: LinearLayout? = null
        private set
    var dateText: TextView? = null
        private set
    var headerLayout: View? = null
        private set
    var titleLayout: View? = null
        private set
    var titleText: TextView? = null
        private set
    var backLayout: View? = null
        private set
    /** The bar under an article; shown unless the article has expired. */
    var bottomLayout: LinearLayout? = null
        private set

    private var bodyShade: LinearLayout? = null
    private var userId = 0L
    private var commentFocused = false
    /** The comment being typed, shown again in the folded comment bar. */
    var commentText = ""
        private set

    fun getInnerDetailVM() = innerDetailVM

    fun setUserId(id: Long) {
        userId = id
    }

    fun setBodyShade(shade: LinearLayout?) {
        bodyShade = shade
    }

    /** While a comment is typed, the body and the bar above it are shaded. */
    fun setCommentFocused(focused: Boolean) {
        commentFocused = focused
        val visibility = if (focused) View.VISIBLE else View.GONE
        bodyShade?.visibility = visibility
        find<View>(R.id.inner_detail_header_shade).visibility = visibility
    }

    fun updateRelatedInnerContent(text: String) {
        commentText = text
    }

    fun isExiting() = isFinishing

    /** Opened by someone outside the inner's space: it can be read, not acted on. */
    fun isReadOnly() = !intent.getBooleanExtra("isJoined", true)

    override fun initView() {
        ui.setContentView(this)
        supportFragmentManager.beginTransaction().replace(R.id.inner_detail_frame, InnerDetailNewFragment()).commit()

        avatarView = find(R.id.inner_detail_avatar)
        userNameLayout = find(R.id.inner_detail_username)
        dateText = find(R.id.inner_detail_date)
        headerLayout = ui.headerLayout
        titleText = ui.titleText
        titleLayout = ui.titleText
        backLayout = ui.backLayout
        bottomLayout = LinearLayout(this)
        setActivityRootView(find(R.id.inner_detail_frame))
        find<View>(R.id.inner_detail_more).setOnClickListener { showMoreMenu() }
        // A tap on the shade over the header, while a comment is typed, puts the keyboard away.
        RxView.clicks(find<View>(R.id.inner_detail_header_shade)).compose(bindToLifecycle()).subscribe(InnerDetailHideKeyboardConsumer(this))
    }

    /** The "…" menu: share the inner, or report it (as the old detail screen's action 3 did). */
    private fun showMoreMenu() {
        val inner = innerDetailVM.inner ?: return
        AlertDialog.Builder(this).setItems(arrayOf(getString(R.string.share), getString(R.string.report))) { _, which ->
            if (which == 0) InnerShareFragment().apply { this.inner = inner; subtitle = innerDetailVM.getSpaceTitle() }.show(supportFragmentManager, "inner_share")
            else startActivity(Intent(this, ReportActivity::class.java).putExtra("innerId", inner.id))
        }.show()
    }

    override fun onSoftKeyboardOpened() {
        setCommentFocused(true)
    }

    override fun onSoftKeyboardClosed() {
        if (commentFocused) setCommentFocused(false)
    }
}
