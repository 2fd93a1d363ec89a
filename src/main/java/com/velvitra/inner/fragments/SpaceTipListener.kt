package com.velvitra.inner.fragments

import android.content.DialogInterface
import com.velvitra.xiner.R
import org.jetbrains.anko.positiveButton
import org.jetbrains.anko.ya

/**
 * Buttons of the alert shown when the user is no longer a member of the space: OK closes the
 * space's screen.
 */
internal class SpaceTipListener(private val consumer: InnerListResultConsumer) : (ya<DialogInterface>) -> Unit {
    override fun invoke(builder: ya<DialogInterface>) {
        builder.positiveButton(R.string.sure) {
            consumer.fragment.activity?.finish()
        }
    }
}
