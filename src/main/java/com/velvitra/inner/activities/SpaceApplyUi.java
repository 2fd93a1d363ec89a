/*
 * Builds, in code, the view tree for the screen where a user applies to join a space. It has a
 * background image with gradients, a scrolling column, and a toolbar with a back control and
 * title. The column holds a title header, a message, a length-limited text field with a counter
 * and a submit card. createView is the only entry point: it creates every view from its parent's
 * context, sets the ids the owning activity can use to find the root, scroll view, title, input,
 * counter, submit and quit views, and attaches the root to the AnkoContext. The root is a
 * RelativeLayout whose three layers are added in order (background, content, toolbar), so each
 * later layer draws over the earlier ones.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvitra.xiner.R;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;

/**
 * Layout of the screen for applying to join a space.
 */
final class SpaceApplyUi implements AnkoComponent<AppCompatActivity> {
   /**
    * Builds the hierarchy top-down. Each child is created from its parent's context, configured,
    * added with addView and then given new LayoutParams. Each container is added to its own parent
    * only after its children. The constructor arguments -2 are ViewGroup.LayoutParams.WRAP_CONTENT
    * for both dimensions, and later assignments overwrite width or height where needed.
    */
   @Override
   public View createView(AnkoContext<? extends AppCompatActivity> ui) {
      // The view from the factory is cast to _RelativeLayout; if the factory yields another type
      // the cast throws ClassCastException and no screen is built.
      View rootRelativeLayout = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
      _RelativeLayout rootLayout = (_RelativeLayout) rootRelativeLayout;
      rootLayout.setId(R.id.space_apply);
      Ua.a(rootLayout, InnerUtils.colorFromHex("#F6F6F6"));

      // Background image with a gradient on top of it
      View relativeLayout = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rootLayout), 0));
      _RelativeLayout backgroundLayout = (_RelativeLayout) relativeLayout;
      View backgroundImageView = org.jetbrains.anko.da.Y_2.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(backgroundLayout), 0));
      ImageView imageView = (ImageView) backgroundImageView;
      Ua.a(imageView, R.drawable.space_apply_background);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      AnkoInternals.INSTANCE.addView(backgroundLayout, backgroundImageView);
      RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -2);
      imageParams.width = Ra.a();
      float systemWidth = InnerUtils.getSystemWidthDp(ui.getOwner());
      Context ctx = backgroundLayout.getContext();
      // The image height is three quarters of the Ta.a result for the system width, multiplied
      // before the integer division; a result of 1080 gives 3240 / 4 = 810. addRule(10) is
      // ALIGN_PARENT_TOP.
      imageParams.height = Ta.a(ctx, systemWidth) * 3 / 4;
      imageParams.addRule(10);
      imageView.setLayoutParams(imageParams);
      // The gradient has no placement rules, so it sits at the top-left of the background layout
      // over the image, Ta.a(ctx, 100) tall, the same value used for the header height below.
      View backgroundGradient = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(backgroundLayout), 0));
      Ua.b(backgroundGradient, R.drawable.apply_background_reverse_gradient);
      AnkoInternals.INSTANCE.addView(backgroundLayout, backgroundGradient);
      RelativeLayout.LayoutParams gradientParams = new RelativeLayout.LayoutParams(-2, -2);
      gradientParams.width = Ra.a();
      ctx = backgroundLayout.getContext();
      gradientParams.height = Ta.a(ctx, 100);
      backgroundGradient.setLayoutParams(gradientParams);
      AnkoInternals.INSTANCE.addView(rootLayout, relativeLayout);
      RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(-2, -2);
      backgroundParams.width = Ra.a();
      systemWidth = InnerUtils.getSystemWidthDp(ui.getOwner());
      ctx = rootLayout.getContext();
      // The background container repeats the same three-quarter formula so its height matches its
      // image; changing one formula without the other leaves a gap or clips the image.
      backgroundParams.height = Ta.a(ctx, systemWidth) * 3 / 4;
      relativeLayout.setLayoutParams(backgroundParams);

      // Scrollable content
      View linearLayout = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rootLayout), 0));
      _LinearLayout mainLayout = (_LinearLayout) linearLayout;
      View scrollView = org.jetbrains.anko.xa.t.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(mainLayout), 0));
      ScrollView scrollLayout = (_ScrollView) scrollView;
      scrollLayout.setId(R.id.space_apply_scrollview);
      View contentView = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(scrollLayout), 0));
      _LinearLayout layout = (_LinearLayout) contentView;
      View topSpace = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
      AnkoInternals.INSTANCE.addView(layout, topSpace);
      LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(-2, -2);
      systemWidth = InnerUtils.getSystemWidthDp(ui.getOwner());
      ctx = layout.getContext();
      int backgroundHeight = Ta.a(ctx, systemWidth) * 3 / 4;
      ctx = layout.getContext();
      // Spacer height is the background height minus Ta.a(ctx, 100), and the header below is
      // Ta.a(ctx, 100) tall, so spacer plus header equals the background height. With 810 and 100
      // that is 710 + 100 = 810, so at scroll position 0 the header's bottom lines up with the
      // image's bottom.
      spaceParams.height = backgroundHeight - Ta.a(ctx, 100);
      topSpace.setLayoutParams(spaceParams);

      // Header with the space title
      View headerLayout = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
      _LinearLayout header = (_LinearLayout) headerLayout;
      Ua.b((View) header, R.drawable.apply_background_gradient);
      View headerSpace = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(header), 0));
      AnkoInternals.INSTANCE.addView(header, headerSpace);
      LinearLayout.LayoutParams headerSpaceParams = new LinearLayout.LayoutParams(-2, -2);
      // A weight of 1.0 gives the spacer all the leftover space along the header's orientation,
      // pushing the title to the far end, where its bottom margin keeps it off the edge.
      headerSpaceParams.weight = 1.0F;
      headerSpace.setLayoutParams(headerSpaceParams);
      View headerText = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(header), 0));
      TextView textView = (TextView) headerText;
      // createView sets no text on this title; its id is the handle for filling it in.
      textView.setId(R.id.space_apply_title);
      textView.setTextSize(20.0F);
      textView.setTypeface(AppTypefaces.getBoldTypeface());
      ctx = textView.getContext();
      // The max width caps long titles, and with no ellipsize set here, longer text wraps onto
      // more lines.
      textView.setMaxWidth(Ta.a(ctx, 320));
      Ua.b(textView, InnerUtils.colorFromHex("#FFFFFF"));
      AnkoInternals.INSTANCE.addView(header, headerText);
      LinearLayout.LayoutParams headerTextParams = new LinearLayout.LayoutParams(-2, -2);
      ctx = header.getContext();
      headerTextParams.leftMargin = Ta.a(ctx, 16);
      ctx = header.getContext();
      headerTextParams.bottomMargin = Ta.a(ctx, 16);
      textView.setLayoutParams(headerTextParams);
      AnkoInternals.INSTANCE.addView(layout, headerLayout);
      LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-2, -2);
      headerParams.width = Ra.a();
      ctx = layout.getContext();
      headerParams.height = Ta.a(ctx, 100);
      headerLayout.setLayoutParams(headerParams);

      // Application form
      View bodyView = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
      _LinearLayout contentLayout = (_LinearLayout) bodyView;
      // The body background is the same #F6F6F6 as the root, so the area below the header blends
      // into the screen.
      Ua.a((View) contentLayout, InnerUtils.colorFromHex("#F6F6F6"));
      View messageText = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));
      TextView messageView = (TextView) messageText;
      messageView.setText(ui.getOwner().getString(R.string.space_apply_message));
      messageView.setTextSize(12.0F);
      Ua.b(messageView, InnerUtils.colorFromHex("#AAAAAA"));
      AnkoInternals.INSTANCE.addView(contentLayout, messageText);
      LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(-2, -2);
      ctx = contentLayout.getContext();
      messageParams.topMargin = Ta.a(ctx, 18);
      ctx = contentLayout.getContext();
      messageParams.bottomMargin = Ta.a(ctx, 8);
      ctx = contentLayout.getContext();
      messageParams.leftMargin = Ta.a(ctx, 16);
      messageView.setLayoutParams(messageParams);
      // inputBox stacks the top divider, input row, counter row and bottom divider in the order
      // they are added, on a white background.
      View inputBoxView = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));
      _LinearLayout inputBox = (_LinearLayout) inputBoxView;
      Ua.a((View) inputBox, InnerUtils.colorFromHex("#FFFFFF"));
      View topDivider = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(inputBox), 0));
      Ua.a(topDivider, InnerUtils.colorFromHex("#E3E4E6"));
      AnkoInternals.INSTANCE.addView(inputBox, topDivider);
      LinearLayout.LayoutParams topDividerParams = new LinearLayout.LayoutParams(-2, -2);
      topDividerParams.width = Ra.a();
      ctx = inputBox.getContext();
      topDividerParams.height = Ta.a(ctx, 0.5F);
      topDivider.setLayoutParams(topDividerParams);
      View inputLayoutView = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(inputBox), 0));
      _LinearLayout inputLayout = (_LinearLayout) inputLayoutView;
      View contentInput = org.jetbrains.anko.da.Y_2.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(inputLayout), 0));
      EditText editText = (EditText) contentInput;
      editText.setId(R.id.space_apply_content);
      editText.setHint(ui.getOwner().getString(R.string.space_apply_placeholder));
      editText.setTextSize(16.0F);
      Ua.b(editText, InnerUtils.colorFromHex("#FF555555"));
      editText.setHintTextColor(InnerUtils.colorFromHex("#FFCCCCCC"));
      // Gravity 48 is Gravity.TOP, so text and hint start at the top of the Ta.a(ctx, 82)-tall
      // field instead of being centred vertically.
      editText.setGravity(48);
      // A null background removes the EditText's default drawable, including its underline,
      // leaving the white box and dividers as the field's frame.
      editText.setBackground(null);
      // IME actions from this field go to the shared EditorActionHandler.INSTANCE.
      editText.setOnEditorActionListener(EditorActionHandler.INSTANCE);
      AnkoInternals.INSTANCE.addView(inputLayout, contentInput);
      LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(-2, -2);
      inputParams.width = Ra.a();
      ctx = inputLayout.getContext();
      inputParams.height = Ta.a(ctx, 82);
      ctx = inputLayout.getContext();
      Ra.a(inputParams, Ta.a(ctx, 16.0F));
      editText.setLayoutParams(inputParams);
      // setFilters replaces any existing filters with one LengthFilter, so typed or pasted text
      // past 36 characters is cut off. The counter text "0/36" below uses the same limit, so
      // change both together.
      editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(36)});
      AnkoInternals.INSTANCE.addView(inputBox, inputLayoutView);
      LinearLayout.LayoutParams inputLayoutParams = new LinearLayout.LayoutParams(-2, -2);
      inputLayoutParams.width = Ra.a();
      inputLayoutView.setLayoutParams(inputLayoutParams);
      View countLayout = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(inputBox), 0));
      _LinearLayout textLayout = (_LinearLayout) countLayout;
      View countText = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(textLayout), 0));
      TextView countView = (TextView) countText;
      countView.setId(R.id.space_apply_content_count);
      // createView attaches no text watcher, so nothing here updates this count as the user types.
      countView.setText("0/36");
      countView.setTextSize(14.0F);
      Ua.b(countView, InnerUtils.colorFromHex("#FFCCCCCC"));
      AnkoInternals.INSTANCE.addView(textLayout, countText);
      LinearLayout.LayoutParams countParams = new LinearLayout.LayoutParams(-2, -2);
      // Gravity 5 is Gravity.RIGHT, which places the counter at the right end of its row, inset by
      // the right margin.
      countParams.gravity = 5;
      ctx = textLayout.getContext();
      countParams.height = Ta.a(ctx, 25);
      ctx = textLayout.getContext();
      countParams.rightMargin = Ta.a(ctx, 25);
      countView.setLayoutParams(countParams);
      AnkoInternals.INSTANCE.addView(inputBox, countLayout);
      LinearLayout.LayoutParams countLayoutParams = new LinearLayout.LayoutParams(-2, -2);
      countLayoutParams.width = Ra.a();
      countLayout.setLayoutParams(countLayoutParams);
      View bottomDivider = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(inputBox), 0));
      Ua.a(bottomDivider, InnerUtils.colorFromHex("#E3E4E6"));
      AnkoInternals.INSTANCE.addView(inputBox, bottomDivider);
      LinearLayout.LayoutParams bottomDividerParams = new LinearLayout.LayoutParams(-2, -2);
      bottomDividerParams.width = Ra.a();
      ctx = inputBox.getContext();
      bottomDividerParams.height = Ta.a(ctx, 0.5F);
      bottomDivider.setLayoutParams(bottomDividerParams);
      // Only the width is overwritten, so the height stays WRAP_CONTENT and the box grows to fit
      // its four children.
      LinearLayout.LayoutParams inputBoxParams = new LinearLayout.LayoutParams(-2, -2);
      inputBoxParams.width = Ra.a();
      inputBox.setLayoutParams(inputBoxParams);
      AnkoInternals.INSTANCE.addView(contentLayout, inputBoxView);

      // Submit button
      View submitCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));
      _CardView cardView = (_CardView) submitCard;
      cardView.setId(R.id.space_apply_submit);
      cardView.setCardElevation(0.0F);
      ctx = cardView.getContext();
      cardView.setRadius((float) Ta.a(ctx, 8));
      View buttonView = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(cardView), 0));
      _RelativeLayout buttonLayout = (_RelativeLayout) buttonView;
      Ua.b(buttonLayout, R.drawable.background_apply_space_button);
      View submitText = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(buttonLayout), 0));
      TextView submitButton = (TextView) submitText;
      submitButton.setText(ui.getOwner().getString(R.string.submit));
      submitButton.setTextSize(15.0F);
      Ua.b(submitButton, InnerUtils.colorFromHex("#FFFFFF"));
      AnkoInternals.INSTANCE.addView(buttonLayout, submitText);
      RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(-2, -2);
      // Rule 13 is CENTER_IN_PARENT, which already centres vertically, so rule 15
      // (CENTER_VERTICAL) adds nothing.
      submitParams.addRule(13);
      submitParams.addRule(15);
      submitButton.setLayoutParams(submitParams);
      AnkoInternals.INSTANCE.addView(cardView, buttonView);
      AnkoInternals.INSTANCE.addView(contentLayout, submitCard);
      LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-2, -2);
      cardParams.width = Ra.a();
      ctx = contentLayout.getContext();
      cardParams.height = Ta.a(ctx, 44);
      ctx = contentLayout.getContext();
      Ra.a(cardParams, Ta.a(ctx, 16));
      ctx = contentLayout.getContext();
      cardParams.topMargin = Ta.a(ctx, 24);
      submitCard.setLayoutParams(cardParams);
      // Assembly finishes inside-out: the body goes into the column, the column into the
      // ScrollView, and the ScrollView into mainLayout.
      AnkoInternals.INSTANCE.addView(layout, bodyView);
      AnkoInternals.INSTANCE.addView(scrollLayout, contentView);
      AnkoInternals.INSTANCE.addView(mainLayout, scrollView);
      LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(-2, -2);
      scrollParams.width = Ra.a();
      scrollParams.height = Ra.a();
      scrollView.setLayoutParams(scrollParams);
      AnkoInternals.INSTANCE.addView(rootLayout, linearLayout);
      RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(-2, -2);
      mainParams.width = Ra.a();
      mainParams.height = Ra.a();
      linearLayout.setLayoutParams(mainParams);

      // Toolbar with back button and title
      View toolbarView = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rootLayout), 0));
      _RelativeLayout toolbarLayout = (_RelativeLayout) toolbarView;
      View quitContainerView = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(toolbarLayout), 0));
      _LinearLayout quitContainer = (_LinearLayout) quitContainerView;
      View quitView = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(quitContainer), 0));
      _LinearLayout quitLayout = (_LinearLayout) quitView;
      // The quit id is set on the LinearLayout around the arrow, not on the ImageView, so the
      // whole 50-unit-high row is the view found by that id.
      quitLayout.setId(R.id.space_apply_quit);
      View backArrow = org.jetbrains.anko.da.Y_2.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(quitLayout), 0));
      ImageView backArrowView = (ImageView) backArrow;
      Ua.a(backArrowView, R.drawable.ic_back_arrow_white);
      AnkoInternals.INSTANCE.addView(quitLayout, backArrow);
      LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(-2, -2);
      // Gravity 17 is Gravity.CENTER, which centres the arrow within the quit row.
      arrowParams.gravity = 17;
      ctx = quitLayout.getContext();
      Ra.a(arrowParams, Ta.a(ctx, 18));
      backArrowView.setLayoutParams(arrowParams);
      AnkoInternals.INSTANCE.addView(quitContainer, quitView);
      LinearLayout.LayoutParams quitParams = new LinearLayout.LayoutParams(-2, -2);
      ctx = quitContainer.getContext();
      quitParams.height = Ta.a(ctx, 50);
      quitView.setLayoutParams(quitParams);
      AnkoInternals.INSTANCE.addView(toolbarLayout, quitContainerView);
      RelativeLayout.LayoutParams quitContainerParams = new RelativeLayout.LayoutParams(-2, -2);
      // Rule 9 is ALIGN_PARENT_LEFT and rule 15 is CENTER_VERTICAL, which pin the back control to
      // the left middle of the toolbar.
      quitContainerParams.addRule(9);
      quitContainerParams.addRule(15);
      quitContainerView.setLayoutParams(quitContainerParams);
      View titleText = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(toolbarLayout), 0));
      TextView titleView = (TextView) titleText;
      titleView.setText(ui.getOwner().getString(R.string.space_apply_title));
      Ua.b(titleView, InnerUtils.colorFromHex("#FFFFFFFF"));
      titleView.setTextSize(18.0F);
      Ua.a(titleView, true);
      ctx = titleView.getContext();
      titleView.setMaxWidth(Ta.a(ctx, 250));
      // The title is capped at Ta.a(ctx, 250) wide and cut off at the end with an ellipsis, so a
      // long title stays on the toolbar instead of pushing into the back control.
      titleView.setEllipsize(TextUtils.TruncateAt.END);
      titleView.setTypeface(AppTypefaces.getBoldTypeface());
      AnkoInternals.INSTANCE.addView(toolbarLayout, titleText);
      RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
      // Rules 14 (CENTER_HORIZONTAL), 15 (CENTER_VERTICAL) and 13 (CENTER_IN_PARENT) all centre
      // the title, so it sits in the middle of the toolbar whatever the width of the quit
      // container.
      titleParams.addRule(14);
      titleParams.addRule(15);
      titleParams.addRule(13);
      titleView.setLayoutParams(titleParams);
      RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(-2, -2);
      ctx = toolbarLayout.getContext();
      toolbarParams.height = Ta.a(ctx, 55);
      toolbarParams.width = Ra.a();
      toolbarLayout.setLayoutParams(toolbarParams);
      AnkoInternals.INSTANCE.addView(rootLayout, toolbarView);
      int width = Ra.a();
      int height = Ra.a();
      rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
      // Attaching the root to the AnkoContext hands it to the owner, and the same root view is
      // returned to the caller.
      AnkoInternals.INSTANCE.addView(ui, rootRelativeLayout);
      return rootRelativeLayout;
   }

   /**
    * The constructor is package-private, so only code in com.velvitra.inner.activities can create
    * this layout.
    */
   SpaceApplyUi() {
   }
}
