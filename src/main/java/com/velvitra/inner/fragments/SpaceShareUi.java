/*
 * Builds the view tree of a share sheet for SpaceShareFragment in code. A root relative layout
 * holds a ShadowView. The ShadowView's panel stacks a title, a preview image, a white block with a
 * row of four share targets, a divider and a bottom row. SpaceShareUi is a one-argument Kotlin
 * function object: invoke receives the AnkoContext, runs buildLayout and returns Unit. No view
 * references are kept, so other code can reach the views afterwards only through the ids set here.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;

/**
 * Extending Lambda and implementing Function1 lets Kotlin code call this object as a function
 * taking an AnkoContext.
 */
final class SpaceShareUi extends Lambda implements Function1 {
   /**
    * Used only for the bottom row's label lookup; every other string comes from the AnkoContext
    * owner.
    */
   final SpaceShareFragment fragment;

   SpaceShareUi(SpaceShareFragment fragment) {
      // The arity of 1 passed to Lambda matches Function1 and the single argument that invoke
      // casts.
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      // The argument is cast before anything is built, so a non-AnkoContext argument fails with
      // ClassCastException and creates no views.
      this.buildLayout((AnkoContext) o);
      // Function1.invoke must return an Object, so the Kotlin Unit singleton is returned for a
      // call with no result.
      return Unit.INSTANCE;
   }

   // Builds the share sheet: a rounded panel with the preview image, four share targets,
   // a divider and a bottom row that closes the sheet.
   public final void buildLayout(AnkoContext<? extends Fragment> ui) {
      // The same nested internals call, with 0 as second argument, is applied to the parent before
      // every factory call below, so each child is made from its parent, or from ui for the root.
      org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;

      // Every view in this method follows one sequence. A factory Function1 makes the view, the
      // view is configured, and then it is passed with its parent to a_2.a.a. After that it gets
      // layout params of its parent's type: RelativeLayout.LayoutParams under a relative layout,
      // LinearLayout.LayoutParams under a linear one.
      Function1<Context, _RelativeLayout> rootFactory = org.jetbrains.anko.xa.t.e();
      View rootView = rootFactory.invoke(internals.a(internals.a(ui), 0));
      _RelativeLayout root = (_RelativeLayout) rootView;

      Function1 shadowFactory = ShadowViewFactory.SHADOW_VIEW;
      View shadowRaw = (View) shadowFactory.invoke(internals.a(internals.a(root), 0));
      ShadowView shadowView = (ShadowView) shadowRaw;
      // Only the top-left and top-right radii are set, from 10, so the bottom corners keep
      // whatever ShadowView uses by default.
      shadowView.setCornerRadiusTL(Ta.a(shadowView.getContext(), 10));
      shadowView.setCornerRadiusTR(Ta.a(shadowView.getContext(), 10));

      Function1<Context, _LinearLayout> panelFactory = org.jetbrains.anko.d_2.d.a();
      View panelView = panelFactory.invoke(internals.a(internals.a(shadowView), 0));
      _LinearLayout panel = (_LinearLayout) panelView;
      Ua.a((View) panel, InnerUtils.colorFromHex("#FFF0F1F2"));

      // Title
      Function1<Context, TextView> titleFactory = org.jetbrains.anko.da.Y_2.i();
      View titleView = titleFactory.invoke(internals.a(internals.a(panel), 0));
      TextView title = (TextView) titleView;
      // Fragment.getString needs the owner attached to a host, so buildLayout must run while the
      // owner fragment is attached, or the lookup throws.
      title.setText(ui.getOwner().getString(R.string.share_to_title));
      // setTextSize(float) takes scaled pixels (sp), so text follows the user's font-size setting.
      title.setTextSize(14.0F);
      Ua.b(title, InnerUtils.colorFromHex("#333333"));
      org.jetbrains.anko.a.a_2.a.a(panel, titleView);
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Every params object here starts as wrap/wrap,
      // and only the fields assigned afterwards change that.
      LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
      // 17 is Gravity.CENTER, which centers the title within the space the panel gives it.
      titleParams.gravity = 17;
      Ra.c(titleParams, Ta.a(panel.getContext(), 12));
      title.setLayoutParams(titleParams);

      // Preview image
      Function1<Context, _RelativeLayout> imageContainerFactory = org.jetbrains.anko.xa.t.e();
      View imageContainerView = imageContainerFactory.invoke(internals.a(internals.a(panel), 0));
      _RelativeLayout imageContainer = (_RelativeLayout) imageContainerView;
      Function1<Context, ImageView> imageFactory = org.jetbrains.anko.da.Y_2.f();
      View imageView = imageFactory.invoke(internals.a(internals.a(imageContainer), 0));
      ImageView image = (ImageView) imageView;
      // The preview image gets an id but no drawable, so its content must be supplied through this
      // id after the tree is built.
      image.setId(R.id.space_share_image);
      org.jetbrains.anko.a.a_2.a.a(imageContainer, imageView);
      RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -2);
      imageParams.height = Ta.a(imageContainer.getContext(), 320);
      imageParams.width = Ta.a(imageContainer.getContext(), 240);
      // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which keeps the fixed-size image centered
      // however tall or wide its container becomes.
      imageParams.addRule(13);
      image.setLayoutParams(imageParams);
      org.jetbrains.anko.a.a_2.a.a(panel, imageContainerView);
      View imageContainerLaidOut = (RelativeLayout) imageContainerView;
      LinearLayout.LayoutParams imageContainerParams = new LinearLayout.LayoutParams(-2, -2);
      imageContainerParams.width = Ra.a();
      // The container is the only child of the panel with a nonzero weight, so it takes all of the
      // panel's leftover space. For example, if the panel's other children use 300 px of a 1000 px
      // height, the container's own wrapped size grows by the remaining 700 px.
      imageContainerParams.weight = 1.0F;
      Ra.c(imageContainerParams, Ta.a(panel.getContext(), 16));
      imageContainerLaidOut.setLayoutParams(imageContainerParams);

      // Share targets
      Function1<Context, _LinearLayout> actionsFactory = org.jetbrains.anko.xa.t.d();
      View actionsView = actionsFactory.invoke(internals.a(internals.a(panel), 0));
      _LinearLayout actions = (_LinearLayout) actionsView;
      // The white background here sits over the panel's own background, so the targets' block
      // stands apart from the title and preview area.
      Ua.a((View) actions, InnerUtils.colorFromHex("#FFFFFF"));
      Function1<Context, _LinearLayout> rowFactory = org.jetbrains.anko.xa.t.d();
      View rowView = rowFactory.invoke(internals.a(internals.a(actions), 0));
      _LinearLayout row = (_LinearLayout) rowView;

      // WeChat
      Function1<Context, _LinearLayout> wechatFactory = org.jetbrains.anko.d_2.d.a();
      View wechatView = wechatFactory.invoke(internals.a(internals.a(row), 0));
      _LinearLayout wechat = (_LinearLayout) wechatView;
      wechat.setId(R.id.space_share_wechat);
      Function1<Context, ImageView> wechatIconFactory = org.jetbrains.anko.da.Y_2.f();
      View wechatIconView = wechatIconFactory.invoke(internals.a(internals.a(wechat), 0));
      ImageView wechatIcon = (ImageView) wechatIconView;
      Ua.a(wechatIcon, R.drawable.ic_wechat_share);
      org.jetbrains.anko.a.a_2.a.a(wechat, wechatIconView);
      LinearLayout.LayoutParams wechatIconParams = new LinearLayout.LayoutParams(-2, -2);
      wechatIconParams.width = Ta.a(wechat.getContext(), 92);
      wechatIconParams.height = Ta.a(wechat.getContext(), 92);
      wechatIcon.setLayoutParams(wechatIconParams);
      Function1<Context, TextView> wechatLabelFactory = org.jetbrains.anko.da.Y_2.i();
      View wechatLabelView = wechatLabelFactory.invoke(internals.a(internals.a(wechat), 0));
      TextView wechatLabel = (TextView) wechatLabelView;
      wechatLabel.setText(ui.getOwner().getString(R.string.share_to_wechat));
      Ua.b(wechatLabel, InnerUtils.colorFromHex("#4D4D4D"));
      wechatLabel.setTextSize(12.0F);
      // The maximum width, from 80, makes a long translated label wrap instead of widening the
      // target.
      wechatLabel.setMaxWidth(Ta.a(wechatLabel.getContext(), 80));
      org.jetbrains.anko.a.a_2.a.a(wechat, wechatLabelView);
      LinearLayout.LayoutParams wechatLabelParams = new LinearLayout.LayoutParams(-2, -2);
      wechatLabelParams.gravity = 17;
      // The top margin is computed from -10. A negative top margin in a LinearLayout shifts the
      // label up, so it overlaps the bottom of the icon above it.
      wechatLabelParams.topMargin = Ta.a(wechat.getContext(), -10);
      wechatLabel.setLayoutParams(wechatLabelParams);
      org.jetbrains.anko.a.a_2.a.a(row, wechatView);
      View wechatLaidOut = (LinearLayout) wechatView;
      LinearLayout.LayoutParams wechatParams = new LinearLayout.LayoutParams(-2, -2);
      // Each of the four targets has weight 0.25, for a total of 1.0. Leftover width is split
      // evenly: in a 400 px row whose targets wrap to 100, 100, 100 and 80 px, the 20 px left over
      // adds 5 px to each target.
      wechatParams.weight = 0.25F;
      wechatLaidOut.setLayoutParams(wechatParams);

      // Moments
      Function1<Context, _LinearLayout> momentsFactory = org.jetbrains.anko.d_2.d.a();
      View momentsView = momentsFactory.invoke(internals.a(internals.a(row), 0));
      _LinearLayout moments = (_LinearLayout) momentsView;
      moments.setId(R.id.space_share_moments);
      Function1<Context, ImageView> momentsIconFactory = org.jetbrains.anko.da.Y_2.f();
      View momentsIconView = momentsIconFactory.invoke(internals.a(internals.a(moments), 0));
      ImageView momentsIcon = (ImageView) momentsIconView;
      Ua.a(momentsIcon, R.drawable.ic_moments_share);
      org.jetbrains.anko.a.a_2.a.a(moments, momentsIconView);
      LinearLayout.LayoutParams momentsIconParams = new LinearLayout.LayoutParams(-2, -2);
      momentsIconParams.width = Ta.a(moments.getContext(), 92);
      momentsIconParams.height = Ta.a(moments.getContext(), 92);
      momentsIcon.setLayoutParams(momentsIconParams);
      Function1<Context, TextView> momentsLabelFactory = org.jetbrains.anko.da.Y_2.i();
      View momentsLabelView = momentsLabelFactory.invoke(internals.a(internals.a(moments), 0));
      TextView momentsLabel = (TextView) momentsLabelView;
      momentsLabel.setText(ui.getOwner().getString(R.string.share_to_moments));
      Ua.b(momentsLabel, InnerUtils.colorFromHex("#4D4D4D"));
      momentsLabel.setTextSize(12.0F);
      momentsLabel.setMaxWidth(Ta.a(momentsLabel.getContext(), 80));
      org.jetbrains.anko.a.a_2.a.a(moments, momentsLabelView);
      LinearLayout.LayoutParams momentsLabelParams = new LinearLayout.LayoutParams(-2, -2);
      momentsLabelParams.gravity = 17;
      momentsLabelParams.topMargin = Ta.a(moments.getContext(), -10);
      momentsLabel.setLayoutParams(momentsLabelParams);
      org.jetbrains.anko.a.a_2.a.a(row, momentsView);
      View momentsLaidOut = (LinearLayout) momentsView;
      LinearLayout.LayoutParams momentsParams = new LinearLayout.LayoutParams(-2, -2);
      momentsParams.weight = 0.25F;
      momentsLaidOut.setLayoutParams(momentsParams);

      // Save image
      Function1<Context, _LinearLayout> saveImageFactory = org.jetbrains.anko.d_2.d.a();
      View saveImageView = saveImageFactory.invoke(internals.a(internals.a(row), 0));
      _LinearLayout saveImage = (_LinearLayout) saveImageView;
      saveImage.setId(R.id.space_share_image_layout);
      Function1<Context, ImageView> saveImageIconFactory = org.jetbrains.anko.da.Y_2.f();
      View saveImageIconView = saveImageIconFactory.invoke(internals.a(internals.a(saveImage), 0));
      ImageView saveImageIcon = (ImageView) saveImageIconView;
      Ua.a(saveImageIcon, R.drawable.ic_image_share);
      org.jetbrains.anko.a.a_2.a.a(saveImage, saveImageIconView);
      LinearLayout.LayoutParams saveImageIconParams = new LinearLayout.LayoutParams(-2, -2);
      saveImageIconParams.width = Ta.a(saveImage.getContext(), 92);
      saveImageIconParams.height = Ta.a(saveImage.getContext(), 92);
      saveImageIcon.setLayoutParams(saveImageIconParams);
      Function1<Context, TextView> saveImageLabelFactory = org.jetbrains.anko.da.Y_2.i();
      View saveImageLabelView = saveImageLabelFactory.invoke(internals.a(internals.a(saveImage), 0));
      TextView saveImageLabel = (TextView) saveImageLabelView;
      saveImageLabel.setText(ui.getOwner().getString(R.string.share_save_image));
      Ua.b(saveImageLabel, InnerUtils.colorFromHex("#4D4D4D"));
      saveImageLabel.setTextSize(12.0F);
      saveImageLabel.setMaxWidth(Ta.a(saveImageLabel.getContext(), 80));
      org.jetbrains.anko.a.a_2.a.a(saveImage, saveImageLabelView);
      LinearLayout.LayoutParams saveImageLabelParams = new LinearLayout.LayoutParams(-2, -2);
      saveImageLabelParams.gravity = 17;
      saveImageLabelParams.topMargin = Ta.a(saveImage.getContext(), -10);
      saveImageLabel.setLayoutParams(saveImageLabelParams);
      org.jetbrains.anko.a.a_2.a.a(row, saveImageView);
      View saveImageLaidOut = (LinearLayout) saveImageView;
      LinearLayout.LayoutParams saveImageParams = new LinearLayout.LayoutParams(-2, -2);
      saveImageParams.weight = 0.25F;
      saveImageLaidOut.setLayoutParams(saveImageParams);

      // Copy invite code
      Function1<Context, _LinearLayout> copyCodeFactory = org.jetbrains.anko.d_2.d.a();
      View copyCodeView = copyCodeFactory.invoke(internals.a(internals.a(row), 0));
      _LinearLayout copyCode = (_LinearLayout) copyCodeView;
      // This target differs from the other three: its label has no maximum width but a fixed width
      // from 70, together with centered text.
      copyCode.setId(R.id.space_share_copy_code);
      Function1<Context, ImageView> copyCodeIconFactory = org.jetbrains.anko.da.Y_2.f();
      View copyCodeIconView = copyCodeIconFactory.invoke(internals.a(internals.a(copyCode), 0));
      ImageView copyCodeIcon = (ImageView) copyCodeIconView;
      Ua.a(copyCodeIcon, R.drawable.ic_copy_invited_code);
      org.jetbrains.anko.a.a_2.a.a(copyCode, copyCodeIconView);
      LinearLayout.LayoutParams copyCodeIconParams = new LinearLayout.LayoutParams(-2, -2);
      copyCodeIconParams.width = Ta.a(copyCode.getContext(), 92);
      copyCodeIconParams.height = Ta.a(copyCode.getContext(), 92);
      copyCodeIcon.setLayoutParams(copyCodeIconParams);
      Function1<Context, TextView> copyCodeLabelFactory = org.jetbrains.anko.da.Y_2.i();
      View copyCodeLabelView = copyCodeLabelFactory.invoke(internals.a(internals.a(copyCode), 0));
      TextView copyCodeLabel = (TextView) copyCodeLabelView;
      copyCodeLabel.setText(ui.getOwner().getString(R.string.space_profile_copy_invite_code));
      Ua.b(copyCodeLabel, InnerUtils.colorFromHex("#4D4D4D"));
      copyCodeLabel.setTextSize(12.0F);
      // Gravity 1 is CENTER_HORIZONTAL, which centers each wrapped line of the label inside its
      // fixed width, not just the label as a whole.
      copyCodeLabel.setGravity(1);
      org.jetbrains.anko.a.a_2.a.a(copyCode, copyCodeLabelView);
      LinearLayout.LayoutParams copyCodeLabelParams = new LinearLayout.LayoutParams(-2, -2);
      copyCodeLabelParams.gravity = 17;
      // Setting a fixed width overrides the WRAP_CONTENT set by the constructor, so short text
      // still takes the full computed width.
      copyCodeLabelParams.width = Ta.a(copyCode.getContext(), 70);
      copyCodeLabelParams.topMargin = Ta.a(copyCode.getContext(), -10);
      copyCodeLabel.setLayoutParams(copyCodeLabelParams);
      org.jetbrains.anko.a.a_2.a.a(row, copyCodeView);
      View copyCodeLaidOut = (LinearLayout) copyCodeView;
      LinearLayout.LayoutParams copyCodeParams = new LinearLayout.LayoutParams(-2, -2);
      copyCodeParams.weight = 0.25F;
      copyCodeLaidOut.setLayoutParams(copyCodeParams);

      org.jetbrains.anko.a.a_2.a.a(actions, rowView);
      View rowLaidOut = (LinearLayout) rowView;
      LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-2, -2);
      // The margins, from 5 above and 20 below, set the row's spacing inside the white block.
      rowParams.topMargin = Ta.a(actions.getContext(), 5);
      rowParams.bottomMargin = Ta.a(actions.getContext(), 20);
      rowParams.width = Ra.a();
      rowLaidOut.setLayoutParams(rowParams);
      org.jetbrains.anko.a.a_2.a.a(panel, actionsView);
      View actionsLaidOut = (LinearLayout) actionsView;
      LinearLayout.LayoutParams actionsParams = new LinearLayout.LayoutParams(-2, -2);
      actionsParams.width = Ra.a();
      actionsLaidOut.setLayoutParams(actionsParams);

      // Divider
      Function1<Context, View> dividerFactory = org.jetbrains.anko.da.Y_2.j();
      // The divider is a plain View with no content, so its background color and assigned height
      // are all that show.
      View divider = dividerFactory.invoke(internals.a(internals.a(panel), 0));
      Ua.a(divider, InnerUtils.colorFromHex("#E6E6E6"));
      org.jetbrains.anko.a.a_2.a.a(panel, divider);
      LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
      dividerParams.width = Ra.a();
      // This is the float overload, given 0.5F, so the line can be thinner than one whole unit.
      dividerParams.height = Ta.a(panel.getContext(), 0.5F);
      divider.setLayoutParams(dividerParams);

      // Bottom row that closes the sheet
      Function1<Context, _RelativeLayout> cancelFactory = org.jetbrains.anko.xa.t.e();
      View cancelView = cancelFactory.invoke(internals.a(internals.a(panel), 0));
      RelativeLayout cancel = (_RelativeLayout) cancelView;
      // The white background matches the targets' block, so only the divider separates the two.
      Ua.a(cancel, InnerUtils.colorFromHex("#FFFFFF"));
      // Like the share targets, this row has only an id here, and its tap handling is attached
      // elsewhere through that id.
      cancel.setId(R.id.space_share_cancel);
      Function1<Context, TextView> cancelLabelFactory = org.jetbrains.anko.da.Y_2.i();
      View cancelLabelView = cancelLabelFactory.invoke(internals.a(internals.a(cancel), 0));
      TextView cancelLabel = (TextView) cancelLabelView;
      // This label is looked up through the stored fragment and from the R class of the
      // com.horcrux.svg package, unlike every other label here, which uses ui.getOwner() and this
      // app's R class.
      cancelLabel.setText(this.fragment.getString(com.horcrux.svg.R.string.catalyst_copy_button));
      cancelLabel.setTextSize(16.0F);
      Ua.b(cancelLabel, InnerUtils.colorFromHex("#333333"));
      org.jetbrains.anko.a.a_2.a.a(cancel, cancelLabelView);
      RelativeLayout.LayoutParams cancelLabelParams = new RelativeLayout.LayoutParams(-2, -2);
      // Rule 13, CENTER_IN_PARENT, centers the label in the row, whose height is computed from 50.
      cancelLabelParams.addRule(13);
      cancelLabel.setLayoutParams(cancelLabelParams);
      org.jetbrains.anko.a.a_2.a.a(panel, cancelView);
      View cancelLaidOut = (RelativeLayout) cancelView;
      LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(-2, -2);
      cancelParams.width = Ra.a();
      cancelParams.height = Ta.a(panel.getContext(), 50);
      cancelLaidOut.setLayoutParams(cancelParams);

      // Unlike the other children, the panel gets its params before it is passed with shadowView
      // to a_2.a.a.
      LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(-2, -2);
      panelParams.width = Ra.a();
      panelParams.height = Ra.a();
      // 80 is Gravity.BOTTOM.
      panelParams.gravity = 80;
      panel.setLayoutParams(panelParams);
      org.jetbrains.anko.a.a_2.a.a(shadowView, panelView);

      // The ShadowView is passed with the root only after the whole panel subtree under it has
      // been built.
      org.jetbrains.anko.a.a_2.a.a(root, shadowRaw);
      RelativeLayout.LayoutParams shadowParams = new RelativeLayout.LayoutParams(-2, -2);
      shadowParams.width = Ra.a();
      shadowView.setLayoutParams(shadowParams);
      // The root is passed with ui last, after the full tree is complete, so this is the final
      // step of buildLayout.
      org.jetbrains.anko.a.a_2.a.a(ui, rootView);
   }
}
