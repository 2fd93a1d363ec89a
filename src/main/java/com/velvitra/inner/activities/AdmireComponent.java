/*
 * Builds the admiration screen's view tree in code with Anko, for use as an AnkoComponent of an
 * AppCompatActivity. The root holds three sections in order: a tall header with a background
 * image, a back button, a two-tab switcher and total-count texts; a plain title bar with an info
 * row; and a vertical RecyclerView for records. The level given to the constructor decides which
 * of the first two sections is visible, and the language decides how the words around the total
 * number are split. Each view is created against its parent, attached, and then given LayoutParams
 * of its parent's class. The number and size texts get ids but no text here.
 */
package com.velvitra.inner.activities;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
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
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

/**
 * Only createView does work; it keeps no references to the views it builds, so the ids set below
 * are the only handles to them after it returns.
 */
final class AdmireComponent implements AnkoComponent<AppCompatActivity> {

    /**
     * Picks the top section: any value below 3 shows the image header and hides the title bar, and
     * 3 or more does the reverse. For example, level 2 gives header VISIBLE and title bar GONE,
     * while level 3 gives header GONE and title bar VISIBLE.
     */
    private final int level;
    /**
     * Compared with "en" by exact, case-sensitive equals. Null or any other value, such as "EN",
     * takes the non-English wording.
     */
    private final String language;

    /**
     * Takes the language first and the level second, and checks neither value.
     */
    public AdmireComponent(String language, int level) {
        this.language = language;
        this.level = level;
    }

    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // A single instance read from a static field and reused for every create and attach call
        // below.
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;

        // Outermost view. It is handed to ui at the end and is also the return value.
        _LinearLayout root = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(ui), 0));

        _RelativeLayout relativeLayout = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(root), 0));

        // Header visibility. The condition is the exact inverse of the one on the title-bar
        // section, so exactly one of the two shows for any level.
        relativeLayout.setVisibility(level < 3 ? View.VISIBLE : View.GONE);

        // Background image
        ImageView imageview = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(relativeLayout), 0));
        Ua.a(imageview, R.drawable.background_admire);
        imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The steps are always the same: create the view with its parent, attach it, then set
        // params. Each params object is built from WRAP_CONTENT (-2) and then overwritten.
        internals.a(relativeLayout, imageview);
        // Must be RelativeLayout.LayoutParams because the parent is a RelativeLayout. A mismatched
        // params class fails when the parent lays out its children.
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -2);
        imageParams.width = Ra.a();
        imageParams.height = Ra.a();
        imageview.setLayoutParams(imageParams);

        // Content
        _LinearLayout linearLayout2 = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(relativeLayout), 0));

        // Top bar
        _RelativeLayout relativeLayout1 = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(linearLayout2), 0));

        // The header's back button holds the white arrow. Its id is the only way to attach a click
        // handler to it later.
        _LinearLayout quit = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(relativeLayout1), 0));
        quit.setId(R.id.admire_quit);

        ImageView imageview3 = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(quit), 0));
        Ua.a(imageview3, R.drawable.ic_back_arrow_white);

        internals.a(quit, imageview3);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER, so the arrow sits in the middle of the button area.
        arrowParams.gravity = 17;
        Ra.a(arrowParams, Ta.a(quit.getContext(), 18));
        imageview3.setLayoutParams(arrowParams);

        internals.a(relativeLayout1, quit);
        RelativeLayout.LayoutParams quitParams = new RelativeLayout.LayoutParams(-2, -2);
        quitParams.height = Ta.a(relativeLayout1.getContext(), 50);
        // Rules 9 and 15 are ALIGN_PARENT_LEFT and CENTER_VERTICAL. They pin the button to the
        // bar's left edge at mid-height.
        quitParams.addRule(9);
        quitParams.addRule(15);
        quit.setLayoutParams(quitParams);

        // Tab switcher between space and article admirations
        _CardView cardView1 = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(relativeLayout1), 0));
        // change background color
        cardView1.setCardBackgroundColor(InnerUtils.colorFromHex("#B80F40"));
        // Zero elevation draws the rounded card with no shadow.
        cardView1.setRadius(Ta.a(cardView1.getContext(), 6));
        cardView1.setElevation(0f);

        _LinearLayout linearLayoutCard1 = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(cardView1), 0));

        // The left half of the switcher is the space tab. It and the article tab each sit in their
        // own card inside the outer card.
        _CardView cardViewPart1 = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(linearLayoutCard1), 0));
        cardViewPart1.setId(R.id.admire_space_tab);

        // ARGB with alpha E6 gives a mostly opaque white behind pink bold text. The article tab
        // instead uses the outer card's color with white text, so the space tab is the one that
        // stands out when the screen is first built.
        cardViewPart1.setCardBackgroundColor(InnerUtils.colorFromHex("#E6FFFFFF"));
        cardViewPart1.setRadius(Ta.a(cardViewPart1.getContext(), 4));
        cardViewPart1.setElevation(0f);

        _RelativeLayout relativeLayout2 = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(cardViewPart1), 0));

        TextView textView1 = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(relativeLayout2), 0));
        textView1.setId(R.id.admire_space_tab_text);
        // Text comes from the owning activity's resources, so this method needs ui.getOwner() to
        // be a live activity.
        textView1.setText(ui.getOwner().getString(R.string.admire_admiration_of_space));
        Ua.b(textView1, InnerUtils.colorFromHex("#EC1453"));
        textView1.setTextSize(13f);
        textView1.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        internals.a(relativeLayout2, textView1);
        RelativeLayout.LayoutParams spaceTextParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is CENTER_IN_PARENT, which centers the label in the tab.
        spaceTextParams.addRule(13);
        textView1.setLayoutParams(spaceTextParams);

        internals.a(cardViewPart1, relativeLayout2);
        // FrameLayout.LayoutParams because CardView extends FrameLayout.
        FrameLayout.LayoutParams spaceTabContentParams = new FrameLayout.LayoutParams(-2, -2);
        spaceTabContentParams.width = Ra.a();
        spaceTabContentParams.height = Ra.a();
        relativeLayout2.setLayoutParams(spaceTabContentParams);

        internals.a(linearLayoutCard1, cardViewPart1);
        LinearLayout.LayoutParams spaceTabParams = new LinearLayout.LayoutParams(-2, -2);
        // Both tabs have weight 0.5, so they split the row width equally. Each gets a top margin
        // and a margin only on its outer side: left for this tab and right for the article tab.
        spaceTabParams.weight = 0.5f;
        spaceTabParams.height = Ta.a(linearLayoutCard1.getContext(), 28);
        spaceTabParams.topMargin = Ta.a(linearLayoutCard1.getContext(), 2);
        spaceTabParams.leftMargin = Ta.a(linearLayoutCard1.getContext(), 2);
        cardViewPart1.setLayoutParams(spaceTabParams);

        _CardView cardView1Part2 = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(linearLayoutCard1), 0));

        cardView1Part2.setId(R.id.admire_article_tab);
        cardView1Part2.setCardBackgroundColor(InnerUtils.colorFromHex("#B80F40"));

        cardView1Part2.setRadius(Ta.a(cardView1Part2.getContext(), 4));
        cardView1Part2.setElevation(0f);

        _RelativeLayout relativeLayout4 = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(cardView1Part2), 0));

        TextView textview = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(relativeLayout4), 0));
        textview.setId(R.id.admire_article_tab_text);
        // Unlike the space tab, this label gets no bold typeface.
        textview.setText(ui.getOwner().getString(R.string.admire_admiration_of_article));
        Ua.b(textview, InnerUtils.colorFromHex("#FFFFFF"));
        textview.setTextSize(13f);
        internals.a(relativeLayout4, textview);
        RelativeLayout.LayoutParams articleTextParams = new RelativeLayout.LayoutParams(-2, -2);
        articleTextParams.addRule(13);
        textview.setLayoutParams(articleTextParams);

        internals.a(cardView1Part2, relativeLayout4);
        FrameLayout.LayoutParams articleTabContentParams = new FrameLayout.LayoutParams(-2, -2);
        articleTabContentParams.width = Ra.a();
        articleTabContentParams.height = Ra.a();
        relativeLayout4.setLayoutParams(articleTabContentParams);

        internals.a(linearLayoutCard1, cardView1Part2);
        LinearLayout.LayoutParams articleTabParams = new LinearLayout.LayoutParams(-2, -2);
        articleTabParams.weight = 0.5f;
        articleTabParams.height = Ra.a();
        articleTabParams.height = Ta.a(linearLayoutCard1.getContext(), 28);
        articleTabParams.topMargin = Ta.a(linearLayoutCard1.getContext(), 2);
        articleTabParams.rightMargin = Ta.a(linearLayoutCard1.getContext(), 2);
        cardView1Part2.setLayoutParams(articleTabParams);

        internals.a(cardView1, linearLayoutCard1);
        FrameLayout.LayoutParams cardContentParams = new FrameLayout.LayoutParams(-2, -2);
        cardContentParams.width = Ra.a();
        cardContentParams.height = Ra.a();
        linearLayoutCard1.setLayoutParams(cardContentParams);

        internals.a(relativeLayout1, cardView1);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(-2, -2);
        cardParams.width = Ra.a();
        cardParams.height = Ta.a(relativeLayout1.getContext(), 32);
        Ra.a(cardParams, Ta.a(relativeLayout1.getContext(), 52));
        // Centered in the bar, so the switcher sits between the left-aligned back button and the
        // right edge.
        cardParams.addRule(13);
        cardView1.setLayoutParams(cardParams);

        RelativeLayout.LayoutParams topBarParams = new RelativeLayout.LayoutParams(-2, -2);
        topBarParams.height = Ta.a(relativeLayout1.getContext(), 55);
        topBarParams.width = Ra.a();
        // This bar's params are set before it is attached, while other views are attached first.
        // Both orders end with the same params on the view.
        relativeLayout1.setLayoutParams(topBarParams);
        internals.a(linearLayout2, relativeLayout1);

        // text bottom
        TextView textview2 = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(linearLayout2), 0));

        // No text is set here. It is left for code holding this id to fill.
        textview2.setId(R.id.admire_size_text);
        Ua.b(textview2, InnerUtils.colorFromHex("#FFFFFF"));
        textview2.setTextSize(13f);

        internals.a(linearLayout2, textview2);
        LinearLayout.LayoutParams sizeTextParams = new LinearLayout.LayoutParams(-2, -2);
        sizeTextParams.gravity = 17;
        sizeTextParams.topMargin = Ta.a(linearLayout2.getContext(), 38);
        textview2.setLayoutParams(sizeTextParams);

        _LinearLayout linearLayoutinner = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(linearLayout2), 0));

        TextView textview3 = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(linearLayoutinner), 0));

        // Prefix before the number. With "en" it is empty; otherwise it is the admire_in_total
        // string, so non-English reads "[in total] [number] [suffix]".
        textview3.setText("en".equals(language) ? "" : ui.getOwner().getString(R.string.admire_in_total));
        Ua.b(textview3, InnerUtils.colorFromHex("#FFFFFF"));
        textview3.setTextSize(16f);
        internals.a(linearLayoutinner, textview3);
        LinearLayout.LayoutParams prefixParams = new LinearLayout.LayoutParams(-2, -2);
        // 80 is Gravity.BOTTOM, which aligns the 16sp prefix with the bottom of the 38sp number.
        // The 4-unit margins keep the gaps on both sides of the number equal.
        prefixParams.gravity = 80;
        prefixParams.rightMargin = Ta.a(linearLayoutinner.getContext(), 4);
        prefixParams.bottomMargin = Ta.a(linearLayoutinner.getContext(), 4);
        textview3.setLayoutParams(prefixParams);

        TextView tv = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(linearLayoutinner), 0));
        // The id comes from the com.horcrux.svg R class, not this app's R. No text is set, so the
        // number starts empty.
        tv.setId(com.horcrux.svg.R.id.add);
        Ua.b(tv, InnerUtils.colorFromHex("#FFFFFF"));
        tv.setTextSize(38f);
        tv.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        internals.a(linearLayoutinner, tv);

        TextView tvInDB2 = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(linearLayoutinner), 0));
        // Suffix after the number. With "en" it is search_menu_title directly followed by
        // admire_in_total, giving "[number] [search_menu_title+in total]"; otherwise it is
        // search_menu_title alone. No separator is inserted between the two joined strings.
        tvInDB2.setText("en".equals(language)
                ? ui.getOwner().getString(com.horcrux.svg.R.string.search_menu_title)
                + ui.getOwner().getString(R.string.admire_in_total)
                : ui.getOwner().getString(com.horcrux.svg.R.string.search_menu_title));
        Ua.b(tvInDB2, InnerUtils.colorFromHex("#FFFFFF"));
        tvInDB2.setTextSize(16f);
        internals.a(linearLayoutinner, tvInDB2);
        LinearLayout.LayoutParams suffixParams = new LinearLayout.LayoutParams(-2, -2);
        suffixParams.gravity = 80;
        suffixParams.leftMargin = Ta.a(linearLayoutinner.getContext(), 4);
        suffixParams.bottomMargin = Ta.a(linearLayoutinner.getContext(), 4);
        tvInDB2.setLayoutParams(suffixParams);

        internals.a(linearLayout2, linearLayoutinner);
        LinearLayout.LayoutParams totalParams = new LinearLayout.LayoutParams(-2, -2);
        // Centered under the size text with a 9-unit gap.
        totalParams.gravity = 17;
        totalParams.topMargin = Ta.a(linearLayout2.getContext(), 9);
        linearLayoutinner.setLayoutParams(totalParams);

        internals.a(relativeLayout, linearLayout2);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-2, -2);
        contentParams.topMargin = Ta.a(relativeLayout.getContext(), 20);
        contentParams.height = Ra.a();
        contentParams.width = Ra.a();
        linearLayout2.setLayoutParams(contentParams);

        internals.a(root, relativeLayout);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-2, -2);
        // The header has a fixed height; its content is not measured to set it.
        headerParams.height = Ta.a(root.getContext(), 238);
        headerParams.width = Ra.a();
        relativeLayout.setLayoutParams(headerParams);

        // Normal members layout
        _LinearLayout linearNormalMB = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(root), 0));

        // Shown only when level is 3 or more, so the plain bar replaces the image header.
        linearNormalMB.setVisibility(level < 3 ? View.GONE : View.VISIBLE);

        _RelativeLayout relativeLayoutNormalMB = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(linearNormalMB), 0));

        // A second back button with its own id, separate from the header's. Handlers must be
        // attached to both ids.
        _LinearLayout quitNormalMB = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(relativeLayoutNormalMB), 0));
        quitNormalMB.setId(R.id.admire_quit_normal_member);

        // An extra wrapper holds the arrow and carries the fixed 50-unit height. The button itself
        // keeps wrap-content height inside the bar.
        _LinearLayout linearnormalMB5 = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(quitNormalMB), 0));

        ImageView imageview5 = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(linearnormalMB5), 0));
        // A dark arrow, suited to the plain bar, where the header uses a white arrow over its
        // image.
        Ua.a(imageview5, R.drawable.ic_back_arrow);

        internals.a(linearnormalMB5, imageview5);
        LinearLayout.LayoutParams backArrowParams = new LinearLayout.LayoutParams(-2, -2);
        backArrowParams.gravity = 17;
        Ra.a(backArrowParams, Ta.a(linearnormalMB5.getContext(), 18));
        imageview5.setLayoutParams(backArrowParams);

        internals.a(quitNormalMB, linearnormalMB5);
        LinearLayout.LayoutParams backArrowBoxParams = new LinearLayout.LayoutParams(-2, -2);
        backArrowBoxParams.height = Ta.a(quitNormalMB.getContext(), 50);
        linearnormalMB5.setLayoutParams(backArrowBoxParams);

        internals.a(relativeLayoutNormalMB, quitNormalMB);
        RelativeLayout.LayoutParams quitNormalMBParams = new RelativeLayout.LayoutParams(-2, -2);
        quitNormalMBParams.addRule(9);
        quitNormalMBParams.addRule(15);
        quitNormalMB.setLayoutParams(quitNormalMBParams);

        TextView rv = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(relativeLayoutNormalMB), 0));

        // Uses the same string as the space tab, so this section is titled for space admirations.
        rv.setText(ui.getOwner().getString(R.string.admire_admiration_of_space));
        Ua.b(rv, InnerUtils.colorFromHex("#333333"));
        rv.setTextSize(18f);
        Ua.a(rv, true);

        // A maximum width with END ellipsizing cuts long titles with a trailing ellipsis instead
        // of letting them run into the back button.
        rv.setMaxWidth(Ta.a(rv.getContext(), 250));
        rv.setEllipsize(TextUtils.TruncateAt.END);
        rv.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        internals.a(relativeLayoutNormalMB, rv);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 14, 15 and 13 are CENTER_HORIZONTAL, CENTER_VERTICAL and CENTER_IN_PARENT;
        // together they center the title in the bar.
        titleParams.addRule(14);
        titleParams.addRule(15);
        titleParams.addRule(13);
        rv.setLayoutParams(titleParams);

        RelativeLayout.LayoutParams topBarNormalMBParams = new RelativeLayout.LayoutParams(-2, -2);
        topBarNormalMBParams.height = Ta.a(relativeLayoutNormalMB.getContext(), 55);
        topBarNormalMBParams.width = Ra.a();
        relativeLayoutNormalMB.setLayoutParams(topBarNormalMBParams);

        internals.a(linearNormalMB, relativeLayoutNormalMB);

        // A plain View with a color acts as a thin full-width separator line.
        View divider = org.jetbrains.anko.da.Y_2.j().a(internals.a(internals.a(linearNormalMB), 0));
        Ua.a(divider, InnerUtils.colorFromHex("#E0E0E0"));
        internals.a(linearNormalMB, divider);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
        dividerParams.width = Ra.a();
        dividerParams.height = Ta.a(linearNormalMB.getContext(), 0.5f);
        divider.setLayoutParams(dividerParams);

        _LinearLayout linearNomalMBInfo = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(linearNormalMB), 0));

        TextView textSize = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(linearNomalMBInfo), 0));

        // The size line for this section has its own id apart from the header's size text. No text
        // is set here.
        textSize.setId(R.id.admire_size_text_normal_member);
        Ua.b(textSize, InnerUtils.colorFromHex("#AAAAAA"));
        textSize.setTextSize(13f);

        internals.a(linearNomalMBInfo, textSize);
        LinearLayout.LayoutParams infoTextParams = new LinearLayout.LayoutParams(-2, -2);
        infoTextParams.gravity = 17;
        // 17 centers the text within the 36-unit row, and the left margin of 16 indents it from
        // the screen edge.
        infoTextParams.leftMargin = Ta.a(linearNomalMBInfo.getContext(), 16);
        textSize.setLayoutParams(infoTextParams);

        internals.a(linearNormalMB, linearNomalMBInfo);
        LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(-2, -2);
        infoParams.height = Ta.a(linearNormalMB.getContext(), 36);
        infoParams.width = Ra.a();
        linearNomalMBInfo.setLayoutParams(infoParams);

        View divider2 = org.jetbrains.anko.da.Y_2.j().a(internals.a(internals.a(linearNormalMB), 0));
        Ua.a(divider2, InnerUtils.colorFromHex("#E0E0E0"));
        internals.a(linearNormalMB, divider2);
        LinearLayout.LayoutParams divider2Params = new LinearLayout.LayoutParams(-2, -2);
        divider2Params.width = Ra.a();
        divider2Params.height = Ta.a(linearNormalMB.getContext(), 0.5f);
        divider2.setLayoutParams(divider2Params);

        internals.a(root, linearNormalMB);
        LinearLayout.LayoutParams normalMBParams = new LinearLayout.LayoutParams(-2, -2);
        // Only the width is replaced, so the section's height stays WRAP_CONTENT and follows its
        // children.
        normalMBParams.width = Ra.a();
        linearNormalMB.setLayoutParams(normalMBParams);

        // Record list
        _LinearLayout recordListContainer = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(root), 0));

        _RecyclerView recordList = org.jetbrains.anko.recyclerview.v7.b_2.b.a().a(internals.a(internals.a(recordListContainer), 0));

        recordList.setId(R.id.admire_record_list);

        // Vertical and not reversed, so item 0 appears at the top.
        recordList.setLayoutManager(new LinearLayoutManager(recordList.getContext(), LinearLayoutManager.VERTICAL, false));
        // A null item animator turns off RecyclerView item animations, so changes to the records
        // appear without transition effects.
        recordList.setItemAnimator(null);

        internals.a(recordListContainer, recordList);

        internals.a(root, recordListContainer);
        LinearLayout.LayoutParams recordListParams = new LinearLayout.LayoutParams(-2, -2);
        recordListParams.width = Ra.a();
        recordListParams.height = Ra.a();
        // The list container comes after the two top sections, so it fills the space the visible
        // section leaves.
        recordListContainer.setLayoutParams(recordListParams);

        // The finished root is attached to the Anko context only after the whole subtree has been
        // built.
        internals.a(ui, root);

        // Returns the same root that was just attached to ui.
        return root;
    }

}
