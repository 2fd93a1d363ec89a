/*
 * Builds the message screen's view tree for a fragment from factory-made views and attaches it to
 * the receiver. A root linear layout gets three children in order: a loading row holding a pulse
 * indicator, a container holding the message RecyclerView, and an empty-state section with an
 * image, a tip text and a weighted spacer. Each view is created from its parent's context,
 * configured and added to its parent, and then given its LayoutParams. The ids set on the sections
 * are how they can be looked up once the tree is attached.
 */
package com.velvitra.inner.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.inner.components.LoadingIndicatorFactory;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;
import com.wang.avi.AVLoadingIndicatorView;

import g.f.a.b_2;
import g.f.b.i_2;
import g.f.b.j_2;
import g.t;

import org.jetbrains.anko.Ia;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.a.a_2;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

// Builds the message list screen: a loading row, the refreshable list and a hidden empty state.
final class MessageLayoutBuilder extends j_2 implements b_2 {
    /**
     * Single shared instance; the class has no per-call fields, so one object serves every build.
     */
    public static final MessageLayoutBuilder INSTANCE = new MessageLayoutBuilder();

    MessageLayoutBuilder() {
        // The 1 passed up matches the single parameter that invoke takes.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast before anything is built, so an object of another type fails with
        // ClassCastException and no views are made.
        createLayout((Ia) o);
        return t.a;
    }

    /**
     * Builds every view and only attaches the root at the very end. The tip text is read from the
     * receiver's owner fragment, so that fragment must be able to resolve string resources when
     * this runs.
     */
    public final void createLayout(Ia<? extends Fragment> receiver) {
        i_2.b(receiver, "$receiver");
        b_2<Context, _LinearLayout> rootLayoutFactory = org.jetbrains.anko.d_2.d.a();
        View rootView = rootLayoutFactory.a(a_2.a.a(a_2.a.a(receiver), 0));
        _LinearLayout rootLayout = (_LinearLayout) rootView;
        b_2<Context, _LinearLayout> loadLayoutFactory = org.jetbrains.anko.d_2.d.a();
        View loadView = loadLayoutFactory.a(a_2.a.a(a_2.a.a(rootLayout), 0));
        _LinearLayout loadLayout = (_LinearLayout) loadView;
        // Id for the loading row, so it can be found and hidden or shown once the list has data.
        loadLayout.setId(R.id.message_load_layout);
        b_2 indicatorFactory = LoadingIndicatorFactory.INSTANCE;
        View indicatorView = (View) indicatorFactory.a(a_2.a.a(a_2.a.a(loadLayout), 0));
        AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) indicatorView;
        loadingIndicator.setIndicatorColor(InnerUtils.colorFromHex("#333333"));
        // Selects the pulse animation by its indicator name in the AVLoadingIndicatorView library,
        // drawn in the dark grey set on the previous line.
        loadingIndicator.setIndicator("BallPulseIndicator");
        a_2.a.a(loadLayout, indicatorView);
        // -2 is WRAP_CONTENT for both sides; width, height and top margin are then overwritten
        // from the values 45, 45 and 20.
        LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(-2, -2);
        Context context = loadLayout.getContext();
        i_2.a(context, "context");
        indicatorParams.width = Ta.a(context, 45);
        context = loadLayout.getContext();
        i_2.a(context, "context");
        indicatorParams.height = Ta.a(context, 45);
        // 17 is Gravity.CENTER, so the indicator sits centred in its row.
        indicatorParams.gravity = 17;
        context = loadLayout.getContext();
        i_2.a(context, "context");
        indicatorParams.topMargin = Ta.a(context, 20);
        loadingIndicator.setLayoutParams(indicatorParams);
        a_2.a.a(rootLayout, loadView);
        LinearLayout.LayoutParams loadParams = new LinearLayout.LayoutParams(-2, -2);
        // Only the width is replaced here; the loading row's height stays WRAP_CONTENT, so it is
        // as tall as the indicator plus its margin.
        loadParams.width = Ra.a();
        loadView.setLayoutParams(loadParams);
        b_2<Context, _LinearLayout> refreshLayoutFactory = org.jetbrains.anko.d_2.d.a();
        View refreshView = refreshLayoutFactory.a(a_2.a.a(a_2.a.a(rootLayout), 0));
        LinearLayout refreshLayout = (_LinearLayout) refreshView;
        refreshLayout.setId(R.id.message_refresh);
        b_2<Context, _RecyclerView> recyclerViewFactory = org.jetbrains.anko.recyclerview.v7.b_2.b.a();
        View recyclerView = recyclerViewFactory.a(a_2.a.a(a_2.a.a(refreshLayout), 0));
        _RecyclerView messageList = (_RecyclerView) recyclerView;
        messageList.setId(R.id.message_list);
        // Orientation 1 is VERTICAL and reverse layout is false, so items stack from the top,
        // first item first.
        messageList.setLayoutManager(new LinearLayoutManager(messageList.getContext(), 1, false));
        // A null animator makes item changes redraw at once, with no add, remove or move
        // animations.
        messageList.setItemAnimator((RecyclerView.ItemAnimator) null);
        a_2.a.a(refreshLayout, recyclerView);
        a_2.a.a(rootLayout, refreshView);
        LinearLayout.LayoutParams refreshParams = new LinearLayout.LayoutParams(-2, -2);
        // Unlike the loading row, both width and height are replaced for the list container.
        refreshParams.width = Ra.a();
        refreshParams.height = Ra.a();
        refreshView.setLayoutParams(refreshParams);
        b_2<Context, _LinearLayout> emptyLayoutFactory = org.jetbrains.anko.d_2.d.a();
        View emptyView = emptyLayoutFactory.a(a_2.a.a(a_2.a.a(rootLayout), 0));
        _LinearLayout emptyLayout = (_LinearLayout) emptyView;
        emptyLayout.setId(R.id.empty_message_layout);
        // 8 is View.GONE: the empty section takes no space and is invisible until its visibility
        // is changed.
        emptyLayout.setVisibility(8);
        b_2<Context, ImageView> imageViewFactory = org.jetbrains.anko.da.Y_2.f();
        View imageView = imageViewFactory.a(a_2.a.a(a_2.a.a(emptyLayout), 0));
        ImageView emptyImage = (ImageView) imageView;
        Ua.a(emptyImage, R.drawable.empty_tweet);
        a_2.a.a(emptyLayout, imageView);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
        context = emptyLayout.getContext();
        i_2.a(context, "context");
        // The image gets a 150 top margin and a 192 by 150 box, centred by gravity 17.
        imageParams.topMargin = Ta.a(context, 150);
        context = emptyLayout.getContext();
        i_2.a(context, "context");
        imageParams.width = Ta.a(context, 192);
        context = emptyLayout.getContext();
        i_2.a(context, "context");
        imageParams.height = Ta.a(context, 150);
        imageParams.gravity = 17;
        emptyImage.setLayoutParams(imageParams);
        b_2<Context, TextView> textViewFactory = org.jetbrains.anko.da.Y_2.i();
        View textView = textViewFactory.a(a_2.a.a(a_2.a.a(emptyLayout), 0));
        TextView emptyTips = (TextView) textView;
        // Fragment.getString needs the owner fragment to be attached, otherwise it throws
        // IllegalStateException.
        emptyTips.setText(receiver.getOwner().getString(R.string.messages_empty_message_tips));
        Ua.b(emptyTips, InnerUtils.colorFromHex("#AAAAAA"));
        // setTextSize(float) uses sp units, so the tip scales with the user's font size setting.
        emptyTips.setTextSize(14.0f);
        a_2.a.a(emptyLayout, textView);
        LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(-2, -2);
        tipsParams.gravity = 17;
        emptyTips.setLayoutParams(tipsParams);
        b_2<Context, View> viewFactory = org.jetbrains.anko.da.Y_2.j();
        View spacer = viewFactory.a(a_2.a.a(a_2.a.a(emptyLayout), 0));
        a_2.a.a(emptyLayout, spacer);
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-2, -2);
        // Weight 1 gives the spacer whatever room the section has left after the image and text
        // along its orientation.
        spacerParams.weight = 1.0f;
        spacer.setLayoutParams(spacerParams);
        a_2.a.a(rootLayout, emptyView);
        LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(-2, -2);
        emptyParams.width = Ra.a();
        emptyView.setLayoutParams(emptyParams);
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-2, -2);
        rootParams.width = Ra.a();
        rootLayout.setLayoutParams(rootParams);
        // The root gets a white background set from the hex string.
        Ua.a((View) rootLayout, InnerUtils.colorFromHex("#FFFFFF"));
        // Attaching last means the receiver only ever receives the fully configured tree.
        a_2.a.a(receiver, rootView);
    }
}
