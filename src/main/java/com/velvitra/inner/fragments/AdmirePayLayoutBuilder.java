/*
 * Builds the admire payment layout inside the given AnkoContext. The tree is a root relative
 * layout holding a shadow view with rounded top corners. That view wraps a white panel with an
 * owner caption, a three-column grid of price cells and a confirm card. invoke is the Function1
 * entry point; it casts its single argument and hands off to createLayout. Amount titles come from
 * the fragment given to the constructor, and each built cell is pushed into that fragment's
 * getItemLayouts() list, so the fragment shares the created cells. Each cell also gets an
 * AdmireItemClickHandler holding its loop index.
 */
package com.velvitra.inner.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._GridLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Builds the admire payment sheet: a rounded shadow card holding a grid of
 * amount options and a confirm button.
 */
final class AdmirePayLayoutBuilder extends Lambda implements Function1 {
    /**
     * Fragment that supplies the amount titles, the list that receives each built cell layout, and
     * the confirm label string.
     */
    final AdmirePayFragment payFragment;

    AdmirePayLayoutBuilder(AdmirePayFragment fragment) {
        // Arity 1 is passed to Lambda to match the single argument that invoke accepts.
        super(1);
        payFragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an AnkoContext; anything else throws ClassCastException here. Unit
        // is returned because the layout is built for its side effects only.
        createLayout((AnkoContext) o);
        return Unit.INSTANCE;
    }

    /**
     * Builds the view tree top down. Each child is created from its parent's context and attached
     * with AnkoInternals.addView, and only then given layout params whose class matches the parent
     * type: LinearLayout, RelativeLayout, GridLayout, or FrameLayout for the CardView child.
     * Moving a view under another parent therefore needs its params class changed too.
     */
    public final void createLayout(AnkoContext<? extends Fragment> $receiver) {
        Function1<Context, _RelativeLayout> relativeFactory = org.jetbrains.anko.xa.t.e();

        View rootView = relativeFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext($receiver), 0));
        _RelativeLayout rootRelativeLayout = (_RelativeLayout) rootView;

            // The shadow view is created from the root layout's context and is the only child
            // added to the root.
            View shadowRaw = (View) ShadowViewFactory.INSTANCE.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rootRelativeLayout), 0));
            ShadowView shadowView = (ShadowView) shadowRaw;
            // Only the top-left and top-right corners get a radius; no radius is set on the bottom
            // corners in this builder.
            shadowView.setCornerRadiusTL(Ta.a(shadowView.getContext(),10));
            shadowView.setCornerRadiusTR(Ta.a(shadowView.getContext(),10));
                Function1<Context, _LinearLayout> linearFactory = org.jetbrains.anko.d_2.d.a();

                View cardContentRaw = linearFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(shadowView), 0));
                _LinearLayout cardContent = (_LinearLayout) cardContentRaw;
                Ua.a((View) cardContent, InnerUtils.colorFromHex("#FFFFFF"));
                    Function1<Context, TextView> textFactory = org.jetbrains.anko.da.Y_2.i();

                    View ownerViewRaw = textFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(cardContent), 0));
                    TextView ownerText = (TextView) ownerViewRaw;
                    // The caption string is read from the receiver's owner fragment, while the
                    // confirm label further down is read from payFragment.
                    ownerText.setText($receiver.getOwner().getString(R.string.admire_admire_owner));
                    ownerText.setTextSize(12F);
                    Ua.b(ownerText, InnerUtils.colorFromHex( "#333333"));
                    AnkoInternals.INSTANCE.addView(cardContent, ((View) ownerViewRaw));

                    // -2 is WRAP_CONTENT for both dimensions, and gravity 17 is Gravity.CENTER, so
                    // the caption is centered within the panel.
                    LinearLayout.LayoutParams ownerParams = new LinearLayout.LayoutParams(-2, -2);
                    ownerParams.gravity =
                            17;
                    ownerParams.topMargin = Ta.a(cardContent.getContext(), 14);
                    ownerText.setLayoutParams(ownerParams);
                    Function1<Context, _LinearLayout> itemsColumnFactory = org.jetbrains.anko.d_2.d.a();

                    View itemsColumnRaw = itemsColumnFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(cardContent), 0));
                    _LinearLayout itemsColumn = (_LinearLayout) itemsColumnRaw;
                        Function1<Context, _GridLayout> gridFactory = org.jetbrains.anko.xa.t.b();

                        View gridRaw = gridFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(itemsColumn), 0));
                        _GridLayout grid = (_GridLayout) gridRaw;
                        // With three columns the cells wrap into rows; for example, seven titles
                        // give rows of 3, 3 and 1 cells.
                        grid.setColumnCount(3);

                        // The title count is read once before the loop, and each pass reads the
                        // title at index i. An empty list yields an empty grid, leaving only the
                        // caption and the confirm card.
                        int s = payFragment.getAdmireTitles().size();
                        for (int i = 0; i < s; i++) {
                                Function1<Context, _LinearLayout> itemFactory = org.jetbrains.anko.d_2.d.a();

                                View itemRaw = itemFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(grid), 0));
                                _LinearLayout itemLayout = (_LinearLayout) itemRaw;
                                Ua.b((View) itemLayout, R.drawable.background_admire_item);
                                    Function1<Context, _RelativeLayout> itemRelativeFactory = org.jetbrains.anko.xa.t.e();

                                    View itemRelativeRaw = itemRelativeFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(itemLayout), 0));
                                    _RelativeLayout itemRelative = (_RelativeLayout) itemRelativeRaw;
                                        Function1<Context, _LinearLayout> priceColumnFactory = org.jetbrains.anko.xa.t.d();

                                        View priceColumnRaw = priceColumnFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(itemRelative), 0));
                                        _LinearLayout priceColumn = (_LinearLayout) priceColumnRaw;
                                            Function1<Context, TextView> currencyFactory = org.jetbrains.anko.da.Y_2.i();

                                            View currencyViewRaw = currencyFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(priceColumn), 0));
                                            TextView currencyText = (TextView) currencyViewRaw;
                                            // The currency sign is its own fixed TextView, added
                                            // to the price row before the amount TextView.
                                            currencyText.setText("¥");
                                            Ua.b(currencyText, InnerUtils.colorFromHex("#EC1453"));
                                            currencyText.setTextSize(14f);
                                            AnkoInternals.INSTANCE.addView(priceColumn, ((View) currencyViewRaw));

                                            LinearLayout.LayoutParams currencyParams = new LinearLayout.LayoutParams(-2, -2);
                                            // Gravity 80 is Gravity.BOTTOM, which lines the 14sp
                                            // sign up with the bottom of the 18sp amount beside
                                            // it. The values 1 and 2 passed through Ta.a set its
                                            // bottom and right margins.
                                            currencyParams.gravity = 80;
                                            currencyParams.bottomMargin = Ta.a(priceColumn.getContext(), 1);
                                            currencyParams.rightMargin = Ta.a(priceColumn.getContext(), 2);
                                            currencyText.setLayoutParams(currencyParams);
                                            Function1<Context, TextView> amountFactory = org.jetbrains.anko.da.Y_2.i();

                                            View amountViewRaw = amountFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(priceColumn), 0));
                                            TextView amountText = (TextView) amountViewRaw;
                                            // The cell at index i shows the i-th title, and the
                                            // same index is later given to that cell's click
                                            // handler.
                                            amountText.setText( payFragment.getAdmireTitles().get(i));
                                            Ua.b(amountText, InnerUtils.colorFromHex("#EC1453"));
                                            amountText.setTextSize(18F);
                                            AnkoInternals.INSTANCE.addView(priceColumn, ((View) amountViewRaw));

                                        AnkoInternals.INSTANCE.addView(itemRelative, priceColumnRaw);
                                        LinearLayout priceColumnView = (LinearLayout) priceColumnRaw;
                                        RelativeLayout.LayoutParams priceParams = new RelativeLayout.LayoutParams(-2, -2);
                                        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, centering
                                        // the price row inside the cell's relative layout.
                                        priceParams.addRule(13);
                                        priceColumnView.setLayoutParams(priceParams);

                                    AnkoInternals.INSTANCE.addView(itemLayout, itemRelativeRaw);

                                    RelativeLayout itemRelativeView = (RelativeLayout) itemRelativeRaw;
                                    LinearLayout.LayoutParams itemRelativeParams = new LinearLayout.LayoutParams(-2, -2);
                                    itemRelativeParams.width = Ra.a();
                                    itemRelativeParams.height = Ra.a();
                                    itemRelativeView.setLayoutParams(itemRelativeParams);
                                    // The handler receives the loop index i, this builder and the
                                    // receiver. Because i is captured by value on each pass, every
                                    // cell's handler keeps its own index rather than the final
                                    // loop value.
                                    org.jetbrains.anko.b.a.i_2.a( itemLayout, null, new AdmireItemClickHandler(null, i, this, $receiver), 1, null);
                                AnkoInternals.INSTANCE.addView(grid, itemRaw);

                                LinearLayout itemView = (LinearLayout) itemRaw;
                                GridLayout.LayoutParams itemGridParams = new GridLayout.LayoutParams();
                                Ra.b(itemGridParams, Ta.a(grid.getContext(), 5));
                                itemGridParams.width = Ta.a(grid.getContext(), 108);
                                itemGridParams.height = Ta.a(grid.getContext(), 66);
                                itemView.setLayoutParams(itemGridParams);
                                // Cells are appended after whatever the list already holds, in
                                // loop order, so within this call consecutive additions follow the
                                // title order.
                                payFragment.getItemLayouts().add( itemView );
                        }

                        AnkoInternals.INSTANCE.addView(itemsColumn, gridRaw);

                        GridLayout gridView = (GridLayout) gridRaw;
                        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(-2, -2);
                        gridParams.width = Ra.b();
                        // Gravity 17 centers the grid within the items column.
                        gridParams.gravity = 17;
                        gridParams.height = Ra.a();
                        Ra.c(gridParams, Ta.a(itemsColumn.getContext(), 32));
                        gridView.setLayoutParams(gridParams);
                        Function1<Context, _CardView> cardFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();

                        View cardRaw = cardFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(itemsColumn), 0));
                        _CardView confirmCard = (_CardView) cardRaw;
                        // The fixed id lets this card be looked up by R.id.admire_confirm_to_pay
                        // once the tree is attached.
                        confirmCard.setId(R.id.admire_confirm_to_pay);
                        confirmCard.setCardBackgroundColor(InnerUtils.colorFromHex("#EC1453"));
                        confirmCard.setRadius(Ta.a(confirmCard.getContext(), 4));
                        // The card is built at 40% opacity with zero elevation; nothing in this
                        // builder changes that alpha afterwards.
                        confirmCard.setAlpha(0.4F);
                        confirmCard.setElevation(0F);
                            Function1<Context, _RelativeLayout> confirmRelativeFactory = org.jetbrains.anko.xa.t.e();

                            View confirmRelativeRaw = confirmRelativeFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(confirmCard), 0));
                            _RelativeLayout confirmRelative = (_RelativeLayout) confirmRelativeRaw;
                                Function1<Context, TextView> confirmTextFactory = org.jetbrains.anko.da.Y_2.i();

                                View confirmTextRaw = confirmTextFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(confirmRelative), 0));
                                TextView confirmText = (TextView) confirmTextRaw;
                                confirmText.setText(payFragment.getString(R.string.confirm));
                                confirmText.setTextSize(15f);
                                Ua.b(confirmText, InnerUtils.colorFromHex("#FFFFFF"));
                                AnkoInternals.INSTANCE.addView(confirmRelative, ((View) confirmTextRaw));

                                RelativeLayout.LayoutParams confirmTextParams = new RelativeLayout.LayoutParams(-2, -2);
                                // Rule 13 centers the confirm label inside the relative layout
                                // that fills the card.
                                confirmTextParams.addRule(13);
                                confirmText.setLayoutParams(confirmTextParams);
                            AnkoInternals.INSTANCE.addView(confirmCard, confirmRelativeRaw);
                            RelativeLayout confirmRelativeView = (RelativeLayout) confirmRelativeRaw;
                            // CardView is a FrameLayout subclass, so its child takes
                            // FrameLayout.LayoutParams.
                            FrameLayout.LayoutParams confirmRelativeParams = new FrameLayout.LayoutParams(-2, -2);
                            confirmRelativeParams.width = Ra.a();
                            confirmRelativeParams.height = Ra.a();
                            confirmRelativeView.setLayoutParams(confirmRelativeParams);
                        AnkoInternals.INSTANCE.addView(itemsColumn, cardRaw);

                        CardView confirmCardView = (CardView) cardRaw;
                        LinearLayout.LayoutParams confirmCardParams = new LinearLayout.LayoutParams(-2, -2);
                        confirmCardParams.width = Ra.a();
                        confirmCardParams.height = Ta.a(itemsColumn.getContext(), 44);
                        confirmCardParams.bottomMargin = Ta.a(itemsColumn.getContext(), 8);
                        Ra.a(confirmCardParams, Ta.a(itemsColumn.getContext(), 5));
                        confirmCardView.setLayoutParams(confirmCardParams);
                    // The items column holding the grid and the confirm card is attached to the
                    // panel after the caption, so it follows the caption in the panel's child
                    // order.
                    AnkoInternals.INSTANCE.addView(cardContent, itemsColumnRaw);

                    LinearLayout itemsColumnView = (LinearLayout) itemsColumnRaw;
                    LinearLayout.LayoutParams itemsColumnParams = new LinearLayout.LayoutParams(-2, -2);
                    itemsColumnParams.width = Ra.b();
                    itemsColumnParams.gravity = 17;
                    itemsColumnView.setLayoutParams(itemsColumnParams);
                // Gravity 80 places the white panel at the bottom of the shadow view. Unlike the
                // other children, its params are set before it is attached.
                LinearLayout.LayoutParams cardContentParams = new LinearLayout.LayoutParams(-2, -2);
                cardContentParams.width = Ra.a();
                cardContentParams.height = Ra.b();
                cardContentParams.gravity = 80;
                cardContent.setLayoutParams(cardContentParams);
            AnkoInternals.INSTANCE.addView(shadowView, cardContentRaw);

    AnkoInternals.INSTANCE.addView(rootRelativeLayout, shadowRaw);

    // Only the width is overridden; the height stays WRAP_CONTENT from the constructor.
    RelativeLayout.LayoutParams shadowParams = new RelativeLayout.LayoutParams(-2, -2);
    shadowParams.width = Ra.a();
    shadowView.setLayoutParams(shadowParams);

    // Attaching the root to the receiver is the last step, so the receiver only ever gets the
    // finished tree.
    AnkoInternals.INSTANCE.addView($receiver, rootView);
        }

}
