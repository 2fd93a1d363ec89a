package com.velvitra.inner.activities

import android.content.Intent
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.util.InnerUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.setContentView

/**
 * The signed-in user's personal information: avatar, nickname, introduction, phone, signature,
 * gender and birthday (PersonalInfoUi). Text rows open UpdateStringActivity or
 * IntroductionActivity; gender and birthday are chosen in dialogs that hand the choice to the
 * presenter.
 */
class PersonalActivity : RxReturnableActivity() {
    val viewModel = PersonalViewModel()

    val presenter: PersonalViewModel
        get() = viewModel

    override fun initView() {
        PersonalInfoUi(viewModel).setContentView(this)
        viewModel.refreshes()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(PersonalInfoRefresher(this))
        viewModel.errors()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { InnerUtils.handleError(this, it, null, null) }
    }

    /** An edit screen that saved its text (result code 1) has stored the user anew. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 1) viewModel.refresh()
    }
}
