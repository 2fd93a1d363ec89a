package com.velvitra.inner.fragments

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvitra.inner.activities.NewRedPacketActivity
import com.velvitra.inner.activities.RedPacketActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.NoteBoardData
import com.velvitra.inner.services.RedPacketDetailData
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.util.AuthPayLauncher
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

// The click, text and stream consumers of NoteBoardDetailFragment, each holding the fragment.

private fun NoteBoardDetailFragment.boardSpaceId(): Long = activity!!.intent.getLongExtra("spaceId", 0L)

private fun NoteBoardDetailFragment.editText(): EditText? = view?.findViewById<View>(R.id.note_board_detail_edit) as? EditText

/** A tap on the input: the attachment panel closes and the list goes back to its newest note. */
internal class EditClickListener(@JvmField val fragment: NoteBoardDetailFragment) : Consumer<Any> {
    override fun accept(event: Any) {
        (fragment.view?.findViewById<View>(R.id.note_board_detail_attachment_layout) as? LinearLayout)?.visibility = View.GONE
        Handler().postDelayed(NoteBoardScrollToTopTask(this), 300L)
    }
}

/** Add image: with storage permission the picker opens (ImagePickPermissionConsumer); its pick comes back with request code 0. */
internal class AddImageClickListener(@JvmField val host: NoteBoardDetailFragment) : Consumer<Any> {
    override fun accept(event: Any) {
        RxPermissions(host.requireActivity())
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(ImagePickPermissionConsumer<Any>(this))
    }
}

/** Add red packet: the red packet form opens for this board's space, preset to one packet. */
internal class AddRedPacketClickListener(private val fragment: NoteBoardDetailFragment) : Consumer<Any> {
    override fun accept(event: Any) {
        val intent = Intent(fragment.activity, NewRedPacketActivity::class.java)
        intent.putExtra("isFromNoteBoard", true)
        intent.putExtra("spaceId", fragment.boardSpaceId())
        fragment.startActivity(intent)
    }
}

/** A note can be sent while the input holds more than blanks: the send button then shows in the add button's place. */
internal class EditTextChangeListener(private val fragment: NoteBoardDetailFragment) : Consumer<CharSequence> {
    override fun accept(text: CharSequence) {
        fragment.canSend = text.isNotBlank()
        fragment.view?.findViewById<View>(R.id.note_board_detail_send_button)?.visibility = if (fragment.canSend) View.VISIBLE else View.GONE
        fragment.view?.findViewById<View>(com.horcrux.svg.R.id.parentPanel)?.visibility = if (fragment.canSend) View.GONE else View.VISIBLE
    }
}

/** Send: the input's text is left as a note on the board. */
internal class SendClickListener(private val fragment: NoteBoardDetailFragment) : Consumer<Any> {
    override fun accept(event: Any) {
        if (!fragment.canSend) return
        val text = fragment.editText()?.text?.toString()?.trim() ?: return
        fragment.viewModel.leaveNote(fragment.boardSpaceId(), text)
    }
}

/** A further page of older notes joins the list. */
internal class NoteBoardObserver(private val fragment: NoteBoardDetailFragment) : Consumer<FrontResult<List<NoteBoardData>>> {
    override fun accept(result: FrontResult<List<NoteBoardData>>) {
        if (result.code != 0) {
            InnerUtils.handleError(fragment.activity!!, result.code, null, null)
            return
        }
        fragment.updateNotes(result.data?.toMutableList() ?: mutableListOf())
    }
}

/** A red packet request was answered: an error shows, a success loads the board again. */
internal class BalanceObserver(private val fragment: NoteBoardDetailFragment) : Consumer<FrontResult<Boolean>> {
    override fun accept(result: FrontResult<Boolean>) {
        if (result.code != 0) InnerUtils.handleError(fragment.activity!!, result.code, null, null)
        else fragment.viewModel.loadNoteBoardDetail(fragment.boardSpaceId())
    }
}

/** The signed Alipay order of a red packet: the payment starts; its answer goes to the fragment's handler. */
internal class OrderObserver(private val fragment: NoteBoardDetailFragment) : Consumer<FrontResult<String>> {
    override fun accept(result: FrontResult<String>) {
        val sign = result.data
        if (result.code != 0 || sign == null) {
            InnerUtils.handleError(fragment.activity!!, result.code, null, null)
            return
        }
        AuthPayLauncher.startPay(fragment.activity!!, sign, fragment.handler)
    }
}

/** A membership request failed: its error shows. */
internal class MemberObserver(private val fragment: NoteBoardDetailFragment) : Consumer<FrontResult<SpaceMemberData>> {
    override fun accept(result: FrontResult<SpaceMemberData>) {
        if (result.code != 0) InnerUtils.handleError(fragment.activity!!, result.code, null, null)
    }
}

/** The board's space was fetched: the input bar follows whether notes may be left, and the notes load. */
internal class SpaceObserver(private val fragment: NoteBoardDetailFragment) : Consumer<FrontResult<SpaceData>> {
    override fun accept(result: FrontResult<SpaceData>) {
        val space = result.data
        if (result.code != 0 || space == null || space.spaceId != fragment.boardSpaceId()) return
        val canLeave = space.canLeaveNote != false
        (fragment.view?.findViewById<View>(R.id.note_board_detail_input_unable) as? LinearLayout)?.visibility = if (canLeave) View.GONE else View.VISIBLE
        (fragment.view?.findViewById<View>(R.id.note_board_detail_input_able) as? LinearLayout)?.visibility = if (canLeave) View.VISIBLE else View.GONE
        fragment.viewModel.loadNoteBoardDetail(space.spaceId)
    }
}

/** A red packet's detail was loaded: it shows on the red packet screen. */
internal class PacketObserver(private val fragment: NoteBoardDetailFragment) : Consumer<FrontResult<RedPacketDetailData>> {
    override fun accept(result: FrontResult<RedPacketDetailData>) {
        if (result.code != 0) {
            InnerUtils.handleError(fragment.activity!!, result.code, null, null)
            return
        }
        val intent = Intent(fragment.activity, RedPacketActivity::class.java)
        intent.putExtra("redPacketId", fragment.viewModel.getRedPacketId())
        intent.putExtra("isInSameSpace", true)
        fragment.startActivity(intent)
    }
}

/** A note was left: the input empties; an error shows instead. */
internal class LeaveNoteObserver(private val fragment: NoteBoardDetailFragment) : Consumer<FrontResult<NoteBoardData>> {
    override fun accept(result: FrontResult<NoteBoardData>) {
        if (result.code != 0) {
            InnerUtils.handleError(fragment.activity!!, result.code, null, null)
            return
        }
        fragment.editText()?.setText("")
    }
}

/** The user's Alipay account is known: a red packet waiting to be paid goes on to its payment. */
internal class AlipayObserver(private val fragment: NoteBoardDetailFragment) : Consumer<FrontResult<Boolean>> {
    override fun accept(result: FrontResult<Boolean>) {
        if (result.code == 0 && fragment.viewModel.getRedPacketInfo() != null) fragment.startRedPacketPayment()
    }
}
