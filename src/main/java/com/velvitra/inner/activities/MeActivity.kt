package com.velvitra.inner.activities

import android.support.v7.widget.CardView
import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.services.MeService
import com.velvitra.inner.services.UserData
import com.velvitra.inner.services.UserService
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.find
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity

/**
 * The signed-in user's own screen (MeUiComponent): cover, avatar, name, signature and
 * description, the user's spaces and collections, and the buttons for back, personal edit, transactions and
 * settings. A user change rebuilds it; a cancellation under way (status 2) shows the settings red
 * point until the cancel detail is read.
 */
class MeActivity : RxNormalActivity() {
    val viewModel = MePresenter()

    override fun initView() {
        bindView()
        MeService.INSTANCE.getIsChangeUserObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                    viewModel.reload()
                    bindView()
                }
        UserService.INSTANCE.getCancelDetailObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(HideRedPointConsumer<Any>(this))
        MeService.INSTANCE.fetchSelf()
    }

    private fun bindView() {
        MeUiComponent(viewModel).setContentView(this)
        val ui = AnkoContext.create(this, this)
        find<View>(R.id.me_quit).setOnClickListener { finish() }
        find<View>(R.id.me_edit).setOnClickListener { FeedbackClickHandler(ui, ClickType("personal"), ui)(it) }
        find<View>(R.id.me_transaction).setOnClickListener { FeedbackClickHandler(ui, ClickType("transaction"), ui)(it) }
        find<View>(R.id.me_setting).setOnClickListener { FeedbackClickHandler(ui, ClickType("feedback"), ui)(it) }
        find<View>(R.id.me_message).setOnClickListener { startActivity<MessageActivity>() }
        if (viewModel.userData?.status == UserData.STATUS_CANCEL_FAIL) {
            find<CardView>(R.id.me_setting_red_point).visibility = View.VISIBLE
        }
        val spaces = find<View>(R.id.me_spaces)
        spaces.visibility = View.VISIBLE
        RxView.clicks(spaces).compose(bindToLifecycle()).subscribe(UserSpacesNavigator<Any>(this))
        val collections = find<View>(R.id.me_collections)
        collections.visibility = View.VISIBLE
        collections.setOnClickListener { startActivity<UserCollectionsActivity>("userId" to viewModel.userId) }
    }

    companion object {
        @JvmStatic
        fun getViewModel(activity: MeActivity): MePresenter = activity.viewModel
    }
}
