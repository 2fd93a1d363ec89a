/*
 * Builds the personal space screen's view tree in code and returns its root. A relative root holds
 * two stacked children. The first is a content column pushed down by a top margin; it contains a
 * swipe-refresh layout wrapping a scroll view with an empty list, and a second swipe-refresh
 * layout holding a fixed-height empty-state card. The second is a header column with a white strip
 * and a shadowed title bar. Each view is created by invoking a factory with its parent's context,
 * configured, attached to its parent, and usually given layout params afterwards. The class keeps
 * no fields, so the three ids assigned here are the only handles to inner views once the method
 * returns.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.components.TitleBar;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Stateless: every view is created inside createView, so each call builds a fresh, independent
 * tree.
 */
public final class PersonalSpaceUi implements AnkoComponent<AppCompatActivity> {

    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // Every view here is made the same way: a factory is invoked with the parent's context
        // passed through wrapContextIfNeeded with theme 0, and the result is cast to the expected
        // type, so a factory returning another type fails here with ClassCastException.
        View rootView = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        _RelativeLayout rootLayout = (_RelativeLayout) rootView;

        org.jetbrains.anko.Ua.a(rootLayout, InnerUtils.colorFromHex("#F6F6F6"));

        View contentView = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rootLayout), 0));
        _LinearLayout contentLayout = (_LinearLayout) contentView;

        // Refresh layout holding the space list
        View refreshView = org.jetbrains.anko.support.v4.f_2.f.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) refreshView;
        // No reference to this layout survives the method, so this id is the only way to reach it
        // afterwards.
        refreshLayout.setId(R.id.space_refresh);

        View scrollContent = org.jetbrains.anko.xa.t.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(refreshLayout), 0));
        _ScrollView scrollView = (_ScrollView) scrollContent;

        org.jetbrains.anko.Ua.a(scrollView, InnerUtils.colorFromHex("#F6F6F6"));

        // The list is created with no children; only its id, space_list, makes it reachable later.
        View spaceList = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(scrollView), 0));
        ((_LinearLayout) spaceList).setId(R.id.space_list);

        // The tree is assembled inside-out: list into scroll view, scroll view into refresh
        // layout, refresh layout into the content column.
        AnkoInternals.INSTANCE.addView(scrollView, spaceList);

        // -2 is WRAP_CONTENT, but both dimensions are replaced on the next two lines, so the
        // constructor values do not survive.
        FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(-2, -2);
        scrollParams.width = org.jetbrains.anko.Ra.a();
        scrollParams.height = org.jetbrains.anko.Ra.a();
        scrollView.setLayoutParams(scrollParams);

        AnkoInternals.INSTANCE.addView(refreshLayout, scrollContent);
        // Both refresh layouts are added to the same column with no visibility set, so nothing in
        // this method hides either one.
        AnkoInternals.INSTANCE.addView(contentLayout, refreshView);

        LinearLayout.LayoutParams refreshParams = new LinearLayout.LayoutParams(-2, -2);
        refreshParams.width = org.jetbrains.anko.Ra.a();
        refreshParams.height = org.jetbrains.anko.Ra.a();
        refreshParams.topMargin = org.jetbrains.anko.Ta.a(contentLayout.getContext(), 4);
        org.jetbrains.anko.Ra.a(refreshParams, org.jetbrains.anko.Ta.a(contentLayout.getContext(), 7));
        refreshLayout.setLayoutParams(refreshParams);

        // Refresh layout shown when the list is empty
        View emptyRefreshView = org.jetbrains.anko.support.v4.f_2.f.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));
        SwipeRefreshLayout emptyRefreshLayout = (SwipeRefreshLayout) emptyRefreshView;
        emptyRefreshLayout.setId(R.id.space_empty_refresh);

        View cardView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(emptyRefreshLayout), 0));
        _CardView emptyCard = (_CardView) cardView;

        org.jetbrains.anko.Ua.a(emptyCard, InnerUtils.colorFromHex("#F6F6F6"));

        View emptyContentView = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(emptyCard), 0));
        _LinearLayout emptyLayout = (_LinearLayout) emptyContentView;

        View emptyImageView = org.jetbrains.anko.da.Y_2.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(emptyLayout), 0));
        ImageView emptyImage = (ImageView) emptyImageView;
        org.jetbrains.anko.Ua.a(emptyImage, R.drawable.empty_space);

        AnkoInternals.INSTANCE.addView(emptyLayout, emptyImageView);

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
        imageParams.topMargin = org.jetbrains.anko.Ta.a(emptyLayout.getContext(), 100);
        imageParams.width = org.jetbrains.anko.Ta.a(emptyLayout.getContext(), 192);
        imageParams.height = org.jetbrains.anko.Ta.a(emptyLayout.getContext(), 150);
        imageParams.gravity = Gravity.CENTER;
        emptyImage.setLayoutParams(imageParams);

        View tipsView = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(emptyLayout), 0));
        TextView textView = (TextView) tipsView;
        // The tip text comes from the collection_empty_tips resource, looked up through the text
        // view's own context.
        textView.setText(textView.getContext().getString(R.string.collection_empty_tips));
        org.jetbrains.anko.Ua.b(textView, InnerUtils.colorFromHex("#AAAAAA"));
        // setTextSize with a single float argument is interpreted in scaled pixels (sp), so the
        // size follows the user's font scale.
        textView.setTextSize(14.0f);
        // This centers the text within the view's own bounds, whereas tipsParams.gravity positions
        // the view inside its parent.
        textView.setGravity(Gravity.CENTER);

        AnkoInternals.INSTANCE.addView(emptyLayout, tipsView);

        // Width and height stay WRAP_CONTENT here, so the text view is only as large as its text.
        LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(-2, -2);
        tipsParams.topMargin = org.jetbrains.anko.Ta.a(emptyLayout.getContext(), 32);
        tipsParams.gravity = Gravity.CENTER;
        org.jetbrains.anko.Ra.a(tipsParams, org.jetbrains.anko.Ta.a(emptyLayout.getContext(), 50));
        textView.setLayoutParams(tipsParams);

        // Spacer filling the rest of the card
        View spacer = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(emptyLayout), 0));

        AnkoInternals.INSTANCE.addView(emptyLayout, spacer);

        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-2, -2);
        // The image and tip keep the default weight of 0, so this spacer, as the only weighted
        // child, receives all leftover space in the card's column.
        spacerParams.weight = 1.0f;
        spacer.setLayoutParams(spacerParams);

        AnkoInternals.INSTANCE.addView(emptyCard, emptyContentView);

        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(-2, -2);
        // Only the height is fixed; the width keeps the WRAP_CONTENT from the constructor.
        cardParams.height = org.jetbrains.anko.Ta.a(emptyCard.getContext(), 400);
        emptyCard.setLayoutParams(cardParams);

        AnkoInternals.INSTANCE.addView(emptyRefreshLayout, cardView);
        AnkoInternals.INSTANCE.addView(contentLayout, emptyRefreshView);

        LinearLayout.LayoutParams emptyRefreshParams = new LinearLayout.LayoutParams(-2, -2);
        emptyRefreshParams.width = org.jetbrains.anko.Ra.a();
        emptyRefreshParams.height = org.jetbrains.anko.Ra.a();
        // These params set no margins, unlike the list's refresh layout, which gets a top margin
        // and a second value passed to Ra.a.
        emptyRefreshLayout.setLayoutParams(emptyRefreshParams);

        AnkoInternals.INSTANCE.addView(rootLayout, contentView);

        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-2, -2);
        // Only the top margin is set, so the content column starts below the top edge, where the
        // header sits, and both dimensions stay WRAP_CONTENT.
        contentParams.topMargin = org.jetbrains.anko.Ta.a(rootLayout.getContext(), 83);
        contentView.setLayoutParams(contentParams);

        // Header with status bar spacer and title bar
        View headerView = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rootLayout), 0));
        _LinearLayout headerLayout = (_LinearLayout) headerView;

        View statusBarView = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(headerLayout), 0));
        org.jetbrains.anko.Ua.a(statusBarView, InnerUtils.colorFromHex("#FFFFFF"));

        AnkoInternals.INSTANCE.addView(headerLayout, statusBarView);

        LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(-2, -2);
        statusBarParams.height = org.jetbrains.anko.Ta.a(headerLayout.getContext(), 22);
        statusBarParams.width = org.jetbrains.anko.Ra.a();
        statusBarView.setLayoutParams(statusBarParams);

        // The factory is used through its Function1 type, so its result is untyped and must be
        // cast to ShadowView before the shadow setters can be called.
        Function1 shadowFactory = ShadowViewFactory.INSTANCE;
        View shadowContainer = (View) shadowFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(headerLayout), 0));
        ShadowView shadowView = (ShadowView) shadowContainer;
        TitleBar titleBar = new TitleBar();
        Context titleContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(shadowView), 0);
        // Passing false to AnkoContext.create means the title bar's view is not set as anyone's
        // content; it is attached explicitly to the shadow view below.
        View titleView = titleBar.createView(AnkoContext.Companion.create(titleContext, false));

        // The title string is resolved through the owning activity rather than a view context.
        String title = ui.getOwner().getString(R.string.personal_space);
        titleBar.setTitle(title);

        AnkoInternals.INSTANCE.addView(shadowView, titleView);

        shadowView.setShadowRadius(org.jetbrains.anko.Ta.a(shadowView.getContext(), 20));
        shadowView.setShadowMarginBottom(org.jetbrains.anko.Ta.a(shadowView.getContext(), 20));
        shadowView.setShadowColor(InnerUtils.colorFromHex("#10000000"));

        AnkoInternals.INSTANCE.addView(headerLayout, shadowContainer);

        // The header is added after the content column; RelativeLayout draws later children on
        // top, so where the two overlap, the header covers the content.
        AnkoInternals.INSTANCE.addView(rootLayout, headerView);

        // This hands the finished tree to the supplied AnkoContext; whether that makes it the
        // activity's content depends on how that context was created.
        AnkoInternals.INSTANCE.addView(ui, rootView);

        return rootView;
    }
}
