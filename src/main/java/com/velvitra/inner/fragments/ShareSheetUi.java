/*
 * Builds the collection share fragment's view tree with Anko. The method a passes its argument to
 * buildShareSheet, which nests views four levels deep: a RelativeLayout root, a ShadowView, a
 * content LinearLayout, and inside that the title, the item row and the cancel bar. Each view is
 * made the same way: a factory creates it from a context derived from its future parent, it is
 * configured, it is passed with that parent to internals.a, and it gets its layout params. Each
 * share target and the cancel bar carry an R.id, so they can be found with findViewById.
 */
package com.velvitra.inner.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;

// Bottom share sheet: a row of share targets above a cancel button, inside a rounded shadow view.
final class ShareSheetUi extends g.f.b.j_2 implements g.f.a.b_2 {
    /**
     * Supplies only the cancel label's string; every other string is read through the receiver's
     * getOwner().
     */
    final CollectionShareFragment shareFragment;

    ShareSheetUi(CollectionShareFragment fragment) {
        super(1);
        this.shareFragment = fragment;
    }

    /**
     * Casts the argument to org.jetbrains.anko.Ia, so any other type fails with ClassCastException
     * before a view is made; the tree is attached to the receiver, not returned.
     */
    @Override
    public Object a(Object receiver) {
        this.buildShareSheet((org.jetbrains.anko.Ia) receiver);
        return g.t.a;
    }

    /**
     * Works bottom-up within each level: a child is configured and attached before its parent is
     * attached upward.
     */
    public final void buildShareSheet(org.jetbrains.anko.Ia<? extends Fragment> $receiver) {
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;

        g.f.a.b_2<Context, _RelativeLayout> rootFactory = org.jetbrains.anko.xa.t.e();
        // The factory's parameter type is Context, so the nested internals.a calls must yield one;
        // the same two-step call repeats for every child, with its parent in place of $receiver.
        View rootView = rootFactory.a(internals.a(internals.a($receiver), 0));
        _RelativeLayout root = (_RelativeLayout) rootView;

        g.f.a.b_2 shadowFactory = ShadowViewFactory.INSTANCE;
        View shadowView = (View) shadowFactory.a(internals.a(internals.a(root), 0));
        ShadowView planView = (ShadowView) shadowView;
        // Only the top-left and top-right radii are set, each from Ta.a with 10, so the bottom
        // corners keep ShadowView's own setting.
        planView.setCornerRadiusTL(org.jetbrains.anko.Ta.a(planView.getContext(), 10));
        planView.setCornerRadiusTR(org.jetbrains.anko.Ta.a(planView.getContext(), 10));

        g.f.a.b_2<Context, _LinearLayout> contentFactory = org.jetbrains.anko.d_2.d.a();
        View contentView = contentFactory.a(internals.a(internals.a(planView), 0));
        _LinearLayout content = (_LinearLayout) contentView;
        org.jetbrains.anko.Ua.a((View) content, InnerUtils.parseColor("#FFF0F1F2"));

        g.f.a.b_2<Context, TextView> titleFactory = org.jetbrains.anko.da.Y_2.i();
        View titleView = titleFactory.a(internals.a(internals.a(content), 0));
        TextView title = (TextView) titleView;
        title.setId(R.id.inner_share_title);
        title.setText($receiver.getOwner().getString(R.string.share_to_title));
        title.setTextSize(12.0F);
        org.jetbrains.anko.Ua.b(title, InnerUtils.parseColor("#777777"));
        internals.a(content, titleView);
        // Both -2 arguments are ViewGroup.LayoutParams.WRAP_CONTENT and gravity 17 is
        // Gravity.CENTER; the same pair recurs for every icon and label below.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        titleParams.gravity = 17;
        titleParams.topMargin = org.jetbrains.anko.Ta.a(content.getContext(), 14);
        title.setLayoutParams(titleParams);

        g.f.a.b_2<Context, _LinearLayout> rowFactory = org.jetbrains.anko.xa.t.d();
        View rowView = rowFactory.a(internals.a(internals.a(content), 0));
        _LinearLayout row = (_LinearLayout) rowView;

        g.f.a.b_2<Context, _LinearLayout> spaceFactory = org.jetbrains.anko.d_2.d.a();
        View spaceView = spaceFactory.a(internals.a(internals.a(row), 0));
        _LinearLayout planRow = (_LinearLayout) spaceView;
        // The id sits on the item container rather than on the icon, so a lookup by
        // inner_share_space returns icon and label together; the other three targets follow the
        // same rule.
        planRow.setId(R.id.inner_share_space);
        g.f.a.b_2<Context, ImageView> spaceIconFactory = org.jetbrains.anko.da.Y_2.f();
        View spaceIconView = spaceIconFactory.a(internals.a(internals.a(planRow), 0));
        ImageView spaceIcon = (ImageView) spaceIconView;
        org.jetbrains.anko.Ua.a(spaceIcon, R.drawable.ic_copy_share_space);
        internals.a(planRow, spaceIconView);
        LinearLayout.LayoutParams spaceIconParams = new LinearLayout.LayoutParams(-2, -2);
        // Width and height, each from Ta.a with 64, overwrite the -2 given to the constructor, so
        // all four icons share one fixed box.
        spaceIconParams.width = org.jetbrains.anko.Ta.a(planRow.getContext(), 64);
        spaceIconParams.height = org.jetbrains.anko.Ta.a(planRow.getContext(), 64);
        spaceIconParams.gravity = 17;
        spaceIcon.setLayoutParams(spaceIconParams);
        g.f.a.b_2<Context, TextView> spaceLabelFactory = org.jetbrains.anko.da.Y_2.i();
        View spaceLabelView = spaceLabelFactory.a(internals.a(internals.a(planRow), 0));
        TextView spaceLabel = (TextView) spaceLabelView;
        spaceLabel.setText($receiver.getOwner().getString(R.string.space));
        org.jetbrains.anko.Ua.b(spaceLabel, InnerUtils.parseColor("#4D4D4D"));
        spaceLabel.setTextSize(12.0F);
        internals.a(planRow, spaceLabelView);
        LinearLayout.LayoutParams spaceLabelParams = new LinearLayout.LayoutParams(-2, -2);
        spaceLabelParams.gravity = 17;
        // The top margin comes from Ta.a with 12, while the label keeps -2 for its size, so its
        // width follows its text.
        spaceLabelParams.topMargin = org.jetbrains.anko.Ta.a(planRow.getContext(), 12);
        spaceLabel.setLayoutParams(spaceLabelParams);
        // The item is attached to row first and then given LinearLayout.LayoutParams, which match
        // row's _LinearLayout class.
        internals.a(row, spaceView);
        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(-2, -2);
        // Each of the four items has weight 0.25 and a wrapped width, so the row's spare space
        // along its axis is split evenly: if the row is 360 pixels and each item takes 80, the 40
        // left over gives each item 10 more.
        spaceParams.weight = 0.25F;
        spaceView.setLayoutParams(spaceParams);

        // Same construction as the space item, with its own id, icon and string.
        g.f.a.b_2<Context, _LinearLayout> wechatFactory = org.jetbrains.anko.d_2.d.a();
        View wechatView = wechatFactory.a(internals.a(internals.a(row), 0));
        _LinearLayout wechatItem = (_LinearLayout) wechatView;
        wechatItem.setId(R.id.inner_share_wechat);
        g.f.a.b_2<Context, ImageView> wechatIconFactory = org.jetbrains.anko.da.Y_2.f();
        View wechatIconView = wechatIconFactory.a(internals.a(internals.a(wechatItem), 0));
        ImageView wechatIcon = (ImageView) wechatIconView;
        org.jetbrains.anko.Ua.a(wechatIcon, R.drawable.ic_wechat_inner_share);
        internals.a(wechatItem, wechatIconView);
        LinearLayout.LayoutParams wechatIconParams = new LinearLayout.LayoutParams(-2, -2);
        wechatIconParams.width = org.jetbrains.anko.Ta.a(wechatItem.getContext(), 64);
        wechatIconParams.height = org.jetbrains.anko.Ta.a(wechatItem.getContext(), 64);
        wechatIconParams.gravity = 17;
        wechatIcon.setLayoutParams(wechatIconParams);
        g.f.a.b_2<Context, TextView> wechatLabelFactory = org.jetbrains.anko.da.Y_2.i();
        View wechatLabelView = wechatLabelFactory.a(internals.a(internals.a(wechatItem), 0));
        TextView wechatLabel = (TextView) wechatLabelView;
        wechatLabel.setText($receiver.getOwner().getString(R.string.share_to_wechat));
        org.jetbrains.anko.Ua.b(wechatLabel, InnerUtils.parseColor("#4D4D4D"));
        wechatLabel.setTextSize(12.0F);
        internals.a(wechatItem, wechatLabelView);
        LinearLayout.LayoutParams wechatLabelParams = new LinearLayout.LayoutParams(-2, -2);
        wechatLabelParams.gravity = 17;
        wechatLabelParams.topMargin = org.jetbrains.anko.Ta.a(wechatItem.getContext(), 12);
        wechatLabel.setLayoutParams(wechatLabelParams);
        internals.a(row, wechatView);
        LinearLayout.LayoutParams wechatParams = new LinearLayout.LayoutParams(-2, -2);
        wechatParams.weight = 0.25F;
        wechatView.setLayoutParams(wechatParams);

        // Third target, built and weighted like the first two.
        g.f.a.b_2<Context, _LinearLayout> momentsFactory = org.jetbrains.anko.d_2.d.a();
        View momentsView = momentsFactory.a(internals.a(internals.a(row), 0));
        _LinearLayout momentsItem = (_LinearLayout) momentsView;
        momentsItem.setId(R.id.inner_share_moments);
        g.f.a.b_2<Context, ImageView> momentsIconFactory = org.jetbrains.anko.da.Y_2.f();
        View momentsIconView = momentsIconFactory.a(internals.a(internals.a(momentsItem), 0));
        ImageView momentsIcon = (ImageView) momentsIconView;
        org.jetbrains.anko.Ua.a(momentsIcon, R.drawable.ic_moments_inner_share);
        internals.a(momentsItem, momentsIconView);
        LinearLayout.LayoutParams momentsIconParams = new LinearLayout.LayoutParams(-2, -2);
        momentsIconParams.width = org.jetbrains.anko.Ta.a(momentsItem.getContext(), 64);
        momentsIconParams.height = org.jetbrains.anko.Ta.a(momentsItem.getContext(), 64);
        momentsIconParams.gravity = 17;
        momentsIcon.setLayoutParams(momentsIconParams);
        g.f.a.b_2<Context, TextView> momentsLabelFactory = org.jetbrains.anko.da.Y_2.i();
        View momentsLabelView = momentsLabelFactory.a(internals.a(internals.a(momentsItem), 0));
        TextView momentsLabel = (TextView) momentsLabelView;
        momentsLabel.setText($receiver.getOwner().getString(R.string.share_to_moments));
        org.jetbrains.anko.Ua.b(momentsLabel, InnerUtils.parseColor("#4D4D4D"));
        momentsLabel.setTextSize(12.0F);
        internals.a(momentsItem, momentsLabelView);
        LinearLayout.LayoutParams momentsLabelParams = new LinearLayout.LayoutParams(-2, -2);
        momentsLabelParams.gravity = 17;
        momentsLabelParams.topMargin = org.jetbrains.anko.Ta.a(momentsItem.getContext(), 12);
        momentsLabel.setLayoutParams(momentsLabelParams);
        internals.a(row, momentsView);
        LinearLayout.LayoutParams momentsParams = new LinearLayout.LayoutParams(-2, -2);
        momentsParams.weight = 0.25F;
        momentsView.setLayoutParams(momentsParams);

        // Last target; once it is attached, row holds four children and is itself attached to
        // content.
        g.f.a.b_2<Context, _LinearLayout> copyUrlFactory = org.jetbrains.anko.d_2.d.a();
        View copyUrlView = copyUrlFactory.a(internals.a(internals.a(row), 0));
        _LinearLayout copyUrlItem = (_LinearLayout) copyUrlView;
        copyUrlItem.setId(R.id.inner_share_copy_url);
        g.f.a.b_2<Context, ImageView> copyUrlIconFactory = org.jetbrains.anko.da.Y_2.f();
        View copyUrlIconView = copyUrlIconFactory.a(internals.a(internals.a(copyUrlItem), 0));
        ImageView copyUrlIcon = (ImageView) copyUrlIconView;
        org.jetbrains.anko.Ua.a(copyUrlIcon, R.drawable.ic_copy_url);
        internals.a(copyUrlItem, copyUrlIconView);
        LinearLayout.LayoutParams copyUrlIconParams = new LinearLayout.LayoutParams(-2, -2);
        copyUrlIconParams.width = org.jetbrains.anko.Ta.a(copyUrlItem.getContext(), 64);
        copyUrlIconParams.height = org.jetbrains.anko.Ta.a(copyUrlItem.getContext(), 64);
        copyUrlIconParams.gravity = 17;
        copyUrlIcon.setLayoutParams(copyUrlIconParams);
        g.f.a.b_2<Context, TextView> copyUrlLabelFactory = org.jetbrains.anko.da.Y_2.i();
        View copyUrlLabelView = copyUrlLabelFactory.a(internals.a(internals.a(copyUrlItem), 0));
        TextView copyUrlLabel = (TextView) copyUrlLabelView;
        copyUrlLabel.setText($receiver.getOwner().getString(R.string.inner_detail_copy_url));
        org.jetbrains.anko.Ua.b(copyUrlLabel, InnerUtils.parseColor("#4D4D4D"));
        copyUrlLabel.setTextSize(12.0F);
        internals.a(copyUrlItem, copyUrlLabelView);
        LinearLayout.LayoutParams copyUrlLabelParams = new LinearLayout.LayoutParams(-2, -2);
        copyUrlLabelParams.gravity = 17;
        copyUrlLabelParams.topMargin = org.jetbrains.anko.Ta.a(copyUrlItem.getContext(), 12);
        copyUrlLabel.setLayoutParams(copyUrlLabelParams);
        internals.a(row, copyUrlView);
        LinearLayout.LayoutParams copyUrlParams = new LinearLayout.LayoutParams(-2, -2);
        copyUrlParams.weight = 0.25F;
        copyUrlView.setLayoutParams(copyUrlParams);

        internals.a(content, rowView);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-2, -2);
        rowParams.topMargin = org.jetbrains.anko.Ta.a(content.getContext(), 22);
        org.jetbrains.anko.Ra.a(rowParams, org.jetbrains.anko.Ta.a(content.getContext(), 15));
        // The width set from -2 is replaced by Ra.a(), the same value given to cancel, content and
        // the shadow view.
        rowParams.width = org.jetbrains.anko.Ra.a();
        rowView.setLayoutParams(rowParams);

        // Because cancel is typed as a RelativeLayout, its label can use the addRule call below.
        g.f.a.b_2<Context, _RelativeLayout> cancelFactory = org.jetbrains.anko.xa.t.e();
        View cancelView = cancelFactory.a(internals.a(internals.a(content), 0));
        RelativeLayout cancel = (_RelativeLayout) cancelView;
        org.jetbrains.anko.Ua.a(cancel, InnerUtils.parseColor("#FFFFFF"));
        // The id is on the bar, not on the label, so a lookup by inner_share_cancel returns the
        // whole bar.
        cancel.setId(R.id.inner_share_cancel);
        g.f.a.b_2<Context, TextView> cancelLabelFactory = org.jetbrains.anko.da.Y_2.i();
        View cancelLabelView = cancelLabelFactory.a(internals.a(internals.a(cancel), 0));
        TextView cancelLabel = (TextView) cancelLabelView;
        cancelLabel.setText(this.shareFragment.getString(com.horcrux.svg.R.string.catalyst_copy_button));
        cancelLabel.setTextSize(16.0F);
        org.jetbrains.anko.Ua.b(cancelLabel, InnerUtils.parseColor("#333333"));
        internals.a(cancel, cancelLabelView);
        // These must be RelativeLayout.LayoutParams because the label's parent is cancel; rule 13
        // is RelativeLayout.CENTER_IN_PARENT, which centers the label both ways.
        RelativeLayout.LayoutParams cancelLabelParams = new RelativeLayout.LayoutParams(-2, -2);
        cancelLabelParams.addRule(13);
        cancelLabel.setLayoutParams(cancelLabelParams);
        internals.a(content, cancelView);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(-2, -2);
        cancelParams.topMargin = org.jetbrains.anko.Ta.a(content.getContext(), 22);
        cancelParams.width = org.jetbrains.anko.Ra.a();
        // The height is fixed from Ta.a with 50 instead of wrapping, and the label sits centered
        // within it.
        cancelParams.height = org.jetbrains.anko.Ta.a(content.getContext(), 50);
        cancelView.setLayoutParams(cancelParams);

        // Unlike the children above, content gets its params before it is passed to internals.a
        // with planView; gravity 80 is Gravity.BOTTOM, and the height comes from Ra.b().
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-2, -2);
        contentParams.width = org.jetbrains.anko.Ra.a();
        contentParams.height = org.jetbrains.anko.Ra.b();
        contentParams.gravity = 80;
        content.setLayoutParams(contentParams);
        internals.a(planView, contentView);

        internals.a(root, shadowView);
        // Only the width is replaced; the height stays -2, WRAP_CONTENT, so the shadow view's
        // height follows its content.
        RelativeLayout.LayoutParams shadowParams = new RelativeLayout.LayoutParams(-2, -2);
        shadowParams.width = org.jetbrains.anko.Ra.a();
        planView.setLayoutParams(shadowParams);

        // Hands the finished root to the receiver; before this call no view in the tree is
        // attached to anything outside it.
        internals.a($receiver, rootView);
    }
}
