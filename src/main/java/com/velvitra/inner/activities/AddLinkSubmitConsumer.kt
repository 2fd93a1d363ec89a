package com.velvitra.inner.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

class AddLinkSubmitConsumer(private val activity: AddLinkActivity): Consumer<Any> {
    override fun accept(t: Any) {
        // A null link makes this comparison null rather than false, so a null link is ignored in
        // the same way as a blank one.
        if(activity.getPresenter().getLink()?.isNullOrBlank() == false) {
            // prepend a scheme when the link mentions none
            if (!activity.getPresenter().getLink()!!.contains("http://") && !activity.getPresenter().getLink()!!.contains("https://"))
                activity.getPresenter().setLink("http://${activity.getPresenter().getLink()!!}")

            val url = InnerUtils.extractUrl(activity.getPresenter().getLink()!!)
            if(url == null)
                Toast.makeText(activity, activity.getString(R.string.new_inner_add_correct_link_tip),
                        Toast.LENGTH_SHORT).show()
            else {
                activity.getPresenter().setLink(url)
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("", "")
                clipboard.setPrimaryClip(clip)

                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((activity.findViewById(R.id.new_inner_new_link_content) as? EditText)?.windowToken, 0)
                activity.onBackPressed()
                activity.getPresenter().submit()
            }
        }
    }
}
