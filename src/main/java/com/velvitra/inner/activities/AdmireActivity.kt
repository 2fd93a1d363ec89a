/*
 * Shows a paged list of admire records with a total count and quit and tab buttons. initView lays
 * out the screen, starts the first load and the count request, and finds the RecyclerView. The
 * presenter's results then arrive in setupAdapter for a fresh list or in addRecordsToAdapter for
 * later pages. Pages hold 15 records, and a full page stores its last id with the presenter as the
 * cursor that loadData uses for the next page.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.WindowManager
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.components.AdmireRecordAdapter
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.services.AdmireRecordData
import com.velvitra.xiner.R
import java.util.concurrent.TimeUnit

class AdmireActivity: RxNormalActivity() {
    val presenter = AdmirePresenter()

    var recordList: RecyclerView? = null

    private var language = "en"

    /**
     * This field defaults to 1 and is kept apart from the "role" extra, which initView and
     * setupAdapter read into locals.
     */
    var role: Int = 1

    companion object Launcher {
        fun start(context: Context, spaceId: Long, innerId: Long, role: Int) {
            val intent = Intent(context, AdmireActivity::class.java)
            intent.apply {
                putExtra("spaceId", spaceId)
                putExtra("innerId", innerId)
                putExtra("role", role)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Appends a later page. Both this and setupAdapter need initView to have set recordList, since
     * they dereference it with !!. A short page leaves the cursor as it was, so 8 records add to
     * the count without moving it.
     */
    fun addRecordsToAdapter(innerList: List<AdmireRecordData>) {
        if (innerList.isNotEmpty()) {
            presenter.updateRecordCount(innerList.size)
        }

        if (innerList.size == 15) { // This is a full page
            presenter.updateLastRecordId(innerList[14].id)
        }

        (recordList!!.adapter as AdmireRecordAdapter).apply {
            addData(innerList as MutableList<AdmireRecordData>)
            notifyDataSetChanged()
        }
    }

    /**
     * Builds a new adapter for the first page, clearing existing scroll listeners first so that
     * only one load-more listener stays attached.
     */
    fun setupAdapter(innerList: MutableList<AdmireRecordData>) {
        val role = intent.getIntExtra("role", 0)

        if (innerList.isNotEmpty()) {
            presenter.updateRecordCount(innerList.size)
        }

        if (innerList.size == 15) { // This is a full page
            presenter.updateLastRecordId(innerList[14].id)
        }

        val adapter = AdmireRecordAdapter(this, role, this.role)
        adapter.addData(innerList)

        recordList!!.apply {
            clearOnScrollListeners()
            addOnScrollListener(LoadMoreScrollListener(loadMoreListener))
            setAdapter(adapter)
        }

        adapter.notifyDataSetChanged()
    }

    private val loadMoreListener: () -> Unit = AdmireLoadMoreAction(this)

    @SuppressLint("CheckResult")
    private fun loadAdmireCount() {
        presenter.admireCount().a(e.a.a.b.b_2.a()).a(bindToLifecycle())
                .b(AdmireCountObserver(this))
    }


    @SuppressLint("CheckResult")
    private fun bindButtonClick() {
        val backButton = findViewById<View>(R.id.admire_quit)
        c.g.a.c.b_2.a(backButton).a(bindToLifecycle())
                .a(1, TimeUnit.SECONDS)
                .b(QuitClickListener(this))
        val backButton2 = findViewById<View>(R.id.admire_quit_normal_member)
        c.g.a.c.b_2.a(backButton2).a(bindToLifecycle())
                .a(1, TimeUnit.SECONDS)
                .b(NormalMemberQuitListener(this))
        val spaceTab = findViewById<View>(R.id.admire_space_tab)
        c.g.a.c.b_2.a(spaceTab).a(bindToLifecycle()).b(SpaceTabListener(this))
        val articleTab = findViewById<View>(R.id.admire_article_tab)
        c.g.a.c.b_2.a(articleTab).a(bindToLifecycle()).b(ArticleTabListener(this))
    }

    fun loadData() {
        val innerId = intent.getLongExtra("innerId", 0)
        val spaceId = intent.getLongExtra("spaceId", 0)

        // Role 1 loads by spaceId and any other role loads by innerId, each from the presenter's
        // current cursor.
        if (role == 1) {
            presenter.loadRecords(presenter.currentCursor(), spaceId, null)
        } else {
            presenter.loadRecords(presenter.currentCursor(), null, innerId)
        }
    }

    override fun initView() {
        val role = intent.getIntExtra("role", 0)
        // Roles below 3, including a missing extra read as 0, get the layout behind the system
        // bars; role 3 and above keep the default window.
        if (role < 3) { // lay the content out behind the system bars
            c.f.a.b_2.a(this, 0)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        language = resources.configuration.locale.language
        val component = AdmireComponent(language, role)
        org.jetbrains.anko.Ka.a(component, this)

        val spaceId = intent.getLongExtra("spaceId", 0)

        // The first page is always fetched by spaceId, whatever the role.
        presenter.loadRecords(presenter.currentCursor(), spaceId, null)

        bindButtonClick()
        loadAdmireCount()

        recordList = findViewById<View>(R.id.admire_record_list) as? RecyclerView
    }
}
