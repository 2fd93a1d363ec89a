/*
 * A bottom-sheet dialog in which the user gives a collection zero to five stars and a written
 * comment, prefilled from collectionData's existing comment. onCreateDialog builds the Anko view
 * tree into mainView, and every later method looks views up in it by id, so it has to run before
 * onActivityCreated. Star taps, ratings from ratingRelay and text edits all go through
 * updateStarTips or updateConfirmButton, which keep starRating, the tip text, the star row and the
 * confirm button in step. Each run of updateConfirmButton replaces the confirm card's click
 * handler with one that does nothing or one that sends the comment to CollectionService and closes
 * the sheet.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.CardView
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.services.CollectionService
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.inner.util.scaleHeight
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.*
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.support.v4.UI

class CollectionScoreFragment : RxBottomSheetDialogFragment() {

    /**
     * Selected star count, with 0 meaning no stars. It is written by updateStarTips and
     * onActivityCreated, and read when drawing stars, when deciding the button state and when
     * sending.
     */
    var starRating: Int = 0
    /**
     * Must be set before onActivityCreated, which dereferences it with !!. Its commentData is the
     * baseline for prefilling and for the discard check, and its id is what the comment is sent
     * under.
     */
    var collectionData: CollectionData? = null

    private val ratingRelay : RatingRelay = RatingRelay()
    /**
     * Assigned in onCreateDialog; reading it before that throws, as with any unset lateinit
     * property.
     */
    lateinit var mainView : View

    @SuppressLint("CheckResult")
    private fun watchContentChanges() {
        // RxBinding's textChanges emits the current text as soon as it is subscribed, so the
        // button state is worked out once right away and then again on every edit. bindToLifecycle
        // ends the subscription with the fragment's lifecycle.
        RxTextView.textChanges(mainView.find<TextView>(R.id.collection_score_content))
            .compose(bindToLifecycle())
            .subscribe{
                updateConfirmButton()
            }
    }

    @SuppressLint("CheckResult")
    private fun subscribeRatings() {
        // Each emitted rating is handled like a star tap. It moves to the main thread first
        // because the handler rewrites views.
        ratingRelay.getRating()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe{
                updateStarTips(it)
                updateConfirmButton()
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        watchContentChanges()
        subscribeRatings()

        // Only an existing comment prefills the sheet; otherwise the fields keep their built
        // defaults.
        if (collectionData!!.commentData != null) {
            collectionData!!.commentData?.apply {
                val cData = this

                // The stars are not redrawn here; the updateStarTips call below does that with
                // this value.
                starRating = cData.star

                (mainView.findViewById(R.id.collection_score_content) as? EditText)?.apply {setText(cData.content)}
                (mainView.findViewById(R.id.collection_score_content) as? EditText)?.apply {setSelection(cData.content?.length ?: 0)}
                // The label changes to "update" unless the saved comment has both star 0 and
                // content exactly "". For example, star 3 with empty content, or star 0 with null
                // content, shows "update".
                if (starRating == 0 && cData.content == "") {
                } else {
                    (mainView.findViewById(R.id.collection_score_confirm_button_text) as? TextView)?.apply {
                        text = getString(R.string.update)
                    }
                }
            }

        }

        // Runs with or without a saved comment. With rating 0 it shows the tap-a-star tip and five
        // empty stars, and it refreshes the confirm button.
        updateStarTips(starRating)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is created with the CalendarDatePickerStyle theme, and the Anko-built view
        // becomes its content.
        val bottomSheetDialog = BottomSheetDialog(context!!, R.style.CalendarDatePickerStyle)
        mainView = createContentView()!!
        bottomSheetDialog.setContentView(mainView)
        val parent = bottomSheetDialog.findViewById(android.support.design.R.id.design_bottom_sheet) as? View
        val behavior = BottomSheetBehavior.from(parent)
        // Sets the collapsed height of the sheet from the scaled value 667, converted to pixels.
        behavior.peekHeight = context!!.dip(scaleHeight(context!!, 667))
        bottomSheetDialog.setCanceledOnTouchOutside(false)

        // The sheet cannot be swiped away.
        BottomSheetBehavior.from(parent).isHideable = false

        return bottomSheetDialog
    }

    /**
     * Compares the current text and starRating with the saved comment, using "" and 0 when there
     * is none. If nothing changed, the sheet closes at once; otherwise the user is asked first.
     */
    fun confirmDiscard() {
        val contentText = (mainView.findViewById(R.id.collection_score_content) as? EditText)?.text.toString()

        val baseContent = collectionData?.commentData?.content ?: ""
        val baseStar = collectionData?.commentData?.star ?: 0

        // For example, with a saved comment of 4 stars and "ok", changing only the rating to 5
        // fails this check and shows the alert.
        if (contentText == baseContent && starRating == baseStar) {
            dismissDialog()
        } else {
            val discardContent = getString(R.string.collection_comment_discard_content)
            val discardTitle = getString(R.string.collection_comment_discard_title)
            // Yes closes the sheet and drops the edits; No leaves the sheet open with the edits
            // kept.
            requireActivity().alert(discardContent, discardTitle) {
                yesButton {
                    dismissDialog()
                }

                noButton {
                }
            }.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun createContentView(): View? {

        // Anko's fragment UI helper builds the views in code. The root view is returned as
        // mainView, and several children get ids so they can be found later.
        val ui = UI {
            verticalLayout {
                topPadding = dip(12)
                rightPadding = dip(24)
                backgroundResource = R.drawable.bg_top_corners_white

                relativeLayout {
                    padding = dip(12)

                    imageView(R.drawable.ic_arr_down).lparams {
                        centerHorizontally()
                    }

                    // Tapping the header row closes the sheet directly, without the discard check.
                    onNoDoubleClick {
                        this@CollectionScoreFragment.dismiss()
                    }

                }

                relativeLayout {
                    padding = dip(24)

                    textView(R.string.collection_comment_title) { textSize = 20f ; typeface = AppTypefaces.boldTypeface; textColorResource = R.color.white}.lparams {
                        width = wrapContent
                        height = wrapContent
                        alignParentLeft()
                        centerVertically()
                    }

                }

                verticalLayout {
                    padding = dip(16)
                    bottomPadding = dip(8)
                    rightPadding = dip(8)

                    relativeLayout {

                        linearLayout {
                            gravity = Gravity.CENTER
                            // updateStarTips clears this container and refills it whenever the
                            // rating changes.
                            id = R.id.collection_score_star_list

                            onNoDoubleClick {}

                            (0..4).forEach { i ->
                                run {
                                    // One star per index i from 0 to 4. Tapping it sets the rating
                                    // to i + 1, so the third star gives 3.
                                    relativeLayout {
                                        padding = dip(4)
                                        backgroundResource = R.drawable.bg_light_corners

                                        onNoDoubleClick {
                                            updateStarTips(i + 1)
                                        }

                                        imageView {
                                            // Uses starRating as it is when the view is built;
                                            // later changes are drawn by updateStarTips.
                                            imageResource = if ((i < starRating)) R.drawable.ic_star_full else R.drawable.ic_star_empty
                                        }.lparams {
                                            centerInParent()
                                            height = wrapContent
                                            width = wrapContent
                                        }
                                    }.lparams {
                                        width = dip(36)
                                        height = dip(26)
                                    }
                                }
                            }
                        }.lparams {
                            height = wrapContent
                            width = wrapContent
                            centerVertically()
                            centerHorizontally()
                        }
                    }.lparams {
                        width = matchParent
                        height = wrapContent
                        bottomMargin = dip(8)
                    }

                    relativeLayout {
                        textView {
                            textSize = 12f
                            // updateStarTips rewrites this text for each rating.
                            id = R.id.collection_score_star_tips
                            this.textResource = R.string.collection_comment_click_star
                            typeface = AppTypefaces.defaultTypeface
                            textColorResource = R.color.dark_grey
                            (this as? View)?.onNoDoubleClick {}
                        }.lparams {
                            height = wrapContent
                            width = wrapContent
                            centerHorizontally()
                            centerVertically()
                        }

                    }.lparams {
                        height = wrapContent
                        width = wrapContent
                        topPadding = dip(8)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    verticalLayout {
                        padding = dip(16)
                        backgroundResource = R.drawable.bg_light_grey_corners

                        editText {
                            textSize = 12f
                            // The comment text is read from here for prefilling, button state, the
                            // discard check and sending.
                            id = R.id.collection_score_content
                            this.hint = "Try to write something about the experience."
                            backgroundResource = R.color.transparent
                        }.lparams {
                            width = matchParent
                            height = wrapContent
                            margin = dip(0)
                        }

                    }.lparams {
                        width = matchParent
                        height = wrapContent
                        topMargin = dip(20)
                        bottomMargin = dip(48)
                        rightMargin = dip(4)
                    }

                }.lparams {
                    width = matchParent
                    height = wrapContent
                }

                cardView {
                    radius = dip(4f).toFloat()
                    backgroundResource = R.color.orange_base
                    onNoDoubleClick {
                        this@CollectionScoreFragment.confirmDiscard()
                    }

                    // updateConfirmButton finds the card by this id to change its alpha and click
                    // handler.
                    id = R.id.collection_score_confirm_button
                    linearLayout {
                        gravity = Gravity.CENTER_HORIZONTAL
                        padding = dip(16)

                        textView {
                            // onActivityCreated changes this label to "update" when a saved
                            // comment exists.
                            id = R.id.collection_score_confirm_button_text
                            textSize = 16f
                            this.textResource = R.string.confirm
                            backgroundResource = R.color.transparent
                            typeface = AppTypefaces.boldTypeface
                            textColorResource = R.color.white

                        }.lparams {
                            width = wrapContent
                            height = wrapContent
                            leftPadding = dip(4)
                        }
                    }
                }.lparams {
                    width = matchParent
                    height = wrapContent
                    rightMargin = dip(8)
                    padding = dip(8)
                    topMargin = dip(36)
                    bottomMargin = dip(36)
                }

            }
        }.view

        return ui

    }

    private fun updateConfirmButton() {
        // The button is dimmed only when there are no stars and the trimmed text is empty. For
        // example, rating 0 with "  " dims it, while rating 0 with "nice" enables it.
        if (starRating == 0) {
            if ((mainView.findViewById(R.id.collection_score_content) as? EditText)?.text.toString().trim() == "") {
                (mainView.findViewById(R.id.collection_score_confirm_button) as? CardView)?.apply {alpha = 0.4f}
                (mainView.findViewById(R.id.collection_score_confirm_button) as? CardView)?.apply {
                    // Replaces the sending handler with one that does nothing, so tapping the
                    // dimmed button sends nothing.
                    onNoDoubleClick {
                    }
                }
                return
            }
        }

        (mainView.findViewById(R.id.collection_score_confirm_button) as? CardView)?.apply {alpha = 1f}

        (mainView.findViewById(R.id.collection_score_confirm_button) as? CardView)?.apply {
            // The text is sent untrimmed, and the star value can be 0 when only text was entered.
            onNoDoubleClick {
                // The comment and its score go to the collection service, which adds or updates
                // the user's comment; the screens showing the collection load it again.
                CollectionService.INSTANCE.addComment(collectionData!!.id,
                    (mainView.findViewById(R.id.collection_score_content) as? EditText)?.text.toString(),
                    starRating)

                dismissDialog()
            }
        }
    }


    /**
     * Stores the rating, then shows the tip string for 0 to 5. A value outside that range leaves
     * the tip as it was, but still redraws the stars and refreshes the button.
     */
    fun updateStarTips(rating: Int) {
        starRating = rating
        val stringId = when (rating) {
            0 -> R.string.collection_comment_click_star
            1 -> R.string.collection_comment_one_star_tips
            2 -> R.string.collection_comment_two_star_tips
            3 -> R.string.collection_comment_three_star_tips
            4 -> R.string.collection_comment_four_star_tips
            5 -> R.string.collection_comment_five_star_tips
            else -> null
        }

        // The tip view is found by id each time because mainView holds the views.
        stringId?.let {
            (mainView.findViewById(R.id.collection_score_star_tips) as? TextView)?.apply {text = getString(stringId)}
        }

        // Rebuild the row of stars for the new rating.
        val starList = AnkoContext.create(this@CollectionScoreFragment.context!!).linearLayout {
            (0..4).forEach { i ->
                run {
                    // The rebuilt stars sit in a new LinearLayout, which becomes the only child of
                    // the star list container after its old children are removed. Each star again
                    // calls this method with i + 1 when tapped.
                    relativeLayout {
                        onNoDoubleClick {
                            updateStarTips(i + 1)
                        }

                        imageView {
                            imageResource = if ((i < rating)) R.drawable.ic_star_full else R.drawable.ic_star_empty
                        }.lparams {
                            centerInParent()
                        }
                    }.lparams {
                        height = dip(26)
                        width = dip(36)
                    }
                }

            }
        } as LinearLayout

        (mainView.findViewById(R.id.collection_score_star_list) as? LinearLayout)?.removeAllViews()
        (mainView.findViewById(R.id.collection_score_star_list) as? LinearLayout)?.addView(starList)

        // The button depends on starRating, so it is refreshed after every rating change.
        updateConfirmButton()

    }

    /**
     * The single close path used by the confirm, discard and alert handlers.
     */
    private fun dismissDialog() {
        dismiss()
    }

}
