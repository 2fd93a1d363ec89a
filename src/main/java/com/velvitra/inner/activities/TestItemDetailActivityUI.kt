package com.velvitra.inner.activities

import android.graphics.Color
import android.widget.ImageView
import com.velvitra.inner.AppTypefaces
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/**
 * The test item's detail: the card of the list item (the same view ids, so that the shared-element
 * animations find each part) with its cover and space name, and below it the page body that fades
 * in and out (com.aliyun.player.R.id.time).
 */
class TestItemDetailActivityUI : AnkoComponent<TestItemDetailActivity> {
    override fun createView(ui: AnkoContext<TestItemDetailActivity>) = with(ui) {
        verticalLayout {
            backgroundColor = Color.WHITE
            relativeLayout {
                id = R.id.test_item_space
                imageView {
                    id = com.aliyun.player.R.id.titleDividerNoCustom
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageResource(R.drawable.space_default_cover)
                }.lparams(width = matchParent, height = matchParent)
                relativeLayout {
                    id = R.id.test_item_space_top
                }.lparams(width = matchParent, height = matchParent)
                textView {
                    id = R.id.test_item_space_name
                    typeface = AppTypefaces.getBoldTypeface()
                    textSize = 17f
                    textColor = Color.WHITE
                    maxLines = 2
                }.lparams {
                    leftMargin = dip(14)
                    topMargin = dip(14)
                }
            }.lparams(width = matchParent, height = dip(240))
            verticalLayout {
                id = com.aliyun.player.R.id.time
                backgroundColor = Color.WHITE
            }.lparams(width = matchParent, height = matchParent)
        }
    }
}
