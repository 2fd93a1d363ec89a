/*
 * Starts StickyInnerActivity when clicked, passing the adapter's parentId as the spaceId extra.
 */
package com.velvitra.inner.components

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.StickyInnerActivity

class StickyInnerLauncher(val adapter: InnerListAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(adapter.context, StickyInnerActivity::class.java)
        intent.putExtra("spaceId", adapter.parentId)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when adapter.context is not an
        // Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        adapter.context.startActivity(intent)
    }

}
