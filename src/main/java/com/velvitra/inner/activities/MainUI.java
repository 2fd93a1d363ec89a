/*
 * Builds the main screen's whole view tree in code and supplies the pages shown in its pager. The
 * a method creates a root relative layout and fills it in a fixed order. First comes a header
 * background, then a column holding a tabs row and a pager, then an invited-code overlay, a
 * version-update overlay and an empty container. The optional UIConfigData supplies the colors,
 * the header image and the add and search icons, with fixed fallbacks whenever the config or one
 * of its values is null. No built view is kept in a field, so the ids set here are the only way to
 * reach those views afterwards. ViewPagerAdapter hands the pager its three fragments, taken from
 * the MainActivity given to the constructor.
 */
package com.velvitra.inner.activities;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.a.a.c_2;
import c.a.a.m;

import com.aliyun.player.R;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.components.AvatarViewFactory;
import com.velvitra.inner.services.UIConfigData;
import com.velvitra.inner.util.InnerUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.anko.Ha;
import org.jetbrains.anko.Ia;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.d_2;
import org.jetbrains.anko.da;
import org.jetbrains.anko.xa;
import org.jetbrains.anko.a.a_2;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.cardview.v7.b_2;
import org.jetbrains.anko.support.v4._ViewPager;
import org.jetbrains.anko.support.v4.l_2;

/**
 * Holds only the inputs needed to build the screen. Every view is created inside a and handed back
 * to the caller, so calling a twice would build a second, independent tree that shares the same
 * MainActivity and FragmentManager.
 */
public final class MainUI implements Ha<AppCompatActivity> {
    /**
     * Pixel value used only as the left margin of the spaces tab's refresh point. Unlike the other
     * sizes in a, it is assigned directly and not passed through Ta.a.
     */
    private final int leftMargin;
    /**
     * Passed to the ViewPagerAdapter created in a. It must be the manager that owns the fragments
     * returned by MainActivity's getters.
     */
    private final FragmentManager fragmentManager;
    /**
     * Source of the hots, spaces and collections fragments that ViewPagerAdapter.getItem returns.
     */
    private final MainActivity mainActivity;
    /**
     * May be null. Every read in a checks it first and falls back to a fixed color or drawable, so
     * a null config gives the default look and does not fail.
     */
    private final UIConfigData uiConfig;

    /**
     * Stores its arguments only. Nothing is inflated until a is called, so it is cheap to
     * construct before the activity's views exist.
     */
    public MainUI(FragmentManager fm, MainActivity mainActivity, int leftMargin, UIConfigData uiConfig) {
        super();
        this.fragmentManager = fm;
        this.mainActivity = mainActivity;
        this.leftMargin = leftMargin;
        this.uiConfig = uiConfig;
    }

    /**
     * Static accessor that ViewPagerAdapter uses to reach the activity through its enclosing
     * MainUI instance.
     */
    public static final MainActivity getMainActivity(MainUI ui) {
        return ui.mainActivity;
    }

    /**
     * Builds and returns the root view in one pass. Each child is created from its parent,
     * configured, passed with its parent to a_2.a.a, and only then given layout params. The params
     * class always matches the parent's type: LinearLayout params under _LinearLayout,
     * RelativeLayout params under _RelativeLayout, and FrameLayout params under a _CardView,
     * because CardView is a FrameLayout. Mixing these up would make the parent's cast of its
     * children's params fail during layout. Children of the root relative layout are drawn in the
     * order they are added, so each overlay added later sits above the ones before it.
     */
    @Override
    public View a(Ia<? extends AppCompatActivity> ui) {
        // Read once into a local so that every null check and getter call below works on the same
        // config object.
        UIConfigData uIConfigData = this.uiConfig;
        // Root container. Everything after this hangs from it, and it is the view passed to
        // a_2.a.a with ui and returned at the end.
        View mainView = xa.t.e().a(a_2.a.a(a_2.a.a(ui), 0));
        _RelativeLayout mainRelativeLayout = (_RelativeLayout) mainView;

        // Header background
        View headerView = d_2.d.a().a(a_2.a.a(a_2.a.a(mainRelativeLayout), 0));
        _LinearLayout headerRow = (_LinearLayout) headerView;
        // The header row and the fill below the image share this grey, so any area the image does
        // not cover blends into the fill.
        Ua.a((View) headerRow, InnerUtils.parseColor("#EFF0F1"));
        View headerBackView = da.Y_2.f().a(a_2.a.a(a_2.a.a(headerRow), 0));
        ImageView headerBack = (ImageView) headerBackView;
        m requestManager = c_2.a(headerBack);
        // Holds either a URI from the config or a drawable resource id, which is why the type is
        // Object. The bundled notification_bg_low_normal drawable is used when the config is null
        // or has no home background URI.
        Object homeBackground;
        if (uIConfigData == null || (homeBackground = uIConfigData.getHomeBackgroundUri()) == null) {
            homeBackground = R.drawable.notification_bg_low_normal;
        }
        // The loader taken from c_2 for headerBack is given the chosen source and then the target
        // view. The header image is never set directly on the ImageView.
        requestManager.a(homeBackground).a(headerBack);
        // FIT_XY stretches whatever image arrives to the fixed 220 height below, ignoring its
        // aspect ratio.
        headerBack.setScaleType(ImageView.ScaleType.FIT_XY);
        a_2.a.a(headerRow, headerBackView);
        LinearLayout.LayoutParams headerBackParams = new LinearLayout.LayoutParams(-2, -2);
        headerBackParams.width = Ra.a();
        headerBackParams.height = Ta.a(headerRow.getContext(), 220);
        // The negative top margin of -7 pulls the image up past the top edge of the row.
        headerBackParams.topMargin = Ta.a(headerRow.getContext(), -7);
        headerBack.setLayoutParams(headerBackParams);
        // Filler that takes the space under the 220-high image, so the grey background continues
        // below it.
        View headerFillView = d_2.d.a().a(a_2.a.a(a_2.a.a(headerRow), 0));
        _LinearLayout headerFill = (_LinearLayout) headerFillView;
        Ua.a((View) headerFill, InnerUtils.parseColor("#EFF0F1"));
        a_2.a.a(headerRow, headerFillView);
        LinearLayout.LayoutParams headerFillParams = new LinearLayout.LayoutParams(-2, -2);
        headerFillParams.width = Ra.a();
        headerFillParams.height = Ra.a();
        headerFillView.setLayoutParams(headerFillParams);
        // The header is the root's first child, so it is drawn underneath the main column. The
        // column is added later with a top margin of 35 and therefore overlays the header image.
        a_2.a.a(mainRelativeLayout, headerView);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-2, -2);
        headerParams.width = Ra.a();
        headerParams.height = Ra.a();
        headerView.setLayoutParams(headerParams);

        // Main column with the tabs row and the pager
        View mainColumnView = d_2.d.a().a(a_2.a.a(a_2.a.a(mainRelativeLayout), 0));
        _LinearLayout mainColumnLayout = (_LinearLayout) mainColumnView;
        // Horizontal split: a fixed 200-wide block of tab labels on the left, and the add, search
        // and avatar column on the right, which gets weight 1.
        View mainTabsRowView = xa.t.d().a(a_2.a.a(a_2.a.a(mainColumnLayout), 0));
        _LinearLayout mainTabsRowLayout = (_LinearLayout) mainTabsRowView;
        // Holds the three tab cells in the same order as the pager indices: hots is 0, spaces is 1
        // and collections is 2.
        View mainSpacesRowView = xa.t.d().a(a_2.a.a(a_2.a.a(mainTabsRowLayout), 0));
        _LinearLayout mainSpacesRowLayout = (_LinearLayout) mainSpacesRowView;

        // Hots tab
        View hotsTabView = xa.t.e().a(a_2.a.a(a_2.a.a(mainSpacesRowLayout), 0));
        _RelativeLayout hotsTab = (_RelativeLayout) hotsTabView;
        // The ids for this cell and its label come from com.horcrux.svg.R, while the other tabs
        // mostly use com.velvitra.xiner.R. Code looking these views up must use the same R class.
        hotsTab.setId(com.horcrux.svg.R.id.uniform);
        View hotTextView = da.Y_2.i().a(a_2.a.a(a_2.a.a(hotsTab), 0));
        TextView hotText = (TextView) hotTextView;
        hotText.setId(com.horcrux.svg.R.id.up);
        String hotsFontColor;
        int hotsTextColor;
        // Each tab reads getFontColor separately, so all three labels always resolve to the same
        // color. #333333 is used when the config or the value is null.
        if (uIConfigData != null && (hotsFontColor = uIConfigData.getFontColor()) != null) {
            hotsTextColor = InnerUtils.parseColor(hotsFontColor);
        } else {
            hotsTextColor = InnerUtils.parseColor("#333333");
        }
        Ua.b(hotText, hotsTextColor);
        InnerUtils.applyTypeface(hotText);
        // At 26 this label is larger than the 17 used for the spaces and collections labels, and
        // its indicator below is the only one left visible. Together these make hots look like the
        // selected tab at start.
        hotText.setTextSize(26.0f);
        Ua.a(hotText, true);
        hotText.setText(hotText.getContext().getString(com.velvitra.xiner.R.string.hot));
        a_2.a.a(hotsTab, hotTextView);
        RelativeLayout.LayoutParams hotTextParams = new RelativeLayout.LayoutParams(-2, -2);
        // The label is vertically centred within the 40-high cell, and the bottom margin of 3
        // lifts it slightly off the indicator.
        hotTextParams.addRule(15);
        hotTextParams.bottomMargin = Ta.a(hotsTab.getContext(), 3);
        hotText.setLayoutParams(hotTextParams);
        // Underline bar 14 wide and 3 high. The radius of 1.5 is half its height, which rounds the
        // ends fully.
        View hotsTabIndicatorView = b_2.b.a().a(a_2.a.a(a_2.a.a(hotsTab), 0));
        _CardView hotsTabIndicator = (_CardView) hotsTabIndicatorView;
        hotsTabIndicator.setId(com.velvitra.xiner.R.id.spaces_list_hots_tab_item);
        // All three indicators share the divider color, falling back to #66C2B9. Elevation 0 keeps
        // the card from casting a shadow under the label.
        hotsTabIndicator.setRadius(Ta.a(hotsTabIndicator.getContext(), 1.5f));
        hotsTabIndicator.setElevation(0.0f);
        String hotsDividerColor;
        int hotsIndicatorColor;
        if (uIConfigData != null && (hotsDividerColor = uIConfigData.getDividerColor()) != null) {
            hotsIndicatorColor = InnerUtils.parseColor(hotsDividerColor);
        } else {
            hotsIndicatorColor = InnerUtils.parseColor("#66C2B9");
        }
        hotsTabIndicator.setCardBackgroundColor(hotsIndicatorColor);
        a_2.a.a(hotsTab, hotsTabIndicatorView);
        RelativeLayout.LayoutParams hotsIndicatorParams = new RelativeLayout.LayoutParams(-2, -2);
        hotsIndicatorParams.height = Ta.a(hotsTab.getContext(), 3);
        hotsIndicatorParams.width = Ta.a(hotsTab.getContext(), 14);
        // The two rules pin the bar to the cell's bottom and centre it horizontally.
        hotsIndicatorParams.addRule(12);
        hotsIndicatorParams.addRule(14);
        hotsTabIndicatorView.setLayoutParams(hotsIndicatorParams);
        // Each tab cell is 40 high. The right margin of 24 spaces hots and spaces apart;
        // collections, the last cell, has none.
        a_2.a.a(mainSpacesRowLayout, hotsTabView);
        LinearLayout.LayoutParams hotsTabParams = new LinearLayout.LayoutParams(-2, -2);
        hotsTabParams.height = Ta.a(mainSpacesRowLayout.getContext(), 40);
        hotsTabParams.rightMargin = Ta.a(mainSpacesRowLayout.getContext(), 24);
        hotsTabParams.gravity = 17;
        hotsTabView.setLayoutParams(hotsTabParams);

        // Spaces tab
        View spacesTabView = xa.t.e().a(a_2.a.a(a_2.a.a(mainSpacesRowLayout), 0));
        _RelativeLayout spacesTab = (_RelativeLayout) spacesTabView;
        // This cell id comes from com.aliyun.player.R, a third R class.
        spacesTab.setId(R.id.src_in);
        View spaceTextView = da.Y_2.i().a(a_2.a.a(a_2.a.a(spacesTab), 0));
        TextView spaceText = (TextView) spaceTextView;
        spaceText.setId(com.velvitra.xiner.R.id.spaces_list_spaces_tab_text);
        // This label uses the same font-color fallback as hots but at size 17.
        spaceText.setTextSize(17.0f);
        String spacesFontColor;
        int spacesTextColor;
        if (uIConfigData != null && (spacesFontColor = uIConfigData.getFontColor()) != null) {
            spacesTextColor = InnerUtils.parseColor(spacesFontColor);
        } else {
            spacesTextColor = InnerUtils.parseColor("#333333");
        }
        Ua.b(spaceText, spacesTextColor);
        InnerUtils.applyTypeface(spaceText);
        spaceText.setText(spaceText.getContext().getString(com.velvitra.xiner.R.string.space));
        Ua.a(spaceText, true);
        a_2.a.a(spacesTab, spaceTextView);
        RelativeLayout.LayoutParams spaceTextParams = new RelativeLayout.LayoutParams(-2, -2);
        spaceTextParams.addRule(15);
        spaceTextParams.bottomMargin = Ta.a(spacesTab.getContext(), 3);
        spaceText.setLayoutParams(spaceTextParams);
        // Wrapper whose only child is the refresh dot. It uses Ra.b() for its width and Ra.a() for
        // its height.
        View spacesRefreshView = d_2.d.a().a(a_2.a.a(a_2.a.a(spacesTab), 0));
        _LinearLayout spacesRefreshLayout = (_LinearLayout) spacesRefreshView;
        View refreshPointView = b_2.b.a().a(a_2.a.a(a_2.a.a(spacesRefreshLayout), 0));
        _CardView refreshPoint = (_CardView) refreshPointView;
        // 8 is View.GONE, so the dot takes no space until it is made visible by id.
        refreshPoint.setVisibility(8);
        refreshPoint.setId(com.velvitra.xiner.R.id.spaces_list_spaces_tab_refresh);
        refreshPoint.setRadius(Ta.a(refreshPoint.getContext(), 3.0f));
        refreshPoint.setElevation(0.0f);
        refreshPoint.setCardBackgroundColor(InnerUtils.parseColor("#FF0000"));
        a_2.a.a(spacesRefreshLayout, refreshPointView);
        LinearLayout.LayoutParams refreshPointParams = new LinearLayout.LayoutParams(-2, -2);
        refreshPointParams.height = Ta.a(spacesRefreshLayout.getContext(), 6);
        refreshPointParams.width = Ta.a(spacesRefreshLayout.getContext(), 6);
        refreshPointParams.topMargin = Ta.a(spacesRefreshLayout.getContext(), 13);
        // The constructor's leftMargin is used as-is here. It shifts the dot along the wrapper,
        // and gravity 5 (Gravity.RIGHT) applies within it.
        refreshPointParams.leftMargin = this.leftMargin;
        refreshPointParams.gravity = 5;
        refreshPointView.setLayoutParams(refreshPointParams);
        // Added after the label, so within this cell the wrapper and its dot are drawn over the
        // text.
        a_2.a.a(spacesTab, spacesRefreshView);
        RelativeLayout.LayoutParams spacesRefreshParams = new RelativeLayout.LayoutParams(-2, -2);
        spacesRefreshParams.width = Ra.b();
        spacesRefreshParams.height = Ra.a();
        spacesRefreshView.setLayoutParams(spacesRefreshParams);
        // Starts as View.GONE, like the collections indicator, while the hots indicator stays
        // visible.
        View spacesTabIndicatorView = b_2.b.a().a(a_2.a.a(a_2.a.a(spacesTab), 0));
        _CardView spacesTabIndicator = (_CardView) spacesTabIndicatorView;
        spacesTabIndicator.setVisibility(8);
        spacesTabIndicator.setId(R.id.src_over);
        spacesTabIndicator.setRadius(Ta.a(spacesTabIndicator.getContext(), 1.5f));
        spacesTabIndicator.setElevation(0.0f);
        String spacesDividerColor;
        int spacesIndicatorColor;
        if (uIConfigData != null && (spacesDividerColor = uIConfigData.getDividerColor()) != null) {
            spacesIndicatorColor = InnerUtils.parseColor(spacesDividerColor);
        } else {
            spacesIndicatorColor = InnerUtils.parseColor("#66C2B9");
        }
        spacesTabIndicator.setCardBackgroundColor(spacesIndicatorColor);
        a_2.a.a(spacesTab, spacesTabIndicatorView);
        RelativeLayout.LayoutParams spacesIndicatorParams = new RelativeLayout.LayoutParams(-2, -2);
        spacesIndicatorParams.height = Ta.a(spacesTab.getContext(), 3);
        spacesIndicatorParams.width = Ta.a(spacesTab.getContext(), 14);
        spacesIndicatorParams.addRule(12);
        // Unlike the hots and collections bars, this one is not given the horizontal-centre rule.
        // It is placed by a fixed left margin of 19 from the cell's start, so it stays centred
        // only while the label keeps its current width.
        spacesIndicatorParams.leftMargin = Ta.a(spacesTab.getContext(), 19);
        spacesTabIndicatorView.setLayoutParams(spacesIndicatorParams);
        a_2.a.a(mainSpacesRowLayout, spacesTabView);
        LinearLayout.LayoutParams spacesTabParams = new LinearLayout.LayoutParams(-2, -2);
        spacesTabParams.height = Ta.a(mainSpacesRowLayout.getContext(), 40);
        spacesTabParams.gravity = 17;
        spacesTabParams.rightMargin = Ta.a(mainSpacesRowLayout.getContext(), 24);
        spacesTabView.setLayoutParams(spacesTabParams);

        // Collections tab
        View collectionsTabView = xa.t.e().a(a_2.a.a(a_2.a.a(mainSpacesRowLayout), 0));
        _RelativeLayout mainCollectionsTabLayout = (_RelativeLayout) collectionsTabView;
        mainCollectionsTabLayout.setId(com.velvitra.xiner.R.id.spaces_list_collections_tab);
        View collectionsTextView = da.Y_2.i().a(a_2.a.a(a_2.a.a(mainCollectionsTabLayout), 0));
        TextView collectionsText = (TextView) collectionsTextView;
        collectionsText.setId(com.velvitra.xiner.R.id.spaces_list_collections_tab_text);
        collectionsText.setTextSize(17.0f);
        String collectionsFontColor;
        int collectionsTextColor;
        if (uIConfigData != null && (collectionsFontColor = uIConfigData.getFontColor()) != null) {
            collectionsTextColor = InnerUtils.parseColor(collectionsFontColor);
        } else {
            collectionsTextColor = InnerUtils.parseColor("#333333");
        }
        Ua.b(collectionsText, collectionsTextColor);
        InnerUtils.applyTypeface(collectionsText);
        // The label text comes from com.horcrux.svg.R's catalyst_remotedbg_message string, not
        // from the app's own string table. Whatever that resource holds is what the tab shows.
        collectionsText.setText(collectionsText.getContext().getString(com.horcrux.svg.R.string.catalyst_remotedbg_message));
        Ua.a(collectionsText, true);
        a_2.a.a(mainCollectionsTabLayout, collectionsTextView);
        RelativeLayout.LayoutParams collectionsTextParams = new RelativeLayout.LayoutParams(-2, -2);
        collectionsTextParams.addRule(15);
        collectionsTextParams.bottomMargin = Ta.a(mainCollectionsTabLayout.getContext(), 3);
        collectionsText.setLayoutParams(collectionsTextParams);
        View collectionsTabIndicatorView = b_2.b.a().a(a_2.a.a(a_2.a.a(mainCollectionsTabLayout), 0));
        _CardView collectionsTabIndicator = (_CardView) collectionsTabIndicatorView;
        // The collections indicator also starts as View.GONE.
        collectionsTabIndicator.setVisibility(8);
        collectionsTabIndicator.setId(com.velvitra.xiner.R.id.spaces_list_collections_tab_item);
        collectionsTabIndicator.setRadius(Ta.a(collectionsTabIndicator.getContext(), 1.5f));
        collectionsTabIndicator.setElevation(0.0f);
        String collectionsDividerColor;
        int collectionsIndicatorColor;
        if (uIConfigData != null && (collectionsDividerColor = uIConfigData.getDividerColor()) != null) {
            collectionsIndicatorColor = InnerUtils.parseColor(collectionsDividerColor);
        } else {
            collectionsIndicatorColor = InnerUtils.parseColor("#66C2B9");
        }
        collectionsTabIndicator.setCardBackgroundColor(collectionsIndicatorColor);
        a_2.a.a(mainCollectionsTabLayout, collectionsTabIndicatorView);
        RelativeLayout.LayoutParams collectionsIndicatorParams = new RelativeLayout.LayoutParams(-2, -2);
        collectionsIndicatorParams.height = Ta.a(mainCollectionsTabLayout.getContext(), 3);
        collectionsIndicatorParams.width = Ta.a(mainCollectionsTabLayout.getContext(), 14);
        collectionsIndicatorParams.addRule(12);
        collectionsIndicatorParams.addRule(14);
        collectionsTabIndicatorView.setLayoutParams(collectionsIndicatorParams);
        a_2.a.a(mainSpacesRowLayout, collectionsTabView);
        LinearLayout.LayoutParams collectionsTabParams = new LinearLayout.LayoutParams(-2, -2);
        collectionsTabParams.height = Ta.a(mainSpacesRowLayout.getContext(), 40);
        collectionsTabParams.gravity = 17;
        collectionsTabView.setLayoutParams(collectionsTabParams);
        // The tab-label block is fixed at 200 wide, so all three 40-high cells and their margins
        // must fit in that width.
        a_2.a.a(mainTabsRowLayout, mainSpacesRowView);
        LinearLayout.LayoutParams mainSpacesRowParams = new LinearLayout.LayoutParams(-2, -2);
        // The add, search and avatar controls follow. Gravity 5 on their row pushes them to the
        // right edge of the weighted column.
        mainSpacesRowParams.width = Ta.a(mainTabsRowLayout.getContext(), 200);
        mainSpacesRowParams.height = Ra.a();
        mainSpacesRowView.setLayoutParams(mainSpacesRowParams);

        // Add, search and avatar buttons
        View addSearchColumnView = d_2.d.a().a(a_2.a.a(a_2.a.a(mainTabsRowLayout), 0));
        _LinearLayout mainAddSearchColumnLayout = (_LinearLayout) addSearchColumnView;
        View addSearchRowView = xa.t.d().a(a_2.a.a(a_2.a.a(mainAddSearchColumnLayout), 0));
        _LinearLayout mainAddSearchRowLayout = (_LinearLayout) addSearchRowView;
        View addSpaceView = xa.t.d().a(a_2.a.a(a_2.a.a(mainAddSearchRowLayout), 0));
        _LinearLayout addSpaceLayout = (_LinearLayout) addSpaceView;
        addSpaceLayout.setId(com.velvitra.xiner.R.id.main_add);
        View addSpaceImageView = da.Y_2.f().a(a_2.a.a(a_2.a.a(addSpaceLayout), 0));
        ImageView addSpaceImage = (ImageView) addSpaceImageView;
        Object addIcon;
        // The add icon comes from the config only when the URI is non-null and g.f.b.i_2.a,
        // checked against "", returns false. In every other case the bundled ic_add_main drawable
        // is used. getAddIconUri is called up to three times, so it should return the same value
        // each time.
        if ((uIConfigData != null ? uIConfigData.getAddIconUri() : null) != null) {
            if (!g.f.b.i_2.a(uIConfigData != null ? (Object) uIConfigData.getAddIconUri() : (Object) null, (Object) "")) {
                addIcon = uIConfigData != null ? uIConfigData.getAddIconUri() : null;
            } else {
                addIcon = com.velvitra.xiner.R.drawable.ic_add_main;
            }
        } else {
            addIcon = com.velvitra.xiner.R.drawable.ic_add_main;
        }
        // Same loader chain as the header image. Only this icon's source depends on the config.
        c_2.a(addSpaceImage).a(addIcon).a(addSpaceImage);
        a_2.a.a(addSpaceLayout, addSpaceImageView);
        LinearLayout.LayoutParams addSpaceImageParams = new LinearLayout.LayoutParams(-2, -2);
        addSpaceImageParams.width = Ta.a(addSpaceLayout.getContext(), 20);
        addSpaceImageParams.height = Ta.a(addSpaceLayout.getContext(), 20);
        addSpaceImageParams.leftMargin = Ta.a(addSpaceLayout.getContext(), 8.5f);
        addSpaceImageParams.gravity = 17;
        addSpaceImage.setLayoutParams(addSpaceImageParams);
        a_2.a.a(mainAddSearchRowLayout, addSpaceView);
        LinearLayout.LayoutParams addSpaceParams = new LinearLayout.LayoutParams(-2, -2);
        addSpaceParams.width = Ta.a(mainAddSearchRowLayout.getContext(), 36);
        addSpaceParams.height = Ta.a(mainAddSearchRowLayout.getContext(), 36);
        addSpaceParams.gravity = 17;
        addSpaceView.setLayoutParams(addSpaceParams);
        // The add button gets only an id, while the search button below is the only control in
        // this method given a click handler, through InnerUtils.onClick with a SearchOpenCoroutine
        // bound to its own layout.
        View searchSpaceView = xa.t.d().a(a_2.a.a(a_2.a.a(mainAddSearchRowLayout), 0));
        _LinearLayout searchSpaceLayout = (_LinearLayout) searchSpaceView;
        searchSpaceLayout.setId(com.velvitra.xiner.R.id.main_search);
        InnerUtils.onClick(searchSpaceLayout, null, new SearchOpenCoroutine(searchSpaceLayout, null));
        View searchSpaceImageView = da.Y_2.f().a(a_2.a.a(a_2.a.a(searchSpaceLayout), 0));
        ImageView searchSpaceImage = (ImageView) searchSpaceImageView;
        Object searchIcon;
        // Same two-step choice as the add icon, using getSearchIconUri with ic_search_main as the
        // fallback.
        if ((uIConfigData != null ? uIConfigData.getSearchIconUri() : null) != null) {
            if (!g.f.b.i_2.a(uIConfigData != null ? (Object) uIConfigData.getSearchIconUri() : (Object) null, (Object) "")) {
                searchIcon = uIConfigData != null ? uIConfigData.getSearchIconUri() : null;
            } else {
                searchIcon = com.velvitra.xiner.R.drawable.ic_search_main;
            }
        } else {
            searchIcon = com.velvitra.xiner.R.drawable.ic_search_main;
        }
        c_2.a(searchSpaceImage).a(searchIcon).a(searchSpaceImage);
        a_2.a.a(searchSpaceLayout, searchSpaceImageView);
        LinearLayout.LayoutParams searchSpaceImageParams = new LinearLayout.LayoutParams(-2, -2);
        searchSpaceImageParams.width = Ta.a(searchSpaceLayout.getContext(), 20);
        searchSpaceImageParams.height = Ta.a(searchSpaceLayout.getContext(), 20);
        searchSpaceImageParams.leftMargin = Ta.a(searchSpaceLayout.getContext(), 8.5f);
        searchSpaceImageParams.gravity = 17;
        searchSpaceImage.setLayoutParams(searchSpaceImageParams);
        a_2.a.a(mainAddSearchRowLayout, searchSpaceView);
        LinearLayout.LayoutParams searchSpaceParams = new LinearLayout.LayoutParams(-2, -2);
        searchSpaceParams.width = Ta.a(mainAddSearchRowLayout.getContext(), 36);
        searchSpaceParams.height = Ta.a(mainAddSearchRowLayout.getContext(), 36);
        searchSpaceParams.gravity = 17;
        // The right margin of 8 separates the search button from the avatar. The add button has no
        // such margin, so add and search sit side by side, each in a 36-square cell with a
        // 20-square icon.
        searchSpaceParams.rightMargin = Ta.a(mainAddSearchRowLayout.getContext(), 8);
        searchSpaceView.setLayoutParams(searchSpaceParams);
        // The avatar comes from AvatarViewFactory instead of the da.Y_2 factories. It shows
        // default_avatar until other code replaces it through the main_personal_avatar id.
        View avatarView = (View) AvatarViewFactory.CIRCLE_IMAGE_VIEW.a(a_2.a.a(a_2.a.a(mainAddSearchRowLayout), 0));
        CircleImageView avatar = (CircleImageView) avatarView;
        avatar.setId(com.velvitra.xiner.R.id.main_personal_avatar);
        Ua.a(avatar, com.velvitra.xiner.R.drawable.default_avatar);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        a_2.a.a(mainAddSearchRowLayout, avatarView);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(-2, -2);
        avatarParams.width = Ta.a(mainAddSearchRowLayout.getContext(), 28);
        avatarParams.height = Ta.a(mainAddSearchRowLayout.getContext(), 28);
        avatarParams.gravity = 17;
        avatar.setLayoutParams(avatarParams);
        // Hidden red badge for the avatar. Its width and height of 6 with radius 3 make it a
        // circle.
        View avatarPointView = b_2.b.a().a(a_2.a.a(a_2.a.a(mainAddSearchRowLayout), 0));
        _CardView avatarPoint = (_CardView) avatarPointView;
        avatarPoint.setVisibility(8);
        avatarPoint.setId(com.velvitra.xiner.R.id.main_personal_avatar_red_point);
        avatarPoint.setRadius(Ta.a(avatarPoint.getContext(), 3));
        avatarPoint.setCardElevation(0.0f);
        avatarPoint.setCardBackgroundColor(-65536);
        a_2.a.a(mainAddSearchRowLayout, avatarPointView);
        LinearLayout.LayoutParams avatarPointParams = new LinearLayout.LayoutParams(-2, -2);
        // The left margin of -6 equals the badge's own width of 6, so it pulls the badge back over
        // the avatar's right edge. The top margin of 17 drops it toward the avatar's lower half.
        avatarPointParams.leftMargin = Ta.a(mainAddSearchRowLayout.getContext(), -6);
        avatarPointParams.width = Ta.a(mainAddSearchRowLayout.getContext(), 6);
        avatarPointParams.height = Ta.a(mainAddSearchRowLayout.getContext(), 6);
        avatarPointParams.topMargin = Ta.a(mainAddSearchRowLayout.getContext(), 17);
        avatarPointView.setLayoutParams(avatarPointParams);
        // The row is nested in a column whose params set weight 1. This lets the column take
        // whatever width is left after the fixed 200 of the tab labels.
        a_2.a.a(mainAddSearchColumnLayout, addSearchRowView);
        LinearLayout.LayoutParams addSearchRowParams = new LinearLayout.LayoutParams(-2, -2);
        addSearchRowParams.height = Ra.a();
        addSearchRowParams.gravity = 5;
        addSearchRowView.setLayoutParams(addSearchRowParams);
        a_2.a.a(mainTabsRowLayout, addSearchColumnView);
        LinearLayout.LayoutParams addSearchColumnParams = new LinearLayout.LayoutParams(-2, -2);
        addSearchColumnParams.height = Ra.a();
        addSearchColumnParams.weight = 1.0f;
        addSearchColumnParams.width = Ra.a();
        addSearchColumnView.setLayoutParams(addSearchColumnParams);
        a_2.a.a(mainColumnLayout, mainTabsRowView);
        LinearLayout.LayoutParams mainTabsRowParams = new LinearLayout.LayoutParams(-2, -2);
        // The tabs row is 60 high. Ra.a is also given the params with a value of 16.
        mainTabsRowParams.height = Ta.a(mainColumnLayout.getContext(), 60);
        mainTabsRowParams.width = Ra.a();
        Ra.a(mainTabsRowParams, Ta.a(mainColumnLayout.getContext(), 16));
        mainTabsRowView.setLayoutParams(mainTabsRowParams);

        // Pager holding the hots, spaces and collections pages
        View pagerView = l_2.f.b().a(a_2.a.a(a_2.a.a(mainColumnLayout), 0));
        _ViewPager spacesViewPager = (_ViewPager) pagerView;
        spacesViewPager.setId(R.id.submenuarrow);
        // A new adapter is built on each call to a. It uses the FragmentManager from the
        // constructor and pulls its fragments from mainActivity.
        spacesViewPager.setAdapter(new ViewPagerAdapter(this.fragmentManager));
        // With only three pages, a limit of 3 keeps every page alive at once. Swiping between tabs
        // then never destroys a page's fragment view.
        spacesViewPager.setOffscreenPageLimit(3);
        a_2.a.a(mainColumnLayout, pagerView);
        LinearLayout.LayoutParams pagerParams = new LinearLayout.LayoutParams(-2, -2);
        pagerParams.topMargin = Ta.a(mainColumnLayout.getContext(), 3);
        // Weight 1 lets the pager fill the column's height left below the 60-high tabs row and its
        // 3 top margin.
        pagerParams.weight = 1.0f;
        pagerParams.width = Ra.a();
        pagerView.setLayoutParams(pagerParams);
        a_2.a.a(mainRelativeLayout, mainColumnView);
        RelativeLayout.LayoutParams mainColumnParams = new RelativeLayout.LayoutParams(-2, -2);
        // The top margin of 35 lets the header image show above the tabs row while the rest of the
        // column covers it.
        mainColumnParams.topMargin = Ta.a(mainRelativeLayout.getContext(), 35);
        mainColumnView.setLayoutParams(mainColumnParams);

        // Invited code dialog
        View invitedCodeView = xa.t.e().a(a_2.a.a(a_2.a.a(mainRelativeLayout), 0));
        RelativeLayout updateSpacesCodeLayout = (_RelativeLayout) invitedCodeView;
        updateSpacesCodeLayout.setId(com.velvitra.xiner.R.id.spaces_list_invited_code_layout);
        // Starts as View.GONE. Nothing in this method makes it visible, so it appears only when
        // other code changes the visibility of spaces_list_invited_code_layout.
        updateSpacesCodeLayout.setVisibility(8);
        Ua.a(updateSpacesCodeLayout, InnerUtils.parseColor("#80000000"));
        // EmptyClickCoroutine is registered on the dimmed overlay itself through
        // org.jetbrains.anko.b.a.i_2.a, separately from the close button and the view-space button
        // inside it.
        org.jetbrains.anko.b.a.i_2.a(updateSpacesCodeLayout, null, new EmptyClickCoroutine(null), 1, null);
        View invitedCodeMainView = d_2.d.a().a(a_2.a.a(a_2.a.a(updateSpacesCodeLayout), 0));
        _LinearLayout updateSpacesCodeMainLayout = (_LinearLayout) invitedCodeMainView;
        View invitedCodeCardView = b_2.b.a().a(a_2.a.a(a_2.a.a(updateSpacesCodeMainLayout), 0));
        _CardView updateSpacesCodeCardView = (_CardView) invitedCodeCardView;
        updateSpacesCodeCardView.setRadius(Ta.a(updateSpacesCodeCardView.getContext(), 10));
        updateSpacesCodeCardView.setCardBackgroundColor(InnerUtils.parseColor("#FFFFFFFF"));
        View invitedCodeContentView = d_2.d.a().a(a_2.a.a(a_2.a.a(updateSpacesCodeCardView), 0));
        _LinearLayout updateSpacesCodeContentLayout = (_LinearLayout) invitedCodeContentView;
        // The cover image fills the top of the white card. Its size comes from the activity's
        // screen scaling and not from a fixed number.
        View coverImageView = da.Y_2.f().a(a_2.a.a(a_2.a.a(updateSpacesCodeContentLayout), 0));
        ImageView spaceCodeCoverImage = (ImageView) coverImageView;
        spaceCodeCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        InnerUtils.loadImage(spaceCodeCoverImage, Integer.valueOf(com.velvitra.xiner.R.drawable.default_invited_cover));
        a_2.a.a(updateSpacesCodeContentLayout, coverImageView);
        LinearLayout.LayoutParams coverParams = new LinearLayout.LayoutParams(-2, -2);
        // Width and height both derive from scaleWidth(owner, 265), with the height halved. For
        // example, if scaleWidth returned 300, Ta.a would receive 300 for the width and 150 for
        // the height, so the cover keeps a 2:1 shape whatever the screen.
        float coverWidth = InnerUtils.scaleWidth(ui.getOwner(), 265);
        coverParams.width = Ta.a(updateSpacesCodeContentLayout.getContext(), coverWidth);
        float coverHeight = InnerUtils.scaleWidth(ui.getOwner(), 265) / 2;
        coverParams.height = Ta.a(updateSpacesCodeContentLayout.getContext(), coverHeight);
        spaceCodeCoverImage.setLayoutParams(coverParams);
        // Round badge placed under the cover. Its radius of 22 is half of the 44 used for its
        // width and height, which makes it a circle.
        View checkCodeCardView = b_2.b.a().a(a_2.a.a(a_2.a.a(updateSpacesCodeContentLayout), 0));
        _CardView updateSpacesCodeCheckCodeView = (_CardView) checkCodeCardView;
        updateSpacesCodeCheckCodeView.setCardElevation(8.0f);
        updateSpacesCodeCheckCodeView.setRadius(Ta.a(updateSpacesCodeCheckCodeView.getContext(), 22));
        View checkCodeImageView = da.Y_2.f().a(a_2.a.a(a_2.a.a(updateSpacesCodeCheckCodeView), 0));
        ImageView updateSpacesCodeCheckCodeImageView = (ImageView) checkCodeImageView;
        updateSpacesCodeCheckCodeImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The 22-square icon sits inside the 44 card with margins of 11 on the top and left. Since
        // 11 + 22 + 11 = 44, the icon ends up centred.
        InnerUtils.loadImage(updateSpacesCodeCheckCodeImageView, Integer.valueOf(com.velvitra.xiner.R.drawable.ic_invite_code));
        a_2.a.a(updateSpacesCodeCheckCodeView, checkCodeImageView);
        FrameLayout.LayoutParams checkCodeImageParams = new FrameLayout.LayoutParams(-2, -2);
        checkCodeImageParams.width = Ta.a(updateSpacesCodeCheckCodeView.getContext(), 22);
        checkCodeImageParams.height = Ta.a(updateSpacesCodeCheckCodeView.getContext(), 22);
        checkCodeImageParams.topMargin = Ta.a(updateSpacesCodeCheckCodeView.getContext(), 11);
        checkCodeImageParams.leftMargin = Ta.a(updateSpacesCodeCheckCodeView.getContext(), 11);
        updateSpacesCodeCheckCodeImageView.setLayoutParams(checkCodeImageParams);
        a_2.a.a(updateSpacesCodeContentLayout, checkCodeCardView);
        LinearLayout.LayoutParams checkCodeCardParams = new LinearLayout.LayoutParams(-2, -2);
        checkCodeCardParams.width = Ta.a(updateSpacesCodeContentLayout.getContext(), 44);
        checkCodeCardParams.height = Ta.a(updateSpacesCodeContentLayout.getContext(), 44);
        // The top margin of -22, half the badge's 44 height argument, pulls the badge up so it
        // straddles the bottom edge of the cover.
        checkCodeCardParams.topMargin = Ta.a(updateSpacesCodeContentLayout.getContext(), -22);
        checkCodeCardParams.gravity = 17;
        checkCodeCardView.setLayoutParams(checkCodeCardParams);
        View checkCodeTipsView = da.Y_2.i().a(a_2.a.a(a_2.a.a(updateSpacesCodeContentLayout), 0));
        TextView updateSpacesCodeCheckCodeTips = (TextView) checkCodeTipsView;
        updateSpacesCodeCheckCodeTips.setTextSize(13.0f);
        Ua.b(updateSpacesCodeCheckCodeTips, InnerUtils.parseColor("#777777"));
        updateSpacesCodeCheckCodeTips.setText(ui.getOwner().getString(com.velvitra.xiner.R.string.join_space_check_invited_code_tips));
        a_2.a.a(updateSpacesCodeContentLayout, checkCodeTipsView);
        LinearLayout.LayoutParams checkCodeTipsParams = new LinearLayout.LayoutParams(-2, -2);
        checkCodeTipsParams.topMargin = Ta.a(updateSpacesCodeContentLayout.getContext(), 8);
        checkCodeTipsParams.gravity = 17;
        updateSpacesCodeCheckCodeTips.setLayoutParams(checkCodeTipsParams);
        // Left empty here. Other code fills it through spaces_list_invited_code_space_name, and it
        // is capped at two centred lines so long space names wrap instead of pushing the button
        // down.
        View spaceNameView = da.Y_2.i().a(a_2.a.a(a_2.a.a(updateSpacesCodeContentLayout), 0));
        TextView updateSpacesCodeSpaceName = (TextView) spaceNameView;
        updateSpacesCodeSpaceName.setId(com.velvitra.xiner.R.id.spaces_list_invited_code_space_name);
        updateSpacesCodeSpaceName.setTextSize(14.0f);
        Ua.b(updateSpacesCodeSpaceName, InnerUtils.parseColor("#333333"));
        updateSpacesCodeSpaceName.setMaxLines(2);
        updateSpacesCodeSpaceName.setGravity(17);
        a_2.a.a(updateSpacesCodeContentLayout, spaceNameView);
        LinearLayout.LayoutParams spaceNameParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.a(spaceNameParams, Ta.a(updateSpacesCodeContentLayout.getContext(), 25));
        spaceNameParams.topMargin = Ta.a(updateSpacesCodeContentLayout.getContext(), 4);
        spaceNameParams.gravity = 17;
        updateSpacesCodeSpaceName.setLayoutParams(spaceNameParams);
        // Pill-shaped button: the radius of 19 is half of its 38 height. Its id comes from
        // com.aliyun.player.R.
        View viewSpaceCardView = b_2.b.a().a(a_2.a.a(a_2.a.a(updateSpacesCodeContentLayout), 0));
        _CardView updateSpacesCodeViewSpaceCardView = (_CardView) viewSpaceCardView;
        updateSpacesCodeViewSpaceCardView.setId(R.id.split_action_bar);
        updateSpacesCodeViewSpaceCardView.setCardBackgroundColor(InnerUtils.parseColor("#92D4CD"));
        updateSpacesCodeViewSpaceCardView.setCardElevation(0.0f);
        updateSpacesCodeViewSpaceCardView.setRadius(Ta.a(updateSpacesCodeViewSpaceCardView.getContext(), 19));
        View viewSpaceRelativeView = xa.t.e().a(a_2.a.a(a_2.a.a(updateSpacesCodeViewSpaceCardView), 0));
        _RelativeLayout updateSpacesCodeViewSpaceRelativeLayout = (_RelativeLayout) viewSpaceRelativeView;
        View viewSpaceTipsView = da.Y_2.i().a(a_2.a.a(a_2.a.a(updateSpacesCodeViewSpaceRelativeLayout), 0));
        TextView updateSpacesCodeViewSpaceTextView = (TextView) viewSpaceTipsView;
        Ua.b(updateSpacesCodeViewSpaceTextView, InnerUtils.parseColor("#FFFFFF"));
        updateSpacesCodeViewSpaceTextView.setTextSize(14.0f);
        updateSpacesCodeViewSpaceTextView.setText(ui.getOwner().getString(com.velvitra.xiner.R.string.join_space_view_tips));
        a_2.a.a(updateSpacesCodeViewSpaceRelativeLayout, viewSpaceTipsView);
        RelativeLayout.LayoutParams viewSpaceTipsParams = new RelativeLayout.LayoutParams(-2, -2);
        viewSpaceTipsParams.addRule(14);
        viewSpaceTipsParams.addRule(15);
        updateSpacesCodeViewSpaceTextView.setLayoutParams(viewSpaceTipsParams);
        a_2.a.a(updateSpacesCodeViewSpaceCardView, viewSpaceRelativeView);
        FrameLayout.LayoutParams viewSpaceRelativeParams = new FrameLayout.LayoutParams(-2, -2);
        viewSpaceRelativeParams.width = Ra.a();
        viewSpaceRelativeParams.height = Ra.a();
        viewSpaceRelativeView.setLayoutParams(viewSpaceRelativeParams);
        a_2.a.a(updateSpacesCodeContentLayout, viewSpaceCardView);
        LinearLayout.LayoutParams viewSpaceCardParams = new LinearLayout.LayoutParams(-2, -2);
        viewSpaceCardParams.height = Ta.a(updateSpacesCodeContentLayout.getContext(), 38);
        viewSpaceCardParams.width = Ta.a(updateSpacesCodeContentLayout.getContext(), 215);
        viewSpaceCardParams.gravity = 17;
        viewSpaceCardParams.topMargin = Ta.a(updateSpacesCodeContentLayout.getContext(), 26);
        viewSpaceCardView.setLayoutParams(viewSpaceCardParams);
        // The content column is passed into the card, and the card into the centring layout, only
        // after all of its children are set up. The card's size is then set in the main layout's
        // terms.
        a_2.a.a(updateSpacesCodeCardView, invitedCodeContentView);
        a_2.a.a(updateSpacesCodeMainLayout, invitedCodeCardView);
        LinearLayout.LayoutParams invitedCodeCardParams = new LinearLayout.LayoutParams(-2, -2);
        // The card uses scaleWidth for its width, matching the cover width, and scaleHeight with
        // 315 for its height. On screens where the two scalings differ, the card's aspect ratio
        // changes while the cover stays 2:1.
        float invitedCodeCardWidth = InnerUtils.scaleWidth(ui.getOwner(), 265);
        invitedCodeCardParams.width = Ta.a(updateSpacesCodeMainLayout.getContext(), invitedCodeCardWidth);
        float invitedCodeCardHeight = InnerUtils.scaleHeight(ui.getOwner(), 315);
        invitedCodeCardParams.height = Ta.a(updateSpacesCodeMainLayout.getContext(), invitedCodeCardHeight);
        invitedCodeCardView.setLayoutParams(invitedCodeCardParams);
        // The close icon sits below the card, outside it, with a top margin of 34.
        View closeView = da.Y_2.f().a(a_2.a.a(a_2.a.a(updateSpacesCodeMainLayout), 0));
        ImageView updateSpacesCodeClose = (ImageView) closeView;
        updateSpacesCodeClose.setId(com.velvitra.xiner.R.id.spaces_list_invited_code_close);
        Ua.a(updateSpacesCodeClose, com.velvitra.xiner.R.drawable.ic_close);
        a_2.a.a(updateSpacesCodeMainLayout, closeView);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(-2, -2);
        closeParams.topMargin = Ta.a(updateSpacesCodeMainLayout.getContext(), 34);
        closeParams.width = Ta.a(updateSpacesCodeMainLayout.getContext(), 31);
        closeParams.height = Ta.a(updateSpacesCodeMainLayout.getContext(), 31);
        closeParams.gravity = 17;
        updateSpacesCodeClose.setLayoutParams(closeParams);
        // The two rules centre the card-and-close group in both directions within the full-screen
        // overlay.
        a_2.a.a(updateSpacesCodeLayout, invitedCodeMainView);
        RelativeLayout.LayoutParams invitedCodeMainParams = new RelativeLayout.LayoutParams(-2, -2);
        invitedCodeMainParams.addRule(14);
        invitedCodeMainParams.addRule(15);
        invitedCodeMainView.setLayoutParams(invitedCodeMainParams);
        a_2.a.a(mainRelativeLayout, invitedCodeView);
        RelativeLayout.LayoutParams invitedCodeParams = new RelativeLayout.LayoutParams(-2, -2);
        invitedCodeParams.width = Ra.a();
        invitedCodeParams.height = Ra.a();
        invitedCodeView.setLayoutParams(invitedCodeParams);

        // Version update dialog
        View updateView = xa.t.e().a(a_2.a.a(a_2.a.a(mainRelativeLayout), 0));
        RelativeLayout updateLayout = (_RelativeLayout) updateView;
        updateLayout.setId(R.id.status_bar_latest_event_content);
        // Starts as View.GONE, with a 50% black scrim like the invited-code overlay. Its id comes
        // from com.aliyun.player.R.
        updateLayout.setVisibility(8);
        Ua.a(updateLayout, InnerUtils.parseColor("#80000000"));
        // The overlay's own click goes to MainUiViewClickAction, registered the same way as the
        // invited-code overlay's handler.
        org.jetbrains.anko.b.a.i_2.a(updateLayout, null, new MainUiViewClickAction(null), 1, null);
        // Relative layout that stacks three layers in order: the card with its close button, then
        // a background image, then the title. Later layers draw above earlier ones.
        View updateCardContentView = xa.t.e().a(a_2.a.a(a_2.a.a(updateLayout), 0));
        _RelativeLayout updateCardContentLayout = (_RelativeLayout) updateCardContentView;
        View updateCardRootView = d_2.d.a().a(a_2.a.a(a_2.a.a(updateCardContentLayout), 0));
        _LinearLayout updateCardRootContentLayout = (_LinearLayout) updateCardRootView;
        View updateCardHolder = b_2.b.a().a(a_2.a.a(a_2.a.a(updateCardRootContentLayout), 0));
        _CardView updateCardView = (_CardView) updateCardHolder;
        updateCardView.setRadius(Ta.a(updateCardView.getContext(), 10));
        updateCardView.setCardBackgroundColor(InnerUtils.parseColor("#FFFFFFFF"));
        // Elevation 0 matters here. A raised card could draw above the background image added
        // later, but with 0 the child order alone decides the stacking.
        updateCardView.setElevation(0.0f);
        View updateContentView = d_2.d.a().a(a_2.a.a(a_2.a.a(updateCardView), 0));
        _LinearLayout updateContentLayout = (_LinearLayout) updateContentView;
        View updateContentTextView = da.Y_2.i().a(a_2.a.a(a_2.a.a(updateContentLayout), 0));
        TextView updateContentText = (TextView) updateContentTextView;
        updateContentText.setId(com.velvitra.xiner.R.id.spaces_list_update_version_content);
        updateContentText.setTextSize(14.0f);
        Ua.b(updateContentText, InnerUtils.parseColor("#333333"));
        // Adds 22 pixels of extra spacing between lines of the update notes, with the multiplier
        // left at 1.
        updateContentText.setLineSpacing(22.0f, 1.0f);
        a_2.a.a(updateContentLayout, updateContentTextView);
        LinearLayout.LayoutParams updateContentTextParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.a(updateContentTextParams, Ta.a(updateContentLayout.getContext(), 28));
        updateContentTextParams.topMargin = Ta.a(updateContentLayout.getContext(), 32);
        updateContentTextParams.gravity = 17;
        updateContentText.setLayoutParams(updateContentTextParams);
        // The primary button uses the same 38-high, 19-radius pill style as the view-space button.
        View updateNowCardHolder = b_2.b.a().a(a_2.a.a(a_2.a.a(updateContentLayout), 0));
        _CardView updateNowCardView = (_CardView) updateNowCardHolder;
        updateNowCardView.setId(com.velvitra.xiner.R.id.spaces_list_update_right_now_button);
        updateNowCardView.setCardBackgroundColor(InnerUtils.parseColor("#92D4CD"));
        updateNowCardView.setCardElevation(0.0f);
        updateNowCardView.setRadius(Ta.a(updateNowCardView.getContext(), 19));
        View updateNowRelativeView = xa.t.e().a(a_2.a.a(a_2.a.a(updateNowCardView), 0));
        _RelativeLayout updateNowRelativeLayout = (_RelativeLayout) updateNowRelativeView;
        View updateNowTextView = da.Y_2.i().a(a_2.a.a(a_2.a.a(updateNowRelativeLayout), 0));
        TextView updateNowText = (TextView) updateNowTextView;
        Ua.b(updateNowText, InnerUtils.parseColor("#FFFFFF"));
        updateNowText.setTextSize(14.0f);
        updateNowText.setText(ui.getOwner().getString(com.velvitra.xiner.R.string.version_update));
        a_2.a.a(updateNowRelativeLayout, updateNowTextView);
        RelativeLayout.LayoutParams updateNowTextParams = new RelativeLayout.LayoutParams(-2, -2);
        updateNowTextParams.addRule(14);
        updateNowTextParams.addRule(15);
        updateNowText.setLayoutParams(updateNowTextParams);
        a_2.a.a(updateNowCardView, updateNowRelativeView);
        FrameLayout.LayoutParams updateNowRelativeParams = new FrameLayout.LayoutParams(-2, -2);
        updateNowRelativeParams.width = Ra.a();
        updateNowRelativeParams.height = Ra.a();
        updateNowRelativeView.setLayoutParams(updateNowRelativeParams);
        a_2.a.a(updateContentLayout, updateNowCardHolder);
        LinearLayout.LayoutParams updateNowCardParams = new LinearLayout.LayoutParams(-2, -2);
        updateNowCardParams.height = Ta.a(updateContentLayout.getContext(), 38);
        updateNowCardParams.width = Ta.a(updateContentLayout.getContext(), 215);
        updateNowCardParams.gravity = 17;
        Ra.c(updateNowCardParams, Ta.a(updateContentLayout.getContext(), 16));
        updateNowCardHolder.setLayoutParams(updateNowCardParams);
        // The ignore-update link has its top margin of -8 pulling it up toward the button above.
        View updateIgnoreTextView = da.Y_2.i().a(a_2.a.a(a_2.a.a(updateContentLayout), 0));
        TextView updateIgnoreText = (TextView) updateIgnoreTextView;
        updateIgnoreText.setId(com.velvitra.xiner.R.id.spaces_list_ignore_update_button);
        updateIgnoreText.setText(ui.getOwner().getString(com.velvitra.xiner.R.string.version_ignore_update));
        updateIgnoreText.setTextSize(12.0f);
        Ua.b(updateIgnoreText, InnerUtils.parseColor("#CCCCCC"));
        a_2.a.a(updateContentLayout, updateIgnoreTextView);
        LinearLayout.LayoutParams updateIgnoreParams = new LinearLayout.LayoutParams(-2, -2);
        // The bottom margin of 8 keeps the link off the card's lower edge.
        updateIgnoreParams.topMargin = Ta.a(updateContentLayout.getContext(), -8);
        updateIgnoreParams.bottomMargin = Ta.a(updateContentLayout.getContext(), 8);
        updateIgnoreParams.gravity = 17;
        updateIgnoreText.setLayoutParams(updateIgnoreParams);
        // The content column's height uses Ra.b() rather than a fixed value, so the card's height
        // follows the notes text length.
        a_2.a.a(updateCardView, updateContentView);
        FrameLayout.LayoutParams updateContentParams = new FrameLayout.LayoutParams(-2, -2);
        updateContentParams.width = Ra.a();
        updateContentParams.height = Ra.b();
        updateContentView.setLayoutParams(updateContentParams);
        a_2.a.a(updateCardRootContentLayout, updateCardHolder);
        LinearLayout.LayoutParams updateCardParams = new LinearLayout.LayoutParams(-2, -2);
        // The top margin of 140 places the card under the 162-high background image added later.
        // The image therefore overlaps the card's top 22 (162 − 140) and hides its rounded top
        // corners.
        updateCardParams.topMargin = Ta.a(updateCardRootContentLayout.getContext(), 140);
        float updateCardWidth = InnerUtils.scaleWidth(ui.getOwner(), 265);
        updateCardParams.width = Ta.a(updateCardRootContentLayout.getContext(), updateCardWidth);
        updateCardParams.height = Ra.b();
        updateCardHolder.setLayoutParams(updateCardParams);
        // The not-update close button sits below the card, 32 away. This distance is slightly less
        // than the invited-code dialog's 34.
        View updateCloseView = da.Y_2.f().a(a_2.a.a(a_2.a.a(updateCardRootContentLayout), 0));
        ImageView updateCloseButton = (ImageView) updateCloseView;
        Ua.a(updateCloseButton, com.velvitra.xiner.R.drawable.ic_close);
        updateCloseButton.setId(com.velvitra.xiner.R.id.spaces_list_not_update_button);
        a_2.a.a(updateCardRootContentLayout, updateCloseView);
        LinearLayout.LayoutParams updateCloseParams = new LinearLayout.LayoutParams(-2, -2);
        updateCloseParams.topMargin = Ta.a(updateCardRootContentLayout.getContext(), 32);
        updateCloseParams.width = Ta.a(updateCardRootContentLayout.getContext(), 31);
        updateCloseParams.height = Ta.a(updateCardRootContentLayout.getContext(), 31);
        updateCloseParams.gravity = 17;
        updateCloseButton.setLayoutParams(updateCloseParams);
        a_2.a.a(updateCardContentLayout, updateCardRootView);
        // Added after the card, so it draws over the card's top. FIT_XY stretches the drawable to
        // the 162 height and to the same scaled width as the card.
        View updateBackgroundView = da.Y_2.f().a(a_2.a.a(a_2.a.a(updateCardContentLayout), 0));
        ImageView updateBackgroundImageView = (ImageView) updateBackgroundView;
        Ua.a(updateBackgroundImageView, com.velvitra.xiner.R.drawable.version_update_background);
        updateBackgroundImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        a_2.a.a(updateCardContentLayout, updateBackgroundView);
        RelativeLayout.LayoutParams updateBackgroundParams = new RelativeLayout.LayoutParams(-2, -2);
        updateBackgroundParams.height = Ta.a(updateCardContentLayout.getContext(), 162);
        float updateBackgroundWidth = InnerUtils.scaleWidth(ui.getOwner(), 265);
        updateBackgroundParams.width = Ta.a(updateCardContentLayout.getContext(), updateBackgroundWidth);
        updateBackgroundImageView.setLayoutParams(updateBackgroundParams);
        // Added last in this stack, so it draws above the background image. Its top margin of 105
        // falls inside the image's 162 height, placing the title on the image.
        View updateTitleView = d_2.d.a().a(a_2.a.a(a_2.a.a(updateCardContentLayout), 0));
        _LinearLayout updateTitleLayout = (_LinearLayout) updateTitleView;
        View updateTitleTextView = da.Y_2.i().a(a_2.a.a(a_2.a.a(updateTitleLayout), 0));
        TextView updateTitleText = (TextView) updateTitleTextView;
        updateTitleText.setText(ui.getOwner().getString(com.velvitra.xiner.R.string.version_new_version_detected));
        updateTitleText.setTextSize(16.0f);
        Ua.b(updateTitleText, InnerUtils.parseColor("#FFFFFF"));
        a_2.a.a(updateTitleLayout, updateTitleTextView);
        LinearLayout.LayoutParams updateTitleTextParams = new LinearLayout.LayoutParams(-2, -2);
        updateTitleTextParams.gravity = 17;
        updateTitleTextParams.bottomMargin = Ta.a(updateTitleLayout.getContext(), 1);
        updateTitleText.setLayoutParams(updateTitleTextParams);
        // White rounded chip holding the version number, which other code sets through
        // spaces_list_update_version_number.
        View versionIndicatorView = b_2.b.a().a(a_2.a.a(a_2.a.a(updateTitleLayout), 0));
        _CardView updateVersionIndicator = (_CardView) versionIndicatorView;
        updateVersionIndicator.setRadius(Ta.a(updateVersionIndicator.getContext(), 3));
        updateVersionIndicator.setCardBackgroundColor(InnerUtils.parseColor("#FFFFFF"));
        updateVersionIndicator.setElevation(0.0f);
        View versionTextView = da.Y_2.i().a(a_2.a.a(a_2.a.a(updateVersionIndicator), 0));
        TextView updateVersionText = (TextView) versionTextView;
        updateVersionText.setId(com.velvitra.xiner.R.id.spaces_list_update_version_number);
        Ua.b(updateVersionText, InnerUtils.parseColor("#66C2B9"));
        updateVersionText.setTextSize(11.0f);
        // Bold typeface from AppTypefaces, unlike the tab labels, which go through
        // InnerUtils.applyTypeface.
        updateVersionText.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        a_2.a.a(updateVersionIndicator, versionTextView);
        FrameLayout.LayoutParams versionTextParams = new FrameLayout.LayoutParams(-2, -2);
        Ra.c(versionTextParams, Ta.a(updateVersionIndicator.getContext(), 1));
        Ra.a(versionTextParams, Ta.a(updateVersionIndicator.getContext(), 4));
        updateVersionText.setLayoutParams(versionTextParams);
        a_2.a.a(updateTitleLayout, versionIndicatorView);
        LinearLayout.LayoutParams versionIndicatorParams = new LinearLayout.LayoutParams(-2, -2);
        versionIndicatorParams.height = Ra.b();
        versionIndicatorParams.width = Ra.b();
        versionIndicatorParams.gravity = 17;
        versionIndicatorView.setLayoutParams(versionIndicatorParams);
        a_2.a.a(updateCardContentLayout, updateTitleView);
        RelativeLayout.LayoutParams updateTitleParams = new RelativeLayout.LayoutParams(-2, -2);
        updateTitleParams.topMargin = Ta.a(updateCardContentLayout.getContext(), 105);
        updateTitleParams.addRule(14);
        updateTitleView.setLayoutParams(updateTitleParams);
        // The two rules centre the stacked update content in the overlay, just as for the
        // invited-code group.
        a_2.a.a(updateLayout, updateCardContentView);
        RelativeLayout.LayoutParams updateCardContentParams = new RelativeLayout.LayoutParams(-2, -2);
        updateCardContentParams.addRule(14);
        updateCardContentParams.addRule(15);
        updateCardContentView.setLayoutParams(updateCardContentParams);
        a_2.a.a(mainRelativeLayout, updateView);
        RelativeLayout.LayoutParams updateParams = new RelativeLayout.LayoutParams(-2, -2);
        updateParams.width = Ra.a();
        updateParams.height = Ra.a();
        updateView.setLayoutParams(updateParams);

        // Red packet container
        View redPacketView = xa.t.e().a(a_2.a.a(a_2.a.a(mainRelativeLayout), 0));
        RelativeLayout redPackageEventLayout = (_RelativeLayout) redPacketView;
        redPackageEventLayout.setId(com.velvitra.xiner.R.id.inner_red_packet_layout);
        Ua.a(redPackageEventLayout, 0);
        a_2.a.a(mainRelativeLayout, redPacketView);
        RelativeLayout.LayoutParams redPacketParams = new RelativeLayout.LayoutParams(-2, -2);
        redPacketParams.height = Ra.a();
        redPacketParams.width = Ra.a();
        redPacketView.setLayoutParams(redPacketParams);
        // The root is passed with ui to a_2.a.a before it is returned as a RelativeLayout, which
        // is the type created at the start.
        a_2.a.a(ui, mainView);
        return (RelativeLayout) mainView;
    }

    /**
     * Inner class, so each adapter holds its enclosing MainUI and, through it, the MainActivity
     * whose fragment getters it calls.
     */
    public final class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Fixed at three pages, matching the three tab cells and the offscreen limit of 3 set on
         * the pager.
         */
        @Override
        public int getCount() {
            return 3;
        }

        /**
         * FragmentPagerAdapter calls this when it needs the fragment for a position. Index 1 maps
         * to spaces and 2 to collections, while 0 and any other index fall to the default branch
         * and return hots. A null from any getter would fail at setUserVisibleHint below.
         */
        @Override
        public RxFragment getItem(int index) {
            RxFragment fragment;
            switch (index) {
                case 1:
                    fragment = MainUI.getMainActivity(MainUI.this).getSpacesFragment();
                    break;
                case 2:
                    fragment = MainUI.getMainActivity(MainUI.this).getCollectionsFragment();
                    break;
                default:
                    fragment = MainUI.getMainActivity(MainUI.this).getHotsFragment();
                    break;
            }
            // Every returned fragment starts with its user-visible hint set to false before the
            // pager attaches it.
            fragment.setUserVisibleHint(false);
            return fragment;
        }
    }
}
