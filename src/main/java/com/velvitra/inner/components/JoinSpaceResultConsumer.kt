/*
 * Handles the result of a join-space request for InnerDetailFragment, and does nothing while the
 * host activity is paused. On success it may toast the joined space's name once, then acts on the
 * first value of the result pair: 1 and 8 start a favour request, and 2 opens the comment editor.
 * Other values get only the toast. On failure the code and any SpaceData are passed to
 * InnerUtils.handleSpaceLimitedError.
 */
package com.velvitra.inner.components

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import com.velvitra.inner.activities.base.RxControlSoftActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

    internal class JoinSpaceResultConsumer(@JvmField val presenter: InnerDetailFragment) : Consumer<FrontResult<Pair<Int, SpaceData>>> {
        override fun accept(result: FrontResult<Pair<Int, SpaceData>>) {
            // The cast requires the fragment's host to be an RxControlSoftActivity; a result that
            // arrives while it is paused is dropped, with no toast and no follow-up.
            if (!(presenter.activity as RxControlSoftActivity).isPaused) {
                if (result.code == 0) {
                    // data.first picks the follow-up action and data.second carries the SpaceData.
                    val data = result.data!!
                    // This only suppresses the toast below. The 1/8 branch of the when favours
                    // either way.
                    val shouldAutoJoin = (data.first == 1 || data.first == 8)
                            && !presenter.favourAllowed
                    // The toast shows once, since the space status (listPosition) is set to 0 right after.
                    if (presenter.listPosition == -2 && !shouldAutoJoin) {
                        val inner = presenter.viewModel.innerData!!
                        // For value 5, when the inner has a source inner, the toast names the
                        // source's space instead of this inner's own space.
                        val spaceName = if (data.first == 5 && inner.sourceInner != null) {
                            inner.sourceInner!!.spaceName
                        } else {
                            inner.spaceName
                        }
                        val notice = presenter.activity!!.getString(R.string.inner_detail_joined_space)
                        // The string resource is a format pattern that takes the space name as its
                        // only argument.
                        val text = String.format(notice, spaceName)
                        Toast.makeText(presenter.activity, text, Toast.LENGTH_SHORT).show()
                        presenter.listPosition = 0
                    }
                    when (data.first) {
                        1, 8 -> {
                            // favourLoading blocks a second favour request while one is already
                            // in flight.
                            if (!presenter.favourLoading) {
                                presenter.favourLoading = true
                                // The request runs on the io scheduler, delivers on the main
                                // thread and ends with the fragment's lifecycle; its result goes
                                // to a FavourResultConsumer built with this consumer.
                                presenter.viewModel
                                    .favour(presenter.articleSelected)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(presenter.fragment.bindToLifecycle())
                                    .subscribe(FavourResultConsumer<Any>(this))
                            }
                        }
                        // Value 2 swaps the unfocused comment bar for the focused editor, shows
                        // the gallery and audio buttons, hides the soft button and the useful
                        // sign, then focuses the edit field and calls updateSoftInput with 0. Each
                        // as? cast skips a view that is missing or of another type.
                        2 -> {
                            (presenter.getView().findViewById<View>(R.id.inner_detail_comment_unfocused_layout) as? LinearLayout)?.visibility = View.GONE
                            (presenter.getView().findViewById<View>(R.id.inner_detail_comment_focused_layout) as? LinearLayout)?.visibility = View.VISIBLE
                            (presenter.getView().findViewById<View>(R.id.inner_detail_gallery_button) as? RelativeLayout)?.visibility = View.VISIBLE
                            (presenter.getView().findViewById<View>(R.id.inner_detail_audio_button) as? RelativeLayout)?.visibility = View.VISIBLE
                            (presenter.getView().findViewById<View>(R.id.inner_detail_soft_button) as? RelativeLayout)?.visibility = View.GONE
                            (presenter.getView().findViewById<View>(R.id.article_detail_edit_useful_sign) as? LinearLayout)?.visibility = View.GONE
                            (presenter.getView().findViewById<View>(R.id.inner_detail_edit) as? EditText)?.requestFocus()
                            presenter.updateSoftInput(0, presenter.getView().findViewById<View>(R.id.inner_detail_edit) as? EditText)
                        }
                    }
                } else {
                    // result.data may be null on failure, so second is read with ?. and null is
                    // passed in that case.
                    InnerUtils.handleSpaceLimitedError(presenter.activity, result.code, null, null, result.data?.second)
                }
            }
        }
    }
