/*
 * Refreshes the personal-info list whenever its stream emits, and the emitted Boolean itself is
 * ignored. It writes fixed rows of the ListItemsView from the view model: nickname, user name,
 * introduction, signature, gender and birthday. Then it redraws the adapter.
 */
package com.velvitra.inner.activities

import com.horcrux.svg.R
import com.velvitra.inner.components.ListItemsView
import io.reactivex.functions.Consumer
import org.jetbrains.anko.find

class PersonalInfoRefresher(private val activity: PersonalActivity): Consumer<Boolean> {

    override fun accept(t: Boolean?) {
        val userData = activity.viewModel.userData
        val view = activity.find<ListItemsView>(R.id.rn_redbox_report_label)
        // When no nickname is set, row 0 keeps its previous value.
        if (activity.viewModel.nickname != null) {
            view.listItems!![0].value = activity.viewModel.nickname
        }
        view.listItems!![1].value = userData!!.userName!!
        // Introduction and signature fall back to the not-set text when they are null or only
        // whitespace, so a description of "  " shows as not set.
        var introText = activity.getString(com.velvitra.xiner.R.string.personal_not_set)
        if (userData.description != null && userData.description!!.trim() != "") {
            introText = userData.description!!
        }
        view.listItems!![2].value = introText
        var signatureText = activity.getString(com.velvitra.xiner.R.string.personal_not_set)
        if (userData.signature != null && userData.signature!!.trim() != "") {
            signatureText = userData.signature!!
        }
        // Row 3 is not touched here.
        view.listItems!![4].value = signatureText
        // getGenderString receives the localized labels for unselected, male and female.
        view.listItems!![5].value = userData.getGenderString(
            activity.getString(com.velvitra.xiner.R.string.personal_unselected),
            activity.getString(com.velvitra.xiner.R.string.personal_male),
            activity.getString(com.velvitra.xiner.R.string.personal_female))
        view.listItems!![6].value = userData.getBirthdayString(activity)
        view.refreshAdapter()
    }
}
