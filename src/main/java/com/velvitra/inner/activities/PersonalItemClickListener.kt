/*
 * Handles taps on the rows of the personal-info list and dispatches on row position. A tap is
 * ignored when it comes within 1000 ms of the last accepted one, whose time is kept in
 * clickDebounce.userId. Row 0 requests storage permission. Rows 1, 4 and 2 open an editor activity
 * with request code 1. Rows 5 and 6 open dialogs bound to the PersonalActivity presenter.
 */
package com.velvitra.inner.activities

import android.Manifest
import android.app.Activity
import android.support.v7.app.AppCompatActivity
import android.content.Context
import android.view.View
import android.widget.AdapterView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvitra.inner.components.ListItem
import com.velvitra.inner.components.ListItemsView
import com.velvitra.inner.components.showGenderDialog
import com.velvitra.inner.components.showMenuDialog
import com.velvitra.inner.services.UserData
import com.velvitra.xiner.R
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.toast
import java.util.ArrayList
import java.util.Calendar

/**
 * ownerContext.owner is cast to AppCompatActivity, Activity or PersonalActivity depending on the
 * row, so it must be a PersonalActivity for every branch to work.
 */
internal class PersonalItemClickListener(
    /**
     * Argument fields from constructors
     */
    private val listView: ListItemsView,        // 0
    private val listItemList: ArrayList<*>,     // 1
    private val valueRef: Ref.ObjectRef<String>, // 2
    private val userData: UserData,             // 3
    private val ankoContext: AnkoContext<*>,    // 4
    private val clickDebounce: PersonalInfoUi,  // 5
    private val ownerContext: AnkoContext<*>    // 6

) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val minimumInterval = 1000
        val now = Calendar.getInstance().timeInMillis
        val timeInterval = now - clickDebounce.userId
        // If the last accepted tap was at 10,000 ms, a tap at 10,800 gives 800, which is at most
        // 1000, so it is dropped. A tap at 11,001 gives 1001, so it is handled. Dropped taps do
        // not update the stored time.
        if (timeInterval <= minimumInterval)
            return
        // record click time
        clickDebounce.userId = now

        // get selected item's information
        val item = listItemList[position] as ListItem

        // get modify type based on selected item type
        val modifyType: String = when (item.title) {
            (ownerContext.owner as AppCompatActivity).getString(R.string.personal_nickname) -> "userName"
            (ownerContext.owner as AppCompatActivity).getString(R.string.personal_signature) -> "signature"
            else -> ""
        }
        // modifyType is worked out from the row's title, not its position. A row whose title
        // matches neither string sends an empty key.
        when (position) {
            0 -> {
                // get storage permission
                val rxPermissions = RxPermissions(ownerContext.owner as Activity)
                // A denied request shows the no-permission toast, and the filter drops it. Only a
                // grant reaches the upload toast, and an error from the request shows the error
                // toast.
                rxPermissions.request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).filter { granted ->
                    if (!granted) {
                        ownerContext.toast(R.string.personal_no_storage_permission)
                    }
                    granted ?: false
                }.subscribe({
                    if (it) ownerContext.toast(R.string.report_upload)
                }, { _: Throwable ->
                    ownerContext.toast(R.string.report_upload_error)
                })
            }
            1, 4 -> {
                // a value shown as not set is passed on as an empty string
                val empty = ""
                // This writes the empty value back into the ListItem itself, so the row keeps the
                // empty value after the editor is opened.
                if (item.value == (ownerContext.owner as AppCompatActivity).getString(R.string.personal_not_set)) {
                    item.value = empty
                }

                (ownerContext.owner as AppCompatActivity).startActivityForResult(
                    ankoContext.ctx.intentFor<UpdateStringActivity>(
                        "type" to 0, "key" to modifyType, "title" to item.title, "value" to item.value
                    ), 1
                )
            }
            2 -> {
                // The comparison uses the value already held in valueRef, not item.value. The
                // result is stored back into valueRef and then sent as the "value" extra.
                valueRef.element = if (valueRef.element == (ownerContext.owner as AppCompatActivity).getString(R.string.personal_not_set)) {
                    ""
                } else {
                    item.value
                }

                (ownerContext.owner as AppCompatActivity).startActivityForResult(
                    ankoContext.ctx.intentFor<IntroductionActivity>(
                        "value" to valueRef.element
                    ), 1
                )
            }
            // Rows 5 and 6 show dialogs that are given the PersonalActivity presenter, and
            // positions other than 0 to 6 do nothing.
            5 -> {
                (ownerContext.owner as Context).showGenderDialog((ownerContext.owner as PersonalActivity).presenter)
            }
            6 -> {
                (ownerContext.owner as Context).showMenuDialog((ownerContext.owner as PersonalActivity).presenter)
            }
            else -> { }
        }
    }
}
