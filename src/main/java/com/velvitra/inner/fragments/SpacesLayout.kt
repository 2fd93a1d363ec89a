package com.velvitra.inner.fragments

import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * The spaces page: the list (spaces_refresh), the empty state with its create button
 * (spaces_empty_refresh) and the load-failed row that reloads (spaces_reload_layout). One of the
 * three shows at a time (SpaceStateConsumer).
 */
class SpacesLayout(private val fragment: SpacesFragment) : (AnkoContext<Fragment>) -> Unit {

    override fun invoke(ui: AnkoContext<Fragment>) {
        ui.relativeLayout {
            swipeRefreshLayout {
                id = R.id.spaces_refresh
                recyclerView {
                    id = R.id.spaces_list
                    layoutManager = LinearLayoutManager(context)
                }
            }.layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent)
            swipeRefreshLayout {
                id = R.id.spaces_empty_refresh
                visibility = View.GONE
                verticalLayout {
                    gravity = Gravity.CENTER
                    imageView { imageResource = R.drawable.empty_space }
                            .layoutParams = LinearLayout.LayoutParams(dip(120), dip(120))
                    textView(R.string.first_space_empty) { gravity = Gravity.CENTER }
                            .layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply { topMargin = dip(16) }
                    textView(R.string.main_add_space) {
                        id = R.id.spaces_empty_create
                        gravity = Gravity.CENTER
                        setBackgroundResource(R.drawable.background_apply_space_button)
                    }.layoutParams = LinearLayout.LayoutParams(dip(160), dip(40)).apply { topMargin = dip(24) }
                }
            }.layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent)
            relativeLayout {
                id = R.id.spaces_reload_layout
                visibility = View.GONE
                textView(R.string.error_loader_failed) { gravity = Gravity.CENTER }
                        .layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent)
            }.layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent)
        }
    }
}
