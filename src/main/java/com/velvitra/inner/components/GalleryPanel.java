/*
 * Builds a gallery picker panel in code and keeps it in step with the result streams of a
 * GalleryViewModel. createView lays out a carousel with a dot indicator, a horizontally scrolling
 * row of tabs and a hidden delete bar, and stores the root in mainView. Every later lookup by view
 * id goes through mainView, so createView must run before any render call or carousel rebuild.
 * init subscribes to the model's streams on the main thread for the fragment's lifecycle and then
 * requests the system galleries; handler objects reach the panel's private state through the
 * static accessors and rebuild the carousel through bindGalleries. Carousel pages run as one
 * recent page, then galleries.size()/8 + 1 collection pages, then each system gallery's pages in
 * list order, and the page listener maps a position back to a tab index and a dot.
 */
package com.velvitra.inner.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvitra.inner.services.GalleryData;
import com.velvitra.inner.services.SysGalleryData;
import com.velvitra.inner.util.PrefsHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;
import com.tmall.ultraviewpager.UltraViewPager;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zhihu.matisse.Matisse;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._HorizontalScrollView;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Keeps two separate navigation coordinates: currentPage is a tab index (0 recent, 1 collection, i
 * + 2 for system gallery i) and indicatorPage is a pager position. The page listener writes both,
 * and showPage is given both when the carousel is rebuilt.
 */
public final class GalleryPanel {

    /**
     * Used to build views, read strings and preferences, show toasts and resolve picked image
     * paths.
     */
    private final Activity activity;
    /**
     * Supplies bindToLifecycle for every subscription in bindObservables, so delivery stops when
     * the fragment's lifecycle ends.
     */
    private final RxFragment fragment;
    /**
     * Handed unchanged to every carousel adapter; this class never invokes it directly.
     */
    private final Function1<GalleryData, Unit> selectCallback;
    /**
     * previewImage and title are touched only through the static accessors below, never by the
     * panel's own methods.
     */
    private ImageView previewImage;
    private String title;
    /**
     * Source of the five result streams and of the latest-gallery list; created with the panel, so
     * each panel has its own model.
     */
    private final GalleryViewModel dataSource = new GalleryViewModel();
    /**
     * Both lists start empty, so page counts and tab loops work out from zero before any data
     * arrives; sysGalleries is replaced through setSysGalleries and galleries by setupCarousel.
     */
    private List<SysGalleryData> sysGalleries = CollectionsKt.emptyList();
    private List<GalleryData> galleries = CollectionsKt.emptyList();
    /**
     * Null until createView runs; setupCarousel, showPage, renderDots and renderPageTabs all
     * dereference it, so calling them earlier throws NullPointerException.
     */
    public LinearLayout mainView;
    /**
     * Tab index to highlight; the default 1 selects the collection tab when no page has been
     * chosen yet.
     */
    private int currentPage = 1;
    /**
     * Pager position to open on rebuild; 1 is the first collection page, right after the single
     * recent page at 0.
     */
    private int indicatorPage = 1;
    /**
     * Compared against 71 in onActivityResult to refuse further imports; only setSelectedCount
     * changes it.
     */
    private int selectedCount;

    // region events
    private final Function4<View, Integer, Integer, String, Unit> onGalleryEvent = new GalleryClickHandler(this);
    /**
     * Exposed through getOnIndexSelected, while onGalleryEvent and onAddClick are passed to every
     * adapter built in setupCarousel.
     */
    private final Function1<Integer, Unit> onIndexSelected = new GalleryResetAction(this);
    private final Function0<Unit> onAddClick = new AddClickHandler(this);

    /**
     * The cast is sound: a callback that accepts any supertype of GalleryData also accepts every
     * GalleryData.
     */
    public GalleryPanel(Activity activity, RxFragment fragment, Function1<? super GalleryData, Unit> selectGalleryImage) {
        this.activity = activity;
        this.fragment = fragment;
        this.selectCallback = (Function1<GalleryData, Unit>) selectGalleryImage;
    }

    /**
     * Each stream is moved to the main thread before its handler runs, so handler code runs on the
     * UI thread, where Android requires view changes. Each handler is built around this panel.
     * Every call adds a further subscriber per stream, so handlers are paired with streams here by
     * position in this list.
     */
    public final void bindObservables() {
        dataSource.getSaveResult()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle())
                .subscribe(new EmoticonLoadObserver(this));
        dataSource.getGalleryResult()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle())
                .subscribe(new GalleryLoadObserver(this));
        dataSource.getSysGalleryResult()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle())
                .subscribe(new HistoryLoadObserver(this));
        dataSource.getDeleteResult()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle())
                .subscribe(new AddResultConsumer(this));
        dataSource.getFavourResult()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle())
                .subscribe(new DeleteResultConsumer(this));
    }

    /**
     * Rebuilds the whole carousel for a new collection list: it stores the list, sizes and
     * installs a fresh adapter, chooses the page to open, and replaces the page listener.
     */
    private void setupCarousel(List<GalleryData> galleries) {
        // Read from the model on every rebuild and handed to the adapter together with both
        // gallery lists.
        List<GalleryData> latestGallery = dataSource.getLatestGallery();
        View carouselView = mainView.findViewById(R.id.inner_detail_gallery_carousel);
        // A missing or differently typed view leaves pager null, and every pager step below is
        // then skipped rather than failing; the tab refresh in showPage still runs.
        UltraViewPager pager = carouselView instanceof UltraViewPager ? (UltraViewPager) carouselView : null;
        if (pager != null) {
            pager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        }
        this.galleries = galleries;
        // Total pages: one recent page, galleries.size()/8 + 1 collection pages, and each system
        // gallery's own page count. With 10 collection items and system galleries of 2 and 3 pages
        // this is 1 + 2 + 2 + 3 = 8. An empty collection still gets one page, and 8 items get two.
        int fixedPageSize = galleries.size() / 8 + 2;
        for(SysGalleryData galleryData : sysGalleries) {
            fixedPageSize += galleryData.getPageSize();
        }
        final UltraPagerAdapter adapter = new UltraPagerAdapter(galleries, latestGallery, sysGalleries, fixedPageSize, onAddClick, selectCallback, onGalleryEvent);
        if (pager != null) {
            pager.setAdapter(adapter);
        }
        // First-run branch: when the stored flag reads false it is set to true, so this runs once.
        // The carousel then opens on tab 2 at position galleries.size()/8 + 2, the first page of
        // the first system gallery (position 3 in the example above).
        if (!PrefsHelper.INSTANCE.getBoolean2(activity, "isShowEmoticonRedPoint")) {
            PrefsHelper.INSTANCE.putBoolean(activity, "isShowEmoticonRedPoint", true);
            currentPage = 2;
            indicatorPage = galleries.size() / 8 + 2;
        }
        // On later rebuilds the tab and position saved by the last page change are restored; both
        // fields must describe the same page, or the tabs and the carousel disagree.
        showPage(currentPage, indicatorPage);
        if (pager != null) {
            // The callback reads galleries from this call's argument but reads sysGalleries from
            // the field at the time of each event.
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int pagePosition) {
                    int page = -1;
                    // Position of the last collection page; with 10 items it is 2, so positions 1
                    // and 2 are collection pages.
                    int galleryMax = galleries.size() / 8 + 1;
                    // Page 0 is the recent page. No dots are drawn, because a count of 0 leaves
                    // the indicator empty, and tab 0 is highlighted.
                    if (pagePosition == 0) {
                        renderDots(0, 0);
                        renderPageTabs(0);
                        setCurrentPage(0);
                    } else if (pagePosition > galleryMax) {
                        // Adds each system gallery's page count to the running end position until
                        // that end reaches pagePosition. With the end starting at 2 and sizes 2
                        // and 3, position 5 passes 4 and stops at 7, giving page = 1.
                        for(int i=0, size = sysGalleries.size(); i<size; i++) {
                            galleryMax += sysGalleries.get(i).getPageSize();
                            if (pagePosition <= galleryMax) {
                                page = i;
                                break;
                            }
                        }
                        // The dot index is the offset from that gallery's first position: 3 - (7 +
                        // 1 - 5) = 0 for position 5, and 2 for position 7, its last page.
                        renderDots(sysGalleries.get(page).getPageSize(), sysGalleries.get(page).getPageSize() - (galleryMax + 1 - pagePosition));
                        renderPageTabs(page + 2);
                        // Moving one tab right to a tab index above 6 scrolls the tab row by 34
                        // dp, the width of a tab. Moving one tab left scrolls back by the same
                        // amount at any index. Both checks compare against the old currentPage, so
                        // setCurrentPage must come after them.
                        if (page + 2 > 6 && (page + 2) - getCurrentPage() == 1) {
                            // fitStart is the id createView assigns to the tab row's
                            // HorizontalScrollView.
                            View scrollView = getMainView().findViewById(com.horcrux.svg.R.id.fitStart);
                            HorizontalScrollView tabsScroll = scrollView instanceof HorizontalScrollView ? (HorizontalScrollView) scrollView : null;
                            if (tabsScroll != null) {
                                tabsScroll.smoothScrollBy(DimensionsKt.dip(getActivity(GalleryPanel.this), 34), 0);
                            }
                        }
                        if ((page + 2) - getCurrentPage() == -1) {
                            View scrollView = getMainView().findViewById(com.horcrux.svg.R.id.fitStart);
                            HorizontalScrollView tabsScroll = scrollView instanceof HorizontalScrollView ? (HorizontalScrollView) scrollView : null;
                            if (tabsScroll != null) {
                                tabsScroll.smoothScrollBy(DimensionsKt.dip(getActivity(GalleryPanel.this), -34), 0);
                            }
                        }
                        setCurrentPage(page + 2);
                    } else {
                        // Collection pages: position 1 maps to dot 0, and the dot count equals the
                        // number of collection pages.
                        renderDots(galleries.size() / 8 + 1, pagePosition - 1);
                        renderPageTabs(1);
                        setCurrentPage(1);
                    }
                    // Records the pager position for the next rebuild, after whichever branch ran
                    // has set currentPage.
                    setPageIndex(pagePosition);
                }
            });
        }
    }

    // region dsl views
    public final void renderPageTabs(int selectedIndex) {
        // Builds a new tab row on each call and swaps it into the fitXY container. Only the tab at
        // selectedIndex (0 recent, 1 collection, i + 2 for system gallery i) gets the #F6F6F6
        // background, and every other tab stays white.
        AnkoContext<Context> ankoContext = AnkoContext.Companion.create(activity, false);
        AnkoInternals internals = AnkoInternals.INSTANCE;
        // The row is assembled fully detached and enters the visible hierarchy only when it is
        // added to the fitXY container at the end.
        View tabsView = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(ankoContext), 0));
        _LinearLayout tabsLayout = (_LinearLayout) tabsView;

        // tab of recently used pictures
        View recentView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(tabsLayout), 0));
        _CardView recentCard = (_CardView) recentView;
        // A flat card with 4 dp rounded corners; only its background colour marks the selected
        // tab.
        recentCard.setElevation(0.0F);
        recentCard.setRadius(DimensionsKt.dip(recentCard.getContext(), 4));
        recentCard.setCardBackgroundColor(selectedIndex == 0 ? InnerUtils.parseColor("#F6F6F6")
                : InnerUtils.parseColor("#FFFFFF"));
        // Click handlers get the panel and the selection in force when this row was drawn, not the
        // one in force at click time.
        InnerUtils.onClick(recentCard, null, new HolderSelectFirstLambda(this, selectedIndex));
        View recentContentView = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(recentCard), 0));
        _RelativeLayout recentContent = (_RelativeLayout) recentContentView;
        View recentIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(recentContent), 0));
        ImageView recentIcon = (ImageView) recentIconView;
        org.jetbrains.anko.Ua.a(recentIcon, R.drawable.ic_recent_used);
        internals.addView(recentContent, recentIconView);
        // -2 is WRAP_CONTENT, which is then overridden with fixed dp sizes; rule 13 is
        // CENTER_IN_PARENT, which centres the icon in its card.
        RelativeLayout.LayoutParams recentIconParams = new RelativeLayout.LayoutParams(-2, -2);
        recentIconParams.height = DimensionsKt.dip(recentContent.getContext(), 22);
        recentIconParams.width = DimensionsKt.dip(recentContent.getContext(), 22);
        recentIconParams.addRule(13);
        recentIcon.setLayoutParams(recentIconParams);
        internals.addView(recentCard, recentContentView);
        // The inner RelativeLayout fills the card, so the centred icon sits in the card's middle.
        FrameLayout.LayoutParams recentContentParams = new FrameLayout.LayoutParams(-2, -2);
        recentContentParams.width = CustomLayoutPropertiesKt.getMatchParent();
        recentContentParams.height = CustomLayoutPropertiesKt.getMatchParent();
        recentContentView.setLayoutParams(recentContentParams);
        internals.addView(tabsLayout, recentView);
        // Every tab is a 34 dp square with gravity 17 (CENTER); the recent tab also gets a 12 dp
        // left inset before the first tab.
        LinearLayout.LayoutParams recentParams = new LinearLayout.LayoutParams(-2, -2);
        recentParams.leftMargin = DimensionsKt.dip(tabsLayout.getContext(), 12);
        recentParams.rightMargin = DimensionsKt.dip(tabsLayout.getContext(), 6);
        recentParams.gravity = 17;
        recentParams.width = DimensionsKt.dip(tabsLayout.getContext(), 34);
        recentParams.height = DimensionsKt.dip(tabsLayout.getContext(), 34);
        recentView.setLayoutParams(recentParams);

        // tab of collected pictures
        View collectionView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(tabsLayout), 0));
        _CardView collectionCard = (_CardView) collectionView;
        collectionCard.setElevation(0.0F);
        collectionCard.setRadius(DimensionsKt.dip(collectionCard.getContext(), 4));
        collectionCard.setCardBackgroundColor(selectedIndex == 1 ? InnerUtils.parseColor("#F6F6F6")
                : InnerUtils.parseColor("#FFFFFF"));
        InnerUtils.onClick(collectionCard, null, new HolderSelectSecondLambda(this, selectedIndex));
        View collectionContentView = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(collectionCard), 0));
        _RelativeLayout collectionContent = (_RelativeLayout) collectionContentView;
        View collectionIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(collectionContent), 0));
        ImageView collectionIcon = (ImageView) collectionIconView;
        org.jetbrains.anko.Ua.a(collectionIcon, R.drawable.ic_collcetion);
        internals.addView(collectionContent, collectionIconView);
        RelativeLayout.LayoutParams collectionIconParams = new RelativeLayout.LayoutParams(-2, -2);
        collectionIconParams.height = DimensionsKt.dip(collectionContent.getContext(), 20);
        collectionIconParams.width = DimensionsKt.dip(collectionContent.getContext(), 22);
        collectionIconParams.addRule(13);
        collectionIcon.setLayoutParams(collectionIconParams);
        internals.addView(collectionCard, collectionContentView);
        FrameLayout.LayoutParams collectionContentParams = new FrameLayout.LayoutParams(-2, -2);
        collectionContentParams.width = CustomLayoutPropertiesKt.getMatchParent();
        collectionContentParams.height = CustomLayoutPropertiesKt.getMatchParent();
        collectionContentView.setLayoutParams(collectionContentParams);
        internals.addView(tabsLayout, collectionView);
        LinearLayout.LayoutParams collectionParams = new LinearLayout.LayoutParams(-2, -2);
        CustomLayoutPropertiesKt.a(collectionParams, DimensionsKt.dip(tabsLayout.getContext(), 6));
        collectionParams.gravity = 17;
        collectionParams.width = DimensionsKt.dip(tabsLayout.getContext(), 34);
        collectionParams.height = DimensionsKt.dip(tabsLayout.getContext(), 34);
        collectionView.setLayoutParams(collectionParams);

        // one tab per system gallery, each starting at its first carousel page
        int fixedPageIndex = galleries.size() / 8 + 2;
        // fixedPageIndex starts at the first position after the collection pages and advances by
        // each gallery's page count after its tab is built. With 10 collection items and sizes 2
        // and 3, the tabs receive positions 3 and 5.
        int size = sysGalleries.size();
        for (int i = 0; i < size; i++) {
            View sysView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(tabsLayout), 0));
            _CardView sysCard = (_CardView) sysView;
            sysCard.setElevation(0.0F);
            sysCard.setRadius(DimensionsKt.dip(sysCard.getContext(), 4));
            sysCard.setCardBackgroundColor(selectedIndex == i + 2 ? InnerUtils.parseColor("#F6F6F6")
                    : InnerUtils.parseColor("#FFFFFF"));
            // The handler receives this tab's gallery index and its starting pager position, the
            // same positions that onPageSelected maps back to tab i + 2.
            InnerUtils.onClick(sysCard, null, new OffsetCallbackLambda(this, i, fixedPageIndex, selectedIndex));
            View sysContentView = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(sysCard), 0));
            _RelativeLayout sysContent = (_RelativeLayout) sysContentView;
            View sysIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(sysContent), 0));
            ImageView sysIcon = (ImageView) sysIconView;
            sysIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // System gallery icons are loaded from each gallery's icon URL and cropped to fill the
            // 24 dp square.
            InnerUtils.loadImage(sysIcon, sysGalleries.get(i).getIconUrl());
            internals.addView(sysContent, sysIconView);
            RelativeLayout.LayoutParams sysIconParams = new RelativeLayout.LayoutParams(-2, -2);
            sysIconParams.height = DimensionsKt.dip(sysContent.getContext(), 24);
            sysIconParams.width = DimensionsKt.dip(sysContent.getContext(), 24);
            sysIconParams.addRule(13);
            sysIcon.setLayoutParams(sysIconParams);
            internals.addView(sysCard, sysContentView);
            FrameLayout.LayoutParams sysContentParams = new FrameLayout.LayoutParams(-2, -2);
            sysContentParams.width = CustomLayoutPropertiesKt.getMatchParent();
            sysContentParams.height = CustomLayoutPropertiesKt.getMatchParent();
            sysContentView.setLayoutParams(sysContentParams);
            internals.addView(tabsLayout, sysView);
            LinearLayout.LayoutParams sysParams = new LinearLayout.LayoutParams(-2, -2);
            CustomLayoutPropertiesKt.a(sysParams, DimensionsKt.dip(tabsLayout.getContext(), 6));
            sysParams.gravity = 17;
            sysParams.width = DimensionsKt.dip(tabsLayout.getContext(), 34);
            sysParams.height = DimensionsKt.dip(tabsLayout.getContext(), 34);
            sysView.setLayoutParams(sysParams);
            // Advanced only after the handler above has captured the value for this tab.
            fixedPageIndex += sysGalleries.get(i).getPageSize();
        }

        // The row matches the scroll view's height and grows in width with the number of tabs,
        // which is what gives the HorizontalScrollView something to scroll.
        LinearLayout.LayoutParams tabsParams = new LinearLayout.LayoutParams(-2, -2);
        tabsParams.height = CustomLayoutPropertiesKt.getMatchParent();
        tabsParams.width = CustomLayoutPropertiesKt.getWrapContent();
        tabsLayout.setLayoutParams(tabsParams);
        internals.addView(ankoContext, tabsView);
        LinearLayout newTabs = (LinearLayout) tabsView;

        // Old tabs are removed before the new row is added, so repeated calls never stack rows; if
        // no LinearLayout carries this id, nothing is shown.
        View container = mainView.findViewById(com.horcrux.svg.R.id.fitXY);
        LinearLayout tabsContainer = container instanceof LinearLayout ? (LinearLayout) container : null;
        if (tabsContainer != null) {
            tabsContainer.removeAllViews();
        }
        View container1 = mainView.findViewById(com.horcrux.svg.R.id.fitXY);
        LinearLayout tabsContainer1 = container1 instanceof LinearLayout ? (LinearLayout) container1 : null;
        if (tabsContainer1 != null) {
            tabsContainer1.addView(newTabs);
        }
    }

    /**
     * Rebuilds the page indicator with count dots and draws the dot at selectedIndex in dark grey;
     * an index outside 0..count-1 leaves every dot light.
     */
    public final void renderDots(int count, int selectedIndex) {
        AnkoContext<Context> ankoContext = AnkoContext.Companion.create(activity, false);
        AnkoInternals internals = AnkoInternals.INSTANCE;
        View dotsView = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(ankoContext), 0));
        _LinearLayout dotsLayout = (_LinearLayout) dotsView;
        int last = count - 1;
        if (last >= 0) {
            for (int i = 0; i <= last; i++) {
                View dotView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(dotsLayout), 0));
                _CardView dot = (_CardView) dotView;
                // A 3.5 dp radius on a 7 dp square card draws a circle.
                dot.setRadius(DimensionsKt.dip(dot.getContext(), 3.5F));
                dot.setCardBackgroundColor(InnerUtils.parseColor(i == selectedIndex ? "#555555" : "#E3E4E6"));
                dot.setElevation(0.0F);
                internals.addView(dotsLayout, dotView);
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(-2, -2);
                dotParams.width = DimensionsKt.dip(dotsLayout.getContext(), 7);
                dotParams.height = DimensionsKt.dip(dotsLayout.getContext(), 7);
                CustomLayoutPropertiesKt.a(dotParams, DimensionsKt.dip(dotsLayout.getContext(), 5));
                dotParams.gravity = 17;
                dotView.setLayoutParams(dotParams);
            }
        }
        LinearLayout.LayoutParams dotsParams = new LinearLayout.LayoutParams(-2, -2);
        dotsParams.height = CustomLayoutPropertiesKt.getMatchParent();
        dotsParams.width = CustomLayoutPropertiesKt.getWrapContent();
        dotsLayout.setLayoutParams(dotsParams);
        internals.addView(ankoContext, dotsView);
        LinearLayout newDots = (LinearLayout) dotsView;

        View indicator = mainView.findViewById(R.id.emoticon_show_indicator);
        LinearLayout indicatorLayout = indicator instanceof LinearLayout ? (LinearLayout) indicator : null;
        if (indicatorLayout != null) {
            indicatorLayout.removeAllViews();
        }
        // With count 0 the indicator is only cleared, which is how the recent page ends up with no
        // dots.
        if (count != 0) {
            View indicator1 = mainView.findViewById(R.id.emoticon_show_indicator);
            LinearLayout indicatorLayout1 = indicator1 instanceof LinearLayout ? (LinearLayout) indicator1 : null;
            if (indicatorLayout1 != null) {
                indicatorLayout1.addView(newDots);
            }
        }
    }
    // endregion

    // region life cycle functions
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Acts only on requestCode 1 with RESULT_OK (-1); Matisse.obtainResult then yields the
        // picked image URIs.
        if (requestCode == 1 && resultCode == -1) {
            // The limit is checked once per result against selectedCount as last set through
            // setSelectedCount, so a batch is either saved whole or refused whole with a short
            // toast (duration 0 is LENGTH_SHORT).
            if (selectedCount >= 71) {
                String tip = activity.getString(R.string.new_inner_gallery_full_tip);
                Toast toast = Toast.makeText(activity, tip, 0);
                toast.show();
            } else {
                // Each URI is resolved to a file path and saved by its own model call, whose
                // outcome arrives on the save stream subscribed in bindObservables.
                for (Uri imageUri : Matisse.obtainResult(data)) {
                    dataSource.saveToGallery(activity, InnerUtils.getRealPath(imageUri, activity));
                }
            }
        }
    }

    /**
     * Has no body, so the call from init has no effect.
     */
    public final void onResume() {
    }

    /**
     * Handlers are subscribed before refresh triggers the first fetch, so they are already in
     * place when its results arrive.
     */
    public final void init() {
        onResume();
        bindObservables();
        refresh();
    }
    // endregion

    public final void refresh() {
        // Only the system gallery list is requested here; the collection list is supplied
        // separately through bindGalleries.
        dataSource.fetchSysGallery();
    }

    /**
     * Holds a tab index, not a pager position; onPageSelected compares the new tab against it
     * before overwriting it.
     */
    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    /**
     * Stores a pager position in indicatorPage, the value showPage is given on the next rebuild.
     */
    public final void setPageIndex(int pageIndex) {
        this.indicatorPage = pageIndex;
    }

    public final LinearLayout getMainView() {
        return mainView;
    }

    /**
     * targetType is the tab index to highlight and targetIndex the pager position to scroll to,
     * with animation; neither saved field is updated here.
     */
    public final void showPage(int targetType, int targetIndex) {
        View carouselView = mainView.findViewById(R.id.inner_detail_gallery_carousel);
        UltraViewPager pager = carouselView instanceof UltraViewPager ? (UltraViewPager) carouselView : null;
        if (pager != null) {
            pager.setCurrentItem(targetIndex, true);
        }

        renderPageTabs(targetType);
    }

    /**
     * Builds the root view and stores it in mainView. The ids assigned here
     * (inner_detail_gallery_carousel, emoticon_show_indicator, fitStart, fitXY,
     * inner_detail_delete_gallery) are the ones the other methods look up, so changing one means
     * changing both sides.
     */
    public final View createView() {
        AnkoContext<Context> ankoContext = AnkoContext.Companion.create(activity, false);
        AnkoInternals internals = AnkoInternals.INSTANCE;
        View rootView = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(ankoContext), 0));
        _LinearLayout rootLayout = (_LinearLayout) rootView;
        org.jetbrains.anko.Ua.a((View) rootLayout, InnerUtils.parseColor("#FFF6F6F6"));

        // carousel with its page indicator
        View carouselContainerView = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(rootLayout), 0));
        _RelativeLayout carouselContainer = (_RelativeLayout) carouselContainerView;
        Function1 pagerFactory = UltraViewPagerCreator.INSTANCE;
        // The pager comes from a factory function and gets the carousel id that setupCarousel and
        // showPage search for.
        View pagerView = (View) pagerFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(carouselContainer), 0));
        UltraViewPager pager = (UltraViewPager) pagerView;
        pager.setId(R.id.inner_detail_gallery_carousel);
        org.jetbrains.anko.Ua.a(pager, InnerUtils.parseColor("#F6F6F6"));
        internals.addView(carouselContainer, pagerView);
        RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(-2, -2);
        pagerParams.width = CustomLayoutPropertiesKt.getMatchParent();
        pagerParams.height = CustomLayoutPropertiesKt.getMatchParent();
        pager.setLayoutParams(pagerParams);
        View indicatorView = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(carouselContainer), 0));
        ((_LinearLayout) indicatorView).setId(R.id.emoticon_show_indicator);
        internals.addView(carouselContainer, indicatorView);
        // The indicator is 32 dp tall, centred horizontally (rule 14) and pinned to the bottom
        // (rule 12). Added after the pager, it draws over the pager, which fills the 232 dp
        // container.
        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(-2, -2);
        indicatorParams.height = DimensionsKt.dip(carouselContainer.getContext(), 32);
        indicatorParams.width = CustomLayoutPropertiesKt.getWrapContent();
        indicatorParams.addRule(14);
        indicatorParams.addRule(12);
        indicatorView.setLayoutParams(indicatorParams);
        internals.addView(rootLayout, carouselContainerView);
        LinearLayout.LayoutParams carouselParams = new LinearLayout.LayoutParams(-2, -2);
        carouselParams.width = CustomLayoutPropertiesKt.getMatchParent();
        carouselParams.height = DimensionsKt.dip(rootLayout.getContext(), 232);
        carouselContainerView.setLayoutParams(carouselParams);

        // scrollable row of gallery tabs
        View tabsScrollView = org.jetbrains.anko.xa.t.c().invoke(internals.wrapContextIfNeeded(internals.getContext(rootLayout), 0));
        // onPageSelected looks up this scroll view's id to shift the row, and renderPageTabs
        // refills the inner LinearLayout by its id.
        HorizontalScrollView tabsScroll = (_HorizontalScrollView) tabsScrollView;
        tabsScroll.setId(com.horcrux.svg.R.id.fitStart);
        tabsScroll.setHorizontalScrollBarEnabled(false);
        org.jetbrains.anko.Ua.a(tabsScroll, InnerUtils.parseColor("#FFFFFF"));
        View tabsView = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(tabsScroll), 0));
        LinearLayout tabsLayout = (_LinearLayout) tabsView;
        org.jetbrains.anko.Ua.a((View) tabsLayout, InnerUtils.parseColor("#FFFFFF"));
        tabsLayout.setId(com.horcrux.svg.R.id.fitXY);
        internals.addView(tabsScroll, tabsView);
        FrameLayout.LayoutParams tabsParams = new FrameLayout.LayoutParams(-2, -2);
        tabsParams.height = CustomLayoutPropertiesKt.getMatchParent();
        tabsParams.width = CustomLayoutPropertiesKt.getWrapContent();
        tabsView.setLayoutParams(tabsParams);
        internals.addView(rootLayout, tabsScrollView);
        LinearLayout.LayoutParams tabsScrollParams = new LinearLayout.LayoutParams(-2, -2);
        // The tab band is a fixed 48 dp tall across the full width.
        tabsScrollParams.height = DimensionsKt.dip(rootLayout.getContext(), 48);
        tabsScrollParams.width = CustomLayoutPropertiesKt.getMatchParent();
        tabsScrollView.setLayoutParams(tabsScrollParams);

        // bar shown while a picture is dragged for deletion
        View deleteBarView = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(rootLayout), 0));
        // Starts GONE (8), so it takes no space until something makes it visible.
        _LinearLayout deleteBar = (_LinearLayout) deleteBarView;
        org.jetbrains.anko.Ua.a((View) deleteBar, 0);
        deleteBar.setVisibility(8);
        deleteBar.setId(R.id.inner_detail_delete_gallery);
        // A mutable flag, starting false, that is shared with the drag listener; Ref.BooleanRef
        // lets the listener read and change it.
        Ref.BooleanRef insideFlag = new Ref.BooleanRef();
        insideFlag.element = false;

        // The outside box shows a closed bin icon and the outside tip on #FFEB5E5E and is visible
        // by default.
        View outsideView = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(deleteBar), 0));
        _RelativeLayout outsideLayout = (_RelativeLayout) outsideView;
        org.jetbrains.anko.Ua.a(outsideLayout, InnerUtils.parseColor("#FFEB5E5E"));
        View outsideContentView = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(outsideLayout), 0));
        _LinearLayout outsideContent = (_LinearLayout) outsideContentView;
        View outsideIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(outsideContent), 0));
        ImageView outsideIcon = (ImageView) outsideIconView;
        org.jetbrains.anko.Ua.a(outsideIcon, R.drawable.ic_garbage_can);
        internals.addView(outsideContent, outsideIconView);
        LinearLayout.LayoutParams outsideIconParams = new LinearLayout.LayoutParams(-2, -2);
        outsideIconParams.rightMargin = DimensionsKt.dip(outsideContent.getContext(), 6);
        // Gravity 80 is BOTTOM, aligning the icon with the text baseline area together with the 4
        // dp bottom margin.
        outsideIconParams.gravity = 80;
        outsideIconParams.bottomMargin = DimensionsKt.dip(outsideContent.getContext(), 4);
        outsideIcon.setLayoutParams(outsideIconParams);
        View outsideTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(outsideContent), 0));
        TextView outsideText = (TextView) outsideTextView;
        outsideText.setText(((Context) ankoContext.getOwner()).getString(R.string.new_inner_drag_picture_outside_tips));
        org.jetbrains.anko.Ua.b(outsideText, InnerUtils.parseColor("#FFFFFFFF"));
        outsideText.setTextSize(16.0F);
        internals.addView(outsideContent, outsideTextView);
        LinearLayout.LayoutParams outsideTextParams = new LinearLayout.LayoutParams(-2, -2);
        outsideTextParams.bottomMargin = DimensionsKt.dip(outsideContent.getContext(), 2);
        outsideText.setLayoutParams(outsideTextParams);
        internals.addView(outsideLayout, outsideContentView);
        RelativeLayout.LayoutParams outsideContentParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 14 and 15 centre the icon and text horizontally and vertically within the box.
        outsideContentParams.addRule(14);
        outsideContentParams.addRule(15);
        outsideContentView.setLayoutParams(outsideContentParams);
        internals.addView(deleteBar, outsideView);
        RelativeLayout outsideBox = (RelativeLayout) outsideView;
        LinearLayout.LayoutParams outsideParams = new LinearLayout.LayoutParams(-2, -2);
        outsideParams.gravity = 80;
        outsideParams.width = CustomLayoutPropertiesKt.getMatchParent();
        outsideParams.height = DimensionsKt.dip(deleteBar.getContext(), 64);
        outsideBox.setLayoutParams(outsideParams);

        // The inside box shows an open bin icon and the inside tip on a darker red; it is hidden
        // at first and has the same 64 dp height as the outside box.
        View insideView = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(deleteBar), 0));
        RelativeLayout insideLayout = (_RelativeLayout) insideView;
        insideLayout.setVisibility(8);
        org.jetbrains.anko.Ua.a(insideLayout, InnerUtils.parseColor("#FFD65656"));
        View insideContentView = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(insideLayout), 0));
        _LinearLayout insideContent = (_LinearLayout) insideContentView;
        View insideIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(insideContent), 0));
        ImageView insideIcon = (ImageView) insideIconView;
        org.jetbrains.anko.Ua.a(insideIcon, R.drawable.ic_garbage_can_open);
        internals.addView(insideContent, insideIconView);
        LinearLayout.LayoutParams insideIconParams = new LinearLayout.LayoutParams(-2, -2);
        insideIconParams.rightMargin = DimensionsKt.dip(insideContent.getContext(), 6);
        insideIconParams.gravity = 80;
        insideIconParams.bottomMargin = DimensionsKt.dip(insideContent.getContext(), 4);
        insideIcon.setLayoutParams(insideIconParams);
        View insideTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(insideContent), 0));
        TextView insideText = (TextView) insideTextView;
        insideText.setText(((Context) ankoContext.getOwner()).getString(R.string.new_inner_drag_picture_inside_tips));
        org.jetbrains.anko.Ua.b(insideText, InnerUtils.parseColor("#FFFFFFFF"));
        insideText.setTextSize(16.0F);
        internals.addView(insideContent, insideTextView);
        LinearLayout.LayoutParams insideTextParams = new LinearLayout.LayoutParams(-2, -2);
        insideTextParams.bottomMargin = DimensionsKt.dip(insideContent.getContext(), 2);
        insideText.setLayoutParams(insideTextParams);
        internals.addView(insideLayout, insideContentView);
        RelativeLayout.LayoutParams insideContentParams = new RelativeLayout.LayoutParams(-2, -2);
        insideContentParams.addRule(14);
        insideContentParams.addRule(15);
        insideContentView.setLayoutParams(insideContentParams);
        internals.addView(deleteBar, insideView);
        RelativeLayout insideBox = (RelativeLayout) insideView;
        LinearLayout.LayoutParams insideParams = new LinearLayout.LayoutParams(-2, -2);
        insideParams.gravity = 80;
        insideParams.width = CustomLayoutPropertiesKt.getMatchParent();
        insideParams.height = DimensionsKt.dip(deleteBar.getContext(), 64);
        insideBox.setLayoutParams(insideParams);

        // Both boxes, the shared flag, the AnkoContext and the panel go to the listener; the boxes
        // are referenced by nothing else in this class.
        deleteBar.setOnDragListener(new GalleryDragListener(outsideBox, insideBox, insideFlag, ankoContext, this));
        internals.addView(rootLayout, deleteBarView);
        LinearLayout.LayoutParams deleteBarParams = new LinearLayout.LayoutParams(-2, -2);
        deleteBarParams.width = CustomLayoutPropertiesKt.getMatchParent();
        deleteBarParams.height = DimensionsKt.dip(rootLayout.getContext(), 64);
        deleteBarView.setLayoutParams(deleteBarParams);

        // The root fills the width and wraps its height: 232 + 48 dp while the delete bar is gone,
        // and 232 + 48 + 64 dp once it is visible.
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-2, -2);
        rootParams.height = CustomLayoutPropertiesKt.getWrapContent();
        rootParams.width = CustomLayoutPropertiesKt.getMatchParent();
        rootLayout.setLayoutParams(rootParams);
        internals.addView(ankoContext, rootView);
        // Assigned only after the whole tree is assembled, so lookups through mainView never see a
        // half-built view.
        this.mainView = (LinearLayout) rootView;
        return mainView;
    }

    // Accessors used by the handler classes of this package
    public static final Activity getActivity(GalleryPanel panel) {
        // These static accessors take the panel explicitly, giving the handler classes access to
        // private fields; each only reads or writes one field, apart from bindGalleries.
        return panel.activity;
    }

    public static final RxFragment getFragment(GalleryPanel panel) {
        return panel.fragment;
    }

    public static final GalleryViewModel getDataSource(GalleryPanel panel) {
        return panel.dataSource;
    }

    /**
     * Returns the live list, not a copy; setSysGalleries below swaps the reference without
     * rebuilding the tabs or the carousel.
     */
    public static final List getSysGalleries(GalleryPanel panel) {
        return panel.sysGalleries;
    }

    public static final void setSysGalleries(GalleryPanel panel, List sysGalleries) {
        panel.sysGalleries = sysGalleries;
    }

    public static final Function1 getOnIndexSelected(GalleryPanel panel) {
        return panel.onIndexSelected;
    }

    public static final String getTitle(GalleryPanel panel) {
        return panel.title;
    }

    public static final void setTitle(GalleryPanel panel, String title) {
        panel.title = title;
    }

    public static final ImageView getPreviewImage(GalleryPanel panel) {
        return panel.previewImage;
    }

    public static final void setPreviewImage(GalleryPanel panel, ImageView previewImage) {
        panel.previewImage = previewImage;
    }

    /**
     * The only writer of selectedCount, which gates imports in onActivityResult.
     */
    public static final void setSelectedCount(GalleryPanel panel, int selectedCount) {
        panel.selectedCount = selectedCount;
    }

    /**
     * Entry point for a new collection list: rebuilds the adapter, reapplies the saved or
     * first-run page and re-renders the tabs.
     */
    public static final void bindGalleries(GalleryPanel panel, List galleries) {
        panel.setupCarousel(galleries);
    }

}
