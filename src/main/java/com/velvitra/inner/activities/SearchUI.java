/*
 * Builds the search screen in code with Anko view factories and returns its root, a vertical stack
 * of four parts: a search bar with a rounded input card and a cancel label, two empty vertical
 * containers for keyword records and suggestions, and a result section that starts out GONE. The
 * result section holds a row of text tabs drawn over a navigation view, then a hairline divider,
 * then a pager whose adapter serves four result fragments. The FragmentManager given to the
 * constructor is stored and reaches the adapter only when createView runs. Views that other code
 * must reach again get resource ids, because this class keeps no references to them.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.components.LazyViewPager;
import com.velvitra.inner.components.LazyViewPagerFactory;
import com.velvitra.inner.fragments.SearchResultFragment;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;
import com.trello.rxlifecycle2.components.support.RxFragment;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Sdk25PropertiesKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7.$$Anko$Factories$CardviewV7ViewGroup;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._BottomNavigationView;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Holds no state apart from the fragment manager, so each createView call builds a new, separate
 * view tree with a new adapter.
 */
public final class SearchUI implements AnkoComponent<AppCompatActivity> {
    /**
     * The manager is only stored here. It is later passed to the pager adapter, which adds and
     * reattaches the result fragments through it.
     */
    public SearchUI(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /**
     * Each view follows the same steps: a factory creates it with its parent's context, it is
     * added to the parent, and then it gets LayoutParams of the parent's class. Children of a
     * CardView use FrameLayout params, because CardView extends FrameLayout. If a child moves to a
     * different kind of parent, its params type must change too, or the parent cannot use them.
     * Sizes go through dip, which scales dp by screen density; for example, 36 dp at density 2.0
     * becomes 72 pixels.
     */
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // wrapContextIfNeeded with theme 0 leaves the context unchanged, so every view here takes
        // the activity's theme. A nonzero style id would wrap the context in a themed one instead.
        _LinearLayout root = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));

        // Search bar: input card followed by the cancel button
        _LinearLayout searchBar = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));

        // The card frames the input row: 6 dp corner radius, light grey fill, and no shadow
        // because the elevation is zero.
        _CardView searchCard = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE.getCARD_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(searchBar), 0));
        searchCard.setRadius(DimensionsKt.dip(searchCard.getContext(), 6));
        searchCard.setCardElevation(0.0F);
        searchCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFF6F6F6"));

        // A RelativeLayout is used here so the input row can be centred vertically inside the card
        // with a layout rule.
        _RelativeLayout searchBox = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getRELATIVE_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(searchCard), 0));

        _LinearLayout inputRow = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(searchBox), 0));

        ImageView searchIcon = $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(inputRow), 0));
        Sdk25PropertiesKt.setImageResource(searchIcon, R.drawable.ic_search);
        AnkoInternals.INSTANCE.addView(inputRow, searchIcon);
        // The icon is centred on the row's cross axis, 10 dp in from the card's left edge.
        LinearLayout.LayoutParams searchIconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchIconParams.gravity = Gravity.CENTER;
        searchIconParams.leftMargin = DimensionsKt.dip(inputRow.getContext(), 10);
        searchIcon.setLayoutParams(searchIconParams);

        EditText editText = $$Anko$Factories$Sdk25View.INSTANCE.getEDIT_TEXT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(inputRow), 0));
        // IME_ACTION_SEARCH makes the soft keyboard show a search action key where the enter key
        // would be. The editor can be found again through this id.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setId(R.id.search_edit_text);
        editText.setHint(ui.getOwner().getString(R.string.search_input_keyword_tips));
        editText.setTextSize(14.0F);
        Sdk25PropertiesKt.setHintTextColor(editText, InnerUtils.colorFromHex("#FFE3E4E6"));
        // A null background removes the default EditText underline, so the text sits directly on
        // the card's grey fill.
        editText.setBackground(null);
        // Turning off font padding, together with the 1 dp top margin below, keeps the 14 sp text
        // inside the fixed 36 dp row height.
        editText.setIncludeFontPadding(false);
        // Single-line mode stops Enter from adding new lines. It also lets the keyboard show the
        // search action key instead of a newline key.
        Sdk25PropertiesKt.setSingleLine(editText, true);
        AnkoInternals.INSTANCE.addView(inputRow, editText);
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editTextParams.topMargin = DimensionsKt.dip(inputRow.getContext(), 1);
        editTextParams.leftMargin = DimensionsKt.dip(inputRow.getContext(), 3);
        editTextParams.height = DimensionsKt.dip(inputRow.getContext(), 36);
        // MATCH_PARENT width with weight 1 in a horizontal row gives the text field all the width
        // left after the icon and the 36 dp clear button. Long input therefore never pushes the
        // clear button off the card.
        editTextParams.width = CustomLayoutPropertiesKt.getMatchParent();
        editTextParams.weight = 1.0F;
        editText.setLayoutParams(editTextParams);

        // The clear button is a 36 dp square touch area holding a 10 dp icon, centred by two
        // RelativeLayout rules. Its id is the handle for finding it later.
        _RelativeLayout clearButton = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getRELATIVE_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(inputRow), 0));
        clearButton.setVisibility(View.VISIBLE);
        clearButton.setId(R.id.search_clear);
        ImageView clearIcon = $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(clearButton), 0));
        Sdk25PropertiesKt.setImageResource(clearIcon, R.drawable.ic_delete_content);
        AnkoInternals.INSTANCE.addView(clearButton, clearIcon);
        RelativeLayout.LayoutParams clearIconParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        clearIconParams.width = DimensionsKt.dip(clearButton.getContext(), 10);
        clearIconParams.height = DimensionsKt.dip(clearButton.getContext(), 10);
        clearIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        clearIconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        clearIcon.setLayoutParams(clearIconParams);
        AnkoInternals.INSTANCE.addView(inputRow, clearButton);
        LinearLayout.LayoutParams clearButtonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        clearButtonParams.width = DimensionsKt.dip(inputRow.getContext(), 36);
        clearButtonParams.height = DimensionsKt.dip(inputRow.getContext(), 36);
        clearButton.setLayoutParams(clearButtonParams);

        // The input row fills the search box in both directions. The CENTER_VERTICAL rule only has
        // an effect if the row's height is changed from MATCH_PARENT.
        AnkoInternals.INSTANCE.addView(searchBox, inputRow);
        RelativeLayout.LayoutParams inputRowParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputRowParams.width = CustomLayoutPropertiesKt.getMatchParent();
        inputRowParams.addRule(RelativeLayout.CENTER_VERTICAL);
        inputRowParams.height = CustomLayoutPropertiesKt.getMatchParent();
        inputRow.setLayoutParams(inputRowParams);

        // These params are FrameLayout ones because the parent, a CardView, is a FrameLayout.
        AnkoInternals.INSTANCE.addView(searchCard, searchBox);
        FrameLayout.LayoutParams searchBoxParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchBoxParams.width = CustomLayoutPropertiesKt.getMatchParent();
        searchBoxParams.height = CustomLayoutPropertiesKt.getMatchParent();
        searchBox.setLayoutParams(searchBoxParams);

        // Weight 1 with a wrap-content width lets the card take the bar's spare width once the
        // cancel label and its 10 dp margins are measured. The card is 36 dp tall and centred in
        // the 60 dp bar.
        AnkoInternals.INSTANCE.addView(searchBar, searchCard);
        LinearLayout.LayoutParams searchCardParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchCardParams.height = DimensionsKt.dip(searchBar.getContext(), 36);
        searchCardParams.gravity = Gravity.CENTER;
        searchCardParams.weight = 1.0F;
        searchCardParams.leftMargin = DimensionsKt.dip(searchBar.getContext(), 10);
        searchCard.setLayoutParams(searchCardParams);

        TextView cancelButton = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(searchBar), 0));
        // The cancel label is a plain TextView with an id; any click handling has to be attached
        // through that id.
        cancelButton.setId(R.id.search_cancel_button);
        cancelButton.setText(ui.getOwner().getString(com.horcrux.svg.R.string.catalyst_copy_button));
        cancelButton.setTextSize(15.0F);
        Sdk25PropertiesKt.setTextColor(cancelButton, InnerUtils.colorFromHex("#333333"));
        AnkoInternals.INSTANCE.addView(searchBar, cancelButton);
        LinearLayout.LayoutParams cancelButtonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargin puts a 10 dp margin on all four sides of the cancel label.
        CustomLayoutPropertiesKt.setMargin(cancelButtonParams, DimensionsKt.dip(searchBar.getContext(), 10));
        cancelButtonParams.gravity = Gravity.CENTER;
        cancelButton.setLayoutParams(cancelButtonParams);

        // The search bar has a fixed height of 60 dp and spans the full width of the root.
        AnkoInternals.INSTANCE.addView(root, searchBar);
        LinearLayout.LayoutParams searchBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchBarParams.height = DimensionsKt.dip(root.getContext(), 60);
        searchBarParams.width = CustomLayoutPropertiesKt.getMatchParent();
        searchBar.setLayoutParams(searchBarParams);

        // This container is left empty here. Its id is the only way to reach it later to add
        // record rows.
        _LinearLayout keywordRecord = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
        keywordRecord.setId(R.id.search_keyword_record);
        AnkoInternals.INSTANCE.addView(root, keywordRecord);

        // An empty sibling of the record container, also reachable only through its id. Both sit
        // between the search bar and the results.
        _LinearLayout keywordSuggest = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
        keywordSuggest.setId(R.id.search_keyword_suggest);
        AnkoInternals.INSTANCE.addView(root, keywordSuggest);

        // Result area: tab bar, divider and the result pages, hidden until a search runs
        _LinearLayout resultLayout = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
        // GONE (rather than INVISIBLE) means the hidden results take no height, so the keyword
        // containers sit directly under the search bar until a search runs.
        resultLayout.setId(R.id.search_result_layout);
        resultLayout.setVisibility(View.GONE);

        // This RelativeLayout has no placement rules, so both of its 36 dp children sit at the
        // top-left corner. The tab-title row is added after the navigation view, so it is drawn on
        // top of it.
        _RelativeLayout tabBar = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getRELATIVE_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(resultLayout), 0));

        _BottomNavigationView tabNavigation = $$Anko$Factories$DesignViewGroup.INSTANCE.getBOTTOM_NAVIGATION_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(tabBar), 0));
        tabNavigation.setId(R.id.search_tab_layout);
        // inflateMenu builds the navigation view's items from the menu resource. No width is set,
        // so the WRAP_CONTENT width from the params constructor stays in effect.
        tabNavigation.inflateMenu(R.menu.search_tab_menu);
        AnkoInternals.INSTANCE.addView(tabBar, tabNavigation);
        RelativeLayout.LayoutParams tabNavigationParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tabNavigationParams.height = DimensionsKt.dip(tabBar.getContext(), 36);
        tabNavigation.setLayoutParams(tabNavigationParams);

        // The tab row holds four columns. Each column stacks a 16 sp title above a 24×3 dp rounded
        // indicator placed 8 dp below the title.
        _LinearLayout tabTitles = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(tabBar), 0));

        // Space tab
        _LinearLayout spaceTab = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(tabTitles), 0));
        TextView spaceTitle = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(spaceTab), 0));
        spaceTitle.setId(R.id.search_item_space_title);
        spaceTitle.setText(ui.getOwner().getString(R.string.space));
        // The Space tab starts selected: its title uses the same accent colour as the indicator
        // bars, and its indicator is visible. The other three tabs start with grey titles and
        // indicators set to GONE.
        Sdk25PropertiesKt.setTextColor(spaceTitle, InnerUtils.colorFromHex("#66C2B9"));
        spaceTitle.setTextSize(16.0F);
        AnkoInternals.INSTANCE.addView(spaceTab, spaceTitle);
        LinearLayout.LayoutParams spaceTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        spaceTitleParams.gravity = Gravity.CENTER;
        spaceTitle.setLayoutParams(spaceTitleParams);
        _CardView spaceLine = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE.getCARD_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(spaceTab), 0));
        spaceLine.setId(R.id.search_item_space_line);
        spaceLine.setElevation(0.0F);
        // Zero elevation and a 1.5 dp radius make the card a flat bar with round ends, because 1.5
        // dp is half of the 3 dp height. At density 2.0, that is a 3 px radius on a 6 px tall bar.
        spaceLine.setRadius(DimensionsKt.dip(spaceLine.getContext(), 1.5F));
        spaceLine.setCardBackgroundColor(InnerUtils.colorFromHex("#66C2B9"));
        AnkoInternals.INSTANCE.addView(spaceTab, spaceLine);
        LinearLayout.LayoutParams spaceLineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        spaceLineParams.width = DimensionsKt.dip(spaceTab.getContext(), 24);
        spaceLineParams.height = DimensionsKt.dip(spaceTab.getContext(), 3);
        spaceLineParams.topMargin = DimensionsKt.dip(spaceTab.getContext(), 8);
        spaceLineParams.gravity = Gravity.CENTER;
        spaceLine.setLayoutParams(spaceLineParams);
        AnkoInternals.INSTANCE.addView(tabTitles, spaceTab);
        LinearLayout.LayoutParams spaceTabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each tab has weight 0.25 and a wrap-content width, so the spare width is split equally
        // among the four tabs. For example, in a 400 px row with titles of 60, 70, 50 and 80 px,
        // the 140 px left over gives each tab 35 px more.
        spaceTabParams.weight = 0.25F;
        spaceTab.setLayoutParams(spaceTabParams);

        // Article tab
        _LinearLayout articleTab = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(tabTitles), 0));
        TextView articleTitle = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(articleTab), 0));
        articleTitle.setId(R.id.search_item_article_title);
        articleTitle.setText(ui.getOwner().getString(R.string.inner_list_article));
        Sdk25PropertiesKt.setTextColor(articleTitle, InnerUtils.colorFromHex("#777777"));
        articleTitle.setTextSize(16.0F);
        AnkoInternals.INSTANCE.addView(articleTab, articleTitle);
        LinearLayout.LayoutParams articleTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        articleTitleParams.gravity = Gravity.CENTER;
        articleTitle.setLayoutParams(articleTitleParams);
        _CardView articleLine = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE.getCARD_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(articleTab), 0));
        // The indicator is hidden with GONE, so an unselected column is only as tall as its title.
        // Moving the highlight means changing these visibilities and the title colours by id.
        articleLine.setVisibility(View.GONE);
        articleLine.setId(R.id.search_item_article_line);
        articleLine.setElevation(0.0F);
        articleLine.setRadius(DimensionsKt.dip(articleLine.getContext(), 1.5F));
        articleLine.setCardBackgroundColor(InnerUtils.colorFromHex("#66C2B9"));
        AnkoInternals.INSTANCE.addView(articleTab, articleLine);
        LinearLayout.LayoutParams articleLineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        articleLineParams.width = DimensionsKt.dip(articleTab.getContext(), 24);
        articleLineParams.height = DimensionsKt.dip(articleTab.getContext(), 3);
        articleLineParams.topMargin = DimensionsKt.dip(articleTab.getContext(), 8);
        articleLineParams.gravity = Gravity.CENTER;
        articleLine.setLayoutParams(articleLineParams);
        AnkoInternals.INSTANCE.addView(tabTitles, articleTab);
        LinearLayout.LayoutParams articleTabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        articleTabParams.weight = 0.25F;
        articleTab.setLayoutParams(articleTabParams);

        // Inner tab
        _LinearLayout innerTab = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(tabTitles), 0));
        TextView innerTitle = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(innerTab), 0));
        innerTitle.setId(R.id.search_item_inner_title);
        innerTitle.setText(ui.getOwner().getString(R.string.inner));
        Sdk25PropertiesKt.setTextColor(innerTitle, InnerUtils.colorFromHex("#777777"));
        innerTitle.setTextSize(16.0F);
        AnkoInternals.INSTANCE.addView(innerTab, innerTitle);
        LinearLayout.LayoutParams innerTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        innerTitleParams.gravity = Gravity.CENTER;
        innerTitle.setLayoutParams(innerTitleParams);
        _CardView innerLine = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE.getCARD_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(innerTab), 0));
        innerLine.setId(R.id.search_item_inner_line);
        // This hidden indicator works the same way as the article tab's. Its own id lets it be
        // shown without affecting the others.
        innerLine.setVisibility(View.GONE);
        innerLine.setElevation(0.0F);
        innerLine.setRadius(DimensionsKt.dip(innerLine.getContext(), 1.5F));
        innerLine.setCardBackgroundColor(InnerUtils.colorFromHex("#66C2B9"));
        AnkoInternals.INSTANCE.addView(innerTab, innerLine);
        LinearLayout.LayoutParams innerLineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        innerLineParams.width = DimensionsKt.dip(innerTab.getContext(), 24);
        innerLineParams.height = DimensionsKt.dip(innerTab.getContext(), 3);
        innerLineParams.topMargin = DimensionsKt.dip(innerTab.getContext(), 8);
        innerLineParams.gravity = Gravity.CENTER;
        innerLine.setLayoutParams(innerLineParams);
        AnkoInternals.INSTANCE.addView(tabTitles, innerTab);
        LinearLayout.LayoutParams innerTabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        innerTabParams.weight = 0.25F;
        innerTab.setLayoutParams(innerTabParams);

        // Comment tab
        _LinearLayout commentTab = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(tabTitles), 0));
        TextView commentTitle = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(commentTab), 0));
        commentTitle.setId(R.id.search_item_comment_title);
        commentTitle.setText(ui.getOwner().getString(R.string.inner_detail_comment));
        Sdk25PropertiesKt.setTextColor(commentTitle, InnerUtils.colorFromHex("#777777"));
        commentTitle.setTextSize(16.0F);
        AnkoInternals.INSTANCE.addView(commentTab, commentTitle);
        LinearLayout.LayoutParams commentTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        commentTitleParams.gravity = Gravity.CENTER;
        commentTitle.setLayoutParams(commentTitleParams);
        _CardView commentLine = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE.getCARD_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(commentTab), 0));
        commentLine.setId(R.id.search_item_comment_line);
        // This is the last of the four indicators. The four ids must stay distinct so each tab's
        // bar can be found on its own.
        commentLine.setVisibility(View.GONE);
        commentLine.setElevation(0.0F);
        commentLine.setRadius(DimensionsKt.dip(commentLine.getContext(), 1.5F));
        commentLine.setCardBackgroundColor(InnerUtils.colorFromHex("#66C2B9"));
        AnkoInternals.INSTANCE.addView(commentTab, commentLine);
        LinearLayout.LayoutParams commentLineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        commentLineParams.width = DimensionsKt.dip(commentTab.getContext(), 24);
        commentLineParams.height = DimensionsKt.dip(commentTab.getContext(), 3);
        commentLineParams.topMargin = DimensionsKt.dip(commentTab.getContext(), 8);
        commentLineParams.gravity = Gravity.CENTER;
        commentLine.setLayoutParams(commentLineParams);
        AnkoInternals.INSTANCE.addView(tabTitles, commentTab);
        LinearLayout.LayoutParams commentTabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        commentTabParams.weight = 0.25F;
        commentTab.setLayoutParams(commentTabParams);

        // The title row spans the full width at 36 dp, the same height as the navigation view, so
        // it exactly covers the navigation view it sits on.
        AnkoInternals.INSTANCE.addView(tabBar, tabTitles);
        RelativeLayout.LayoutParams tabTitlesParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tabTitlesParams.height = DimensionsKt.dip(tabBar.getContext(), 36);
        tabTitlesParams.width = CustomLayoutPropertiesKt.getMatchParent();
        tabTitles.setLayoutParams(tabTitlesParams);

        AnkoInternals.INSTANCE.addView(resultLayout, tabBar);
        LinearLayout.LayoutParams tabBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tabBarParams.height = DimensionsKt.dip(resultLayout.getContext(), 36);
        tabBarParams.width = CustomLayoutPropertiesKt.getMatchParent();
        // setMargin puts 23 dp on every side of the tab bar. With its 36 dp height, the tab block
        // takes 23 + 36 + 23 = 82 dp of vertical space.
        CustomLayoutPropertiesKt.setMargin(tabBarParams, DimensionsKt.dip(resultLayout.getContext(), 23));
        tabBar.setLayoutParams(tabBarParams);

        View divider = $$Anko$Factories$Sdk25View.INSTANCE.getVIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(resultLayout), 0));
        Sdk25PropertiesKt.setBackgroundColor(divider, InnerUtils.colorFromHex("#24000000"));
        // An elevation of -1 places the divider below sibling views at elevation 0 in drawing
        // order.
        divider.setElevation(-1.0F);
        AnkoInternals.INSTANCE.addView(resultLayout, divider);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The divider is 0.5 dp tall, which is 1 pixel at density 2.0.
        dividerParams.height = DimensionsKt.dip(resultLayout.getContext(), 0.5F);
        dividerParams.width = CustomLayoutPropertiesKt.getMatchParent();
        // The negative 4 dp top margin pulls the divider up into the tab bar's 23 dp bottom
        // margin, leaving a 19 dp gap under the tabs.
        dividerParams.topMargin = DimensionsKt.dip(resultLayout.getContext(), -4.0F);
        divider.setLayoutParams(dividerParams);

        // The pager factory is a Kotlin Function1 from a context to a view. Its result is cast to
        // LazyViewPager, so the factory must keep returning that type.
        Function1 pagerFactory = LazyViewPagerFactory.INSTANCE;
        LazyViewPager pager = (LazyViewPager) pagerFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(resultLayout), 0));
        // FragmentPagerAdapter tags its fragments using the container's id plus the page position.
        // The pager therefore needs a stable id so saved fragments can be matched back to their
        // pages.
        pager.setId(R.id.search_view_pager);
        // A new adapter is created on every createView call, all sharing the stored manager.
        // Fragments already tagged in that manager for this pager id are found and reattached
        // rather than created again.
        pager.setAdapter(new ViewPagerAdapter(this.fragmentManager));
        AnkoInternals.INSTANCE.addView(resultLayout, pager);
        LinearLayout.LayoutParams pagerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 with a wrap-content height lets the pager take all the height left in the
        // result section after the tab bar and divider.
        pagerParams.weight = 1.0F;
        pagerParams.width = CustomLayoutPropertiesKt.getMatchParent();
        pager.setLayoutParams(pagerParams);

        // The result section is added last, so it sits below the two keyword containers.
        AnkoInternals.INSTANCE.addView(root, resultLayout);
        // Passes the finished root to the AnkoContext so its owner receives the tree. The same
        // root is also returned.
        AnkoInternals.INSTANCE.addView(ui, root);
        return root;
    }

    /**
     * Set once by the constructor and read only when the pager adapter is built.
     */
    private final FragmentManager fragmentManager;

    /**
     * A pager adapter with a fixed page count. FragmentPagerAdapter keeps the fragments it creates
     * in the manager and only calls getItem for a position that has no fragment yet.
     */
    public final class ViewPagerAdapter extends FragmentPagerAdapter {
        @Override
        public int getCount() {
            // The count of 4 matches the four tab columns built in createView. Adding a tab means
            // changing this count and the position mapping in getItem.
            return 4;
        }

        @Override
        public RxFragment getItem(int position) {
            // Positions 1 to 3 are passed unchanged to the fragment constructor; any other value,
            // including 0, becomes 0. For example, position 2 gives SearchResultFragment(2), and
            // position 5 would give SearchResultFragment(0).
            SearchResultFragment fragment2ndCreate=null;
            switch (position) {
                case 1:
                    fragment2ndCreate = new SearchResultFragment(position);
                    break;
                case 2:
                    fragment2ndCreate = new SearchResultFragment(position);
                    break;
                case 3:
                    fragment2ndCreate = new SearchResultFragment(position);
                    break;
                default:
                    fragment2ndCreate = new SearchResultFragment(0);
                    break;
            }
            // Each new page starts marked as not visible to the user. The adapter's primary-item
            // handling then marks the current page visible.
            fragment2ndCreate.setUserVisibleHint(false);
            return fragment2ndCreate;
        }

        /**
         * The manager passed in is the one the adapter uses to add, attach and detach page
         * fragments.
         */
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }
}
