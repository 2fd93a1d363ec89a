/*
 * Builds, entirely in code, the view tree for a screen where a red packet is filled in. The tree
 * holds a header bar with close text, a centered title and rules text; a hidden tips strip;
 * rounded white cards for the total amount, the quantity, a free-text description and a cover
 * picker; a large amount readout above an add button; and a refund note at the bottom. The single
 * method works from the inside out: it creates each container, fills and attaches its children,
 * then attaches the container to its parent and sets the container's layout params. Views that
 * other code must reach get resource ids, and the tips strip, the custom cover area and the faded
 * add button keep their starting state unless that code changes them.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

/**
 * Has no fields, so each createView call builds a fresh tree for the activity context it is given
 * and shares nothing with earlier trees.
 */
public final class RedPacketUi implements AnkoComponent<AppCompatActivity> {
    /**
     * Each child is obtained from a factory's invoke with a context derived from its parent,
     * configured, added to that parent, and only then given layout params. The root is handed to
     * the AnkoContext as the very last step and is also returned.
     */
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ankoContext) {
        // Root container. The header, the divider and the body are added to it in that order, and
        // that order fixes their order on screen.
        _LinearLayout rootLayout = org.jetbrains.anko.d_2.d.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(ankoContext), 0));

        // Header bar: close button, title and rules button
        _RelativeLayout headerLayout = org.jetbrains.anko.xa.t.e().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(rootLayout), 0));
        // Same #D2424F red that the add button card uses further down, so changing one without the
        // other splits the screen's accent color.
        Ua.a(headerLayout, InnerUtils.colorFromHex("#D2424F"));

        _LinearLayout headerLeftLayout = org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(headerLayout), 0));

        _LinearLayout closeLayout = org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(headerLeftLayout), 0));
        // The id goes on the wrapping layout, not on the text, so anything found through this id
        // gets the whole 50-high area from layoutParams2 rather than just the glyphs.
        closeLayout.setId(R.id.red_packet_close);

        TextView closeText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(closeLayout), 0));
        // Unlike most labels here, this string is read through the owning activity, not through
        // the view's own context.
        closeText.setText(ankoContext.getOwner().getString(com.horcrux.svg.R.string.catalyst_reloadjs));
        closeText.setTextSize(16.0f);
        Ua.b(closeText, InnerUtils.colorFromHex("#FFFFFF"));
        org.jetbrains.anko.a.a_2.a.a(closeLayout, closeText);
        // -2 is WRAP_CONTENT for both sides. Gravity 17 is Gravity.CENTER, which centers the text
        // both ways inside the close area.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        Context context = closeLayout.getContext();
        // 16 is the value passed through Ta.a here; the rules text on the other side mirrors it as
        // a right margin of 16.
        layoutParams.leftMargin = Ta.a(context, 16);
        closeText.setLayoutParams(layoutParams);
        org.jetbrains.anko.a.a_2.a.a(headerLeftLayout, closeLayout);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        Context context2 = headerLeftLayout.getContext();
        // The close area's height is built from 50 while the header's is built from 55
        // (layoutParams8). The CENTER_VERTICAL rule on the left group keeps the shorter area in
        // the middle of the bar.
        layoutParams2.height = Ta.a(context2, 50);
        closeLayout.setLayoutParams(layoutParams2);
        org.jetbrains.anko.a.a_2.a.a(headerLayout, headerLeftLayout);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 9 is ALIGN_PARENT_LEFT and rule 15 is CENTER_VERTICAL, so the left group hugs the
        // header's start edge at mid-height.
        layoutParams3.addRule(9);
        layoutParams3.addRule(15);
        headerLeftLayout.setLayoutParams(layoutParams3);

        TextView titleText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(headerLayout), 0));
        titleText.setText(titleText.getContext().getString(R.string.red_packet_add));
        Ua.b(titleText, InnerUtils.colorFromHex("#FFFFFF"));
        titleText.setTextSize(18.0f);
        Ua.a(titleText, true);
        Context context3 = titleText.getContext();
        // A max width built from 250, together with END ellipsizing, keeps a long title from
        // growing wide enough to run under the close and rules groups on either side.
        titleText.setMaxWidth(Ta.a(context3, 250));
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setTypeface(AppTypefaces.getBoldTypeface());
        org.jetbrains.anko.a.a_2.a.a(headerLayout, titleText);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 14 is CENTER_HORIZONTAL, 15 is CENTER_VERTICAL and 13 is CENTER_IN_PARENT. Rule 13
        // alone already covers the other two, so the title stays centered even if one of them is
        // removed.
        layoutParams4.addRule(14);
        layoutParams4.addRule(15);
        layoutParams4.addRule(13);
        titleText.setLayoutParams(layoutParams4);

        _LinearLayout rightLayout = org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(headerLayout), 0));

        _LinearLayout rulesLayout = org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(rightLayout), 0));
        // As with the close area, the id sits on the wrapper, so the whole 50-high block around
        // the rules text is what this id finds.
        rulesLayout.setId(R.id.red_packet_rules);

        TextView rulesText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(rulesLayout), 0));
        rulesText.setText(ankoContext.getOwner().getString(R.string.red_packet_rules));
        rulesText.setTextSize(16.0f);
        Ua.b(rulesText, InnerUtils.colorFromHex("#FFFFFF"));
        org.jetbrains.anko.a.a_2.a.a(rulesLayout, rulesText);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams5.gravity = 17;
        Context context4 = rulesLayout.getContext();
        // Mirrors the close text's 16 on the left, keeping both side labels the same distance from
        // their edges.
        layoutParams5.rightMargin = Ta.a(context4, 16);
        rulesText.setLayoutParams(layoutParams5);
        org.jetbrains.anko.a.a_2.a.a(rightLayout, rulesLayout);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-2, -2);
        Context context5 = rightLayout.getContext();
        layoutParams6.height = Ta.a(context5, 50);
        rulesLayout.setLayoutParams(layoutParams6);
        org.jetbrains.anko.a.a_2.a.a(headerLayout, rightLayout);
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 11 is ALIGN_PARENT_RIGHT and, with rule 15, pins the rules group to the header's
        // end edge at mid-height.
        layoutParams7.addRule(11);
        layoutParams7.addRule(15);
        rightLayout.setLayoutParams(layoutParams7);
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(-2, -2);
        Context context6 = headerLayout.getContext();
        // The header's height is built from 55, the tallest fixed value in the header, so both
        // 50-high side areas fit inside it.
        layoutParams8.height = Ta.a(context6, 55);
        layoutParams8.width = Ra.a();
        headerLayout.setLayoutParams(layoutParams8);
        org.jetbrains.anko.a.a_2.a.a(rootLayout, headerLayout);

        // Thin rule between the header and the body. Its height is the only fractional size in the
        // tree: 0.5 is passed to Ta.a as a float.
        View divider = org.jetbrains.anko.da.Y_2.j().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(rootLayout), 0));
        Ua.a(divider, InnerUtils.colorFromHex("#E6E6E6"));
        org.jetbrains.anko.a.a_2.a.a(rootLayout, divider);
        // Like every params object here, this one is created as WRAP_CONTENT and then has fields
        // overwritten, so the constructor arguments matter only for fields left untouched.
        LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams9.width = Ra.a();
        Context context7 = rootLayout.getContext();
        layoutParams9.height = Ta.a(context7, 0.5f);
        divider.setLayoutParams(layoutParams9);

        // Body container. Its own layout params are set only at the end, after every card and
        // label has been added to it.
        _LinearLayout bodyLayout = org.jetbrains.anko.d_2.d.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(rootLayout), 0));
        Ua.a((View) bodyLayout, InnerUtils.colorFromHex("#FFF6EC"));

        _LinearLayout tipsWrapLayout = org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bodyLayout), 0));

        _RelativeLayout tipsLayout = org.jetbrains.anko.xa.t.e().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(tipsWrapLayout), 0));
        tipsLayout.setId(R.id.red_packet_tips);
        Ua.a(tipsLayout, InnerUtils.colorFromHex("#FCD5A5"));
        // 8 is View.GONE, so the tips strip starts hidden and takes no space. Its wrapper keeps
        // the fixed 34 height from layoutParams12, so the gap above the first card stays the same
        // whether or not the strip is shown.
        tipsLayout.setVisibility(8);

        TextView tipsText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(tipsLayout), 0));
        // The message text has its own id apart from the strip's, so its wording can be changed
        // without touching the strip's visibility.
        tipsText.setId(R.id.red_packet_tips_text);
        Ua.b(tipsText, InnerUtils.colorFromHex("#F43530"));
        tipsText.setTextSize(13.0f);
        org.jetbrains.anko.a.a_2.a.a(tipsLayout, tipsText);
        RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is CENTER_IN_PARENT, which keeps the tip text in the middle of the strip at any
        // length up to the strip's size.
        layoutParams10.addRule(13);
        tipsText.setLayoutParams(layoutParams10);
        org.jetbrains.anko.a.a_2.a.a(tipsWrapLayout, tipsLayout);
        LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams11.width = Ra.a();
        layoutParams11.height = Ra.a();
        tipsLayout.setLayoutParams(layoutParams11);
        org.jetbrains.anko.a.a_2.a.a(bodyLayout, tipsWrapLayout);
        LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams12.width = Ra.a();
        Context context8 = bodyLayout.getContext();
        layoutParams12.height = Ta.a(context8, 34);
        tipsWrapLayout.setLayoutParams(layoutParams12);

        // Total amount card
        _CardView totalCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bodyLayout), 0));
        Context context9 = totalCard.getContext();
        // Radius 8, a white background and elevation 0 repeat on each of the four input cards.
        // Zero elevation draws the card flat, with no shadow.
        totalCard.setRadius(Ta.a(context9, 8));
        totalCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
        totalCard.setElevation(0.0f);

        // A row inside the card: label, then edit field, then unit, in the order they are added.
        _LinearLayout totalRowLayout = org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(totalCard), 0));

        TextView totalLabel = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(totalRowLayout), 0));
        totalLabel.setText(totalLabel.getContext().getString(R.string.red_packet_total));
        totalLabel.setTextSize(15.0f);
        Ua.b(totalLabel, InnerUtils.colorFromHex("#333333"));
        org.jetbrains.anko.a.a_2.a.a(totalRowLayout, totalLabel);
        LinearLayout.LayoutParams layoutParams13 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams13.gravity = 17;
        // Weight 1 gives the label the row's leftover width, which pushes the edit field and unit
        // that follow to the card's right end.
        layoutParams13.weight = 1.0f;
        layoutParams13.width = Ra.a();
        Context context10 = totalRowLayout.getContext();
        layoutParams13.leftMargin = Ta.a(context10, 20);
        totalLabel.setLayoutParams(layoutParams13);

        EditText totalEdit = org.jetbrains.anko.da.Y_2.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(totalRowLayout), 0));
        totalEdit.setId(R.id.red_packet_total_edit);
        // A null background removes the EditText's default underline and padding box, so the field
        // blends into the white card.
        totalEdit.setBackground(null);
        totalEdit.setHint(totalEdit.getContext().getString(R.string.red_packet_total_placeholder));
        // hint text color
        Ua.a(totalEdit, InnerUtils.colorFromHex("#CCCCCC"));
        totalEdit.setTextSize(15.0f);
        Ua.b(totalEdit, InnerUtils.colorFromHex("#F43530"));
        // Gravity 5 is Gravity.RIGHT, so typed digits grow leftward from the unit label instead of
        // from the label side.
        totalEdit.setGravity(5);
        // 8194 is TYPE_CLASS_NUMBER (2) plus TYPE_NUMBER_FLAG_DECIMAL (8192), giving a numeric
        // keyboard that allows a decimal point, unlike the quantity field's plain 2.
        totalEdit.setInputType(8194);
        org.jetbrains.anko.a.a_2.a.a(totalRowLayout, totalEdit);
        LinearLayout.LayoutParams layoutParams14 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams14.gravity = 17;
        totalEdit.setLayoutParams(layoutParams14);
        // The filter counts characters, not value: for example, "12345.67" is 8 characters and is
        // accepted, and a ninth keystroke is dropped. setFilters replaces the whole filter array,
        // so any other filter would have to be added to this array.
        totalEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        TextView totalUnit = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(totalRowLayout), 0));
        totalUnit.setText(totalUnit.getContext().getString(com.horcrux.svg.R.string.search_menu_title));
        totalUnit.setTextSize(15.0f);
        Ua.b(totalUnit, InnerUtils.colorFromHex("#333333"));
        org.jetbrains.anko.a.a_2.a.a(totalRowLayout, totalUnit);
        LinearLayout.LayoutParams layoutParams15 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams15.gravity = 17;
        Context context11 = totalRowLayout.getContext();
        layoutParams15.rightMargin = Ta.a(context11, 20);
        totalUnit.setLayoutParams(layoutParams15);
        org.jetbrains.anko.a.a_2.a.a(totalCard, totalRowLayout);
        FrameLayout.LayoutParams layoutParams16 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams16.width = Ra.a();
        layoutParams16.height = Ra.a();
        totalRowLayout.setLayoutParams(layoutParams16);
        // Each card is attached to the body before its params are set, matching the order used for
        // every other view.
        org.jetbrains.anko.a.a_2.a.a(bodyLayout, totalCard);
        LinearLayout.LayoutParams layoutParams17 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams17.width = Ra.a();
        Context context12 = bodyLayout.getContext();
        // Fixed height built from 54, shared by the total, quantity and cover cards. Every card
        // also passes the same 18 to Ra.a on the next line.
        layoutParams17.height = Ta.a(context12, 54);
        Context context13 = bodyLayout.getContext();
        Ra.a(layoutParams17, Ta.a(context13, 18));
        totalCard.setLayoutParams(layoutParams17);

        // A note between the total and quantity cards. It is not inside a card, so its left margin
        // of 38 sets its indent on its own.
        TextView qtyLabel = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bodyLayout), 0));
        qtyLabel.setText(qtyLabel.getContext().getString(R.string.red_packet_randomized));
        Ua.b(qtyLabel, InnerUtils.colorFromHex("#E6BD8F"));
        qtyLabel.setTextSize(13.0f);
        org.jetbrains.anko.a.a_2.a.a(bodyLayout, qtyLabel);
        LinearLayout.LayoutParams layoutParams18 = new LinearLayout.LayoutParams(-2, -2);
        Context context14 = bodyLayout.getContext();
        // Built from 38 on the left and 6 on top, while the cards use 18 and 15, which sets the
        // note apart from the card edges.
        layoutParams18.leftMargin = Ta.a(context14, 38);
        Context context15 = bodyLayout.getContext();
        layoutParams18.topMargin = Ta.a(context15, 6);
        qtyLabel.setLayoutParams(layoutParams18);

        // Quantity card
        _CardView numberCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bodyLayout), 0));
        Context context16 = numberCard.getContext();
        numberCard.setRadius(Ta.a(context16, 8));
        numberCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
        numberCard.setElevation(0.0f);

        _LinearLayout numberRowLayout = org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(numberCard), 0));

        TextView numberLabel = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(numberRowLayout), 0));
        numberLabel.setText(numberLabel.getContext().getString(R.string.red_packet_quantity));
        numberLabel.setTextSize(15.0f);
        Ua.b(numberLabel, InnerUtils.colorFromHex("#333333"));
        org.jetbrains.anko.a.a_2.a.a(numberRowLayout, numberLabel);
        LinearLayout.LayoutParams layoutParams19 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams19.gravity = 17;
        layoutParams19.weight = 1.0f;
        layoutParams19.width = Ra.a();
        Context context17 = numberRowLayout.getContext();
        layoutParams19.leftMargin = Ta.a(context17, 20);
        numberLabel.setLayoutParams(layoutParams19);

        EditText numberEdit = org.jetbrains.anko.da.Y_2.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(numberRowLayout), 0));
        numberEdit.setId(R.id.red_packet_number);
        numberEdit.setBackground(null);
        numberEdit.setHint(numberEdit.getContext().getString(R.string.red_packet_enter_number));
        // hint text color
        Ua.a(numberEdit, InnerUtils.colorFromHex("#CCCCCC"));
        numberEdit.setTextSize(15.0f);
        Ua.b(numberEdit, InnerUtils.colorFromHex("#333333"));
        // 2 is TYPE_CLASS_NUMBER with no decimal flag, so only whole counts can be typed.
        numberEdit.setInputType(2);
        numberEdit.setGravity(5);
        org.jetbrains.anko.a.a_2.a.a(numberRowLayout, numberEdit);
        LinearLayout.LayoutParams layoutParams20 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams20.gravity = 17;
        numberEdit.setLayoutParams(layoutParams20);
        InputFilter[] lengthFilter2 = {new InputFilter.LengthFilter(5)};
        // Caps the count at 5 digits, so the largest value that can be typed is 99999.
        numberEdit.setFilters(lengthFilter2);

        TextView numberUnit = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(numberRowLayout), 0));
        numberUnit.setText(numberUnit.getContext().getString(R.string.red_packet_number_unit));
        numberUnit.setTextSize(15.0f);
        Ua.b(numberUnit, InnerUtils.colorFromHex("#333333"));
        org.jetbrains.anko.a.a_2.a.a(numberRowLayout, numberUnit);
        LinearLayout.LayoutParams layoutParams21 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams21.gravity = 17;
        Context context18 = numberRowLayout.getContext();
        layoutParams21.rightMargin = Ta.a(context18, 20);
        numberUnit.setLayoutParams(layoutParams21);
        org.jetbrains.anko.a.a_2.a.a(numberCard, numberRowLayout);
        FrameLayout.LayoutParams layoutParams22 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams22.width = Ra.a();
        layoutParams22.height = Ra.a();
        numberRowLayout.setLayoutParams(layoutParams22);
        org.jetbrains.anko.a.a_2.a.a(bodyLayout, numberCard);
        LinearLayout.LayoutParams layoutParams23 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams23.width = Ra.a();
        Context context19 = bodyLayout.getContext();
        layoutParams23.height = Ta.a(context19, 54);
        Context context20 = bodyLayout.getContext();
        Ra.a(layoutParams23, Ta.a(context20, 18));
        Context context21 = bodyLayout.getContext();
        // Built from 15, this top margin separates the card from the note above it. The total card
        // has no top margin because it follows the fixed-height tips wrapper directly.
        layoutParams23.topMargin = Ta.a(context21, 15);
        numberCard.setLayoutParams(layoutParams23);

        // Description card
        _CardView descCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bodyLayout), 0));
        Context context22 = descCard.getContext();
        descCard.setRadius(Ta.a(context22, 8));
        descCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
        descCard.setElevation(0.0f);

        EditText descEdit = org.jetbrains.anko.da.Y_2.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(descCard), 0));
        descEdit.setBackground(null);
        descEdit.setId(R.id.red_packet_description);
        descEdit.setHint(descEdit.getContext().getString(R.string.red_packet_description_placeholder));
        // hint text color
        Ua.a(descEdit, InnerUtils.colorFromHex("#CCCCCC"));
        descEdit.setTextSize(15.0f);
        Ua.b(descEdit, InnerUtils.colorFromHex("#333333"));
        // 48 is Gravity.TOP, so text in the 78-high description box starts at the top and wraps
        // downward instead of sitting at mid-height.
        descEdit.setGravity(48);
        org.jetbrains.anko.a.a_2.a.a(descCard, descEdit);
        FrameLayout.LayoutParams layoutParams24 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams24.width = Ra.a();
        layoutParams24.height = Ra.a();
        Context context23 = descCard.getContext();
        Ra.c(layoutParams24, Ta.a(context23, 9));
        Context context24 = descCard.getContext();
        Ra.a(layoutParams24, Ta.a(context24, 18));
        descEdit.setLayoutParams(layoutParams24);
        InputFilter[] lengthFilter3 = {new InputFilter.LengthFilter(50)};
        // Caps the description at 50 characters; a pasted longer text is cut to its first 50.
        descEdit.setFilters(lengthFilter3);
        org.jetbrains.anko.a.a_2.a.a(bodyLayout, descCard);
        LinearLayout.LayoutParams layoutParams25 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams25.width = Ra.a();
        Context context25 = bodyLayout.getContext();
        // Built from 78, taller than the 54 of the single-line cards, to leave room for wrapped
        // description lines.
        layoutParams25.height = Ta.a(context25, 78);
        Context context26 = bodyLayout.getContext();
        Ra.a(layoutParams25, Ta.a(context26, 18));
        Context context27 = bodyLayout.getContext();
        layoutParams25.topMargin = Ta.a(context27, 15);
        descCard.setLayoutParams(layoutParams25);

        // Cover card
        _CardView coverCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bodyLayout), 0));
        Context context28 = coverCard.getContext();
        coverCard.setRadius(Ta.a(context28, 8));
        coverCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
        coverCard.setElevation(0.0f);
        // The id is on the card itself, so the whole row, including the label and arrow, is what
        // this id finds.
        coverCard.setId(R.id.red_packet_cover);

        _RelativeLayout coverRelLayout = org.jetbrains.anko.xa.t.e().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(coverCard), 0));

        // Added to coverRelLayout before coverLinearLayout. A RelativeLayout draws later children
        // on top, so when shown, this image area sits behind the label and arrow.
        _RelativeLayout customizeLayout = org.jetbrains.anko.xa.t.e().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(coverRelLayout), 0));
        // Starts as View.GONE, so the card shows only its label and arrow until this area's
        // visibility is changed through its id.
        customizeLayout.setVisibility(8);
        customizeLayout.setId(R.id.red_packet_cover_customize);

        ImageView customizeImage = org.jetbrains.anko.da.Y_2.f().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(customizeLayout), 0));
        customizeImage.setId(R.id.red_packet_cover_customize_image);
        // CENTER_CROP scales the picture to fill the box without distortion and crops whatever
        // overflows.
        customizeImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        org.jetbrains.anko.a.a_2.a.a(customizeLayout, customizeImage);
        RelativeLayout.LayoutParams layoutParams26 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams26.height = Ra.a();
        layoutParams26.width = Ra.a();
        customizeImage.setLayoutParams(layoutParams26);

        // Added after the image inside the same RelativeLayout, so it draws over the image and
        // covers the same full area.
        View gradientView = org.jetbrains.anko.da.Y_2.j().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(customizeLayout), 0));
        Ua.b(gradientView, R.drawable.red_packet_cover_white_gradient);
        org.jetbrains.anko.a.a_2.a.a(customizeLayout, gradientView);
        RelativeLayout.LayoutParams layoutParams27 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams27.height = Ra.a();
        layoutParams27.width = Ra.a();
        gradientView.setLayoutParams(layoutParams27);
        org.jetbrains.anko.a.a_2.a.a(coverRelLayout, customizeLayout);
        RelativeLayout.LayoutParams layoutParams28 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams28.height = Ra.a();
        Context context29 = coverRelLayout.getContext();
        layoutParams28.width = Ta.a(context29, 200);
        // Rule 11 is ALIGN_PARENT_RIGHT, with a width built from 200, so the image fills only the
        // card's right part, behind the arrow.
        layoutParams28.addRule(11);
        customizeLayout.setLayoutParams(layoutParams28);

        _LinearLayout coverLinearLayout = org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(coverRelLayout), 0));

        TextView coverLabel = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(coverLinearLayout), 0));
        coverLabel.setText(coverLabel.getContext().getString(R.string.red_packet_cover));
        coverLabel.setTextSize(15.0f);
        Ua.b(coverLabel, InnerUtils.colorFromHex("#333333"));
        org.jetbrains.anko.a.a_2.a.a(coverLinearLayout, coverLabel);
        LinearLayout.LayoutParams layoutParams29 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams29.gravity = 17;
        layoutParams29.weight = 1.0f;
        layoutParams29.width = Ra.a();
        Context context30 = coverLinearLayout.getContext();
        layoutParams29.leftMargin = Ta.a(context30, 20);
        coverLabel.setLayoutParams(layoutParams29);

        ImageView arrowImage = org.jetbrains.anko.da.Y_2.f().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(coverLinearLayout), 0));
        Ua.a(arrowImage, R.drawable.ic_arrow);
        org.jetbrains.anko.a.a_2.a.a(coverLinearLayout, arrowImage);
        LinearLayout.LayoutParams layoutParams30 = new LinearLayout.LayoutParams(-2, -2);
        Context context31 = coverLinearLayout.getContext();
        // A small fixed box built from 7 by 12 for the arrow, placed 15 in from the card's right
        // edge and centered by gravity 17.
        layoutParams30.width = Ta.a(context31, 7);
        Context context32 = coverLinearLayout.getContext();
        layoutParams30.height = Ta.a(context32, 12);
        layoutParams30.gravity = 17;
        Context context33 = coverLinearLayout.getContext();
        layoutParams30.rightMargin = Ta.a(context33, 15);
        arrowImage.setLayoutParams(layoutParams30);
        org.jetbrains.anko.a.a_2.a.a(coverRelLayout, coverLinearLayout);
        RelativeLayout.LayoutParams layoutParams31 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams31.width = Ra.a();
        layoutParams31.height = Ra.a();
        // The label row fills the same area as the cover box, which keeps the arrow on top of the
        // image's right end.
        coverLinearLayout.setLayoutParams(layoutParams31);
        org.jetbrains.anko.a.a_2.a.a(coverCard, coverRelLayout);
        FrameLayout.LayoutParams layoutParams32 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams32.width = Ra.a();
        layoutParams32.height = Ra.a();
        coverRelLayout.setLayoutParams(layoutParams32);
        org.jetbrains.anko.a.a_2.a.a(bodyLayout, coverCard);
        LinearLayout.LayoutParams layoutParams33 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams33.width = Ra.a();
        Context context34 = bodyLayout.getContext();
        layoutParams33.height = Ta.a(context34, 54);
        Context context35 = bodyLayout.getContext();
        Ra.a(layoutParams33, Ta.a(context35, 18));
        Context context36 = bodyLayout.getContext();
        layoutParams33.topMargin = Ta.a(context36, 15);
        coverCard.setLayoutParams(layoutParams33);

        // Amount display and add button
        _RelativeLayout addRelLayout = org.jetbrains.anko.xa.t.e().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bodyLayout), 0));

        _LinearLayout addColumnLayout = org.jetbrains.anko.d_2.d.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(addRelLayout), 0));

        _LinearLayout addAmountLayout = org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(addColumnLayout), 0));

        TextView yuanText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(addAmountLayout), 0));
        // The currency sign is a hard-coded literal, not a resource, so it does not change with
        // the locale.
        yuanText.setText("¥");
        yuanText.setTextSize(36.0f);
        Ua.b(yuanText, InnerUtils.colorFromHex("#333333"));
        yuanText.setTypeface(AppTypefaces.getBoldTypeface());
        org.jetbrains.anko.a.a_2.a.a(addAmountLayout, yuanText);
        LinearLayout.LayoutParams layoutParams34 = new LinearLayout.LayoutParams(-2, -2);
        // 80 is Gravity.BOTTOM. With a bottom margin built from 2, the 36-size sign lines up near
        // the baseline of the 50-size amount beside it.
        layoutParams34.gravity = 80;
        Context context37 = addAmountLayout.getContext();
        layoutParams34.bottomMargin = Ta.a(context37, 2);
        Context context38 = addAmountLayout.getContext();
        layoutParams34.rightMargin = Ta.a(context38, 6);
        yuanText.setLayoutParams(layoutParams34);

        TextView amountText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(addAmountLayout), 0));
        // This id, red_packet_total, differs from the edit field's red_packet_total_edit. The
        // readout starts at "0.00", and nothing in this method links it to what is typed in the
        // total field.
        amountText.setId(R.id.red_packet_total);
        amountText.setText("0.00");
        amountText.setTextSize(50.0f);
        Ua.b(amountText, InnerUtils.colorFromHex("#333333"));
        amountText.setTypeface(AppTypefaces.getBoldTypeface());
        org.jetbrains.anko.a.a_2.a.a(addAmountLayout, amountText);
        org.jetbrains.anko.a.a_2.a.a(addColumnLayout, addAmountLayout);
        LinearLayout.LayoutParams layoutParams35 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams35.gravity = 17;
        addAmountLayout.setLayoutParams(layoutParams35);

        _CardView addButtonCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(addColumnLayout), 0));
        addButtonCard.setId(R.id.red_packet_add_button);
        Context context39 = addButtonCard.getContext();
        addButtonCard.setRadius(Ta.a(context39, 8));
        addButtonCard.setCardBackgroundColor(InnerUtils.colorFromHex("#D2424F"));
        addButtonCard.setElevation(0.0f);
        // The button starts at 0.4 alpha. No enabled state is set here, so opacity is the only
        // state this method gives it.
        addButtonCard.setAlpha(0.4f);

        _RelativeLayout addButtonRelLayout = org.jetbrains.anko.xa.t.e().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(addButtonCard), 0));

        TextView prepareText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(addButtonRelLayout), 0));
        prepareText.setText(prepareText.getContext().getString(R.string.red_packet_prepare));
        Ua.b(prepareText, InnerUtils.colorFromHex("#FFFFFF"));
        prepareText.setTextSize(15.0f);
        org.jetbrains.anko.a.a_2.a.a(addButtonRelLayout, prepareText);
        RelativeLayout.LayoutParams layoutParams36 = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is CENTER_IN_PARENT, which centers the button label in the 188 by 44 card.
        layoutParams36.addRule(13);
        prepareText.setLayoutParams(layoutParams36);
        org.jetbrains.anko.a.a_2.a.a(addButtonCard, addButtonRelLayout);
        FrameLayout.LayoutParams layoutParams37 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams37.width = Ra.a();
        layoutParams37.height = Ra.a();
        addButtonRelLayout.setLayoutParams(layoutParams37);
        org.jetbrains.anko.a.a_2.a.a(addColumnLayout, addButtonCard);
        LinearLayout.LayoutParams layoutParams38 = new LinearLayout.LayoutParams(-2, -2);
        Context context40 = addColumnLayout.getContext();
        layoutParams38.width = Ta.a(context40, 188);
        Context context41 = addColumnLayout.getContext();
        layoutParams38.height = Ta.a(context41, 44);
        Context context42 = addColumnLayout.getContext();
        // A top margin built from 50 separates the button from the amount, and gravity 17 centers
        // the button in the column.
        layoutParams38.topMargin = Ta.a(context42, 50);
        layoutParams38.gravity = 17;
        addButtonCard.setLayoutParams(layoutParams38);
        org.jetbrains.anko.a.a_2.a.a(addRelLayout, addColumnLayout);
        RelativeLayout.LayoutParams layoutParams39 = new RelativeLayout.LayoutParams(-2, -2);
        // The column's params (layoutParams39) are WRAP_CONTENT with no rules, so this container
        // gravity of 17 is what centers the column in the space below the cards.
        addRelLayout.setGravity(17);
        addColumnLayout.setLayoutParams(layoutParams39);
        org.jetbrains.anko.a.a_2.a.a(bodyLayout, addRelLayout);
        LinearLayout.LayoutParams layoutParams40 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams40.width = Ra.a();
        layoutParams40.height = Ra.a();
        // Weight 1 lets this block take the body's leftover space, which pushes the refund note to
        // the end of the body.
        layoutParams40.weight = 1.0f;
        addRelLayout.setLayoutParams(layoutParams40);

        TextView refundText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bodyLayout), 0));
        refundText.setText(refundText.getContext().getString(R.string.red_packet_refund_tips));
        Ua.b(refundText, InnerUtils.colorFromHex("#E6BD8F"));
        refundText.setTextSize(13.0f);
        // Gravity 17 centers each line of a wrapped note, and the layout gravity of 17 centers the
        // note itself. It keeps a bottom margin built from 25.
        refundText.setGravity(17);
        org.jetbrains.anko.a.a_2.a.a(bodyLayout, refundText);
        LinearLayout.LayoutParams layoutParams41 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams41.gravity = 17;
        Context context43 = bodyLayout.getContext();
        layoutParams41.bottomMargin = Ta.a(context43, 25);
        Context context44 = bodyLayout.getContext();
        Ra.a(layoutParams41, Ta.a(context44, 20));
        refundText.setLayoutParams(layoutParams41);
        // The body is attached last, after all its children, and the root then receives its own
        // color.
        org.jetbrains.anko.a.a_2.a.a(rootLayout, bodyLayout);
        LinearLayout.LayoutParams layoutParams42 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams42.width = Ra.a();
        layoutParams42.height = Ra.a();
        bodyLayout.setLayoutParams(layoutParams42);
        // Uses Color.parseColor instead of InnerUtils.colorFromHex. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, so this literal must stay a valid
        // color.
        Ua.a((View) rootLayout, Color.parseColor("#FFFFFF"));
        // Handed to the AnkoContext only once every view and params object is in place, so the
        // tree is already complete at that point.
        org.jetbrains.anko.a.a_2.a.a(ankoContext, rootLayout);
        return rootLayout;
    }
}
