/*
 * Builds the whole view tree of a transaction screen in code and returns its root. createView
 * makes each view from a factory using its parent's context, sets its properties, adds it to the
 * parent, and only then gives it layout params. It works down from the root through a title bar, a
 * header, a two-tab bar, a thin divider and a list area. Nothing is kept in fields, so the ids set
 * on the clickable and changing views are the only way to reach them after the call. Several parts
 * start hidden, so what the screen shows depends on later visibility changes made through those
 * ids.
 */
package com.velvitra.inner.activities;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.components.AvatarViewFactory;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.d_2;
import org.jetbrains.anko.da;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;
import org.jetbrains.anko.xa;

/**
 * Package-private, final, stateless Anko component whose single method produces the layout for an
 * AppCompatActivity owner; each call builds a fresh tree.
 */
final class TransactionActivityUi implements AnkoComponent<AppCompatActivity> {

    public TransactionActivityUi() {}

    /**
     * Returns the root view after every child has been created, configured and attached. Each
     * block repeats the same order: create with the parent's context, set properties, add to
     * parent, then set params. Each child's params are built inside its own block, so moving a
     * block moves the view without disturbing its neighbours.
     */
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // One shared AnkoInternals instance supplies the context lookups and addView calls for
        // every view below.
        AnkoInternals internals = AnkoInternals.INSTANCE;
        // Passing 0 as the theme to wrapContextIfNeeded asks for no extra theme, so each child
        // uses its parent's context as it is.
        View rootView = d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(ui), 0));
        // The cast fails with ClassCastException if the factory returns another view type; the
        // later casts follow the same pattern.
        _LinearLayout root = (_LinearLayout) rootView;

        // Title bar: back button, title and "more" button
        View titleBarView = xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        _RelativeLayout titleBar = (_RelativeLayout) titleBarView;
        // The title bar gets the same colour value as the header below it, so the two are coloured
        // alike.
        Ua.a(titleBar, InnerUtils.parseColor("#72D1C8"));
        View backContainerView = xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(titleBar), 0));
        _LinearLayout backContainer = (_LinearLayout) backContainerView;
        View backButtonView = xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(backContainer), 0));
        _LinearLayout backButton = (_LinearLayout) backButtonView;
        // The id goes on the wrapper, not the icon. The wrapper gets an explicit height while the
        // icon keeps its own size, so the wrapper is the larger view and the one to bind a click
        // to.
        backButton.setId(R.id.transaction_quit);
        View backIconView = da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(backButton), 0));
        ImageView backIcon = (ImageView) backIconView;
        Ua.a(backIcon, R.drawable.ic_back_arrow_white);
        // The icon is added before its params exist; setLayoutParams just after replaces whatever
        // params addView attached.
        internals.addView(backButton, backIconView);
        // LinearLayout params are used because the icon's parent is a _LinearLayout; values not
        // overwritten below stay as given to the constructor.
        LinearLayout.LayoutParams backIconParams = new LinearLayout.LayoutParams(-2, -2);
        backIconParams.gravity = 17;
        Ra.a(backIconParams, Ta.a(backButton.getContext(), 18));
        backIcon.setLayoutParams(backIconParams);
        internals.addView(backContainer, backButtonView);
        LinearLayout.LayoutParams backButtonParams = new LinearLayout.LayoutParams(-2, -2);
        // This height uses the same value of 50 as the more button, so both side controls of the
        // title bar share one height.
        backButtonParams.height = Ta.a(backContainer.getContext(), 50);
        backButtonView.setLayoutParams(backButtonParams);
        internals.addView(titleBar, backContainerView);
        // The back container's parent is the relative title bar, so its params must be
        // RelativeLayout params for the rules added next to apply.
        RelativeLayout.LayoutParams backContainerParams = new RelativeLayout.LayoutParams(-2, -2);
        backContainerParams.addRule(9);
        backContainerParams.addRule(15);
        backContainerView.setLayoutParams(backContainerParams);
        View titleView = da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(titleBar), 0));
        TextView title = (TextView) titleView;
        // The title string is read through the owner activity; the later texts read it through
        // their own view's context, which resolves the same app resources.
        title.setText(ui.getOwner().getString(R.string.transaction_title));
        Ua.b(title, InnerUtils.parseColor("#FFFFFFFF"));
        title.setTextSize(18.0F);
        Ua.a(title, true);
        // The max width together with END ellipsizing means an overlong title is cut off with an
        // ellipsis instead of growing past the cap.
        title.setMaxWidth(Ta.a(title.getContext(), 250));
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTypeface(AppTypefaces.getBoldTypeface());
        internals.addView(titleBar, titleView);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        titleParams.addRule(14);
        titleParams.addRule(15);
        titleParams.addRule(13);
        title.setLayoutParams(titleParams);
        View moreButtonView = xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(titleBar), 0));
        // The view is cast to _LinearLayout but held as LinearLayout; only plain LinearLayout
        // methods are used on it afterwards.
        LinearLayout moreButton = (_LinearLayout) moreButtonView;
        // The id stays as it stands and is the only handle for the more action once the method
        // returns.
        moreButton.setId(R.id.up);
        View moreTextView = da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(moreButton), 0));
        TextView moreText = (TextView) moreTextView;
        moreText.setText(ui.getOwner().getString(R.string.more));
        Ua.b(moreText, InnerUtils.parseColor("#FFFFFFFF"));
        moreText.setTextSize(16.0F);
        internals.addView(moreButton, moreTextView);
        LinearLayout.LayoutParams moreTextParams = new LinearLayout.LayoutParams(-2, -2);
        moreTextParams.gravity = 17;
        moreText.setLayoutParams(moreTextParams);
        internals.addView(titleBar, moreButtonView);
        RelativeLayout.LayoutParams moreButtonParams = new RelativeLayout.LayoutParams(-2, -2);
        moreButtonParams.width = Ra.b();
        // The height of 50 matches the back button wrapper; the title bar itself gets 55 below,
        // which leaves room around both controls.
        moreButtonParams.height = Ta.a(titleBar.getContext(), 50);
        moreButtonParams.addRule(11);
        moreButtonParams.addRule(15);
        Ra.a(moreButtonParams, Ta.a(titleBar.getContext(), 16));
        moreButtonView.setLayoutParams(moreButtonParams);
        RelativeLayout.LayoutParams titleBarParams = new RelativeLayout.LayoutParams(-2, -2);
        // This value of 55 is the only height the title bar receives; the side controls inside it
        // use 50.
        titleBarParams.height = Ta.a(titleBar.getContext(), 55);
        titleBarParams.width = Ra.a();
        titleBar.setLayoutParams(titleBarParams);
        // The title bar is root's first child, so it sits ahead of the header in the container's
        // order.
        internals.addView(root, titleBarView);

        // Header with the linked Alipay account or the link button
        View headerView = d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        _LinearLayout header = (_LinearLayout) headerView;
        Ua.a((View) header, InnerUtils.parseColor("#72D1C8"));
        // The bound-account block shows an avatar, a user name and a note.
        View bindLayoutView = d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(header), 0));
        _LinearLayout bindLayout = (_LinearLayout) bindLayoutView;
        // This block and the unbind block both start GONE, so the header shows neither until code
        // outside this method makes one visible through its id.
        bindLayout.setVisibility(View.GONE);
        bindLayout.setId(R.id.transaction_bind_layout);
        // The avatar comes from AvatarViewFactory and is cast to CircleImageView. CENTER_CROP
        // scales the picture to cover the 70 by 70 area and crops what overflows, so a non-square
        // picture is not stretched.
        View avatarView = (View) AvatarViewFactory.CIRCLE_IMAGE_VIEW.invoke(internals.wrapContextIfNeeded(internals.getContext(bindLayout), 0));
        CircleImageView avatar = (CircleImageView) avatarView;
        avatar.setId(R.id.transaction_alipay_avatar);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.addView(bindLayout, avatarView);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(-2, -2);
        avatarParams.width = Ta.a(bindLayout.getContext(), 70);
        avatarParams.height = Ta.a(bindLayout.getContext(), 70);
        avatarParams.topMargin = Ta.a(bindLayout.getContext(), 24);
        avatarParams.gravity = 17;
        avatar.setLayoutParams(avatarParams);
        View usernameView = da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(bindLayout), 0));
        // No text is set here; the user name stays empty until it is filled through
        // transaction_alipay_username.
        TextView username = (TextView) usernameView;
        username.setId(R.id.transaction_alipay_username);
        Ua.b(username, InnerUtils.parseColor("#FFFFFF"));
        username.setTextSize(18.0F);
        internals.addView(bindLayout, usernameView);
        LinearLayout.LayoutParams usernameParams = new LinearLayout.LayoutParams(-2, -2);
        usernameParams.topMargin = Ta.a(bindLayout.getContext(), 10);
        usernameParams.gravity = 17;
        username.setLayoutParams(usernameParams);
        View autoTransferTipsView = da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(bindLayout), 0));
        TextView autoTransferTips = (TextView) autoTransferTipsView;
        autoTransferTips.setText(autoTransferTips.getContext().getString(R.string.transaction_auto_transfer_tips));
        Ua.b(autoTransferTips, InnerUtils.parseColor("#FFFFFF"));
        autoTransferTips.setTextSize(13.0F);
        // Alpha 0.6 dims the 13-size note against the full-white 18-size user name above it.
        autoTransferTips.setAlpha(0.6F);
        internals.addView(bindLayout, autoTransferTipsView);
        LinearLayout.LayoutParams autoTransferTipsParams = new LinearLayout.LayoutParams(-2, -2);
        autoTransferTipsParams.topMargin = Ta.a(bindLayout.getContext(), 12);
        autoTransferTipsParams.gravity = 17;
        autoTransferTips.setLayoutParams(autoTransferTipsParams);
        internals.addView(header, bindLayoutView);
        LinearLayout.LayoutParams bindLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        bindLayoutParams.width = Ra.a();
        // The bottom margin is 36 here against 24 for the unbind block, so the header's spacing
        // depends on which block is visible.
        bindLayoutParams.bottomMargin = Ta.a(header.getContext(), 36);
        bindLayoutView.setLayoutParams(bindLayoutParams);
        View unbindLayoutView = d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(header), 0));
        _LinearLayout unbindLayout = (_LinearLayout) unbindLayoutView;
        unbindLayout.setId(R.id.transaction_unbind_layout);
        unbindLayout.setVisibility(View.GONE);
        // The unbind block holds a rounded card that serves as the link button, an amount row and
        // two lines of tips.
        View bindCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(unbindLayout), 0));
        _CardView bindCard = (_CardView) bindCardView;
        bindCard.setRadius(Ta.a(bindCard.getContext(), 4));
        // Elevation is set to zero on the card, as on the tab indicators further down, so it
        // carries no raised elevation.
        bindCard.setElevation(0.0F);
        bindCard.setCardBackgroundColor(InnerUtils.parseColor("#FCD5A5"));
        View bindButtonView = xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(bindCard), 0));
        _LinearLayout bindButton = (_LinearLayout) bindButtonView;
        // The clickable id goes on the inner row, not the card, so a click handler must be bound
        // to this view.
        bindButton.setId(R.id.transaction_bind_alipay_button);
        View alipayIconView = da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(bindButton), 0));
        ImageView alipayIcon = (ImageView) alipayIconView;
        Ua.a(alipayIcon, R.drawable.ic_add_alipay);
        internals.addView(bindButton, alipayIconView);
        LinearLayout.LayoutParams alipayIconParams = new LinearLayout.LayoutParams(-2, -2);
        // With 20 before the icon, 4 between icon and text and 20 after the text, the row has
        // equal padding of 20 at both ends and a gap of 4 in the middle.
        alipayIconParams.leftMargin = Ta.a(bindButton.getContext(), 20);
        alipayIconParams.rightMargin = Ta.a(bindButton.getContext(), 4);
        alipayIconParams.gravity = 17;
        alipayIcon.setLayoutParams(alipayIconParams);
        View linkTextView = da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(bindButton), 0));
        TextView linkText = (TextView) linkTextView;
        linkText.setText(linkText.getContext().getString(R.string.transaction_link_alipay_account));
        linkText.setTextSize(15.0F);
        Ua.b(linkText, InnerUtils.parseColor("#BE853F"));
        internals.addView(bindButton, linkTextView);
        LinearLayout.LayoutParams linkTextParams = new LinearLayout.LayoutParams(-2, -2);
        linkTextParams.rightMargin = Ta.a(bindButton.getContext(), 20);
        linkTextParams.gravity = 17;
        linkText.setLayoutParams(linkTextParams);
        internals.addView(bindCard, bindButtonView);
        // The parent is a CardView, which extends FrameLayout, so FrameLayout params are the
        // matching type here.
        FrameLayout.LayoutParams bindButtonParams = new FrameLayout.LayoutParams(-2, -2);
        bindButtonParams.width = Ra.b();
        bindButtonParams.height = Ra.a();
        bindButtonView.setLayoutParams(bindButtonParams);
        internals.addView(unbindLayout, bindCardView);
        LinearLayout.LayoutParams bindCardParams = new LinearLayout.LayoutParams(-2, -2);
        bindCardParams.width = Ra.b();
        // The card gets a fixed height of 40 and sits 15 below the top of the unbind block.
        bindCardParams.height = Ta.a(unbindLayout.getContext(), 40);
        bindCardParams.gravity = 17;
        bindCardParams.topMargin = Ta.a(unbindLayout.getContext(), 15);
        bindCardView.setLayoutParams(bindCardParams);
        View amountRowView = xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(unbindLayout), 0));
        _LinearLayout amountRow = (_LinearLayout) amountRowView;
        // The amount row holds three texts: a label, the large amount, and a unit.
        View waitToTransferView = da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(amountRow), 0));
        TextView waitToTransfer = (TextView) waitToTransferView;
        waitToTransfer.setText(waitToTransfer.getContext().getString(R.string.transaction_wait_to_transfer));
        Ua.b(waitToTransfer, InnerUtils.parseColor("#FFFFFF"));
        waitToTransfer.setTextSize(16.0F);
        internals.addView(amountRow, waitToTransferView);
        LinearLayout.LayoutParams waitToTransferParams = new LinearLayout.LayoutParams(-2, -2);
        // The label and the unit use the same gravity value and bottom margin 4, so the two
        // 16-size texts line up the same way on either side of the 36-size amount.
        waitToTransferParams.gravity = 80;
        waitToTransferParams.bottomMargin = Ta.a(amountRow.getContext(), 4);
        waitToTransfer.setLayoutParams(waitToTransferParams);
        View amountView = da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(amountRow), 0));
        TextView amount = (TextView) amountView;
        // The amount starts empty and is written through transaction_wait_to_transfer_amount; the
        // bold 36-size text makes it the largest text in the header.
        amount.setId(R.id.transaction_wait_to_transfer_amount);
        Ua.b(amount, InnerUtils.parseColor("#FFFFFF"));
        amount.setTextSize(36.0F);
        amount.setTypeface(AppTypefaces.getBoldTypeface());
        internals.addView(amountRow, amountView);
        LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.a(amountParams, Ta.a(amountRow.getContext(), 4));
        amount.setLayoutParams(amountParams);
        View amountUnitView = da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(amountRow), 0));
        TextView amountUnit = (TextView) amountUnitView;
        amountUnit.setText(amountUnit.getContext().getString(R.string.search_menu_title));
        Ua.b(amountUnit, InnerUtils.parseColor("#FFFFFF"));
        amountUnit.setTextSize(16.0F);
        internals.addView(amountRow, amountUnitView);
        LinearLayout.LayoutParams amountUnitParams = new LinearLayout.LayoutParams(-2, -2);
        amountUnitParams.gravity = 80;
        amountUnitParams.bottomMargin = Ta.a(amountRow.getContext(), 4);
        amountUnit.setLayoutParams(amountUnitParams);
        internals.addView(unbindLayout, amountRowView);
        LinearLayout.LayoutParams amountRowParams = new LinearLayout.LayoutParams(-2, -2);
        amountRowParams.topMargin = Ta.a(unbindLayout.getContext(), 12);
        amountRowParams.gravity = 17;
        amountRowView.setLayoutParams(amountRowParams);
        View linkTipsView = da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(unbindLayout), 0));
        TextView linkTips = (TextView) linkTipsView;
        // The tips line is dimmed to alpha 0.7 and uses size 15, which the refund line below
        // copies so the two lines read as one note.
        linkTips.setText(linkTips.getContext().getString(R.string.transaction_link_alipay_account_tips));
        linkTips.setTextSize(15.0F);
        Ua.b(linkTips, InnerUtils.parseColor("#FFFFFF"));
        linkTips.setAlpha(0.7F);
        linkTips.setGravity(17);
        internals.addView(unbindLayout, linkTipsView);
        LinearLayout.LayoutParams linkTipsParams = new LinearLayout.LayoutParams(-2, -2);
        linkTipsParams.topMargin = Ta.a(unbindLayout.getContext(), 16);
        Ra.a(linkTipsParams, Ta.a(unbindLayout.getContext(), 16));
        linkTipsParams.gravity = 17;
        linkTips.setLayoutParams(linkTipsParams);
        View refundAmountView = da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(unbindLayout), 0));
        TextView refundAmount = (TextView) refundAmountView;
        refundAmount.setId(R.id.transaction_refund_transfer_amount);
        // The refund line starts GONE with no text and sits 4 below the tips line once shown
        // through transaction_refund_transfer_amount.
        refundAmount.setVisibility(View.GONE);
        refundAmount.setTextSize(15.0F);
        Ua.b(refundAmount, InnerUtils.parseColor("#FFFFFF"));
        refundAmount.setAlpha(0.7F);
        refundAmount.setGravity(17);
        internals.addView(unbindLayout, refundAmountView);
        LinearLayout.LayoutParams refundAmountParams = new LinearLayout.LayoutParams(-2, -2);
        refundAmountParams.topMargin = Ta.a(unbindLayout.getContext(), 4);
        Ra.a(refundAmountParams, Ta.a(unbindLayout.getContext(), 16));
        refundAmountParams.gravity = 17;
        refundAmount.setLayoutParams(refundAmountParams);
        internals.addView(header, unbindLayoutView);
        LinearLayout.LayoutParams unbindLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        unbindLayoutParams.width = Ra.a();
        unbindLayoutParams.bottomMargin = Ta.a(header.getContext(), 24);
        unbindLayoutView.setLayoutParams(unbindLayoutParams);
        // The header is root's second child. Its bind and unbind blocks stack inside it in that
        // order, though at most one is expected to be visible.
        internals.addView(root, headerView);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-2, -2);
        headerParams.width = Ra.a();
        // The header's width and height come from different helpers, so it spans the width while
        // its height comes from a different value.
        headerParams.height = Ra.b();
        headerView.setLayoutParams(headerParams);

        // Tabs for received and paid transactions
        View tabBarView = xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        _LinearLayout tabBar = (_LinearLayout) tabBarView;
        View receivedButtonView = xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(tabBar), 0));
        _RelativeLayout receivedButton = (_RelativeLayout) receivedButtonView;
        // Each tab has three ids: the clickable button, its text and its underline card. Switching
        // tabs needs all three.
        receivedButton.setId(R.id.transaction_received_button);
        View receivedTextView = da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(receivedButton), 0));
        TextView receivedText = (TextView) receivedTextView;
        receivedText.setId(R.id.transaction_received_button_text);
        receivedText.setText(receivedText.getContext().getString(R.string.transaction_received));
        // At start the received tab shows as selected: its text is bold and coloured #66C2B9, and
        // its indicator is visible in the same colour. The paid tab has grey #AAAAAA text, a
        // normal typeface and a hidden indicator. Keeping the tabs consistent means swapping all
        // three of these properties together.
        Ua.b(receivedText, InnerUtils.parseColor("#66C2B9"));
        receivedText.setTextSize(16.0F);
        receivedText.setTypeface(AppTypefaces.getBoldTypeface());
        internals.addView(receivedButton, receivedTextView);
        RelativeLayout.LayoutParams receivedTextParams = new RelativeLayout.LayoutParams(-2, -2);
        receivedTextParams.addRule(13);
        receivedText.setLayoutParams(receivedTextParams);
        View receivedTabView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(receivedButton), 0));
        _CardView receivedTab = (_CardView) receivedTabView;
        receivedTab.setId(R.id.transaction_received_button_tab);
        receivedTab.setCardBackgroundColor(InnerUtils.parseColor("#66C2B9"));
        // The radius of 1.5 is half the indicator's height of 3; both pass through the same
        // helper, so the short bar gets fully rounded ends.
        receivedTab.setRadius(Ta.a(receivedTab.getContext(), 1.5F));
        receivedTab.setElevation(0.0F);
        internals.addView(receivedButton, receivedTabView);
        RelativeLayout.LayoutParams receivedTabParams = new RelativeLayout.LayoutParams(-2, -2);
        receivedTabParams.height = Ta.a(receivedButton.getContext(), 3);
        // The indicator is a 24-wide, 3-high card placed by the rules below; the paid tab repeats
        // these exact sizes and rules so the underline does not jump between tabs.
        receivedTabParams.width = Ta.a(receivedButton.getContext(), 24);
        receivedTabParams.addRule(14);
        receivedTabParams.addRule(12);
        receivedTabView.setLayoutParams(receivedTabParams);
        internals.addView(tabBar, receivedButtonView);
        LinearLayout.LayoutParams receivedButtonParams = new LinearLayout.LayoutParams(-2, -2);
        receivedButtonParams.height = Ra.a();
        receivedButtonParams.width = Ra.a();
        // Both tabs carry equal weight 0.5, so they share the row's spare width evenly; changing
        // one weight without the other makes the tabs unequal.
        receivedButtonParams.weight = 0.5F;
        receivedButtonView.setLayoutParams(receivedButtonParams);
        View paidButtonView = xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(tabBar), 0));
        _RelativeLayout paidButton = (_RelativeLayout) paidButtonView;
        paidButton.setId(R.id.transaction_paid_button);
        View paidTextView = da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(paidButton), 0));
        TextView paidText = (TextView) paidTextView;
        paidText.setId(R.id.transaction_paid_button_text);
        paidText.setText(paidText.getContext().getString(R.string.transaction_paid));
        Ua.b(paidText, InnerUtils.parseColor("#AAAAAA"));
        paidText.setTextSize(16.0F);
        internals.addView(paidButton, paidTextView);
        RelativeLayout.LayoutParams paidTextParams = new RelativeLayout.LayoutParams(-2, -2);
        paidTextParams.addRule(13);
        paidText.setLayoutParams(paidTextParams);
        View paidTabView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(paidButton), 0));
        _CardView paidTab = (_CardView) paidTabView;
        paidTab.setId(R.id.transaction_paid_button_tab);
        // Hidden at start, matching the unselected paid tab; only visibility needs to change to
        // show it.
        paidTab.setVisibility(View.GONE);
        paidTab.setCardBackgroundColor(InnerUtils.parseColor("#66C2B9"));
        paidTab.setRadius(Ta.a(paidTab.getContext(), 1.5F));
        paidTab.setElevation(0.0F);
        internals.addView(paidButton, paidTabView);
        RelativeLayout.LayoutParams paidTabParams = new RelativeLayout.LayoutParams(-2, -2);
        paidTabParams.height = Ta.a(paidButton.getContext(), 3);
        paidTabParams.width = Ta.a(paidButton.getContext(), 24);
        paidTabParams.addRule(14);
        paidTabParams.addRule(12);
        paidTabView.setLayoutParams(paidTabParams);
        internals.addView(tabBar, paidButtonView);
        LinearLayout.LayoutParams paidButtonParams = new LinearLayout.LayoutParams(-2, -2);
        paidButtonParams.height = Ra.a();
        paidButtonParams.width = Ra.a();
        paidButtonParams.weight = 0.5F;
        paidButtonView.setLayoutParams(paidButtonParams);
        internals.addView(root, tabBarView);
        LinearLayout.LayoutParams tabBarParams = new LinearLayout.LayoutParams(-2, -2);
        // The tab bar is fixed at 36 high and is root's third child, after the header.
        tabBarParams.height = Ta.a(root.getContext(), 36);
        tabBarParams.width = Ra.a();
        tabBarView.setLayoutParams(tabBarParams);

        // The divider is a plain view given the #E0E0E0 colour and a fractional height of 0.5,
        // which keeps it a hairline between the tabs and the list.
        View divider = da.Y_2.j().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        Ua.a(divider, InnerUtils.parseColor("#E0E0E0"));
        internals.addView(root, divider);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
        dividerParams.height = Ta.a(root.getContext(), 0.5F);
        dividerParams.width = Ra.a();
        divider.setLayoutParams(dividerParams);

        // Transaction list with its empty placeholder
        View listContainerView = d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        _LinearLayout listContainer = (_LinearLayout) listContainerView;
        // The list and its empty placeholder share one container, with the list added first.
        View transactionListView = org.jetbrains.anko.recyclerview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(listContainer), 0));
        _RecyclerView transactionList = (_RecyclerView) transactionListView;
        transactionList.setId(R.id.transaction_list);
        // false for reverseLayout keeps the first adapter item at the start of the list.
        transactionList.setLayoutManager(new LinearLayoutManager(transactionList.getContext(), 1, false));
        // A null item animator turns off RecyclerView's default add, remove and change animations,
        // so updates appear at once.
        transactionList.setItemAnimator(null);
        internals.addView(listContainer, transactionListView);
        View emptyImageView = da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(listContainer), 0));
        ImageView emptyImage = (ImageView) emptyImageView;
        // The placeholder starts GONE and has no other handle than transaction_list_empty. It is
        // 192 by 150 with a top margin of 63.
        emptyImage.setVisibility(View.GONE);
        emptyImage.setId(R.id.transaction_list_empty);
        Ua.a(emptyImage, R.drawable.empty_tweet);
        internals.addView(listContainer, emptyImageView);
        LinearLayout.LayoutParams emptyImageParams = new LinearLayout.LayoutParams(-2, -2);
        emptyImageParams.topMargin = Ta.a(listContainer.getContext(), 63);
        emptyImageParams.width = Ta.a(listContainer.getContext(), 192);
        emptyImageParams.height = Ta.a(listContainer.getContext(), 150);
        emptyImageParams.gravity = 17;
        emptyImage.setLayoutParams(emptyImageParams);
        // The list container is root's last child and takes the space given by its params.
        internals.addView(root, listContainerView);
        LinearLayout.LayoutParams listContainerParams = new LinearLayout.LayoutParams(-2, -2);
        listContainerParams.width = Ra.a();
        listContainerParams.height = Ra.a();
        listContainerView.setLayoutParams(listContainerParams);

        // The root's white background uses Android's Color.parseColor, which throws
        // IllegalArgumentException on a malformed colour string. The other colours go through
        // InnerUtils.parseColor.
        Ua.a((View) root, Color.parseColor("#FFFFFF"));
        // The finished tree is handed to the AnkoContext, and the same root object is returned to
        // the caller.
        internals.addView(ui, rootView);
        return (LinearLayout) rootView;
    }

}
