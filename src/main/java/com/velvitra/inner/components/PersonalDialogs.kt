package com.velvitra.inner.components

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import com.velvitra.inner.activities.PersonalViewModel
import com.velvitra.inner.services.UserData
import com.velvitra.xiner.R
import java.util.Calendar

/** The gender choice of the personal information screen: male or female goes to the presenter. */
fun Context.showGenderDialog(presenter: PersonalViewModel) {
    val genders = arrayOf(getString(R.string.personal_male), getString(R.string.personal_female))
    AlertDialog.Builder(this)
            .setTitle(R.string.personal_gender)
            .setItems(genders) { _, which ->
                presenter.updateUser("gender", if (which == 0) UserData.GENDER_MALE else UserData.GENDER_FEMALE)
            }
            .show()
}

/** The birthday choice of the personal information screen: a day up to today goes to the presenter. */
fun Context.showMenuDialog(presenter: PersonalViewModel) {
    val shown = Calendar.getInstance()
    presenter.userData?.birthday?.let { shown.time = it }
    val dialog = DatePickerDialog(this, { _, year, month, day ->
        val picked = Calendar.getInstance()
        picked.clear()
        picked.set(year, month, day)
        presenter.updateUser("birthday", picked.time)
    }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH))
    dialog.datePicker.maxDate = System.currentTimeMillis()
    dialog.show()
}
