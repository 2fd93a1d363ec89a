/*
 * Builds two Anko views for a content detail screen: a row that sums up favours with a count, a
 * label and overlapping avatars, and a placeholder shown when the content has been deleted. Both
 * functions build the view tree inside activity.UI, return the resulting view, and set the root's
 * layout params once building is finished. The favours row opens FavourActivity when tapped. The
 * deleted placeholder hands navigation to a space back to the caller through a callback.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.components.progressAvatarView
import com.velvitra.inner.components.spaceComeFrom
import com.velvitra.inner.services.FavourData
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.formatBadgeCount
import com.velvitra.inner.util.loadAvatarImage
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.xiner.R

import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

object AdmireDetailView {

	/**
	 * The row is tappable only when the list is non-empty, so an empty list gives a static row
	 * showing the count and label.
	 */
	fun createFavoursView(activity: Activity, favoursData: List<FavourData>): View {
		return activity.UI {
			val innerView = linearLayout {
				if (favoursData.isNotEmpty()) {
					onNoDoubleClick {
						// Lists under 8 items pass only "favours" and "like". At 8 or more,
						// "favour_count" is added too; for example, 10 favours sends a
						// favour_count of 10 along with the full copied list.
						if (favoursData.size < 8) {
							activity.startActivity<FavourActivity>(
								"favours" to true,
								"like" to ArrayList(favoursData)
							)
						} else {
							activity.startActivity<FavourActivity>(
								"favours" to true,
								"like" to ArrayList(favoursData),
								"favour_count" to favoursData.size
							)
						}
					}
				}

				textView {
					text = formatBadgeCount(favoursData.size)
					textColor = colorFromHex("#FF444444")
					textSize = 13f
					typeface = AppTypefaces.boldTypeface
				}.lparams {
					gravity = Gravity.CENTER
					leftMargin = dip(16)
					rightMargin = dip(2)
				}
				textView {
					text = owner.getString(R.string.inner_detail_favour_count)
					textColor = colorFromHex("#FF777777")
					textSize = 11f
				}.lparams {
					gravity = Gravity.CENTER
					weight = 1f
				}

				//like header
				if (favoursData.size < 8) {
					val size = favoursData.size
					for (i in 0 until size) {
						cardView {
							radius = dip(16).toFloat()
							cardElevation = 0f
							setCardBackgroundColor(colorFromHex("#FFFFFFFF"))
							progressAvatarView {
								loadAvatarImage(this, favoursData[i].avatar)
							}.lparams {
								height = dip(28)
								width = dip(28)
								topMargin = dip(2)
								leftMargin = dip(2)
							}
						}.lparams {
							width = dip(32)
							height = dip(32)
							// The negative left margin makes each 32dp card overlap the one before
							// it. The 28dp avatar, inset 2dp from the top and left, sits inside
							// the white card as a ring.
							leftMargin = dip(-6)
							// The right margin goes on the last avatar only, which matches the
							// 16dp left margin on the count text.
							if (i == favoursData.size - 1) rightMargin = dip(16)
							gravity = Gravity.CENTER
						}
					}
				} else {
					// The range 0..6 is inclusive, so it draws 7 avatars; this branch runs only
					// when the list has at least 8 items.
					for (i in 0..6) {
						cardView {
							radius = dip(16).toFloat()
							cardElevation = 0f
							setCardBackgroundColor(colorFromHex("#FFFFFFFF"))
							progressAvatarView {
								loadAvatarImage(this, favoursData[i].avatar)
							}.lparams {
								height = dip(28)
								width = dip(28)
								topMargin = dip(2)
								leftMargin = dip(2)
							}
						}.lparams {
							width = dip(32)
							height = dip(32)
							leftMargin = dip(-6)
							gravity = Gravity.CENTER
						}
					}

					// The trailing card copies the avatar geometry (a 32dp white ring around a
					// 28dp circle) but fills it with grey and centres the small "more" icon.
					cardView {
						radius = dip(16).toFloat()
						cardElevation = 0f
						setCardBackgroundColor(colorFromHex("#FFFFFFFF"))
						cardView {
							radius = dip(14).toFloat()
							cardElevation = 0f
							setCardBackgroundColor(colorFromHex("#FFE3E4E5"))
							relativeLayout {
								imageView {
									imageResource = R.drawable.ic_more_small
								}.lparams {
									width = dip(15)
									height = dip(3)
									centerVertically()
									centerHorizontally()
								}
							}.lparams {
								width = matchParent
								height = matchParent
							}
						}.lparams {
							height = dip(28)
							width = dip(28)
							topMargin = dip(2)
							leftMargin = dip(2)
						}
					}.lparams {
						width = dip(32)
						height = dip(32)
						leftMargin = dip(-6)
						gravity = Gravity.CENTER
						rightMargin = dip(16)
					}
				}
			}
			// The root built by UI has no parent to supply lparams, so match-parent params are
			// assigned here after the fact.
			innerView.layoutParams =  LinearLayout.LayoutParams(matchParent, matchParent)
		}.view
	}

	/**
	 * Builds the placeholder for deleted content: an image, a message chosen by isArticle, and an
	 * optional row linking to a space.
	 */
	fun createDeleteView(
		activity: Activity,
		isArticle: Boolean,
		showSpace: Boolean,
		jumpToSpace: (Long) -> Unit,
		spaceName: String,
		isJoined: Boolean
	): View {
		return activity.UI {
			val root =
				verticalLayout {
					backgroundColor = Color.WHITE
					verticalLayout {
						imageView {
							imageResource = R.drawable.inner_deleted
						}.lparams {
							width = dip(130)
							height = dip(140)
							gravity = Gravity.CENTER
							topMargin = dip(40)

						}
						textView {
							if (isArticle) {
								text = owner.getString(R.string.messages_article_delete_tips)
							} else {
								text = owner.getString(R.string.messages_content_delete)
							}
							textSize = 16f
							textColor = colorFromHex("#555555")
						}.lparams {
							topMargin = dip(18)
							gravity = Gravity.CENTER
							bottomMargin = dip(40)
						}
						spaceComeFrom {
							// GONE removes the space row from the layout entirely, so no blank gap
							// remains under the message.
							visibility = if (showSpace) {
								View.VISIBLE
							} else {
								View.GONE
							}
							onNoDoubleClick {
								// The callback receives SPACEID; spaceName and isJoined are used
								// only for display through bind.
								jumpToSpace.invoke(SPACEID)
							}
							bind(spaceName, isJoined)
						}.lparams {
							width = matchParent
							horizontalMargin = dip(16)
							gravity = Gravity.CENTER
						}
					}.lparams {
						width = matchParent
					}
				}
			// The root's height wraps its content, unlike the favours row, which matches its
			// parent in both dimensions.
			root.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
		}.view
	}
}
