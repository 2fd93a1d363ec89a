/*
 * Adapts a list of Link items into ListView rows built with Anko. Each row is a fixed-height card:
 * a square image, a thin divider, then the title above the URL. A tap opens the link through
 * LinkOpenCoroutine, but only when InnerUtils.getUrl accepts the URL. A long press, if a click
 * listener was given, reports the position, hides the card and starts a drag. convertView is never
 * reused, so every getView call builds a new view tree.
 */
package com.velvitra.inner.components

import android.content.ClipData
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.v7.widget.CardView
import android.text.TextUtils
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.services.Link
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sdk25.coroutines.onLongClick
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view

/**
 * clickListener receives the pressed view, its position and an action code; the long press below
 * always sends 3.
 */
class LinkItemsAdapter(private val linkItems: List<Link>, private val clickListener: ((View, Int, Int) -> Unit)?, val type: String, val closeAction: (() -> Unit)?) : BaseAdapter() {

  override fun getCount() = linkItems.size

  override fun getItem(position: Int): Any = linkItems[position]

  override fun getItemId(position: Int) = position.toLong()

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    // The row's context comes from parent, so a null parent makes the !! throw.
    val viewContext = parent!!.context
    val linkItem = linkItems[position]

    return with(viewContext) {
      verticalLayout {

        cardView {

          radius = dip(1).toFloat()
          cardElevation = 0.0F
          setCardBackgroundColor(InnerUtils.parseColor("#CCCCCC"))

          cardView {

            cardElevation = 0.0F
            radius = dip(1).toFloat()
            setCardBackgroundColor(InnerUtils.parseColor("#FFFFFF"))

            linearLayout {

              imageView {
                // imageUri may be a Drawable, a string or null. A Drawable is shown as is and a
                // non-empty string is loaded. Null or an empty string falls back to ic_url; any
                // other non-null type makes the String cast throw.
                if (linkItem.imageUri is Drawable) {
                  InnerUtils.showImage(this, linkItem.imageUri as Drawable)
                } else if (linkItem.imageUri != null && linkItem.imageUri as String != "") {
                  InnerUtils.loadImage(this, linkItem.imageUri as String)
                } else {
                  InnerUtils.showImage(this, R.drawable.ic_url)
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
              }.lparams {
                // Same toPx(90) value as the row height on the outer card, so the image is square
                // and spans the row.
                height = dip(InnerUtils.toPx(viewContext, 90))
                width = dip(InnerUtils.toPx(viewContext, 90))
              }

              view {
                backgroundColor = InnerUtils.parseColor("#CCCCCC")
              }.lparams {
                // A half-dp grey line separates the image from the text column.
                width = dip(0.5F)
                height = matchParent
              }

              relativeLayout {

                verticalLayout {

                  textView {
                    text = linkItem.title
                    textSize = 14.0F
                    textColor = InnerUtils.parseColor("#FF333333")
                    // Adds 17 pixels between lines; with maxLines 2, longer titles end in an
                    // ellipsis.
                    setLineSpacing(17.0F, 1.0F)
                    maxLines = 2
                    gravity = Gravity.LEFT
                    ellipsize = TextUtils.TruncateAt.END
                  }.lparams {
                    bottomMargin = dip(5)
                    width = matchParent
                  }

                  textView {
                    text = linkItem.url
                    textSize = 12.0F
                    textColor = InnerUtils.parseColor("#FF777777")
                    setTypeface(AppTypefaces.defaultTypeface)
                    singleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                  }

                }.lparams {
                  centerVertically()
                  width = matchParent
                }

              }.lparams {
                // Weight 1 lets the text column take whatever width the image and divider leave.
                margin = dip(14)
                height = matchParent
                weight = 1.0F
              }

            }.lparams {
              width = matchParent
            }

          }.lparams {
            width = matchParent
            height = matchParent
            // A half-dp margin on every side lets the grey outer card show as a thin border around
            // the white inner card.
            margin = dip(0.5F)
            verticalMargin = dip(0.5F)
          }

          // need link url check
          if (InnerUtils.getUrl(linkItem.url) != null) {
            InnerUtils.onClick(this) {
              // The link opens in the app's web screen (LinkOpenCoroutine).
              LinkOpenCoroutine(this@cardView, viewContext, linkItem, this@LinkItemsAdapter, position).create(this, it, false)
            }
          }

          // Without a clickListener a long press does nothing here.
          onLongClick {
            if (clickListener != null) {
              // The listener is told first (action 3), before the card is hidden and the drag
              // begins.
              clickListener!!.invoke(this@cardView, position, 3)
              val uCardView = it as CardView
              // The long-pressed view is this outer card; alpha 0 leaves it invisible in the list,
              // and nothing here restores it.
              uCardView.alpha = 0.0F
              it.apply {

                val dragShadow = View.DragShadowBuilder(it)
                // The drag carries only an empty plain-text clip, no local state and flags 0.
                it.startDrag(ClipData.newPlainText("label", ""), dragShadow, null, 0)

                // Notify the user.
                it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, 2)
              }
            }
          }

        }.lparams {
          // Rows are toPx(90) tall with an 8dp gap above each card.
          height = dip(InnerUtils.toPx(viewContext, 90))
          topMargin = dip(8)
          width = matchParent
        }

      }

    }
  }

}
