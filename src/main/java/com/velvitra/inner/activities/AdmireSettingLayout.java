/*
 * Builds, in code, a settings screen for one on/off option: a relative-layout root holding two
 * nested linear layouts, inside them a shadowed card that pairs a label with a switch, a small
 * grey hint below the card, and a shadowed title bar at the top. createView assembles the tree
 * from the inside out: each child is created from its parent's context, configured, added to its
 * parent, and only then given layout params of the parent's type. The switch's starting state
 * comes from the flag passed to the constructor, and the switch carries a fixed id so other code
 * can look it up.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.ShadowViewCreator;
import com.velvitra.inner.components.TitleBar;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class AdmireSettingLayout implements AnkoComponent<AppCompatActivity> {
    /**
     * Starting checked state of the switch, read once when createView runs; being final, a
     * different state needs a new instance.
     */
    private final boolean admireOn;

    public AdmireSettingLayout(boolean admireOn) {
        this.admireOn = admireOn;
    }

    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // Root container; every other view ends up inside it, and it is what createView attaches
        // to ui and returns.
        Function1<Context, _RelativeLayout> factory = org.jetbrains.anko.xa.t.e();
        // Theme argument 0 means Anko returns the parent's context without a theme wrapper; every
        // child below is built the same way.
        Context container = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0);
        _RelativeLayout root = factory.invoke(container);
        Function1<Context, _LinearLayout> factory2 = org.jetbrains.anko.d_2.d.a();
        Context container2 = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0);
        _LinearLayout outer = factory2.invoke(container2);

        Function1<Context, _LinearLayout> factory3 = org.jetbrains.anko.d_2.d.a();
        Context container3 = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(outer), 0);
        _LinearLayout inner = factory3.invoke(container3);

        // Raw Function1 from the shared creator, so the result comes back as Object and must be
        // cast first to View, then to ShadowView.
        Function1 creator = ShadowViewCreator.INSTANCE;
        Context container4 = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(inner), 0);
        View raw = (View) creator.invoke(container4);
        ShadowView shadowView = (ShadowView) raw;
        Context ctx = shadowView.getContext();
        // Card shadow: translucent black, with the same Ta.a(ctx, 10) value used for the radius
        // and for the bottom and top margins.
        shadowView.setShadowRadius(org.jetbrains.anko.Ta.a(ctx, 10));
        shadowView.setShadowColor(InnerUtils.colorFromHex("#10000000"));
        Context ctx2 = shadowView.getContext();
        shadowView.setShadowMarginBottom(org.jetbrains.anko.Ta.a(ctx2, 10));
        Context ctx3 = shadowView.getContext();
        shadowView.setShadowMarginTop(org.jetbrains.anko.Ta.a(ctx3, 10));

        Function1<Context, _LinearLayout> factory4 = org.jetbrains.anko.xa.t.d();
        Context container5 = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(shadowView), 0);
        _LinearLayout contentLayout = factory4.invoke(container5);

        Function1<Context, TextView> factory5 = org.jetbrains.anko.da.Y_2.i();
        Context container6 = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0);
        TextView admireText = factory5.invoke(container6);
        // The label string is looked up on the owning activity, cast to Context, not on the view's
        // own context.
        admireText.setText(((Context) ui.getOwner()).getString(R.string.space_profile_admire));
        admireText.setTextSize(16);
        org.jetbrains.anko.Ua.b(admireText, InnerUtils.colorFromHex("#FF555555"));
        AnkoInternals.INSTANCE.addView(contentLayout, admireText);
        // Starts as wrap-content on both axes (-2), then width is replaced; gravity 17 centres the
        // label both ways, and weight 1 lets the label take the spare space along the layout,
        // while the unweighted switch keeps its own size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        layoutParams.width = org.jetbrains.anko.Ra.a();
        Context ctx10 = contentLayout.getContext();
        layoutParams.leftMargin = org.jetbrains.anko.Ta.a(ctx10, 18);
        layoutParams.weight = 1;
        admireText.setLayoutParams(layoutParams);

        Function1<Context, Switch> factory6 = org.jetbrains.anko.da.Y_2.h();
        Context container7 = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0);
        Switch admireSwitch = factory6.invoke(container7);
        // Fixed id so the hosting screen can find this switch with findViewById to read or watch
        // its state.
        admireSwitch.setId(R.id.space_apply);
        Context ctx11 = admireSwitch.getContext();
        admireSwitch.setSwitchMinWidth(org.jetbrains.anko.Ta.a(ctx11, 53));
        // Shows the value given to the constructor; nothing in this layout listens for the user
        // toggling it.
        admireSwitch.setChecked(admireOn);
        AnkoInternals.INSTANCE.addView(contentLayout, admireSwitch);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 17;
        Context ctx12 = contentLayout.getContext();
        layoutParams2.rightMargin = org.jetbrains.anko.Ta.a(ctx12, 10);
        admireSwitch.setLayoutParams(layoutParams2);
        // Params for the row itself, set only after both children are in it; its height is Ta.a
        // with 48.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams3.width = org.jetbrains.anko.Ra.a();
        Context ctx13 = contentLayout.getContext();
        layoutParams3.height = org.jetbrains.anko.Ta.a(ctx13, 48);
        contentLayout.setLayoutParams(layoutParams3);
        // Attachment runs inside-out: row into card, card into the inner layout, then the hint
        // text, then inner into outer and outer into root.
        AnkoInternals.INSTANCE.addView(shadowView, contentLayout);
        AnkoInternals.INSTANCE.addView(inner, shadowView);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams4.width = org.jetbrains.anko.Ra.a();
        Context ctx15 = inner.getContext();
        layoutParams4.topMargin = org.jetbrains.anko.Ta.a(ctx15, 6);
        shadowView.setLayoutParams(layoutParams4);

        // Hint text added to inner after the card, so the linear layout places it after the card.
        Function1<Context, TextView> factory7 = org.jetbrains.anko.da.Y_2.i();
        Context container8 = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(inner), 0);
        TextView tipsText = factory7.invoke(container8);
        tipsText.setTextSize(12);
        tipsText.setText(((Context) ui.getOwner()).getString(R.string.space_profile_admire_tips));
        org.jetbrains.anko.Ua.b(tipsText, InnerUtils.colorFromHex("#CCCCCC"));
        AnkoInternals.INSTANCE.addView(inner, tipsText);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-2, -2);
        Context ctx16 = inner.getContext();
        layoutParams6.topMargin = org.jetbrains.anko.Ta.a(ctx16, 16);
        Context ctx17 = inner.getContext();
        org.jetbrains.anko.Ra.a(layoutParams6, org.jetbrains.anko.Ta.a(ctx17, 22));
        layoutParams6.width = org.jetbrains.anko.Ra.a();
        tipsText.setLayoutParams(layoutParams6);
        AnkoInternals.INSTANCE.addView(outer, inner);
        AnkoInternals.INSTANCE.addView(root, outer);
        // root is a RelativeLayout, so its child needs RelativeLayout params; with no rules set,
        // outer sits at the top-left and the 55 top margin moves it down, leaving the top to the
        // title shadow, which is added later and so is drawn over anything it overlaps.
        RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(-2, -2);
        Context ctx18 = root.getContext();
        layoutParams9.topMargin = org.jetbrains.anko.Ta.a(ctx18, 55);
        outer.setLayoutParams(layoutParams9);

        // Title bar wrapped in its own shadow container
        Function1 creator2 = ShadowViewCreator.INSTANCE;
        Context container9 = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0);
        View raw5 = (View) creator2.invoke(container9);
        ShadowView titleShadow = (ShadowView) raw5;
        TitleBar titleBar = new TitleBar();
        Context titleContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(titleShadow), 0);
        // TitleBar builds its own view tree through a fresh AnkoContext on the shadow's context;
        // the view it returns, not titleBar, is what gets added.
        View titleView = titleBar.createView(AnkoContext.Companion.a(AnkoContext.Companion, titleContext, false, 2, null));
        String title = ((Context) ui.getOwner()).getString(R.string.space_member_user_setting);
        titleBar.setTitle(title);
        AnkoInternals.INSTANCE.addView(titleShadow, titleView);
        Context ctx19 = titleShadow.getContext();
        // Heavier shadow than the card's: 20 for radius and bottom margin, no top margin, same
        // translucent colour.
        titleShadow.setShadowRadius(org.jetbrains.anko.Ta.a(ctx19, 20));
        Context ctx20 = titleShadow.getContext();
        titleShadow.setShadowMarginBottom(org.jetbrains.anko.Ta.a(ctx20, 20));
        titleShadow.setShadowColor(InnerUtils.colorFromHex("#10000000"));
        AnkoInternals.INSTANCE.addView(root, titleShadow);
        // Adding root to ui makes it the component's view; the cast on return only narrows the
        // declared type.
        AnkoInternals.INSTANCE.addView(ui, root);
        return (RelativeLayout) root;
    }
}
