/*
 * Builds the member-settings screen in code for a hosting AppCompatActivity and returns its
 * RelativeLayout root. The root holds a shadowed title bar and a content layout pushed down by a
 * top margin. The content holds two shadowed cards: one with an admin label and a switch preset
 * from isAdmin, the other with a report-user item, a thin divider and a remove-member item. The
 * admin block, the switch and both item lists get ids so other code can find them. Only the report
 * list gets a click listener in this method.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.ListItem;
import com.velvitra.inner.components.ListItemsView;
import com.velvitra.inner.components.TitleBar;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.util.ArrayList;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;

public final class MemberSettingLayout implements org.jetbrains.anko.Ha<AppCompatActivity> {
    /**
     * Set once by the constructor; isAdmin is read only to preset the switch.
     */
    private final long spaceId;
    private final boolean isAdmin;
    /**
     * The only mutable field; the constructor leaves it at 0 until setMemberId is called.
     */
    private long memberId;

    public final long getMemberId() {
        return memberId;
    }

    public final void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    /**
     * Argument order is isAdmin first, then spaceId.
     */
    public MemberSettingLayout(boolean isAdmin, long spaceId) {
        this.isAdmin = isAdmin;
        this.spaceId = spaceId;
    }

    public final long getSpaceId() {
        return this.spaceId;
    }

    @Override
    public View a(org.jetbrains.anko.Ia<? extends AppCompatActivity> ui) {
        g.f.b.i_2.b(ui, "ui");
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;

        g.f.a.b_2<Context, _RelativeLayout> relativeLayoutFactory = org.jetbrains.anko.xa.t.e();
        // Root of the whole screen; it is cast to RelativeLayout and returned at the end.
        View rootView = relativeLayoutFactory.a(internals.a(internals.a(ui), 0));
        _RelativeLayout _relativelayout = (_RelativeLayout) rootView;

        g.f.a.b_2<Context, _LinearLayout> contentFactory = org.jetbrains.anko.d_2.d.a();
        View contentView = contentFactory.a(internals.a(internals.a(_relativelayout), 0));
        _LinearLayout _linearlayout = (_LinearLayout) contentView;

        g.f.a.b_2<Context, _LinearLayout> adminFactory = org.jetbrains.anko.d_2.d.a();
        View adminView = adminFactory.a(internals.a(internals.a(_linearlayout), 0));
        _LinearLayout _linearlayout2 = (_LinearLayout) adminView;
        // Id on the whole admin block so it can be looked up as one unit.
        _linearlayout2.setId(R.id.user_setting_admin_layout);

        g.f.a.b_2 shadowFactory = com.velvitra.inner.components.ShadowViewFactory.INSTANCE;
        View adminShadowView = (View) shadowFactory.a(internals.a(internals.a(_linearlayout2), 0));
        ShadowView shadowView = (ShadowView) adminShadowView;

        Context context = shadowView.getContext();
        g.f.b.i_2.a(context, "context");
        // The value 10 is used for the radius and both shadow margins of this card; the second
        // card repeats the same values, while the title shadow uses 20.
        shadowView.setShadowRadius(org.jetbrains.anko.Ta.a(context, 10));
        shadowView.setShadowColor(InnerUtils.colorFromHex("#10000000"));
        Context context2 = shadowView.getContext();
        g.f.b.i_2.a(context2, "context");
        shadowView.setShadowMarginBottom(org.jetbrains.anko.Ta.a(context2, 10));
        Context context3 = shadowView.getContext();
        g.f.b.i_2.a(context3, "context");
        shadowView.setShadowMarginTop(org.jetbrains.anko.Ta.a(context3, 10));
        g.f.a.b_2<Context, _LinearLayout> rowFactory = org.jetbrains.anko.xa.t.d();
        View adminRowView = rowFactory.a(internals.a(internals.a(shadowView), 0));
        _LinearLayout _linearLayout2 = (_LinearLayout) adminRowView;
        g.f.a.b_2<Context, TextView> textViewFactory = org.jetbrains.anko.da.Y_2.i();
        View adminTextView = textViewFactory.a(internals.a(internals.a(_linearLayout2), 0));
        TextView textView = (TextView) adminTextView;
        textView.setText(ui.getOwner().getString(R.string.space_member_setting_admin));
        // TextView.setTextSize(float) reads the value as scaled pixels.
        textView.setTextSize(16f);
        org.jetbrains.anko.Ua.b(textView, InnerUtils.colorFromHex("#FF555555"));
        internals.a(_linearLayout2, adminTextView);
        // -2 is WRAP_CONTENT for both sides; the width is replaced on the next lines.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 plus CENTER_VERTICAL 16), which centres the
        // label within the 48-high row.
        layoutParams.gravity = 17;
        layoutParams.width = org.jetbrains.anko.Ra.a();
        Context context4 = _linearLayout2.getContext();
        g.f.b.i_2.a(context4, "context");
        layoutParams.leftMargin = org.jetbrains.anko.Ta.a(context4, 18);
        // Weight 1 gives the label the row's spare space, so the switch keeps only its wrapped
        // size.
        layoutParams.weight = 1.0f;
        textView.setLayoutParams(layoutParams);

        g.f.a.b_2<Context, Switch> switchFactory = org.jetbrains.anko.da.Y_2.h();
        View adminSwitchView = switchFactory.a(internals.a(internals.a(_linearLayout2), 0));
        Switch switchView = (Switch) adminSwitchView;
        switchView.setId(R.id.user_setting_swtich);
        Context context5 = switchView.getContext();
        g.f.b.i_2.a(context5, "context");
        switchView.setSwitchMinWidth(org.jetbrains.anko.Ta.a(context5, 53));
        // The switch shows isAdmin as it was when the layout was built; no listener is set on it
        // here, so toggling it does not change the field.
        switchView.setChecked(this.isAdmin);

        internals.a(_linearLayout2, adminSwitchView);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        // The switch is centred like the label, with a right margin of 10 keeping it off the card
        // edge.
        layoutParams3.gravity = 17;
        Context context6 = _linearLayout2.getContext();
        g.f.b.i_2.a(context6, "context");
        layoutParams3.rightMargin = org.jetbrains.anko.Ta.a(context6, 10);
        switchView.setLayoutParams(layoutParams3);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.width = org.jetbrains.anko.Ra.a();
        Context context7 = _linearLayout2.getContext();
        g.f.b.i_2.a(context7, "context");
        // Fixed row height of 48 so the label and switch centre within a known height.
        layoutParams2.height = org.jetbrains.anko.Ta.a(context7, 48);
        _linearLayout2.setLayoutParams(layoutParams2);

        internals.a(shadowView, adminRowView);
        internals.a(_linearlayout2, adminShadowView);

        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams4.width = org.jetbrains.anko.Ra.a();
        Context context8 = _linearlayout2.getContext();
        g.f.b.i_2.a(context8, "context");
        // Top margin of 6 separates the admin card from what sits above it.
        layoutParams4.topMargin = org.jetbrains.anko.Ta.a(context8, 6);
        shadowView.setLayoutParams(layoutParams4);

        internals.a(_linearlayout, adminView);

        g.f.a.b_2 shadowFactory2 = com.velvitra.inner.components.ShadowViewFactory.INSTANCE;
        View settingShadowView = (View) shadowFactory2.a(internals.a(internals.a(_linearlayout), 0));
        ShadowView _shadowView = (ShadowView) settingShadowView;

        Context context9 = _shadowView.getContext();
        g.f.b.i_2.a(context9, "context");
        _shadowView.setShadowRadius(org.jetbrains.anko.Ta.a(context9, 10));
        _shadowView.setShadowColor(InnerUtils.colorFromHex("#10000000"));
        Context context10 = _shadowView.getContext();
        g.f.b.i_2.a(context10, "context");
        _shadowView.setShadowMarginBottom(org.jetbrains.anko.Ta.a(context10, 10));
        Context context11 = _shadowView.getContext();
        g.f.b.i_2.a(context11, "context");
        _shadowView.setShadowMarginTop(org.jetbrains.anko.Ta.a(context11, 10));
        g.f.a.b_2<Context, _LinearLayout> itemsFactory = org.jetbrains.anko.d_2.d.a();
        View itemsView = itemsFactory.a(internals.a(internals.a(_shadowView), 0));
        _LinearLayout _linearLayout7 = (_LinearLayout) itemsView;
        g.f.a.b_2 listItemsFactory = com.velvitra.inner.components.ListItemsViewFactory.FACTORY;
        View reportView = (View) listItemsFactory.a(internals.a(internals.a(_linearLayout7), 0));
        ListItemsView listItemsView = (ListItemsView) reportView;

        // Id lets the report list be found for later handling.
        listItemsView.setId(R.id.user_setting_report);

        String string = ui.getOwner().getString(R.string.report_user);
        g.f.b.i_2.a(string, "owner.getString(R.string.report_user)");
        // The report and remove items differ only in the ninth argument, true here and false for
        // the remove item.
        ListItem listItem = new ListItem(string, null, null, null, null, "", 0, null, true, null,
                                         0, null, 3806, null);

        ArrayList<ListItem> arrayList = new ArrayList<ListItem>();
        arrayList.add(listItem);

        listItemsView.setListItems(arrayList);

        // Only the report list gets a click listener in this method; it is built from ui and this
        // layout, and the remove list has none set here.
        listItemsView.setOnItemClickListener(new ThrottledItemClickListener(ui, this, ui));
        internals.a(_linearLayout7, reportView);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams5.width = org.jetbrains.anko.Ra.a();
        reportView.setLayoutParams(layoutParams5);

        g.f.a.b_2<Context, View> viewFactory = org.jetbrains.anko.da.Y_2.j();
        View view = viewFactory.a(internals.a(internals.a(_linearLayout7), 0));
        // The divider is a plain view with a solid background colour.
        org.jetbrains.anko.Ua.a(view, Color.parseColor("#E0E2E7"));
        internals.a(_linearLayout7, view);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams6.width = org.jetbrains.anko.Ra.a();
        Context context12 = _linearLayout7.getContext();
        g.f.b.i_2.a(context12, "context");
        org.jetbrains.anko.Ra.a(layoutParams6, org.jetbrains.anko.Ta.a(context12, 16));
        Context context13 = _linearLayout7.getContext();
        g.f.b.i_2.a(context13, "context");
        // A height of 0.5 makes the divider a thin line between the report and remove items.
        layoutParams6.height = org.jetbrains.anko.Ta.a(context13, 0.5f);
        view.setLayoutParams(layoutParams6);

        g.f.a.b_2 listItemsFactory2 = com.velvitra.inner.components.ListItemsViewFactory.FACTORY;
        View removeView = (View) listItemsFactory2.a(internals.a(internals.a(_linearLayout7), 0));
        ListItemsView _listItemsView = (ListItemsView) removeView;

        // Id lets the remove list be found for later handling.
        _listItemsView.setId(R.id.user_setting_remove);

        String string2 = ui.getOwner().getString(R.string.space_member_remove_member);
        g.f.b.i_2.a(string2, "owner.getString(R.string\u2026ace_member_remove_member)");
        ListItem listItem2 = new ListItem(string2, null, null, null, null, "", 0, null, false, null,
                                          0, null, 3806, null);

        ArrayList<ListItem> arrayList2 = new ArrayList<ListItem>();
        arrayList2.add(listItem2);

        _listItemsView.setListItems(arrayList2);

        internals.a(_linearLayout7, removeView);
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams7.width = org.jetbrains.anko.Ra.a();
        removeView.setLayoutParams(layoutParams7);

        LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams8.width = org.jetbrains.anko.Ra.a();
        _linearLayout7.setLayoutParams(layoutParams8);

        internals.a(_shadowView, itemsView);
        internals.a(_linearlayout, settingShadowView);

        internals.a(_relativelayout, contentView);
        RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(-2, -2);
        Context context15 = _relativelayout.getContext();
        g.f.b.i_2.a(context15, "context");
        // With no placement rules, the content and the title shadow both sit at the root's top;
        // this margin of 55 keeps the content below the title area.
        layoutParams10.topMargin = org.jetbrains.anko.Ta.a(context15, 55);
        contentView.setLayoutParams(layoutParams10);

        g.f.a.b_2 shadowFactory3 = com.velvitra.inner.components.ShadowViewFactory.INSTANCE;
        View titleShadowView = (View) shadowFactory3.a(internals.a(internals.a(_relativelayout), 0));
        ShadowView shadowView3 = (ShadowView) titleShadowView;

        TitleBar titleBar = new TitleBar();
        Context context14 = internals.a(internals.a(shadowView3), 0);
        // The title bar builds its view from a fresh context taken from its shadow parent;
        // setTitle is called only after that view exists.
        View titleBarView = titleBar.a(org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, context14, false, 2, null));

        // The owner can be cast to Context because an AppCompatActivity is a Context.
        String string3 = ((Context) ui.getOwner()).getString(R.string.space_member_user_setting);
        g.f.b.i_2.a(string3, "ui.owner.ctx.getString(R\u2026pace_member_user_setting)");
        titleBar.setTitle(string3);

        internals.a(shadowView3, titleBarView);
        Context context16 = shadowView3.getContext();
        g.f.b.i_2.a(context16, "context");
        // The title shadow uses 20 for its radius and bottom margin, heavier than the cards' 10,
        // and has no top margin.
        shadowView3.setShadowRadius(org.jetbrains.anko.Ta.a(context16, 20));
        Context context17 = shadowView3.getContext();
        g.f.b.i_2.a(context17, "context");
        shadowView3.setShadowMarginBottom(org.jetbrains.anko.Ta.a(context17, 20));
        shadowView3.setShadowColor(InnerUtils.colorFromHex("#10000000"));

        internals.a(_relativelayout, titleShadowView);
        internals.a(ui, rootView);
        // The cast holds because the root was created as a _RelativeLayout.
        return (RelativeLayout) rootView;
    }
}
