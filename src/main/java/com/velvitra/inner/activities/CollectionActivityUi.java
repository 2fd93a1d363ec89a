/*
 * Builds the collection screen's view tree in code and returns its root for the owning activity. A
 * relative root with a light background holds a linear content column pushed down by a top margin,
 * then a header column added after it so it sits above the content in drawing order. The content
 * column holds two swipe-to-refresh containers with their own ids: one wraps a two-column grid
 * list, the other a white card with an image, a tip text and a spacer for the empty state. Each
 * view is created from a context taken from its parent, configured, passed with its parent to the
 * same helper, and only then given layout params whose class matches that parent's type.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.TitleBar;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

import g.f.b.i_2;

/**
 * Has no fields, so every call to a builds a fresh, independent view tree from the given ui.
 */
public final class CollectionActivityUi implements org.jetbrains.anko.Ha<AppCompatActivity> {
    @Override
    public View a(org.jetbrains.anko.Ia<? extends AppCompatActivity> ui) {
        i_2.b(ui, "ui");
        g.f.a.b_2<Context, _RelativeLayout> relativeLayoutFactory = org.jetbrains.anko.xa.t.e();
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        _RelativeLayout rootLayout = (_RelativeLayout) relativeLayoutFactory.a(internals.a(internals.a(ui), 0));
        Ua.a(rootLayout, InnerUtils.colorFromHex("#F6F6F6"));
        g.f.a.b_2<Context, _LinearLayout> linearLayoutFactory = org.jetbrains.anko.d_2.d.a();
        internals = org.jetbrains.anko.a.a_2.a;
        _LinearLayout contentLayout = (_LinearLayout) linearLayoutFactory.a(internals.a(internals.a(rootLayout), 0));
        // Grid of collected items
        g.f.a.b_2<Context, SwipeRefreshLayout> refreshLayoutFactory = org.jetbrains.anko.support.v4.f_2.f.a();
        internals = org.jetbrains.anko.a.a_2.a;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) refreshLayoutFactory.a(internals.a(internals.a(contentLayout), 0));
        // Separate ids on the two refresh containers let code outside this builder find the list
        // container and the empty-state container apart from each other.
        refreshLayout.setId(R.id.collection_refresh);
        g.f.a.b_2<Context, _RecyclerView> recyclerViewFactory = org.jetbrains.anko.recyclerview.v7.b_2.b.a();
        internals = org.jetbrains.anko.a.a_2.a;
        _RecyclerView recyclerView = (_RecyclerView) recyclerViewFactory.a(internals.a(internals.a(refreshLayout), 0));
        // This id comes from another package's R class, so any lookup of the grid must use that
        // same constant.
        recyclerView.setId(com.horcrux.svg.R.id.content);
        // A span count of 2 lays the items out in two columns, and the manager uses the list's own
        // context.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        // With no item animator, adapter changes appear at once instead of through the default
        // add, remove and change animations.
        recyclerView.setItemAnimator(null);
        org.jetbrains.anko.a.a_2.a.a(refreshLayout, recyclerView);
        org.jetbrains.anko.a.a_2.a.a(contentLayout, refreshLayout);
        // Both -2 values are WRAP_CONTENT, but width and height are overwritten on the next lines
        // before the params are applied, so only the margins set here keep their effect.
        LayoutParams refreshParams = new LayoutParams(-2, -2);
        refreshParams.width = Ra.a();
        refreshParams.height = Ra.a();
        Context context = contentLayout.getContext();
        i_2.a(context, "context");
        refreshParams.topMargin = Ta.a(context, 4);
        context = contentLayout.getContext();
        i_2.a(context, "context");
        Ra.a(refreshParams, Ta.a(context, 7));
        // LinearLayout params fit here because the refresh container's parent is the linear
        // content column.
        refreshLayout.setLayoutParams(refreshParams);
        // Placeholder shown when the collection is empty
        refreshLayoutFactory = org.jetbrains.anko.support.v4.f_2.f.a();
        internals = org.jetbrains.anko.a.a_2.a;
        // This is a sibling placed after the grid's container in the same column, and no
        // visibility is set on either, so both start in the default visible state.
        SwipeRefreshLayout emptyRefreshLayout = (SwipeRefreshLayout) refreshLayoutFactory.a(internals.a(internals.a(contentLayout), 0));
        emptyRefreshLayout.setId(R.id.collection_empty_refresh);
        g.f.a.b_2<Context, _CardView> cardViewFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
        internals = org.jetbrains.anko.a.a_2.a;
        _CardView emptyCard = (_CardView) cardViewFactory.a(internals.a(internals.a(emptyRefreshLayout), 0));
        emptyCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
        linearLayoutFactory = org.jetbrains.anko.d_2.d.a();
        internals = org.jetbrains.anko.a.a_2.a;
        _LinearLayout emptyLayout = (_LinearLayout) linearLayoutFactory.a(internals.a(internals.a(emptyCard), 0));
        g.f.a.b_2<Context, ImageView> imageViewFactory = org.jetbrains.anko.da.Y_2.f();
        internals = org.jetbrains.anko.a.a_2.a;
        ImageView emptyImage = (ImageView) imageViewFactory.a(internals.a(internals.a(emptyLayout), 0));
        Ua.a(emptyImage, R.drawable.empty_space);
        org.jetbrains.anko.a.a_2.a.a(emptyLayout, emptyImage);
        LayoutParams imageParams = new LayoutParams(-2, -2);
        context = emptyLayout.getContext();
        i_2.a(context, "context");
        imageParams.topMargin = Ta.a(context, 100);
        context = emptyLayout.getContext();
        i_2.a(context, "context");
        imageParams.width = Ta.a(context, 192);
        context = emptyLayout.getContext();
        i_2.a(context, "context");
        imageParams.height = Ta.a(context, 150);
        // 17 is Gravity.CENTER, centering the image on the column's cross axis.
        imageParams.gravity = 17;
        emptyImage.setLayoutParams(imageParams);
        g.f.a.b_2<Context, TextView> textViewFactory = org.jetbrains.anko.da.Y_2.i();
        internals = org.jetbrains.anko.a.a_2.a;
        TextView emptyTip = (TextView) textViewFactory.a(internals.a(internals.a(emptyLayout), 0));
        emptyTip.setId(R.id.inner_empty_tweet_tip);
        emptyTip.setText(emptyTip.getContext().getString(R.string.collection_no_content));
        Ua.b(emptyTip, InnerUtils.colorFromHex("#AAAAAA"));
        emptyTip.setTextSize(14.0f);
        // This gravity centers the text inside the tip view itself, while the layout gravity set
        // below centers the view within its parent.
        emptyTip.setGravity(17);
        org.jetbrains.anko.a.a_2.a.a(emptyLayout, emptyTip);
        LayoutParams tipParams = new LayoutParams(-2, -2);
        context = emptyLayout.getContext();
        i_2.a(context, "context");
        tipParams.topMargin = Ta.a(context, 32);
        tipParams.gravity = 17;
        context = emptyLayout.getContext();
        i_2.a(context, "context");
        Ra.a(tipParams, Ta.a(context, 50));
        emptyTip.setLayoutParams(tipParams);
        g.f.a.b_2<Context, View> viewFactory = org.jetbrains.anko.da.Y_2.j();
        internals = org.jetbrains.anko.a.a_2.a;
        View spacer = viewFactory.a(internals.a(internals.a(emptyLayout), 0));
        org.jetbrains.anko.a.a_2.a.a(emptyLayout, spacer);
        LayoutParams spacerParams = new LayoutParams(-2, -2);
        // Weight 1 gives the spacer whatever room is left along the layout's axis once the image
        // and tip are measured.
        spacerParams.weight = 1.0f;
        spacer.setLayoutParams(spacerParams);
        org.jetbrains.anko.a.a_2.a.a(emptyCard, emptyLayout);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(-2, -2);
        context = emptyCard.getContext();
        i_2.a(context, "context");
        // Only the height is replaced; the width stays WRAP_CONTENT from the constructor.
        cardParams.height = Ta.a(context, 400);
        emptyCard.setLayoutParams(cardParams);
        org.jetbrains.anko.a.a_2.a.a(emptyRefreshLayout, emptyCard);
        org.jetbrains.anko.a.a_2.a.a(contentLayout, emptyRefreshLayout);
        LayoutParams emptyRefreshParams = new LayoutParams(-2, -2);
        emptyRefreshParams.width = Ra.a();
        emptyRefreshParams.height = Ra.a();
        emptyRefreshLayout.setLayoutParams(emptyRefreshParams);
        org.jetbrains.anko.a.a_2.a.a(rootLayout, contentLayout);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-2, -2);
        context = rootLayout.getContext();
        i_2.a(context, "context");
        // The top margin keeps the content clear of the header band. The header is added to the
        // same root later with no layout params set here, so it begins at the root's top edge.
        contentParams.topMargin = Ta.a(context, 83);
        contentLayout.setLayoutParams(contentParams);
        // Header: white top strip and the shadowed title bar
        linearLayoutFactory = org.jetbrains.anko.d_2.d.a();
        internals = org.jetbrains.anko.a.a_2.a;
        // It is created and handed to the root after the content column, so it is drawn over the
        // content wherever the two overlap.
        _LinearLayout headerLayout = (_LinearLayout) linearLayoutFactory.a(internals.a(internals.a(rootLayout), 0));
        viewFactory = org.jetbrains.anko.da.Y_2.j();
        internals = org.jetbrains.anko.a.a_2.a;
        View topStrip = viewFactory.a(internals.a(internals.a(headerLayout), 0));
        Ua.a(topStrip, InnerUtils.colorFromHex("#FFFFFF"));
        org.jetbrains.anko.a.a_2.a.a(headerLayout, topStrip);
        LayoutParams topStripParams = new LayoutParams(-2, -2);
        context = headerLayout.getContext();
        i_2.a(context, "context");
        topStripParams.height = Ta.a(context, 22);
        topStripParams.width = Ra.a();
        topStrip.setLayoutParams(topStripParams);
        g.f.a.b_2 shadowFactory = ShadowViewFactory.INSTANCE;
        internals = org.jetbrains.anko.a.a_2.a;
        ShadowView shadowView = (ShadowView) shadowFactory.a(internals.a(internals.a(headerLayout), 0));
        TitleBar titleBar = new TitleBar();
        internals = org.jetbrains.anko.a.a_2.a;
        Context shadowContext = internals.a(internals.a(shadowView), 0);
        // The title bar builds its view from a context derived from the shadow view, and that view
        // then becomes the shadow view's child below.
        View titleView = (View) titleBar.a(org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, shadowContext, false, 2, null));
        // The title is read from the owner activity's resources through the ui passed to this
        // method, not from a view's context.
        String title = ui.getOwner().getString(R.string.personal_collection);
        i_2.a(title, "owner.getString(R.string.personal_collection)");
        titleBar.setTitle(title);
        org.jetbrains.anko.a.a_2.a.a(shadowView, titleView);
        context = shadowView.getContext();
        i_2.a(context, "context");
        shadowView.setShadowRadius((float) Ta.a(context, 20));
        context = shadowView.getContext();
        i_2.a(context, "context");
        shadowView.setShadowMarginBottom((float) Ta.a(context, 20));
        shadowView.setShadowColor(InnerUtils.colorFromHex("#10000000"));
        org.jetbrains.anko.a.a_2.a.a(headerLayout, shadowView);
        org.jetbrains.anko.a.a_2.a.a(rootLayout, headerLayout);
        // The root is handed to ui only after the whole subtree is complete, and the same root is
        // returned to the caller.
        org.jetbrains.anko.a.a_2.a.a(ui, rootLayout);
        return rootLayout;
    }
}
