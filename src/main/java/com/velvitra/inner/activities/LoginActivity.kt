/*
 * Runs a phone-and-SMS-code login screen: text changes and clicks are pushed into LoginPresenter,
 * and its subjects feed back to enable buttons, fill in the code and finish the screen with a
 * result. Up to three remembered phone numbers are read from preferences, prefill the phone field
 * and appear in a dropdown that filters by prefix. A layout listener on the root view shrinks the
 * header when the keyboard opens and restores it when it closes. onCreate sets the content view
 * before finding views by id, and only then binds events and subscribes to the presenter.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.loopeer.shadow.ShadowView
import com.velvitra.inner.util.LocaleContextWrapper
import com.velvitra.inner.util.OneClickAuthManager
import com.velvitra.inner.util.PrefsHelper
import com.velvitra.inner.util.StatusBarHelper
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.inner.util.scaleHeight
import com.velvitra.inner.util.scaleWidth
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.*

class LoginActivity : RxAppCompatActivity(), View.OnLayoutChangeListener {
  // Assigned in onCreate and dereferenced with !! in onResume, so it must be found before the
  // first resume.
  private var loginLayout: View? = null
  // Filled from the display height in pixels in onCreate, and read only to derive
  // keyboardThreshold.
  private var screenWidth = 0
  // One third of that height, for example 640 for 1920; a change in the root view's bottom larger
  // than this counts as the keyboard opening or closing.
  private var keyboardThreshold = 0
  // Chooses firstLogin or smsLogin when login is tapped, and decides which field gets focus back
  // after the keyboard opens.
  private var focusIndex = 0
  // Built with a LoginOwner that wraps this activity; the companion hands the same instance to
  // other callers.
  private val loginPresenter: LoginPresenter = LoginPresenter(LoginOwner(this))
  // Remembered phone numbers, at most three after onCreate; only this class can replace the list,
  // and login_clear empties it.
  var recordPhones: MutableList<String> = mutableListOf()
    private set
  // 0 while the phone field has focus, otherwise the sms code field
  private val focusChangeHandler: (Int) -> Unit = { index: Int ->
    focusIndex = index
  }
  // Puts a tapped record into the phone field, tells the presenter and refreshes the dropdown; a
  // full 11-character number hides the list again.
  private val phoneSelectHandler: (String) -> Unit = { phone: String ->
    (findViewById<EditText>(R.id.phone))?.setText(phone)
    loginPresenter.setPhone(phone)
    updateRecordList()
  }
  // Builds one 49dp row per phone, with the number 16dp from the left and a 0.5dp divider along
  // the bottom; tapping anywhere on a row selects its number.
  private fun createRecordListView(recordPhones: List<String>): View {
    with(AnkoContext.create(this)) {
      return verticalLayout {
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
          width = matchParent
          height = wrapContent
        }
        for (i in recordPhones.indices step 1) {
          relativeLayout {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
              width = matchParent
              height = dip(49)
            }
            val phone = textView {
              text = recordPhones[i]
              textSize = 15f
              textColor = colorFromHex("#555555")
            }
            val divider = view {
              backgroundColor = colorFromHex("#0F000000")
            }
            phone.layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
              addRule(RelativeLayout.CENTER_VERTICAL)
              leftMargin = dip(16)
            }
            divider.layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
              addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
              height = dip(0.5f)
              width = matchParent
            }
            // The receiver here is the row's relativeLayout, so the whole row reacts; each row
            // captures its own index i.
            onNoDoubleClick {
              phoneSelectHandler(recordPhones[i])
            }
          }
        }
      }
    }
  }
  // Attaches the context returned by LocaleContextWrapper.wrap, so this activity resolves
  // resources through that wrapped context.
  override fun attachBaseContext(context: Context) {
    super.attachBaseContext(LocaleContextWrapper.wrap(context))
  }
  // Shows the records whose leading characters equal the typed text, and hides the dropdown when
  // the input has 11 characters or nothing is remembered. For example, typing 138 with records
  // 13800001111 and 15900002222 leaves only the first row, and an empty input matches every record
  // because substring(0, 0) is empty.
  private fun updateRecordList() {
    val phoneInput = findOptional<EditText>(R.id.phone)?.text.toString()
    if (phoneInput.length != 11 && recordPhones.size != 0) {
      // 匹配的历史登录记录
      val matchRecords: MutableList<String> = mutableListOf()
      for (record in recordPhones) {
        val targetPhoneNumLen = phoneInput.length
        val phone = record.substring(0, targetPhoneNumLen)
        if (phone == phoneInput) {
          matchRecords.add(record)
        }
      }
      val recordLayout = findOptional<ShadowView>(R.id.login_record_layout)
      recordLayout?.visibility = View.VISIBLE
      // Old rows are removed before the rebuilt list is added, so repeated calls do not stack
      // rows.
      findOptional<LinearLayout>(R.id.login_record_list)?.removeAllViews()
      findOptional<LinearLayout>(R.id.login_record_list)?.addView(createRecordListView(matchRecords))
    } else {
      val recordLayout = findOptional<ShadowView>(R.id.login_record_layout)
      recordLayout?.visibility = View.GONE
      findOptional<LinearLayout>(R.id.login_record_list)?.removeAllViews()
    }
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarHelper.setStatusBarDarkIcon(this@LoginActivity, false)
    LoginUi(focusChangeHandler).setContentView(this)
    this@LoginActivity.window.statusBarColor = colorFromHex("#FFFFFF")
    loginLayout = findViewById(R.id.login_layout)
    // The height is taken here because the keyboard changes the view's vertical extent.
    screenWidth = resources.displayMetrics.heightPixels
    keyboardThreshold = screenWidth / 3
    // Records are stored as one comma-joined string under loginRecord; an empty string means none
    // are kept.
    val historyRecords =PrefsHelper.INSTANCE.getString2(this,"loginRecord")
    if (historyRecords!="") {
      val phones = historyRecords.split(",")
      // Only the first three entries are kept, so "a,b,c,d" yields a, b and c.
      for (index in phones.indices step 1) {
        if (index<3)recordPhones.add(phones[index])
      }
      recordPhones=recordPhones.toMutableList()
    }
    // Events are bound and subscriptions made before the prefill below, so the presenter already
    // has observers when the first record is pushed into it.
    bindViewEvents()
    subscribePresenter()
    // Prefills the most recent record and enables the SMS button directly rather than waiting for
    // the presenter's phone subject.
    if (recordPhones.isNotEmpty()) {
      findOptional<EditText>(R.id.phone)?.setText(recordPhones[0])
      loginPresenter.setPhone(recordPhones[0])
      findOptional<Button>(R.id.get_sms_code)?.isEnabled = true
    }
  }

  // Marks OneClickAuthManager as not initialized before the activity is torn down.
  override fun onDestroy() {
    OneClickAuthManager.INSTANCE.setInitialized(false)
    super.onDestroy()
  }

  // Every subject is observed on the main thread and bound to the lifecycle, so UI updates stop
  // once the activity is destroyed.
  @SuppressLint("CheckResult")
  private fun subscribePresenter() {
    val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    loginPresenter.phoneSubject().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe {
      findOptional<Button>(R.id.get_sms_code)?.isEnabled = it
    }
    // Emissions that arrive after finish has started are dropped, so disabled views are not
    // touched while the screen closes.
    loginPresenter.loadingSubject().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).filter {
      !isFinishing
    }.subscribe { isLoading ->
      findOptional<View>(R.id.login)?.isEnabled = !isLoading
    }
    loginPresenter.smsSubject().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).filter {
      !isFinishing
    }.subscribe {
      findOptional<EditText>(R.id.sms_code)?.setText(it)
    }
    loginPresenter.resultSubject().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe {
      // fromLogin is true whenever the activity holds an intent; MainActivity receives it through
      // the result data before this screen finishes.
      val fromLogin = intent!=null
      val mIntent = Intent(this@LoginActivity, MainActivity::class.java)
      mIntent.putExtra("fromLogin", fromLogin)
      //设置返回数据
      this@LoginActivity.setResult(Activity.RESULT_OK, mIntent)
      finish()
    }
  }

  // Click streams let only the first click through in each one-second window, so double taps do
  // not finish the screen twice or send two code requests.
  @SuppressLint("CheckResult")
  private fun bindViewEvents() {
    this@LoginActivity.find<View>(com.horcrux.svg.R.id.message).clicks().compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
      finish()
    }
    // Writes an empty joined string, so the next onCreate finds no history and shows no dropdown.
    this@LoginActivity.find<View>(R.id.login_clear).clicks().compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
      recordPhones.clear()
      PrefsHelper.INSTANCE.putString(this, "loginRecord", recordPhones.joinToString(separator = ","))
      updateRecordList()
    }
    // textChanges also emits the current text on subscribe, so the presenter receives the field's
    // contents even before the user types.
    this@LoginActivity.find<TextView>(R.id.phone).textChanges().compose(bindToLifecycle()).subscribe {
      loginPresenter.setPhone(it.toString())
      updateRecordList()
    }
    this@LoginActivity.find<TextView>(R.id.sms_code).textChanges().compose(bindToLifecycle()).subscribe {
      loginPresenter.setSmsCode(it.toString())
    }
    // Refreshes the dropdown for the current input before asking the presenter for a new SMS code.
    this@LoginActivity.find<View>(R.id.get_sms_code).clicks().compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
      updateRecordList()
      loginPresenter.refreshSmsCode()
    }

    // With focusIndex 0 the dropdown is hidden and firstLogin runs; any other value runs smsLogin.
    this@LoginActivity.find<View>(R.id.login).clicks().throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe {
      if (focusIndex == 0) {
        this@LoginActivity.findOptional<ShadowView>(R.id.login_record_layout)?.visibility = View.GONE
        loginPresenter.firstLogin()
      } else {
        loginPresenter.smsLogin()
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // Paired with onResume's MobclickAgent.onResume so analytics sees matching pause and resume
    // calls.
    MobclickAgent.onPause(this)
  }

  override fun onResume() {
    super.onResume()
    MobclickAgent.onResume(this)
    // The layout listener is added here on each resume, with this activity as the listener.
    loginLayout!!.addOnLayoutChangeListener(this)
  }
  override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
    // A bottom shrinking by more than a third of the screen height counts as the keyboard opening.
    // For example, a value of 900 gives a threshold of 300, so 1800 to 1200 does not count but
    // 1800 to 1000 does. Zero bottoms from the first layout pass are ignored.
    if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardThreshold)) {
      // Keyboard opened: the logo gets top and bottom margins of 48 and 35 through scaleHeight,
      // tips and slogan are hidden, and the scroll view jumps to the bottom.
      val logoImage = (this@LoginActivity.findOptional<ImageView>(R.id.login_logo))
      val paramsLogo = LinearLayout.LayoutParams(logoImage?.layoutParams)
      // Left and right margins of 139 and 138 go through scaleWidth, top and bottom through
      // scaleHeight, and each result through dip.
      paramsLogo.setMargins(dip(scaleWidth(this@LoginActivity, 139)), dip(scaleHeight(this@LoginActivity, 48)), dip(scaleWidth(this@LoginActivity, 138)), dip(scaleHeight(this@LoginActivity, 35)))
      logoImage?.layoutParams = paramsLogo
      val bottomTips = this@LoginActivity.findOptional<LinearLayout>(R.id.login_bottom_tips)
      bottomTips?.visibility = View.GONE

      val slogan = this@LoginActivity.findOptional<ImageView>(R.id.login_slogan)
      slogan?.visibility = View.GONE

      (this@LoginActivity.findOptional<ScrollView>(R.id.login_scroll))?.fullScroll(View.FOCUS_DOWN)

      // Focus returns to the field named by focusIndex: the phone field for 0, otherwise the code
      // field.
      if (focusIndex == 0) {
        (this@LoginActivity.findOptional<EditText>(R.id.phone))?.requestFocus()
      } else {
        (this@LoginActivity.findOptional<EditText>(R.id.sms_code))?.requestFocus()
      }
    } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold)) {
      val logoImage = (this@LoginActivity.findOptional<ImageView>(R.id.login_logo))
      val paramsLogo = LinearLayout.LayoutParams(logoImage?.layoutParams)
      paramsLogo.setMargins(dip(scaleWidth(this@LoginActivity, 139)), dip(scaleHeight(this@LoginActivity, 40)), dip(scaleWidth(this@LoginActivity, 138)), dip(scaleHeight(this@LoginActivity, 20)))
      logoImage?.layoutParams = paramsLogo
      val bottomTips = this@LoginActivity.findOptional<LinearLayout>(R.id.login_bottom_tips)
      bottomTips?.visibility = View.VISIBLE

      val slogan = this@LoginActivity.findOptional<ImageView>(R.id.login_slogan)
      slogan?.visibility = View.VISIBLE
    }
  }

  companion object {
    /** How the login consumers reach the screen's presenter. */
    @JvmStatic
    fun getLoginPresenter(activity: LoginActivity): LoginPresenter = activity.loginPresenter
  }

  // When this is the only activity in its task, back starts MainActivity in a fresh task flagged
  // fromLogin instead of closing; otherwise the default back handling runs.
  override fun onBackPressed() {
    var am = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Reads the activity count of the first running task that ActivityManager returns.
    val taskCount = am.getRunningTasks(1)[0].numActivities
    if (taskCount == 1) {
      val intent = Intent(this, MainActivity::class.java)
      intent.putExtra("fromLogin", true)
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      startActivity(intent)
    } else {
      super.onBackPressed()
    }
  }
}
