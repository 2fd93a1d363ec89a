/*
 * Builds an article screen for an AppCompatActivity entirely in code, using Anko view factories
 * instead of XML. The root is a RelativeLayout with four children, added in this order: a
 * pull-to-refresh scroll area, a header bar with quit, title and more areas, a bottom bar with a
 * comment box and three counters, and a white loading overlay. Each view is created from its
 * parent's context and filled with its children. It is then added to that parent, and only after
 * that does it get layout params of the parent's LayoutParams class. The header height and the top
 * margins of the refresh and loading layouts all come from the same 55, so those three stay in
 * step.
 */
package com.velvitra.inner.activities;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4._NestedScrollView;

/**
 * Holds no fields, so one instance can build the tree any number of times, and each call to
 * createView returns a new, separate tree.
 */
public final class ArticleSimpleLayout implements AnkoComponent<AppCompatActivity> {
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        View rootView;
        // The root is created from ui's context with theme 0, so no theme wrapper is added. Every
        // later view takes its context from its own parent in the same way.
        View rootView1 = rootView = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        _RelativeLayout layout = (_RelativeLayout)rootView;
        // pull-to-refresh content below the header bar
        View refreshView;
        // refreshView1 and refreshView hold the same object. The plain View reference is what gets
        // passed to addView on the root.
        View refreshView1 = refreshView = org.jetbrains.anko.support.v4.f_2.f.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)refreshView;
        // This id, like the others set below, is the only way code holding the returned root can
        // reach these views, because nothing else is returned.
        refreshLayout.setId(R.id.article_simple_refresh);
        // SwipeRefreshLayout tracks one scrolling child for its pull gesture, so the
        // NestedScrollView goes directly inside it and the content goes inside the scroll view.
        View scrollView = org.jetbrains.anko.support.v4.l_2.f.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(refreshLayout), 0));
        _NestedScrollView scrollContent = (_NestedScrollView)scrollView;
        View contentView = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(scrollContent), 0));
        _LinearLayout contentLayout = (_LinearLayout)contentView;
        // The content LinearLayout gets no children in this method. Anything shown in it has to be
        // added later, for example by finding it through this id.
        contentLayout.setId(R.id.article_simple_layout);
        // Children are attached innermost first: content into the scroll view, the scroll view
        // into the refresh layout, and the refresh layout into the root.
        AnkoInternals.INSTANCE.addView(scrollContent, contentView);
        AnkoInternals.INSTANCE.addView(refreshLayout, scrollView);
        AnkoInternals.INSTANCE.addView(layout, refreshView1);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Both sizes are overwritten on the next lines,
        // so the constructor values only matter for fields left untouched. The same pattern
        // repeats for every params object below.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.height = Ra.a();
        // This top margin uses the same call with the same arguments as the header height set
        // further down, so the refresh area starts where the header ends.
        params.topMargin = Ta.a(layout.getContext(), 55);
        params.width = Ra.a();
        // Params are set after addView, and they are RelativeLayout.LayoutParams because the
        // parent is the RelativeLayout root, which reads them back during layout.
        refreshLayout.setLayoutParams(params);
        // header bar: back button, title and more button
        View headerBarView = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        _RelativeLayout headerBar = (_RelativeLayout)headerBarView;
        View quitAreaView = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(headerBar), 0));
        RelativeLayout quitArea = (_RelativeLayout)quitAreaView;
        // The id goes on the area rather than its icon, so a listener attached by id responds to
        // the whole square, not just the drawable.
        quitArea.setId(R.id.article_simple_quit);
        View quitIconView;
        View quitIconView1 = quitIconView = org.jetbrains.anko.da.Y_2.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(quitArea), 0));
        ImageView quitIcon = (ImageView)quitIconView;
        Ua.a(quitIcon, R.drawable.ic_back_arrow);
        AnkoInternals.INSTANCE.addView(quitArea, quitIconView1);
        RelativeLayout.LayoutParams quitIconParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 14 and 15 are RelativeLayout.CENTER_HORIZONTAL and CENTER_VERTICAL. Together they
        // centre the icon in the quit area.
        quitIconParams.addRule(14);
        quitIconParams.addRule(15);
        quitIcon.setLayoutParams(quitIconParams);
        AnkoInternals.INSTANCE.addView(headerBar, quitAreaView);
        // quitAreaParent is the same object as quitArea. The cast only gives a
        // RelativeLayout-typed handle for setLayoutParams.
        RelativeLayout quitAreaParent = (RelativeLayout)quitAreaView;
        RelativeLayout.LayoutParams quitAreaParams = new RelativeLayout.LayoutParams(-2, -2);
        quitAreaParams.width = Ta.a(headerBar.getContext(), 55);
        quitAreaParams.height = Ta.a(headerBar.getContext(), 55);
        // Rule 9 is ALIGN_PARENT_LEFT, which pins the quit area to the header's left edge. Its
        // width and height come from the same 55 as the header height, so it is a square that
        // fills the bar's height.
        quitAreaParams.addRule(9);
        quitAreaParent.setLayoutParams(quitAreaParams);
        View titleAreaView = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(headerBar), 0));
        _RelativeLayout titleArea = (_RelativeLayout)titleAreaView;
        View titleView;
        View titleView1 = titleView = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(titleArea), 0));
        TextView title = (TextView)titleView;
        title.setId(R.id.article_simple_title);
        Ua.b(title, InnerUtils.parseColor("#333333"));
        title.setTextSize(18.0f);
        Ua.a(title, true);
        // Bounds the title width with a value derived from 250. Text beyond that width is cut at
        // the end, as set on the next line, instead of running toward the side areas.
        title.setMaxWidth(Ta.a(title.getContext(), 250));
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        AnkoInternals.INSTANCE.addView(titleArea, titleView1);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is CENTER_IN_PARENT, which puts the title in the middle of the title area.
        titleParams.addRule(13);
        title.setLayoutParams(titleParams);
        AnkoInternals.INSTANCE.addView(headerBar, titleAreaView);
        RelativeLayout titleAreaParent = (RelativeLayout)titleAreaView;
        RelativeLayout.LayoutParams titleAreaParams = new RelativeLayout.LayoutParams(-2, -2);
        titleAreaParams.height = Ta.a(headerBar.getContext(), 55);
        titleAreaParams.width = Ra.a();
        // Ra.a gets these params and a value derived from 56, which is one more than the 55 used
        // for each side area's width.
        Ra.a(titleAreaParams, Ta.a(headerBar.getContext(), 56));
        titleAreaParent.setLayoutParams(titleAreaParams);
        // The more area mirrors the quit area: the same 55-based square, with the id on the area
        // rather than the icon.
        View moreAreaView = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(headerBar), 0));
        RelativeLayout moreArea = (_RelativeLayout)moreAreaView;
        moreArea.setId(R.id.article_simple_more);
        View moreIconView;
        View moreIconView1 = moreIconView = org.jetbrains.anko.da.Y_2.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(moreArea), 0));
        ImageView moreIcon = (ImageView)moreIconView;
        Ua.a(moreIcon, R.drawable.ic_more);
        AnkoInternals.INSTANCE.addView(moreArea, moreIconView1);
        RelativeLayout.LayoutParams moreIconParams = new RelativeLayout.LayoutParams(-2, -2);
        // This icon is centred with the single rule 13, where the quit icon used 14 and 15. Both
        // approaches centre a child in a RelativeLayout.
        moreIconParams.addRule(13);
        moreIcon.setLayoutParams(moreIconParams);
        AnkoInternals.INSTANCE.addView(headerBar, moreAreaView);
        RelativeLayout moreAreaParent = (RelativeLayout)moreAreaView;
        RelativeLayout.LayoutParams moreAreaParams = new RelativeLayout.LayoutParams(-2, -2);
        moreAreaParams.width = Ta.a(headerBar.getContext(), 55);
        moreAreaParams.height = Ta.a(headerBar.getContext(), 55);
        // Rule 11 is ALIGN_PARENT_RIGHT, which pins the more area to the header's right edge,
        // opposite the quit area.
        moreAreaParams.addRule(11);
        moreAreaParent.setLayoutParams(moreAreaParams);
        // The divider is added last among the header's four children, so it draws over the other
        // three where they overlap.
        View dividerView = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(headerBar), 0));
        Ua.a(dividerView, InnerUtils.parseColor("#E3E4E5"));
        AnkoInternals.INSTANCE.addView(headerBar, dividerView);
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(-2, -2);
        // Its height comes from the fractional input 0.5f, the thinnest value used in this layout.
        dividerParams.height = Ta.a(headerBar.getContext(), 0.5f);
        dividerParams.width = Ra.a();
        // Rule 12 is ALIGN_PARENT_BOTTOM, which places the divider along the header's lower edge.
        dividerParams.addRule(12);
        dividerView.setLayoutParams(dividerParams);
        AnkoInternals.INSTANCE.addView(layout, headerBarView);
        RelativeLayout headerParent = (RelativeLayout)headerBarView;
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-2, -2);
        // This uses the same 55 as the top margins of the refresh and loading layouts. Changing
        // one without the others would leave a gap or an overlap under the header.
        headerParams.height = Ta.a(layout.getContext(), 55);
        headerParams.width = Ra.a();
        headerParent.setLayoutParams(headerParams);
        // bottom bar: comment box with share, comment and like counters
        View bodyView;
        View bodyView1 = bodyView = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        _LinearLayout bodyLayout = (_LinearLayout)bodyView;
        // Clicks on the whole bar go to a CannotInteractToastLambda built from ui, passed through
        // InnerUtils.onClick with null as the second argument. No child in the bar gets a listener
        // of its own in this method.
        InnerUtils.onClick(bodyLayout, null, new CannotInteractToastLambda(ui));
        View separatorView = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(bodyLayout), 0));
        // Unlike most colours here, this one goes through the platform's Color.parseColor, which
        // throws IllegalArgumentException on a malformed string.
        Ua.a(separatorView, Color.parseColor("#E0E2E7"));
        AnkoInternals.INSTANCE.addView(bodyLayout, separatorView);
        LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(-2, -2);
        separatorParams.width = Ra.a();
        separatorParams.height = Ta.a(bodyLayout.getContext(), 0.5f);
        separatorView.setLayoutParams(separatorParams);
        View commentRowView = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(bodyLayout), 0));
        _LinearLayout commentRow = (_LinearLayout)commentRowView;
        Ua.a((View)commentRow, InnerUtils.parseColor("#FFFFFF"));
        // The input box and the action row, added later, are commentRow's only two children, and
        // they share its space through the weights set below.
        View commentInputView = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(commentRow), 0));
        _LinearLayout commentInput = (_LinearLayout)commentInputView;
        Ua.a((View)commentInput, InnerUtils.parseColor("#0D000000"));
        Ua.b((View)commentInput, R.drawable.border_inner_detail_layout);
        View hintView;
        View hintView1 = hintView = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(commentInput), 0));
        TextView hintText = (TextView)hintView;
        hintText.setTextSize(13.0f);
        Ua.b(hintText, InnerUtils.parseColor("#FF333333"));
        hintText.setIncludeFontPadding(false);
        // Clearing the background removes the TextView's own background, so only the input box's
        // drawable shows behind the hint.
        hintText.setBackground(null);
        // The hint string comes from the owning activity's resources through ui.getOwner(), so it
        // follows that activity's locale. No text is set, so the hint is what shows.
        hintText.setHint(ui.getOwner().getString(R.string.inner_detail_write_comment));
        Ua.a(hintText, InnerUtils.parseColor("#FFCCCCCC"));
        // 16 is Gravity.CENTER_VERTICAL, which centres the hint text vertically inside its own
        // bounds.
        hintText.setGravity(16);
        Ua.a(hintText, true);
        hintText.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.INSTANCE.addView(commentInput, hintView1);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(-2, -2);
        hintParams.width = Ra.a();
        Ra.a(hintParams, Ta.a(commentInput.getContext(), 10));
        // The hint is the input box's only child, so weight 1 gives it all the box's leftover
        // space along the box's orientation.
        hintParams.weight = 1.0f;
        hintParams.gravity = Gravity.CENTER;
        hintText.setLayoutParams(hintParams);
        AnkoInternals.INSTANCE.addView(commentRow, commentInputView);
        LinearLayout commentInputParent = (LinearLayout)commentInputView;
        LinearLayout.LayoutParams commentInputParams = new LinearLayout.LayoutParams(-2, -2);
        commentInputParams.width = Ra.a();
        commentInputParams.height = Ra.a();
        // Weight 1 lets the input box take whatever commentRow has left after the action row,
        // which carries no weight and so keeps its own size.
        commentInputParams.weight = 1.0f;
        commentInputParams.gravity = Gravity.CENTER_VERTICAL;
        // Ra.c gets these params and a value derived from 8. The left and right margins, from 10
        // and 12, are set explicitly right after.
        Ra.c(commentInputParams, Ta.a(commentRow.getContext(), 8));
        commentInputParams.leftMargin = Ta.a(commentRow.getContext(), 10);
        commentInputParams.rightMargin = Ta.a(commentRow.getContext(), 12);
        commentInputParent.setLayoutParams(commentInputParams);
        View actionRowView = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(commentRow), 0));
        _LinearLayout actionRow = (_LinearLayout)actionRowView;
        Ua.a((View)actionRow, Color.parseColor("#FFFFFF"));
        // Each of the three action items follows one pattern: an icon sized from 20 by 18 with
        // side margins from 2, then a count row holding a TextView that starts at "0".
        View transmitItemView = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(actionRow), 0));
        _LinearLayout transmitItem = (_LinearLayout)transmitItemView;
        View transmitIconView;
        View transmitIconView1 = transmitIconView = org.jetbrains.anko.da.Y_2.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(transmitItem), 0));
        ImageView transmitIcon = (ImageView)transmitIconView;
        Ua.a(transmitIcon, R.drawable.ic_transmit);
        AnkoInternals.INSTANCE.addView(transmitItem, transmitIconView1);
        LinearLayout.LayoutParams transmitIconParams = new LinearLayout.LayoutParams(-2, -2);
        transmitIconParams.width = Ta.a(transmitItem.getContext(), 20);
        transmitIconParams.height = Ta.a(transmitItem.getContext(), 18);
        transmitIconParams.gravity = Gravity.CENTER_VERTICAL;
        transmitIconParams.leftMargin = Ta.a(transmitItem.getContext(), 2);
        transmitIconParams.rightMargin = Ta.a(transmitItem.getContext(), 2);
        transmitIcon.setLayoutParams(transmitIconParams);
        View transmitCountRow = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(transmitItem), 0));
        _LinearLayout transmitCountLayout = (_LinearLayout)transmitCountRow;
        Ua.a((View)transmitCountLayout, InnerUtils.parseColor("#FFFFFF"));
        View transmitCountText;
        View transmitCountText1 = transmitCountText = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(transmitCountLayout), 0));
        TextView transmitCount = (TextView)transmitCountText;
        // The counter starts at "0" and has no id in this method, unlike the views meant to be
        // found by id.
        transmitCount.setText("0");
        transmitCount.setTextSize(11.0f);
        Ua.b(transmitCount, InnerUtils.parseColor("#AAAAAA"));
        AnkoInternals.INSTANCE.addView(transmitCountLayout, transmitCountText1);
        LinearLayout.LayoutParams transmitCountParams = new LinearLayout.LayoutParams(-2, -2);
        transmitCountParams.gravity = Gravity.CENTER;
        transmitCountParams.leftMargin = Ta.a(transmitCountLayout.getContext(), 2);
        transmitCount.setLayoutParams(transmitCountParams);
        AnkoInternals.INSTANCE.addView(transmitItem, transmitCountRow);
        LinearLayout transmitCountParent = (LinearLayout)transmitCountRow;
        LinearLayout.LayoutParams transmitCountRowParams = new LinearLayout.LayoutParams(-2, -2);
        transmitCountRowParams.height = Ta.a(transmitItem.getContext(), 12);
        // This margin comes from -7.5f. When a LinearLayout child's margin is negative, the child
        // is placed back over the preceding sibling, so the count can overlap the icon's edge.
        transmitCountRowParams.leftMargin = Ta.a(transmitItem.getContext(), -7.5f);
        transmitCountRowParams.rightMargin = Ta.a(transmitItem.getContext(), 5);
        transmitCountRowParams.width = Ra.b();
        transmitCountRowParams.topMargin = Ta.a(transmitItem.getContext(), 2);
        transmitCountRowParams.gravity = Gravity.CENTER_VERTICAL;
        transmitCountParent.setLayoutParams(transmitCountRowParams);
        AnkoInternals.INSTANCE.addView(actionRow, transmitItemView);
        LinearLayout transmitItemParent = (LinearLayout)transmitItemView;
        LinearLayout.LayoutParams transmitItemParams = new LinearLayout.LayoutParams(-2, -2);
        // Items are spaced by right margins from 13. The height from 50 matches commentRow's
        // height, which also comes from 50.
        transmitItemParams.rightMargin = Ta.a(actionRow.getContext(), 13);
        transmitItemParams.height = Ta.a(actionRow.getContext(), 50);
        transmitItemParent.setLayoutParams(transmitItemParams);
        // The comment item repeats the share item's structure and every size and margin. Only the
        // drawable differs.
        View commentItemView = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(actionRow), 0));
        _LinearLayout commentItem = (_LinearLayout)commentItemView;
        View commentIconView;
        View commentIconView1 = commentIconView = org.jetbrains.anko.da.Y_2.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(commentItem), 0));
        ImageView commentIcon = (ImageView)commentIconView;
        Ua.a(commentIcon, R.drawable.ic_comment);
        AnkoInternals.INSTANCE.addView(commentItem, commentIconView1);
        LinearLayout.LayoutParams commentIconParams = new LinearLayout.LayoutParams(-2, -2);
        commentIconParams.width = Ta.a(commentItem.getContext(), 20);
        commentIconParams.height = Ta.a(commentItem.getContext(), 18);
        commentIconParams.gravity = Gravity.CENTER_VERTICAL;
        commentIconParams.leftMargin = Ta.a(commentItem.getContext(), 2);
        commentIconParams.rightMargin = Ta.a(commentItem.getContext(), 2);
        commentIcon.setLayoutParams(commentIconParams);
        View commentCountRow = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(commentItem), 0));
        _LinearLayout commentCountLayout = (_LinearLayout)commentCountRow;
        Ua.a((View)commentCountLayout, InnerUtils.parseColor("#FFFFFF"));
        View commentCountView;
        View commentCountView1 = commentCountView = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(commentCountLayout), 0));
        TextView commentCountText = (TextView)commentCountView;
        commentCountText.setText("0");
        commentCountText.setTextSize(11.0f);
        Ua.b(commentCountText, InnerUtils.parseColor("#AAAAAA"));
        AnkoInternals.INSTANCE.addView(commentCountLayout, commentCountView1);
        LinearLayout.LayoutParams commentCountParams = new LinearLayout.LayoutParams(-2, -2);
        commentCountParams.gravity = Gravity.CENTER;
        commentCountParams.leftMargin = Ta.a(commentCountLayout.getContext(), 2);
        commentCountText.setLayoutParams(commentCountParams);
        AnkoInternals.INSTANCE.addView(commentItem, commentCountRow);
        LinearLayout commentCountParent = (LinearLayout)commentCountRow;
        LinearLayout.LayoutParams commentCountRowParams = new LinearLayout.LayoutParams(-2, -2);
        commentCountRowParams.height = Ta.a(commentItem.getContext(), 12);
        commentCountRowParams.leftMargin = Ta.a(commentItem.getContext(), -7.5f);
        commentCountRowParams.rightMargin = Ta.a(commentItem.getContext(), 5);
        commentCountRowParams.topMargin = Ta.a(commentItem.getContext(), 2);
        commentCountRowParams.width = Ra.b();
        commentCountRowParams.gravity = Gravity.CENTER_VERTICAL;
        commentCountParent.setLayoutParams(commentCountRowParams);
        AnkoInternals.INSTANCE.addView(actionRow, commentItemView);
        LinearLayout commentItemParent = (LinearLayout)commentItemView;
        LinearLayout.LayoutParams commentItemParams = new LinearLayout.LayoutParams(-2, -2);
        commentItemParams.rightMargin = Ta.a(actionRow.getContext(), 13);
        commentItemParams.height = Ta.a(actionRow.getContext(), 50);
        commentItemParent.setLayoutParams(commentItemParams);
        // The like item differs from the other two: its counter sits inside a CardView badge
        // instead of a plain LinearLayout row.
        View likeItemView = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(actionRow), 0));
        _LinearLayout likeItem = (_LinearLayout)likeItemView;
        View likeIconView;
        View likeIconView1 = likeIconView = org.jetbrains.anko.da.Y_2.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(likeItem), 0));
        ImageView likeIcon = (ImageView)likeIconView;
        // ic_no_favour is the starting drawable, and nothing in this method changes it.
        Ua.a(likeIcon, R.drawable.ic_no_favour);
        AnkoInternals.INSTANCE.addView(likeItem, likeIconView1);
        LinearLayout.LayoutParams likeIconParams = new LinearLayout.LayoutParams(-2, -2);
        likeIconParams.width = Ta.a(likeItem.getContext(), 20);
        likeIconParams.height = Ta.a(likeItem.getContext(), 18);
        likeIconParams.gravity = Gravity.CENTER_VERTICAL;
        likeIconParams.leftMargin = Ta.a(likeItem.getContext(), 2);
        likeIconParams.rightMargin = Ta.a(likeItem.getContext(), 2);
        likeIcon.setLayoutParams(likeIconParams);
        View likeBadgeView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(likeItem), 0));
        _CardView likeBadge = (_CardView)likeBadgeView;
        // Zero elevation removes the card's shadow. The white background and a corner radius from
        // 7, half the 14 used for the count row's height, give the badge its shape.
        likeBadge.setCardElevation(0.0f);
        likeBadge.setCardBackgroundColor(InnerUtils.parseColor("#FFFFFF"));
        likeBadge.setRadius(Ta.a(likeBadge.getContext(), 7));
        View likeCountRowView = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(likeBadge), 0));
        _LinearLayout likeCountLayout = (_LinearLayout)likeCountRowView;
        View likeCountView;
        View likeCountView1 = likeCountView = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(likeCountLayout), 0));
        TextView likeCountText = (TextView)likeCountView;
        likeCountText.setText("0");
        likeCountText.setTextSize(11.0f);
        Ua.b(likeCountText, InnerUtils.parseColor("#AAAAAA"));
        AnkoInternals.INSTANCE.addView(likeCountLayout, likeCountView1);
        LinearLayout.LayoutParams likeCountParams = new LinearLayout.LayoutParams(-2, -2);
        likeCountParams.gravity = Gravity.LEFT;
        // Small offsets from -0.6 and 1 adjust where the digit sits inside the badge.
        likeCountParams.leftMargin = Ta.a(likeCountLayout.getContext(), -0.6f);
        likeCountParams.topMargin = Ta.a(likeCountLayout.getContext(), 1);
        likeCountText.setLayoutParams(likeCountParams);
        AnkoInternals.INSTANCE.addView(likeBadge, likeCountRowView);
        LinearLayout likeCountParent = (LinearLayout)likeCountRowView;
        // The count row's parent is a CardView, which extends FrameLayout. Its params must
        // therefore be FrameLayout.LayoutParams, unlike the LinearLayout params used elsewhere in
        // the bar.
        FrameLayout.LayoutParams likeCountRowParams = new FrameLayout.LayoutParams(-2, -2);
        likeCountRowParams.height = Ta.a(likeBadge.getContext(), 14);
        likeCountRowParams.width = Ra.b();
        likeCountRowParams.rightMargin = Ta.a(likeBadge.getContext(), 5);
        likeCountRowParams.leftMargin = Ta.a(likeBadge.getContext(), 5);
        // Gravity.BOTTOM places the count row at the badge's lower edge.
        likeCountRowParams.gravity = Gravity.BOTTOM;
        likeCountParent.setLayoutParams(likeCountRowParams);
        AnkoInternals.INSTANCE.addView(likeItem, likeBadgeView);
        CardView likeBadgeParent = (CardView)likeBadgeView;
        LinearLayout.LayoutParams likeBadgeParams = new LinearLayout.LayoutParams(-2, -2);
        // The badge gets offsets from -10.5 and -3.0. The share and comment count rows use -7.5
        // and a top margin from 2, so the badge sits differently against its icon.
        likeBadgeParams.leftMargin = Ta.a(likeItem.getContext(), -10.5f);
        likeBadgeParams.bottomMargin = Ta.a(likeItem.getContext(), -3.0f);
        likeBadgeParams.height = Ra.b();
        likeBadgeParams.gravity = Gravity.CENTER_VERTICAL;
        likeBadgeParent.setLayoutParams(likeBadgeParams);
        AnkoInternals.INSTANCE.addView(actionRow, likeItemView);
        LinearLayout likeItemParent = (LinearLayout)likeItemView;
        LinearLayout.LayoutParams likeItemParams = new LinearLayout.LayoutParams(-2, -2);
        likeItemParams.rightMargin = Ta.a(actionRow.getContext(), 13);
        likeItemParams.height = Ta.a(actionRow.getContext(), 50);
        likeItemParent.setLayoutParams(likeItemParams);
        // The action row is attached to commentRow after the input box, so it comes second within
        // the row.
        AnkoInternals.INSTANCE.addView(commentRow, actionRowView);
        LinearLayout actionRowParent = (LinearLayout)actionRowView;
        LinearLayout.LayoutParams actionRowParams = new LinearLayout.LayoutParams(-2, -2);
        actionRowParams.width = Ra.b();
        actionRowParams.gravity = Gravity.CENTER;
        actionRowParent.setLayoutParams(actionRowParams);
        // commentRow is the bar's second child, after the separator. Its height from 50 equals
        // each action item's height.
        AnkoInternals.INSTANCE.addView(bodyLayout, commentRowView);
        LinearLayout commentRowParent = (LinearLayout)commentRowView;
        LinearLayout.LayoutParams commentRowParams = new LinearLayout.LayoutParams(-2, -2);
        commentRowParams.width = Ra.a();
        commentRowParams.height = Ta.a(bodyLayout.getContext(), 50);
        commentRowParent.setLayoutParams(commentRowParams);
        // The bar is added after the header and the refresh layout, so it draws above the refresh
        // layout wherever they overlap.
        AnkoInternals.INSTANCE.addView(layout, bodyView1);
        LinearLayout bodyParent = (LinearLayout)bodyView1;
        RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(-2, -2);
        bodyParams.width = Ra.a();
        bodyParams.height = Ra.b();
        // Rule 12, ALIGN_PARENT_BOTTOM, pins the bar to the root's bottom edge.
        bodyParams.addRule(12);
        bodyParent.setLayoutParams(bodyParams);
        // loading overlay covering everything below the header bar
        View loadingLayoutView = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        RelativeLayout loadingLayout = (_RelativeLayout)loadingLayoutView;
        loadingLayout.setId(R.id.article_simple_loading_layout);
        // The white background hides whatever lies under the overlay while it is shown. The
        // overlay's id is how other code can reach it.
        Ua.a(loadingLayout, InnerUtils.parseColor("#FFFFFF"));
        View loadingRefreshView;
        View loadingRefreshView1 = loadingRefreshView = org.jetbrains.anko.support.v4.f_2.f.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(loadingLayout), 0));
        SwipeRefreshLayout loadingRefresh = (SwipeRefreshLayout)loadingRefreshView;
        // The inner SwipeRefreshLayout has its own id, separate from the overlay's, so each can be
        // looked up and changed on its own.
        loadingRefresh.setId(R.id.article_simple_loading_tag);
        // 4 is View.INVISIBLE: the view keeps its space but draws nothing. The spinner started on
        // the next line stays hidden until the visibility changes.
        loadingRefresh.setVisibility(4);
        loadingRefresh.setRefreshing(true);
        // SwipeRefreshLayout measures and lays out one target child alongside its spinner, so a
        // plain empty view is added as that child.
        View loadingSpacerView = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(loadingRefresh), 0));
        AnkoInternals.INSTANCE.addView(loadingRefresh, loadingSpacerView);
        AnkoInternals.INSTANCE.addView(loadingLayout, loadingRefreshView1);
        RelativeLayout.LayoutParams loadingRefreshParams = new RelativeLayout.LayoutParams(-2, -2);
        loadingRefreshParams.width = Ra.a();
        loadingRefreshParams.height = Ra.a();
        loadingRefresh.setLayoutParams(loadingRefreshParams);
        AnkoInternals.INSTANCE.addView(layout, loadingLayoutView);
        RelativeLayout loadingLayoutParent = (RelativeLayout)loadingLayoutView;
        RelativeLayout.LayoutParams loadingLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // This margin comes from the same 55 as the header height and the refresh layout's top
        // margin, so the overlay leaves the header uncovered.
        loadingLayoutParams.topMargin = Ta.a(layout.getContext(), 55);
        loadingLayoutParams.width = Ra.a();
        loadingLayoutParams.height = Ra.a();
        loadingLayoutParent.setLayoutParams(loadingLayoutParams);
        // The root is handed to ui only after the whole tree is built and every params object is
        // set.
        AnkoInternals.INSTANCE.addView(ui, rootView1);
        // The returned view is the same root object, cast to RelativeLayout, with all four
        // children in place.
        return (RelativeLayout)rootView1;
    }
}
