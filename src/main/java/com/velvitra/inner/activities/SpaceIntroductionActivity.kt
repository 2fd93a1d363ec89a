/*
 * Edits a space's introduction: the starting value comes from the intent extra value, each text
 * change goes to IntroductionInputConsumer, and the result goes back to the caller. The companion
 * gives outside classes access to the private view, text and repository. The menu's action view is
 * a Save label, and each saveEnabled value reaches SpaceIntroThemeConsumer on the main thread.
 * subscribeLanguage trims the text to 1024 characters, puts it on the intent as spaceIntroduction,
 * sets result code 1 and finishes.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.dip
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.textColor

class SpaceIntroductionActivity : RxReturnableActivity() {
    companion object {
        @JvmStatic fun getIntroView(activity: SpaceIntroductionActivity): TextView? = activity.antionView
        @JvmStatic fun getIntroduction(activity: SpaceIntroductionActivity): String = activity.introduction
        @JvmStatic fun setIntroduction(activity: SpaceIntroductionActivity, text: String) { activity.introduction = text }
        @JvmStatic fun getIntroRepository(activity: SpaceIntroductionActivity): IntroRepository = activity.repository
    }
    private val repository = IntroRepository()
    /**
     * Assigned only in onCreateOptionsMenu; reading it through getIntroView before the menu is
     * built throws UninitializedPropertyAccessException.
     */
    private lateinit var antionView : TextView
    /**
     * Holds the latest text and stays empty until setIntroduction writes it.
     */
    private var introduction = ""


    @SuppressLint("CheckResult")
    private fun loadSpaceData() {
        repository.fetchSpace()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<String>())
            .subscribe(SpaceLoadHandler(this))
    }

    @SuppressLint("CheckResult")
    private fun bindTextChanges() {
        val introView = findViewById<TextView>(R.id.space_introduction)

        RxTextView.textChanges(introView!!)
            .compose(bindToLifecycle())
            .subscribe(IntroductionInputConsumer(this))
    }

    override fun initView() {
        val value = intent.getStringExtra("value")

        SpaceIntroBinder(value).setContentView(this)
        // A missing extra becomes an empty string in the repository.
        repository.value = value ?: ""

        bindTextChanges()
        loadSpaceData()
    }

    fun subscribeLanguage() {

        // Keeps the first 1024 characters, e.g. 1500 characters become 1024; shorter text is left
        // as it is.
        if (introduction.length > 1024) {
            introduction = introduction.substring(0, 1024)
        }

        // The result travels on the activity's own intent.
        intent.putExtra("spaceIntroduction", introduction)
        setResult(1, intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_string, menu)
        InnerUtils.setMenuIconColor(menu, Color.WHITE)
        val item = menu.findItem(R.id.save_string)

        val text1 = TextView(this)
        text1.text = getString(R.string.save)
        text1.textColor = InnerUtils.colorFromHex("#FFB9F0EA")
        text1.textSize = 15f
        // The Save label is 48dp wide with an 18dp left margin and 15sp text.
        val params1 = LinearLayout.LayoutParams(dip(48), ViewGroup.LayoutParams.WRAP_CONTENT)
        params1.setMargins(dip(18), 0, 0, 0)
        text1.layoutParams = params1
        item.actionView = text1

        // Kept in the field that getIntroView exposes.
        antionView = item.actionView as TextView
        repository.saveEnabled.changes().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Boolean>()).subscribe(SpaceIntroThemeConsumer<Boolean>(this))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) item goes back the same way as the back button; every other item is left
        // to the base class.
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
