/*
 * Shows a report form and sends a report built from ids passed in the intent. initView sets the
 * layout, copies the ids into ReportViewModel, installs the reason list adapter and starts
 * loading, and only then binds the views and the view model, because bindViews reads that adapter
 * back. Button clicks pass only the first click in each second, and the view-model streams are
 * bound to the lifecycle.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.xiner.R
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.setContentView

class ReportActivity : RxNormalActivity() {

    /**
     * ViewModel
     */
    private val viewModel = ReportViewModel()

    /**
     * Exposes the private view model to code holding this activity.
     */
    fun getViewModel() = viewModel

    /**
     * Bind view models
     */
    @SuppressLint("CheckResult")
    private fun bindViewModel(){
        // State and result streams are switched to another scheduler before the lifecycle binding
        // and their consumers.
        viewModel.reportStateObservable()
                .observeOn(e.a.a.b.b_2.a())
                .compose(bindToLifecycle())
                .subscribe(ReportStateConsumer(this))

        viewModel.reportResultObservable()
                .observeOn(e.a.a.b.b_2.a())
                .compose(bindToLifecycle())
                .subscribe(ReportResultConsumer(this))
    }

    /**
     * Bind view interactions
     */
    @SuppressLint("CheckResult")
    private fun bindViews(){
        // Quit button listener
        c.g.a.c.b_2.a(findViewById<View>(R.id.accuse_quit))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(QuitReportClickConsumer(this))

        // Send button listener
        c.g.a.c.b_2.a(findViewById<View>(R.id.accuse_send))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(SendReportClickConsumer(this))

        // Report content changed listener
        c.g.a.d.d_2.b(findViewById<TextView>(R.id.report_reason_content))
                .compose(bindToLifecycle())
                .subscribe(ReportReasonTextConsumer(this))

        // The adapter is read back from the list set up in initView; the cast throws if the list
        // view is missing or holds another adapter type.
        val with = (findViewById<View>(R.id.report_reason_list) as? ListView)?.adapter as AccuseReasonListAdapter

        // Report item clicked listener
        with.reasonSelections()
                .compose(bindToLifecycle())
                .subscribe(ReasonSelectedConsumer<Any>(this))
    }

    override fun initView() {
        if(intent.getBooleanExtra("isGoBack",false)){
            onBackPressed()
        }
        ReportLayout().setContentView(this)
        // Each missing id defaults to 0, and all six ids are set whatever is being reported.
        viewModel.setSpaceId(intent.getLongExtra("spaceId", 0))
        viewModel.setInnerId(intent.getLongExtra("innerId", 0))
        viewModel.setCommentId(intent.getLongExtra("commentId", 0));

        viewModel.setReporteeId(intent.getLongExtra("reporteeId",0))

        viewModel.setCollectionId(intent.getLongExtra("collectionId",0))
        viewModel.setCollectionCommentId(intent.getLongExtra("collectionCommentId",0));

        (findViewById<View>(R.id.report_reason_list) as? ListView)?.adapter =
                AccuseReasonListAdapter()
        viewModel.loadData()

        // bindViews must follow the adapter assignment above, since it reads that adapter.
        bindViews()
        bindViewModel()
    }
}
