/*
 * Shows the signed-in user's system messages in a RecyclerView built by MessageLayoutBuilder, with
 * a footer load item that follows MessagePager.hasMore(). Messages passed in the intent are shown
 * once with no scroll paging. Otherwise the first page is fetched on start and older pages follow
 * through LoadMoreScrollListener, ordered by MessagePager.isLoading. Accepting an application
 * keeps the tapped row's views and message in fields, read back through the getters, before the
 * answer goes to JoinSpaceResultConsumer.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.trello.rxlifecycle2.components.support.RxFragment
import com.velvitra.inner.components.LoadItem
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.components.MessageAdapter
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SysMessageData
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.support.v4.findOptional

/**
 * The message list: system messages, applications to join a space and notices, newest first. The
 * first page comes on start (MessageListConsumer), further pages as the list scrolls to its end
 * (MessageResultConsumer); a full first page shows the "earlier messages" row, which
 * MessageListRefreshAction answers. Accepting an application goes through JoinSpaceResultConsumer.
 */
class MessageFragment : RxFragment() {
    private val messageViewModel = MessageViewModel()
    /**
     * Shared by refreshMessages, loadMessages and loadMoreAction; its isLoading flag keeps at most
     * one of their fetches running at a time.
     */
    private val pager = MessagePager()
    private var messageList: RecyclerView? = null
    private var statusLayout: RelativeLayout? = null
    private var statusText: TextView? = null
    private var messageData: SysMessageData? = null

    /**
     * Starts an older page only when no fetch is running and the last page was full. For example,
     * a last page of 20 gives hasMore() true, and one of 13 gives false. Setting isLoading before
     * the request stops repeated scroll callbacks from starting a second fetch; loadMessages
     * clears it in doOnNext.
     */
    val loadMoreAction: () -> Unit = {
        if (!pager.isLoading && pager.hasMore()) {
            pager.isLoading = true
            loadMessages()
        }
    }

    fun getMessageViewModel() = messageViewModel

    fun getPager() = pager

    fun getMessageList() = messageList

    fun getStatusLayout() = statusLayout

    fun getStatusText() = statusText

    fun getMessageData() = messageData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            UI { MessageLayoutBuilder.INSTANCE.createLayout(this) }.view

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        messageList = findOptional(R.id.message_list)
        // Given messages (a space's unread ones, from its banner) are listed alone, with no footer and no further pages.
        @Suppress("UNCHECKED_CAST")
        val given = activity!!.intent.getSerializableExtra("messages") as? List<SysMessageData>
        val adapter = MessageAdapter(context!!, activity!!, 0, MessageListRefreshAction(this),
                { data, layout, text -> acceptApply(data, layout, text) }, given != null)
        // A footer is added before any data; showMessages later replaces it with
        // LoadItem(pager.hasMore()).
        adapter.addLoadItems(listOf(LoadItem(false)))
        messageList!!.adapter = adapter
        if (given != null) {
            // A successful result (code 0) built from the given list goes through the same
            // consumer as a fetched first page. The return skips the scroll listener and the
            // refresh.
            MessageListConsumer(this).accept(FrontResult<List<SysMessageData>>().also { it.code = 0; it.data = given })
            return
        }
        messageList!!.addOnScrollListener(LoadMoreScrollListener(loadMoreAction))
        refreshMessages()
    }

    /** Loads the first page again. */
    @SuppressLint("CheckResult")
    fun refreshMessages() {
        // Blocks loadMoreAction while the first page loads; doOnNext clears the flag before
        // MessageListConsumer runs.
        pager.isLoading = true
        messageViewModel.fetchMessages(null)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnNext { pager.isLoading = false }
                .subscribe(MessageListConsumer(this))
    }

    /** Loads the page older than the messages shown. */
    @SuppressLint("CheckResult")
    private fun loadMessages() {
        // The offset is the id of the oldest loaded message. It is null while nothing is loaded,
        // which requests the same page as refreshMessages.
        messageViewModel.fetchMessages(pager.offset())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnNext {
                    pager.isLoading = false
                    // An empty successful page is recorded so that lastPageSize drops to 0 and
                    // hasMore() turns false, which ends paging. Without this, the previous full
                    // page's size would keep hasMore() true and the end of the list would keep
                    // refetching.
                    if (it.code == 0 && it.data!!.isEmpty()) pager.add(emptyList())
                }
                .subscribe(MessageResultConsumer(this))
    }

    /** The first page. */
    fun showMessages(messages: List<SysMessageData>) {
        // The reset drops older pages before the new first page goes in. For example, 20 messages
        // give a footer of LoadItem(true), and 7 give LoadItem(false).
        pager.reset()
        pager.add(messages)
        val adapter = messageList!!.adapter as MessageAdapter
        adapter.setMessages(pager.items)
        adapter.setLoadItem(LoadItem(pager.hasMore()))
    }

    /** A further page. */
    fun appendMessages(messages: List<SysMessageData>) {
        // add() sets lastPageSize to this page's size, so a page shorter than PAGE_SIZE ends
        // further loads.
        pager.add(messages)
        (messageList!!.adapter as MessageAdapter).addMessages(messages)
    }

    @SuppressLint("CheckResult")
    private fun acceptApply(data: SysMessageData, layout: RelativeLayout, text: TextView) {
        // The tapped row's status views and its message are kept here so they can be read through
        // the getters once the answer arrives.
        statusLayout = layout
        statusText = text
        messageData = data
        // applyId!! assumes the tapped message is an application to join a space.
        messageViewModel.acceptApply(data.applyId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(JoinSpaceResultConsumer(this))
    }
}
