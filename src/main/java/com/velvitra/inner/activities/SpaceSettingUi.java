/*
 * Builds, in code, the view tree of a space's settings screen and returns its root. The single
 * method a creates a RelativeLayout root that holds a grey content column offset from the top and
 * a title bar wrapped in a ShadowView. The column stacks four white sections in order: alias and
 * push rows, two switch rows with a tip, one switch row with a tip, and quit and report rows. The
 * member given to the constructor is the only state, and a reads it to pick the alias text and
 * decide which sections are gone. Each child is created from its parent's context, styled, handed
 * over with its parent, and then given LayoutParams.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.components.TitleBar;
import com.velvitra.inner.services.SpaceMemberData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.a.a_2;
import org.jetbrains.anko.d_2;

/**
 * Settings screen of a space. Sections depending on the member are hidden
 * when no member data is given.
 */
public final class SpaceSettingUi
        implements org.jetbrains.anko.Ha<AppCompatActivity> {
  /**
   * May be null, and only the constructor assigns it. With null, these all end up gone: the alias
   * section (which also holds the push row), both switch sections and the quit row. Only the
   * report row and the dividers of the last section stay visible.
   */
  private final SpaceMemberData member;

  /**
   * Every label text comes from ui.getOwner().getString, so the owner activity must be able to
   * resolve these resources when this runs. The tree is built in display order: the content column
   * first, then the title bar, and the root is handed over with ui and returned last.
   */
  @Override
  public View a(org.jetbrains.anko.Ia<? extends AppCompatActivity> ui) {
    // Root of the whole screen. Its two children get no relative rules here, so both sit at its
    // top-left corner. contentLayout keeps clear of the title bar only through the 55 top margin
    // set near the end.
    _RelativeLayout rootLayout = org.jetbrains.anko.xa.t.e().a(a_2.a.a(a_2.a.a(ui), 0));
    _LinearLayout contentLayout = d_2.d.a().a(a_2.a.a(a_2.a.a(rootLayout), 0));
    // Grey background of the column. Each white section below gets a 16 top margin, so a 16 strip
    // of this grey shows above every visible section. The tip rows reuse the same grey, so their
    // text reads as lying outside the white cards.
    org.jetbrains.anko.Ua.a((View) contentLayout, InnerUtils.colorFromHex("#F6F6F6"));
    // Holds the four sections in the order they appear on screen. A section set to gone takes no
    // room, so the ones below it move up.
    _LinearLayout bodyLayout = d_2.d.a().a(a_2.a.a(a_2.a.a(contentLayout), 0));

    // Alias and push setting
    _LinearLayout aliasLayout = d_2.d.a().a(a_2.a.a(a_2.a.a(bodyLayout), 0));
    // Visibility 8 is View.GONE, so the section and its top margin take no space. Only the null
    // case is tested: any non-null member shows this section whatever its role, unlike the two
    // switch sections below.
    if (member == null) {
      aliasLayout.setVisibility(8);
    }
    org.jetbrains.anko.Ua.a((View) aliasLayout, InnerUtils.colorFromHex("#FFFFFF"));
    // The top and bottom dividers of each section span the full width. The divider between two
    // rows inside a section is instead indented by a 16 left margin.
    View aliasTopDivider = org.jetbrains.anko.da.Y_2.j().a(a_2.a.a(a_2.a.a(aliasLayout), 0));
    org.jetbrains.anko.Ua.a(aliasTopDivider, InnerUtils.colorFromHex("#E6E6E6"));
    a_2.a.a(aliasLayout, aliasTopDivider);
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The fields assigned just after it overwrite that
    // value, so only fields left unassigned keep wrapping. The same pattern repeats for every
    // child below.
    LinearLayout.LayoutParams aliasTopDividerParams = new LinearLayout.LayoutParams(-2, -2);
    aliasTopDividerParams.width = org.jetbrains.anko.Ra.a();
    // Passing 0.5 as a float keeps the divider a hairline; the other sizes in this method are
    // passed as whole numbers.
    aliasTopDividerParams.height = org.jetbrains.anko.Ta.a(aliasLayout.getContext(), 0.5F);
    aliasTopDivider.setLayoutParams(aliasTopDividerParams);

    _LinearLayout aliasNameRow = org.jetbrains.anko.xa.t.d().a(a_2.a.a(a_2.a.a(aliasLayout), 0));
    // The row's id is how it can be found once the tree is returned. This method attaches no click
    // listener to it, even though the row ends with an arrow.
    aliasNameRow.setId(R.id.space_setting_alias);
    TextView aliasLabel = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(aliasNameRow), 0));
    // Labels are read from the owner's string resources while a runs, so they follow the
    // configuration in effect at build time.
    aliasLabel.setText(ui.getOwner().getString(R.string.inner_detail_my_alias));
    aliasLabel.setTextSize(16.0F);
    org.jetbrains.anko.Ua.b(aliasLabel, InnerUtils.colorFromHex("#FF555555"));
    a_2.a.a(aliasNameRow, aliasLabel);
    LinearLayout.LayoutParams aliasLabelParams = new LinearLayout.LayoutParams(-2, -2);
    // Gravity 17 is Gravity.CENTER. Weight 1 lets the label take all the width left after
    // aliasText and the arrow are measured, which pushes those two to the right edge of the
    // 48-high row.
    aliasLabelParams.gravity = 17;
    aliasLabelParams.width = org.jetbrains.anko.Ra.a();
    aliasLabelParams.leftMargin = org.jetbrains.anko.Ta.a(aliasNameRow.getContext(), 18);
    aliasLabelParams.weight = 1.0F;
    aliasLabel.setLayoutParams(aliasLabelParams);
    TextView aliasText = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(aliasNameRow), 0));
    aliasText.setId(R.id.space_setting_alias_text);
    // Caps the alias text at 195 and asks for an ellipsis at its end, so a long alias is meant to
    // stay short of the arrow.
    aliasText.setMaxWidth(org.jetbrains.anko.Ta.a(aliasText.getContext(), 195));
    aliasText.setEllipsize(TextUtils.TruncateAt.END);
    String str;
    // Shows the member's alias only when member is non-null, getAlias returns non-null, and the
    // check against the empty literal returns false. Every other case falls back to the not_write
    // string. Example: a member whose alias is null shows not_write, and a member with a non-empty
    // alias shows that alias. A null member also gets not_write, though its section is already
    // gone.
    if (member != null && member.getAlias() != null && !g.f.b.i_2.a((Object) member.getAlias(), (Object) "")) {
      str = member.getAlias();
    } else {
      str = ui.getOwner().getString(R.string.not_write);
    }
    aliasText.setText(str);
    org.jetbrains.anko.Ua.b(aliasText, InnerUtils.colorFromHex("#CCCCCC"));
    // The alias value is drawn at 13 in light grey, while every row label uses 16 in a darker
    // grey.
    aliasText.setTextSize(13.0F);
    a_2.a.a(aliasNameRow, aliasText);
    LinearLayout.LayoutParams aliasTextParams = new LinearLayout.LayoutParams(-2, -2);
    aliasTextParams.gravity = 17;
    org.jetbrains.anko.Ra.a(aliasTextParams, org.jetbrains.anko.Ta.a(aliasNameRow.getContext(), 8));
    aliasText.setLayoutParams(aliasTextParams);
    // Each arrow is a fixed 7 by 12 image, centered with gravity 17 and kept 15 from the right
    // edge. The same sizes repeat on every arrow row.
    ImageView aliasArrow = org.jetbrains.anko.da.Y_2.f().a(a_2.a.a(a_2.a.a(aliasNameRow), 0));
    org.jetbrains.anko.Ua.a(aliasArrow, R.drawable.ic_arrow);
    a_2.a.a(aliasNameRow, aliasArrow);
    LinearLayout.LayoutParams aliasArrowParams = new LinearLayout.LayoutParams(-2, -2);
    aliasArrowParams.width = org.jetbrains.anko.Ta.a(aliasNameRow.getContext(), 7);
    aliasArrowParams.height = org.jetbrains.anko.Ta.a(aliasNameRow.getContext(), 12);
    aliasArrowParams.gravity = 17;
    aliasArrowParams.rightMargin = org.jetbrains.anko.Ta.a(aliasNameRow.getContext(), 15);
    aliasArrow.setLayoutParams(aliasArrowParams);
    LinearLayout.LayoutParams aliasNameRowParams = new LinearLayout.LayoutParams(-2, -2);
    aliasNameRowParams.width = org.jetbrains.anko.Ra.a();
    // Every arrow or switch row is 48 high. Tip rows are the exception, since their height comes
    // from a different call.
    aliasNameRowParams.height = org.jetbrains.anko.Ta.a(aliasNameRow.getContext(), 48);
    aliasNameRow.setLayoutParams(aliasNameRowParams);
    a_2.a.a(aliasLayout, aliasNameRow);

    View aliasDivider = org.jetbrains.anko.da.Y_2.j().a(a_2.a.a(a_2.a.a(aliasLayout), 0));
    org.jetbrains.anko.Ua.a(aliasDivider, InnerUtils.colorFromHex("#E6E6E6"));
    a_2.a.a(aliasLayout, aliasDivider);
    LinearLayout.LayoutParams aliasDividerParams = new LinearLayout.LayoutParams(-2, -2);
    aliasDividerParams.width = org.jetbrains.anko.Ra.a();
    aliasDividerParams.height = org.jetbrains.anko.Ta.a(aliasLayout.getContext(), 0.5F);
    // This indented divider separates the alias row from the push row. Both rows stay or go
    // together because they share aliasLayout.
    aliasDividerParams.leftMargin = org.jetbrains.anko.Ta.a(aliasLayout.getContext(), 16);
    aliasDivider.setLayoutParams(aliasDividerParams);

    // The push-setting row has a label and an arrow but no value text, unlike the alias row above
    // it.
    _LinearLayout notificationRow = org.jetbrains.anko.xa.t.d().a(a_2.a.a(a_2.a.a(aliasLayout), 0));
    notificationRow.setId(com.aliyun.player.R.id.spacer);
    TextView notificationLabel = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(notificationRow), 0));
    notificationLabel.setText(ui.getOwner().getString(R.string.space_profile_push_setting));
    notificationLabel.setTextSize(16.0F);
    org.jetbrains.anko.Ua.b(notificationLabel, InnerUtils.colorFromHex("#FF555555"));
    a_2.a.a(notificationRow, notificationLabel);
    LinearLayout.LayoutParams notificationLabelParams = new LinearLayout.LayoutParams(-2, -2);
    notificationLabelParams.gravity = 17;
    notificationLabelParams.width = org.jetbrains.anko.Ra.a();
    notificationLabelParams.leftMargin = org.jetbrains.anko.Ta.a(notificationRow.getContext(), 18);
    notificationLabelParams.weight = 1.0F;
    notificationLabel.setLayoutParams(notificationLabelParams);
    ImageView notificationArrow = org.jetbrains.anko.da.Y_2.f().a(a_2.a.a(a_2.a.a(notificationRow), 0));
    org.jetbrains.anko.Ua.a(notificationArrow, R.drawable.ic_arrow);
    a_2.a.a(notificationRow, notificationArrow);
    LinearLayout.LayoutParams notificationArrowParams = new LinearLayout.LayoutParams(-2, -2);
    notificationArrowParams.width = org.jetbrains.anko.Ta.a(notificationRow.getContext(), 7);
    notificationArrowParams.height = org.jetbrains.anko.Ta.a(notificationRow.getContext(), 12);
    notificationArrowParams.gravity = 17;
    notificationArrowParams.rightMargin = org.jetbrains.anko.Ta.a(notificationRow.getContext(), 15);
    notificationArrow.setLayoutParams(notificationArrowParams);
    LinearLayout.LayoutParams notificationRowParams = new LinearLayout.LayoutParams(-2, -2);
    notificationRowParams.width = org.jetbrains.anko.Ra.a();
    notificationRowParams.height = org.jetbrains.anko.Ta.a(notificationRow.getContext(), 48);
    notificationRow.setLayoutParams(notificationRowParams);
    a_2.a.a(aliasLayout, notificationRow);

    View aliasBottomDivider = org.jetbrains.anko.da.Y_2.j().a(a_2.a.a(a_2.a.a(aliasLayout), 0));
    org.jetbrains.anko.Ua.a(aliasBottomDivider, InnerUtils.colorFromHex("#E6E6E6"));
    a_2.a.a(aliasLayout, aliasBottomDivider);
    LinearLayout.LayoutParams aliasBottomDividerParams = new LinearLayout.LayoutParams(-2, -2);
    aliasBottomDividerParams.width = org.jetbrains.anko.Ra.a();
    aliasBottomDividerParams.height = org.jetbrains.anko.Ta.a(aliasLayout.getContext(), 0.5F);
    aliasBottomDivider.setLayoutParams(aliasBottomDividerParams);
    // aliasLayout is handed over with bodyLayout only after all its children, and gets its own
    // LayoutParams after that. Every other section follows the same order.
    a_2.a.a(bodyLayout, aliasLayout);
    LinearLayout.LayoutParams aliasLayoutParams = new LinearLayout.LayoutParams(-2, -2);
    aliasLayoutParams.width = org.jetbrains.anko.Ra.a();
    // This 16 gap above the section is where the grey content background shows through.
    aliasLayoutParams.topMargin = org.jetbrains.anko.Ta.a(bodyLayout.getContext(), 16);
    aliasLayout.setLayoutParams(aliasLayoutParams);

    // Ban-create and apply switches, hidden for role 3
    _LinearLayout inShowSection = d_2.d.a().a(a_2.a.a(a_2.a.a(bodyLayout), 0));
    org.jetbrains.anko.Ua.a((View) inShowSection, InnerUtils.colorFromHex("#FFFFFF"));
    // 0 is View.VISIBLE and 8 is View.GONE. Traced: a null member gives 8, role 3 gives 8, and
    // role 1, role 2 or any other role but 3 gives 0. Unlike aliasLayout, this section can be
    // hidden even when the member is non-null.
    inShowSection.setVisibility(member != null && member.getRole() != 3 ? 0 : 8);
    View inShowTopDivider = org.jetbrains.anko.da.Y_2.j().a(a_2.a.a(a_2.a.a(inShowSection), 0));
    org.jetbrains.anko.Ua.a(inShowTopDivider, InnerUtils.colorFromHex("#E6E6E6"));
    a_2.a.a(inShowSection, inShowTopDivider);
    LinearLayout.LayoutParams inShowTopDividerParams = new LinearLayout.LayoutParams(-2, -2);
    inShowTopDividerParams.width = org.jetbrains.anko.Ra.a();
    inShowTopDividerParams.height = org.jetbrains.anko.Ta.a(inShowSection.getContext(), 0.5F);
    inShowTopDivider.setLayoutParams(inShowTopDividerParams);

    _LinearLayout banCreateRow = org.jetbrains.anko.xa.t.d().a(a_2.a.a(a_2.a.a(inShowSection), 0));
    TextView banCreateLabel = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(banCreateRow), 0));
    // Uses the same weight-1 label layout as the arrow rows, so the switch is pushed to the right
    // edge.
    banCreateLabel.setText(ui.getOwner().getString(R.string.space_profile_ban_create_inner));
    banCreateLabel.setTextSize(16.0F);
    org.jetbrains.anko.Ua.b(banCreateLabel, InnerUtils.colorFromHex("#FF555555"));
    a_2.a.a(banCreateRow, banCreateLabel);
    LinearLayout.LayoutParams banCreateLabelParams = new LinearLayout.LayoutParams(-2, -2);
    banCreateLabelParams.gravity = 17;
    banCreateLabelParams.width = org.jetbrains.anko.Ra.a();
    banCreateLabelParams.leftMargin = org.jetbrains.anko.Ta.a(banCreateRow.getContext(), 18);
    banCreateLabelParams.weight = 1.0F;
    banCreateLabel.setLayoutParams(banCreateLabelParams);
    Switch banCreateSwitch = org.jetbrains.anko.da.Y_2.h().a(a_2.a.a(a_2.a.a(banCreateRow), 0));
    // Each switch gets an id so it can be found once the tree is built. All three switches share
    // the same 53 minimum width.
    banCreateSwitch.setId(R.id.space_setting_ban_create_inner_switch);
    banCreateSwitch.setSwitchMinWidth(org.jetbrains.anko.Ta.a(banCreateSwitch.getContext(), 53));
    // Every switch starts unchecked. Nothing in this method sets them from member, so the switches
    // do not reflect the member's settings when a returns.
    banCreateSwitch.setChecked(false);
    a_2.a.a(banCreateRow, banCreateSwitch);
    LinearLayout.LayoutParams banCreateSwitchParams = new LinearLayout.LayoutParams(-2, -2);
    banCreateSwitchParams.gravity = 17;
    banCreateSwitchParams.rightMargin = org.jetbrains.anko.Ta.a(banCreateRow.getContext(), 10);
    banCreateSwitch.setLayoutParams(banCreateSwitchParams);
    LinearLayout.LayoutParams banCreateRowParams = new LinearLayout.LayoutParams(-2, -2);
    banCreateRowParams.width = org.jetbrains.anko.Ra.a();
    banCreateRowParams.height = org.jetbrains.anko.Ta.a(banCreateRow.getContext(), 48);
    banCreateRow.setLayoutParams(banCreateRowParams);
    a_2.a.a(inShowSection, banCreateRow);

    View banCreateDivider = org.jetbrains.anko.da.Y_2.j().a(a_2.a.a(a_2.a.a(inShowSection), 0));
    org.jetbrains.anko.Ua.a(banCreateDivider, InnerUtils.colorFromHex("#E6E6E6"));
    a_2.a.a(inShowSection, banCreateDivider);
    LinearLayout.LayoutParams banCreateDividerParams = new LinearLayout.LayoutParams(-2, -2);
    banCreateDividerParams.width = org.jetbrains.anko.Ra.a();
    banCreateDividerParams.height = org.jetbrains.anko.Ta.a(inShowSection.getContext(), 0.5F);
    banCreateDividerParams.leftMargin = org.jetbrains.anko.Ta.a(inShowSection.getContext(), 16);
    banCreateDivider.setLayoutParams(banCreateDividerParams);

    _LinearLayout applyRow = org.jetbrains.anko.xa.t.d().a(a_2.a.a(a_2.a.a(inShowSection), 0));
    TextView applyLabel = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(applyRow), 0));
    applyLabel.setText(ui.getOwner().getString(R.string.inner_detail_set_apply));
    applyLabel.setTextSize(16.0F);
    org.jetbrains.anko.Ua.b(applyLabel, InnerUtils.colorFromHex("#FF555555"));
    a_2.a.a(applyRow, applyLabel);
    LinearLayout.LayoutParams applyLabelParams = new LinearLayout.LayoutParams(-2, -2);
    applyLabelParams.gravity = 17;
    applyLabelParams.width = org.jetbrains.anko.Ra.a();
    applyLabelParams.leftMargin = org.jetbrains.anko.Ta.a(applyRow.getContext(), 18);
    applyLabelParams.weight = 1.0F;
    applyLabel.setLayoutParams(applyLabelParams);
    Switch applySwitch = org.jetbrains.anko.da.Y_2.h().a(a_2.a.a(a_2.a.a(applyRow), 0));
    applySwitch.setId(R.id.space_setting_apply_switch);
    applySwitch.setSwitchMinWidth(org.jetbrains.anko.Ta.a(applySwitch.getContext(), 53));
    applySwitch.setChecked(false);
    a_2.a.a(applyRow, applySwitch);
    LinearLayout.LayoutParams applySwitchParams = new LinearLayout.LayoutParams(-2, -2);
    applySwitchParams.gravity = 17;
    applySwitchParams.rightMargin = org.jetbrains.anko.Ta.a(applyRow.getContext(), 10);
    applySwitch.setLayoutParams(applySwitchParams);
    LinearLayout.LayoutParams applyRowParams = new LinearLayout.LayoutParams(-2, -2);
    applyRowParams.width = org.jetbrains.anko.Ra.a();
    applyRowParams.height = org.jetbrains.anko.Ta.a(applyRow.getContext(), 48);
    applyRow.setLayoutParams(applyRowParams);
    a_2.a.a(inShowSection, applyRow);

    View applyBottomDivider = org.jetbrains.anko.da.Y_2.j().a(a_2.a.a(a_2.a.a(inShowSection), 0));
    org.jetbrains.anko.Ua.a(applyBottomDivider, InnerUtils.colorFromHex("#E6E6E6"));
    a_2.a.a(inShowSection, applyBottomDivider);
    LinearLayout.LayoutParams applyBottomDividerParams = new LinearLayout.LayoutParams(-2, -2);
    applyBottomDividerParams.width = org.jetbrains.anko.Ra.a();
    applyBottomDividerParams.height = org.jetbrains.anko.Ta.a(inShowSection.getContext(), 0.5F);
    applyBottomDivider.setLayoutParams(applyBottomDividerParams);

    // Tip row under the apply switch. It is grey like the content column, so its text sits outside
    // the white card, and the text is smaller (12) and lighter than the row labels.
    _LinearLayout applyTipsRow = org.jetbrains.anko.xa.t.d().a(a_2.a.a(a_2.a.a(inShowSection), 0));
    org.jetbrains.anko.Ua.a((View) applyTipsRow, InnerUtils.colorFromHex("#F6F6F6"));
    TextView applyTips = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(applyTipsRow), 0));
    applyTips.setText(ui.getOwner().getString(R.string.inner_detail_set_apply_tips));
    applyTips.setTextSize(12.0F);
    org.jetbrains.anko.Ua.b(applyTips, InnerUtils.colorFromHex("#CCCCCC"));
    a_2.a.a(applyTipsRow, applyTips);
    LinearLayout.LayoutParams applyTipsParams = new LinearLayout.LayoutParams(-2, -2);
    applyTipsParams.gravity = 17;
    applyTipsParams.width = org.jetbrains.anko.Ra.a();
    org.jetbrains.anko.Ra.a(applyTipsParams, org.jetbrains.anko.Ta.a(applyTipsRow.getContext(), 18));
    org.jetbrains.anko.Ra.c(applyTipsParams, org.jetbrains.anko.Ta.a(applyTipsRow.getContext(), 6));
    applyTips.setLayoutParams(applyTipsParams);
    LinearLayout.LayoutParams applyTipsRowParams = new LinearLayout.LayoutParams(-2, -2);
    applyTipsRowParams.width = org.jetbrains.anko.Ra.a();
    applyTipsRowParams.height = org.jetbrains.anko.Ra.b();
    applyTipsRow.setLayoutParams(applyTipsRowParams);
    a_2.a.a(inShowSection, applyTipsRow);
    // Handed over with bodyLayout after the alias section, so it is shown below it.
    a_2.a.a(bodyLayout, inShowSection);
    LinearLayout.LayoutParams inShowSectionParams = new LinearLayout.LayoutParams(-2, -2);
    inShowSectionParams.width = org.jetbrains.anko.Ra.a();
    inShowSectionParams.topMargin = org.jetbrains.anko.Ta.a(bodyLayout.getContext(), 16);
    inShowSection.setLayoutParams(inShowSectionParams);

    // Admire switch, shown only for role 1
    _LinearLayout adminSection = d_2.d.a().a(a_2.a.a(a_2.a.a(bodyLayout), 0));
    org.jetbrains.anko.Ua.a((View) adminSection, InnerUtils.colorFromHex("#FFFFFF"));
    // Shown only when member is non-null and its role is exactly 1. Combined with the test above:
    // role 1 shows both switch sections, any role other than 1 and 3 shows only the ban-create and
    // apply section, and role 3 shows neither.
    adminSection.setVisibility(member != null && member.getRole() == 1 ? 0 : 8);
    View adminTopDivider = org.jetbrains.anko.da.Y_2.j().a(a_2.a.a(a_2.a.a(adminSection), 0));
    org.jetbrains.anko.Ua.a(adminTopDivider, InnerUtils.colorFromHex("#E6E6E6"));
    a_2.a.a(adminSection, adminTopDivider);
    LinearLayout.LayoutParams adminTopDividerParams = new LinearLayout.LayoutParams(-2, -2);
    adminTopDividerParams.width = org.jetbrains.anko.Ra.a();
    adminTopDividerParams.height = org.jetbrains.anko.Ta.a(adminSection.getContext(), 0.5F);
    adminTopDividerParams.leftMargin = org.jetbrains.anko.Ta.a(adminSection.getContext(), 16);
    adminTopDivider.setLayoutParams(adminTopDividerParams);

    _LinearLayout admireRow = org.jetbrains.anko.xa.t.d().a(a_2.a.a(a_2.a.a(adminSection), 0));
    TextView admireLabel = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(admireRow), 0));
    admireLabel.setText(ui.getOwner().getString(R.string.space_profile_admire));
    admireLabel.setTextSize(16.0F);
    org.jetbrains.anko.Ua.b(admireLabel, InnerUtils.colorFromHex("#FF555555"));
    a_2.a.a(admireRow, admireLabel);
    LinearLayout.LayoutParams admireLabelParams = new LinearLayout.LayoutParams(-2, -2);
    admireLabelParams.gravity = 17;
    admireLabelParams.width = org.jetbrains.anko.Ra.a();
    admireLabelParams.leftMargin = org.jetbrains.anko.Ta.a(admireRow.getContext(), 18);
    admireLabelParams.weight = 1.0F;
    admireLabel.setLayoutParams(admireLabelParams);
    Switch admireSwitch = org.jetbrains.anko.da.Y_2.h().a(a_2.a.a(a_2.a.a(admireRow), 0));
    admireSwitch.setId(R.id.space_setting_admire_switch);
    admireSwitch.setSwitchMinWidth(org.jetbrains.anko.Ta.a(admireSwitch.getContext(), 53));
    // Starts unchecked, like the other two switches.
    admireSwitch.setChecked(false);
    a_2.a.a(admireRow, admireSwitch);
    LinearLayout.LayoutParams admireSwitchParams = new LinearLayout.LayoutParams(-2, -2);
    admireSwitchParams.gravity = 17;
    admireSwitchParams.rightMargin = org.jetbrains.anko.Ta.a(admireRow.getContext(), 10);
    admireSwitch.setLayoutParams(admireSwitchParams);
    LinearLayout.LayoutParams admireRowParams = new LinearLayout.LayoutParams(-2, -2);
    admireRowParams.width = org.jetbrains.anko.Ra.a();
    admireRowParams.height = org.jetbrains.anko.Ta.a(admireRow.getContext(), 48);
    admireRow.setLayoutParams(admireRowParams);
    a_2.a.a(adminSection, admireRow);

    View admireBottomDivider = org.jetbrains.anko.da.Y_2.j().a(a_2.a.a(a_2.a.a(adminSection), 0));
    org.jetbrains.anko.Ua.a(admireBottomDivider, InnerUtils.colorFromHex("#E6E6E6"));
    a_2.a.a(adminSection, admireBottomDivider);
    LinearLayout.LayoutParams admireBottomDividerParams = new LinearLayout.LayoutParams(-2, -2);
    admireBottomDividerParams.width = org.jetbrains.anko.Ra.a();
    admireBottomDividerParams.height = org.jetbrains.anko.Ta.a(adminSection.getContext(), 0.5F);
    admireBottomDivider.setLayoutParams(admireBottomDividerParams);

    // Second tip row. It is styled like the apply tip and placed under the admire switch inside
    // the same hidden-or-shown section.
    _LinearLayout admireTipsRow = org.jetbrains.anko.xa.t.d().a(a_2.a.a(a_2.a.a(adminSection), 0));
    org.jetbrains.anko.Ua.a((View) admireTipsRow, InnerUtils.colorFromHex("#F6F6F6"));
    TextView admireTips = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(admireTipsRow), 0));
    admireTips.setText(ui.getOwner().getString(R.string.space_profile_admire_tips));
    admireTips.setTextSize(12.0F);
    org.jetbrains.anko.Ua.b(admireTips, InnerUtils.colorFromHex("#CCCCCC"));
    a_2.a.a(admireTipsRow, admireTips);
    LinearLayout.LayoutParams admireTipsParams = new LinearLayout.LayoutParams(-2, -2);
    admireTipsParams.gravity = 17;
    admireTipsParams.width = org.jetbrains.anko.Ra.a();
    org.jetbrains.anko.Ra.a(admireTipsParams, org.jetbrains.anko.Ta.a(admireTipsRow.getContext(), 18));
    org.jetbrains.anko.Ra.c(admireTipsParams, org.jetbrains.anko.Ta.a(admireTipsRow.getContext(), 6));
    admireTips.setLayoutParams(admireTipsParams);
    LinearLayout.LayoutParams admireTipsRowParams = new LinearLayout.LayoutParams(-2, -2);
    admireTipsRowParams.width = org.jetbrains.anko.Ra.a();
    admireTipsRowParams.height = org.jetbrains.anko.Ra.b();
    admireTipsRow.setLayoutParams(admireTipsRowParams);
    a_2.a.a(adminSection, admireTipsRow);
    a_2.a.a(bodyLayout, adminSection);
    LinearLayout.LayoutParams adminSectionParams = new LinearLayout.LayoutParams(-2, -2);
    adminSectionParams.width = org.jetbrains.anko.Ra.a();
    adminSectionParams.topMargin = org.jetbrains.anko.Ta.a(bodyLayout.getContext(), 16);
    adminSection.setLayoutParams(adminSectionParams);

    // Quit and report
    _LinearLayout quitSection = d_2.d.a().a(a_2.a.a(a_2.a.a(bodyLayout), 0));
    // This section has no visibility test of its own, so it is always shown; only its quit row
    // depends on member.
    org.jetbrains.anko.Ua.a((View) quitSection, InnerUtils.colorFromHex("#FFFFFF"));
    View quitTopDivider = org.jetbrains.anko.da.Y_2.j().a(a_2.a.a(a_2.a.a(quitSection), 0));
    org.jetbrains.anko.Ua.a(quitTopDivider, InnerUtils.colorFromHex("#E6E6E6"));
    a_2.a.a(quitSection, quitTopDivider);
    LinearLayout.LayoutParams quitTopDividerParams = new LinearLayout.LayoutParams(-2, -2);
    quitTopDividerParams.width = org.jetbrains.anko.Ra.a();
    quitTopDividerParams.height = org.jetbrains.anko.Ta.a(quitSection.getContext(), 0.5F);
    quitTopDivider.setLayoutParams(quitTopDividerParams);

    _LinearLayout quitRow = org.jetbrains.anko.xa.t.d().a(a_2.a.a(a_2.a.a(quitSection), 0));
    // With a null member only the quit row goes. The divider below it and the report row stay, so
    // the section then shows the top divider, the indented divider, the report row and the bottom
    // divider.
    if (member == null) {
      quitRow.setVisibility(8);
    }
    quitRow.setId(R.id.space_setting_quit);
    TextView quitLabel = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(quitRow), 0));
    quitLabel.setText(ui.getOwner().getString(R.string.space_profile_space_quit));
    quitLabel.setTextSize(16.0F);
    org.jetbrains.anko.Ua.b(quitLabel, InnerUtils.colorFromHex("#FF555555"));
    a_2.a.a(quitRow, quitLabel);
    LinearLayout.LayoutParams quitLabelParams = new LinearLayout.LayoutParams(-2, -2);
    quitLabelParams.gravity = 17;
    quitLabelParams.width = org.jetbrains.anko.Ra.a();
    quitLabelParams.leftMargin = org.jetbrains.anko.Ta.a(quitRow.getContext(), 18);
    quitLabelParams.weight = 1.0F;
    quitLabel.setLayoutParams(quitLabelParams);
    ImageView quitArrow = org.jetbrains.anko.da.Y_2.f().a(a_2.a.a(a_2.a.a(quitRow), 0));
    org.jetbrains.anko.Ua.a(quitArrow, R.drawable.ic_arrow);
    a_2.a.a(quitRow, quitArrow);
    LinearLayout.LayoutParams quitArrowParams = new LinearLayout.LayoutParams(-2, -2);
    quitArrowParams.width = org.jetbrains.anko.Ta.a(quitRow.getContext(), 7);
    quitArrowParams.height = org.jetbrains.anko.Ta.a(quitRow.getContext(), 12);
    quitArrowParams.gravity = 17;
    quitArrowParams.rightMargin = org.jetbrains.anko.Ta.a(quitRow.getContext(), 15);
    quitArrow.setLayoutParams(quitArrowParams);
    LinearLayout.LayoutParams quitRowParams = new LinearLayout.LayoutParams(-2, -2);
    quitRowParams.width = org.jetbrains.anko.Ra.a();
    quitRowParams.height = org.jetbrains.anko.Ta.a(quitRow.getContext(), 48);
    quitRow.setLayoutParams(quitRowParams);
    a_2.a.a(quitSection, quitRow);

    View quitDivider = org.jetbrains.anko.da.Y_2.j().a(a_2.a.a(a_2.a.a(quitSection), 0));
    org.jetbrains.anko.Ua.a(quitDivider, InnerUtils.colorFromHex("#E6E6E6"));
    a_2.a.a(quitSection, quitDivider);
    LinearLayout.LayoutParams quitDividerParams = new LinearLayout.LayoutParams(-2, -2);
    quitDividerParams.width = org.jetbrains.anko.Ra.a();
    quitDividerParams.height = org.jetbrains.anko.Ta.a(quitSection.getContext(), 0.5F);
    quitDividerParams.leftMargin = org.jetbrains.anko.Ta.a(quitSection.getContext(), 16);
    quitDivider.setLayoutParams(quitDividerParams);

    _LinearLayout reportRow = org.jetbrains.anko.xa.t.d().a(a_2.a.a(a_2.a.a(quitSection), 0));
    // This method never hides the report row, so it remains even when no member is given.
    reportRow.setId(R.id.space_setting_report);
    TextView reportLabel = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(reportRow), 0));
    reportLabel.setText(ui.getOwner().getString(R.string.space_profile_space_report));
    reportLabel.setTextSize(16.0F);
    org.jetbrains.anko.Ua.b(reportLabel, InnerUtils.colorFromHex("#FF555555"));
    a_2.a.a(reportRow, reportLabel);
    LinearLayout.LayoutParams reportLabelParams = new LinearLayout.LayoutParams(-2, -2);
    reportLabelParams.gravity = 17;
    reportLabelParams.width = org.jetbrains.anko.Ra.a();
    reportLabelParams.leftMargin = org.jetbrains.anko.Ta.a(reportRow.getContext(), 18);
    reportLabelParams.weight = 1.0F;
    reportLabel.setLayoutParams(reportLabelParams);
    ImageView reportArrow = org.jetbrains.anko.da.Y_2.f().a(a_2.a.a(a_2.a.a(reportRow), 0));
    org.jetbrains.anko.Ua.a(reportArrow, R.drawable.ic_arrow);
    a_2.a.a(reportRow, reportArrow);
    LinearLayout.LayoutParams reportArrowParams = new LinearLayout.LayoutParams(-2, -2);
    reportArrowParams.width = org.jetbrains.anko.Ta.a(reportRow.getContext(), 7);
    reportArrowParams.height = org.jetbrains.anko.Ta.a(reportRow.getContext(), 12);
    reportArrowParams.gravity = 17;
    reportArrowParams.rightMargin = org.jetbrains.anko.Ta.a(reportRow.getContext(), 15);
    reportArrow.setLayoutParams(reportArrowParams);
    LinearLayout.LayoutParams reportRowParams = new LinearLayout.LayoutParams(-2, -2);
    reportRowParams.width = org.jetbrains.anko.Ra.a();
    reportRowParams.height = org.jetbrains.anko.Ta.a(reportRow.getContext(), 48);
    reportRow.setLayoutParams(reportRowParams);
    a_2.a.a(quitSection, reportRow);

    View reportBottomDivider = org.jetbrains.anko.da.Y_2.j().a(a_2.a.a(a_2.a.a(quitSection), 0));
    org.jetbrains.anko.Ua.a(reportBottomDivider, InnerUtils.colorFromHex("#E6E6E6"));
    a_2.a.a(quitSection, reportBottomDivider);
    LinearLayout.LayoutParams reportBottomDividerParams = new LinearLayout.LayoutParams(-2, -2);
    reportBottomDividerParams.width = org.jetbrains.anko.Ra.a();
    reportBottomDividerParams.height = org.jetbrains.anko.Ta.a(quitSection.getContext(), 0.5F);
    reportBottomDivider.setLayoutParams(reportBottomDividerParams);
    a_2.a.a(bodyLayout, quitSection);
    LinearLayout.LayoutParams quitSectionParams = new LinearLayout.LayoutParams(-2, -2);
    quitSectionParams.width = org.jetbrains.anko.Ra.a();
    quitSectionParams.topMargin = org.jetbrains.anko.Ta.a(bodyLayout.getContext(), 16);
    quitSection.setLayoutParams(quitSectionParams);

    // The column receives bodyLayout only after all four sections are in it.
    a_2.a.a(contentLayout, bodyLayout);
    LinearLayout.LayoutParams bodyLayoutParams = new LinearLayout.LayoutParams(-2, -2);
    bodyLayoutParams.width = org.jetbrains.anko.Ra.a();
    // Height and width receive the same value from the same call.
    bodyLayoutParams.height = org.jetbrains.anko.Ra.a();
    bodyLayout.setLayoutParams(bodyLayoutParams);
    a_2.a.a(rootLayout, contentLayout);
    RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
    // The column starts 55 below the top of the root and leaves that strip to the title bar. The
    // title bar is handed to the root afterwards and has no relative rule, so it sits at the top.
    contentLayoutParams.topMargin = org.jetbrains.anko.Ta.a(rootLayout.getContext(), 55);
    contentLayoutParams.height = org.jetbrains.anko.Ra.a();
    contentLayout.setLayoutParams(contentLayoutParams);

    // Title bar wrapped in a shadow
    ShadowView shadowView = (ShadowView) ShadowViewFactory.SHADOW_VIEW.a(a_2.a.a(a_2.a.a(rootLayout), 0));
    TitleBar titleBar = new TitleBar();
    // TitleBar builds its view from a context derived from shadowView. setTitle is then called on
    // the same TitleBar instance, once that view exists.
    View titleView = titleBar.a(org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, a_2.a.a(a_2.a.a(shadowView), 0), false, 2, null));
    String title = ui.getOwner().getString(R.string.setting);
    titleBar.setTitle(title);
    a_2.a.a(shadowView, titleView);
    // A radius of 20 and a bottom margin of 20 give the title bar a soft shadow below it.
    // #10000000 is black at alpha 0x10, about 6 percent opacity.
    shadowView.setShadowRadius(org.jetbrains.anko.Ta.a(shadowView.getContext(), 20));
    shadowView.setShadowMarginBottom(org.jetbrains.anko.Ta.a(shadowView.getContext(), 20));
    shadowView.setShadowColor(InnerUtils.colorFromHex("#10000000"));
    a_2.a.a(rootLayout, shadowView);
    // The root is handed over with ui only after everything is built, then returned. The cast only
    // restates that the root is a RelativeLayout.
    a_2.a.a(ui, rootLayout);
    return (RelativeLayout) rootLayout;
  }

  /**
   * Stores member as given, with no null check. The method a accepts a null member and hides the
   * sections that depend on it.
   */
  public SpaceSettingUi(SpaceMemberData member) {
    this.member = member;
  }
}
