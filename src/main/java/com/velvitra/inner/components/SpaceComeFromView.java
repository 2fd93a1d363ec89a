/*
 * A RelativeLayout that shows one row built in code with Anko: a one-line label made of a resource
 * string, a colon and the space name, followed by a card holding a button text. The joined flag
 * chooses the card colour, the text colour and the text. bind stores both values, removes all
 * children and rebuilds the whole tree through buildLayout. setSpaceName and setJoined only store
 * values, so their effect appears only after the next bind.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpaceComeFromView
  extends RelativeLayout
{
  /**
   * Selects both the card background in buildLayout and the button text and its colour.
   */
  private boolean joined;
  /**
   * Starts as an empty string so the label never includes a null name unless one is passed in.
   * Java string concatenation would render a null as the text null.
   */
  private String spaceName;
  
  public SpaceComeFromView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    this.spaceName = "";
  }
  
  // Bit 2 of the mask drops the attributes, bit 4 resets the default style.
  public SpaceComeFromView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker)
  {
    // Example: a mask of 6 gives null attributes and style 0, while a mask of 2 drops only the
    // attributes and keeps defStyleAttr.
    this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }
  
  private View buildLayout()
  {
    AnkoContext<Context> ankoContext = AnkoContext.Companion.create(getContext(), false);
    Function1<Context, _LinearLayout> layoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
    AnkoInternals internals = AnkoInternals.INSTANCE;
    // Each child factory receives its parent's context passed through wrapContextIfNeeded with
    // theme 0, building the tree from the top down.
    View rootView = layoutFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(ankoContext), 0));
    _LinearLayout rootLayout = (_LinearLayout)rootView;
    org.jetbrains.anko.Ua.b((View)rootLayout, R.drawable.background_article_add_space);
    Function1<Context, TextView> textViewFactory = org.jetbrains.anko.da.Y_2.i();
    View titleView = textViewFactory.invoke(
      internals.wrapContextIfNeeded(internals.getContext(rootLayout), 0));
    TextView title = (TextView)titleView;
    // Example: for the name Books, the label reads the search_come_from string followed by
    // ":Books".
    title.setText(title.getContext().getString(R.string.search_come_from) + ":" + 
      this.spaceName);
    title.setTextSize(14.0F);
    org.jetbrains.anko.Ua.b(title, InnerUtils.colorFromHex("#333333"));
    title.setMaxLines(1);
    title.setEllipsize(TextUtils.TruncateAt.END);
    title.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
    // Views are added to their parent first and given layout params afterwards; the same order is
    // used for the card and the root.
    internals.addView(rootLayout, titleView);
    // -2 is WRAP_CONTENT. Weight 1 gives the title the spare space along the root layout's
    // orientation, and gravity 17 is Gravity.CENTER.
    LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
    titleParams.leftMargin = org.jetbrains.anko.Ta.a(rootLayout.getContext(), 16);
    titleParams.rightMargin = org.jetbrains.anko.Ta.a(rootLayout.getContext(), 12);
    titleParams.weight = 1.0F;
    titleParams.width = org.jetbrains.anko.Ra.a();
    titleParams.gravity = 17;
    title.setLayoutParams(titleParams);
    Function1<Context, _CardView> cardViewFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
    View cardView = cardViewFactory.invoke(
      internals.wrapContextIfNeeded(internals.getContext(rootLayout), 0));
    _CardView card = (_CardView)cardView;
    card.setRadius(org.jetbrains.anko.Ta.a(card.getContext(), 4));
    card.setElevation(0.0F);
    // The card background colour depends on joined; the same flag is checked again below for the
    // text.
    card.setCardBackgroundColor(this.joined ? 
      InnerUtils.colorFromHex("#FFFFFF") : 
      InnerUtils.colorFromHex("#66C2B9"));
    Function1<Context, _LinearLayout> buttonLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
    View buttonLayoutView = buttonLayoutFactory.invoke(
      internals.wrapContextIfNeeded(internals.getContext(card), 0));
    _LinearLayout buttonLayout = (_LinearLayout)buttonLayoutView;
    Function1<Context, TextView> buttonTextFactory = org.jetbrains.anko.da.Y_2.i();
    View buttonTextView = buttonTextFactory.invoke(
      internals.wrapContextIfNeeded(internals.getContext(buttonLayout), 0));
    TextView buttonText = (TextView)buttonTextView;
    // The joined state shows the search_space_added text; otherwise the join button text is shown,
    // each with its own colour.
    if (this.joined)
    {
      org.jetbrains.anko.Ua.b(buttonText, InnerUtils.colorFromHex("#CCCCCC"));
      buttonText.setText(buttonText.getContext().getString(R.string.search_space_added));
    }
    else
    {
      org.jetbrains.anko.Ua.b(buttonText, InnerUtils.colorFromHex("#FFFFFF"));
      buttonText.setText(buttonText.getContext().getString(R.string.join_space_article_join_button_text));
    }
    buttonText.setTextSize(13.0F);
    internals.addView(buttonLayout, buttonTextView);
    LinearLayout.LayoutParams buttonTextParams = new LinearLayout.LayoutParams(-2, -2);
    buttonTextParams.gravity = 17;
    org.jetbrains.anko.Ra.a(buttonTextParams, org.jetbrains.anko.Ta.a(buttonLayout.getContext(), 10));
    buttonText.setLayoutParams(buttonTextParams);
    // CardView is a FrameLayout, so the inner layout gets FrameLayout.LayoutParams rather than
    // LinearLayout ones.
    internals.addView(card, buttonLayoutView);
    FrameLayout.LayoutParams buttonLayoutParams = new FrameLayout.LayoutParams(-2, -2);
    buttonLayoutParams.height = org.jetbrains.anko.Ra.a();
    buttonLayoutView.setLayoutParams(buttonLayoutParams);
    internals.addView(rootLayout, cardView);
    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-2, -2);
    cardParams.gravity = 17;
    cardParams.rightMargin = org.jetbrains.anko.Ta.a(rootLayout.getContext(), 16);
    cardParams.height = org.jetbrains.anko.Ta.a(rootLayout.getContext(), 30);
    cardView.setLayoutParams(cardParams);
    LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-2, -2);
    rootParams.width = org.jetbrains.anko.Ra.a();
    rootParams.height = org.jetbrains.anko.Ta.a(rootLayout.getContext(), 58);
    rootLayout.setLayoutParams(rootParams);
    // The root is attached to the AnkoContext and also returned; bind then adds it to this view.
    internals.addView(ankoContext, rootView);
    return rootView;
  }
  
  /**
   * removeAllViews runs first, so binding repeatedly replaces the previous row instead of stacking
   * a new one.
   */
  public final void bind(String spaceName, boolean joined)
  {
    this.spaceName = spaceName;
    this.joined = joined;
    removeAllViews();
    addView(buildLayout());
  }
  
  public final String getSpaceName()
  {
    return this.spaceName;
  }
  
  /**
   * Stores the flag only, with no rebuild; call bind to refresh the row.
   */
  public final void setJoined(boolean joined)
  {
    this.joined = joined;
  }
  
  public final void setSpaceName(String spaceName)
  {
    this.spaceName = spaceName;
  }
}
