/*
 * Builds the simple article screen in code and returns its root RelativeLayout. The root gets
 * three children in order: a pull-to-refresh scroll area, a 55-unit header bar, and a white
 * loading layer. Later children in a RelativeLayout draw on top, so while the loading layer is
 * visible it covers the content under the header. Other code can reach the parts only through the
 * ids set here, so those ids and the view types behind them need to stay in step with it.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.support.v4._NestedScrollView;

public final class ArticleSimpleUi implements org.jetbrains.anko.Ha<AppCompatActivity> {
    /**
     * Each view's factory is called with a context taken from its parent. Views are configured
     * before the parent's LayoutParams are set. The nesting runs inside out: the content layout is
     * handed to the scroll view before the scroll view is handed to the refresh layout, and that
     * before the root.
     */
    public View a(org.jetbrains.anko.Ia<? extends AppCompatActivity> ui) {
        g.f.a.b_2<Context, _RelativeLayout> rootFactory = org.jetbrains.anko.xa.t.e();
        View rootView = rootFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(ui), 0));
        _RelativeLayout rootLayout = (_RelativeLayout) rootView;
        g.f.a.b_2<Context, SwipeRefreshLayout> refreshFactory = org.jetbrains.anko.support.v4.f_2.f.a();
        View refreshView = refreshFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(rootLayout), 0));
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) refreshView;
        // This id is how the pull-to-refresh control is found, since only the root view is
        // returned.
        swipeRefreshLayout.setId(R.id.article_simple_refresh);
        g.f.a.b_2<Context, _NestedScrollView> scrollFactory = org.jetbrains.anko.support.v4.l_2.f.a();
        View scrollView = scrollFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(swipeRefreshLayout), 0));
        _NestedScrollView nestedScrollView = (_NestedScrollView) scrollView;
        g.f.a.b_2<Context, _LinearLayout> contentFactory = org.jetbrains.anko.d_2.d.a();
        View contentView = contentFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(nestedScrollView), 0));
        LinearLayout contentLayout = (LinearLayout) contentView;
        // The content layout starts empty, and this id is the only handle to it outside this
        // method.
        contentLayout.setId(R.id.article_simple_layout);
        org.jetbrains.anko.a.a_2.a.a(nestedScrollView, contentView);
        org.jetbrains.anko.a.a_2.a.a(swipeRefreshLayout, scrollView);
        org.jetbrains.anko.a.a_2.a.a(rootLayout, refreshView);
        // Width and height are replaced at once with the same Ra.a() value, so the -2 passed here
        // does not take effect. The 55 top margin matches the header height set below, so the
        // scroll area starts under the header instead of behind it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.height = org.jetbrains.anko.Ra.a();
        Context context = rootLayout.getContext();
        layoutParams.topMargin = org.jetbrains.anko.Ta.a(context, 55);
        layoutParams.width = org.jetbrains.anko.Ra.a();
        swipeRefreshLayout.setLayoutParams(layoutParams);
        g.f.a.b_2<Context, _RelativeLayout> headerFactory = org.jetbrains.anko.xa.t.e();
        View headerView = headerFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(rootLayout), 0));
        _RelativeLayout headerLayout = (_RelativeLayout) headerView;
        g.f.a.b_2<Context, _RelativeLayout> quitFactory = org.jetbrains.anko.xa.t.e();
        View quitView = quitFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(headerLayout), 0));
        RelativeLayout quitLayout = (_RelativeLayout) quitView;
        quitLayout.setId(R.id.article_simple_quit);
        g.f.a.b_2<Context, ImageView> quitIconFactory = org.jetbrains.anko.da.Y_2.f();
        View quitIconView = quitIconFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(quitLayout), 0));
        ImageView imageView = (ImageView) quitIconView;
        org.jetbrains.anko.Ua.a(imageView, R.drawable.ic_audio_stop);
        org.jetbrains.anko.a.a_2.a.a(quitLayout, quitIconView);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 14 and 15 are CENTER_HORIZONTAL and CENTER_VERTICAL, which centre the icon in its
        // 55-by-55 box.
        layoutParams2.addRule(14);
        layoutParams2.addRule(15);
        imageView.setLayoutParams(layoutParams2);
        org.jetbrains.anko.a.a_2.a.a(headerLayout, quitView);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-2, -2);
        Context context2 = headerLayout.getContext();
        layoutParams3.width = org.jetbrains.anko.Ta.a(context2, 55);
        Context context3 = headerLayout.getContext();
        layoutParams3.height = org.jetbrains.anko.Ta.a(context3, 55);
        // Rule 9 is ALIGN_PARENT_LEFT, which pins the quit box to the header's left edge.
        layoutParams3.addRule(9);
        quitView.setLayoutParams(layoutParams3);
        g.f.a.b_2<Context, _RelativeLayout> titleLayoutFactory = org.jetbrains.anko.xa.t.e();
        View titleLayoutView = titleLayoutFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(headerLayout), 0));
        _RelativeLayout titleLayout = (_RelativeLayout) titleLayoutView;
        g.f.a.b_2<Context, TextView> titleFactory = org.jetbrains.anko.da.Y_2.i();
        View titleView = titleFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(titleLayout), 0));
        TextView textView = (TextView) titleView;
        textView.setId(R.id.article_simple_title);
        org.jetbrains.anko.Ua.b(textView, InnerUtils.colorFromHex("#333333"));
        textView.setTextSize(18.0f);
        org.jetbrains.anko.Ua.a(textView, true);
        Context context4 = textView.getContext();
        // The cap of 250 plus the END ellipsis cuts long titles short rather than letting them run
        // under the side boxes.
        textView.setMaxWidth(org.jetbrains.anko.Ta.a(context4, 250));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTypeface(AppTypefaces.getDefaultTypeface());
        org.jetbrains.anko.a.a_2.a.a(titleLayout, titleView);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is CENTER_IN_PARENT, which centres the title inside its container.
        layoutParams4.addRule(13);
        textView.setLayoutParams(layoutParams4);
        org.jetbrains.anko.a.a_2.a.a(headerLayout, titleLayoutView);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(-2, -2);
        Context context5 = headerLayout.getContext();
        layoutParams5.height = org.jetbrains.anko.Ta.a(context5, 55);
        layoutParams5.width = org.jetbrains.anko.Ra.a();
        Context context6 = headerLayout.getContext();
        org.jetbrains.anko.Ra.a(layoutParams5, org.jetbrains.anko.Ta.a(context6, 56));
        titleLayoutView.setLayoutParams(layoutParams5);
        g.f.a.b_2<Context, _RelativeLayout> moreFactory = org.jetbrains.anko.xa.t.e();
        View moreView = moreFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(headerLayout), 0));
        RelativeLayout moreLayout = (_RelativeLayout) moreView;
        // The right-hand box gets its own id so it can be looked up separately from the quit box.
        moreLayout.setId(R.id.article_simple_more);
        g.f.a.b_2<Context, ImageView> moreIconFactory = org.jetbrains.anko.da.Y_2.f();
        View moreIconView = moreIconFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(moreLayout), 0));
        ImageView imageView2 = (ImageView) moreIconView;
        org.jetbrains.anko.Ua.a(imageView2, R.drawable.ic_logo_front);
        org.jetbrains.anko.a.a_2.a.a(moreLayout, moreIconView);
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams6.addRule(13);
        imageView2.setLayoutParams(layoutParams6);
        org.jetbrains.anko.a.a_2.a.a(headerLayout, moreView);
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(-2, -2);
        Context context7 = headerLayout.getContext();
        layoutParams7.width = org.jetbrains.anko.Ta.a(context7, 55);
        Context context8 = headerLayout.getContext();
        layoutParams7.height = org.jetbrains.anko.Ta.a(context8, 55);
        // Rule 11 is ALIGN_PARENT_RIGHT, which mirrors the quit box on the opposite edge.
        layoutParams7.addRule(11);
        moreView.setLayoutParams(layoutParams7);
        g.f.a.b_2<Context, View> dividerFactory = org.jetbrains.anko.da.Y_2.j();
        View divider = dividerFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(headerLayout), 0));
        org.jetbrains.anko.Ua.a(divider, InnerUtils.colorFromHex("#E3E4E5"));
        org.jetbrains.anko.a.a_2.a.a(headerLayout, divider);
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(-2, -2);
        Context context9 = headerLayout.getContext();
        layoutParams8.height = org.jetbrains.anko.Ta.a(context9, 0.5f);
        layoutParams8.width = org.jetbrains.anko.Ra.a();
        // Rule 12 is ALIGN_PARENT_BOTTOM, which puts the thin divider on the header's bottom edge.
        layoutParams8.addRule(12);
        divider.setLayoutParams(layoutParams8);
        // The header is added after the refresh area, so it draws above it. The refresh area's top
        // margin keeps the two from overlapping.
        org.jetbrains.anko.a.a_2.a.a(rootLayout, headerView);
        RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(-2, -2);
        Context context10 = rootLayout.getContext();
        layoutParams9.height = org.jetbrains.anko.Ta.a(context10, 55);
        layoutParams9.width = org.jetbrains.anko.Ra.a();
        headerView.setLayoutParams(layoutParams9);
        g.f.a.b_2<Context, _RelativeLayout> loadingFactory = org.jetbrains.anko.xa.t.e();
        View loadingView = loadingFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(rootLayout), 0));
        RelativeLayout loadingLayout = (_RelativeLayout) loadingView;
        loadingLayout.setId(R.id.article_simple_loading_layout);
        // The opaque white background is what hides the content beneath while this layer is shown.
        org.jetbrains.anko.Ua.a(loadingLayout, InnerUtils.colorFromHex("#FFFFFF"));
        g.f.a.b_2<Context, SwipeRefreshLayout> loadingRefreshFactory = org.jetbrains.anko.support.v4.f_2.f.a();
        View loadingRefreshView = loadingRefreshFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(loadingLayout), 0));
        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) loadingRefreshView;
        swipeRefreshLayout2.setId(R.id.article_simple_loading_tag);
        // Visibility 4 is INVISIBLE: the spinner layout keeps its full-size space but is not
        // drawn. It is already marked as refreshing, so making it visible shows the spinner
        // straight away.
        swipeRefreshLayout2.setVisibility(4);
        swipeRefreshLayout2.setRefreshing(true);
        g.f.a.b_2<Context, View> placeholderFactory = org.jetbrains.anko.da.Y_2.j();
        // A bare View is the only child placed in the loading refresh layout.
        View placeholderView = placeholderFactory.a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(swipeRefreshLayout2), 0));
        org.jetbrains.anko.a.a_2.a.a(swipeRefreshLayout2, placeholderView);
        org.jetbrains.anko.a.a_2.a.a(loadingLayout, loadingRefreshView);
        RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams10.width = org.jetbrains.anko.Ra.a();
        layoutParams10.height = org.jetbrains.anko.Ra.a();
        swipeRefreshLayout2.setLayoutParams(layoutParams10);
        org.jetbrains.anko.a.a_2.a.a(rootLayout, loadingView);
        RelativeLayout.LayoutParams layoutParams11 = new RelativeLayout.LayoutParams(-2, -2);
        Context context11 = rootLayout.getContext();
        // The same 55 top margin as the refresh area leaves the header, including the quit box,
        // uncovered by the loading layer.
        layoutParams11.topMargin = org.jetbrains.anko.Ta.a(context11, 55);
        layoutParams11.width = org.jetbrains.anko.Ra.a();
        layoutParams11.height = org.jetbrains.anko.Ra.a();
        loadingView.setLayoutParams(layoutParams11);
        org.jetbrains.anko.a.a_2.a.a(ui, rootView);
        return (RelativeLayout) rootView;
    }
}
