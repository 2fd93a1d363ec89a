// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: alert dialogs built on the framework AlertDialog.Builder, and their buttons.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class AndroidAlertBuilder(val ctx: Context) : ya<DialogInterface> {
    val builder = AlertDialog.Builder(ctx)

    override fun b(buttonText: String, onClicked: (DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun a(buttonText: String, onClicked: (DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun show(): DialogInterface = builder.show()
}

fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (ya<DialogInterface>.() -> Unit)? = null
): ya<DialogInterface> = AndroidAlertBuilder(this).apply {
    if (title != null) builder.setTitle(title)
    builder.setMessage(message)
    if (init != null) init()
}

/**
 * Unlike anko, where these button and cancel helpers work on any AlertBuilder, this stub casts the
 * receiver to AndroidAlertBuilder, so the resource-id buttons, yes/no/ok and onCancelled throw
 * ClassCastException on any other ya.
 */
private val ya<*>.alertBuilder: AndroidAlertBuilder get() = this as AndroidAlertBuilder

fun ya<*>.positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) = b(buttonText, onClicked)

fun ya<*>.negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) = a(buttonText, onClicked)

fun ya<*>.positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) =
    b(alertBuilder.ctx.getString(buttonTextResource), onClicked)

fun ya<*>.negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) =
    a(alertBuilder.ctx.getString(buttonTextResource), onClicked)

fun ya<*>.yesButton(handler: (dialog: DialogInterface) -> Unit) = positiveButton(android.R.string.yes, handler)

fun ya<*>.noButton(handler: (dialog: DialogInterface) -> Unit) = negativeButton(android.R.string.no, handler)

fun ya<*>.okButton(handler: (dialog: DialogInterface) -> Unit) = positiveButton(android.R.string.ok, handler)

fun ya<*>.onCancelled(handler: (dialog: DialogInterface) -> Unit) {
    alertBuilder.builder.setOnCancelListener { dialog -> handler(dialog) }
}
