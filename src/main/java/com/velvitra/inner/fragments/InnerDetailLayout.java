/*
 * Builds the inner detail screen in code from Anko view factories and returns it through the
 * Kotlin function interface. invoke casts its argument to an AnkoContext and passes it to
 * buildLayout. buildLayout builds a root RelativeLayout, nests each child inside it, gives each
 * child layout params that match its parent's type, and attaches the root to the context as its
 * last step. Children added later to the root draw over earlier ones, so the order, from back to
 * front, is: list area, bottom bar, comment banner, red packet view, last/next buttons, loading
 * cover. The three constructor values decide whether the button labels show and where the button
 * group sits.
 */
package com.velvitra.inner.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.components.CircleShadowView;
import com.velvitra.inner.components.CircleShadowViewFactory;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g.f.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

/**
 * A one-argument Kotlin lambda object whose only state is the four final fields set once in the
 * constructor; buildLayout reads them and writes none of them, and it calls the fragment for the
 * bottom bar, the red packet view and a string.
 */
final class InnerDetailLayout extends Lambda implements Function1 {
    /**
     * Supplies the bottom bar, the red packet show and the button label strings; buildLayout calls
     * into it while the tree is being built, not later.
     */
    final InnerDetailNewFragment fragment;
    /**
     * Zero selects a fixed bottom margin for the button group; any other value is subtracted from
     * a height derived from the screen height.
     */
    final float bottomOffset;
    /**
     * When true, both button labels are set to GONE and only the arrow images remain visible; the
     * labels still get their ids and text.
     */
    final boolean hideButtonText;
    /**
     * Twice this value is compared with a figure derived from the screen width to choose the left
     * or right edge for the button group; zero always gives the right edge.
     */
    final float sideOffset;

    InnerDetailLayout(InnerDetailNewFragment fragment, boolean hideButtonText, float bottomOffset, float sideOffset) {
        // Passes arity 1 to Kotlin's Lambda base, matching the single receiver argument that
        // invoke accepts.
        super(1);
        this.fragment = fragment;
        this.hideButtonText = hideButtonText;
        this.bottomOffset = bottomOffset;
        this.sideOffset = sideOffset;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object receiver) {
        // The cast throws ClassCastException if the receiver is not an AnkoContext; the Unit
        // returned after it is the Kotlin form of a void result.
        buildLayout((AnkoContext) receiver);
        return Unit.INSTANCE;
    }

    public final void buildLayout(AnkoContext<? extends Fragment> $receiver) {
        Intrinsics.b($receiver, "$receiver");
        Function1<Context, _RelativeLayout> factory = org.jetbrains.anko.xa.t.e();
        AnkoInternals internals1 = AnkoInternals.INSTANCE;
        View view;
        // The root is kept in view1 so it can be handed to the AnkoContext at the very end, after
        // every descendant has been built and added.
        View view1 = view = factory.invoke(internals1.wrapContextIfNeeded(internals1.getContext($receiver), 0));
        _RelativeLayout layout = (_RelativeLayout) view;
        Function1<Context, _RelativeLayout> factory1 = org.jetbrains.anko.xa.t.e();
        AnkoInternals internals2 = AnkoInternals.INSTANCE;
        // Every child is created with the context taken from its parent and wrapContextIfNeeded
        // with theme 0, so no extra theme is wrapped around it.
        View view2 = factory1.invoke(internals2.wrapContextIfNeeded(internals2.getContext(layout), 0));
        _RelativeLayout layout1 = (_RelativeLayout) view2;
        // Ids set throughout this method let code holding the built tree look these views up with
        // findViewById.
        layout1.setId(R.id.inner_detail_whole_layout);
        Function1<Context, _LinearLayout> factory3 = org.jetbrains.anko.d_2.d.a();
        AnkoInternals internals3 = AnkoInternals.INSTANCE;
        View view3 = factory3.invoke(internals3.wrapContextIfNeeded(internals3.getContext(layout1), 0));
        _LinearLayout layout2 = (_LinearLayout) view3;
        // This SwipeRefreshLayout wraps the list area: a focusable LinearLayout holding the
        // RecyclerView.
        Function1<Context, SwipeRefreshLayout> factory4 = org.jetbrains.anko.support.v4.f_2.f.a();
        AnkoInternals internals4 = AnkoInternals.INSTANCE;
        View view4;
        View view5 = view4 = factory4.invoke(internals4.wrapContextIfNeeded(internals4.getContext(layout2), 0));
        SwipeRefreshLayout layout3 = (SwipeRefreshLayout) view4;
        layout3.setId(R.id.inner_detail_refresh);
        Function1<Context, _LinearLayout> factory5 = org.jetbrains.anko.d_2.d.a();
        AnkoInternals internals5 = AnkoInternals.INSTANCE;
        View view6 = factory5.invoke(internals5.wrapContextIfNeeded(internals5.getContext(layout3), 0));
        _LinearLayout layout4 = (_LinearLayout) view6;
        // The wrapper can take focus even in touch mode, so a focusable view sits directly inside
        // the refresh layout and above the list.
        layout4.setFocusable(true);
        layout4.setFocusableInTouchMode(true);
        Function1<Context, _RecyclerView> factory6 = org.jetbrains.anko.recyclerview.v7.b_2.b.a();
        AnkoInternals internals6 = AnkoInternals.INSTANCE;
        View view7 = factory6.invoke(internals6.wrapContextIfNeeded(internals6.getContext(layout4), 0));
        _RecyclerView view8 = (_RecyclerView) view7;
        view8.setId(R.id.inner_detail_list);
        org.jetbrains.anko.Ua.a(view8, InnerUtils.parseColor("#FFFFFFFF"));
        // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the normal, non-reversed
        // item order.
        view8.setLayoutManager(new LinearLayoutManager(view8.getContext(), 1, false));
        // With a null item animator, RecyclerView runs no add, remove or change animations, and
        // item updates appear at once.
        view8.setItemAnimator(null);
        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip a full relayout on item changes.
        view8.setHasFixedSize(true);
        // Children are attached first and given layout params afterwards; the params class always
        // follows the parent, so LinearLayout children get LinearLayout.LayoutParams and
        // RelativeLayout children get RelativeLayout.LayoutParams.
        AnkoInternals.INSTANCE.addView(layout4, view7);
        View view9 = (RecyclerView) view7;
        // The (-2, -2) constructor means WRAP_CONTENT in both directions, but both values are
        // replaced on the next two lines.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.height = org.jetbrains.anko.Ra.a();
        params.width = org.jetbrains.anko.Ra.a();
        view9.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-2, -2);
        params1.width = org.jetbrains.anko.Ra.a();
        params1.height = org.jetbrains.anko.Ra.a();
        layout4.setLayoutParams(params1);
        AnkoInternals.INSTANCE.addView(layout3, view6);
        LinearLayout layout5 = (LinearLayout) view6;
        AnkoInternals.INSTANCE.addView(layout2, view5);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-2, -2);
        params2.width = org.jetbrains.anko.Ra.a();
        params2.height = org.jetbrains.anko.Ra.a();
        layout3.setLayoutParams(params2);
        // layout2 now holds the whole refreshable list and becomes the first child of layout1.
        AnkoInternals.INSTANCE.addView(layout1, view3);
        View view10 = (LinearLayout) view3;
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(-2, -2);
        params3.width = org.jetbrains.anko.Ra.a();
        params3.height = org.jetbrains.anko.Ra.b();
        Context context = layout1.getContext();
        Intrinsics.a(context, "context");
        org.jetbrains.anko.Ra.a(params3, org.jetbrains.anko.Ta.a(context, 2));
        view10.setLayoutParams(params3);
        // This shade is added to layout1 after the list, so when shown it draws on top of the list
        // and covers it with its background color.
        Function1<Context, _LinearLayout> factory7 = org.jetbrains.anko.d_2.d.a();
        AnkoInternals internals7 = AnkoInternals.INSTANCE;
        View view11 = factory7.invoke(internals7.wrapContextIfNeeded(internals7.getContext(layout1), 0));
        LinearLayout layout6 = (_LinearLayout) view11;
        // Visibility 8 is View.GONE, so the shade starts hidden and takes no space until something
        // makes it visible.
        layout6.setVisibility(8);
        layout6.setId(R.id.inner_detail_body_shade);
        org.jetbrains.anko.Ua.a((View) layout6, InnerUtils.parseColor("#66000000"));
        AnkoInternals.INSTANCE.addView(layout1, view11);
        View view12 = (LinearLayout) view11;
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(-2, -2);
        params4.width = org.jetbrains.anko.Ra.a();
        params4.height = org.jetbrains.anko.Ra.a();
        view12.setLayoutParams(params4);
        // layout1 is the first child of the root, so everything added to the root later draws
        // above it.
        AnkoInternals.INSTANCE.addView(layout, view2);
        View view13 = (RelativeLayout) view2;
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(-2, -2);
        params5.width = org.jetbrains.anko.Ra.a();
        params5.height = org.jetbrains.anko.Ra.a();
        Context context1 = layout.getContext();
        Intrinsics.a(context1, "context");
        // layout1 stops short of the root's bottom edge by this margin; the edit layout added next
        // is pinned to that bottom edge.
        params5.bottomMargin = org.jetbrains.anko.Ta.a(context1, 50);
        view13.setLayoutParams(params5);
        Function1<Context, _LinearLayout> factory8 = org.jetbrains.anko.d_2.d.a();
        AnkoInternals internals8 = AnkoInternals.INSTANCE;
        View view14 = factory8.invoke(internals8.wrapContextIfNeeded(internals8.getContext(layout), 0));
        LinearLayout layout7 = (_LinearLayout) view14;
        layout7.setId(R.id.inner_detail_edit_layout);
        org.jetbrains.anko.Ua.a((View) layout7, 0);
        // The bar's view is inserted before setup() runs. Android's addView throws
        // IllegalStateException if that view already has a parent, so a second build with the same
        // bar view would fail here.
        layout7.addView(fragment.getBottomBar().getView());
        fragment.getBottomBar().setup();
        AnkoInternals.INSTANCE.addView(layout, view14);
        View view15 = (LinearLayout) view14;
        RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(-2, -2);
        params6.width = org.jetbrains.anko.Ra.a();
        params6.height = org.jetbrains.anko.Ra.b();
        // Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM, which pins the bottom bar container to
        // the root's lower edge.
        params6.addRule(12);
        view15.setLayoutParams(params6);
        // Starts the comment banner: a rounded CardView, hidden at first, containing a row of
        // three texts.
        Function1<Context, _CardView> factory9 = org.jetbrains.anko.cardview.v7.b_2.b.a();
        AnkoInternals internals9 = AnkoInternals.INSTANCE;
        View view16 = factory9.invoke(internals9.wrapContextIfNeeded(internals9.getContext(layout), 0));
        _CardView view17 = (_CardView) view16;
        // The banner starts as GONE; with elevation 0 the card casts no shadow, so only its color
        // and rounded corners show.
        view17.setVisibility(8);
        view17.setId(R.id.inner_detail_view_comment);
        view17.setCardBackgroundColor(InnerUtils.parseColor("#66C2B9"));
        Context context2 = view17.getContext();
        Intrinsics.a(context2, "context");
        view17.setRadius(org.jetbrains.anko.Ta.a(context2, 19));
        view17.setCardElevation(0.0F);
        Function1<Context, _RelativeLayout> factory10 = org.jetbrains.anko.xa.t.e();
        AnkoInternals internals10 = AnkoInternals.INSTANCE;
        View view18 = factory10.invoke(internals10.wrapContextIfNeeded(internals10.getContext(view17), 0));
        _RelativeLayout layout8 = (_RelativeLayout) view18;
        Function1<Context, _LinearLayout> factory11 = org.jetbrains.anko.xa.t.d();
        AnkoInternals internals11 = AnkoInternals.INSTANCE;
        View view19 = factory11.invoke(internals11.wrapContextIfNeeded(internals11.getContext(layout8), 0));
        _LinearLayout layout9 = (_LinearLayout) view19;
        Function1<Context, TextView> factory12 = org.jetbrains.anko.da.Y_2.i();
        AnkoInternals internals12 = AnkoInternals.INSTANCE;
        View view20;
        View view21 = view20 = factory12.invoke(internals12.wrapContextIfNeeded(internals12.getContext(layout9), 0));
        TextView view22 = (TextView) view20;
        // The tip strings are read from the owner of the AnkoContext, whereas the button labels
        // further down are read from the stored fragment.
        view22.setText($receiver.getOwner().getString(R.string.join_space_view_comment_tips_left));
        view22.setTextSize(15.0F);
        org.jetbrains.anko.Ua.b(view22, InnerUtils.parseColor("#FFFFFF"));
        AnkoInternals.INSTANCE.addView(layout9, view21);
        Function1<Context, TextView> factory13 = org.jetbrains.anko.da.Y_2.i();
        AnkoInternals internals13 = AnkoInternals.INSTANCE;
        View view23;
        View view24 = view23 = factory13.invoke(internals13.wrapContextIfNeeded(internals13.getContext(layout9), 0));
        TextView view25 = (TextView) view23;
        // The middle text has no text of its own here; its id lets other code fill it in later.
        view25.setId(R.id.inner_detail_view_comment_space_name);
        view25.setTextSize(15.0F);
        org.jetbrains.anko.Ua.b(view25, InnerUtils.parseColor("#FFFFFF"));
        org.jetbrains.anko.Ua.a(view25, true);
        // Long text is cut at its end with an ellipsis, so the two tips beside it stay readable.
        view25.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.INSTANCE.addView(layout9, view24);
        LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(-2, -2);
        // A weight of 1 makes the middle text take whatever length of the row the two tips leave
        // over.
        params7.weight = 1.0F;
        view25.setLayoutParams(params7);
        Function1<Context, TextView> factory14 = org.jetbrains.anko.da.Y_2.i();
        AnkoInternals internals14 = AnkoInternals.INSTANCE;
        View view26;
        View view27 = view26 = factory14.invoke(internals14.wrapContextIfNeeded(internals14.getContext(layout9), 0));
        TextView view28 = (TextView) view26;
        view28.setText($receiver.getOwner().getString(R.string.join_space_view_comment_tips_right));
        view28.setTextSize(15.0F);
        org.jetbrains.anko.Ua.b(view28, InnerUtils.parseColor("#FFFFFF"));
        AnkoInternals.INSTANCE.addView(layout9, view27);
        view28.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        AnkoInternals.INSTANCE.addView(layout8, view19);
        View view29 = (LinearLayout) view19;
        RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centres the three-text row inside the
        // card.
        params8.addRule(13);
        Context context3 = layout8.getContext();
        Intrinsics.a(context3, "context");
        org.jetbrains.anko.Ra.a(params8, org.jetbrains.anko.Ta.a(context3, 26));
        view29.setLayoutParams(params8);
        AnkoInternals.INSTANCE.addView(view17, view18);
        View view30 = (RelativeLayout) view18;
        FrameLayout.LayoutParams params9 = new FrameLayout.LayoutParams(-2, -2);
        params9.height = org.jetbrains.anko.Ra.a();
        params9.width = org.jetbrains.anko.Ra.b();
        view30.setLayoutParams(params9);
        // The banner is added to the root after the bottom bar, so where the two overlap the
        // banner draws on top.
        AnkoInternals.INSTANCE.addView(layout, view16);
        View view31 = (CardView) view16;
        RelativeLayout.LayoutParams params10 = new RelativeLayout.LayoutParams(-2, -2);
        Context context4 = layout.getContext();
        Intrinsics.a(context4, "context");
        params10.height = org.jetbrains.anko.Ta.a(context4, 38);
        params10.width = org.jetbrains.anko.Ra.b();
        Context context5 = layout.getContext();
        Intrinsics.a(context5, "context");
        params10.bottomMargin = org.jetbrains.anko.Ta.a(context5, 8);
        Context context6 = layout.getContext();
        Intrinsics.a(context6, "context");
        org.jetbrains.anko.Ra.a(params10, org.jetbrains.anko.Ta.a(context6, 12));
        // Rules 14 and 12 are CENTER_HORIZONTAL and ALIGN_PARENT_BOTTOM, so the banner sits
        // centred at the bottom and is lifted by the bottom margin set above.
        params10.addRule(14);
        params10.addRule(12);
        view31.setLayoutParams(params10);
        Function1<Context, _RelativeLayout> factory15 = org.jetbrains.anko.xa.t.e();
        AnkoInternals internals15 = AnkoInternals.INSTANCE;
        View view32 = factory15.invoke(internals15.wrapContextIfNeeded(internals15.getContext(layout), 0));
        RelativeLayout layout10 = (_RelativeLayout) view32;
        org.jetbrains.anko.Ua.a(layout10, 0);
        // The red packet's main view is added before its data subscription starts, so the view is
        // already in the tree when subscribeData runs.
        layout10.addView(fragment.getRedPacketShow().createMainView());
        fragment.getRedPacketShow().subscribeData();
        AnkoInternals.INSTANCE.addView(layout, view32);
        View view33 = (RelativeLayout) view32;
        RelativeLayout.LayoutParams params11 = new RelativeLayout.LayoutParams(-2, -2);
        params11.width = org.jetbrains.anko.Ra.a();
        params11.height = org.jetbrains.anko.Ra.a();
        view33.setLayoutParams(params11);
        // main_layout is a transparent full layer above the red packet view; it exists only to
        // hold and place the group of two buttons.
        Function1<Context, _RelativeLayout> factory16 = org.jetbrains.anko.xa.t.e();
        AnkoInternals internals16 = AnkoInternals.INSTANCE;
        View view34;
        View view35 = view34 = factory16.invoke(internals16.wrapContextIfNeeded(internals16.getContext(layout), 0));
        _RelativeLayout layout11 = (_RelativeLayout) view34;
        layout11.setId(R.id.inner_detail_main_layout);
        Function1<Context, _LinearLayout> factory17 = org.jetbrains.anko.d_2.d.a();
        AnkoInternals internals17 = AnkoInternals.INSTANCE;
        View view36;
        View view37 = view36 = factory17.invoke(internals17.wrapContextIfNeeded(internals17.getContext(layout11), 0));
        LinearLayout layout12 = (_LinearLayout) view36;
        layout12.setId(R.id.inner_detail_choose_button_layout);
        // The "last" button is built first and the "next" button second, so the "last" button
        // comes first in the button LinearLayout. Each button is a CircleShadowView holding a
        // white card with an arrow and a label. Both start as GONE.
        Function1 shadowFactory1 = CircleShadowViewFactory.INSTANCE;
        AnkoInternals internals18 = AnkoInternals.INSTANCE;
        View view38;
        View view39 = view38 = (View) shadowFactory1.invoke(internals18.wrapContextIfNeeded(internals18.getContext(layout12), 0));
        CircleShadowView view40 = (CircleShadowView) view38;
        view40.setId(R.id.inner_detail_last_button_layout);
        // Visibility 8 is View.GONE; the button stays hidden until other code makes it visible,
        // for example by its id.
        view40.setVisibility(8);
        Function1<Context, _CardView> factory18 = org.jetbrains.anko.cardview.v7.b_2.b.a();
        AnkoInternals internals19 = AnkoInternals.INSTANCE;
        View view41 = factory18.invoke(internals19.wrapContextIfNeeded(internals19.getContext(view40), 0));
        _CardView view42 = (_CardView) view41;
        Context context7 = view42.getContext();
        Intrinsics.a(context7, "context");
        view42.setRadius(org.jetbrains.anko.Ta.a(context7, 20));
        view42.setCardElevation(0.0F);
        view42.setCardBackgroundColor(InnerUtils.parseColor("#FFFFFF"));
        Function1<Context, _LinearLayout> factory19 = org.jetbrains.anko.xa.t.d();
        AnkoInternals internals20 = AnkoInternals.INSTANCE;
        View view43 = factory19.invoke(internals20.wrapContextIfNeeded(internals20.getContext(view42), 0));
        _LinearLayout layout13 = (_LinearLayout) view43;
        Function1<Context, _RelativeLayout> factory20 = org.jetbrains.anko.xa.t.e();
        AnkoInternals internals21 = AnkoInternals.INSTANCE;
        View view44 = factory20.invoke(internals21.wrapContextIfNeeded(internals21.getContext(layout13), 0));
        _RelativeLayout layout14 = (_RelativeLayout) view44;
        Function1<Context, ImageView> factory21 = org.jetbrains.anko.da.Y_2.f();
        AnkoInternals internals22 = AnkoInternals.INSTANCE;
        View view45;
        View view46 = view45 = factory21.invoke(internals22.wrapContextIfNeeded(internals22.getContext(layout14), 0));
        ImageView view47 = (ImageView) view45;
        org.jetbrains.anko.Ua.a(view47, R.drawable.ic_up_arrow);
        AnkoInternals.INSTANCE.addView(layout14, view46);
        RelativeLayout.LayoutParams params12 = new RelativeLayout.LayoutParams(-2, -2);
        params12.addRule(13);
        view47.setLayoutParams(params12);
        AnkoInternals.INSTANCE.addView(layout13, view44);
        View view48 = (RelativeLayout) view44;
        LinearLayout.LayoutParams params13 = new LinearLayout.LayoutParams(-2, -2);
        Context context8 = layout13.getContext();
        Intrinsics.a(context8, "context");
        // The arrow holder has equal width and height and centres the arrow inside it with rule
        // 13.
        params13.width = org.jetbrains.anko.Ta.a(context8, 40);
        Context context9 = layout13.getContext();
        Intrinsics.a(context9, "context");
        params13.height = org.jetbrains.anko.Ta.a(context9, 40);
        view48.setLayoutParams(params13);
        Function1<Context, TextView> factory22 = org.jetbrains.anko.da.Y_2.i();
        AnkoInternals internals23 = AnkoInternals.INSTANCE;
        View view49;
        View view50 = view49 = factory22.invoke(internals23.wrapContextIfNeeded(internals23.getContext(layout13), 0));
        TextView view51 = (TextView) view49;
        // Only the label is hidden; the arrow holder is still added, so with hideButtonText the
        // button shows just the arrow.
        if (hideButtonText) {
            view51.setVisibility(8);
        }
        view51.setId(R.id.inner_detail_last_button_text);
        view51.setText(fragment.getString(R.string.collection_last));
        org.jetbrains.anko.Ua.b(view51, InnerUtils.parseColor("#333333"));
        view51.setTextSize(14.0F);
        org.jetbrains.anko.Ua.a(view51, true);
        view51.setTypeface(AppTypefaces.INSTANCE.getDefaultTypeface());
        // Gravity 17 is Gravity.CENTER; the params below apply the same value again as the label's
        // layout gravity within its row.
        view51.setGravity(17);
        AnkoInternals.INSTANCE.addView(layout13, view50);
        LinearLayout.LayoutParams params14 = new LinearLayout.LayoutParams(-2, -2);
        params14.gravity = 17;
        Context context10 = layout13.getContext();
        Intrinsics.a(context10, "context");
        params14.rightMargin = org.jetbrains.anko.Ta.a(context10, 15);
        params14.height = org.jetbrains.anko.Ra.a();
        view51.setLayoutParams(params14);
        // CardView is a FrameLayout, so the content row gets FrameLayout.LayoutParams here, as
        // does the card inside the shadow view.
        AnkoInternals.INSTANCE.addView(view42, view43);
        View view52 = (LinearLayout) view43;
        FrameLayout.LayoutParams params15 = new FrameLayout.LayoutParams(-2, -2);
        params15.width = org.jetbrains.anko.Ra.b();
        params15.height = org.jetbrains.anko.Ra.a();
        view52.setLayoutParams(params15);
        FrameLayout.LayoutParams params16 = new FrameLayout.LayoutParams(-2, -2);
        params16.width = org.jetbrains.anko.Ra.b();
        Context context11 = view42.getContext();
        Intrinsics.a(context11, "context");
        params16.height = org.jetbrains.anko.Ta.a(context11, 40);
        view42.setLayoutParams(params16);
        AnkoInternals.INSTANCE.addView(view40, view41);
        CardView view53 = (CardView) view41;
        Context context12 = view40.getContext();
        Intrinsics.a(context12, "context");
        // The shadow view gets four equal insets and four equal corner radii; the radius value
        // matches the card's own corner radius set earlier.
        view40.setShadowRadius(org.jetbrains.anko.Ta.a(context12, 20));
        Context context13 = view40.getContext();
        Intrinsics.a(context13, "context");
        int padding1 = org.jetbrains.anko.Ta.a(context13, 4);
        Context context14 = view40.getContext();
        Intrinsics.a(context14, "context");
        int padding2 = org.jetbrains.anko.Ta.a(context14, 4);
        Context context15 = view40.getContext();
        Intrinsics.a(context15, "context");
        int padding3 = org.jetbrains.anko.Ta.a(context15, 4);
        Context context16 = view40.getContext();
        Intrinsics.a(context16, "context");
        view40.setShadowInsets(padding1, padding2, padding3, org.jetbrains.anko.Ta.a(context16, 4));
        Context context17 = view40.getContext();
        Intrinsics.a(context17, "context");
        float radius1 = org.jetbrains.anko.Ta.a(context17, 20);
        Context context18 = view40.getContext();
        Intrinsics.a(context18, "context");
        float radius2 = org.jetbrains.anko.Ta.a(context18, 20);
        Context context19 = view40.getContext();
        Intrinsics.a(context19, "context");
        float radius3 = org.jetbrains.anko.Ta.a(context19, 20);
        Context context20 = view40.getContext();
        Intrinsics.a(context20, "context");
        view40.setRadius(radius1, radius2, radius3, org.jetbrains.anko.Ta.a(context20, 20));
        // This color is used for the shadow drawn around the card.
        view40.setShadowColor(InnerUtils.parseColor("#1F000000"));
        AnkoInternals.INSTANCE.addView(layout12, view39);
        view40.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        Function1 shadowFactory2 = CircleShadowViewFactory.INSTANCE;
        AnkoInternals internals27 = AnkoInternals.INSTANCE;
        View view54;
        // The "next" button mirrors the "last" button step by step; only its id, its down-arrow
        // drawable and its label string differ.
        View view55 = view54 = (View) shadowFactory2.invoke(internals27.wrapContextIfNeeded(internals27.getContext(layout12), 0));
        CircleShadowView view56 = (CircleShadowView) view54;
        view56.setId(R.id.inner_detail_next_button_layout);
        view56.setVisibility(8);
        Function1<Context, _CardView> factory23 = org.jetbrains.anko.cardview.v7.b_2.b.a();
        AnkoInternals internals28 = AnkoInternals.INSTANCE;
        View view57 = factory23.invoke(internals28.wrapContextIfNeeded(internals28.getContext(view56), 0));
        _CardView view58 = (_CardView) view57;
        Context context21 = view58.getContext();
        Intrinsics.a(context21, "context");
        view58.setRadius(org.jetbrains.anko.Ta.a(context21, 20));
        view58.setCardElevation(0.0F);
        view58.setCardBackgroundColor(InnerUtils.parseColor("#FFFFFF"));
        Function1<Context, _LinearLayout> factory24 = org.jetbrains.anko.xa.t.d();
        AnkoInternals internals29 = AnkoInternals.INSTANCE;
        View view59 = factory24.invoke(internals29.wrapContextIfNeeded(internals29.getContext(view58), 0));
        _LinearLayout layout15 = (_LinearLayout) view59;
        Function1<Context, _RelativeLayout> factory25 = org.jetbrains.anko.xa.t.e();
        AnkoInternals internals30 = AnkoInternals.INSTANCE;
        View view60 = factory25.invoke(internals30.wrapContextIfNeeded(internals30.getContext(layout15), 0));
        _RelativeLayout layout16 = (_RelativeLayout) view60;
        Function1<Context, ImageView> factory26 = org.jetbrains.anko.da.Y_2.f();
        AnkoInternals internals31 = AnkoInternals.INSTANCE;
        View view61;
        View view62 = view61 = factory26.invoke(internals31.wrapContextIfNeeded(internals31.getContext(layout16), 0));
        ImageView view63 = (ImageView) view61;
        org.jetbrains.anko.Ua.a(view63, R.drawable.ic_down_arrow);
        AnkoInternals.INSTANCE.addView(layout16, view62);
        RelativeLayout.LayoutParams params17 = new RelativeLayout.LayoutParams(-2, -2);
        params17.addRule(13);
        view63.setLayoutParams(params17);
        AnkoInternals.INSTANCE.addView(layout15, view60);
        View view64 = (RelativeLayout) view60;
        LinearLayout.LayoutParams params18 = new LinearLayout.LayoutParams(-2, -2);
        Context context22 = layout15.getContext();
        Intrinsics.a(context22, "context");
        params18.width = org.jetbrains.anko.Ta.a(context22, 40);
        Context context23 = layout15.getContext();
        Intrinsics.a(context23, "context");
        params18.height = org.jetbrains.anko.Ta.a(context23, 40);
        view64.setLayoutParams(params18);
        Function1<Context, TextView> factory27 = org.jetbrains.anko.da.Y_2.i();
        AnkoInternals internals32 = AnkoInternals.INSTANCE;
        View view65;
        View view66 = view65 = factory27.invoke(internals32.wrapContextIfNeeded(internals32.getContext(layout15), 0));
        TextView view67 = (TextView) view65;
        view67.setId(R.id.inner_detail_next_button_text);
        // Here the id is set before the hideButtonText check, the opposite order to the "last"
        // label; the result is the same, since neither call depends on the other.
        if (hideButtonText) {
            view67.setVisibility(8);
        }
        view67.setText(fragment.getString(R.string.collection_next));
        org.jetbrains.anko.Ua.b(view67, InnerUtils.parseColor("#333333"));
        view67.setTextSize(14.0F);
        org.jetbrains.anko.Ua.a(view67, true);
        view67.setTypeface(AppTypefaces.INSTANCE.getDefaultTypeface());
        view67.setGravity(17);
        AnkoInternals.INSTANCE.addView(layout15, view66);
        LinearLayout.LayoutParams params19 = new LinearLayout.LayoutParams(-2, -2);
        params19.gravity = 17;
        Context context24 = layout15.getContext();
        Intrinsics.a(context24, "context");
        params19.rightMargin = org.jetbrains.anko.Ta.a(context24, 15);
        params19.height = org.jetbrains.anko.Ra.a();
        view67.setLayoutParams(params19);
        AnkoInternals.INSTANCE.addView(view58, view59);
        View view68 = (LinearLayout) view59;
        FrameLayout.LayoutParams params20 = new FrameLayout.LayoutParams(-2, -2);
        params20.width = org.jetbrains.anko.Ra.b();
        params20.height = org.jetbrains.anko.Ra.a();
        view68.setLayoutParams(params20);
        FrameLayout.LayoutParams params21 = new FrameLayout.LayoutParams(-2, -2);
        params21.width = org.jetbrains.anko.Ra.b();
        Context context25 = view58.getContext();
        Intrinsics.a(context25, "context");
        params21.height = org.jetbrains.anko.Ta.a(context25, 40);
        view58.setLayoutParams(params21);
        AnkoInternals.INSTANCE.addView(view56, view57);
        CardView view69 = (CardView) view57;
        Context context26 = view56.getContext();
        Intrinsics.a(context26, "context");
        view56.setShadowRadius(org.jetbrains.anko.Ta.a(context26, 20));
        Context context27 = view56.getContext();
        Intrinsics.a(context27, "context");
        int padding4 = org.jetbrains.anko.Ta.a(context27, 4);
        Context context28 = view56.getContext();
        Intrinsics.a(context28, "context");
        int padding5 = org.jetbrains.anko.Ta.a(context28, 4);
        Context context29 = view56.getContext();
        Intrinsics.a(context29, "context");
        int padding6 = org.jetbrains.anko.Ta.a(context29, 4);
        Context context30 = view56.getContext();
        Intrinsics.a(context30, "context");
        view56.setShadowInsets(padding4, padding5, padding6, org.jetbrains.anko.Ta.a(context30, 4));
        Context context31 = view56.getContext();
        Intrinsics.a(context31, "context");
        float radius4 = org.jetbrains.anko.Ta.a(context31, 20);
        Context context32 = view56.getContext();
        Intrinsics.a(context32, "context");
        float radius5 = org.jetbrains.anko.Ta.a(context32, 20);
        Context context33 = view56.getContext();
        Intrinsics.a(context33, "context");
        float radius6 = org.jetbrains.anko.Ta.a(context33, 20);
        Context context34 = view56.getContext();
        Intrinsics.a(context34, "context");
        view56.setRadius(radius4, radius5, radius6, org.jetbrains.anko.Ta.a(context34, 20));
        // Both buttons use the same shadow color, radius and insets, so they look alike apart from
        // their arrow and label.
        view56.setShadowColor(InnerUtils.parseColor("#1F000000"));
        AnkoInternals.INSTANCE.addView(layout12, view55);
        view56.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        AnkoInternals.INSTANCE.addView(layout11, view37);
        View view70 = (LinearLayout) view37;
        RelativeLayout.LayoutParams params22 = new RelativeLayout.LayoutParams(-2, -2);
        Context context35 = layout11.getContext();
        Intrinsics.a(context35, "context");
        org.jetbrains.anko.Ra.a(params22, org.jetbrains.anko.Ta.a(context35, 16));
        // The button group's bottom margin has two sources. With bottomOffset equal to 0.0F it
        // comes from a single Ta.a call. Otherwise it comes from the screen height reduced by
        // pxToDp of 180, passed through Ta.a, minus bottomOffset. The float-to-int cast truncates:
        // a difference of 699.7 becomes 699. A negative difference gives a negative margin.
        int buttonBottomMargin;
        // This is an exact float comparison: 0.0F and -0.0F take the fixed branch, while any tiny
        // nonzero offset takes the screen-height branch.
        if (bottomOffset == 0.0F) {
            Context context36 = layout11.getContext();
            Intrinsics.a(context36, "context");
            buttonBottomMargin = org.jetbrains.anko.Ta.a(context36, 70);
        } else {
            Context context36 = layout11.getContext();
            Intrinsics.a(context36, "context");
            float screenHeight = InnerUtils.screenHeight(context36);
            Context context37 = layout11.getContext();
            Intrinsics.a(context37, "context");
            float availableHeight = screenHeight - InnerUtils.pxToDp(context37, 180);
            Context context38 = layout11.getContext();
            Intrinsics.a(context38, "context");
            buttonBottomMargin = (int) (org.jetbrains.anko.Ta.a(context38, availableHeight) - bottomOffset);
        }
        params22.bottomMargin = buttonBottomMargin;
        // Rule 12 measures the computed bottom margin from the parent's bottom edge.
        params22.addRule(12);
        float doubleSide = 2 * sideOffset;
        Context context36 = layout11.getContext();
        // A null context here throws before any screen width is read; `throw null` in Java raises
        // NullPointerException.
        if (context36 == null) {
            Intrinsics.a();
            throw null;
        }
        float screenWidth = InnerUtils.screenWidth(context36);
        Context context37 = layout11.getContext();
        Intrinsics.a(context37, "context");
        // align left when the offset lies in the left half of the screen, otherwise right
        params22.addRule(!(doubleSide > org.jetbrains.anko.Ta.a(context37, screenWidth)) && sideOffset != 0.0F ? 9 : 11);
        view70.setLayoutParams(params22);
        AnkoInternals.INSTANCE.addView(layout, view35);
        View view71 = (RelativeLayout) view35;
        RelativeLayout.LayoutParams params23 = new RelativeLayout.LayoutParams(-2, -2);
        params23.width = org.jetbrains.anko.Ra.a();
        params23.height = org.jetbrains.anko.Ra.a();
        view71.setLayoutParams(params23);
        // The loading cover is the last child of the root, so it draws over every layer built
        // before it until something hides it.
        Function1<Context, _RelativeLayout> factory28 = org.jetbrains.anko.xa.t.e();
        AnkoInternals internals37 = AnkoInternals.INSTANCE;
        View view72 = factory28.invoke(internals37.wrapContextIfNeeded(internals37.getContext(layout), 0));
        RelativeLayout layout17 = (_RelativeLayout) view72;
        layout17.setId(R.id.inner_detail_loading_layout);
        org.jetbrains.anko.Ua.a(layout17, InnerUtils.parseColor("#FFFFFF"));
        // A click handler is registered on the whole cover through InnerUtils.onNoDoubleClick,
        // with a new LoadingLayoutClick created with a null argument.
        InnerUtils.onNoDoubleClick(layout17, null, new LoadingLayoutClick(null));
        Function1<Context, SwipeRefreshLayout> factory29 = org.jetbrains.anko.support.v4.f_2.f.a();
        AnkoInternals internals38 = AnkoInternals.INSTANCE;
        View view73;
        View view74 = view73 = factory29.invoke(internals38.wrapContextIfNeeded(internals38.getContext(layout17), 0));
        SwipeRefreshLayout layout18 = (SwipeRefreshLayout) view73;
        layout18.setId(R.id.inner_detail_loading_tag);
        // Visibility 4 is View.INVISIBLE, so the refresh layout still takes its full space while
        // hidden. Its refreshing state is switched on now, so it is already refreshing whenever it
        // is made visible.
        layout18.setVisibility(4);
        layout18.setRefreshing(true);
        Function1<Context, View> factory30 = org.jetbrains.anko.da.Y_2.j();
        AnkoInternals internals39 = AnkoInternals.INSTANCE;
        View view75 = factory30.invoke(internals39.wrapContextIfNeeded(internals39.getContext(layout18), 0));
        // The refresh layout gets a single plain child view from the factory before the refresh
        // layout itself is added to the cover.
        AnkoInternals.INSTANCE.addView(layout18, view75);
        AnkoInternals.INSTANCE.addView(layout17, view74);
        RelativeLayout.LayoutParams params24 = new RelativeLayout.LayoutParams(-2, -2);
        params24.width = org.jetbrains.anko.Ra.a();
        params24.height = org.jetbrains.anko.Ra.a();
        layout18.setLayoutParams(params24);
        AnkoInternals.INSTANCE.addView(layout, view72);
        View view76 = (RelativeLayout) view72;
        RelativeLayout.LayoutParams params25 = new RelativeLayout.LayoutParams(-2, -2);
        params25.width = org.jetbrains.anko.Ra.a();
        params25.height = org.jetbrains.anko.Ra.a();
        view76.setLayoutParams(params25);
        // Attaching the root to the AnkoContext is the final step, after every nested view has
        // been added and given its params.
        AnkoInternals.INSTANCE.addView($receiver, view1);
        RelativeLayout layout19 = (RelativeLayout) view1;
    }
}
