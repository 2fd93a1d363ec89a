/*
 * Builds, in code, the screen for choosing a red packet cover. The screen has a red title bar with
 * a back control, a centred title and a use control. Below it sit a thin divider and a cream
 * content area holding a three-page ViewPager, three indicator dots, a change button and a hidden
 * reset button. createView nests views through Anko factories, adding each child to its parent and
 * then giving it layout params of that parent's own type. The FragmentManager passed to the
 * constructor is handed to ViewPagerAdapter, which supplies one RedPacketCoverFragment per page;
 * ids are set on the views other code may need, and no listeners are attached here.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.horcrux.svg.R;
import com.velvitra.inner.fragments.RedPacketCoverFragment;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4._ViewPager;

/**
 * Keeps no references to the views it creates, so once createView returns, the resource ids set
 * below are the only handle on them.
 */
public final class RedPacketCoverUI implements AnkoComponent<AppCompatActivity> {
    /**
     * Manager that will own the pager's page fragments; it is read only when createView builds the
     * adapter.
     */
    private final FragmentManager fragmentManager;

    public RedPacketCoverUI(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // Every view is made by a factory invoked on a context taken from its future parent, with
        // theme 0, which leaves that context as it is. A factory result is attached only when
        // AnkoInternals.addView is called for it later.
        _LinearLayout root = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));

        // Title bar
        _RelativeLayout titleBar = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
        Ua.a(titleBar, InnerUtils.colorFromHex("#D2424F"));
        _LinearLayout backContainer = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(titleBar), 0));
        _LinearLayout backButton = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(backContainer), 0));
        // Gives the back row an id so it can be found with findViewById; this id and the string
        // below come from the com.horcrux.svg R class rather than com.velvitra.xiner.R.
        backButton.setId(R.id.search_go_btn);
        TextView backText = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(backButton), 0));
        backText.setText(ui.getOwner().getString(R.string.catalyst_reloadjs));
        backText.setTextSize(16.0f);
        Ua.b(backText, InnerUtils.colorFromHex("#FFFFFF"));
        AnkoInternals.INSTANCE.addView(backButton, backText);
        // -2 is WRAP_CONTENT, and the params are LinearLayout ones because backButton is a
        // LinearLayout; gravity 17 (Gravity.CENTER) centres the text in the row.
        LinearLayout.LayoutParams backTextParams = new LinearLayout.LayoutParams(-2, -2);
        backTextParams.gravity = 17;
        Context context = backButton.getContext();
        // dip converts density-independent pixels to pixels for the display, e.g. 16 dp at density
        // 2 gives 32 px.
        backTextParams.leftMargin = DimensionsKt.dip(context, 16);
        backText.setLayoutParams(backTextParams);
        AnkoInternals.INSTANCE.addView(backContainer, backButton);
        LinearLayout.LayoutParams backButtonParams = new LinearLayout.LayoutParams(-2, -2);
        Context context2 = backContainer.getContext();
        // Fixing the row at 50 dp while its width still wraps the text gives the control its tap
        // height inside the 55 dp bar.
        backButtonParams.height = DimensionsKt.dip(context2, 50);
        backButton.setLayoutParams(backButtonParams);
        AnkoInternals.INSTANCE.addView(titleBar, backContainer);
        RelativeLayout.LayoutParams backContainerParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 9 and 15 (ALIGN_PARENT_LEFT, CENTER_VERTICAL) pin the back control to the bar's
        // left edge, vertically centred.
        backContainerParams.addRule(9);
        backContainerParams.addRule(15);
        backContainer.setLayoutParams(backContainerParams);

        TextView titleText = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(titleBar), 0));
        titleText.setText(titleText.getContext().getString(com.velvitra.xiner.R.string.red_packet_cover));
        Ua.b(titleText, InnerUtils.colorFromHex("#FFFFFF"));
        titleText.setTextSize(18.0f);
        Ua.a(titleText, true);
        Context context3 = titleText.getContext();
        // Capping the width at 250 dp with an end ellipsis keeps a long title from spreading under
        // the side controls.
        titleText.setMaxWidth(DimensionsKt.dip(context3, 250));
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setTypeface(AppTypefaces.getBoldTypeface());
        AnkoInternals.INSTANCE.addView(titleBar, titleText);
        RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 14, 15 and 13 centre the title horizontally, vertically and in the parent; rule 13
        // alone already covers both axes.
        titleTextParams.addRule(14);
        titleTextParams.addRule(15);
        titleTextParams.addRule(13);
        titleText.setLayoutParams(titleTextParams);

        _LinearLayout useContainer = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(titleBar), 0));
        _LinearLayout useButton = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(useContainer), 0));
        TextView useText = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(useButton), 0));
        // The id sits on the text, not on its surrounding row, so a lookup by this id finds the
        // TextView itself.
        useText.setId(com.velvitra.xiner.R.id.red_packet_cover_use);
        useText.setText(useText.getContext().getString(com.velvitra.xiner.R.string.red_packet_cover_use));
        useText.setTextSize(16.0f);
        Ua.b(useText, InnerUtils.colorFromHex("#FFFFFF"));
        AnkoInternals.INSTANCE.addView(useButton, useText);
        LinearLayout.LayoutParams useTextParams = new LinearLayout.LayoutParams(-2, -2);
        useTextParams.gravity = 17;
        Context context4 = useButton.getContext();
        // The right margin mirrors the back text's left margin, so both controls sit 16 dp in from
        // the bar's edges.
        useTextParams.rightMargin = DimensionsKt.dip(context4, 16);
        useText.setLayoutParams(useTextParams);
        AnkoInternals.INSTANCE.addView(useContainer, useButton);
        LinearLayout.LayoutParams useButtonParams = new LinearLayout.LayoutParams(-2, -2);
        Context context5 = useContainer.getContext();
        useButtonParams.height = DimensionsKt.dip(context5, 50);
        useButton.setLayoutParams(useButtonParams);
        AnkoInternals.INSTANCE.addView(titleBar, useContainer);
        RelativeLayout.LayoutParams useContainerParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 11 and 15 (ALIGN_PARENT_RIGHT, CENTER_VERTICAL) put the use control on the right
        // edge, opposite the back control.
        useContainerParams.addRule(11);
        useContainerParams.addRule(15);
        useContainer.setLayoutParams(useContainerParams);

        RelativeLayout.LayoutParams titleBarParams = new RelativeLayout.LayoutParams(-2, -2);
        Context context6 = titleBar.getContext();
        // The bar is 55 dp tall, 5 dp more than the 50 dp control rows, which rule 15 on each row
        // centres vertically.
        titleBarParams.height = DimensionsKt.dip(context6, 55);
        titleBarParams.width = Ra.a();
        titleBar.setLayoutParams(titleBarParams);
        AnkoInternals.INSTANCE.addView(root, titleBar);

        // Divider below the title bar
        View divider = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
        Ua.a(divider, InnerUtils.colorFromHex("#E6E6E6"));
        AnkoInternals.INSTANCE.addView(root, divider);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
        dividerParams.width = Ra.a();
        Context context7 = root.getContext();
        // Half a dp becomes 1 px at density 2; the width and height set here override the
        // WRAP_CONTENT values passed to the constructor.
        dividerParams.height = DimensionsKt.dip(context7, 0.5f);
        divider.setLayoutParams(dividerParams);

        // Content area
        _RelativeLayout content = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
        Ua.a(content, InnerUtils.colorFromHex("#FFF6EC"));
        _LinearLayout contentColumn = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(content), 0));
        _ViewPager pager = org.jetbrains.anko.support.v4.l_2.f.b().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentColumn), 0));
        pager.setId(com.velvitra.xiner.R.id.red_packet_cover_view_pager);
        // A new adapter is created on every createView call, bound to the manager captured in the
        // constructor.
        pager.setAdapter(new ViewPagerAdapter(this.fragmentManager));
        // ViewPager keeps this many pages created on each side of the current one, so with only
        // three pages all of them stay alive while swiping.
        pager.setOffscreenPageLimit(3);
        AnkoInternals.INSTANCE.addView(contentColumn, pager);
        LinearLayout.LayoutParams pagerParams = new LinearLayout.LayoutParams(-2, -2);
        Context context8 = contentColumn.getContext();
        // Height scales with InnerUtils.getSystemHeightDp plus a fixed 25 dp. A value of 640 gives
        // 640 × 0.565 + 25 = 386.6 dp, which dip then turns into about 773 px at density 2.
        float height = InnerUtils.getSystemHeightDp(context8) * 0.565f + 25;
        Context context9 = contentColumn.getContext();
        pagerParams.height = DimensionsKt.dip(context9, height);
        pagerParams.width = Ra.a();
        Context context10 = contentColumn.getContext();
        pagerParams.topMargin = DimensionsKt.dip(context10, 40);
        pager.setLayoutParams(pagerParams);

        // Page indicator dots
        _LinearLayout dots = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentColumn), 0));
        _CardView firstDot = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(dots), 0));
        firstDot.setId(com.velvitra.xiner.R.id.red_packet_cover_dot_first);
        // Only the first dot starts in #FFD096, matching page 0 being shown first; the other two
        // start in #1A555555, and each dot's id makes it findable so its colour can be swapped.
        firstDot.setCardBackgroundColor(InnerUtils.colorFromHex("#FFD096"));
        firstDot.setElevation(0.0f);
        Context context11 = firstDot.getContext();
        // A 3.5 dp corner radius on a 7 × 7 dp card makes it a circle, and zero elevation removes
        // the card shadow.
        firstDot.setRadius(DimensionsKt.dip(context11, 3.5f));
        AnkoInternals.INSTANCE.addView(dots, firstDot);
        LinearLayout.LayoutParams firstDotParams = new LinearLayout.LayoutParams(-2, -2);
        Context context12 = dots.getContext();
        firstDotParams.width = DimensionsKt.dip(context12, 7);
        Context context13 = dots.getContext();
        firstDotParams.height = DimensionsKt.dip(context13, 7);
        Context context14 = dots.getContext();
        Ra.a(firstDotParams, DimensionsKt.dip(context14, 5));
        firstDotParams.gravity = 17;
        firstDot.setLayoutParams(firstDotParams);

        _CardView secondDot = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(dots), 0));
        secondDot.setId(com.velvitra.xiner.R.id.red_packet_cover_dot_second);
        secondDot.setCardBackgroundColor(InnerUtils.colorFromHex("#1A555555"));
        secondDot.setElevation(0.0f);
        Context context15 = secondDot.getContext();
        secondDot.setRadius(DimensionsKt.dip(context15, 3.5f));
        AnkoInternals.INSTANCE.addView(dots, secondDot);
        LinearLayout.LayoutParams secondDotParams = new LinearLayout.LayoutParams(-2, -2);
        Context context16 = dots.getContext();
        secondDotParams.width = DimensionsKt.dip(context16, 7);
        Context context17 = dots.getContext();
        secondDotParams.height = DimensionsKt.dip(context17, 7);
        Context context18 = dots.getContext();
        Ra.a(secondDotParams, DimensionsKt.dip(context18, 5));
        secondDotParams.gravity = 17;
        secondDot.setLayoutParams(secondDotParams);

        _CardView thirdDot = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(dots), 0));
        thirdDot.setId(com.velvitra.xiner.R.id.red_packet_cover_dot_third);
        thirdDot.setCardBackgroundColor(InnerUtils.colorFromHex("#1A555555"));
        thirdDot.setElevation(0.0f);
        Context context19 = thirdDot.getContext();
        thirdDot.setRadius(DimensionsKt.dip(context19, 3.5f));
        AnkoInternals.INSTANCE.addView(dots, thirdDot);
        LinearLayout.LayoutParams thirdDotParams = new LinearLayout.LayoutParams(-2, -2);
        Context context20 = dots.getContext();
        thirdDotParams.width = DimensionsKt.dip(context20, 7);
        Context context21 = dots.getContext();
        thirdDotParams.height = DimensionsKt.dip(context21, 7);
        Context context22 = dots.getContext();
        Ra.a(thirdDotParams, DimensionsKt.dip(context22, 5));
        thirdDotParams.gravity = 17;
        thirdDot.setLayoutParams(thirdDotParams);

        AnkoInternals.INSTANCE.addView(contentColumn, dots);
        LinearLayout.LayoutParams dotsParams = new LinearLayout.LayoutParams(-2, -2);
        dotsParams.height = Ra.b();
        dotsParams.width = Ra.b();
        dotsParams.gravity = 17;
        Context context23 = contentColumn.getContext();
        // A negative top margin of -4 dp pulls the dot row 4 dp up toward the pager.
        dotsParams.topMargin = DimensionsKt.dip(context23, -4);
        dots.setLayoutParams(dotsParams);

        // Change button
        _CardView changeButton = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentColumn), 0));
        changeButton.setId(com.velvitra.xiner.R.id.red_packet_cover_change_button);
        Context context24 = changeButton.getContext();
        changeButton.setRadius(DimensionsKt.dip(context24, 4));
        changeButton.setElevation(0.0f);
        changeButton.setCardBackgroundColor(InnerUtils.colorFromHex("#E63242"));
        _RelativeLayout changeButtonContent = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(changeButton), 0));
        TextView changeText = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(changeButtonContent), 0));
        changeText.setText(changeText.getContext().getString(com.velvitra.xiner.R.string.red_packet_cover_change));
        Ua.b(changeText, InnerUtils.colorFromHex("#FFFFFF"));
        changeText.setTextSize(15.0f);
        AnkoInternals.INSTANCE.addView(changeButtonContent, changeText);
        RelativeLayout.LayoutParams changeTextParams = new RelativeLayout.LayoutParams(-2, -2);
        changeTextParams.addRule(13);
        changeText.setLayoutParams(changeTextParams);
        AnkoInternals.INSTANCE.addView(changeButton, changeButtonContent);
        FrameLayout.LayoutParams changeButtonContentParams = new FrameLayout.LayoutParams(-2, -2);
        changeButtonContentParams.width = Ra.a();
        changeButtonContentParams.height = Ra.a();
        changeButtonContent.setLayoutParams(changeButtonContentParams);
        AnkoInternals.INSTANCE.addView(contentColumn, changeButton);
        LinearLayout.LayoutParams changeButtonParams = new LinearLayout.LayoutParams(-2, -2);
        Context context25 = contentColumn.getContext();
        // Fixed at 188 × 44 dp, centred horizontally by gravity 17 in the vertical column, 45 dp
        // below the dots.
        changeButtonParams.width = DimensionsKt.dip(context25, 188);
        Context context26 = contentColumn.getContext();
        changeButtonParams.height = DimensionsKt.dip(context26, 44);
        changeButtonParams.gravity = 17;
        Context context27 = contentColumn.getContext();
        changeButtonParams.topMargin = DimensionsKt.dip(context27, 45);
        changeButton.setLayoutParams(changeButtonParams);

        // Reset button, hidden by default
        TextView resetButton = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentColumn), 0));
        // Visibility 8 is GONE, so the reset text takes no space in the column until it is made
        // visible.
        resetButton.setVisibility(8);
        resetButton.setId(com.velvitra.xiner.R.id.red_packet_cover_reset_button);
        resetButton.setText(resetButton.getContext().getString(com.velvitra.xiner.R.string.red_packet_cover_reset));
        Ua.b(resetButton, InnerUtils.colorFromHex("#333333"));
        resetButton.setTextSize(14.0f);
        AnkoInternals.INSTANCE.addView(contentColumn, resetButton);
        LinearLayout.LayoutParams resetButtonParams = new LinearLayout.LayoutParams(-2, -2);
        resetButtonParams.gravity = 17;
        Context context28 = contentColumn.getContext();
        resetButtonParams.topMargin = DimensionsKt.dip(context28, 10);
        resetButton.setLayoutParams(resetButtonParams);

        // Children of a vertical LinearLayout stack in the order they are added. The title bar,
        // divider and now the content area were added in that sequence, which fixes their
        // top-to-bottom order.
        AnkoInternals.INSTANCE.addView(content, contentColumn);
        RelativeLayout.LayoutParams contentColumnParams = new RelativeLayout.LayoutParams(-2, -2);
        contentColumnParams.height = Ra.a();
        contentColumnParams.width = Ra.a();
        contentColumn.setLayoutParams(contentColumnParams);
        AnkoInternals.INSTANCE.addView(root, content);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-2, -2);
        contentParams.width = Ra.a();
        contentParams.height = Ra.a();
        content.setLayoutParams(contentParams);
        // The finished root is attached to the AnkoContext and also returned, as
        // AnkoComponent.createView requires.
        AnkoInternals.INSTANCE.addView(ui, root);
        return root;
    }

    /**
     * Non-static inner class, so each adapter also holds its RedPacketCoverUI.
     * FragmentPagerAdapter calls getItem only for a position whose fragment its manager does not
     * already hold.
     */
    public final class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed at three pages, matching the three indicator dots built in createView.
            return 3;
        }

        @Override
        public RxFragment getItem(int index) {
            RxFragment fragment;
            // Positions 1 and 2 pass their index through, while any other index falls to default
            // and gets fragment 0. For example, getItem(5) returns the same kind of page as
            // getItem(0).
            switch (index) {
                case 1:
                    fragment = new RedPacketCoverFragment(index);
                    break;
                case 2:
                    fragment = new RedPacketCoverFragment(index);
                    break;
                default:
                    fragment = new RedPacketCoverFragment(0);
                    break;
            }
            // Each new page starts with its user-visible hint off; FragmentPagerAdapter later
            // turns it on for the page it makes primary.
            fragment.setUserVisibleHint(false);
            return fragment;
        }
    }
}
