/*
 * Shows one space's profile screen, identified by the launching intent's "spaceId" and "isJoined"
 * extras. initView picks a layout from the caller's role, wires the click and store streams, and
 * then starts the fetch. The public renderSpace, renderMembers and renderMemberSection methods
 * fill views from SpaceData and SpaceMemberListData, and add edit handlers when the role is below
 * 3. SpaceDetailStore is the shared state: it caches the space, invited code and role, which the
 * renderers and the clipboard copy read back. Results from picking, cropping and editing arrive in
 * onActivityResult and are sent on to the store, while a share QR job runs in a coroutine held in
 * spaceJob.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.CardView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import c.f.a.b_2
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.support.v4.widget.RxNestedScrollView
import com.jakewharton.rxbinding2.view.RxView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.fragments.SpaceDetailFragment
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceMemberListData
import com.velvitra.inner.util.EventTracker
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.LruMemoryCache
import com.velvitra.inner.util.WeChatLinks
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import com.zhihu.matisse.Matisse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import unnamed.SpaceMemberLayout
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class SpaceDetailActivity : RxNormalActivity() {

  /**
   * Cleared on every pause; the Rx chains in this class end through bindToLifecycle instead of
   * being added here.
   */
  private val disposables = CompositeDisposable()

  /**
   * Single store per activity instance; renderSpace writes the space and invited code into it, and
   * later reads (role, space, invitedCode) depend on that.
   */
  private val store = SpaceDetailStore()
  /**
   * Assigned in initView right after setContentView; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var redPacketLayout: RelativeLayout

  /**
   * Null until renderSpace has run, and stays null if the layout lacks these ids.
   */
  var shareCard: CardView? = null
  var shareLayout: RelativeLayout? = null

  /**
   * Overwritten in initView with the device locale's language code; "en" only holds before that.
   */
  private var language: String = "en"

  private val innerClickHandler: (Inner) -> Unit = InnerClickHandler(this)

  private var spaceJob: Job? = null

  private fun loadSpace(spaceId: Long) {
    store.fetchSpace(spaceId)
      .bindToLifecycle(this)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(SpaceLoadObserver(this))
  }

  /**
   * Runs top to bottom on the main thread, and may run again for a fresh SpaceData, so every block
   * sets visibility or text explicitly.
   */
  fun renderSpace(space: SpaceData) {
    // store the space
    store.setSpace(space)
    // A missing "spaceId" reads as 0, and a missing "isJoined" reads as true, so a bare launch is
    // treated as a member.
    val spaceId = intent.getLongExtra("spaceId", 0)
    val isJoined = intent.getBooleanExtra("isJoined", true)

    // Cover images
    val spaceCover = findViewById<View>(R.id.space_profile_cover) as? ImageView
    // The as? casts give null when a view is absent or of another type, so each block here is
    // skipped silently rather than crashing.
    if (spaceCover != null) {
      InnerUtils.loadNormalImage(spaceCover, space.cover)
    }
    val spaceShareCover = findViewById<View>(R.id.space_profile_share_cover) as? ImageView
    if (spaceShareCover != null) {
      InnerUtils.loadNormalImage(spaceShareCover, space.cover)
    }

    // Space Title
    (findViewById<View>(R.id.space_profile_header_title) as? TextView)?.text = space.title
    (findViewById<View>(R.id.topPanel) as? TextView)?.apply {
      text = space.title
    }
    (findViewById<View>(R.id.top) as? TextView)?.apply {
      text = space.title
    }

    // Space invited code
    space.invitedCode?.let { invitedCode ->
      store.setInvitedCode(invitedCode)
    }

    // Space is private
    if (space.apply == true) {
      (findViewById<View>(R.id.space_profile_private_tag) as? CardView)?.apply {
        // Only an apply flag of exactly true shows the private tag; false or null leaves the tag
        // as the layout set it.
        visibility = View.VISIBLE
      }
    }

    // Setup certificate labels and information
    space.certInfo?.also { cert ->
      // set certificate tag visible
      (findViewById<View>(R.id.src_atop) as? LinearLayout)?.apply {
        // Runs only for a non-null certInfo; the trailing ?: run branch hides the same container
        // when certInfo is null.
        visibility = View.VISIBLE
      }
      // set certificate type tag and image
      if (cert.type == 1) {
        (findViewById<View>(R.id.src_over) as? TextView)?.apply {
          // Type 1 gets the enterprise text and icon; any other type value falls through to the
          // personal ones.
          text = getString(R.string.space_profile_cert_enterprise)
        }
        (findViewById<View>(R.id.space_profile_cert_type_tag) as? ImageView)?.apply {
          imageResource = R.drawable.ic_enterprise_verification
        }
      } else {
        (findViewById<View>(R.id.src_over) as? TextView)?.apply {
          text = getString(R.string.space_profile_cert_personal)
        }
        (findViewById<View>(R.id.space_profile_cert_type_tag) as? ImageView)?.apply {
          imageResource = R.drawable.ic_personal_verification
        }
      }
      // set certificate description
      (findViewById<View>(R.id.space_profile_cert_description) as? TextView)?.apply {
        text = cert.description
      }
      (findViewById<View>(R.id.split_action_bar) as? TextView)?.apply {
        text = cert.description
      }
      (findViewById<View>(R.id.space_profile_cert_date) as? TextView)?.apply {
        text = InnerUtils.formatDate(cert.createAt)
      }
      // show the expire tag
      val now = Date()
      // Expiry is checked against the current clock, so a cert expiring mid-session only changes
      // on the next render.
      if (now.after(cert.expireAt)) {
        // Non-members are forced to role 3. Role 3 hides the whole cert block, and lower roles see
        // the expired tag instead. For example, joined with role 1 shows the tag, and
        // isJoined=false hides the block.
        if ((if (intent.getBooleanExtra("isJoined", true)) store.getRole(spaceId) else 3) == 3) {
          (findViewById<View>(R.id.src_atop) as? LinearLayout)?.apply {
            visibility = View.GONE
          }
        } else {
          (findViewById<View>(R.id.space_profile_cert_expired_tag) as? CardView)?.apply {
            visibility = View.VISIBLE
          }
        }
      }
    } ?: run {
      (findViewById<View>(R.id.src_atop) as? LinearLayout)?.apply {
        visibility = View.GONE
      }
    }

    // space introduction
    if (space.introduction.isNullOrEmpty()) {
      (findViewById<View>(R.id.tag_unhandled_key_listeners) as? TextView)?.apply {
        // A null or empty introduction shows the placeholder string.
        text = getString(R.string.space_profile_introduction_placeholder)
      }
    } else {
      (findViewById<View>(R.id.tag_unhandled_key_listeners) as? TextView)?.apply {
        text = space.introduction
      }
    }

    // if IS manager, add listeners to section title, cover, introduction
    if (isJoined && store.getRole(spaceId) < 3) {
      (findViewById<View>(R.id.tag_transition_group) as? LinearLayout)?.apply {
        // Manager branch: the caller must be joined and have a role below 3, so role 2 gets edit
        // handlers and role 3 does not.
        visibility = View.VISIBLE
      }

      // render space introduction
      (findViewById<View>(R.id.tag_transition_group) as? LinearLayout)?.also { layout ->
        InnerUtils.onNoDoubleClick(layout) {
          // Request code 2 matches the onActivityResult branch that sends result code 1's
          // "spaceIntroduction" to store.updateIntroduction; a null introduction is passed as an
          // empty string.
          startActivityForResult<SpaceIntroductionActivity>(
            2,
            Pair<String, Any>(INTENT_PROPERTY_SPACE_INTRODUCTION, (space.introduction ?: "")),
            Pair<String, Any>(INTENT_PROPERTY_EDITABLE, true)
          )
        }
      }
      // Set space title click handler
      (findViewById<View>(R.id.space_profile_title_layout) as? LinearLayout)?.apply {
        InnerUtils.onNoDoubleClick(this) {
          // Without hasChatLogin the click does nothing.
          if (BaseActivity.hasChatLogin()) {
            startActivity<UpdateStringActivity>("type" to 1, "key" to "spaceName",
              INTENT_PROPERTY_SPACE_ID to spaceId,
              INTENT_PROPERTY_SPACE_TITLE to space.title
            )
          }
        }
      }
      // Set Cover click handler
      if (spaceCover != null) {
        // Cover taps go through showDialog, which passes the action to InnerUtils.checkAndRun.
        InnerUtils.onNoDoubleClick(spaceCover) {
          showDialog()
        }
      }
    }

    val shareLink = WeChatLinks.INSTANCE.buildSpaceUrl(space.invitedCode ?: "")
    // space.cover must be non-null here or the !! throws; loadShareImage cancels any earlier QR
    // job before starting one for this link.
    loadShareImage(shareLink, space.cover!!)
    shareCard = findViewById<View>(R.id.space_profile_share_card) as? CardView
    shareLayout = findViewById<View>(R.id.space_profile_share_layout) as? RelativeLayout

    // Private spaces hide the tab bar. Public spaces seen by non-members get SpaceDetailFragment
    // in inner_frame and a visible tab bar. Joined public spaces leave both as laid out.
    if (space.apply == true) {
      (findViewById<View>(R.id.tabMode) as? LinearLayout)?.apply {
        visibility = View.GONE
      }
    } else {
      if (!isJoined) {
        // replace rather than add, so a repeated render swaps the fragment instead of stacking
        // another one.
        supportFragmentManager.beginTransaction().replace(R.id.inner_frame, SpaceDetailFragment())
          .commit()
        (findViewById<View>(R.id.tabMode) as? LinearLayout)?.apply {
          visibility = View.VISIBLE
        }
      }
    }
  }

  /**
   * Fills the share card's creator line and rebuilds the admin avatar row from the same member
   * list.
   */
  fun renderMembers(list: SpaceMemberListData) {
    list.spaceMembersData.forEach { member ->
      when (member.role) {
        // Only role 1 members touch the share card; if several have role 1, the last one in the
        // list wins.
        1 -> {
          // The !! requires the share avatar view to exist in the inflated layout.
          findViewById<ImageView>(R.id.space_profile_share_avatar)!!.apply {
            Glide.with(this)
              .load(member.avatar)
              .placeholder(R.drawable.default_avatar)
              .into(this)
          }
          (findViewById<View>(R.id.space_profile_share_creator) as? TextView)?.apply {
            // Produces "<creator label>: <originName>".
            text = String.format("%s: %s", getString(R.string.space_member_creator), member.originName)
          }
        }
      }
    }

    val spaceId = intent.getLongExtra("spaceId", 0)

    (findViewById<View>(R.id.space_profile_admin_members) as? LinearLayout)?.apply {
      // Cleared first so repeated calls replace the avatar row instead of appending another.
      removeAllViews()
    }
    (findViewById<View>(R.id.space_profile_admin_members) as? LinearLayout)?.apply {
      addView(SpaceMemberLayout.INSTANCE.buildAvatarRow(this@SpaceDetailActivity, list.spaceMembersData))
    }
    (findViewById<View>(R.id.space_profile_admin_members_count) as? TextView)?.apply {
      // A count of 12 renders as "12 " followed by the people-unit string.
      text = list.spaceMemberCount.toString() + " " + getString(R.string.space_profile_people_unit)
    }
    (findViewById<View>(R.id.space_profile_admin_members_layout) as? LinearLayout)?.apply {
      InnerUtils.onNoDoubleClick(this) {
        if (BaseActivity.hasChatLogin()) {
          startActivity<SpaceMembersActivity>(
            INTENT_PROPERTY_SPACE_ID to spaceId,
            INTENT_PROPERTY_IS_MANAGER to (store.getRole(spaceId) < 3))
        }
      }
    }
  }

  private fun loadShareImage(shareLink: String, coverUrl: Any) {
    // This runs on GlobalScope. The job is kept in spaceJob, replaced on each render and cancelled
    // at destroy.
    spaceJob?.cancel()
    spaceJob = GlobalScope.launch {
      // GlobalScope.launch with no dispatcher runs the generator on Dispatchers.Default, off the
      // main thread.
      with(SpaceQrCodeGenerator(this@SpaceDetailActivity, shareLink)) { invoke() }
    }
  }

  /**
   * Three outcomes: joined with role below 3 shows the members section, and joined with role 3 or
   * not joined hides it.
   */
  fun renderMemberSection(membersData: SpaceMemberListData) {
    val spaceId = intent.getLongExtra("spaceId", 0)

    if (intent.getBooleanExtra("isJoined", true)) {
      if (store.getRole(spaceId) < 3) {
        // Show member layout
        (findViewById<View>(R.id.space_profile_members_layout) as? LinearLayout)?.apply {
          visibility = View.VISIBLE
        }
        // An empty list shows the tip and clears the row; a non-empty list hides the tip and
        // rebuilds the row from scratch.
        if (membersData.spaceMembersData.isEmpty()) {
          (findViewById<View>(R.id.space_profile_members_empty_tip) as? TextView)?.apply {
            visibility = View.VISIBLE
          }
          (findViewById<View>(R.id.textSpacerNoButtons) as? LinearLayout)?.apply {
            removeAllViews()
          }
        } else {
          (findViewById<View>(R.id.space_profile_members_empty_tip) as? TextView)?.apply {
            visibility = View.GONE
          }
          (findViewById<View>(R.id.textSpacerNoButtons) as? LinearLayout)?.apply {
            removeAllViews()
          }
          (findViewById<View>(R.id.textSpacerNoButtons) as? LinearLayout)?.apply {
            addView(SpaceMemberLayout.INSTANCE.buildAvatarRow(this@SpaceDetailActivity, membersData.spaceMembersData))
          }
        }

        // Add members title, and space member click handler
        (findViewById<View>(R.id.space_profile_members_count) as? TextView)?.apply {
          // Example: a spaceMemberCount of 5 renders as "5 " plus the unit string.
          text =
            membersData.spaceMemberCount.toString() + " " + getString(R.string.space_profile_people_unit)
        }
        (findViewById<View>(R.id.textSpacerNoTitle) as? LinearLayout)?.apply {
          InnerUtils.onNoDoubleClick(this) {
            if (BaseActivity.hasChatLogin()) {
              startActivity<SpaceMembersActivity>(
                INTENT_PROPERTY_SPACE_ID to spaceId,
                INTENT_PROPERTY_IS_MANAGER to (store.getRole(spaceId) < 3)
              )
            }
          }
        }
      } else {
        // Hide member layout
        (findViewById<View>(R.id.space_profile_members_layout) as? LinearLayout)?.apply {
          visibility = View.GONE
        }
      }
    } else {
      // Hide member layout
      (findViewById<View>(R.id.space_profile_members_layout) as? LinearLayout)?.apply {
        visibility = View.GONE
      }
    }
  }

  @SuppressLint("CheckResult")
  private fun bindStreams() {
    val spaceId = intent.getLongExtra("spaceId", 0)

    store.observeSpace()
      .observeOn(AndroidSchedulers.mainThread())
      .bindToLifecycle(this)
      .subscribe(SpaceObserver(this))

    store.observeMembers()
      .observeOn(AndroidSchedulers.mainThread())
      .bindToLifecycle(this)
      .subscribe(MembersObserver(this))

    store.observeInners()
      .observeOn(AndroidSchedulers.mainThread())
      .bindToLifecycle(this)
      .subscribe(InnersObserver(this))

    store.observeTitles()
      .observeOn(AndroidSchedulers.mainThread())
      .bindToLifecycle(this)
      .map(TitleMapper.instance)
      .subscribe(TitleObserver(this, spaceId))

    store.observeRedPackets()
      .observeOn(AndroidSchedulers.mainThread())
      .bindToLifecycle(this)
      .subscribe(RedPacketObserver(this))

    // This chain has no observeOn, so InnerListObserver runs on whatever thread the store emits
    // on.
    store.observeInnerList().bindToLifecycle(this)
      .subscribe(InnerListObserver(this, spaceId))

    store.observeLanguage()
      .observeOn(AndroidSchedulers.mainThread())
      .bindToLifecycle(this)
      .subscribe(SpaceProfilePrivateConsumer<Any>(this))

  }

  @SuppressLint("CheckResult")
  private fun bindClicks() {
    val spaceId = intent.getLongExtra("spaceId", 0)

    if (!intent.getBooleanExtra("isJoined", true)) {
      // Non-members not arriving with isGoBack get the join views and a load with false.
      // Non-members with isGoBack load nothing here. Members load with true.
      if (!intent.getBooleanExtra("isGoBack", false)) {
        findViewById<View>(R.id.tag_unhandled_key_event_manager)?.apply {
          visibility = View.VISIBLE
        }
        (findViewById<View>(R.id.text) as? LinearLayout)?.apply {
          visibility = View.VISIBLE
        }

        store.loadInners(spaceId, false)
      }
    } else {
      store.loadInners(spaceId, true)
    }

    // throttleFirst lets the first tap through and drops further taps within one second.
    RxView.clicks(findViewById<View>(R.id.src_atop)!!)
      .bindToLifecycle(this)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(ShareClickHandler(this))

    // Close cert tag
    RxView.clicks(findViewById<View>(R.id.space_profile_cert_close)!!)
      .bindToLifecycle(this)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(CertCloseClickHandler(this))

    RxView.clicks(findViewById<View>(R.id.start)!!)
      .bindToLifecycle(this)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(StartClickHandler(this))

    // Quit space
    RxView.clicks(findViewById<View>(R.id.space_profile_quit)!!)
      .bindToLifecycle(this)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(QuitClickHandler(this))

    RxView.clicks(findViewById<View>(R.id.text)!!)
      .bindToLifecycle(this)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(TextClickHandler(this))

    RxView.clicks(findViewById<View>(R.id.title_template)!!)
      .bindToLifecycle(this)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(TitleClickHandler(this, spaceId))

    RxView.clicks(findViewById<View>(R.id.time)!!)
      .bindToLifecycle(this)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe(TimeClickHandler(this, spaceId))

    // Scroll events are not throttled; ScrollHandler gets every change.
    RxNestedScrollView.scrollChangeEvents(findViewById<NestedScrollView>(R.id.space_profile_scroll_view)!!)
      .bindToLifecycle(this)
      .subscribe(ScrollHandler(this))
  }

  private fun showDialog() {
    // The trailing false is passed through to InnerUtils.checkAndRun unchanged.
    InnerUtils.checkAndRun(this,
      ShowDialogCallback(this),
      false)
  }

  /**
   * Order matters: the layout depends on the role, the view lookups need the layout, and
   * bindStreams runs before loadSpace so subscribers exist when the fetch starts.
   */
  override fun initView() {
    b_2.a(this, 0)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    val decorView = window.decorView
    // Lets content draw behind the status bar while keeping inset values stable.
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

    language = resources.configuration.locale.language

    val isJoined = intent.getBooleanExtra("isJoined", true)
    val spaceId = intent.getLongExtra("spaceId", 0)
    // Non-members are laid out as role 3, the same value the render methods treat as non-manager.
    val manageRole = if (isJoined) store.getRole(spaceId) else 3

    SpaceProfileLayout(manageRole).setContentView(this)

    redPacketLayout = findViewById(R.id.inner_red_packet_layout)!!

    bindClicks()

    bindStreams()

    loadSpace(spaceId)
  }

  /**
   * Despite the name, this tracks a share event, formats the invite text, caches it under
   * "CopyInvitedCode", copies it to the clipboard and shows a toast.
   */
  fun subscribeLanguage() {
    val trackProperties = LinkedHashMap<String, String>()
    trackProperties["share_with"] = "code"
    EventTracker.instance.trackEvent(this, "share_with", trackProperties)

    val code = store.invitedCode

    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    var desc = getString(R.string.space_profile_copy_invited_code_tips)

    val invitedCodeIntroduction = getString(R.string.space_profile_copy_invited_code_tips_intro)
    // Needs a space already stored by renderSpace, or store.space!! throws. The argument order
    // (title, code, intro, link) must match the string resource's placeholders.
    desc = String.format(desc, store.space!!.title, code, invitedCodeIntroduction, WeChatLinks.INSTANCE.buildSpaceUrl(store.space!!.invitedCode ?: ""))

    LruMemoryCache.INSTANCE.put("CopyInvitedCode", desc)

    val clip = ClipData.newPlainText("code", desc)

    clipboard.setPrimaryClip(clip)

    val shareCopySuccess = getString(R.string.space_profile_share_copy_success)
    val toast = Toast.makeText(
      this, shareCopySuccess,
      Toast.LENGTH_SHORT
    )
    toast.show()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Request 0 is the image picker, 5 is the image list, and 2 is the introduction editor opened
    // from renderSpace.
    when (requestCode) {
      0 -> {
        when (resultCode) {
          Activity.RESULT_OK -> {
            val mSelected = Matisse.obtainResult(data)
            // Only the first selected item is used; picking several ignores the rest.
            val realPath = mSelected[0].toString()
            ImageCropperActivity.start(this, this, realPath, 2)
          }
          Activity.RESULT_CANCELED -> {
            EventTracker.instance.trackEvent(this, "cancel_select_image_spaceDetail", LinkedHashMap<String, String>())
          }
        }
      }
      5 -> {
        when (resultCode) {
          // Branch 5 compares raw result codes 0 and 1, unlike branch 0, which uses RESULT_OK (-1)
          // and RESULT_CANCELED (0).
          0 -> {
            EventTracker.instance.trackEvent(this, "cancel_select_image_spaceDetail", LinkedHashMap<String, String>())
          }
          1 -> {
            EventTracker.instance.trackEvent(this, "confirm_imagesList_spaceDetail", LinkedHashMap<String, String>())
            // Result 1 requires data with an "imageUri" string extra, or the !! throws.
            val uri = Uri.parse(data!!.getStringExtra("imageUri"))
            val finalPath = InnerUtils.getRealPath(uri, this)
            store.uploadCover(this, finalPath)
          }
        }
      }
      2 -> {
        if (resultCode == 1) {
          val introduction = data!!.getStringExtra("spaceIntroduction")
          val spaceId = intent.getLongExtra("spaceId", 0)
          // The update runs on the io scheduler, and SpaceIntroObserver receives the outcome on
          // the main thread.
          store.updateIntroduction(spaceId, introduction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe(SpaceIntroObserver(this))
        }
      }
    }
  }

  override fun onBackPressed() {
    // Drops the cached "jumpDetailInnerId" entry when leaving by the back key.
    LruMemoryCache.INSTANCE.remove("jumpDetailInnerId")
    super.onBackPressed()
  }

  override fun onPause() {
    // clear disposes current members but keeps the composite usable after resume, unlike dispose.
    disposables.clear()
    super.onPause()
  }

  override fun onDestroy() {
    spaceJob?.cancel()
    super.onDestroy()
  }
}
