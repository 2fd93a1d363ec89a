/*
 * Builds the collection screen's view tree in code and returns its root. The root is a relative
 * layout with a light grey background and two children, added in this order: a content layout
 * pushed down by a top margin, then a header. The header holds a white status-bar strip and a
 * ShadowView wrapping a TitleBar, whose title comes from the owner's personal_collection string.
 * The content layout holds two SwipeRefreshLayouts: one wraps a RecyclerView, and the other wraps
 * a white card with an image, a grey caption and a weighted spacer. Each view follows the same
 * steps: it is created from a context derived from its parent, configured, passed to anko.a with
 * its parent, and only then given its LayoutParams.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.ShadowViewCreator;
import com.velvitra.inner.components.TitleBar;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

/**
 * Has no fields, so every call to a() builds a new set of views and nothing is kept between calls.
 */
public final class CollectionDetailLayout2 implements org.jetbrains.anko.Ha<AppCompatActivity> {

    @Override
    public View a(org.jetbrains.anko.Ia<? extends AppCompatActivity> ui) {
        g.f.b.i_2.b(ui, "ui");
        g.f.a.b_2<Context, _RelativeLayout> relativeLayoutFactory = org.jetbrains.anko.xa.t.e();
        org.jetbrains.anko.a.a_2 anko = org.jetbrains.anko.a.a_2.a;
        // The root's context comes from passing ui twice through anko.a with 0; every child below
        // repeats this with its own parent in place of ui.
        View root = relativeLayoutFactory.a(anko.a(anko.a(ui), 0));
        _RelativeLayout rootLayout = (_RelativeLayout) root;
        org.jetbrains.anko.Ua.a(rootLayout, InnerUtils.parseColor("#F6F6F6"));

        g.f.a.b_2<Context, _LinearLayout> linearLayoutFactory = org.jetbrains.anko.d_2.d.a();
        View content = linearLayoutFactory.a(anko.a(anko.a(rootLayout), 0));
        _LinearLayout contentLayout = (_LinearLayout) content;

        // Pull-to-refresh list shown as a two-column grid
        g.f.a.b_2<Context, SwipeRefreshLayout> swipeFactory = org.jetbrains.anko.support.v4.f_2.f.a();
        View listRefresh = swipeFactory.a(anko.a(anko.a(contentLayout), 0));
        SwipeRefreshLayout listRefreshLayout = (SwipeRefreshLayout) listRefresh;
        // The ids set in this method are the only handles left on these views, since none are
        // stored, so any later lookup depends on these exact values.
        listRefreshLayout.setId(R.id.collection_detail_transparent_more);
        g.f.a.b_2<Context, _RecyclerView> recyclerViewFactory = org.jetbrains.anko.recyclerview.v7.b_2.b.a();
        View list = recyclerViewFactory.a(anko.a(anko.a(listRefreshLayout), 0));
        _RecyclerView recyclerView = (_RecyclerView) list;
        recyclerView.setId(R.id.collection_detail_transparent_header);
        // The second argument is the span count, so items fill two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        // A null item animator makes inserts, removals and changes appear without RecyclerView's
        // default animations.
        recyclerView.setItemAnimator(null);
        anko.a(listRefreshLayout, list);
        anko.a(contentLayout, listRefresh);
        // Both -2 arguments are WRAP_CONTENT, but the width and height are overwritten right after
        // with Ra.a(), so the constructor values never take effect.
        LinearLayout.LayoutParams listRefreshParams = new LinearLayout.LayoutParams(-2, -2);
        listRefreshParams.width = org.jetbrains.anko.Ra.a();
        listRefreshParams.height = org.jetbrains.anko.Ra.a();
        Context ctx = contentLayout.getContext();
        g.f.b.i_2.a(ctx, "context");
        listRefreshParams.topMargin = org.jetbrains.anko.Ta.a(ctx, 4);
        Context ctx2 = contentLayout.getContext();
        g.f.b.i_2.a(ctx2, "context");
        org.jetbrains.anko.Ra.a(listRefreshParams, org.jetbrains.anko.Ta.a(ctx2, 7));
        listRefreshLayout.setLayoutParams(listRefreshParams);

        // Pull-to-refresh card shown when the list is empty
        g.f.a.b_2<Context, SwipeRefreshLayout> swipeFactory2 = org.jetbrains.anko.support.v4.f_2.f.a();
        View emptyRefresh = swipeFactory2.a(anko.a(anko.a(contentLayout), 0));
        SwipeRefreshLayout emptyRefreshLayout = (SwipeRefreshLayout) emptyRefresh;
        emptyRefreshLayout.setId(R.id.collection_detail_header_line);
        g.f.a.b_2<Context, _CardView> cardViewFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
        View card = cardViewFactory.a(anko.a(anko.a(emptyRefreshLayout), 0));
        _CardView cardView = (_CardView) card;
        cardView.setCardBackgroundColor(InnerUtils.parseColor("#FFFFFF"));
        g.f.a.b_2<Context, _LinearLayout> linearLayoutFactory2 = org.jetbrains.anko.d_2.d.a();
        View cardContent = linearLayoutFactory2.a(anko.a(anko.a(cardView), 0));
        _LinearLayout cardContentLayout = (_LinearLayout) cardContent;
        g.f.a.b_2<Context, ImageView> imageViewFactory = org.jetbrains.anko.da.Y_2.f();
        View image = imageViewFactory.a(anko.a(anko.a(cardContentLayout), 0));
        ImageView imageView = (ImageView) image;
        org.jetbrains.anko.Ua.a(imageView, R.drawable.design_ic_visibility_off);
        anko.a(cardContentLayout, image);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
        Context ctx3 = cardContentLayout.getContext();
        g.f.b.i_2.a(ctx3, "context");
        // The image gets a top margin from Ta.a(ctx3, 100), a size from Ta.a with 192 by 150, and
        // gravity 17, which is Gravity.CENTER.
        imageParams.topMargin = org.jetbrains.anko.Ta.a(ctx3, 100);
        Context ctx4 = cardContentLayout.getContext();
        g.f.b.i_2.a(ctx4, "context");
        imageParams.width = org.jetbrains.anko.Ta.a(ctx4, 192);
        Context ctx5 = cardContentLayout.getContext();
        g.f.b.i_2.a(ctx5, "context");
        imageParams.height = org.jetbrains.anko.Ta.a(ctx5, 150);
        imageParams.gravity = 17;
        imageView.setLayoutParams(imageParams);
        g.f.a.b_2<Context, TextView> textViewFactory = org.jetbrains.anko.da.Y_2.i();
        View text = textViewFactory.a(anko.a(anko.a(cardContentLayout), 0));
        TextView textView = (TextView) text;
        textView.setId(R.id.inner_detail_reply_card);
        textView.setText(textView.getContext().getString(R.string.collection_next));
        org.jetbrains.anko.Ua.b(textView, InnerUtils.parseColor("#AAAAAA"));
        // setTextSize with only a float uses scaled pixels, so 14 follows the user's font size
        // setting.
        textView.setTextSize(14.0f);
        // This gravity centres the text inside the TextView's own bounds, while textParams.gravity
        // below positions the view within cardContentLayout.
        textView.setGravity(17);
        anko.a(cardContentLayout, text);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
        Context ctx6 = cardContentLayout.getContext();
        g.f.b.i_2.a(ctx6, "context");
        textParams.topMargin = org.jetbrains.anko.Ta.a(ctx6, 32);
        textParams.gravity = 17;
        Context ctx7 = cardContentLayout.getContext();
        g.f.b.i_2.a(ctx7, "context");
        org.jetbrains.anko.Ra.a(textParams, org.jetbrains.anko.Ta.a(ctx7, 50));
        textView.setLayoutParams(textParams);
        g.f.a.b_2<Context, View> viewFactory = org.jetbrains.anko.da.Y_2.j();
        View spacer = viewFactory.a(anko.a(anko.a(cardContentLayout), 0));
        anko.a(cardContentLayout, spacer);
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-2, -2);
        // With weight 1 and no weight on the image or text, the spacer takes whatever space is
        // left in cardContentLayout after both of them.
        spacerParams.weight = 1.0f;
        spacer.setLayoutParams(spacerParams);
        anko.a(cardView, cardContent);
        // Only the height is replaced, with Ta.a(ctx8, 400), so the card keeps the constructor's
        // WRAP_CONTENT width.
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(-2, -2);
        Context ctx8 = cardView.getContext();
        g.f.b.i_2.a(ctx8, "context");
        cardParams.height = org.jetbrains.anko.Ta.a(ctx8, 400);
        cardView.setLayoutParams(cardParams);
        anko.a(emptyRefreshLayout, card);
        anko.a(contentLayout, emptyRefresh);
        // This refresh layout gets the same Ra.a() width and height as the list's refresh layout,
        // but no margins.
        LinearLayout.LayoutParams emptyRefreshParams = new LinearLayout.LayoutParams(-2, -2);
        emptyRefreshParams.width = org.jetbrains.anko.Ra.a();
        emptyRefreshParams.height = org.jetbrains.anko.Ra.a();
        emptyRefreshLayout.setLayoutParams(emptyRefreshParams);
        anko.a(rootLayout, content);
        // The content has no alignment rules, so it starts at the root's top left; its top margin
        // from Ta.a(ctx9, 83) is the only thing that moves it down.
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-2, -2);
        Context ctx9 = rootLayout.getContext();
        g.f.b.i_2.a(ctx9, "context");
        contentParams.topMargin = org.jetbrains.anko.Ta.a(ctx9, 83);
        content.setLayoutParams(contentParams);

        // Header: white status bar strip followed by the shadowed title bar
        g.f.a.b_2<Context, _LinearLayout> linearLayoutFactory3 = org.jetbrains.anko.d_2.d.a();
        View header = linearLayoutFactory3.a(anko.a(anko.a(rootLayout), 0));
        _LinearLayout headerLayout = (_LinearLayout) header;
        g.f.a.b_2<Context, View> viewFactory2 = org.jetbrains.anko.da.Y_2.j();
        View statusBar = viewFactory2.a(anko.a(anko.a(headerLayout), 0));
        org.jetbrains.anko.Ua.a(statusBar, InnerUtils.parseColor("#FFFFFF"));
        anko.a(headerLayout, statusBar);
        LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(-2, -2);
        Context ctx10 = headerLayout.getContext();
        g.f.b.i_2.a(ctx10, "context");
        statusBarParams.height = org.jetbrains.anko.Ta.a(ctx10, 22);
        statusBarParams.width = org.jetbrains.anko.Ra.a();
        statusBar.setLayoutParams(statusBarParams);
        // The factory is a raw g.f.a.b_2, so its result is an Object and needs the View cast
        // before the ShadowView cast.
        g.f.a.b_2 shadowViewFactory = com.velvitra.inner.components.ShadowViewFactory.INSTANCE;
        View shadow = (View) shadowViewFactory.a(anko.a(anko.a(headerLayout), 0));
        ShadowView shadowView = (ShadowView) shadow;
        TitleBar titleBar = new TitleBar();
        Context context = anko.a(anko.a(shadowView), 0);
        // TitleBar builds its view from a separate UI object created on the shadow view's context,
        // not from ui, and the title is set only after that view exists.
        View titleView = titleBar.a(org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, context, false, 2, null));
        String string = ui.getOwner().getString(R.string.personal_collection);
        g.f.b.i_2.a(string, "owner.getString(R.string.personal_collection)");
        titleBar.setTitle(string);
        anko.a(shadowView, titleView);
        Context ctx11 = shadowView.getContext();
        g.f.b.i_2.a(ctx11, "context");
        shadowView.setShadowRadius(org.jetbrains.anko.Ta.a(ctx11, 20));
        Context ctx12 = shadowView.getContext();
        g.f.b.i_2.a(ctx12, "context");
        shadowView.setShadowMarginBottom(org.jetbrains.anko.Ta.a(ctx12, 20));
        shadowView.setShadowColor(InnerUtils.parseColor("#10000000"));
        anko.a(headerLayout, shadow);
        // The header is added after the content, and RelativeLayout draws later children on top,
        // so the header covers whatever lies inside the content's top margin area.
        anko.a(rootLayout, header);
        // The cast on return cannot fail, because root was created as a _RelativeLayout, which is
        // a RelativeLayout subclass.
        anko.a(ui, root);
        return (RelativeLayout) root;
    }
}
