package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.velvitra.inner.components.circleImageView
import com.velvitra.inner.services.AdmireDetailData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

// Builds the admire detail view, with its size label, avatar row and the more-icon card.
object AdmireDetailView {

    /**
     * Returns a full-width view built on the given activity; viewAdmireDetail runs when the
     * admirer block is tapped.
     */
    fun createAdmireDetailView(activity: Activity, admireDetail: AdmireDetailData, viewAdmireDetail: () -> Unit): View {
        return with(AnkoContext.create(activity)) {
            verticalLayout {
                // A zero total shows only the tips text; the label, avatar row and click handler
                // are not built.
                if (admireDetail.totalSize == 0) {
                    textView {
                        text = owner.getString(R.string.admire_admire_empty_tips)
                        textSize = 13f
                        textColor = InnerUtils.colorFromHex("#AAAAAA")
                    }.lparams {
                        gravity = Gravity.CENTER
                        verticalMargin = dip(24)
                        horizontalMargin = dip(12)
                    }
                } else {
                    verticalLayout {
                        // Only the non-empty block is clickable, so viewAdmireDetail is never
                        // invoked from the empty-tips state.
                        InnerUtils.onClick(this) {
                            viewAdmireDetail()
                        }

                        linearLayout {
                            view {
                                backgroundColor = InnerUtils.colorFromHex("#E6E6E6")
                            }.lparams {
                                // A 0.5dp hairline on each side of the size label frames it as a
                                // centered divider.
                                height = dip(0.5f)
                                width = dip(32)
                                horizontalMargin = dip(8)
                                gravity = Gravity.CENTER
                            }

                            textView {
                                // The format string must accept one integer argument;
                                // String.format uses the default locale for it.
                                text = String.format(owner.getString(R.string.admire_admire_size), admireDetail.totalSize)
                                textSize = 13f
                                textColor = InnerUtils.colorFromHex("#AAAAAA")
                            }

                            view {
                                backgroundColor = InnerUtils.colorFromHex("#E6E6E6")
                            }.lparams {
                                height = dip(0.5f)
                                width = dip(32)
                                horizontalMargin = dip(8)
                                gravity = Gravity.CENTER
                            }
                        }.lparams {
                            gravity = Gravity.CENTER
                            topMargin = dip(24)
                        }

                        linearLayout {
                            // The choice depends on avatarMap.size, while the label above shows
                            // totalSize, so the two counts are read independently.
                            if (admireDetail.avatarMap.size >= 8) {
                                // With eight or more admirers only six avatars are shown, followed by a "more" card.
                                var count = 0

                                for (avatar in admireDetail.avatarMap.values) {
                                    // count runs 0 to 5 before the break, so exactly six avatars
                                    // are drawn. With seven entries all seven are shown, so the
                                    // row never holds more than seven 28dp slots: 7 × (28 + 2 × 3)
                                    // = 238dp.
                                    if (count > 5) break

                                    circleImageView {
                                        InnerUtils.loadAvatarImage(this, avatar)
                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                    }.lparams {
                                        width = dip(28)
                                        height = dip(28)
                                        horizontalMargin = dip(3)
                                        gravity = Gravity.CENTER
                                    }

                                    count++
                                }

                                cardView {
                                    // 14dp is half of the 28dp card size, so the card renders as a
                                    // circle matching the avatars.
                                    radius = dip(14).toFloat()
                                    // Zero elevation keeps the card flat like the avatars beside
                                    // it, with no shadow.
                                    cardElevation = 0f
                                    setCardBackgroundColor(InnerUtils.colorFromHex("#FFE3E4E5"))

                                    relativeLayout {
                                        imageView {
                                            imageResource = R.drawable.ic_more_small
                                        }.lparams {
                                            width = dip(15)
                                            height = dip(3)
                                            addRule(RelativeLayout.CENTER_VERTICAL)
                                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                                        }
                                    }.lparams {
                                        width = matchParent
                                        height = matchParent
                                    }
                                }.lparams {
                                    width = dip(28)
                                    height = dip(28)
                                    gravity = Gravity.CENTER
                                    horizontalMargin = dip(3)
                                }
                            } else {
                                for (avatar in admireDetail.avatarMap.values) {
                                    circleImageView {
                                        InnerUtils.loadAvatarImage(this, avatar)
                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                    }.lparams {
                                        width = dip(28)
                                        height = dip(28)
                                        horizontalMargin = dip(3)
                                        gravity = Gravity.CENTER
                                    }
                                }
                            }
                        }.lparams {
                            verticalMargin = dip(12)
                            gravity = Gravity.CENTER
                        }
                    }.lparams {
                        width = matchParent
                    }
                }

                // The outer layout fills the parent's width and wraps its height, whichever branch
                // was built.
                lparams {
                    width = matchParent
                    height = wrapContent
                }
            }
        }
    }

}
