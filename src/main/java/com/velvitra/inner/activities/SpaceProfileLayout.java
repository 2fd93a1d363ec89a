/*
 * Builds the complete view tree of a space profile screen in code through Anko's view factories,
 * for an AppCompatActivity. createView fills one RelativeLayout root whose children are added in
 * drawing order: a hidden share card, the scrolling profile body (cover, admin, member,
 * certification and introduction sections plus an inner frame), a header bar, a bottom join bar, a
 * certification detail overlay and a transparent top layer. Each view is created from its parent's
 * context, configured, added to its parent and then given LayoutParams of the parent's layout
 * type. Views that other code must reach carry ids; apart from resource strings no data is bound
 * here. The only constructor input, role, decides whether the title row gets an edit icon, and
 * several sections start hidden.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.CircleImageViewFactory;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Sdk25PropertiesKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7.$$Anko$Factories$CardviewV7ViewGroup;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.sdk25.coroutines.Sdk25CoroutinesListenersWithCoroutinesKt;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;

/**
 * An AnkoComponent with one method. Each call to createView builds a new, independent tree.
 * Between calls the result can differ only through the activity passed in, such as its strings and
 * the screen value read from InnerUtils, because role is fixed when the object is constructed.
 */
final class SpaceProfileLayout implements AnkoComponent<AppCompatActivity> {
    /**
     * Read only once, in createView, and compared against 3. Every value below 3, negatives
     * included, adds the edit icon to the title row. Values of 3 and above leave the row with just
     * the name and its spacer.
     */
    private final int role;

    /**
     * Stores the role and does nothing else. No view work happens until createView is called.
     */
    public SpaceProfileLayout(int role) {
        this.role = role;
    }

    /**
     * Builds and returns the root view. Each nested view is created with its parent's context, set
     * up, attached with internals.addView, and only then given LayoutParams. A view can be added
     * to only one parent, because Android throws if a child already has a parent, so each view
     * built here is attached exactly once.
     */
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // The Anko factory holders are singletons. They are cached in locals so every nested
        // creation below can reach them. Each getX() accessor returns a function that turns a
        // Context into a new, unattached view of that type.
        AnkoInternals internals = AnkoInternals.INSTANCE;
        $$Anko$Factories$Sdk25ViewGroup viewGroups = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        $$Anko$Factories$Sdk25View views = $$Anko$Factories$Sdk25View.INSTANCE;
        $$Anko$Factories$CustomViews customViews = $$Anko$Factories$CustomViews.INSTANCE;
        $$Anko$Factories$CardviewV7ViewGroup cardViews = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE;
        $$Anko$Factories$SupportV4ViewGroup supportViews = $$Anko$Factories$SupportV4ViewGroup.INSTANCE;

        // The root takes its context from ui. Every later view takes its context from its parent
        // through getContext. wrapContextIfNeeded with theme 0 adds no theme wrapper, so every
        // view shares the context of its ancestors.
        _RelativeLayout root = viewGroups.getRELATIVE_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(ui), 0));

        // Hidden share card, laid out so it can be rendered into an image
        _RelativeLayout shareLayout = viewGroups.getRELATIVE_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        // Visibility 4 is View.INVISIBLE. Unlike GONE (8), it keeps the view in measure and
        // layout, so the card's subtree gets real pixel sizes even though it is never drawn on
        // screen.
        shareLayout.setVisibility(4);
        shareLayout.setId(R.id.space_profile_share_layout);
        // Light grey fill around the card. It appears in anything rendered from this layout, not
        // on screen, because the layout is invisible.
        Sdk25PropertiesKt.setBackgroundColor(shareLayout, InnerUtils.parseColor("#EDEDED"));
        // The card has an 18dp corner radius and zero elevation, so it casts no card shadow. Its
        // background -1 is the ARGB int 0xFFFFFFFF, opaque white.
        _CardView shareCard = cardViews.getCARD_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(shareLayout), 0));
        shareCard.setId(R.id.space_profile_share_card);
        shareCard.setRadius(DimensionsKt.dip(shareCard.getContext(), 18));
        shareCard.setCardElevation(0.0F);
        shareCard.setCardBackgroundColor(-1);
        // A vertical column that stacks the cover, the info block and the footer from top to
        // bottom, in the order they are added further down.
        _LinearLayout shareContent = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(shareCard), 0));
        Function1 shadowViewFactory = ShadowViewFactory.INSTANCE;
        // The project factory returns a plain Function1 result, so the value is cast to
        // ShadowView. The cast fails at runtime if the factory ever returns another type.
        ShadowView coverShadow = (ShadowView) shadowViewFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(shareContent), 0));
        // Both values passed on the next line are 18dp converted to pixels, the same as the card's
        // corner radius.
        float shadowRadius = DimensionsKt.dip(coverShadow.getContext(), 18);
        coverShadow.a(shadowRadius, DimensionsKt.dip(coverShadow.getContext(), 18), 0.0F, 0.0F);
        _LinearLayout coverContainer = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(coverShadow), 0));
        // CENTER_CROP scales the image to cover the whole 295 by 178dp box while keeping its
        // aspect ratio, and crops whatever overflows.
        ImageView shareCover = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(coverContainer), 0));
        shareCover.setId(R.id.space_profile_share_cover);
        shareCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.addView(coverContainer, shareCover);
        // Every LayoutParams here starts as (-2, -2), WRAP_CONTENT in both directions, and its
        // fields are then overwritten. The class must match the parent's layout, LinearLayout
        // here, because the parent reads its own fields such as weight and gravity from these
        // params.
        LinearLayout.LayoutParams shareCoverParams = new LinearLayout.LayoutParams(-2, -2);
        shareCoverParams.width = CustomLayoutPropertiesKt.getMatchParent();
        shareCoverParams.height = CustomLayoutPropertiesKt.getMatchParent();
        shareCover.setLayoutParams(shareCoverParams);
        LinearLayout.LayoutParams coverContainerParams = new LinearLayout.LayoutParams(-2, -2);
        coverContainerParams.width = CustomLayoutPropertiesKt.getMatchParent();
        // The cover container is 178dp tall, the same height given to the shadow wrapper below, so
        // the image fills the wrapper exactly.
        coverContainerParams.height = DimensionsKt.dip(coverContainer.getContext(), 178);
        coverContainer.setLayoutParams(coverContainerParams);
        internals.addView(coverShadow, coverContainer);
        internals.addView(shareContent, coverShadow);
        LinearLayout.LayoutParams coverShadowParams = new LinearLayout.LayoutParams(-2, -2);
        // A width of 295dp equals the share card width set further down, so the cover runs the
        // card's full width.
        coverShadowParams.width = DimensionsKt.dip(shareContent.getContext(), 295);
        coverShadowParams.height = DimensionsKt.dip(shareContent.getContext(), 178);
        coverShadow.setLayoutParams(coverShadowParams);

        // The Anko LINEAR_LAYOUT factory makes a LinearLayout with the default horizontal
        // orientation. This 110dp strip holds one centred column.
        _LinearLayout shareInfoLayout = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(shareContent), 0));
        _LinearLayout shareInfoColumn = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(shareInfoLayout), 0));
        _LinearLayout shareTitleLayout = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(shareInfoColumn), 0));
        TextView shareTitle = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(shareTitleLayout), 0));
        shareTitle.setId(com.horcrux.svg.R.id.top);
        // Gravity 3 is Gravity.LEFT and aligns the text inside its own bounds. With two max lines
        // and END ellipsizing, a longer title is cut off after its second line with an ellipsis.
        shareTitle.setGravity(3);
        shareTitle.setTextSize(18.0F);
        Sdk25PropertiesKt.setTextColor(shareTitle, InnerUtils.parseColor("#333333"));
        shareTitle.setMaxLines(2);
        shareTitle.setEllipsize(TextUtils.TruncateAt.END);
        // The 255dp cap equals the title layout width below. That width plus 20dp margins on each
        // side gives 255 + 40 = 295dp, the card width.
        shareTitle.setMaxWidth(DimensionsKt.dip(shareTitle.getContext(), 255));
        internals.addView(shareTitleLayout, shareTitle);
        LinearLayout.LayoutParams shareTitleParams = new LinearLayout.LayoutParams(-2, -2);
        // A layout gravity of 3 places the text on the left of its vertical parent, even when the
        // text is narrower than the matched width.
        shareTitleParams.gravity = 3;
        shareTitleParams.width = CustomLayoutPropertiesKt.getMatchParent();
        shareTitle.setLayoutParams(shareTitleParams);
        internals.addView(shareInfoColumn, shareTitleLayout);
        LinearLayout.LayoutParams shareTitleLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        // setMargin sets all four margins to 20dp, and then the bottom margin is lowered to 16dp.
        // Reversing these two steps would leave the bottom at 20dp.
        CustomLayoutPropertiesKt.setMargin(shareTitleLayoutParams, DimensionsKt.dip(shareInfoColumn.getContext(), 20));
        shareTitleLayoutParams.bottomMargin = DimensionsKt.dip(shareInfoColumn.getContext(), 16);
        shareTitleLayoutParams.width = DimensionsKt.dip(shareInfoColumn.getContext(), 255);
        shareTitleLayout.setLayoutParams(shareTitleLayoutParams);

        _LinearLayout creatorLayout = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(shareInfoColumn), 0));
        Function1 circleImageViewFactory = CircleImageViewFactory.INSTANCE;
        // The CircleImageView factory also returns an untyped Function1 result, so the value is
        // cast.
        CircleImageView creatorAvatar = (CircleImageView) circleImageViewFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(creatorLayout), 0));
        creatorAvatar.setId(R.id.space_profile_share_avatar);
        creatorAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.addView(creatorLayout, creatorAvatar);
        LinearLayout.LayoutParams creatorAvatarParams = new LinearLayout.LayoutParams(-2, -2);
        // A 24 by 24dp avatar. Together with the 8dp gap and the name's 211dp cap, the creator row
        // is at most 24 + 8 + 211 = 243dp, inside the 255dp column.
        creatorAvatarParams.width = DimensionsKt.dip(creatorLayout.getContext(), 24);
        creatorAvatarParams.height = DimensionsKt.dip(creatorLayout.getContext(), 24);
        creatorAvatar.setLayoutParams(creatorAvatarParams);
        TextView creatorName = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(creatorLayout), 0));
        creatorName.setId(R.id.space_profile_share_creator);
        Sdk25PropertiesKt.setTextColor(creatorName, InnerUtils.parseColor("#555555"));
        creatorName.setTextSize(14.0F);
        creatorName.setEllipsize(TextUtils.TruncateAt.END);
        // A single line with END ellipsizing and a 211dp cap keeps long creator names on one line,
        // ending in an ellipsis.
        creatorName.setMaxWidth(DimensionsKt.dip(creatorName.getContext(), 211));
        Sdk25PropertiesKt.setSingleLine(creatorName, true);
        internals.addView(creatorLayout, creatorName);
        LinearLayout.LayoutParams creatorNameParams = new LinearLayout.LayoutParams(-2, -2);
        creatorNameParams.leftMargin = DimensionsKt.dip(creatorLayout.getContext(), 8);
        // A 1dp top margin shifts the name slightly below the avatar's top edge. Both children
        // align at the top of the horizontal row.
        creatorNameParams.topMargin = DimensionsKt.dip(creatorLayout.getContext(), 1);
        creatorName.setLayoutParams(creatorNameParams);
        internals.addView(shareInfoColumn, creatorLayout);
        LinearLayout.LayoutParams creatorLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        // A 20dp margin on every side of the creator row. The title block above ends with a 16dp
        // bottom margin, so the gap between them is 16 + 20 = 36dp.
        CustomLayoutPropertiesKt.setMargin(creatorLayoutParams, DimensionsKt.dip(shareInfoColumn.getContext(), 20));
        creatorLayout.setLayoutParams(creatorLayoutParams);
        internals.addView(shareInfoLayout, shareInfoColumn);
        LinearLayout.LayoutParams shareInfoColumnParams = new LinearLayout.LayoutParams(-2, -2);
        // Gravity 17 is Gravity.CENTER and centres the column within the 110dp strip.
        shareInfoColumnParams.gravity = 17;
        shareInfoColumnParams.width = CustomLayoutPropertiesKt.getMatchParent();
        shareInfoColumn.setLayoutParams(shareInfoColumnParams);
        internals.addView(shareContent, shareInfoLayout);
        LinearLayout.LayoutParams shareInfoLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The info strip is fixed at 110dp. Under the 178dp cover it uses the card from 178dp down
        // to 288dp.
        shareInfoLayoutParams.height = DimensionsKt.dip(shareContent.getContext(), 110);
        shareInfoLayoutParams.width = CustomLayoutPropertiesKt.getMatchParent();
        shareInfoLayout.setLayoutParams(shareInfoLayoutParams);

        // The footer is a horizontal LinearLayout. Its only child is the row holding the QR image,
        // the tip text and the logo block.
        _LinearLayout shareFooter = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(shareContent), 0));
        _LinearLayout shareFooterRow = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(shareFooter), 0));
        ImageView qrCode = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(shareFooterRow), 0));
        qrCode.setId(R.id.space_share_qrcode);
        // A grey fill marks the 82dp QR area until an image is set on the view found by its id.
        // Color.parseColor throws IllegalArgumentException on a malformed string, so this literal
        // must stay a valid colour.
        Sdk25PropertiesKt.setBackgroundColor(qrCode, Color.parseColor("#E0E2E7"));
        internals.addView(shareFooterRow, qrCode);
        LinearLayout.LayoutParams qrCodeParams = new LinearLayout.LayoutParams(-2, -2);
        qrCodeParams.width = DimensionsKt.dip(shareFooterRow.getContext(), 82);
        qrCodeParams.height = DimensionsKt.dip(shareFooterRow.getContext(), 82);
        qrCode.setLayoutParams(qrCodeParams);
        TextView shareTips = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(shareFooterRow), 0));
        // getString resolves against the activity's resources when the tree is built. The text
        // does not follow a later locale change unless the view is built again.
        shareTips.setText(ui.getOwner().getString(R.string.share_share_image_tips));
        shareTips.setTextSize(13.0F);
        Sdk25PropertiesKt.setTextColor(shareTips, InnerUtils.parseColor("#AAAAAA"));
        shareTips.setMaxWidth(DimensionsKt.dip(shareTips.getContext(), 130));
        internals.addView(shareFooterRow, shareTips);
        LinearLayout.LayoutParams shareTipsParams = new LinearLayout.LayoutParams(-2, -2);
        // Weight 1 gives the tip any leftover row width. The row is 295 − 2×20 = 255dp wide;
        // taking away 82 (QR), 12 (tip margin) and 46 (logo block) leaves 115dp, so the 130dp max
        // width does not limit it at this card size.
        shareTipsParams.weight = 1.0F;
        // In a horizontal row only the vertical part of gravity 17 has effect, so the tip is
        // centred vertically against the 82dp row.
        shareTipsParams.gravity = 17;
        shareTipsParams.leftMargin = DimensionsKt.dip(shareFooterRow.getContext(), 12);
        shareTips.setLayoutParams(shareTipsParams);
        _RelativeLayout logoLayout = viewGroups.getRELATIVE_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(shareFooterRow), 0));
        ImageView logo = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(logoLayout), 0));
        Sdk25PropertiesKt.setImageResource(logo, R.drawable.ic_logo);
        internals.addView(logoLayout, logo);
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(-2, -2);
        logoParams.width = DimensionsKt.dip(logoLayout.getContext(), 39);
        logoParams.height = DimensionsKt.dip(logoLayout.getContext(), 25);
        // Rule 14 is CENTER_HORIZONTAL. Together with an 18dp top margin, the 25dp-tall logo fills
        // 18–43dp of the 82dp-tall block.
        logoParams.addRule(14);
        logoParams.topMargin = DimensionsKt.dip(logoLayout.getContext(), 18);
        logo.setLayoutParams(logoParams);
        TextView appName = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(logoLayout), 0));
        // The app name resource is read from the activity at build time, in the same way as the
        // tip text.
        appName.setText(ui.getOwner().getString(com.wang.avi.R.string.app_name));
        appName.setTypeface(Typeface.DEFAULT_BOLD);
        appName.setTextSize(14.0F);
        Sdk25PropertiesKt.setTextColor(appName, InnerUtils.parseColor("#555555"));
        internals.addView(logoLayout, appName);
        RelativeLayout.LayoutParams appNameParams = new RelativeLayout.LayoutParams(-2, -2);
        appNameParams.bottomMargin = DimensionsKt.dip(logoLayout.getContext(), 12);
        // Rule 14 centres the name horizontally and rule 12 is ALIGN_PARENT_BOTTOM, so with a 12dp
        // bottom margin the name sits 12dp above the bottom of the 82dp block, below the logo.
        appNameParams.addRule(14);
        appNameParams.addRule(12);
        appName.setLayoutParams(appNameParams);
        internals.addView(shareFooterRow, logoLayout);
        LinearLayout.LayoutParams logoLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The logo block is fixed at 46dp wide and takes the row's full 82dp height through match
        // parent.
        logoLayoutParams.width = DimensionsKt.dip(shareFooterRow.getContext(), 46);
        logoLayoutParams.height = CustomLayoutPropertiesKt.getMatchParent();
        logoLayout.setLayoutParams(logoLayoutParams);
        internals.addView(shareFooter, shareFooterRow);
        LinearLayout.LayoutParams shareFooterRowParams = new LinearLayout.LayoutParams(-2, -2);
        // A 20dp margin on all sides, then the bottom is widened to 22dp. The row takes 82 + 20 +
        // 22 = 124dp of vertical space. Gravity 80 is Gravity.BOTTOM.
        CustomLayoutPropertiesKt.setMargin(shareFooterRowParams, DimensionsKt.dip(shareFooter.getContext(), 20));
        shareFooterRowParams.height = DimensionsKt.dip(shareFooter.getContext(), 82);
        shareFooterRowParams.bottomMargin = DimensionsKt.dip(shareFooter.getContext(), 22);
        shareFooterRowParams.width = CustomLayoutPropertiesKt.getMatchParent();
        shareFooterRowParams.gravity = 80;
        shareFooterRow.setLayoutParams(shareFooterRowParams);
        internals.addView(shareContent, shareFooter);
        LinearLayout.LayoutParams shareFooterParams = new LinearLayout.LayoutParams(-2, -2);
        shareFooterParams.width = CustomLayoutPropertiesKt.getMatchParent();
        shareFooterParams.height = CustomLayoutPropertiesKt.getMatchParent();
        // Weight 1 with match height asks the footer to take whatever height the column has left
        // below the cover and info strip.
        shareFooterParams.weight = 1.0F;
        shareFooter.setLayoutParams(shareFooterParams);
        internals.addView(shareCard, shareContent);
        // CardView extends FrameLayout, so its child needs FrameLayout.LayoutParams. Only the
        // width is set, and the height stays WRAP_CONTENT.
        FrameLayout.LayoutParams shareContentParams = new FrameLayout.LayoutParams(-2, -2);
        shareContentParams.width = CustomLayoutPropertiesKt.getMatchParent();
        shareContent.setLayoutParams(shareContentParams);
        internals.addView(shareLayout, shareCard);
        RelativeLayout.LayoutParams shareCardParams = new RelativeLayout.LayoutParams(-2, -2);
        // The card is fixed at 295 by 400dp. Rule 13 is CENTER_IN_PARENT. The 30dp margins on each
        // side below set how large the surrounding layout becomes.
        shareCardParams.width = DimensionsKt.dip(shareLayout.getContext(), 295);
        shareCardParams.height = DimensionsKt.dip(shareLayout.getContext(), 400);
        shareCardParams.addRule(13);
        CustomLayoutPropertiesKt.setMargin(shareCardParams, DimensionsKt.dip(shareLayout.getContext(), 30));
        shareCard.setLayoutParams(shareCardParams);
        internals.addView(root, shareLayout);
        RelativeLayout.LayoutParams shareLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // The share layout wraps its width to 295 + 2×30 = 355dp. Its 460dp height equals 400 +
        // 2×30, so the card with its margins fits exactly. Rule 13 centres it in the root.
        shareLayoutParams.width = CustomLayoutPropertiesKt.getWrapContent();
        shareLayoutParams.height = DimensionsKt.dip(root.getContext(), 460);
        shareLayoutParams.addRule(13);
        shareLayout.setLayoutParams(shareLayoutParams);

        // Scrollable profile content
        _LinearLayout contentLayout = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        // NestedScrollView accepts only one direct child and throws if a second one is added.
        // scrollContent is that single child, and every section goes inside it.
        _NestedScrollView scrollView = supportViews.getNESTED_SCROLL_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(contentLayout), 0));
        scrollView.setId(R.id.space_profile_scroll_view);
        // fillViewport stretches scrollContent to at least the height of the visible area when its
        // content is shorter. This gives innerLayout's weight 1 real space to grow into.
        scrollView.setFillViewport(true);
        _LinearLayout scrollContent = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollView), 0));
        // A RelativeLayout lets the private tag and the title gradient sit on top of the cover
        // image instead of stacking below it.
        _RelativeLayout coverLayout = viewGroups.getRELATIVE_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollContent), 0));
        ImageView cover = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(coverLayout), 0));
        cover.setId(R.id.space_profile_cover);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.addView(coverLayout, cover);
        RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(-2, -2);
        coverParams.width = CustomLayoutPropertiesKt.getMatchParent();
        float screenDp = InnerUtils.getScreenDp(ui.getOwner());
        // The value from InnerUtils.getScreenDp is converted to pixels and divided by three using
        // integer division. For example, a return of 360 at density 3 gives dip = 1080, so the
        // cover is 360 px tall.
        coverParams.height = DimensionsKt.dip(coverLayout.getContext(), screenDp) / 3;
        // Rule 10 is ALIGN_PARENT_TOP and pins the image to the top edge of the cover layout.
        coverParams.addRule(10);
        cover.setLayoutParams(coverParams);

        _CardView privateTag = cardViews.getCARD_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(coverLayout), 0));
        privateTag.setId(R.id.space_profile_private_tag);
        // Visibility 8 is GONE. The tag takes no space and is not drawn until it is made visible
        // by its id.
        privateTag.setVisibility(8);
        privateTag.setElevation(0.0F);
        // #80000000 is black at alpha 0x80 (128 of 255), a roughly half-transparent dark pill over
        // the image.
        privateTag.setCardBackgroundColor(InnerUtils.parseColor("#80000000"));
        // A 10.5dp radius is half of the tag's 21dp height, so both ends of the pill are fully
        // rounded.
        privateTag.setRadius(DimensionsKt.dip(privateTag.getContext(), 10.5F));
        _LinearLayout privateTagContent = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(privateTag), 0));
        ImageView lockIcon = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(privateTagContent), 0));
        Sdk25PropertiesKt.setImageResource(lockIcon, R.drawable.ic_lock);
        internals.addView(privateTagContent, lockIcon);
        LinearLayout.LayoutParams lockIconParams = new LinearLayout.LayoutParams(-2, -2);
        // Gravity 17 centres the lock icon vertically in the horizontal row. The 10dp left margin
        // holds it away from the rounded left end.
        lockIconParams.gravity = 17;
        lockIconParams.leftMargin = DimensionsKt.dip(privateTagContent.getContext(), 10);
        lockIcon.setLayoutParams(lockIconParams);
        TextView privateText = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(privateTagContent), 0));
        // The text comes from the tag's own context. It resolves through the same chain of
        // contexts as the owner's strings used elsewhere.
        privateText.setText(privateText.getContext().getString(R.string.privated));
        privateText.setTextSize(12.0F);
        Sdk25PropertiesKt.setTextColor(privateText, InnerUtils.parseColor("#FFFFFF"));
        internals.addView(privateTagContent, privateText);
        LinearLayout.LayoutParams privateTextParams = new LinearLayout.LayoutParams(-2, -2);
        // Margins of 3dp left and 9dp right place the text just after the icon and keep it clear
        // of the rounded right end.
        privateTextParams.leftMargin = DimensionsKt.dip(privateTagContent.getContext(), 3);
        privateTextParams.rightMargin = DimensionsKt.dip(privateTagContent.getContext(), 9);
        privateTextParams.gravity = 17;
        privateText.setLayoutParams(privateTextParams);
        internals.addView(privateTag, privateTagContent);
        FrameLayout.LayoutParams privateTagContentParams = new FrameLayout.LayoutParams(-2, -2);
        // The content matches the card's height, so the icon and text centre within the 21dp pill.
        privateTagContentParams.height = CustomLayoutPropertiesKt.getMatchParent();
        privateTagContent.setLayoutParams(privateTagContentParams);
        internals.addView(coverLayout, privateTag);
        RelativeLayout.LayoutParams privateTagParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 11 is ALIGN_PARENT_RIGHT. The tag sits 12dp from the right edge and 76dp below the
        // top of the cover, with a fixed height of 21dp.
        privateTagParams.addRule(11);
        privateTagParams.rightMargin = DimensionsKt.dip(coverLayout.getContext(), 12);
        privateTagParams.topMargin = DimensionsKt.dip(coverLayout.getContext(), 76);
        privateTagParams.height = DimensionsKt.dip(coverLayout.getContext(), 21);
        privateTag.setLayoutParams(privateTagParams);

        _LinearLayout titleLayout = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(coverLayout), 0));
        titleLayout.setId(R.id.space_profile_title_layout);
        // The gradient drawable sits behind the title row at the cover's bottom edge, where the
        // white name text is drawn.
        Sdk25PropertiesKt.setBackgroundResource(titleLayout, R.drawable.background_gradient);
        _LinearLayout titleRow = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(titleLayout), 0));
        TextView spaceName = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(titleRow), 0));
        spaceName.setId(com.horcrux.svg.R.id.topPanel);
        Sdk25PropertiesKt.setTextColor(spaceName, InnerUtils.parseColor("#FFFFFF"));
        spaceName.setTextSize(16.0F);
        spaceName.setTypeface(AppTypefaces.getBoldTypeface());
        Sdk25PropertiesKt.setSingleLine(spaceName, true);
        // Whatever InnerUtils.scaleDp returns for 310 is treated as dp and converted by dip. For
        // example, a return of 300 at density 2 gives a 600 px cap, past which the single line
        // ends in an ellipsis.
        float spaceNameMaxWidth = InnerUtils.scaleDp(ui.getOwner(), 310);
        spaceName.setMaxWidth(DimensionsKt.dip(spaceName.getContext(), spaceNameMaxWidth));
        spaceName.setEllipsize(TextUtils.TruncateAt.END);
        internals.addView(titleRow, spaceName);
        LinearLayout.LayoutParams spaceNameParams = new LinearLayout.LayoutParams(-2, -2);
        // An 18dp left inset and a 25dp drop from the top of the 60dp title layout.
        spaceNameParams.leftMargin = DimensionsKt.dip(titleRow.getContext(), 18);
        spaceNameParams.topMargin = DimensionsKt.dip(titleRow.getContext(), 25);
        spaceName.setLayoutParams(spaceNameParams);
        // Edit icon is only shown for roles below 3
        if (role < 3) {
            ImageView editIcon = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(titleRow), 0));
            Sdk25PropertiesKt.setImageResource(editIcon, R.drawable.ic_edit_white);
            internals.addView(titleRow, editIcon);
            LinearLayout.LayoutParams editIconParams = new LinearLayout.LayoutParams(-2, -2);
            // A 13dp square icon with a 6dp gap after the name. Its 30dp top margin is 5dp lower
            // than the name's 25dp, which lines it up with the text rather than the text's top
            // edge.
            editIconParams.width = DimensionsKt.dip(titleRow.getContext(), 13);
            editIconParams.height = DimensionsKt.dip(titleRow.getContext(), 13);
            editIconParams.leftMargin = DimensionsKt.dip(titleRow.getContext(), 6);
            editIconParams.topMargin = DimensionsKt.dip(titleRow.getContext(), 30);
            editIcon.setLayoutParams(editIconParams);
        }
        // The spacer is last in the row, and weight 1 with match width lets it take the remaining
        // width after the name and icon.
        View titleSpacer = views.getVIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(titleRow), 0));
        internals.addView(titleRow, titleSpacer);
        LinearLayout.LayoutParams titleSpacerParams = new LinearLayout.LayoutParams(-2, -2);
        titleSpacerParams.width = CustomLayoutPropertiesKt.getMatchParent();
        titleSpacerParams.weight = 1.0F;
        titleSpacer.setLayoutParams(titleSpacerParams);
        internals.addView(titleLayout, titleRow);
        LinearLayout.LayoutParams titleRowParams = new LinearLayout.LayoutParams(-2, -2);
        titleRowParams.width = CustomLayoutPropertiesKt.getMatchParent();
        // An 18dp right margin mirrors the name's 18dp left inset.
        titleRowParams.rightMargin = DimensionsKt.dip(titleLayout.getContext(), 18);
        titleRow.setLayoutParams(titleRowParams);
        internals.addView(coverLayout, titleLayout);
        RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        titleLayoutParams.width = CustomLayoutPropertiesKt.getMatchParent();
        // A 60dp band aligned by rule 12 (ALIGN_PARENT_BOTTOM). It overlaps the lowest 60dp of the
        // cover image.
        titleLayoutParams.height = DimensionsKt.dip(coverLayout.getContext(), 60);
        titleLayoutParams.addRule(12);
        titleLayout.setLayoutParams(titleLayoutParams);
        // These params are set before the layout is added to scrollContent. Its height repeats the
        // cover image's screen-value ÷ 3 calculation, so the image and its container share one
        // height; changing one calculation without the other would clip or leave a gap.
        RelativeLayout.LayoutParams coverLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        coverLayoutParams.width = CustomLayoutPropertiesKt.getMatchParent();
        float coverScreenDp = InnerUtils.getScreenDp(ui.getOwner());
        coverLayoutParams.height = DimensionsKt.dip(coverLayout.getContext(), coverScreenDp) / 3;
        coverLayout.setLayoutParams(coverLayoutParams);
        // scrollContent is vertical, so children appear in the order they are added: cover,
        // admins, members, certification, introduction, then the inner frame.
        internals.addView(scrollContent, coverLayout);

        // Admin members section
        _LinearLayout adminSection = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollContent), 0));
        // A 50dp header row holding the title, a weighted spacer, and a block with the count and
        // arrow.
        _LinearLayout adminHeader = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(adminSection), 0));
        TextView adminTitle = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(adminHeader), 0));
        adminTitle.setText(ui.getOwner().getString(R.string.space_admin_member_title));
        Sdk25PropertiesKt.setTextColor(adminTitle, InnerUtils.parseColor("#9E9E9E"));
        adminTitle.setTextSize(15.0F);
        internals.addView(adminHeader, adminTitle);
        LinearLayout.LayoutParams adminTitleParams = new LinearLayout.LayoutParams(-2, -2);
        adminTitleParams.leftMargin = DimensionsKt.dip(adminHeader.getContext(), 16);
        // Gravity 17 centres the title vertically in the 50dp horizontal row.
        adminTitleParams.gravity = 17;
        adminTitle.setLayoutParams(adminTitleParams);
        View adminSpacer = views.getVIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(adminHeader), 0));
        internals.addView(adminHeader, adminSpacer);
        LinearLayout.LayoutParams adminSpacerParams = new LinearLayout.LayoutParams(-2, -2);
        // Weight 1 gives this spacer the leftover row width, pushing the later count block toward
        // the right.
        adminSpacerParams.weight = 1.0F;
        adminSpacer.setLayoutParams(adminSpacerParams);
        _LinearLayout adminMembersLayout = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(adminHeader), 0));
        // The count text and the arrow share this one container, so the id reaches both as a
        // single unit.
        adminMembersLayout.setId(R.id.space_profile_admin_members_layout);
        TextView adminCount = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(adminMembersLayout), 0));
        adminCount.setId(R.id.space_profile_admin_members_count);
        // The count starts empty. It is a 13sp grey label whose text is set on the view found by
        // its id.
        adminCount.setTextSize(13.0F);
        Sdk25PropertiesKt.setTextColor(adminCount, InnerUtils.parseColor("#AAAAAA"));
        internals.addView(adminMembersLayout, adminCount);
        LinearLayout.LayoutParams adminCountParams = new LinearLayout.LayoutParams(-2, -2);
        adminCountParams.leftMargin = DimensionsKt.dip(adminMembersLayout.getContext(), 16);
        adminCountParams.rightMargin = DimensionsKt.dip(adminMembersLayout.getContext(), 10);
        adminCountParams.gravity = 17;
        adminCount.setLayoutParams(adminCountParams);
        ImageView adminArrow = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(adminMembersLayout), 0));
        Sdk25PropertiesKt.setImageResource(adminArrow, R.drawable.ic_arrow);
        internals.addView(adminMembersLayout, adminArrow);
        LinearLayout.LayoutParams adminArrowParams = new LinearLayout.LayoutParams(-2, -2);
        // A 7 by 12dp arrow with an 18dp right inset, centred vertically.
        adminArrowParams.width = DimensionsKt.dip(adminMembersLayout.getContext(), 7);
        adminArrowParams.height = DimensionsKt.dip(adminMembersLayout.getContext(), 12);
        adminArrowParams.rightMargin = DimensionsKt.dip(adminMembersLayout.getContext(), 18);
        adminArrowParams.gravity = 17;
        adminArrow.setLayoutParams(adminArrowParams);
        internals.addView(adminHeader, adminMembersLayout);
        LinearLayout.LayoutParams adminMembersLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        adminMembersLayoutParams.width = CustomLayoutPropertiesKt.getMatchParent();
        adminMembersLayoutParams.height = CustomLayoutPropertiesKt.getMatchParent();
        adminMembersLayout.setLayoutParams(adminMembersLayoutParams);
        internals.addView(adminSection, adminHeader);
        LinearLayout.LayoutParams adminHeaderParams = new LinearLayout.LayoutParams(-2, -2);
        adminHeaderParams.height = DimensionsKt.dip(adminSection.getContext(), 50);
        adminHeader.setLayoutParams(adminHeaderParams);
        // The member strip holds no children when built. Its 18dp margins and fixed 51dp height
        // reserve one row of space below the header.
        _LinearLayout adminMembers = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(adminSection), 0));
        adminMembers.setId(R.id.space_profile_admin_members);
        internals.addView(adminSection, adminMembers);
        LinearLayout.LayoutParams adminMembersParams = new LinearLayout.LayoutParams(-2, -2);
        CustomLayoutPropertiesKt.setMargin(adminMembersParams, DimensionsKt.dip(adminSection.getContext(), 18));
        adminMembersParams.height = DimensionsKt.dip(adminSection.getContext(), 51);
        adminMembers.setLayoutParams(adminMembersParams);
        internals.addView(scrollContent, adminSection);

        // Members section
        _LinearLayout memberSection = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollContent), 0));
        // The whole members section starts GONE, so none of its children take space until the
        // section is made visible.
        memberSection.setVisibility(8);
        memberSection.setId(R.id.space_profile_members_layout);
        // This header uses the same structure and sizes as the admin header: a 15sp title, a
        // weighted spacer, a 13sp count and a 7 by 12dp arrow. Changing one without the other
        // makes the two sections look different.
        _LinearLayout memberHeader = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(memberSection), 0));
        TextView memberTitle = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(memberHeader), 0));
        memberTitle.setText(ui.getOwner().getString(R.string.space_member_title));
        Sdk25PropertiesKt.setTextColor(memberTitle, InnerUtils.parseColor("#9E9E9E"));
        memberTitle.setTextSize(15.0F);
        internals.addView(memberHeader, memberTitle);
        LinearLayout.LayoutParams memberTitleParams = new LinearLayout.LayoutParams(-2, -2);
        memberTitleParams.leftMargin = DimensionsKt.dip(memberHeader.getContext(), 16);
        memberTitleParams.gravity = 17;
        memberTitle.setLayoutParams(memberTitleParams);
        View memberSpacer = views.getVIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(memberHeader), 0));
        internals.addView(memberHeader, memberSpacer);
        LinearLayout.LayoutParams memberSpacerParams = new LinearLayout.LayoutParams(-2, -2);
        memberSpacerParams.weight = 1.0F;
        memberSpacer.setLayoutParams(memberSpacerParams);
        _LinearLayout memberCountLayout = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(memberHeader), 0));
        memberCountLayout.setId(com.horcrux.svg.R.id.textSpacerNoTitle);
        TextView memberCount = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(memberCountLayout), 0));
        memberCount.setId(R.id.space_profile_members_count);
        memberCount.setTextSize(13.0F);
        Sdk25PropertiesKt.setTextColor(memberCount, InnerUtils.parseColor("#AAAAAA"));
        internals.addView(memberCountLayout, memberCount);
        LinearLayout.LayoutParams memberCountParams = new LinearLayout.LayoutParams(-2, -2);
        memberCountParams.leftMargin = DimensionsKt.dip(memberCountLayout.getContext(), 16);
        memberCountParams.rightMargin = DimensionsKt.dip(memberCountLayout.getContext(), 10);
        memberCountParams.gravity = 17;
        memberCount.setLayoutParams(memberCountParams);
        ImageView memberArrow = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(memberCountLayout), 0));
        Sdk25PropertiesKt.setImageResource(memberArrow, R.drawable.ic_arrow);
        internals.addView(memberCountLayout, memberArrow);
        LinearLayout.LayoutParams memberArrowParams = new LinearLayout.LayoutParams(-2, -2);
        memberArrowParams.width = DimensionsKt.dip(memberCountLayout.getContext(), 7);
        memberArrowParams.height = DimensionsKt.dip(memberCountLayout.getContext(), 12);
        memberArrowParams.rightMargin = DimensionsKt.dip(memberCountLayout.getContext(), 18);
        memberArrowParams.gravity = 17;
        memberArrow.setLayoutParams(memberArrowParams);
        internals.addView(memberHeader, memberCountLayout);
        LinearLayout.LayoutParams memberCountLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        memberCountLayoutParams.width = CustomLayoutPropertiesKt.getMatchParent();
        memberCountLayoutParams.height = CustomLayoutPropertiesKt.getMatchParent();
        memberCountLayout.setLayoutParams(memberCountLayoutParams);
        internals.addView(memberSection, memberHeader);
        LinearLayout.LayoutParams memberHeaderParams = new LinearLayout.LayoutParams(-2, -2);
        memberHeaderParams.height = DimensionsKt.dip(memberSection.getContext(), 50);
        memberHeader.setLayoutParams(memberHeaderParams);
        TextView memberEmptyTip = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(memberSection), 0));
        // The empty-state tip is GONE as well. It only appears when both it and its GONE parent
        // section are made visible.
        memberEmptyTip.setVisibility(8);
        memberEmptyTip.setId(R.id.space_profile_members_empty_tip);
        Sdk25PropertiesKt.setTextColor(memberEmptyTip, InnerUtils.parseColor("#333333"));
        memberEmptyTip.setTextSize(15.0F);
        memberEmptyTip.setText(ui.getOwner().getString(R.string.space_profile_member_empty_short_tip));
        internals.addView(memberSection, memberEmptyTip);
        LinearLayout.LayoutParams memberEmptyTipParams = new LinearLayout.LayoutParams(-2, -2);
        // A 16dp margin on every side around the empty-state text.
        CustomLayoutPropertiesKt.setMargin(memberEmptyTipParams, DimensionsKt.dip(memberSection.getContext(), 16));
        memberEmptyTip.setLayoutParams(memberEmptyTipParams);
        _LinearLayout memberList = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(memberSection), 0));
        memberList.setId(com.horcrux.svg.R.id.textSpacerNoButtons);
        internals.addView(memberSection, memberList);
        LinearLayout.LayoutParams memberListParams = new LinearLayout.LayoutParams(-2, -2);
        // Same 18dp margins and 51dp height as the admin strip, reserving one row for member
        // entries.
        CustomLayoutPropertiesKt.setMargin(memberListParams, DimensionsKt.dip(memberSection.getContext(), 18));
        memberListParams.height = DimensionsKt.dip(memberSection.getContext(), 51);
        memberList.setLayoutParams(memberListParams);
        internals.addView(scrollContent, memberSection);

        // Certification section
        _LinearLayout certSection = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollContent), 0));
        certSection.setId(com.horcrux.svg.R.id.src_atop);
        // The certification block starts GONE. Its header, expired tag and type row take no space
        // until it is shown.
        certSection.setVisibility(8);
        _LinearLayout certHeader = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(certSection), 0));
        TextView certTitle = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certHeader), 0));
        certTitle.setText(ui.getOwner().getString(R.string.space_profile_cert_info));
        Sdk25PropertiesKt.setTextColor(certTitle, InnerUtils.parseColor("#9E9E9E"));
        certTitle.setTextSize(15.0F);
        internals.addView(certHeader, certTitle);
        LinearLayout.LayoutParams certTitleParams = new LinearLayout.LayoutParams(-2, -2);
        certTitleParams.leftMargin = DimensionsKt.dip(certHeader.getContext(), 16);
        certTitleParams.gravity = 17;
        certTitle.setLayoutParams(certTitleParams);
        _CardView certExpiredTag = cardViews.getCARD_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certHeader), 0));
        certExpiredTag.setId(R.id.space_profile_cert_expired_tag);
        // The expired tag starts GONE inside the already hidden section. Showing the section alone
        // does not reveal it.
        certExpiredTag.setVisibility(8);
        certExpiredTag.setRadius(DimensionsKt.dip(certExpiredTag.getContext(), 3));
        // #17FF0000 is red at alpha 0x17 (23 of 255), a faint tint behind the stronger #F57474
        // text.
        certExpiredTag.setCardBackgroundColor(InnerUtils.parseColor("#17FF0000"));
        certExpiredTag.setElevation(0.0F);
        _LinearLayout certExpiredContent = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(certExpiredTag), 0));
        TextView certExpiredText = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certExpiredContent), 0));
        Sdk25PropertiesKt.setTextColor(certExpiredText, InnerUtils.parseColor("#F57474"));
        certExpiredText.setTextSize(11.0F);
        certExpiredText.setText(ui.getOwner().getString(R.string.red_packet_tag_status_expired));
        internals.addView(certExpiredContent, certExpiredText);
        LinearLayout.LayoutParams certExpiredTextParams = new LinearLayout.LayoutParams(-2, -2);
        // A 4dp margin on all sides inside an 18dp-tall tag leaves 18 − 8 = 10dp of height for the
        // 11sp label.
        CustomLayoutPropertiesKt.setMargin(certExpiredTextParams, DimensionsKt.dip(certExpiredContent.getContext(), 4));
        certExpiredTextParams.gravity = 17;
        certExpiredText.setLayoutParams(certExpiredTextParams);
        internals.addView(certExpiredTag, certExpiredContent);
        FrameLayout.LayoutParams certExpiredContentParams = new FrameLayout.LayoutParams(-2, -2);
        certExpiredContentParams.height = CustomLayoutPropertiesKt.getMatchParent();
        certExpiredContentParams.width = CustomLayoutPropertiesKt.getWrapContent();
        certExpiredContent.setLayoutParams(certExpiredContentParams);
        internals.addView(certHeader, certExpiredTag);
        LinearLayout.LayoutParams certExpiredTagParams = new LinearLayout.LayoutParams(-2, -2);
        // The tag is 18dp tall, wraps its width to the label, is centred vertically, and sits 8dp
        // after the title.
        certExpiredTagParams.height = DimensionsKt.dip(certHeader.getContext(), 18);
        certExpiredTagParams.width = CustomLayoutPropertiesKt.getWrapContent();
        certExpiredTagParams.gravity = 17;
        certExpiredTagParams.leftMargin = DimensionsKt.dip(certHeader.getContext(), 8);
        certExpiredTag.setLayoutParams(certExpiredTagParams);
        internals.addView(certSection, certHeader);
        LinearLayout.LayoutParams certHeaderParams = new LinearLayout.LayoutParams(-2, -2);
        certHeaderParams.height = DimensionsKt.dip(certSection.getContext(), 50);
        certHeader.setLayoutParams(certHeaderParams);
        _LinearLayout certTypeRow = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(certSection), 0));
        ImageView certTypeIcon = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certTypeRow), 0));
        certTypeIcon.setId(R.id.space_profile_cert_type_tag);
        internals.addView(certTypeRow, certTypeIcon);
        LinearLayout.LayoutParams certTypeIconParams = new LinearLayout.LayoutParams(-2, -2);
        // A 16dp square type icon with a 3dp drop, so it lines up with the first line of the name
        // text beside it.
        certTypeIconParams.width = DimensionsKt.dip(certTypeRow.getContext(), 16);
        certTypeIconParams.height = DimensionsKt.dip(certTypeRow.getContext(), 16);
        certTypeIconParams.topMargin = DimensionsKt.dip(certTypeRow.getContext(), 3);
        certTypeIconParams.leftMargin = DimensionsKt.dip(certTypeRow.getContext(), 16);
        certTypeIcon.setLayoutParams(certTypeIconParams);
        TextView certName = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certTypeRow), 0));
        certName.setId(com.horcrux.svg.R.id.split_action_bar);
        certName.setTextSize(15.0F);
        Sdk25PropertiesKt.setTextColor(certName, InnerUtils.parseColor("#555555"));
        // Two max lines with END ellipsizing cut long certification names after the second line.
        certName.setMaxLines(2);
        certName.setEllipsize(TextUtils.TruncateAt.END);
        internals.addView(certTypeRow, certName);
        LinearLayout.LayoutParams certNameParams = new LinearLayout.LayoutParams(-2, -2);
        certNameParams.leftMargin = DimensionsKt.dip(certTypeRow.getContext(), 4);
        certNameParams.rightMargin = DimensionsKt.dip(certTypeRow.getContext(), 16);
        certName.setLayoutParams(certNameParams);
        internals.addView(certSection, certTypeRow);
        LinearLayout.LayoutParams certTypeRowParams = new LinearLayout.LayoutParams(-2, -2);
        // A 16dp bottom margin separates the type row from the introduction block below.
        certTypeRowParams.bottomMargin = DimensionsKt.dip(certSection.getContext(), 16);
        certTypeRow.setLayoutParams(certTypeRowParams);
        internals.addView(scrollContent, certSection);

        // Introduction section
        _RelativeLayout introLayout = viewGroups.getRELATIVE_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollContent), 0));
        _LinearLayout introSection = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(introLayout), 0));
        _LinearLayout introHeader = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(introSection), 0));
        TextView introTitle = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(introHeader), 0));
        introTitle.setText(ui.getOwner().getString(R.string.space_profile_introduction));
        Sdk25PropertiesKt.setTextColor(introTitle, InnerUtils.parseColor("#9E9E9E"));
        introTitle.setTextSize(15.0F);
        internals.addView(introHeader, introTitle);
        LinearLayout.LayoutParams introTitleParams = new LinearLayout.LayoutParams(-2, -2);
        introTitleParams.leftMargin = DimensionsKt.dip(introHeader.getContext(), 16);
        introTitleParams.gravity = 17;
        introTitle.setLayoutParams(introTitleParams);
        View introSpacer = views.getVIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(introHeader), 0));
        internals.addView(introHeader, introSpacer);
        LinearLayout.LayoutParams introSpacerParams = new LinearLayout.LayoutParams(-2, -2);
        introSpacerParams.weight = 1.0F;
        introSpacer.setLayoutParams(introSpacerParams);
        _LinearLayout introEditLayout = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(introHeader), 0));
        // The edit link (text plus arrow) starts GONE. The header then shows only the title, and
        // the spacer takes the rest of the row.
        introEditLayout.setVisibility(8);
        introEditLayout.setId(com.horcrux.svg.R.id.tag_transition_group);
        TextView introEditText = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(introEditLayout), 0));
        introEditText.setText(ui.getOwner().getString(R.string.edit));
        introEditText.setTextSize(13.0F);
        Sdk25PropertiesKt.setTextColor(introEditText, InnerUtils.parseColor("#AAAAAA"));
        internals.addView(introEditLayout, introEditText);
        LinearLayout.LayoutParams introEditTextParams = new LinearLayout.LayoutParams(-2, -2);
        introEditTextParams.leftMargin = DimensionsKt.dip(introEditLayout.getContext(), 16);
        introEditTextParams.rightMargin = DimensionsKt.dip(introEditLayout.getContext(), 10);
        introEditTextParams.gravity = 17;
        introEditText.setLayoutParams(introEditTextParams);
        ImageView introEditArrow = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(introEditLayout), 0));
        Sdk25PropertiesKt.setImageResource(introEditArrow, R.drawable.ic_arrow);
        internals.addView(introEditLayout, introEditArrow);
        LinearLayout.LayoutParams introEditArrowParams = new LinearLayout.LayoutParams(-2, -2);
        introEditArrowParams.width = DimensionsKt.dip(introEditLayout.getContext(), 7);
        introEditArrowParams.height = DimensionsKt.dip(introEditLayout.getContext(), 12);
        introEditArrowParams.rightMargin = DimensionsKt.dip(introEditLayout.getContext(), 18);
        introEditArrowParams.gravity = 17;
        introEditArrow.setLayoutParams(introEditArrowParams);
        internals.addView(introHeader, introEditLayout);
        LinearLayout.LayoutParams introEditLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The edit block matches the 50dp header height, so its centred children line up with the
        // title.
        introEditLayoutParams.height = CustomLayoutPropertiesKt.getMatchParent();
        introEditLayout.setLayoutParams(introEditLayoutParams);
        internals.addView(introSection, introHeader);
        LinearLayout.LayoutParams introHeaderParams = new LinearLayout.LayoutParams(-2, -2);
        introHeaderParams.height = DimensionsKt.dip(introSection.getContext(), 50);
        introHeader.setLayoutParams(introHeaderParams);
        _LinearLayout introBody = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(introSection), 0));
        TextView introText = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(introBody), 0));
        // The introduction text has no fixed height or line cap. It grows with its content, and
        // the scroll view absorbs the extra length.
        introText.setId(com.horcrux.svg.R.id.tag_unhandled_key_listeners);
        introText.setTextSize(15.0F);
        Sdk25PropertiesKt.setTextColor(introText, InnerUtils.parseColor("#555555"));
        internals.addView(introBody, introText);
        LinearLayout.LayoutParams introTextParams = new LinearLayout.LayoutParams(-2, -2);
        introTextParams.width = CustomLayoutPropertiesKt.getMatchParent();
        // Match width with 16dp margins all around, so the text wraps at the screen width minus
        // 32dp.
        CustomLayoutPropertiesKt.setMargin(introTextParams, DimensionsKt.dip(introBody.getContext(), 16));
        introText.setLayoutParams(introTextParams);
        View introGap = views.getVIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(introBody), 0));
        internals.addView(introBody, introGap);
        LinearLayout.LayoutParams introGapParams = new LinearLayout.LayoutParams(-2, -2);
        introGapParams.width = CustomLayoutPropertiesKt.getMatchParent();
        // A 15dp gap that is always present below the text.
        introGapParams.height = DimensionsKt.dip(introBody.getContext(), 15);
        introGap.setLayoutParams(introGapParams);
        View introPlaceholder = views.getVIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(introBody), 0));
        // A 60dp block that starts GONE. When made visible it adds 60dp below the gap.
        introPlaceholder.setVisibility(8);
        introPlaceholder.setId(com.horcrux.svg.R.id.tag_unhandled_key_event_manager);
        internals.addView(introBody, introPlaceholder);
        LinearLayout.LayoutParams introPlaceholderParams = new LinearLayout.LayoutParams(-2, -2);
        introPlaceholderParams.width = CustomLayoutPropertiesKt.getMatchParent();
        introPlaceholderParams.height = DimensionsKt.dip(introBody.getContext(), 60);
        introPlaceholder.setLayoutParams(introPlaceholderParams);
        internals.addView(introSection, introBody);
        LinearLayout.LayoutParams introBodyParams = new LinearLayout.LayoutParams(-2, -2);
        introBodyParams.width = CustomLayoutPropertiesKt.getMatchParent();
        // A 12dp bottom margin under the introduction body.
        introBodyParams.bottomMargin = DimensionsKt.dip(introSection.getContext(), 12);
        introBody.setLayoutParams(introBodyParams);
        internals.addView(introLayout, introSection);
        RelativeLayout.LayoutParams introSectionParams = new RelativeLayout.LayoutParams(-2, -2);
        introSectionParams.width = CustomLayoutPropertiesKt.getMatchParent();
        introSectionParams.height = CustomLayoutPropertiesKt.getMatchParent();
        introSection.setLayoutParams(introSectionParams);
        internals.addView(scrollContent, introLayout);

        // Container for the inner fragment
        _LinearLayout innerLayout = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollContent), 0));
        // The inner container starts GONE, so the weighted space below is not used until it is
        // shown.
        innerLayout.setVisibility(8);
        innerLayout.setId(com.horcrux.svg.R.id.tabMode);
        _FrameLayout innerFrame = viewGroups.getFRAME_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(innerLayout), 0));
        // An empty FrameLayout with a known id, left as a host for content placed into it by id.
        innerFrame.setId(R.id.inner_frame);
        internals.addView(innerLayout, innerFrame);
        LinearLayout.LayoutParams innerFrameParams = new LinearLayout.LayoutParams(-2, -2);
        innerFrameParams.width = CustomLayoutPropertiesKt.getMatchParent();
        innerFrameParams.height = CustomLayoutPropertiesKt.getMatchParent();
        innerFrame.setLayoutParams(innerFrameParams);
        internals.addView(scrollContent, innerLayout);
        LinearLayout.LayoutParams innerLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        innerLayoutParams.width = CustomLayoutPropertiesKt.getMatchParent();
        innerLayoutParams.height = CustomLayoutPropertiesKt.getMatchParent();
        // Weight 1 with fillViewport lets this block take any height left below the sections when
        // the content is shorter than the screen.
        innerLayoutParams.weight = 1.0F;
        // The 70dp bottom margin adds scrollable space below the frame. The join layout, aligned
        // to the root's bottom, is drawn over the lowest part of the content area.
        innerLayoutParams.bottomMargin = DimensionsKt.dip(scrollContent.getContext(), 70);
        innerLayout.setLayoutParams(innerLayoutParams);
        internals.addView(scrollView, scrollContent);
        // NestedScrollView extends FrameLayout, so its single child takes
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams scrollContentParams = new FrameLayout.LayoutParams(-2, -2);
        scrollContentParams.width = CustomLayoutPropertiesKt.getMatchParent();
        scrollContentParams.height = CustomLayoutPropertiesKt.getMatchParent();
        scrollContent.setLayoutParams(scrollContentParams);
        internals.addView(contentLayout, scrollView);
        LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(-2, -2);
        scrollViewParams.width = CustomLayoutPropertiesKt.getMatchParent();
        scrollViewParams.height = CustomLayoutPropertiesKt.getMatchParent();
        scrollView.setLayoutParams(scrollViewParams);
        // contentLayout is added after shareLayout, so it is drawn above the hidden share card and
        // below everything added after it.
        internals.addView(root, contentLayout);
        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        contentLayoutParams.width = CustomLayoutPropertiesKt.getMatchParent();
        contentLayoutParams.height = CustomLayoutPropertiesKt.getMatchParent();
        contentLayout.setLayoutParams(contentLayoutParams);

        // Header bar
        View headerBlock = views.getVIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        // A 30dp white strip at the very top that starts GONE. It is added before the shade and
        // header, so they draw over it.
        headerBlock.setVisibility(8);
        headerBlock.setId(R.id.space_profile_header_block);
        Sdk25PropertiesKt.setBackgroundColor(headerBlock, InnerUtils.parseColor("#FFFFFF"));
        internals.addView(root, headerBlock);
        RelativeLayout.LayoutParams headerBlockParams = new RelativeLayout.LayoutParams(-2, -2);
        headerBlockParams.width = CustomLayoutPropertiesKt.getMatchParent();
        headerBlockParams.height = DimensionsKt.dip(root.getContext(), 30);
        headerBlock.setLayoutParams(headerBlockParams);
        View headerShade = views.getVIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        headerShade.setId(com.horcrux.svg.R.id.submenuarrow);
        // A 100dp background drawable is added before the header, so it sits under the 55dp
        // header, which starts 20dp down, and covers the top of the scrolling content.
        Sdk25PropertiesKt.setBackgroundResource(headerShade, com.aliyun.player.R.drawable.notification_bg_low_pressed);
        internals.addView(root, headerShade);
        RelativeLayout.LayoutParams headerShadeParams = new RelativeLayout.LayoutParams(-2, -2);
        headerShadeParams.width = CustomLayoutPropertiesKt.getMatchParent();
        headerShadeParams.height = DimensionsKt.dip(root.getContext(), 100);
        headerShade.setLayoutParams(headerShadeParams);
        _RelativeLayout header = viewGroups.getRELATIVE_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        header.setId(R.id.space_profile_header);
        // A background colour of 0 is fully transparent, so the shade and content show through the
        // header bar.
        Sdk25PropertiesKt.setBackgroundColor(header, 0);
        _LinearLayout headerLeft = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(header), 0));
        _LinearLayout quitButton = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(headerLeft), 0));
        quitButton.setId(R.id.space_profile_quit);
        ImageView quitIcon = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(quitButton), 0));
        quitIcon.setId(R.id.space_profile_quit_icon);
        Sdk25PropertiesKt.setImageResource(quitIcon, R.drawable.ic_back_arrow_white);
        internals.addView(quitButton, quitIcon);
        LinearLayout.LayoutParams quitIconParams = new LinearLayout.LayoutParams(-2, -2);
        quitIconParams.gravity = 17;
        // An 18dp margin around the back icon. The button's height is fixed at 50dp, and its width
        // wraps to the icon plus margins.
        CustomLayoutPropertiesKt.setMargin(quitIconParams, DimensionsKt.dip(quitButton.getContext(), 18));
        quitIcon.setLayoutParams(quitIconParams);
        internals.addView(headerLeft, quitButton);
        LinearLayout.LayoutParams quitButtonParams = new LinearLayout.LayoutParams(-2, -2);
        quitButtonParams.height = DimensionsKt.dip(headerLeft.getContext(), 50);
        quitButton.setLayoutParams(quitButtonParams);
        internals.addView(header, headerLeft);
        RelativeLayout.LayoutParams headerLeftParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 9 is ALIGN_PARENT_LEFT and rule 15 is CENTER_VERTICAL, pinning the back button to
        // the left middle of the header.
        headerLeftParams.addRule(9);
        headerLeftParams.addRule(15);
        headerLeft.setLayoutParams(headerLeftParams);
        TextView headerTitle = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(header), 0));
        headerTitle.setId(R.id.space_profile_header_title);
        headerTitle.setText(ui.getOwner().getString(com.aliyun.player.R.string.status_bar_notification_info_overflow));
        Sdk25PropertiesKt.setTextColor(headerTitle, InnerUtils.parseColor("#FFFFFFFF"));
        headerTitle.setTextSize(18.0F);
        Sdk25PropertiesKt.setSingleLine(headerTitle, true);
        // The title is one line, capped at 250dp, and ends in an ellipsis when longer.
        headerTitle.setMaxWidth(DimensionsKt.dip(headerTitle.getContext(), 250));
        headerTitle.setEllipsize(TextUtils.TruncateAt.END);
        headerTitle.setTypeface(AppTypefaces.getBoldTypeface());
        internals.addView(header, headerTitle);
        RelativeLayout.LayoutParams headerTitleParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 14 (CENTER_HORIZONTAL), 15 (CENTER_VERTICAL) and 13 (CENTER_IN_PARENT) together
        // centre the title on both axes of the 55dp header.
        headerTitleParams.addRule(14);
        headerTitleParams.addRule(15);
        headerTitleParams.addRule(13);
        headerTitle.setLayoutParams(headerTitleParams);
        _LinearLayout shareButton = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(header), 0));
        shareButton.setId(com.horcrux.svg.R.id.title_template);
        ImageView shareIcon = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(shareButton), 0));
        shareIcon.setId(R.id.space_profile_share_icon);
        Sdk25PropertiesKt.setImageResource(shareIcon, R.drawable.ic_share_white);
        internals.addView(shareButton, shareIcon);
        LinearLayout.LayoutParams shareIconParams = new LinearLayout.LayoutParams(-2, -2);
        // A 20dp square share icon with 25dp margins on every side before the next call adjusts
        // them.
        shareIconParams.width = DimensionsKt.dip(shareButton.getContext(), 20);
        shareIconParams.height = DimensionsKt.dip(shareButton.getContext(), 20);
        CustomLayoutPropertiesKt.setMargin(shareIconParams, DimensionsKt.dip(shareButton.getContext(), 25));
        CustomLayoutPropertiesKt.c(shareIconParams, DimensionsKt.dip(shareButton.getContext(), 15));
        shareIcon.setLayoutParams(shareIconParams);
        internals.addView(header, shareButton);
        RelativeLayout.LayoutParams shareButtonParams = new RelativeLayout.LayoutParams(-2, -2);
        // A 50dp square share button aligned right (rule 11) and centred vertically (15). Its 50dp
        // right margin equals the settings button's 50dp width, so it sits directly to the left of
        // that button.
        shareButtonParams.width = DimensionsKt.dip(header.getContext(), 50);
        shareButtonParams.height = DimensionsKt.dip(header.getContext(), 50);
        shareButtonParams.rightMargin = DimensionsKt.dip(header.getContext(), 50);
        shareButtonParams.addRule(11);
        shareButtonParams.addRule(15);
        shareButton.setLayoutParams(shareButtonParams);
        _LinearLayout settingButton = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(header), 0));
        settingButton.setId(com.horcrux.svg.R.id.time);
        ImageView settingIcon = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(settingButton), 0));
        settingIcon.setId(com.horcrux.svg.R.id.titleDividerNoCustom);
        Sdk25PropertiesKt.setImageResource(settingIcon, R.drawable.ic_setting_white);
        internals.addView(settingButton, settingIcon);
        LinearLayout.LayoutParams settingIconParams = new LinearLayout.LayoutParams(-2, -2);
        // A 23 by 21dp settings icon with 15dp margins before the next call adjusts them.
        settingIconParams.width = DimensionsKt.dip(settingButton.getContext(), 23);
        settingIconParams.height = DimensionsKt.dip(settingButton.getContext(), 21);
        CustomLayoutPropertiesKt.setMargin(settingIconParams, DimensionsKt.dip(settingButton.getContext(), 15));
        CustomLayoutPropertiesKt.c(settingIconParams, DimensionsKt.dip(settingButton.getContext(), 15));
        settingIcon.setLayoutParams(settingIconParams);
        internals.addView(header, settingButton);
        RelativeLayout.LayoutParams settingButtonParams = new RelativeLayout.LayoutParams(-2, -2);
        // The settings button is also 50dp square, aligned to the right edge with no margin, which
        // leaves the slot the share button's margin keeps free.
        settingButtonParams.width = DimensionsKt.dip(header.getContext(), 50);
        settingButtonParams.height = DimensionsKt.dip(header.getContext(), 50);
        settingButtonParams.addRule(11);
        settingButtonParams.addRule(15);
        settingButton.setLayoutParams(settingButtonParams);
        View headerDivider = views.getVIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(header), 0));
        // A divider that starts GONE at the header's bottom (rule 12). dip(0.5F) multiplies by
        // density and truncates, so at density 3 it is 1 px tall.
        headerDivider.setVisibility(8);
        headerDivider.setId(com.horcrux.svg.R.id.submit_area);
        Sdk25PropertiesKt.setBackgroundColor(headerDivider, InnerUtils.parseColor("#E6E6E6"));
        internals.addView(header, headerDivider);
        RelativeLayout.LayoutParams headerDividerParams = new RelativeLayout.LayoutParams(-2, -2);
        headerDividerParams.width = CustomLayoutPropertiesKt.getMatchParent();
        headerDividerParams.height = DimensionsKt.dip(header.getContext(), 0.5F);
        headerDividerParams.addRule(12);
        headerDivider.setLayoutParams(headerDividerParams);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-2, -2);
        // The header params are created after its children and set before it is added. The bar is
        // 55dp tall, full width, and 20dp below the root's top edge.
        headerParams.height = DimensionsKt.dip(header.getContext(), 55);
        headerParams.width = CustomLayoutPropertiesKt.getMatchParent();
        headerParams.topMargin = DimensionsKt.dip(header.getContext(), 20);
        header.setLayoutParams(headerParams);
        internals.addView(root, header);

        // Join bar at the bottom
        _LinearLayout joinLayout = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        // The white join bar starts GONE. Its vertical wrapper, aligned to the bottom, then wraps
        // to zero height because it has no other child.
        _LinearLayout joinBar = viewGroups.getLINEAR_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(joinLayout), 0));
        Sdk25PropertiesKt.setBackgroundColor(joinBar, InnerUtils.parseColor("#FFFFFF"));
        joinBar.setId(com.horcrux.svg.R.id.text);
        joinBar.setVisibility(8);
        _CardView joinCard = cardViews.getCARD_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(joinBar), 0));
        // A teal card with 4dp corners and no elevation, drawn as a flat button shape.
        joinCard.setCardBackgroundColor(InnerUtils.parseColor("#66C2B9"));
        joinCard.setRadius(DimensionsKt.dip(joinCard.getContext(), 4));
        joinCard.setCardElevation(0.0F);
        _RelativeLayout joinCardContent = viewGroups.getRELATIVE_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(joinCard), 0));
        TextView joinTip = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(joinCardContent), 0));
        joinTip.setText(ui.getOwner().getString(R.string.join_space_view_more_tips));
        joinTip.setTextSize(15.0F);
        Sdk25PropertiesKt.setTextColor(joinTip, InnerUtils.parseColor("#FFFFFF"));
        internals.addView(joinCardContent, joinTip);
        RelativeLayout.LayoutParams joinTipParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 centres the prompt text in the card, whose content matches the card's full size.
        joinTipParams.addRule(13);
        joinTip.setLayoutParams(joinTipParams);
        internals.addView(joinCard, joinCardContent);
        FrameLayout.LayoutParams joinCardContentParams = new FrameLayout.LayoutParams(-2, -2);
        joinCardContentParams.height = CustomLayoutPropertiesKt.getMatchParent();
        joinCardContentParams.width = CustomLayoutPropertiesKt.getMatchParent();
        joinCardContent.setLayoutParams(joinCardContentParams);
        internals.addView(joinBar, joinCard);
        LinearLayout.LayoutParams joinCardParams = new LinearLayout.LayoutParams(-2, -2);
        // The join card is 44dp tall and fills the bar width. setMargin gives it 16dp on every
        // side before the next call adjusts some of them.
        joinCardParams.height = DimensionsKt.dip(joinBar.getContext(), 44);
        joinCardParams.width = CustomLayoutPropertiesKt.getMatchParent();
        CustomLayoutPropertiesKt.setMargin(joinCardParams, DimensionsKt.dip(joinBar.getContext(), 16));
        CustomLayoutPropertiesKt.c(joinCardParams, DimensionsKt.dip(joinBar.getContext(), 12));
        joinCard.setLayoutParams(joinCardParams);
        internals.addView(joinLayout, joinBar);
        LinearLayout.LayoutParams joinBarParams = new LinearLayout.LayoutParams(-2, -2);
        joinBarParams.width = CustomLayoutPropertiesKt.getMatchParent();
        joinBar.setLayoutParams(joinBarParams);
        internals.addView(root, joinLayout);
        RelativeLayout.LayoutParams joinLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        joinLayoutParams.width = CustomLayoutPropertiesKt.getMatchParent();
        // Rule 12 (ALIGN_PARENT_BOTTOM) pins the join wrapper to the bottom of the root, over the
        // scrolling content.
        joinLayoutParams.addRule(12);
        joinLayout.setLayoutParams(joinLayoutParams);

        // Certification detail overlay
        _RelativeLayout certOverlay = viewGroups.getRELATIVE_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        // A full-screen certification overlay that starts GONE, added after the content, header
        // and join bar so it draws above them when shown.
        certOverlay.setVisibility(8);
        certOverlay.setId(com.horcrux.svg.R.id.src_in);
        // Anko attaches a coroutine-backed click listener here. Setting a click listener makes the
        // overlay clickable, so while it is visible taps on the dim area stop at the overlay
        // instead of reaching the views underneath.
        Sdk25CoroutinesListenersWithCoroutinesKt.onClick$default(certOverlay, null, new CertOverlayClickHandler(null), 1, null);
        // A half-transparent black scrim over the whole screen, the same #80000000 used for the
        // private tag.
        Sdk25PropertiesKt.setBackgroundColor(certOverlay, InnerUtils.parseColor("#80000000"));
        _CardView certDialog = cardViews.getCARD_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certOverlay), 0));
        // Dialog card with 10dp corners and no elevation.
        certDialog.setRadius(DimensionsKt.dip(certDialog.getContext(), 10));
        certDialog.setElevation(0.0F);
        _LinearLayout certDialogContent = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(certDialog), 0));
        _RelativeLayout certDialogHeader = viewGroups.getRELATIVE_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(certDialogContent), 0));
        TextView certDialogTitle = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certDialogHeader), 0));
        certDialogTitle.setText(ui.getOwner().getString(R.string.space_profile_cert_info));
        certDialogTitle.setTypeface(AppTypefaces.getBoldTypeface());
        certDialogTitle.setTextSize(16.0F);
        Sdk25PropertiesKt.setTextColor(certDialogTitle, InnerUtils.parseColor("#333333"));
        internals.addView(certDialogHeader, certDialogTitle);
        RelativeLayout.LayoutParams certDialogTitleParams = new RelativeLayout.LayoutParams(-2, -2);
        // The title is centred (rule 13) in the 38dp header strip, independent of the close button
        // on the right.
        certDialogTitleParams.addRule(13);
        certDialogTitle.setLayoutParams(certDialogTitleParams);
        _RelativeLayout certClose = viewGroups.getRELATIVE_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(certDialogHeader), 0));
        certClose.setId(R.id.space_profile_cert_close);
        ImageView certCloseIcon = views.getIMAGE_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certClose), 0));
        Sdk25PropertiesKt.setImageResource(certCloseIcon, R.drawable.ic_delete_grey);
        internals.addView(certClose, certCloseIcon);
        RelativeLayout.LayoutParams certCloseIconParams = new RelativeLayout.LayoutParams(-2, -2);
        // The close icon is only 12dp square, centred in a 38dp square container, so the
        // container's bounds are larger than the visible icon.
        certCloseIconParams.width = DimensionsKt.dip(certClose.getContext(), 12);
        certCloseIconParams.height = DimensionsKt.dip(certClose.getContext(), 12);
        certCloseIconParams.addRule(13);
        certCloseIcon.setLayoutParams(certCloseIconParams);
        internals.addView(certDialogHeader, certClose);
        RelativeLayout.LayoutParams certCloseParams = new RelativeLayout.LayoutParams(-2, -2);
        certCloseParams.height = DimensionsKt.dip(certDialogHeader.getContext(), 38);
        certCloseParams.width = DimensionsKt.dip(certDialogHeader.getContext(), 38);
        // The close container sits 7dp from the right edge (rule 11) and is centred vertically
        // (15) in the 38dp strip.
        certCloseParams.rightMargin = DimensionsKt.dip(certDialogHeader.getContext(), 7);
        certCloseParams.addRule(15);
        certCloseParams.addRule(11);
        certClose.setLayoutParams(certCloseParams);
        internals.addView(certDialogContent, certDialogHeader);
        LinearLayout.LayoutParams certDialogHeaderParams = new LinearLayout.LayoutParams(-2, -2);
        certDialogHeaderParams.height = DimensionsKt.dip(certDialogContent.getContext(), 38);
        certDialogHeaderParams.width = CustomLayoutPropertiesKt.getMatchParent();
        // The header strip is 38dp tall with an 8dp gap above it, inside the dialog's vertical
        // content.
        certDialogHeaderParams.topMargin = DimensionsKt.dip(certDialogContent.getContext(), 8);
        certDialogHeader.setLayoutParams(certDialogHeaderParams);

        _LinearLayout certTypeSection = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(certDialogContent), 0));
        TextView certTypeLabel = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certTypeSection), 0));
        certTypeLabel.setText(ui.getOwner().getString(R.string.space_profile_cert_type));
        Sdk25PropertiesKt.setTextColor(certTypeLabel, InnerUtils.parseColor("#AAAAAA"));
        certTypeLabel.setTextSize(14.0F);
        internals.addView(certTypeSection, certTypeLabel);
        LinearLayout.LayoutParams certTypeLabelParams = new LinearLayout.LayoutParams(-2, -2);
        // The label is dropped 10dp from the section top. The value below follows 4dp after it.
        certTypeLabelParams.topMargin = DimensionsKt.dip(certTypeSection.getContext(), 10);
        certTypeLabel.setLayoutParams(certTypeLabelParams);
        TextView certTypeValue = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certTypeSection), 0));
        certTypeValue.setId(com.horcrux.svg.R.id.src_over);
        Sdk25PropertiesKt.setTextColor(certTypeValue, InnerUtils.parseColor("#333333"));
        certTypeValue.setTextSize(14.0F);
        internals.addView(certTypeSection, certTypeValue);
        LinearLayout.LayoutParams certTypeValueParams = new LinearLayout.LayoutParams(-2, -2);
        certTypeValueParams.topMargin = DimensionsKt.dip(certTypeSection.getContext(), 4);
        certTypeValue.setLayoutParams(certTypeValueParams);
        internals.addView(certDialogContent, certTypeSection);
        LinearLayout.LayoutParams certTypeSectionParams = new LinearLayout.LayoutParams(-2, -2);
        // The type section is fixed at 64dp, so its label and value must fit within that height.
        // Its insets are 24dp left, 12dp right and 8dp top.
        certTypeSectionParams.height = DimensionsKt.dip(certDialogContent.getContext(), 64);
        certTypeSectionParams.width = CustomLayoutPropertiesKt.getMatchParent();
        certTypeSectionParams.leftMargin = DimensionsKt.dip(certDialogContent.getContext(), 24);
        certTypeSectionParams.rightMargin = DimensionsKt.dip(certDialogContent.getContext(), 12);
        certTypeSectionParams.topMargin = DimensionsKt.dip(certDialogContent.getContext(), 8);
        certTypeSection.setLayoutParams(certTypeSectionParams);

        _LinearLayout certDescSection = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(certDialogContent), 0));
        TextView certDescLabel = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certDescSection), 0));
        certDescLabel.setText(ui.getOwner().getString(R.string.space_profile_cert_description));
        Sdk25PropertiesKt.setTextColor(certDescLabel, InnerUtils.parseColor("#AAAAAA"));
        certDescLabel.setTextSize(14.0F);
        internals.addView(certDescSection, certDescLabel);
        LinearLayout.LayoutParams certDescLabelParams = new LinearLayout.LayoutParams(-2, -2);
        certDescLabelParams.topMargin = DimensionsKt.dip(certDescSection.getContext(), 10);
        certDescLabel.setLayoutParams(certDescLabelParams);
        TextView certDescValue = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certDescSection), 0));
        // The description value has a known id and starts empty, to be filled from outside.
        certDescValue.setId(R.id.space_profile_cert_description);
        Sdk25PropertiesKt.setTextColor(certDescValue, InnerUtils.parseColor("#333333"));
        certDescValue.setTextSize(14.0F);
        internals.addView(certDescSection, certDescValue);
        LinearLayout.LayoutParams certDescValueParams = new LinearLayout.LayoutParams(-2, -2);
        certDescValueParams.topMargin = DimensionsKt.dip(certDescSection.getContext(), 4);
        certDescValue.setLayoutParams(certDescValueParams);
        internals.addView(certDialogContent, certDescSection);
        LinearLayout.LayoutParams certDescSectionParams = new LinearLayout.LayoutParams(-2, -2);
        // Unlike the type and date sections, the description section wraps its height, so long
        // text lengthens the dialog instead of being clipped at 64dp.
        certDescSectionParams.height = CustomLayoutPropertiesKt.getWrapContent();
        certDescSectionParams.width = CustomLayoutPropertiesKt.getMatchParent();
        certDescSectionParams.leftMargin = DimensionsKt.dip(certDialogContent.getContext(), 24);
        certDescSectionParams.rightMargin = DimensionsKt.dip(certDialogContent.getContext(), 12);
        certDescSectionParams.topMargin = DimensionsKt.dip(certDialogContent.getContext(), 8);
        certDescSection.setLayoutParams(certDescSectionParams);

        _LinearLayout certDateSection = customViews.getVERTICAL_LAYOUT_FACTORY().invoke(internals.wrapContextIfNeeded(internals.getContext(certDialogContent), 0));
        TextView certDateLabel = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certDateSection), 0));
        certDateLabel.setText(ui.getOwner().getString(R.string.space_profile_cert_date));
        Sdk25PropertiesKt.setTextColor(certDateLabel, InnerUtils.parseColor("#AAAAAA"));
        certDateLabel.setTextSize(14.0F);
        internals.addView(certDateSection, certDateLabel);
        LinearLayout.LayoutParams certDateLabelParams = new LinearLayout.LayoutParams(-2, -2);
        certDateLabelParams.topMargin = DimensionsKt.dip(certDateSection.getContext(), 10);
        certDateLabel.setLayoutParams(certDateLabelParams);
        TextView certDateValue = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certDateSection), 0));
        certDateValue.setId(R.id.space_profile_cert_date);
        Sdk25PropertiesKt.setTextColor(certDateValue, InnerUtils.parseColor("#333333"));
        certDateValue.setTextSize(14.0F);
        internals.addView(certDateSection, certDateValue);
        LinearLayout.LayoutParams certDateValueParams = new LinearLayout.LayoutParams(-2, -2);
        certDateValueParams.topMargin = DimensionsKt.dip(certDateSection.getContext(), 4);
        certDateValue.setLayoutParams(certDateValueParams);
        internals.addView(certDialogContent, certDateSection);
        LinearLayout.LayoutParams certDateSectionParams = new LinearLayout.LayoutParams(-2, -2);
        // The date section is fixed at 64dp with the same insets as the type section.
        certDateSectionParams.height = DimensionsKt.dip(certDialogContent.getContext(), 64);
        certDateSectionParams.width = CustomLayoutPropertiesKt.getMatchParent();
        certDateSectionParams.leftMargin = DimensionsKt.dip(certDialogContent.getContext(), 24);
        certDateSectionParams.rightMargin = DimensionsKt.dip(certDialogContent.getContext(), 12);
        certDateSectionParams.topMargin = DimensionsKt.dip(certDialogContent.getContext(), 8);
        certDateSection.setLayoutParams(certDateSectionParams);

        View certDivider = views.getVIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certDialogContent), 0));
        Sdk25PropertiesKt.setBackgroundColor(certDivider, InnerUtils.parseColor("#E6E6E6"));
        internals.addView(certDialogContent, certDivider);
        LinearLayout.LayoutParams certDividerParams = new LinearLayout.LayoutParams(-2, -2);
        certDividerParams.topMargin = DimensionsKt.dip(certDialogContent.getContext(), 16);
        // A 0.5dp full-width divider, 16dp below the date section. dip truncates it to whole
        // pixels.
        certDividerParams.height = DimensionsKt.dip(certDialogContent.getContext(), 0.5F);
        certDividerParams.width = CustomLayoutPropertiesKt.getMatchParent();
        certDivider.setLayoutParams(certDividerParams);
        _RelativeLayout certMoreLayout = viewGroups.getRELATIVE_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(certDialogContent), 0));
        certMoreLayout.setId(com.horcrux.svg.R.id.start);
        TextView certMoreText = views.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(certMoreLayout), 0));
        certMoreText.setTypeface(AppTypefaces.getBoldTypeface());
        // A literal " >" is appended in code to the resource string, so every language shows the
        // same arrow suffix.
        certMoreText.setText(ui.getOwner().getString(R.string.space_profile_cert_view_more) + " >");
        Sdk25PropertiesKt.setTextColor(certMoreText, InnerUtils.parseColor("#66C2B9"));
        certMoreText.setTextSize(14.0F);
        internals.addView(certMoreLayout, certMoreText);
        RelativeLayout.LayoutParams certMoreTextParams = new RelativeLayout.LayoutParams(-2, -2);
        certMoreTextParams.addRule(13);
        certMoreText.setLayoutParams(certMoreTextParams);
        internals.addView(certDialogContent, certMoreLayout);
        LinearLayout.LayoutParams certMoreLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        certMoreLayoutParams.width = CustomLayoutPropertiesKt.getMatchParent();
        // The 54dp row at the dialog's bottom centres the bold teal "view more" text.
        certMoreLayoutParams.height = DimensionsKt.dip(certDialogContent.getContext(), 54);
        certMoreLayout.setLayoutParams(certMoreLayoutParams);
        internals.addView(certDialog, certDialogContent);
        FrameLayout.LayoutParams certDialogContentParams = new FrameLayout.LayoutParams(-2, -2);
        // The dialog content matches the card width and wraps its height, which sets the card's
        // own height.
        certDialogContentParams.width = CustomLayoutPropertiesKt.getMatchParent();
        certDialogContent.setLayoutParams(certDialogContentParams);
        internals.addView(certOverlay, certDialog);
        RelativeLayout.LayoutParams certDialogParams = new RelativeLayout.LayoutParams(-2, -2);
        // Match width with a 46dp margin on every side gives a dialog of the screen width minus
        // 92dp, with a wrapped height, centred vertically by rule 15.
        certDialogParams.width = CustomLayoutPropertiesKt.getMatchParent();
        certDialogParams.height = CustomLayoutPropertiesKt.getWrapContent();
        CustomLayoutPropertiesKt.setMargin(certDialogParams, DimensionsKt.dip(certOverlay.getContext(), 46));
        certDialogParams.addRule(15);
        certDialog.setLayoutParams(certDialogParams);
        internals.addView(root, certOverlay);
        RelativeLayout.LayoutParams certOverlayParams = new RelativeLayout.LayoutParams(-2, -2);
        certOverlayParams.width = CustomLayoutPropertiesKt.getMatchParent();
        certOverlayParams.height = CustomLayoutPropertiesKt.getMatchParent();
        certOverlay.setLayoutParams(certOverlayParams);

        // Red packet container
        _RelativeLayout redPacketLayout = viewGroups.getRELATIVE_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        // A transparent, full-size layer added last, so it draws above every other child of the
        // root. It has no click listener, so touches on its empty areas fall through to the views
        // below.
        redPacketLayout.setId(R.id.inner_red_packet_layout);
        Sdk25PropertiesKt.setBackgroundColor(redPacketLayout, 0);
        internals.addView(root, redPacketLayout);
        RelativeLayout.LayoutParams redPacketLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        redPacketLayoutParams.height = CustomLayoutPropertiesKt.getMatchParent();
        redPacketLayoutParams.width = CustomLayoutPropertiesKt.getMatchParent();
        redPacketLayout.setLayoutParams(redPacketLayoutParams);

        // Color.parseColor gives the root an opaque white background behind all its layers.
        Sdk25PropertiesKt.setBackgroundColor(root, Color.parseColor("#FFFFFF"));
        // Hands the finished root to the AnkoContext, which takes care of attaching it. The same
        // root is then returned to the caller.
        internals.addView(ui, root);
        return root;
    }
}
