/*
 * Reacts to drag events from the image grid in NewInnerActivity by showing a delete area and
 * removing images dropped onto it from the draft data. The listener is a plain (String, Int) ->
 * Unit function taking an event type and an image index. "move" shows the delete bar, "inside" and
 * "outside" switch which state of it is visible, and "drop" deletes only when the inside state is
 * showing. Every call, whatever the type, also hides the keyboard and collapses the attachment and
 * settings panels.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.support.v7.widget.CardView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.loopeer.shadow.ShadowView
import com.velvitra.inner.components.DragGridView
import com.velvitra.inner.components.ImageListAdapter
import com.velvitra.xiner.R

class DragStateListener(private val activity: NewInnerActivity) : (String, Int) -> Unit {

    override fun invoke(type: String, index: Int) {
        onDragStateChanged(type, index)
    }

    // Shows the delete area while an image is dragged and removes the image when it is dropped inside it
    private fun onDragStateChanged(type: String, index: Int) {
        // An unknown type matches no branch but still reaches the keyboard and panel hiding below.
        when (type) {
            "move" -> {
                (activity.findViewById<View>(R.id.none) as? LinearLayout)?.visibility = View.GONE
                (activity.findViewById<View>(R.id.new_inner_delete_image) as? LinearLayout)?.visibility = View.VISIBLE
            }
            "drop" -> {
                (activity.findViewById<View>(R.id.new_inner_delete_image) as? LinearLayout)?.visibility = View.GONE
                (activity.findViewById<View>(R.id.new_inner_delete_image_inside) as? RelativeLayout)?.let {
                    // The last "inside" or "outside" event sets this visibility, so it decides
                    // whether the drop counts as a delete.
                    if (it.visibility == View.VISIBLE) {
                        // The index must lie within the draft image list, or removeAt throws.
                        NewInnerActivity.getDraftData(activity).images.removeAt(index)
                        (activity.findViewById<View>(R.id.new_inner_images) as? DragGridView)?.apply {
                            // A fresh adapter over the draft images makes the grid redraw without
                            // the removed one.
                            adapter = ImageListAdapter(activity, NewInnerActivity.getDraftData(this@DragStateListener.activity).images)
                        }
                        // The image section is told its new count; an empty one resets the grid.
                        activity.sectionListener("image", NewInnerActivity.getDraftData(activity).images.size)
                    }
                }
            }
            "inside" -> {
                (activity.findViewById<View>(R.id.new_inner_delete_image_outside) as? RelativeLayout)?.visibility = View.GONE
                (activity.findViewById<View>(R.id.new_inner_delete_image_inside) as? RelativeLayout)?.visibility = View.VISIBLE
            }
            "outside" -> {
                (activity.findViewById<View>(R.id.new_inner_delete_image_outside) as? RelativeLayout)?.visibility = View.VISIBLE
                (activity.findViewById<View>(R.id.new_inner_delete_image_inside) as? RelativeLayout)?.visibility = View.GONE
            }
        }
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).
                hideSoftInputFromWindow((activity.findViewById<View>(R.id.new_inner_content) as? EditText)?.windowToken, 0)
        (activity.findViewById<View>(R.id.new_inner_attachment_unfold_layout) as? LinearLayout)?.visibility = View.GONE
        (activity.findViewById<View>(R.id.new_inner_setting_button_unfold) as? CardView)?.visibility = View.GONE
        // The folded attachment bar hides during a move and returns on drop, while "inside" and
        // "outside" leave it alone.
        if (type == "move") {
            (activity.findViewById<View>(R.id.new_inner_attachment_fold_layout) as? ShadowView)?.visibility = View.GONE
        } else if (type == "drop") {
            (activity.findViewById<View>(R.id.new_inner_attachment_fold_layout) as? ShadowView)?.visibility = View.VISIBLE
        }
    }
}
