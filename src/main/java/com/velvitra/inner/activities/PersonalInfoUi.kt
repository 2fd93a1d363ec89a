/*
 * Builds the personal-information screen for an activity as an Anko view tree, reading the profile
 * from the `PersonalViewModel` passed in. A shadowed list of profile rows fills the body, and a
 * shadowed `TitleBar` is laid over its top. Row values come from `personalVM.userData` and
 * `personalVM.avatar`. Placeholder text is substituted for an empty avatar, signature or
 * introduction. The row list and a mutable introduction holder go to `PersonalItemClickListener`,
 * along with this component and its context.
 */
package com.velvitra.inner.activities

import android.graphics.Color
import android.support.v7.app.AppCompatActivity
import com.velvitra.inner.components.ListItem
import com.velvitra.inner.components.TitleBar
import com.velvitra.inner.components.listItemsView
import com.velvitra.inner.components.shadowView
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.verticalLayout
import java.util.ArrayList

class PersonalInfoUi(private val personalVM: PersonalViewModel) : AnkoComponent<AppCompatActivity> {
    var userId: Long = 0

    /**
     * Both shadow containers are children of one `RelativeLayout`, so the title bar, added second,
     * is drawn over the list and the list needs its top margin to stay visible below it.
     */
    override fun createView(ui: AnkoContext<AppCompatActivity>) = with(ui) {
        relativeLayout {

            backgroundColor = Color.parseColor("#FFFFFF")

            shadowView{
                shadowRadius = dip(20)
                shadowColor = InnerUtils.colorFromHex("#10000000")
                shadowMarginBottom = dip(20);
                shadowMarginTop = dip(20);

                verticalLayout{
                    val userData = personalVM.userData
                    verticalLayout{

                        listItemsView {
                            id = com.horcrux.svg.R.id.rn_redbox_report_label

                            val infoItems = ArrayList<ListItem>()

                            // With no avatar in the view model, the row shows the bundled default
                            // avatar drawable rather than an empty image.
                            val avatar = if (personalVM.avatar == null)
                                R.drawable.ic_default_avatar
                            else personalVM.avatar

                            val value0 = ListItem(ui.owner.getString(R.string.personal_avatar), imageUrl = avatar, imageType = 1, arrow = true)
                            // `userData` and its `userName` must be non-null here, or the `!!`
                            // operators throw `NullPointerException` before any row is built; the
                            // later rows rely on this same check for `userData`.
                            val value2 = ListItem(ui.owner.getString(R.string.personal_nickname), text = userData!!.userName!!, textColor = InnerUtils.colorFromHex("#CCCCCC"), arrow = true)
                            val value3 = ListItem(context.getString(R.string.personal_phone), text = userData.phone, textColor = InnerUtils.colorFromHex("#CCCCCC"))
                            val value4 = ListItem(context.getString(R.string.personal_gender), textColor = InnerUtils.colorFromHex("#CCCCCC"), text = userData.getGenderString(context.getString(R.string.personal_unselected),
                                    context.getString(R.string.personal_male), context.getString(R.string.personal_female)), arrow = true)
                            val value5 = ListItem(context.getString(R.string.personal_birthday), textColor = InnerUtils.colorFromHex("#CCCCCC"), text = userData.getBirthdayString(context), arrow = true)

                            // Falls back to the "not set" text when the signature is missing or blank
                            var signature = ui.owner.getString(R.string.personal_not_set)
                            // Trimming means a value such as "   " also counts as unset and shows
                            // the "not set" text.
                            if (userData.signature != null && userData.signature!!.trim() != "") {
                                signature = userData.signature!!
                            }
                            val value7 = ListItem(ui.owner.getString(R.string.personal_signature), text = signature, textColor = InnerUtils.colorFromHex("#CCCCCC"), arrow = true)

                            // Shared with the click listener, which may update it
                            val description = Ref.ObjectRef<String>()
                            // `value6` receives the string held at this moment, so a later change
                            // to `description.element` does not by itself change that row's text.
                            description.element = ui.owner.getString(R.string.personal_not_set)
                            if (userData.description != null && userData.description!!.trim() != "") {
                                description.element = userData.description!!
                            }
                            val value6 = ListItem(ui.owner.getString(R.string.personal_introduction), text = description.element, textColor = InnerUtils.colorFromHex("#CCCCCC"), arrow = true)

                            // The order of these calls, not the variable numbering, sets the row
                            // order: avatar, nickname, introduction, phone, signature, gender,
                            // birthday.
                            infoItems.add(value0)
                            infoItems.add(value2)
                            infoItems.add(value6)
                            infoItems.add(value3)
                            infoItems.add(value7)
                            infoItems.add(value4)
                            infoItems.add(value5)

                            listItems = infoItems;

                            // The listener is given the same `infoItems` list that is shown, plus
                            // the description holder, the profile, the context and this component.
                            setOnItemClickListener(PersonalItemClickListener(this,infoItems,description,userData,this@with,this@PersonalInfoUi,ui))

                            // A zero divider height together with a null divider removes the
                            // separators between rows.
                            dividerHeight = 0
                            divider = null

                            backgroundColor = Color.parseColor("#FFFFFF")
                        }
                    }
                }
            }.lparams {
                // 60 dip pushes the list below the title bar that overlaps the top of this layout.
                topMargin = dip(60)
            }

            //标题TITLE
            shadowView{
                shadowRadius = dip(20)
                shadowMarginBottom = dip(20)
                shadowColor = InnerUtils.colorFromHex("#10000000")
                val titleBar = TitleBar()
                // The `TitleBar` builds its view from a fresh `AnkoContext` on the parent context,
                // and the title is set inside the init block.
                ankoView({ titleBar.createView(AnkoContext.create(it)) }, theme = 0) {
                    titleBar.setTitle(ui.owner.getString(R.string.personal_info_title))
                }
            }

        }
    }
}
