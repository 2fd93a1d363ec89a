/*
 * A note board screen for one space: it shows the space's notes in a bottom-anchored list, with an
 * input bar, image picking and red-packet sending and opening. In onActivityCreated the list is
 * configured, each click and text stream is bound to a listener object, and each view-model stream
 * is subscribed on the main thread through an observer object. Then the red-packet panel is
 * attached and the space is loaded. initAdapter installs the adapter and scroll listener for the
 * first page, and updateNotes, which casts that adapter, can only run after it. Alipay results
 * reach the Handler as message 1, are turned into request parameters and are sent through the view
 * model.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.velvitra.inner.activities.NoteBoardDetailActivity
import com.velvitra.inner.components.TopLoadMoreScrollListener
import com.velvitra.inner.components.NoteBoardDetailAdapter
import com.velvitra.inner.components.RedPacketPanel
import com.velvitra.inner.services.NoteBoardData
import com.velvitra.inner.services.RedPacketData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxFragment
import com.zhihu.matisse.Matisse
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.support.v4.UI
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Each Rx subscription in this fragment is composed with bindToLifecycle, so the streams end with
 * the fragment's lifecycle rather than being disposed by hand.
 */
class NoteBoardDetailFragment : RxFragment() {

    /**
     * Holds the paging cursors (load count, last send time, note count) and the payment state that
     * the callbacks and methods below read back.
     */
    val viewModel = NoteBoardDetailViewModel()

    /**
     * Assigned in onActivityCreated and force-unwrapped everywhere else, so every method that
     * touches it needs onActivityCreated to have run first.
     */
    var recyclerView: RecyclerView? = null

    var canSend: Boolean = false

    /**
     * Assigned in onActivityCreated; onDestroy reads it, so a fragment destroyed before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var redPacketShow: RedPacketPanel

    /**
     * Stays "en" until onActivityCreated reads the device locale; it is passed to the red-packet
     * panel, and initAdapter passes language == "en" to the adapter.
     */
    private var language = "en"

    /**
     * Only request code 0 with RESULT_OK is handled. uploadImages runs inside the loop, once after
     * each path is added, so picking three images calls it three times. spaceId falls back to 0
     * when the extra is absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val spaceId = activity!!.intent.getLongExtra("spaceId", 0L)
        if (requestCode == 0) {
            when (resultCode) {
                RESULT_OK -> {
                    val mSelected = Matisse.obtainResult(data)
                    for (item in mSelected) {
                        viewModel.addImagePath(InnerUtils.getRealPath(item, requireActivity()))
                        viewModel.uploadImages(spaceId, context!!)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is built with the Anko UI builder instead of an XML inflate, and the value
        // returned by super is discarded.
        return UI { NoteBoardDetailLayout(this@NoteBoardDetailFragment).a(this) }.view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the repository behind the red-packet panel when the fragment is destroyed.
        RedPacketPanel.accessRepository(redPacketShow).onCleared()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe cast yields null if the id is missing or is not a RecyclerView, and the
        // force-unwrap a few lines below then throws.
        recyclerView = view?.findViewById<View>(R.id.note_board_detail_list) as? RecyclerView

        val locale = resources.configuration.locale
        language = locale.language

        val layoutManager = LinearLayoutManager(context!!)
        // With reverseLayout and stackFromEnd, adapter position 0 is drawn at the bottom and
        // higher positions stack upward. The last note of a page therefore sits at the top, where
        // scrolling triggers the next load.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        recyclerView!!.setLayoutManager(layoutManager)
        // Both steps look views up through view, so they must run after onCreateView. The
        // observers are subscribed before the loads further down are started.
        bindClickListeners()

        observeViewModel()

        // The panel receives the four callbacks defined below. Its view is added to the host's
        // root layout, which requires the host to be NoteBoardDetailActivity, or the cast throws
        // ClassCastException.
        redPacketShow = RedPacketPanel(activity!! as RxAppCompatActivity, language, onRedPacketSend, onRedPacketOpen,
                onPayDone, onPayCancel)

        (activity!! as NoteBoardDetailActivity)
                .getRootLayout().addView(redPacketShow.createMainView())

        redPacketShow.refreshSubscriptions()

        viewModel.loadAlipayUser()

        val spaceId = activity!!.intent.getLongExtra("spaceId", 0L)
        // A userId of 0 (extra absent) changes initAdapter: it allows the start-of-board entry and
        // suppresses the non-member entry.
        viewModel.setUserId(activity!!.intent.getLongExtra("userId", 0L))
        viewModel.loadSpace(spaceId)
        // The space is read right after loadSpace is called. Both spaceInfo and its canLeaveNote
        // are force-unwrapped below, so a null from either throws NullPointerException.
        val spaceInfo = viewModel.getSpace(spaceId)

        // Spaces that don't allow notes get the disabled input bar instead of the editor
        if (!spaceInfo!!.canLeaveNote!!) {
            (view?.findViewById<View>(R.id.note_board_detail_input_unable) as? LinearLayout)?.visibility = View.VISIBLE
            (view?.findViewById<View>(R.id.note_board_detail_input_able) as? LinearLayout)?.visibility = View.GONE
        }
    }

    /**
     * throttleFirst lets the first click through and drops the rest inside the window: one second
     * for most buttons, 200 ms for parentPanel. The edit field gets both a click stream and an
     * unthrottled text-change stream.
     */
    private fun bindClickListeners() {
        RxView.clicks(view?.findViewById<View>(R.id.note_board_detail_edit) as View)
                .compose(bindToLifecycle())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(EditClickListener(this))

        RxView.clicks(view?.findViewById<View>(R.id.parentPanel) as View)
                .compose(bindToLifecycle())
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe(NoteBoardAttachmentToggle(this))

        RxView.clicks(view?.findViewById<View>(R.id.note_board_detail_add_image) as View)
                .compose(bindToLifecycle())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(AddImageClickListener(this))

        RxView.clicks(view?.findViewById<View>(R.id.note_board_detail_add_red_packet) as View)
                .compose(bindToLifecycle())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(AddRedPacketClickListener(this))

        // RxTextView.textChanges also emits the current text as soon as it is subscribed, so
        // EditTextChangeListener runs once before any typing.
        RxTextView.textChanges(view?.findViewById<View>(R.id.note_board_detail_edit) as TextView)
                .compose(bindToLifecycle())
                .subscribe(EditTextChangeListener(this))

        RxView.clicks(view?.findViewById<View>(R.id.note_board_detail_send_button) as View)
                .compose(bindToLifecycle())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(SendClickListener(this))
    }

    /**
     * Every stream switches to the main thread before reaching its observer, because the observers
     * are handed this fragment and can touch its views.
     */
    private fun observeViewModel() {
        viewModel.observeNotes()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(NoteBoardObserver(this))

        viewModel.observeBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(BalanceObserver(this))

        viewModel.observeNoteBoardDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(NoteBoardDetailResultConsumer(this))

        viewModel.observeOrders()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(OrderObserver(this))

        viewModel.observeMembers()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(MemberObserver(this))

        viewModel.observeSpaces()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpaceObserver(this))

        viewModel.observePackets()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(PacketObserver(this))

        viewModel.observeLeaveNotes()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(LeaveNoteObserver(this))

        viewModel.observeAlipay()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(AlipayObserver(this))

        viewModel.observeShare()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(NoteBoardShareConsumer(this))
    }

    /**
     * Passed to TopLoadMoreScrollListener in initAdapter. It requests the page before the cursor
     * that updateNotes or initAdapter stored from the last note of the previous page.
     */
    private val onScrollEnd = fun () {
        val spaceId = activity!!.intent.getLongExtra("spaceId", 0L)

        viewModel.loadNotes(spaceId, viewModel.getLastSendTime())
    }

    /**
     * Acts only when the status is 1 or 3 and payCancel is true, and throws if redPacketData is
     * null. The biz number is stored first because leaveRedPacketPreConfirm reads it back through
     * getPrepareTransactionBizNo.
     */
    private val onRedPacketSend = fun (redPacketData: RedPacketData?, amount: Int, payCancel: Boolean) {
        if ((redPacketData!!.status == 1 || redPacketData.status == 3) && payCancel) {
            viewModel.addAlipay(redPacketData, viewModel.getAlipayUser())
            viewModel.setPrepareTransactionBizNo(redPacketData.outBizNo.toString())
            viewModel.leaveRedPacketPreConfirm(viewModel.getUserId(), viewModel.getPrepareTransactionBizNo())
        }
    }

    /**
     * Only packets with status 2 are handled. A packet not yet grabbed goes through authRedPacket,
     * and a grabbed one goes through singleRedPacket. Both then load the detail and start
     * third-party auth, which throws if no Alipay user is loaded.
     */
    private val onRedPacketOpen = fun (alipayTransactionId: Long, isGrabbed: Boolean) {
        val redPacketData = viewModel.getRedPacket(alipayTransactionId)
        if (redPacketData!!.status == 2) {
            if (!isGrabbed) {
                viewModel.setRedPacketId(redPacketData.alipayTransactionId!!)
                viewModel.setAuthRedPacketBizNo(redPacketData.outBizNo.toString())
                viewModel.authRedPacket(redPacketData.alipayUid, redPacketData.outBizNo.toString())
            } else if (isGrabbed) {
                viewModel.setRedPacketId(redPacketData.alipayTransactionId!!)
                viewModel.setRedPacketSingleBizNo(redPacketData.outBizNo.toString())
                viewModel.singleRedPacket(redPacketData.alipayUid, redPacketData.outBizNo.toString())
            }
            viewModel.loadRedPacketDetail(redPacketData.alipayTransactionId!!)
            // The id joins the current milliseconds with a random integer from 0 to 9999 as text;
            // millis 123456 and random 42 give "12345642".
            viewModel.setAuthThirdPartyId("${System.currentTimeMillis()}${(Math.random() * 10000).toInt()}")
            viewModel.authThirdParty(viewModel.getAlipayUser()!!.userId)
        }
    }

    private val onPayDone = fun () {

    }

    private val onPayCancel = fun () {

    }

    /**
     * Handler() with no looper binds to the thread that constructs the fragment. Only messages
     * with what = 1 are read, and their obj is cast to a map of String to String.
     */
    @SuppressLint("HandlerLeak")
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg!!.what) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = msg.obj as Map<String, String>
                    val resultInfo = payResult["result"]
                    val resultStatus = payResult["resultStatus"]
                    // "9000" is the status of a completed payment
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A null or non-object "result" makes the parse or asJsonObject throw.
                        // Only the nested "alipay_trade_app_pay_response" object is passed on.
                        val payResultJson = JsonParser().parse(resultInfo).asJsonObject
                                .getAsJsonObject("alipay_trade_app_pay_response")

                        val params = buildRedPacketParams(payResultJson)

                        viewModel.sendPayResult(params)
                    }
                }
            }
        }
    }

    private val onUserClick = fun (userId: Long?) {

    }

    private val onItemClick = fun (data: NoteBoardData, position: Int) {

    }

    /**
     * out_biz_no and order_id come from the payment response, and the remaining fields come from
     * the view model's red-packet info, which is force-unwrapped on each read. The payer uid is
     * the one stored by startRedPacketPayment.
     */
    fun buildRedPacketParams(payResultJson: JsonObject): JsonObject {

        val outBizNo = payResultJson.get("out_biz_no").asString
        val orderId = payResultJson.get("order_id").asString
        val orderTitle = getString(R.string.red_packet_order_title)
        val payerUid = viewModel.getPayerUid()
        val remark = viewModel.getRedPacketInfo()!!.remark
        val size = viewModel.getRedPacketInfo()!!.size
        val transAmount = viewModel.getRedPacketInfo()!!.transAmountStr
        val cover = viewModel.getRedPacketInfo()!!.coverPath

        val params = JsonObject()

        val mSpaceId = activity!!.intent.getLongExtra("spaceId", 0L)
        params.addProperty("outBizNo", outBizNo)
        params.addProperty("alipayOrderId", orderId)
        params.addProperty("orderTitle", orderTitle)

        // cover is added only when it differs from the empty string, so an empty cover leaves the
        // key out of the request.
        if (cover != "") {
            params.addProperty("cover", cover)
        }

        params.addProperty("payerBindedAlipayUid", payerUid)
        params.addProperty("remark", remark)
        params.addProperty("size", size)

        params.addProperty("transAmount", transAmount)
        params.addProperty("spaceId", mSpaceId)
        params.addProperty("type", 1)
        params.addProperty("bizType", 3)

        return params
    }

    /**
     * Without an Alipay user, the payment state is cleared and nothing is sent. Otherwise the
     * payer uid is stored first, because buildRedPacketParams later reads it back as
     * payerBindedAlipayUid.
     */
    fun startRedPacketPayment() {
        val alipayUser = viewModel.getAlipayUser()
        if (alipayUser != null) {
            val userInfo = alipayUser
            viewModel.setPayerUid(userInfo.alipayUid)
            // Reuse a pending order if there is one, otherwise create a new one
            val payOrder = viewModel.getPayOrder()
            if (payOrder != null) {
                viewModel.sendPayResult(payOrder)
            } else {
                val title = this.getString(R.string.red_packet_order_title)
                viewModel.createPayOrder(title, viewModel.getRedPacketInfo())
            }
        } else {
            viewModel.clearPayState()
        }
    }

    /**
     * Appends a later page to the adapter installed by initAdapter; the cast throws if no adapter
     * was set. An empty page leaves every cursor unchanged. The note count accumulates, so pages
     * of 15 and then 10 give 25.
     */
    fun updateNotes(notes: List<NoteBoardData>) {
        if (notes.isNotEmpty()) {
            viewModel.setLoadCount(notes.size)
            // The last note's send date becomes the next page's cursor, stored here as text to the
            // second and below as the raw Date.
            val sendTime = notes[notes.size - 1].sendDate!!
            viewModel.setLastSendTime(InnerUtils.formatDateSecond(sendTime))

            viewModel.setNoteCount(viewModel.getNoteCount() + notes.size)
        }

        val adapter = recyclerView!!.adapter as NoteBoardDetailAdapter
        adapter.setNotes(notes as MutableList<NoteBoardData>)

        if (notes.isNotEmpty()) {
            viewModel.setLastSendDate(notes[notes.size - 1].sendDate!!)
        }
    }

    /**
     * Starts the list over: the note count is set to the page size rather than added to, and a new
     * adapter replaces the old one. Clearing the scroll listeners first keeps only one load-more
     * listener when this runs again.
     */
    fun initAdapter(notes: MutableList<NoteBoardData>) {
        if (notes.isNotEmpty()) {
            viewModel.setLoadCount(notes.size)
            val sendTime = notes[notes.size - 1].sendDate!!
            viewModel.setLastSendTime(InnerUtils.formatDateSecond(sendTime))

            viewModel.setNoteCount(notes.size)
        }

        val adapter = NoteBoardDetailAdapter(context!!, activity!!, language == "en", onItemClick, onUserClick)
        adapter.setNotes(notes)
        recyclerView!!.adapter = adapter
        adapter.notifyDataSetChanged()
        recyclerView!!.clearOnScrollListeners()
        recyclerView!!.addOnScrollListener(TopLoadMoreScrollListener(onScrollEnd))

        val spaceId = activity!!.intent.getLongExtra("spaceId", 0L)
        // Synthetic entries take the first note's send date, or the current time when the page is
        // empty.
        var innerSpaceName = Date()
        if (notes.isNotEmpty()) {
            innerSpaceName = notes[0].sendDate!!
        }

        // Fewer than a full page of notes: show the start-of-board entry
        if (notes.size < 15) {
            // The entries built here and below have zero ids and empty text, and differ only in
            // the fifth argument: 2 for the start entry and 3 or 5 for the entries appended at the
            // end.
            if (viewModel.getNotesTotal() == viewModel.getUserId() || viewModel.getUserId() == 0L) {
                val firstNote = NoteBoardData(0L, spaceId, 0L, 0L, 2,
                        "", 0, "", "", 0, "", "", "", innerSpaceName, 0)
                adapter.addInitialNote(firstNote)
            }
        }

        val memberInfo = viewModel.getSpaceMember(spaceId)

        // For a user who is logged in (non-zero id) with no member record, entry 3 is appended and
        // both input bars are hidden.
        if (memberInfo == null && (viewModel.getUserId() != 0L)) {
            val lastNote = NoteBoardData(0L, spaceId, 0L, 0L, 3,
                    "", 0, "", "", 0, "", "", "", innerSpaceName, 0)
            adapter.addNote(lastNote)
            (view?.findViewById<View>(R.id.note_board_detail_input_unable) as? LinearLayout)?.visibility = View.GONE
            (view?.findViewById<View>(R.id.note_board_detail_input_able) as? LinearLayout)?.visibility = View.GONE
        }

        // Only a member with status -1 gets entry 5 and hidden input bars. Because this check
        // needs a record and the one above needs none, at most one of the two entries is added.
        if (memberInfo != null && memberInfo.status == -1) {
            val lastNote = NoteBoardData(0L, spaceId, 0L, 0L, 5,
                    "", 0, "", "", 0, "", "", "", innerSpaceName, 0)
            adapter.addNote(lastNote)
            (view?.findViewById<View>(R.id.note_board_detail_input_unable) as? LinearLayout)?.visibility = View.GONE
            (view?.findViewById<View>(R.id.note_board_detail_input_able) as? LinearLayout)?.visibility = View.GONE
        }

        // Because the layout is reversed, position 0 is the bottom of the list.
        recyclerView!!.scrollToPosition(0)
    }

    /**
     * Gives Java callers a static way to reach the list, which is null until onActivityCreated has
     * run.
     */
    companion object {
        /** For NoteBoardScrollToTopTask (Java). */
        @JvmStatic
        fun getRecyclerView(fragment: NoteBoardDetailFragment): RecyclerView? = fragment.recyclerView
    }
}
