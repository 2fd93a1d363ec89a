/*
 * Builds the note board detail screen's view tree in code and hands the finished root to the host
 * UI object passed in. A root RelativeLayout wraps a white ConstraintLayout with two blocks: a
 * list container holding a vertical RecyclerView, and an input bar under it. The input bar holds,
 * in order, a divider, a row with an edit text, an add button and a hidden send button, a hidden
 * alternative row with a hint and an add icon, and a hidden panel with image and red packet
 * entries. Every view follows the same order: it is created on its parent's context, configured,
 * added to its parent, and only then given layout params of the parent's type. Shared IDs tie the
 * two constraint-placed blocks together and let widgets be found by id.
 */
package com.velvitra.inner.fragments;

import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.components.PasteEditTextFactory;
import com.velvitra.inner.components.PasteSpEditText;
import com.velvitra.inner.util.InnerUtils;

import g.f.a.b_2;
import g.f.b.j_2;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

/**
 * Builds the note board detail screen: a message list above an input bar
 * with an optional attachment panel.
 */
final class NoteBoardDetailLayout extends j_2 implements b_2 {
  /**
   * Used only to read the send label string. The hints use the UI owner instead, so both sources
   * must resolve strings from the same resources.
   */
  final NoteBoardDetailFragment fragment;

  /**
   * The fragment must be set before a is called, because buildLayout reads it while building the
   * send button.
   */
  NoteBoardDetailLayout(NoteBoardDetailFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  /**
   * Untyped entry point: it casts the argument to the UI type and builds the layout into it. A
   * wrong argument type fails with a ClassCastException before any view is created.
   */
  @Override
  public Object a(Object ui) {
    this.buildLayout((org.jetbrains.anko.Ia) ui);
    return g.t.a;
  }

  /**
   * Runs top-down and depth-first. Each parent is created before its children, and a parent joins
   * its own parent only after all its children are in place. The root is not attached to the UI
   * until the last line, so the whole tree is complete before it becomes part of the host.
   */
  public final void buildLayout(org.jetbrains.anko.Ia<? extends Fragment> ui) {
    org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
    // The root is created from the UI's context but stays detached until the final call of this
    // method.
    View rootView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(ui), 0));
    _RelativeLayout root = (_RelativeLayout) rootView;
    View contentView = org.jetbrains.anko.constraint.layout.b_2.b.a().a(internals.a(internals.a(root), 0));
    _ConstraintLayout content = (_ConstraintLayout) contentView;

    // Message list area
    View refreshView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(content), 0));
    // Outer wrapper of the message list. Its own layout params are ConstraintLayout params because
    // it sits directly in the content layout.
    LinearLayout refreshLayout = (_LinearLayout) refreshView;
    // The input bar's topToBottom constraint refers to this id, so the two blocks stay linked only
    // while the ids match.
    refreshLayout.setId(com.velvitra.xiner.R.id.note_board_detail_refresh);
    View listContainerView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(refreshLayout), 0));
    _LinearLayout listContainer = (_LinearLayout) listContainerView;
    View listView = org.jetbrains.anko.recyclerview.v7.b_2.b.a().a(internals.a(internals.a(listContainer), 0));
    _RecyclerView list = (_RecyclerView) listView;
    list.setId(com.velvitra.xiner.R.id.note_board_detail_list);
    // Orientation 1 is LinearLayoutManager.VERTICAL, and false means not reversed, so the first
    // adapter item is drawn at the top.
    list.setLayoutManager(new LinearLayoutManager(list.getContext(), 1, false));
    // A null item animator makes adapter changes show at once, without RecyclerView's default add,
    // remove and change animations.
    list.setItemAnimator(null);
    // The list joins its container before its params are set, so the LinearLayout.LayoutParams
    // assigned next replace whatever default params it was added with.
    internals.a(listContainer, listView);
    // The -2 arguments are WRAP_CONTENT placeholders; both fields are overwritten on the next two
    // lines.
    LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-2, -2);
    listParams.width = org.jetbrains.anko.Ra.a();
    listParams.height = org.jetbrains.anko.Ra.a();
    list.setLayoutParams(listParams);
    internals.a(refreshLayout, listContainerView);
    LinearLayout.LayoutParams listContainerParams = new LinearLayout.LayoutParams(-2, -2);
    listContainerParams.width = org.jetbrains.anko.Ra.a();
    listContainerParams.height = org.jetbrains.anko.Ra.a();
    listContainer.setLayoutParams(listContainerParams);
    internals.a(content, refreshView);
    // Fills the space between the top of the parent and the input bar
    ConstraintLayout.LayoutParams refreshParams = new ConstraintLayout.LayoutParams(-2, -2);
    refreshParams.width = org.jetbrains.anko.Ra.a();
    // 0 is ConstraintLayout's PARENT_ID, so the list area's top is pinned to the top of the
    // content layout.
    refreshParams.topToTop = 0;
    // This names the input bar's id before that view exists. ConstraintLayout resolves ids only at
    // layout time, so the forward reference works as long as the id set on the input bar is the
    // same one.
    refreshParams.bottomToTop = com.velvitra.xiner.R.id.note_board_detail_input_text;
    refreshParams.height = org.jetbrains.anko.constraint.layout.c_2.a(content);
    // validate() rebuilds the params' internal state from the constraint fields just set, so it
    // has to run after all of them and before the params are applied.
    refreshParams.validate();
    refreshLayout.setLayoutParams(refreshParams);

    // Input bar
    View inputView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(content), 0));
    _LinearLayout inputLayout = (_LinearLayout) inputView;
    // Matches the bottomToTop used for the list area. With the input bar's own constraints, this
    // forms a vertical chain: parent top, list area, input bar, parent bottom.
    inputLayout.setId(com.velvitra.xiner.R.id.note_board_detail_input_text);
    org.jetbrains.anko.Ua.a((View) inputLayout, 0);
    View divider = org.jetbrains.anko.da.Y_2.j().a(internals.a(internals.a(inputLayout), 0));
    org.jetbrains.anko.Ua.a(divider, InnerUtils.colorFromHex("#E6E6E6"));
    internals.a(inputLayout, divider);
    LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
    dividerParams.height = org.jetbrains.anko.Ta.a(inputLayout.getContext(), 0.5F);
    dividerParams.width = org.jetbrains.anko.Ra.a();
    divider.setLayoutParams(dividerParams);

    // Input row shown while posting is allowed
    View inputAbleView = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(inputLayout), 0));
    _LinearLayout inputAble = (_LinearLayout) inputAbleView;
    // Unlike the other row and the attachment panel, this row is left visible, so it is the one
    // shown when the screen first appears.
    inputAble.setId(com.velvitra.xiner.R.id.note_board_detail_input_able);
    // The edit text comes from a factory rather than the stock EditText builder. Its result is
    // cast to PasteSpEditText, so the factory has to return that type or the cast fails.
    b_2 editTextFactory = PasteEditTextFactory.INSTANCE;
    View editTextView = (View) editTextFactory.a(internals.a(internals.a(inputAble), 0));
    PasteSpEditText editText = (PasteSpEditText) editTextView;
    editText.setId(com.velvitra.xiner.R.id.note_board_detail_edit);
    editText.setTextSize(16.0F);
    org.jetbrains.anko.Ua.b(editText, InnerUtils.colorFromHex("#FF333333"));
    editText.setIncludeFontPadding(false);
    // Clearing the background removes the EditText's default background drawable, so the field
    // blends into the bar.
    editText.setBackground(null);
    editText.setHint(ui.getOwner().getString(com.horcrux.svg.R.string.catalyst_heap_capture));
    // 48 is Gravity.TOP, so text starts at the top as the field grows up to the four-line limit
    // set below.
    editText.setGravity(48);
    org.jetbrains.anko.Ua.a(editText, InnerUtils.colorFromHex("#FFCCCCCC"));
    editText.setMaxLines(4);
    internals.a(inputAble, editTextView);
    LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(-2, -2);
    // Weight 1 lets the edit text take whatever width the fixed-size add and send buttons leave
    // free in the row.
    editTextParams.weight = 1.0F;
    org.jetbrains.anko.Ra.c(editTextParams, org.jetbrains.anko.Ta.a(inputAble.getContext(), 4));
    editTextParams.leftMargin = org.jetbrains.anko.Ta.a(inputAble.getContext(), 16);
    editTextParams.rightMargin = org.jetbrains.anko.Ta.a(inputAble.getContext(), 14);
    editText.setLayoutParams(editTextParams);
    View addButtonView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(inputAble), 0));
    RelativeLayout addButton = (_RelativeLayout) addButtonView;
    addButton.setId(com.horcrux.svg.R.id.parentPanel);
    View addIconView = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(addButton), 0));
    ImageView addIcon = (ImageView) addIconView;
    org.jetbrains.anko.Ua.a(addIcon, com.velvitra.xiner.R.drawable.ic_noteboard_add);
    internals.a(addButton, addIconView);
    RelativeLayout.LayoutParams addIconParams = new RelativeLayout.LayoutParams(-2, -2);
    // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centres the icon inside its fixed-size
    // box.
    addIconParams.addRule(13);
    addIcon.setLayoutParams(addIconParams);
    internals.a(inputAble, addButtonView);
    LinearLayout.LayoutParams addButtonParams = new LinearLayout.LayoutParams(-2, -2);
    addButtonParams.width = org.jetbrains.anko.Ta.a(inputAble.getContext(), 50);
    addButtonParams.height = org.jetbrains.anko.Ta.a(inputAble.getContext(), 50);
    addButton.setLayoutParams(addButtonParams);
    View sendButtonView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(inputAble), 0));
    _CardView sendButton = (_CardView) sendButtonView;
    // 8 is View.GONE, so the send button takes no space and the row first shows only the edit text
    // and add button.
    sendButton.setVisibility(8);
    sendButton.setId(com.velvitra.xiner.R.id.note_board_detail_send_button);
    sendButton.setRadius(org.jetbrains.anko.Ta.a(sendButton.getContext(), 4));
    // Zero elevation drops the card's shadow, so only the rounded corners remain.
    sendButton.setElevation(0.0F);
    View sendBackgroundView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(sendButton), 0));
    _RelativeLayout sendBackground = (_RelativeLayout) sendBackgroundView;
    org.jetbrains.anko.Ua.a(sendBackground, InnerUtils.colorFromHex("#66C2B9"));
    View sendLabelView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(sendBackground), 0));
    TextView sendLabel = (TextView) sendLabelView;
    org.jetbrains.anko.Ua.b(sendLabel, InnerUtils.colorFromHex("#FFFFFF"));
    sendLabel.setTextSize(14.0F);
    // Read through the stored fragment, while the hints read through the UI owner.
    sendLabel.setText(this.fragment.getString(com.velvitra.xiner.R.string.send));
    internals.a(sendBackground, sendLabelView);
    RelativeLayout.LayoutParams sendLabelParams = new RelativeLayout.LayoutParams(-2, -2);
    sendLabelParams.addRule(13);
    sendLabel.setLayoutParams(sendLabelParams);
    internals.a(sendButton, sendBackgroundView);
    FrameLayout.LayoutParams sendBackgroundParams = new FrameLayout.LayoutParams(-2, -2);
    sendBackgroundParams.width = org.jetbrains.anko.Ra.a();
    sendBackgroundParams.height = org.jetbrains.anko.Ra.a();
    sendBackground.setLayoutParams(sendBackgroundParams);
    internals.a(inputAble, sendButtonView);
    LinearLayout.LayoutParams sendButtonParams = new LinearLayout.LayoutParams(-2, -2);
    sendButtonParams.width = org.jetbrains.anko.Ta.a(inputAble.getContext(), 52);
    sendButtonParams.height = org.jetbrains.anko.Ta.a(inputAble.getContext(), 32);
    sendButtonParams.rightMargin = org.jetbrains.anko.Ta.a(inputAble.getContext(), 10);
    org.jetbrains.anko.Ra.c(sendButtonParams, org.jetbrains.anko.Ta.a(inputAble.getContext(), 10));
    sendButton.setLayoutParams(sendButtonParams);
    // The row is added after the divider, so it comes second among the input bar's children, ahead
    // of the unusable row and the attachment panel.
    internals.a(inputLayout, inputAbleView);

    // Input row shown while posting is not allowed
    View inputUnableView = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(inputLayout), 0));
    _LinearLayout inputUnable = (_LinearLayout) inputUnableView;
    inputUnable.setId(com.velvitra.xiner.R.id.note_board_detail_input_unable);
    // Starts GONE, so it takes no space next to the usable row until its visibility is changed.
    inputUnable.setVisibility(8);
    View unableHintView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(inputUnable), 0));
    TextView unableHint = (TextView) unableHintView;
    unableHint.setTextSize(16.0F);
    org.jetbrains.anko.Ua.b(unableHint, InnerUtils.colorFromHex("#FF333333"));
    unableHint.setIncludeFontPadding(false);
    unableHint.setBackground(null);
    // Only a hint is set and no text, so the hint is what the row always displays.
    unableHint.setHint(ui.getOwner().getString(com.horcrux.svg.R.string.catalyst_element_inspector));
    org.jetbrains.anko.Ua.a(unableHint, InnerUtils.colorFromHex("#FFCCCCCC"));
    unableHint.setMaxLines(4);
    internals.a(inputUnable, unableHintView);
    LinearLayout.LayoutParams unableHintParams = new LinearLayout.LayoutParams(-2, -2);
    unableHintParams.weight = 1.0F;
    unableHintParams.leftMargin = org.jetbrains.anko.Ta.a(inputUnable.getContext(), 16);
    unableHintParams.rightMargin = org.jetbrains.anko.Ta.a(inputUnable.getContext(), 14);
    // 17 is Gravity.CENTER, so the hint is centred within its slot in the row.
    unableHintParams.gravity = 17;
    unableHint.setLayoutParams(unableHintParams);
    View unableAddButtonView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(inputUnable), 0));
    // Unlike the add button in the usable row, this button gets no id. It is reachable only
    // through its parent row.
    _RelativeLayout unableAddButton = (_RelativeLayout) unableAddButtonView;
    View unableAddIconView = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(unableAddButton), 0));
    ImageView unableAddIcon = (ImageView) unableAddIconView;
    org.jetbrains.anko.Ua.a(unableAddIcon, com.velvitra.xiner.R.drawable.ic_add_inner_image_unable);
    internals.a(unableAddButton, unableAddIconView);
    RelativeLayout.LayoutParams unableAddIconParams = new RelativeLayout.LayoutParams(-2, -2);
    unableAddIconParams.addRule(13);
    unableAddIcon.setLayoutParams(unableAddIconParams);
    internals.a(inputUnable, unableAddButtonView);
    LinearLayout.LayoutParams unableAddButtonParams = new LinearLayout.LayoutParams(-2, -2);
    unableAddButtonParams.width = org.jetbrains.anko.Ta.a(inputUnable.getContext(), 50);
    unableAddButtonParams.height = org.jetbrains.anko.Ta.a(inputUnable.getContext(), 50);
    unableAddButton.setLayoutParams(unableAddButtonParams);
    internals.a(inputLayout, inputUnableView);

    // Attachment panel with image and red packet entries
    View attachmentView = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(inputLayout), 0));
    _LinearLayout attachmentLayout = (_LinearLayout) attachmentView;
    org.jetbrains.anko.Ua.a((View) attachmentLayout, InnerUtils.colorFromHex("#F6F6F6"));
    // Starts GONE, so its fixed height, set near the end of this block, has no effect until the
    // panel is shown.
    attachmentLayout.setVisibility(8);
    attachmentLayout.setId(com.velvitra.xiner.R.id.note_board_detail_attachment_layout);
    View imageItemView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(attachmentLayout), 0));
    _LinearLayout imageItem = (_LinearLayout) imageItemView;
    View imageCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(imageItem), 0));
    _CardView imageCard = (_CardView) imageCardView;
    // The id is put on the card rather than on the icon inside it, so the whole rounded card is
    // the element found by this id.
    imageCard.setId(com.velvitra.xiner.R.id.note_board_detail_add_image);
    imageCard.setRadius(org.jetbrains.anko.Ta.a(imageCard.getContext(), 8));
    imageCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
    imageCard.setElevation(0.0F);
    View imageCardContentView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(imageCard), 0));
    _RelativeLayout imageCardContent = (_RelativeLayout) imageCardContentView;
    View imageIconView = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(imageCardContent), 0));
    ImageView imageIcon = (ImageView) imageIconView;
    org.jetbrains.anko.Ua.a(imageIcon, com.velvitra.xiner.R.drawable.ic_noteboard_image);
    internals.a(imageCardContent, imageIconView);
    RelativeLayout.LayoutParams imageIconParams = new RelativeLayout.LayoutParams(-2, -2);
    imageIconParams.addRule(13);
    imageIcon.setLayoutParams(imageIconParams);
    internals.a(imageCard, imageCardContentView);
    FrameLayout.LayoutParams imageCardContentParams = new FrameLayout.LayoutParams(-2, -2);
    imageCardContentParams.width = org.jetbrains.anko.Ra.a();
    imageCardContentParams.height = org.jetbrains.anko.Ra.a();
    imageCardContent.setLayoutParams(imageCardContentParams);
    internals.a(imageItem, imageCardView);
    LinearLayout.LayoutParams imageCardParams = new LinearLayout.LayoutParams(-2, -2);
    // 17 is Gravity.CENTER, which centres the card horizontally over its label within the item.
    imageCardParams.gravity = 17;
    imageCardParams.width = org.jetbrains.anko.Ta.a(imageItem.getContext(), 64);
    imageCardParams.height = org.jetbrains.anko.Ta.a(imageItem.getContext(), 64);
    imageCard.setLayoutParams(imageCardParams);
    View imageLabelView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(imageItem), 0));
    TextView imageLabel = (TextView) imageLabelView;
    org.jetbrains.anko.Ua.b(imageLabel, InnerUtils.colorFromHex("#555555"));
    imageLabel.setText(imageLabel.getContext().getString(com.velvitra.xiner.R.string.image));
    imageLabel.setTextSize(12.0F);
    internals.a(imageItem, imageLabelView);
    LinearLayout.LayoutParams imageLabelParams = new LinearLayout.LayoutParams(-2, -2);
    imageLabelParams.topMargin = org.jetbrains.anko.Ta.a(imageItem.getContext(), 2);
    imageLabelParams.gravity = 17;
    imageLabel.setLayoutParams(imageLabelParams);
    // The image item is added before the red packet item, so the image entry comes first in the
    // panel.
    internals.a(attachmentLayout, imageItemView);
    LinearLayout.LayoutParams imageItemParams = new LinearLayout.LayoutParams(-2, -2);
    // The red packet item uses the same top and left margins, so both entries line up at the same
    // offsets.
    imageItemParams.topMargin = org.jetbrains.anko.Ta.a(attachmentLayout.getContext(), 16);
    imageItemParams.leftMargin = org.jetbrains.anko.Ta.a(attachmentLayout.getContext(), 24);
    imageItem.setLayoutParams(imageItemParams);
    View redPacketItemView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(attachmentLayout), 0));
    _LinearLayout redPacketItem = (_LinearLayout) redPacketItemView;
    View redPacketCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(redPacketItem), 0));
    _CardView redPacketCard = (_CardView) redPacketCardView;
    // As with the image entry, the id sits on the card, so the card is the element found by this
    // id.
    redPacketCard.setId(com.velvitra.xiner.R.id.note_board_detail_add_red_packet);
    redPacketCard.setRadius(org.jetbrains.anko.Ta.a(redPacketCard.getContext(), 8));
    redPacketCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
    redPacketCard.setElevation(0.0F);
    View redPacketCardContentView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(redPacketCard), 0));
    _RelativeLayout redPacketCardContent = (_RelativeLayout) redPacketCardContentView;
    View redPacketIconView = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(redPacketCardContent), 0));
    ImageView redPacketIcon = (ImageView) redPacketIconView;
    org.jetbrains.anko.Ua.a(redPacketIcon, com.velvitra.xiner.R.drawable.ic_noteboard_redpacket);
    internals.a(redPacketCardContent, redPacketIconView);
    RelativeLayout.LayoutParams redPacketIconParams = new RelativeLayout.LayoutParams(-2, -2);
    redPacketIconParams.addRule(13);
    redPacketIcon.setLayoutParams(redPacketIconParams);
    internals.a(redPacketCard, redPacketCardContentView);
    FrameLayout.LayoutParams redPacketCardContentParams = new FrameLayout.LayoutParams(-2, -2);
    redPacketCardContentParams.width = org.jetbrains.anko.Ra.a();
    redPacketCardContentParams.height = org.jetbrains.anko.Ra.a();
    redPacketCardContent.setLayoutParams(redPacketCardContentParams);
    internals.a(redPacketItem, redPacketCardView);
    LinearLayout.LayoutParams redPacketCardParams = new LinearLayout.LayoutParams(-2, -2);
    redPacketCardParams.width = org.jetbrains.anko.Ta.a(redPacketItem.getContext(), 64);
    redPacketCardParams.height = org.jetbrains.anko.Ta.a(redPacketItem.getContext(), 64);
    redPacketCardParams.gravity = 17;
    redPacketCard.setLayoutParams(redPacketCardParams);
    View redPacketLabelView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(redPacketItem), 0));
    TextView redPacketLabel = (TextView) redPacketLabelView;
    org.jetbrains.anko.Ua.b(redPacketLabel, InnerUtils.colorFromHex("#555555"));
    redPacketLabel.setText(redPacketLabel.getContext().getString(com.velvitra.xiner.R.string.red_packet));
    redPacketLabel.setTextSize(12.0F);
    internals.a(redPacketItem, redPacketLabelView);
    LinearLayout.LayoutParams redPacketLabelParams = new LinearLayout.LayoutParams(-2, -2);
    redPacketLabelParams.topMargin = org.jetbrains.anko.Ta.a(redPacketItem.getContext(), 2);
    redPacketLabelParams.gravity = 17;
    redPacketLabel.setLayoutParams(redPacketLabelParams);
    internals.a(attachmentLayout, redPacketItemView);
    LinearLayout.LayoutParams redPacketItemParams = new LinearLayout.LayoutParams(-2, -2);
    redPacketItemParams.topMargin = org.jetbrains.anko.Ta.a(attachmentLayout.getContext(), 16);
    redPacketItemParams.leftMargin = org.jetbrains.anko.Ta.a(attachmentLayout.getContext(), 24);
    redPacketItem.setLayoutParams(redPacketItemParams);
    // The panel is the last child of the input bar, after both input rows.
    internals.a(inputLayout, attachmentView);
    LinearLayout.LayoutParams attachmentParams = new LinearLayout.LayoutParams(-2, -2);
    // A fixed panel height, so showing the panel enlarges the input bar by a set amount whatever
    // the panel contains.
    attachmentParams.height = org.jetbrains.anko.Ta.a(inputLayout.getContext(), 212);
    attachmentParams.width = org.jetbrains.anko.Ra.a();
    attachmentLayout.setLayoutParams(attachmentParams);
    internals.a(content, inputView);
    // Input bar sits below the list, pinned to the bottom of the parent
    ConstraintLayout.LayoutParams inputParams = new ConstraintLayout.LayoutParams(-2, -2);
    inputParams.width = org.jetbrains.anko.Ra.a();
    inputParams.height = org.jetbrains.anko.Ra.b();
    // Together with bottomToBottom below, this anchors the bar both under the list area and to the
    // parent's bottom, matching the list area's bottomToTop.
    inputParams.topToBottom = com.velvitra.xiner.R.id.note_board_detail_refresh;
    // 0 is PARENT_ID, which pins the bar's bottom edge to the bottom of the content layout.
    inputParams.bottomToBottom = 0;
    // Must run after the constraint fields are set, for the same reason as the list area's
    // validate call.
    inputParams.validate();
    inputLayout.setLayoutParams(inputParams);

    ConstraintLayout.LayoutParams contentParams = new ConstraintLayout.LayoutParams(-2, -2);
    contentParams.width = org.jetbrains.anko.Ra.a();
    contentParams.height = org.jetbrains.anko.Ra.a();
    contentParams.validate();
    content.setLayoutParams(contentParams);
    org.jetbrains.anko.Ua.a(content, InnerUtils.colorFromHex("#FFFFFF"));
    // The content layout joins the root only after all its descendants have been built and placed.
    internals.a(root, contentView);
    RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-2, -2);
    rootParams.width = org.jetbrains.anko.Ra.a();
    rootParams.height = org.jetbrains.anko.Ra.a();
    root.setLayoutParams(rootParams);
    // Hands the finished root to the UI object. No views are added after this.
    internals.a(ui, rootView);
  }
}
