/*
 * Builds the account security screen from the stored self's status, then keeps it in step with the
 * cancellation detail stream. The red point is decided once, as a badge value passed into the UI
 * before the layout is built. Later changes come only through the consumer subscribed to
 * UserService's stream. The refresh is requested after that subscription is in place.
 */
package com.velvitra.inner.activities

import android.graphics.Color
import android.support.v7.app.AppCompatActivity
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.api2.UserRepository
import com.velvitra.inner.components.ListItem
import com.velvitra.inner.components.TitleBar
import com.velvitra.inner.components.listItemsView
import com.velvitra.inner.services.MeService
import com.velvitra.inner.services.UserData
import com.velvitra.inner.services.UserService
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.verticalLayout

/**
 * Account security (opened from the settings' account list): one row, "cancel account", which
 * opens the cancellation notice (AccountCancellationActivity). The row shows a red point while
 * the last cancellation request failed (status 2, as on the settings row); once the cancellation
 * detail is loaded, CancelResultConsumer clears it.
 */
class AccountSecurityActivity : RxReturnableActivity() {

    override fun initView() {
        // With no stored self, or no status, the status counts as 0, so the row gets no red point.
        val status = MeService.INSTANCE.getSelfFromDb()?.status ?: 0
        // The badge value -1 is what marks the row with the red point.
        AccountSecurityUi(if (status == UserData.STATUS_CANCEL_FAIL) -1 else 0).setContentView(this)

        UserService.INSTANCE.cancelDetailObservable
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(CancelResultConsumer<Any>(this))
        UserRepository.instance.refreshCancelDetail()
    }
}

/**
 * cancelBadge is fixed at construction and goes only into the one row's ListItem.
 */
class AccountSecurityUi(private val cancelBadge: Int) : AnkoComponent<AppCompatActivity> {
    override fun createView(ui: AnkoContext<AppCompatActivity>) = with(ui) {
        verticalLayout {
            backgroundColor = Color.parseColor("#FFFFFF")
            val titleBar = TitleBar()
            // The TitleBar builds its view from the context Anko hands in; the title is set in the
            // init block, once that view exists.
            ankoView({ titleBar.createView(AnkoContext.create(it)) }, theme = 0) {
                titleBar.setTitle(ui.owner.getString(R.string.settings_account_security))
            }
            listItemsView {
                id = R.id.account_security_list
                listItems = arrayListOf(ListItem(ui.owner.getString(R.string.settings_account_cancellation), arrow = true, badge = cancelBadge))
                // The list holds one row, so only position 0 opens anything.
                setOnItemClickListener { _, _, position, _ ->
                    if (position == 0) ui.owner.startActivity<AccountCancellationActivity>()
                }
                // Both the divider and its height are cleared, so the row draws no separator line.
                divider = null
                dividerHeight = 0
            }.lparams(width = matchParent)
        }
    }
}
