package com.velvitra.inner.activities

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.ya
import org.jetbrains.anko.yesButton

/** Cancel asks, as back does, before the forward is dropped. */
internal class CancelClickConsumer(private val activity: NewForwardInnerActivity) : Consumer<Any> {
    override fun accept(t: Any) = activity.onBackPressed()
}

/** Sends the forward of the inner or of the collection, as the screen was opened for. */
internal class SureClickConsumer(private val activity: NewForwardInnerActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        if (activity.intent.getStringExtra("type") == "inner") activity.forwardInner() else activity.forwardCollection()
    }
}

/** Shows or hides the forward's settings. */
internal class SettingClickConsumer2(private val activity: NewForwardInnerActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.findViewById<View>(R.id.new_inner_setting_layout)?.let {
            it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}

/** The text typed is the text forwarded. */
internal class ContentChangeConsumer(private val activity: NewForwardInnerActivity) : Consumer<TextViewAfterTextChangeEvent> {
    override fun accept(event: TextViewAfterTextChangeEvent) {
        activity.forwardText = event.editable()?.toString() ?: ""
    }
}

/** Yes drops the forward and closes the screen; no stays. */
internal class DiscardDialogListener(private val activity: NewForwardInnerActivity) : (ya<DialogInterface>) -> Unit {
    override fun invoke(builder: ya<DialogInterface>) {
        builder.yesButton { activity.finish() }
        builder.noButton { it.dismiss() }
    }
}

/** A forwarded inner closes the screen with RESULT_OK; a refusal tells why. */
internal class InnerForwardObserver(val activity: NewForwardInnerActivity) : Observer<FrontResult<Boolean>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(result: FrontResult<Boolean>) {
        if (result.code == 0) {
            Toast.makeText(activity, activity.getString(R.string.post_success), Toast.LENGTH_SHORT).show()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            InnerUtils.handleError(activity, result.code, null, null)
        }
    }

    override fun onError(e: Throwable) {
        InnerUtils.handleError(activity, 2004, null, null)
    }

    override fun onComplete() {}
}

/** A forwarded collection closes the screen; a refusal is shown in a dialog with one OK button. */
internal class CollectionForwardObserver(@JvmField val activity: NewForwardInnerActivity) : Observer<FrontResult<Boolean>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(result: FrontResult<Boolean>) {
        if (result.code == 0) {
            Toast.makeText(activity, activity.getString(R.string.post_success), Toast.LENGTH_SHORT).show()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            activity.alert(activity.getString(if (result.msg != 0) result.msg else R.string.error_unkown),
                init = { SureButtonDialogBuilder(this@CollectionForwardObserver).a(this) }).show()
        }
    }

    override fun onError(e: Throwable) {
        InnerUtils.handleError(activity, 2004, null, null)
    }

    override fun onComplete() {}
}

/** The OK button of that dialog closes it. */
internal class SureButtonClickListener(private val builder: SureButtonDialogBuilder) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = dialog.dismiss()
}
