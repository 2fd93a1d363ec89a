/*
 * Supplies the pages of a pager of image grids, building each page's view tree in code when
 * instantiateItem is called and removing it again in destroyItem. Position 0 shows the recently
 * used images. Positions 1 through imageTotalList.size() / 8 + 1 show the user's own images, with
 * an add button leading the first of them. Every later position is mapped onto one page of a
 * system gallery section. Each page is an outer layout with a header title above a gray box of two
 * rows of cells from createImageItem. The cells' listeners and the add button's click action
 * receive the adapter itself, whose accessors expose the callbacks given to the constructor.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.services.GalleryData;
import com.velvitra.inner.services.SysGalleryData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;

/**
 * Keeps only the lists and callbacks given to the constructor and caches nothing between pages, so
 * every instantiateItem call builds a fresh view tree.
 */
public final class UltraPagerAdapter extends PagerAdapter {
    /**
     * The user's own images, cut by buildPage into seven on the first page and eight on each later
     * one; its size also fixes the position where the system sections begin.
     */
    private final List<GalleryData> imageTotalList;
    /**
     * Shown only on page 0: the first four items go in the top row and every remaining item in the
     * second row, with no upper limit on how many.
     */
    private final List<GalleryData> imageLatestList;
    /**
     * Sections in the order they occupy positions after the user's pages; each section's
     * getPageSize decides how many positions it spans in instantiateItem.
     */
    private final List<SysGalleryData> sysGalleryList;
    /**
     * Returned unchanged by getCount and never derived from the lists, so the caller decides how
     * many positions the pager asks for.
     */
    private final int pageCount;
    /**
     * Package-visible, like selectGalleryImage, and also exposed through the static accessors
     * below.
     */
    final Function0<Unit> showImagePicker;
    final Function1<GalleryData, Unit> selectGalleryImage;
    private final Function4<View, Integer, Integer, String, Unit> showPopupItem;

    public UltraPagerAdapter(List<GalleryData> imageTotalList, List<GalleryData> imageLatestList,
                             List<SysGalleryData> sysGalleryList, int pageCount,
                             Function0<Unit> showImagePicker, Function1<? super GalleryData, Unit> selectGalleryImage,
                             Function4<? super View, ? super Integer, ? super Integer, ? super String, Unit> showPopupItem) {
        super();
        this.imageTotalList = imageTotalList;
        this.imageLatestList = imageLatestList;
        this.sysGalleryList = sysGalleryList;
        this.pageCount = pageCount;
        this.showImagePicker = showImagePicker;
        // The wildcard-typed parameters are narrowed by unchecked casts so the fields have exact
        // types; a function accepting supertypes still accepts these argument types.
        this.selectGalleryImage = (Function1<GalleryData, Unit>) selectGalleryImage;
        this.showPopupItem = (Function4<View, Integer, Integer, String, Unit>) showPopupItem;
    }

    /**
     * Builds page 0 from imageLatestList: outer layout, then a relative header layout holding the
     * gray grid box and the title text on top of it.
     */
    private final View buildRecentlyUsedPage(Context context) {
        org.jetbrains.anko.Ia ankoContext = org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, context, false, 2, null);
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        _LinearLayout layoutOuter = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(ankoContext), 0));
        _RelativeLayout layoutHeaderOuter = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(layoutOuter), 0));
        // 总box
        _LinearLayout layout = org.jetbrains.anko.d_2.d.a().invoke(internals.a(internals.a(layoutHeaderOuter), 0));
        _LinearLayout layoutFirst = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(layout), 0));
        int size = imageLatestList.size();
        // The i <= 3 bound caps the top row at four cells; with six recent images, indices 0 to 3
        // land here and 4 and 5 in the second row.
        for (int i = 0; i < size && i <= 3; i++) {
            GalleryData data = imageLatestList.get(i);
            // Passing true marks the cells as recently used, so createImageItem gives them no
            // long-click listener.
            layoutFirst.addView(createImageItem(context, data, org.jetbrains.anko.Ta.a(layoutFirst.getContext(), 35), true));
        }
        internals.a(layout, layoutFirst);
        _LinearLayout layoutSecond = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(layout), 0));
        int secondSize = imageLatestList.size();
        // Walks the whole list and keeps only indices from 4 on, so the second row takes
        // everything the top row did not.
        for (int i = 0; i < secondSize; i++) {
            if (i >= 4) {
                GalleryData data = imageLatestList.get(i);
                layoutSecond.addView(createImageItem(context, data, org.jetbrains.anko.Ta.a(layoutSecond.getContext(), 24), true));
            }
        }
        internals.a(layout, layoutSecond);
        org.jetbrains.anko.Ua.a((View) layout, InnerUtils.colorFromHex("#F6F6F6"));
        internals.a(layoutHeaderOuter, layout);
        // Both params start as -2, WRAP_CONTENT, and the width and height are then overwritten
        // before being applied.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.width = org.jetbrains.anko.Ra.a();
        layoutParams.height = org.jetbrains.anko.Ra.a();
        layout.setLayoutParams(layoutParams);
        TextView titleHeader = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(layoutHeaderOuter), 0));
        // The title text is read from the owner context of the builder rather than from the
        // context argument.
        titleHeader.setText(((Context) ankoContext.getOwner()).getString(R.string.new_inner_recently_used));
        titleHeader.setTextSize(11.0F);
        org.jetbrains.anko.Ua.b(titleHeader, InnerUtils.colorFromHex("#555555"));
        internals.a(layoutHeaderOuter, titleHeader);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        titleParams.leftMargin = org.jetbrains.anko.Ta.a(layoutHeaderOuter.getContext(), 24);
        titleParams.topMargin = org.jetbrains.anko.Ta.a(layoutHeaderOuter.getContext(), 12);
        titleHeader.setLayoutParams(titleParams);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-2, -2);
        headerParams.width = org.jetbrains.anko.Ra.a();
        headerParams.height = org.jetbrains.anko.Ra.a();
        layoutHeaderOuter.setLayoutParams(headerParams);
        internals.a(layoutOuter, layoutHeaderOuter);
        internals.a(ankoContext, layoutOuter);
        return layoutOuter;
    }

    /**
     * Builds one of the user's pages, position 1 through imageTotalList.size() / 8 + 1, slicing
     * imageTotalList and adding the add-image button only on position 1.
     */
    private final View buildPage(Context context, int position) {
        // Held in a Ref.ObjectRef so the same holder, not just the list, can be handed to the add
        // button's click action.
        Ref.ObjectRef<List<GalleryData>> listItems = new Ref.ObjectRef<>();
        int fromIndex;
        int toIndex;
        // the first page starts with the add button, so it holds one image less
        if (position == 1) {
            // For position 1 the slice is indices 0 up to 7 exclusive, seven images, which with
            // the button fills two rows of four.
            fromIndex = (position - 1) * 8;
            toIndex = position * 8 - 1;
            // When the end passes the last index it is cut to the size; with five images, toIndex
            // 7 becomes 5 and subList(0, 5) takes them all.
            if (toIndex > imageTotalList.size() - 1) {
                toIndex = imageTotalList.size();
            }
        } else {
            // Later pages start one index earlier to make up for the slot the button took:
            // position 2 covers 7 to 15, position 3 covers 15 to 23, eight images each.
            fromIndex = (position - 1) * 8 - 1;
            toIndex = position * 8 - 1;
            if (toIndex > imageTotalList.size() - 1) {
                toIndex = imageTotalList.size();
            }
        }
        // subList is a view onto imageTotalList, so the page reads the same items rather than
        // copies.
        listItems.element = imageTotalList.subList(fromIndex, toIndex);
        org.jetbrains.anko.Ia ankoContext = org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, context, false, 2, null);
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        _LinearLayout layoutOuter = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(ankoContext), 0));
        _RelativeLayout layoutHeaderOuter = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(layoutOuter), 0));
        _LinearLayout layout = org.jetbrains.anko.d_2.d.a().invoke(internals.a(internals.a(layoutHeaderOuter), 0));
        int secondRowStart;
        // Pages after the first have no button, so their top row takes up to four images.
        if (position != 1) {
            _LinearLayout layoutFirst = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(layout), 0));
            int size = listItems.element.size();
            for (int i = 0; i < size && i <= 3; i++) {
                GalleryData data = listItems.element.get(i);
                layoutFirst.addView(createImageItem(context, data, org.jetbrains.anko.Ta.a(layoutFirst.getContext(), 35), false));
            }
            internals.a(layout, layoutFirst);
            secondRowStart = 3;
        } else {
            // The first page puts the add button in the top row before any images.
            _LinearLayout layoutFirst = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(layout), 0));
            ShadowView shadowView = (ShadowView) ShadowViewFactory.SHADOW_VIEW.invoke(internals.a(internals.a(layoutFirst), 0));
            float topLeftRadius = org.jetbrains.anko.Ta.a(shadowView.getContext(), 4);
            float topRightRadius = org.jetbrains.anko.Ta.a(shadowView.getContext(), 4);
            float bottomLeftRadius = org.jetbrains.anko.Ta.a(shadowView.getContext(), 4);
            // All four corner radii of the shadow are built from the same value 4.
            shadowView.a(topLeftRadius, topRightRadius, bottomLeftRadius, org.jetbrains.anko.Ta.a(shadowView.getContext(), 4));
            _RelativeLayout addButton = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(shadowView), 0));
            org.jetbrains.anko.Ua.a(addButton, InnerUtils.colorFromHex("#FFE3E4E6"));
            ImageView addIcon = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(addButton), 0));
            org.jetbrains.anko.Ua.a(addIcon, R.drawable.ic_new_image);
            internals.a(addButton, addIcon);
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(-2, -2);
            iconParams.width = org.jetbrains.anko.Ta.a(addButton.getContext(), 18);
            iconParams.height = org.jetbrains.anko.Ta.a(addButton.getContext(), 18);
            // Rules 15 and 14 are CENTER_VERTICAL and CENTER_HORIZONTAL, centering the icon inside
            // the button.
            iconParams.addRule(15);
            iconParams.addRule(14);
            addIcon.setLayoutParams(iconParams);
            // The click action gets the builder, this adapter, the position, the shared slice
            // holder and the context; the click goes through InnerUtils.onNoDoubleClick with null
            // as its second argument.
            PagerInvokeCoroutine clickAction = new PagerInvokeCoroutine(ankoContext, this, position, listItems, context);
            InnerUtils.onNoDoubleClick(addButton, null, clickAction);
            RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(-2, -2);
            buttonParams.width = org.jetbrains.anko.Ra.a();
            buttonParams.height = org.jetbrains.anko.Ra.a();
            addButton.setLayoutParams(buttonParams);
            internals.a(shadowView, addButton);
            internals.a(layoutFirst, shadowView);
            LinearLayout.LayoutParams shadowParams = new LinearLayout.LayoutParams(-2, -2);
            // The button is sized from the same scaled 64 and margins as the cells in
            // createImageItem, so it lines up with them in the row.
            float width = InnerUtils.scaleWidth((Context) ankoContext.getOwner(), 64);
            shadowParams.width = org.jetbrains.anko.Ta.a(layoutFirst.getContext(), width);
            float height = InnerUtils.scaleWidth((Context) ankoContext.getOwner(), 64);
            shadowParams.height = org.jetbrains.anko.Ta.a(layoutFirst.getContext(), height);
            shadowParams.leftMargin = org.jetbrains.anko.Ta.a(layoutFirst.getContext(), 24);
            shadowParams.topMargin = org.jetbrains.anko.Ta.a(layoutFirst.getContext(), 35);
            shadowView.setLayoutParams(shadowParams);
            int size = listItems.element.size();
            // Only three images follow the button (i <= 2), keeping the top row at four cells.
            for (int i = 0; i < size && i <= 2; i++) {
                GalleryData data = listItems.element.get(i);
                layoutFirst.addView(createImageItem(context, data, org.jetbrains.anko.Ta.a(layoutFirst.getContext(), 35), false));
            }
            internals.a(layout, layoutFirst);
            secondRowStart = 3;
        }
        _LinearLayout layoutSecond = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(layout), 0));
        // Overrides the 3 set above for the buttonless pages, whose top row held four images; on
        // position 1 the second row starts at index 3.
        if (position != 1) {
            secondRowStart = 4;
        }
        int size = listItems.element.size();
        // Example: a position-1 slice of seven images puts indices 3 to 6 here; a full later slice
        // of eight puts indices 4 to 7 here.
        for (int i = 0; i < size; i++) {
            if (i >= secondRowStart) {
                GalleryData data = listItems.element.get(i);
                layoutSecond.addView(createImageItem(context, data, org.jetbrains.anko.Ta.a(layoutSecond.getContext(), 24), false));
            }
        }
        internals.a(layout, layoutSecond);
        org.jetbrains.anko.Ua.a((View) layout, InnerUtils.colorFromHex("#F6F6F6"));
        internals.a(layoutHeaderOuter, layout);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.width = org.jetbrains.anko.Ra.a();
        layoutParams.height = org.jetbrains.anko.Ra.a();
        layout.setLayoutParams(layoutParams);
        TextView titleHeader = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(layoutHeaderOuter), 0));
        // The "added" title appears only above the first of the user's pages; 8 is View.GONE, so
        // on other pages it takes no space.
        if (position != 1) {
            titleHeader.setVisibility(8);
        }
        titleHeader.setText(((Context) ankoContext.getOwner()).getString(R.string.new_inner_added));
        titleHeader.setTextSize(11.0F);
        org.jetbrains.anko.Ua.b(titleHeader, InnerUtils.colorFromHex("#555555"));
        internals.a(layoutHeaderOuter, titleHeader);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        titleParams.leftMargin = org.jetbrains.anko.Ta.a(layoutHeaderOuter.getContext(), 24);
        titleParams.topMargin = org.jetbrains.anko.Ta.a(layoutHeaderOuter.getContext(), 12);
        titleHeader.setLayoutParams(titleParams);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-2, -2);
        headerParams.width = org.jetbrains.anko.Ra.a();
        headerParams.height = org.jetbrains.anko.Ra.a();
        layoutHeaderOuter.setLayoutParams(headerParams);
        internals.a(layoutOuter, layoutHeaderOuter);
        internals.a(ankoContext, layoutOuter);
        return layoutOuter;
    }

    /**
     * Builds one square cell: a wrapper layout holding a shadow view with a gray background around
     * a center-cropped image.
     */
    private final View createImageItem(Context context, GalleryData imageItem, int topMargin, boolean isRecentlyUsed) {
        org.jetbrains.anko.Ia ankoContext = org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, context, false, 2, null);
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        _LinearLayout layoutOuter = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(ankoContext), 0));
        ShadowView shadowView = (ShadowView) ShadowViewFactory.SHADOW_VIEW.invoke(internals.a(internals.a(layoutOuter), 0));
        float topLeftRadius = org.jetbrains.anko.Ta.a(shadowView.getContext(), 4);
        float topRightRadius = org.jetbrains.anko.Ta.a(shadowView.getContext(), 4);
        float bottomLeftRadius = org.jetbrains.anko.Ta.a(shadowView.getContext(), 4);
        shadowView.a(topLeftRadius, topRightRadius, bottomLeftRadius, org.jetbrains.anko.Ta.a(shadowView.getContext(), 4));
        _RelativeLayout relativeLayout = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(shadowView), 0));
        org.jetbrains.anko.Ua.a(relativeLayout, InnerUtils.colorFromHex("#FFE3E4E6"));
        ImageView imageView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(relativeLayout), 0));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image is loaded from the item's URI through InnerUtils.loadNormalImage.
        InnerUtils.loadNormalImage(imageView, imageItem.getUri());
        // Long-press handling is attached only to the user's own images; recent and system gallery
        // cells are built with true and get none.
        if (!isRecentlyUsed) {
            imageView.setOnLongClickListener(new ImageLongClickListener(ankoContext, this, imageItem, isRecentlyUsed, topMargin));
        }
        // The click listener is attached to every cell and carries the adapter, the flag, the top
        // margin and the item.
        org.jetbrains.anko.b.a.i_2.a(imageView, null, new GalleryBindLambda(this, isRecentlyUsed, topMargin, imageItem), 1, null);
        internals.a(relativeLayout, imageView);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -2);
        imageParams.width = org.jetbrains.anko.Ra.a();
        imageParams.height = org.jetbrains.anko.Ra.a();
        imageView.setLayoutParams(imageParams);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.width = org.jetbrains.anko.Ra.a();
        relativeParams.height = org.jetbrains.anko.Ra.a();
        relativeLayout.setLayoutParams(relativeParams);
        internals.a(shadowView, relativeLayout);
        internals.a(layoutOuter, shadowView);
        LinearLayout.LayoutParams shadowParams = new LinearLayout.LayoutParams(-2, -2);
        shadowParams.width = org.jetbrains.anko.Ra.a();
        shadowParams.height = org.jetbrains.anko.Ra.a();
        shadowView.setLayoutParams(shadowParams);
        LinearLayout.LayoutParams outerParams = new LinearLayout.LayoutParams(-2, -2);
        // Width and height come from the same scaled 64, so each cell is square, with a fixed left
        // margin.
        float width = InnerUtils.scaleWidth((Context) ankoContext.getOwner(), 64);
        outerParams.width = org.jetbrains.anko.Ta.a(layoutOuter.getContext(), width);
        float height = InnerUtils.scaleWidth((Context) ankoContext.getOwner(), 64);
        outerParams.height = org.jetbrains.anko.Ta.a(layoutOuter.getContext(), height);
        outerParams.leftMargin = org.jetbrains.anko.Ta.a(layoutOuter.getContext(), 24);
        // The caller's value is used as is, letting the top row use the value built from 35 and
        // the second row the value built from 24.
        outerParams.topMargin = topMargin;
        layoutOuter.setLayoutParams(outerParams);
        internals.a(ankoContext, layoutOuter);
        return layoutOuter;
    }

    /**
     * Builds one page of a system gallery section, laid out like page 0 but with the given title
     * and items.
     */
    private final View buildSectionPage(Context context, String title, List<GalleryData> imageItems, boolean showTitle) {
        org.jetbrains.anko.Ia ankoContext = org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, context, false, 2, null);
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        _LinearLayout layoutOuter = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(ankoContext), 0));
        _RelativeLayout layoutHeaderOuter = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(layoutOuter), 0));
        _LinearLayout layout = org.jetbrains.anko.d_2.d.a().invoke(internals.a(internals.a(layoutHeaderOuter), 0));
        _LinearLayout layoutFirst = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(layout), 0));
        int size = imageItems.size();
        for (int i = 0; i < size && i <= 3; i++) {
            GalleryData data = imageItems.get(i);
            // Cells here are built with true as well, so system gallery images get no long-click
            // listener.
            layoutFirst.addView(createImageItem(context, data, org.jetbrains.anko.Ta.a(layoutFirst.getContext(), 35), true));
        }
        internals.a(layout, layoutFirst);
        _LinearLayout layoutSecond = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(layout), 0));
        int secondSize = imageItems.size();
        for (int i = 0; i < secondSize; i++) {
            if (i >= 4) {
                GalleryData data = imageItems.get(i);
                layoutSecond.addView(createImageItem(context, data, org.jetbrains.anko.Ta.a(layoutSecond.getContext(), 24), true));
            }
        }
        internals.a(layout, layoutSecond);
        org.jetbrains.anko.Ua.a((View) layout, InnerUtils.colorFromHex("#F6F6F6"));
        internals.a(layoutHeaderOuter, layout);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.width = org.jetbrains.anko.Ra.a();
        layoutParams.height = org.jetbrains.anko.Ra.a();
        layout.setLayoutParams(layoutParams);
        TextView titleHeader = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(layoutHeaderOuter), 0));
        // The caller hides the title on every page of a section except the one starting at offset
        // 0.
        if (!showTitle) {
            titleHeader.setVisibility(8);
        }
        titleHeader.setText(title);
        titleHeader.setTextSize(11.0F);
        org.jetbrains.anko.Ua.b(titleHeader, InnerUtils.colorFromHex("#555555"));
        internals.a(layoutHeaderOuter, titleHeader);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        titleParams.leftMargin = org.jetbrains.anko.Ta.a(layoutHeaderOuter.getContext(), 24);
        titleParams.topMargin = org.jetbrains.anko.Ta.a(layoutHeaderOuter.getContext(), 12);
        titleHeader.setLayoutParams(titleParams);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-2, -2);
        headerParams.width = org.jetbrains.anko.Ra.a();
        headerParams.height = org.jetbrains.anko.Ra.a();
        layoutHeaderOuter.setLayoutParams(headerParams);
        internals.a(layoutOuter, layoutHeaderOuter);
        internals.a(ankoContext, layoutOuter);
        return layoutOuter;
    }

    /**
     * Static accessors read the package-visible callback fields of the given adapter.
     */
    public static final Function1 getSelectGalleryImage(UltraPagerAdapter adapter) {
        return adapter.selectGalleryImage;
    }

    public static final Function0 getShowImagePicker(UltraPagerAdapter adapter) {
        return adapter.showImagePicker;
    }

    /**
     * Exposes the popup callback, which has no static accessor.
     */
    public final Function4<View, Integer, Integer, String, Unit> getShowPopupItem() {
        return this.showPopupItem;
    }

    /**
     * The cast holds because every page builder returns a LinearLayout, the same object
     * instantiateItem returned as the key.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object o) {
        container.removeView((LinearLayout) o);
    }

    /**
     * The pager asks only for positions below this count; instantiateItem resolves each one
     * against the lists.
     */
    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // page 0 shows recently used images, then come the user's own pages, then the system gallery sections
        int pageEnd = imageTotalList.size() / 8 + 1;
        // pageEnd is the last position of the user's pages: with 10 images, 10 / 8 + 1 = 2, so
        // positions 1 and 2 go to buildPage, seven images then three.
        View view;
        if (position == 0) {
            view = buildRecentlyUsedPage(container.getContext());
        } else if (position > pageEnd) {
            int index = 0;
            int sectionCount = sysGalleryList.size();
            while (true) {
                // If the position lies beyond every section, index is reset to 0 so the first
                // section is used.
                if (index >= sectionCount) {
                    index = 0;
                    break;
                }
                pageEnd += sysGalleryList.get(index).getPageSize();
                if (position <= pageEnd) {
                    break;
                }
                index++;
            }

            // Converts the position into the section's first item: with pageEnd 2 and a section of
            // page size 2, pageEnd becomes 4; position 3 gives (2 - 1 - 1) * 8 = 0, position 4
            // gives (2 - 0 - 1) * 8 = 8.
            int listItemsOffset = (sysGalleryList.get(index).getPageSize() - (pageEnd - position) - 1) * 8;
            List<GalleryData> pageItems = new ArrayList<>();
            int galleryCount = sysGalleryList.get(index).getGalleryList().size();
            for (int i = 0; i < galleryCount; i++) {
                // Copies at most eight items from the offset; the last page of a section may hold
                // fewer.
                if (i >= listItemsOffset && i < listItemsOffset + 8) {
                    pageItems.add(sysGalleryList.get(index).getGalleryList().get(i));
                }
            }

            // An offset of 0 marks the section's first page, the only one whose title is shown.
            view = buildSectionPage(container.getContext(), sysGalleryList.get(index).getTitle(), pageItems, listItemsOffset == 0);
        } else {
            view = buildPage(container.getContext(), position);
        }

        // The page is added to the container and the same view is returned as the key that
        // isViewFromObject and destroyItem rely on.
        container.addView(view);
        return view;
    }

    /**
     * Identity comparison works because instantiateItem returns the page view itself as its key.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
