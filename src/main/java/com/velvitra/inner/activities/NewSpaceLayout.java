/*
 * Builds, in code, the whole view tree of a screen for creating a new space and returns its root.
 * The root holds a scroll area and, added after it, a shadowed title bar. The scroll content
 * stacks these sections in order: a large cover preview with an upload badge, a strip with one
 * thumbnail per entry of the cover list, a name input with counter, an introduction input with
 * counter, two switch rows, a hint line and a row with a radio icon and formatted join text. The
 * constructor only stores its three arguments. a() reads the cover list once and asks
 * ui.getOwner() for strings and screen metrics. Every child is made from its parent in the same
 * way: create it, configure it, attach it, then give it layout params.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.aliyun.player.R;
import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.components.TitleBar;
import com.velvitra.inner.services.SpaceCoverData;
import com.velvitra.inner.util.InnerUtils;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.anko._HorizontalScrollView;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.cardview.v7._CardView;

/**
 * Serves as the Ha<AppCompatActivity> that a() fulfils. It holds no mutable state: the three final
 * fields are set once in the constructor and only read afterwards. Each call to a() builds a new,
 * independent view tree, so views from one call are never reused by the next.
 */
public final class NewSpaceLayout implements org.jetbrains.anko.Ha<AppCompatActivity> {
    /**
     * Read only by the loop in a(), which makes one thumbnail card per element, in list order, at
     * the moment a() runs. An empty list gives an empty thumbnail strip. Changing the list after
     * a() returns does not touch views that were already built.
     */
    private final List<SpaceCoverData> spaceCovers;
    private final String language;
    /**
     * Only read back through getNewSpaceActivity. a() passes this layout object into each
     * SelectCoverIndexLambda, and the getter is the shown way to reach the activity from that
     * object.
     */
    private final NewSpaceActivity newSpaceActivity;

    /**
     * Stores the references as given, with no copies and no null checks. A null spaceCovers fails
     * only later, when the enhanced for loop in a() throws a NullPointerException.
     */
    public NewSpaceLayout(List<SpaceCoverData> spaceCovers, String language, NewSpaceActivity newSpaceActivity) {
        this.spaceCovers = spaceCovers;
        this.language = language;
        this.newSpaceActivity = newSpaceActivity;
    }

    /**
     * Builds the tree top-down, and each nested brace block matches one level of the view
     * hierarchy. Inside a block the order is fixed: the factory's a creates the child from a value
     * computed from the parent by the a_2 helper, the child is configured, a_2.a.a attaches it to
     * the parent, and then it gets layout params. Most params start as LayoutParams(-2, -2),
     * meaning WRAP_CONTENT in both directions, and the code then overwrites the width, height and
     * margins it cares about.
     */
    @Override
    public View a(org.jetbrains.anko.Ia<? extends AppCompatActivity> ui) {
        g.f.a.b_2<Context, _RelativeLayout> relativeFactory = org.jetbrains.anko.xa.t.e();
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        // The root is created from the ui object itself; every later view descends from it. Its
        // concrete type is _RelativeLayout, and the return statement relies on that to cast it to
        // RelativeLayout.
        View rootView = relativeFactory.a(internals.a(internals.a(ui), 0));
        _RelativeLayout rootLayout = (_RelativeLayout) rootView;
        g.f.a.b_2<Context, _ScrollView> scrollFactory = org.jetbrains.anko.xa.t.f();
        org.jetbrains.anko.a.a_2 internals2 = org.jetbrains.anko.a.a_2.a;
        // The scroll layout is made with rootLayout as its parent. An Android ScrollView accepts a
        // single direct child, and here that child is contentLayout, which holds every section
        // below.
        View scrollView = scrollFactory.a(internals2.a(internals2.a(rootLayout), 0));
        _ScrollView scrollLayout = (_ScrollView) scrollView;
        g.f.a.b_2<Context, _LinearLayout> linearFactory = org.jetbrains.anko.d_2.d.a();
        org.jetbrains.anko.a.a_2 internals3 = org.jetbrains.anko.a.a_2.a;
        // contentLayout is the container for all sections. They appear in the order their blocks
        // run, so moving a block moves its section on screen. It is attached to scrollLayout only
        // near the end of a(), after every section is in place.
        View linearView = linearFactory.a(internals3.a(internals3.a(scrollLayout), 0));
        _LinearLayout contentLayout = (_LinearLayout) linearView;
        org.jetbrains.anko.Ua.a((View) contentLayout, InnerUtils.colorFromHex("#F6F6F6"));
        // The only named spacing constant. It is used once, for the cover card's margin at 179, so
        // changing it affects only that card.
        int cardMargin = 12;
        {
            // The first section is a rounded card holding a relative container. The container's
            // children are the cover image and, on top of it, a translucent badge with an upload
            // icon and label.
            g.f.a.b_2<Context, _CardView> cardFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
            org.jetbrains.anko.a.a_2 internals4 = org.jetbrains.anko.a.a_2.a;
            View coverCardView = cardFactory.a(internals4.a(internals4.a(contentLayout), 0));
            _CardView coverCard = (_CardView) coverCardView;
            // The card gets R.id.none from the imported R class. Unlike the ids used later, this
            // one is not drawn from the app's own resources.
            coverCard.setId(R.id.none);
            Context context = coverCard.getContext();
            // setRadius takes a float, so the int that Ta.a returns for 8 is widened. The same
            // pattern is used for the overlay radius of 13 and the thumbnail radius of 4.
            coverCard.setRadius((float) org.jetbrains.anko.Ta.a(context, 8));
            {
                g.f.a.b_2<Context, _RelativeLayout> relativeFactory2 = org.jetbrains.anko.xa.t.e();
                org.jetbrains.anko.a.a_2 internals5 = org.jetbrains.anko.a.a_2.a;
                // coverContainer is a relative layout, so the views added later in this block draw
                // above the earlier ones. That drawing order is what places the badge over the
                // image.
                View coverContainerView = relativeFactory2.a(internals5.a(internals5.a(coverCard), 0));
                _RelativeLayout coverContainer = (_RelativeLayout) coverContainerView;
                {
                    g.f.a.b_2<Context, ImageView> imageFactory = org.jetbrains.anko.da.Y_2.f();
                    org.jetbrains.anko.a.a_2 internals6 = org.jetbrains.anko.a.a_2.a;
                    View coverImageView = imageFactory.a(internals6.a(internals6.a(coverContainer), 0));
                    ImageView coverImage = (ImageView) coverImageView;
                    // CENTER_CROP scales the image to fill the view's bounds while keeping its
                    // aspect ratio, and it crops whatever extends past the edges.
                    coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // a() sets no picture here, so the view starts empty. The cover_image id is
                    // the handle by which this image view can be found in the built tree.
                    coverImage.setId(com.velvitra.xiner.R.id.cover_image);
                    org.jetbrains.anko.a.a_2.a.a(coverContainer, coverImageView);
                    // The params class matches the parent, a RelativeLayout, so rules such as
                    // addRule apply. The two -2 values are only placeholders until width and
                    // height are assigned below.
                    RelativeLayout.LayoutParams coverImageParams = new RelativeLayout.LayoutParams(-2, -2);
                    coverImageParams.width = org.jetbrains.anko.Ra.a();
                    float coverImageHeight = InnerUtils.getSystemWidthDp((ui).getOwner()) / 2;
                    Context context2 = coverContainer.getContext();
                    coverImageParams.height = org.jetbrains.anko.Ta.a(context2, coverImageHeight);
                    coverImage.setLayoutParams(coverImageParams);
                }
                {
                    g.f.a.b_2<Context, _CardView> cardFactory2 = org.jetbrains.anko.cardview.v7.b_2.b.a();
                    org.jetbrains.anko.a.a_2 internals7 = org.jetbrains.anko.a.a_2.a;
                    // The overlay is a second card inside the container. It is added after the
                    // image, so it draws on top of the image.
                    View overlayView = cardFactory2.a(internals7.a(internals7.a(coverContainer), 0));
                    _CardView overlayCard = (_CardView) overlayView;
                    // The color string #99000000 is black with alpha 0x99, about 60 percent.
                    // Setting elevation to 0 removes the card's drop shadow, so the badge looks
                    // flat on the image.
                    overlayCard.setCardBackgroundColor(InnerUtils.colorFromHex("#99000000"));
                    overlayCard.setCardElevation(0f);
                    Context context3 = overlayCard.getContext();
                    // A radius of 13 is half of the overlay's height of 26 set at 149. Both
                    // numbers go through Ta.a, so the short ends come out fully rounded into a
                    // pill shape.
                    overlayCard.setRadius((float) org.jetbrains.anko.Ta.a(context3, 13));
                    {
                        g.f.a.b_2<Context, _LinearLayout> overlayLinearFactory = org.jetbrains.anko.xa.t.d();
                        org.jetbrains.anko.a.a_2 internals8 = org.jetbrains.anko.a.a_2.a;
                        // overlayContent comes from the xa.t.d() factory, not the d_2.d.a()
                        // factory that built contentLayout. It holds the upload icon and then the
                        // label, in that order.
                        View overlayContentView = overlayLinearFactory.a(internals8.a(internals8.a(overlayCard), 0));
                        _LinearLayout overlayContent = (_LinearLayout) overlayContentView;
                        {
                            g.f.a.b_2<Context, ImageView> imageFactory2 = org.jetbrains.anko.da.Y_2.f();
                            org.jetbrains.anko.a.a_2 internals9 = org.jetbrains.anko.a.a_2.a;
                            View uploadIconView = imageFactory2.a(internals9.a(internals9.a(overlayContent), 0));
                            ImageView uploadIcon = (ImageView) uploadIconView;
                            org.jetbrains.anko.Ua.a(uploadIcon, com.velvitra.xiner.R.drawable.ic_upload_cover);
                            org.jetbrains.anko.a.a_2.a.a(overlayContent, uploadIconView);
                            // The icon's width and height are both 14, with a left margin of 14
                            // and a right margin of 4. The 4 separates the icon from the label
                            // that follows it.
                            LinearLayout.LayoutParams uploadIconParams = new LinearLayout.LayoutParams(-2, -2);
                            Context context4 = overlayContent.getContext();
                            uploadIconParams.width = org.jetbrains.anko.Ta.a(context4, 14);
                            Context context5 = overlayContent.getContext();
                            uploadIconParams.height = org.jetbrains.anko.Ta.a(context5, 14);
                            Context context6 = overlayContent.getContext();
                            uploadIconParams.leftMargin = org.jetbrains.anko.Ta.a(context6, 14);
                            Context context7 = overlayContent.getContext();
                            uploadIconParams.rightMargin = org.jetbrains.anko.Ta.a(context7, 4);
                            // Gravity value 17 is Gravity.CENTER, which centers the icon across
                            // the linear layout. The label uses the same value at 137, so the icon
                            // and label line up.
                            uploadIconParams.gravity = 17;
                            uploadIcon.setLayoutParams(uploadIconParams);
                        }
                        {
                            g.f.a.b_2<Context, TextView> textFactory = org.jetbrains.anko.da.Y_2.i();
                            org.jetbrains.anko.a.a_2 internals10 = org.jetbrains.anko.a.a_2.a;
                            View uploadTextView = textFactory.a(internals10.a(internals10.a(overlayContent), 0));
                            TextView uploadText = (TextView) uploadTextView;
                            // The label text is read from a string resource through the label's
                            // own context. No other part of the badge depends on its length.
                            uploadText.setText(uploadText.getContext().getString(com.velvitra.xiner.R.string.upload_cover));
                            uploadText.setTextSize(12f);
                            org.jetbrains.anko.Ua.b(uploadText, InnerUtils.colorFromHex("#FFFFFF"));
                            org.jetbrains.anko.a.a_2.a.a(overlayContent, uploadTextView);
                            LinearLayout.LayoutParams uploadTextParams = new LinearLayout.LayoutParams(-2, -2);
                            Context context8 = overlayContent.getContext();
                            // This right margin of 14 mirrors the icon's left margin of 14, so the
                            // pill has equal space at both of its ends.
                            uploadTextParams.rightMargin = org.jetbrains.anko.Ta.a(context8, 14);
                            uploadTextParams.gravity = 17;
                            uploadText.setLayoutParams(uploadTextParams);
                        }
                        org.jetbrains.anko.a.a_2.a.a(overlayCard, overlayContentView);
                        // A CardView is a FrameLayout, so a child placed directly in the overlay
                        // card takes FrameLayout.LayoutParams.
                        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(-2, -2);
                        overlayParams.width = org.jetbrains.anko.Ra.b();
                        overlayParams.height = org.jetbrains.anko.Ra.a();
                        overlayContentView.setLayoutParams(overlayParams);
                    }
                    org.jetbrains.anko.a.a_2.a.a(coverContainer, overlayView);
                    RelativeLayout.LayoutParams overlayCardParams = new RelativeLayout.LayoutParams(-2, -2);
                    Context context9 = coverContainer.getContext();
                    // The overlay's height of 26 fixes the pill's thickness, and its width comes
                    // from Ra.b(). Rule 11 is ALIGN_PARENT_RIGHT and rule 12 is
                    // ALIGN_PARENT_BOTTOM, so the badge sits in the image's lower-right corner.
                    // Its bottom margin is 8 and its right margin is 10.
                    overlayCardParams.height = org.jetbrains.anko.Ta.a(context9, 26);
                    overlayCardParams.width = org.jetbrains.anko.Ra.b();
                    overlayCardParams.addRule(11);
                    overlayCardParams.addRule(12);
                    Context context10 = coverContainer.getContext();
                    overlayCardParams.bottomMargin = org.jetbrains.anko.Ta.a(context10, 8);
                    Context context11 = coverContainer.getContext();
                    overlayCardParams.rightMargin = org.jetbrains.anko.Ta.a(context11, 10);
                    overlayCard.setLayoutParams(overlayCardParams);
                }
                {
                    RelativeLayout.LayoutParams coverContainerParams = new RelativeLayout.LayoutParams(-2, -2);
                    coverContainerParams.width = org.jetbrains.anko.Ra.a();
                    coverContainerParams.height = org.jetbrains.anko.Ra.a();
                    coverContainer.setLayoutParams(coverContainerParams);
                }
                // The container is attached to coverCard only after both of its children are in
                // place. coverCard itself then becomes the first child of contentLayout.
                org.jetbrains.anko.a.a_2.a.a(coverCard, coverContainerView);
            }
            org.jetbrains.anko.a.a_2.a.a(contentLayout, coverCardView);
            LinearLayout.LayoutParams coverCardParams = new LinearLayout.LayoutParams(-2, -2);
            // This card height repeats the formula used for the image at 87. If one of the two
            // changes without the other, the image and card heights drift apart.
            float coverCardHeight = InnerUtils.getSystemWidthDp((ui).getOwner()) / 2;
            Context context12 = contentLayout.getContext();
            coverCardParams.height = org.jetbrains.anko.Ta.a(context12, coverCardHeight);
            Context context13 = contentLayout.getContext();
            int coverCardMarginTop = org.jetbrains.anko.Ta.a(context13, 16);

            // The value 16, passed through Ta.a, is handed to Ra.c together with the card's
            // params.
            org.jetbrains.anko.Ra.c(coverCardParams, coverCardMarginTop);
            Context context14 = contentLayout.getContext();
            int coverCardMarginLeft = cardMargin;

            // cardMargin, 12, passes through Ta.a and is handed to Ra.a with the card's params.
            // This is the only use of cardMargin.
            org.jetbrains.anko.Ra.a(coverCardParams, org.jetbrains.anko.Ta.a(context14, coverCardMarginLeft));
            coverCard.setLayoutParams(coverCardParams);
        }
        {
            // This is a plain View used as a rule line with height 0.5 and the color #E3E4E6. The
            // same divider block recurs later: some copies have no margin and others have a top
            // margin of 8.
            g.f.a.b_2<Context, View> dividerFactory = org.jetbrains.anko.da.Y_2.j();
            org.jetbrains.anko.a.a_2 internals11 = org.jetbrains.anko.a.a_2.a;
            View coverDividerView = dividerFactory.a(internals11.a(internals11.a(contentLayout), 0));
            org.jetbrains.anko.Ua.a(coverDividerView, InnerUtils.colorFromHex("#E3E4E6"));
            org.jetbrains.anko.a.a_2.a.a(contentLayout, coverDividerView);
            LinearLayout.LayoutParams coverDividerParams = new LinearLayout.LayoutParams(-2, -2);
            Context context15 = contentLayout.getContext();
            coverDividerParams.height = org.jetbrains.anko.Ta.a(context15, 0.5f);
            coverDividerParams.width = org.jetbrains.anko.Ra.a();
            coverDividerView.setLayoutParams(coverDividerParams);
        }
        {
            // This section card holds the cover picker: a label and then a horizontal strip of
            // thumbnails.
            g.f.a.b_2<Context, _CardView> sectionCardFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
            org.jetbrains.anko.a.a_2 internals12 = org.jetbrains.anko.a.a_2.a;
            View sectionCardView = sectionCardFactory.a(internals12.a(internals12.a(contentLayout), 0));
            CardView sectionCard = (_CardView) sectionCardView;
            // Elevation 0 keeps the section flat against the content background, with no card
            // shadow.
            sectionCard.setCardElevation(0.0f);
            {
                g.f.a.b_2<Context, _LinearLayout> sectionContentFactory = org.jetbrains.anko.d_2.d.a();
                org.jetbrains.anko.a.a_2 internals13 = org.jetbrains.anko.a.a_2.a;
                View sectionContentView = sectionContentFactory.a(internals13.a(internals13.a(sectionCard), 0));
                _LinearLayout sectionContent = (_LinearLayout) sectionContentView;
                {
                    g.f.a.b_2<Context, TextView> labelFactory = org.jetbrains.anko.da.Y_2.i();
                    org.jetbrains.anko.a.a_2 internals14 = org.jetbrains.anko.a.a_2.a;
                    View coverLabelView = labelFactory.a(internals14.a(internals14.a(sectionContent), 0));
                    TextView coverLabel = (TextView) coverLabelView;
                    // The label text comes from the owning activity's string resources, where the
                    // earlier upload label used the view's own context.
                    coverLabel.setText(ui.getOwner().getString(com.velvitra.xiner.R.string.new_space_space_cover));
                    coverLabel.setTextSize(12f);
                    org.jetbrains.anko.Ua.b(coverLabel, InnerUtils.colorFromHex("#555555"));
                    org.jetbrains.anko.a.a_2.a.a(sectionContent, coverLabelView);
                    LinearLayout.LayoutParams coverLabelParams = new LinearLayout.LayoutParams(-2, -2);
                    Context context16 = sectionContent.getContext();
                    // The label has margins of 12 on top, 8 on the right, 16 on the left and 8 on
                    // the bottom. The left margin of 16 matches the name and introduction labels
                    // further down.
                    coverLabelParams.topMargin = org.jetbrains.anko.Ta.a(context16, 12);
                    Context context17 = sectionContent.getContext();
                    coverLabelParams.rightMargin = org.jetbrains.anko.Ta.a(context17, 8);
                    Context context18 = sectionContent.getContext();
                    coverLabelParams.leftMargin = org.jetbrains.anko.Ta.a(context18, 16);
                    Context context19 = sectionContent.getContext();
                    coverLabelParams.bottomMargin = org.jetbrains.anko.Ta.a(context19, 8);
                    coverLabel.setLayoutParams(coverLabelParams);
                }
                {
                    g.f.a.b_2<Context, _HorizontalScrollView> coverScrollFactory = org.jetbrains.anko.xa.t.c();
                    org.jetbrains.anko.a.a_2 internals15 = org.jetbrains.anko.a.a_2.a;
                    // A HorizontalScrollView lets the thumbnail row grow wider than the screen,
                    // and the user scrolls it sideways. Its scroll bar is hidden at 230.
                    View coverScrollView = coverScrollFactory.a(internals15.a(internals15.a(sectionContent), 0));
                    HorizontalScrollView coverScroll = (_HorizontalScrollView) coverScrollView;
                    coverScroll.setHorizontalScrollBarEnabled(false);
                    {
                        g.f.a.b_2<Context, _LinearLayout> coverListFactory = org.jetbrains.anko.xa.t.d();
                        org.jetbrains.anko.a.a_2 internals16 = org.jetbrains.anko.a.a_2.a;
                        View coverListView = coverListFactory.a(internals16.a(internals16.a(coverScroll), 0));
                        _LinearLayout coverList = (_LinearLayout) coverListView;
                        // The row of thumbnails gets notification_background from a separately
                        // imported R class. That id is how this row can be looked up.
                        coverList.setId(com.horcrux.svg.R.id.notification_background);
                        // One card per available cover; unselected covers are dimmed, the selected one gets a check mark
                        for (SpaceCoverData data : spaceCovers) {
                            g.f.a.b_2<Context, _CardView> itemCardFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
                            org.jetbrains.anko.a.a_2 internals17 = org.jetbrains.anko.a.a_2.a;
                            View itemCardView = itemCardFactory.a(internals17.a(internals17.a(coverList), 0));
                            _CardView itemCard = (_CardView) itemCardView;
                            // Each thumbnail is its own card with no elevation and a corner radius
                            // of 4, built fresh on every pass of the loop.
                            itemCard.setCardElevation(0.0f);
                            Context context20 = itemCard.getContext();
                            itemCard.setRadius((float) org.jetbrains.anko.Ta.a(context20, 4));
                            {
                                g.f.a.b_2<Context, _RelativeLayout> itemRelativeFactory = org.jetbrains.anko.xa.t.e();
                                org.jetbrains.anko.a.a_2 internals18 = org.jetbrains.anko.a.a_2.a;
                                View itemLayoutView = itemRelativeFactory.a(internals18.a(internals18.a(itemCard), 0));
                                _RelativeLayout itemLayout = (_RelativeLayout) itemLayoutView;
                                {
                                    g.f.a.b_2<Context, ImageView> itemImageFactory = org.jetbrains.anko.da.Y_2.f();
                                    org.jetbrains.anko.a.a_2 internals19 = org.jetbrains.anko.a.a_2.a;
                                    View itemImageView = itemImageFactory.a(internals19.a(internals19.a(itemLayout), 0));
                                    ImageView itemImage = (ImageView) itemImageView;
                                    itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    // The cover's getImage() value is handed to
                                    // InnerUtils.loadNormalImage along with the image view.
                                    // Nothing else in the loop reads getImage().
                                    InnerUtils.loadNormalImage(itemImage, data.getImage());
                                    // Only covers whose isSelect() is false get the #66000000
                                    // tint, which is black with alpha 0x66. Selected covers keep
                                    // their original colors.
                                    if (!data.isSelect()) {
                                        itemImage.setColorFilter(InnerUtils.colorFromHex("#66000000"));
                                    }
                                    org.jetbrains.anko.a.a_2.a.a(itemLayout, itemImageView);
                                }
                                // Each cover with isSelect() true gets a check icon and a
                                // full-size overlay view. The loop does not limit how many covers
                                // may be selected, so several can show a check at once.
                                if (data.isSelect()) {
                                    g.f.a.b_2<Context, ImageView> selectIconFactory = org.jetbrains.anko.da.Y_2.f();
                                    org.jetbrains.anko.a.a_2 internals20 = org.jetbrains.anko.a.a_2.a;
                                    View selectIconView = selectIconFactory.a(internals20.a(internals20.a(itemLayout), 0));
                                    ImageView selectIcon = (ImageView) selectIconView;
                                    org.jetbrains.anko.Ua.a(selectIcon, com.velvitra.xiner.R.drawable.ic_select);
                                    org.jetbrains.anko.a.a_2.a.a(itemLayout, selectIconView);
                                    RelativeLayout.LayoutParams selectIconParams = new RelativeLayout.LayoutParams(-2, -2);
                                    Context context21 = itemLayout.getContext();
                                    selectIconParams.height = org.jetbrains.anko.Ta.a(context21, 18);
                                    Context context22 = itemLayout.getContext();
                                    selectIconParams.width = org.jetbrains.anko.Ta.a(context22, 18);
                                    Context context23 = itemLayout.getContext();
                                    selectIconParams.bottomMargin = org.jetbrains.anko.Ta.a(context23, 5);
                                    Context context24 = itemLayout.getContext();
                                    selectIconParams.rightMargin = org.jetbrains.anko.Ta.a(context24, 8);
                                    // Rule 12 is ALIGN_PARENT_BOTTOM and rule 11 is
                                    // ALIGN_PARENT_RIGHT. Together they put the 18 by 18 check
                                    // icon in the lower-right corner, 5 from the bottom and 8 from
                                    // the right.
                                    selectIconParams.addRule(12);
                                    selectIconParams.addRule(11);
                                    selectIcon.setLayoutParams(selectIconParams);
                                    g.f.a.b_2<Context, View> selectBgFactory = org.jetbrains.anko.da.Y_2.j();
                                    org.jetbrains.anko.a.a_2 internals21 = org.jetbrains.anko.a.a_2.a;
                                    View selectBgView = selectBgFactory.a(internals21.a(internals21.a(itemLayout), 0));
                                    org.jetbrains.anko.Ua.b(selectBgView, com.velvitra.xiner.R.drawable.background_image);
                                    // selectBgView takes the background_image drawable and both
                                    // sizes from Ra.a(). It is added after the icon, so in the
                                    // relative layout it draws above both the image and the icon.
                                    org.jetbrains.anko.a.a_2.a.a(itemLayout, selectBgView);
                                    RelativeLayout.LayoutParams selectBgParams = new RelativeLayout.LayoutParams(-2, -2);
                                    selectBgParams.width = org.jetbrains.anko.Ra.a();
                                    selectBgParams.height = org.jetbrains.anko.Ra.a();
                                    selectBgView.setLayoutParams(selectBgParams);
                                } else {
                                    g.f.a.b_2<Context, TextView> emptyTextFactory = org.jetbrains.anko.da.Y_2.i();
                                    org.jetbrains.anko.a.a_2 internals22 = org.jetbrains.anko.a.a_2.a;
                                    // Unselected covers get an empty TextView with size 10 and the
                                    // color #FFFFFFFF instead of the icon and overlay, so every
                                    // thumbnail has at least one view above its image.
                                    View emptyText = emptyTextFactory.a(internals22.a(internals22.a(itemLayout), 0));
                                    TextView emptyTextView = (TextView) emptyText;
                                    emptyTextView.setText("");
                                    org.jetbrains.anko.Ua.b(emptyTextView, InnerUtils.colorFromHex("#FFFFFFFF"));
                                    emptyTextView.setTextSize(10f);
                                    org.jetbrains.anko.a.a_2.a.a(itemLayout, emptyText);
                                    RelativeLayout.LayoutParams emptyTextParams = new RelativeLayout.LayoutParams(-2, -2);
                                    // Rule 15 is CENTER_VERTICAL and rule 14 is CENTER_HORIZONTAL,
                                    // which places the empty label in the middle of the thumbnail.
                                    emptyTextParams.addRule(15);
                                    emptyTextParams.addRule(14);
                                    emptyTextView.setLayoutParams(emptyTextParams);
                                }
                                // A new SelectCoverIndexLambda is built on each pass, so each one
                                // holds the data of its own cover. It also receives ui twice and
                                // this layout, and it is passed with itemLayout, null, 1 and null
                                // to i_2.a.
                                org.jetbrains.anko.b.a.i_2.a(itemLayout, null, new SelectCoverIndexLambda(null, data, ui, this, ui), 1, null);
                                org.jetbrains.anko.a.a_2.a.a(itemCard, itemLayoutView);
                            }
                            org.jetbrains.anko.a.a_2.a.a(coverList, itemCardView);
                            LinearLayout.LayoutParams itemCardParams = new LinearLayout.LayoutParams(-2, -2);
                            // The width scales 110 through scaleWidth and the height scales 55
                            // through scaleHeight, both for the owning activity. Before scaling
                            // the ratio is 2:1, and each result then passes through Ta.a.
                            float itemCardWidth = InnerUtils.scaleWidth((ui).getOwner(), 110);
                            Context context25 = coverList.getContext();
                            itemCardParams.width = org.jetbrains.anko.Ta.a(context25, itemCardWidth);
                            float itemCardHeight = InnerUtils.scaleHeight((ui).getOwner(), 55);
                            Context context26 = coverList.getContext();
                            itemCardParams.height = org.jetbrains.anko.Ta.a(context26, itemCardHeight);
                            Context context27 = coverList.getContext();
                            // Both Ra.c and Ra.a receive 3f through Ta.a with the params. This is
                            // the only spacing between neighbouring thumbnails.
                            org.jetbrains.anko.Ra.c(itemCardParams, org.jetbrains.anko.Ta.a(context27, 3f));
                            Context context28 = coverList.getContext();
                            org.jetbrains.anko.Ra.a(itemCardParams, org.jetbrains.anko.Ta.a(context28, 3f));
                            itemCard.setLayoutParams(itemCardParams);
                        }
                        // coverList is attached to the scroll view only after the loop ends, once
                        // it holds every thumbnail card.
                        org.jetbrains.anko.a.a_2.a.a(coverScroll, coverListView);
                    }
                    org.jetbrains.anko.a.a_2.a.a(sectionContent, coverScrollView);
                    LinearLayout.LayoutParams coverScrollParams = new LinearLayout.LayoutParams(-2, -2);
                    // The strip's width comes from Ra.a() and its height from Ra.b(). The left
                    // margin of 13 sets the first thumbnail's inset from the section edge.
                    coverScrollParams.width = org.jetbrains.anko.Ra.a();
                    coverScrollParams.height = org.jetbrains.anko.Ra.b();
                    Context context29 = sectionContent.getContext();
                    coverScrollParams.leftMargin = org.jetbrains.anko.Ta.a(context29, 13);
                    coverScroll.setLayoutParams(coverScrollParams);
                }
                org.jetbrains.anko.a.a_2.a.a(sectionCard, sectionContentView);
                // CardView is a FrameLayout, so sectionContent takes FrameLayout.LayoutParams,
                // with both sizes from Ra.a().
                FrameLayout.LayoutParams sectionContentParams = new FrameLayout.LayoutParams(-2, -2);
                sectionContentParams.width = org.jetbrains.anko.Ra.a();
                sectionContentParams.height = org.jetbrains.anko.Ra.a();
                sectionContentView.setLayoutParams(sectionContentParams);
            }
            org.jetbrains.anko.a.a_2.a.a(contentLayout, sectionCardView);
            LinearLayout.LayoutParams sectionCardParams = new LinearLayout.LayoutParams(-2, -2);
            // The section height is 108 scaled by scaleHeight for the owning activity. Label
            // margins and thumbnail heights must fit inside it, because the card's height is set
            // directly instead of wrapping its content.
            float sectionCardHeight = InnerUtils.scaleHeight((ui).getOwner(), 108);
            Context context30 = contentLayout.getContext();
            sectionCardParams.height = org.jetbrains.anko.Ta.a(context30, sectionCardHeight);
            sectionCardParams.width = org.jetbrains.anko.Ra.a();
            sectionCard.setLayoutParams(sectionCardParams);
        }
        {
            g.f.a.b_2<Context, View> sectionDividerFactory = org.jetbrains.anko.da.Y_2.j();
            org.jetbrains.anko.a.a_2 internals23 = org.jetbrains.anko.a.a_2.a;
            View sectionDividerView = sectionDividerFactory.a(internals23.a(internals23.a(contentLayout), 0));
            org.jetbrains.anko.Ua.a(sectionDividerView, InnerUtils.colorFromHex("#E3E4E6"));
            org.jetbrains.anko.a.a_2.a.a(contentLayout, sectionDividerView);
            LinearLayout.LayoutParams sectionDividerParams = new LinearLayout.LayoutParams(-2, -2);
            Context context31 = contentLayout.getContext();
            sectionDividerParams.height = org.jetbrains.anko.Ta.a(context31, 0.5f);
            sectionDividerParams.width = org.jetbrains.anko.Ra.a();
            Context context32 = contentLayout.getContext();
            // The top margin of 8 is written straight to topMargin, which leaves a gap of 8
            // between the cover section and this line.
            int sectionDividerMarginTop = org.jetbrains.anko.Ta.a(context32, 8);

            sectionDividerParams.topMargin = sectionDividerMarginTop;
            sectionDividerView.setLayoutParams(sectionDividerParams);
        }
        {
            // The name section uses a relative layout with a white background, so its column and
            // counter overlap. The column fills the layout, and the counter is then anchored over
            // its lower-right corner.
            g.f.a.b_2<Context, _RelativeLayout> bannerFactory = org.jetbrains.anko.xa.t.e();
            org.jetbrains.anko.a.a_2 internals24 = org.jetbrains.anko.a.a_2.a;
            View bannerLayoutView = bannerFactory.a(internals24.a(internals24.a(contentLayout), 0));
            _RelativeLayout bannerLayout = (_RelativeLayout) bannerLayoutView;
            bannerLayout.setBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
            {
                g.f.a.b_2<Context, _LinearLayout> bannerColumnFactory = org.jetbrains.anko.d_2.d.a();
                org.jetbrains.anko.a.a_2 internals25 = org.jetbrains.anko.a.a_2.a;
                View bannerColumnView = bannerColumnFactory.a(internals25.a(internals25.a(bannerLayout), 0));
                _LinearLayout bannerColumn = (_LinearLayout) bannerColumnView;
                {
                    // The name label has a top margin of 12 and a left margin of 16, the same as
                    // the cover label above and the introduction label below, so the three line
                    // up.
                    g.f.a.b_2<Context, TextView> titleLabelFactory = org.jetbrains.anko.da.Y_2.i();
                    org.jetbrains.anko.a.a_2 internals26 = org.jetbrains.anko.a.a_2.a;
                    View titleLabelView = titleLabelFactory.a(internals26.a(internals26.a(bannerColumn), 0));
                    TextView titleLabel = (TextView) titleLabelView;
                    titleLabel.setText(ui.getOwner().getString(com.velvitra.xiner.R.string.new_space_space_name));
                    titleLabel.setTextSize(12f);
                    org.jetbrains.anko.Ua.b(titleLabel, InnerUtils.colorFromHex("#555555"));
                    org.jetbrains.anko.a.a_2.a.a(bannerColumn, titleLabelView);
                    LinearLayout.LayoutParams titleLabelParams = new LinearLayout.LayoutParams(-2, -2);
                    Context context33 = bannerColumn.getContext();
                    titleLabelParams.topMargin = org.jetbrains.anko.Ta.a(context33, 12);
                    Context context34 = bannerColumn.getContext();
                    titleLabelParams.leftMargin = org.jetbrains.anko.Ta.a(context34, 16);
                    titleLabel.setLayoutParams(titleLabelParams);
                }
                {
                    // LengthFilter(20) rejects characters beyond the twentieth. This covers
                    // typing, pasting and text passed to setText. The counter created below starts
                    // at 0/20 to match this limit.
                    InputFilter[] filters = {new InputFilter.LengthFilter(20)};
                    g.f.a.b_2<Context, EditText> titleInputFactory = org.jetbrains.anko.da.Y_2.d();
                    org.jetbrains.anko.a.a_2 internals27 = org.jetbrains.anko.a.a_2.a;
                    View titleInputView = titleInputFactory.a(internals27.a(internals27.a(bannerColumn), 0));
                    EditText titleInput = (EditText) titleInputView;
                    // The new_space_title id is how the title text field can be found in the built
                    // tree.
                    titleInput.setId(com.velvitra.xiner.R.id.new_space_title);
                    titleInput.setTextSize(15f);
                    org.jetbrains.anko.Ua.b(titleInput, InnerUtils.colorFromHex("#333333"));
                    org.jetbrains.anko.Ua.a(titleInput, InnerUtils.colorFromHex("#CCCCCC"));
                    titleInput.setHint(titleInput.getContext().getString(com.velvitra.xiner.R.string.new_space_set_space_title_tips));
                    // A null background removes the default EditText underline, so only the white
                    // section and the divider lines frame the field.
                    titleInput.setBackground(null);
                    org.jetbrains.anko.Ua.a(titleInput, true);
                    // Gravity.TOP puts the text and hint at the top of the field, and the field
                    // fills the column's height.
                    titleInput.setGravity(Gravity.TOP);
                    // setFilters replaces the view's whole filter array, so the 20-character limit
                    // is the only filter on this field.
                    titleInput.setFilters(filters);
                    org.jetbrains.anko.a.a_2.a.a(bannerColumn, titleInputView);
                    LinearLayout.LayoutParams titleInputParams = new LinearLayout.LayoutParams(-2, -2);
                    Context context35 = bannerColumn.getContext();
                    // The value 12, passed through Ta.a, goes to Ra.a together with the field's
                    // params; width and height then both come from Ra.a().
                    org.jetbrains.anko.Ra.a(titleInputParams, org.jetbrains.anko.Ta.a(context35, 12));
                    titleInputParams.width = org.jetbrains.anko.Ra.a();
                    titleInputParams.height = org.jetbrains.anko.Ra.a();
                    titleInput.setLayoutParams(titleInputParams);
                }
                org.jetbrains.anko.a.a_2.a.a(bannerLayout, bannerColumnView);
                RelativeLayout.LayoutParams bannerColumnParams = new RelativeLayout.LayoutParams(-2, -2);
                bannerColumnParams.width = org.jetbrains.anko.Ra.a();
                bannerColumnParams.height = org.jetbrains.anko.Ra.a();
                bannerColumnView.setLayoutParams(bannerColumnParams);
            }
            {
                g.f.a.b_2<Context, TextView> counterFactory = org.jetbrains.anko.da.Y_2.i();
                org.jetbrains.anko.a.a_2 internals28 = org.jetbrains.anko.a.a_2.a;
                View counterView = counterFactory.a(internals28.a(internals28.a(bannerLayout), 0));
                TextView counter = (TextView) counterView;
                // The counter gets its own id, so its text can be changed after the tree is built.
                // a() itself only sets the starting text.
                counter.setId(com.velvitra.xiner.R.id.new_space_title_count);
                counter.setText("0/20");
                counter.setTextSize(11f);
                org.jetbrains.anko.Ua.b(counter, InnerUtils.colorFromHex("#CCCCCC"));
                org.jetbrains.anko.a.a_2.a.a(bannerLayout, counterView);
                RelativeLayout.LayoutParams counterParams = new RelativeLayout.LayoutParams(-2, -2);
                // Rules 12 and 11 pin the counter to the bottom-right, with margins of 8. It is
                // added after the column, so it draws above the input field.
                counterParams.addRule(12);
                counterParams.addRule(11);
                Context context36 = bannerLayout.getContext();
                counterParams.bottomMargin = org.jetbrains.anko.Ta.a(context36, 8);
                Context context37 = bannerLayout.getContext();
                counterParams.rightMargin = org.jetbrains.anko.Ta.a(context37, 8);
                counter.setLayoutParams(counterParams);
            }
            org.jetbrains.anko.a.a_2.a.a(contentLayout, bannerLayoutView);
            LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(-2, -2);
            Context context38 = contentLayout.getContext();
            // The name section's height is fixed at 78, not wrapped, so the label, the field and
            // the counter all share that fixed box.
            bannerParams.height = org.jetbrains.anko.Ta.a(context38, 78);
            bannerParams.width = org.jetbrains.anko.Ra.a();
            bannerLayout.setLayoutParams(bannerParams);
        }
        {
            g.f.a.b_2<Context, View> dividerFactory2 = org.jetbrains.anko.da.Y_2.j();
            org.jetbrains.anko.a.a_2 internals29 = org.jetbrains.anko.a.a_2.a;
            // This divider and the next one are added one after the other. The first has no margin
            // and the second has a top margin of 8, which gives two lines with a gap of 8 between
            // them.
            View dividerView = dividerFactory2.a(internals29.a(internals29.a(contentLayout), 0));
            org.jetbrains.anko.Ua.a(dividerView, InnerUtils.colorFromHex("#E3E4E6"));
            org.jetbrains.anko.a.a_2.a.a(contentLayout, dividerView);
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
            Context context39 = contentLayout.getContext();
            dividerParams.height = org.jetbrains.anko.Ta.a(context39, 0.5f);
            dividerParams.width = org.jetbrains.anko.Ra.a();
            dividerView.setLayoutParams(dividerParams);
        }
        {
            g.f.a.b_2<Context, View> dividerFactory3 = org.jetbrains.anko.da.Y_2.j();
            org.jetbrains.anko.a.a_2 internals30 = org.jetbrains.anko.a.a_2.a;
            View dividerView = dividerFactory3.a(internals30.a(internals30.a(contentLayout), 0));
            org.jetbrains.anko.Ua.a(dividerView, InnerUtils.colorFromHex("#E3E4E6"));
            org.jetbrains.anko.a.a_2.a.a(contentLayout, dividerView);
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
            Context context40 = contentLayout.getContext();
            dividerParams.height = org.jetbrains.anko.Ta.a(context40, 0.5f);
            dividerParams.width = org.jetbrains.anko.Ra.a();
            Context context41 = contentLayout.getContext();
            int dividerMarginTop = org.jetbrains.anko.Ta.a(context41, 8);

            dividerParams.topMargin = dividerMarginTop;
            dividerView.setLayoutParams(dividerParams);
        }
        {
            // The introduction section copies the name section's layout: a white relative layout,
            // a column with a label and input, and a bottom-right counter. Only the limits, ids
            // and height differ.
            g.f.a.b_2<Context, _RelativeLayout> introLayoutFactory = org.jetbrains.anko.xa.t.e();
            org.jetbrains.anko.a.a_2 internals31 = org.jetbrains.anko.a.a_2.a;
            View introLayoutView = introLayoutFactory.a(internals31.a(internals31.a(contentLayout), 0));
            _RelativeLayout introLayout = (_RelativeLayout) introLayoutView;
            introLayout.setBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
            {
                g.f.a.b_2<Context, _LinearLayout> introColumnFactory = org.jetbrains.anko.d_2.d.a();
                org.jetbrains.anko.a.a_2 introColumnInternals = org.jetbrains.anko.a.a_2.a;
                View introColumnView = introColumnFactory.a(introColumnInternals.a(introColumnInternals.a(introLayout), 0));
                _LinearLayout introColumn = (_LinearLayout) introColumnView;
                {
                    g.f.a.b_2<Context, TextView> introLabelFactory = org.jetbrains.anko.da.Y_2.i();
                    org.jetbrains.anko.a.a_2 internals32 = org.jetbrains.anko.a.a_2.a;
                    View introLabelView = introLabelFactory.a(internals32.a(internals32.a(introColumn), 0));
                    TextView introLabel = (TextView) introLabelView;
                    introLabel.setText(((Context) ui.getOwner()).getString(com.velvitra.xiner.R.string.space_profile_introduction));
                    introLabel.setTextSize(12f);
                    org.jetbrains.anko.Ua.b(introLabel, InnerUtils.colorFromHex("#555555"));
                    org.jetbrains.anko.a.a_2.a.a(introColumn, introLabelView);
                    LinearLayout.LayoutParams introLabelParams = new LinearLayout.LayoutParams(-2, -2);
                    Context context43 = introColumn.getContext();
                    introLabelParams.topMargin = org.jetbrains.anko.Ta.a(context43, 12);
                    Context context44 = introColumn.getContext();
                    introLabelParams.leftMargin = org.jetbrains.anko.Ta.a(context44, 16);
                    introLabel.setLayoutParams(introLabelParams);
                }
                {
                    // This field is limited to 1024 characters, compared with 20 for the name
                    // field. The counter at 536 starts at 0/1024 to match.
                    InputFilter[] filters2 = {new InputFilter.LengthFilter(1024)};
                    g.f.a.b_2<Context, EditText> introInputFactory = org.jetbrains.anko.da.Y_2.d();
                    org.jetbrains.anko.a.a_2 internals33 = org.jetbrains.anko.a.a_2.a;
                    View introInputView = introInputFactory.a(internals33.a(internals33.a(introColumn), 0));
                    EditText introInput = (EditText) introInputView;
                    // The introduction field's id comes from the separately imported R class,
                    // unlike the title field's id, which comes from the app's resources.
                    introInput.setId(com.horcrux.svg.R.id.notification_main_column);
                    introInput.setTextSize(15f);
                    org.jetbrains.anko.Ua.b(introInput, InnerUtils.colorFromHex("#333333"));
                    org.jetbrains.anko.Ua.a(introInput, InnerUtils.colorFromHex("#CCCCCC"));
                    introInput.setHint(introInput.getContext().getString(com.velvitra.xiner.R.string.new_space_set_space_Introduction_tips));
                    introInput.setBackground(null);
                    introInput.setGravity(Gravity.TOP);
                    introInput.setFilters(filters2);
                    // Only this field is given the shared TouchListeners.INSTANCE object as its
                    // touch listener; the title field is given none.
                    introInput.setOnTouchListener(TouchListeners.INSTANCE);
                    org.jetbrains.anko.a.a_2.a.a(introColumn, introInputView);
                    LinearLayout.LayoutParams introInputParams = new LinearLayout.LayoutParams(-2, -2);
                    Context context45 = introColumn.getContext();
                    org.jetbrains.anko.Ra.a(introInputParams, org.jetbrains.anko.Ta.a(context45, 12));
                    Context context46 = introColumn.getContext();
                    // Besides the margin of 12 applied through Ra.a, the field has a bottom margin
                    // of 8, so its text stays clear of the counter below it.
                    introInputParams.bottomMargin = org.jetbrains.anko.Ta.a(context46, 8);
                    introInputParams.width = org.jetbrains.anko.Ra.a();
                    introInputParams.height = org.jetbrains.anko.Ra.a();
                    introInput.setLayoutParams(introInputParams);
                }
                org.jetbrains.anko.a.a_2.a.a(introLayout, introColumnView);
                RelativeLayout.LayoutParams introColumnParams = new RelativeLayout.LayoutParams(-2, -2);
                introColumnParams.width = org.jetbrains.anko.Ra.a();
                introColumnParams.height = org.jetbrains.anko.Ra.a();
                introColumnView.setLayoutParams(introColumnParams);
            }
            {
                g.f.a.b_2<Context, TextView> counter2Factory = org.jetbrains.anko.da.Y_2.i();
                org.jetbrains.anko.a.a_2 internals34 = org.jetbrains.anko.a.a_2.a;
                View introCounterView = counter2Factory.a(internals34.a(internals34.a(introLayout), 0));
                TextView introCounter = (TextView) introCounterView;
                introCounter.setId(com.horcrux.svg.R.id.notification_main_column_container);
                introCounter.setText("0/1024");
                introCounter.setTextSize(11f);
                org.jetbrains.anko.Ua.b(introCounter, InnerUtils.colorFromHex("#CCCCCC"));
                org.jetbrains.anko.a.a_2.a.a(introLayout, introCounterView);
                RelativeLayout.LayoutParams introCounterParams = new RelativeLayout.LayoutParams(-2, -2);
                introCounterParams.addRule(12);
                introCounterParams.addRule(11);
                Context context47 = introLayout.getContext();
                introCounterParams.bottomMargin = org.jetbrains.anko.Ta.a(context47, 8);
                Context context48 = introLayout.getContext();
                introCounterParams.rightMargin = org.jetbrains.anko.Ta.a(context48, 8);
                introCounter.setLayoutParams(introCounterParams);
            }
            org.jetbrains.anko.a.a_2.a.a(contentLayout, introLayoutView);
            LinearLayout.LayoutParams introLayoutParams = new LinearLayout.LayoutParams(-2, -2);
            Context context42 = contentLayout.getContext();
            // The introduction section is fixed at a height of 107, larger than the 78 used for
            // the name section, to leave more room for longer text.
            introLayoutParams.height = org.jetbrains.anko.Ta.a(context42, 107);
            introLayoutParams.width = org.jetbrains.anko.Ra.a();
            introLayout.setLayoutParams(introLayoutParams);
        }
        {
            g.f.a.b_2<Context, View> dividerFactory4 = org.jetbrains.anko.da.Y_2.j();
            org.jetbrains.anko.a.a_2 internals35 = org.jetbrains.anko.a.a_2.a;
            View dividerView = dividerFactory4.a(internals35.a(internals35.a(contentLayout), 0));
            org.jetbrains.anko.Ua.a(dividerView, InnerUtils.colorFromHex("#E3E4E6"));
            org.jetbrains.anko.a.a_2.a.a(contentLayout, dividerView);
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
            Context context49 = contentLayout.getContext();
            dividerParams.height = org.jetbrains.anko.Ta.a(context49, 0.5f);
            dividerParams.width = org.jetbrains.anko.Ra.a();
            dividerView.setLayoutParams(dividerParams);
        }
        {
            // This pair of dividers again gives two lines with a gap of 8 between them, the same
            // pattern as at 445 and 457.
            g.f.a.b_2<Context, View> dividerFactory5 = org.jetbrains.anko.da.Y_2.j();
            org.jetbrains.anko.a.a_2 internals36 = org.jetbrains.anko.a.a_2.a;
            View dividerView = dividerFactory5.a(internals36.a(internals36.a(contentLayout), 0));
            org.jetbrains.anko.Ua.a(dividerView, InnerUtils.colorFromHex("#E3E4E6"));
            org.jetbrains.anko.a.a_2.a.a(contentLayout, dividerView);
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
            Context context50 = contentLayout.getContext();
            dividerParams.height = org.jetbrains.anko.Ta.a(context50, 0.5f);
            dividerParams.width = org.jetbrains.anko.Ra.a();
            Context context51 = contentLayout.getContext();
            int dividerMarginTop = org.jetbrains.anko.Ta.a(context51, 8);

            dividerParams.topMargin = dividerMarginTop;
            dividerView.setLayoutParams(dividerParams);
        }
        {
            // This white linear layout holds two rows, each with a text and a switch. Each row is
            // followed by its own divider.
            g.f.a.b_2<Context, _LinearLayout> memberSectionFactory = org.jetbrains.anko.d_2.d.a();
            org.jetbrains.anko.a.a_2 internals37 = org.jetbrains.anko.a.a_2.a;
            View memberSectionView = memberSectionFactory.a(internals37.a(internals37.a(contentLayout), 0));
            _LinearLayout memberSection = (_LinearLayout) memberSectionView;
            org.jetbrains.anko.Ua.a((View) memberSection, InnerUtils.colorFromHex("#FFFFFF"));
            {
                g.f.a.b_2<Context, _LinearLayout> memberRowFactory = org.jetbrains.anko.xa.t.d();
                org.jetbrains.anko.a.a_2 internals38 = org.jetbrains.anko.a.a_2.a;
                View memberRowView = memberRowFactory.a(internals38.a(internals38.a(memberSection), 0));
                _LinearLayout memberRow = (_LinearLayout) memberRowView;
                {
                    g.f.a.b_2<Context, TextView> memberTextFactory = org.jetbrains.anko.da.Y_2.i();
                    org.jetbrains.anko.a.a_2 internals39 = org.jetbrains.anko.a.a_2.a;
                    View memberTextView = memberTextFactory.a(internals39.a(internals39.a(memberRow), 0));
                    TextView memberText = (TextView) memberTextView;
                    memberText.setText(((Context) ui.getOwner()).getString(com.velvitra.xiner.R.string.space_profile_ban_create_inner));
                    memberText.setTextSize(16f);
                    org.jetbrains.anko.Ua.b(memberText, InnerUtils.colorFromHex("#FF555555"));
                    org.jetbrains.anko.a.a_2.a.a(memberRow, memberTextView);
                    LinearLayout.LayoutParams memberTextParams = new LinearLayout.LayoutParams(-2, -2);
                    // The text has gravity 17 and weight 1. The weight gives it the row's leftover
                    // space along the row's axis, which pushes the switch to the far end.
                    memberTextParams.gravity = 17;
                    memberTextParams.width = org.jetbrains.anko.Ra.a();
                    Context context52 = memberRow.getContext();
                    memberTextParams.leftMargin = org.jetbrains.anko.Ta.a(context52, 16);
                    memberTextParams.weight = 1f;
                    memberText.setLayoutParams(memberTextParams);
                }
                {
                    g.f.a.b_2<Context, Switch> memberSwitchFactory = org.jetbrains.anko.da.Y_2.h();
                    org.jetbrains.anko.a.a_2 internals40 = org.jetbrains.anko.a.a_2.a;
                    View memberSwitchView = memberSwitchFactory.a(internals40.a(internals40.a(memberRow), 0));
                    Switch postSwitch = (Switch) memberSwitchView;
                    // The new_space_post_switch id lets this switch be found in the tree. It
                    // starts unchecked, and its minimum width is 53 passed through Ta.a.
                    postSwitch.setId(com.velvitra.xiner.R.id.new_space_post_switch);
                    Context context53 = postSwitch.getContext();
                    postSwitch.setSwitchMinWidth(org.jetbrains.anko.Ta.a(context53, 53));
                    postSwitch.setChecked(false);
                    org.jetbrains.anko.a.a_2.a.a(memberRow, memberSwitchView);
                    LinearLayout.LayoutParams postSwitchParams = new LinearLayout.LayoutParams(-2, -2);
                    postSwitchParams.gravity = 17;
                    Context context54 = memberRow.getContext();
                    postSwitchParams.rightMargin = org.jetbrains.anko.Ta.a(context54, 10);
                    postSwitch.setLayoutParams(postSwitchParams);
                }
                org.jetbrains.anko.a.a_2.a.a(memberSection, memberRowView);
                LinearLayout.LayoutParams memberRowParams = new LinearLayout.LayoutParams(-2, -2);
                memberRowParams.width = org.jetbrains.anko.Ra.a();
                Context context55 = memberSection.getContext();
                // Both switch rows are 48 high, so the text and switch, each with gravity 17, are
                // centered within that height.
                memberRowParams.height = org.jetbrains.anko.Ta.a(context55, 48);
                memberRow.setLayoutParams(memberRowParams);
            }
            {
                g.f.a.b_2<Context, View> memberDividerFactory = org.jetbrains.anko.da.Y_2.j();
                org.jetbrains.anko.a.a_2 internals41 = org.jetbrains.anko.a.a_2.a;
                View memberDividerView = memberDividerFactory.a(internals41.a(internals41.a(memberSection), 0));
                org.jetbrains.anko.Ua.a(memberDividerView, InnerUtils.colorFromHex("#E3E4E6"));
                org.jetbrains.anko.a.a_2.a.a(memberSection, memberDividerView);
                LinearLayout.LayoutParams memberDividerParams = new LinearLayout.LayoutParams(-2, -2);
                Context context56 = memberSection.getContext();
                memberDividerParams.height = org.jetbrains.anko.Ta.a(context56, 0.5f);
                memberDividerParams.width = org.jetbrains.anko.Ra.a();
                memberDividerView.setLayoutParams(memberDividerParams);
            }
            {
                g.f.a.b_2<Context, _LinearLayout> applyRowFactory = org.jetbrains.anko.xa.t.d();
                org.jetbrains.anko.a.a_2 internals42 = org.jetbrains.anko.a.a_2.a;
                View applyRowView = applyRowFactory.a(internals42.a(internals42.a(memberSection), 0));
                _LinearLayout applyRow = (_LinearLayout) applyRowView;
                {
                    g.f.a.b_2<Context, TextView> applyTextFactory = org.jetbrains.anko.da.Y_2.i();
                    org.jetbrains.anko.a.a_2 internals43 = org.jetbrains.anko.a.a_2.a;
                    View applyTextView = applyTextFactory.a(internals43.a(internals43.a(applyRow), 0));
                    TextView applyText = (TextView) applyTextView;
                    applyText.setText(((Context) ui.getOwner()).getString(com.velvitra.xiner.R.string.inner_detail_set_apply));
                    applyText.setTextSize(16f);
                    org.jetbrains.anko.Ua.b(applyText, InnerUtils.colorFromHex("#FF555555"));
                    org.jetbrains.anko.a.a_2.a.a(applyRow, applyTextView);
                    LinearLayout.LayoutParams applyTextParams = new LinearLayout.LayoutParams(-2, -2);
                    applyTextParams.gravity = 17;
                    applyTextParams.width = org.jetbrains.anko.Ra.a();
                    Context context57 = applyRow.getContext();
                    applyTextParams.leftMargin = org.jetbrains.anko.Ta.a(context57, 16);
                    applyTextParams.weight = 1f;
                    applyText.setLayoutParams(applyTextParams);
                }
                {
                    g.f.a.b_2<Context, Switch> applySwitchFactory = org.jetbrains.anko.da.Y_2.h();
                    org.jetbrains.anko.a.a_2 internals44 = org.jetbrains.anko.a.a_2.a;
                    View applySwitchView = applySwitchFactory.a(internals44.a(internals44.a(applyRow), 0));
                    Switch applySwitch = (Switch) applySwitchView;
                    // This switch takes R.id.normal from the imported R class, not from the app's
                    // resources as the first switch does. It also starts unchecked.
                    applySwitch.setId(R.id.normal);
                    Context context58 = applySwitch.getContext();
                    applySwitch.setSwitchMinWidth(org.jetbrains.anko.Ta.a(context58, 53));
                    applySwitch.setChecked(false);
                    org.jetbrains.anko.a.a_2.a.a(applyRow, applySwitchView);
                    LinearLayout.LayoutParams applySwitchParams = new LinearLayout.LayoutParams(-2, -2);
                    applySwitchParams.gravity = 17;
                    Context context59 = applyRow.getContext();
                    applySwitchParams.rightMargin = org.jetbrains.anko.Ta.a(context59, 10);
                    applySwitch.setLayoutParams(applySwitchParams);
                }
                org.jetbrains.anko.a.a_2.a.a(memberSection, applyRowView);
                LinearLayout.LayoutParams applyRowParams = new LinearLayout.LayoutParams(-2, -2);
                applyRowParams.width = org.jetbrains.anko.Ra.a();
                Context context60 = memberSection.getContext();
                applyRowParams.height = org.jetbrains.anko.Ta.a(context60, 48);
                applyRow.setLayoutParams(applyRowParams);
            }
            {
                g.f.a.b_2<Context, View> applyDividerFactory = org.jetbrains.anko.da.Y_2.j();
                org.jetbrains.anko.a.a_2 internals45 = org.jetbrains.anko.a.a_2.a;
                View applyDividerView = applyDividerFactory.a(internals45.a(internals45.a(memberSection), 0));
                org.jetbrains.anko.Ua.a(applyDividerView, InnerUtils.colorFromHex("#E3E4E6"));
                org.jetbrains.anko.a.a_2.a.a(memberSection, applyDividerView);
                LinearLayout.LayoutParams applyDividerParams = new LinearLayout.LayoutParams(-2, -2);
                Context context61 = memberSection.getContext();
                applyDividerParams.height = org.jetbrains.anko.Ta.a(context61, 0.5f);
                applyDividerParams.width = org.jetbrains.anko.Ra.a();
                applyDividerView.setLayoutParams(applyDividerParams);
            }
            // Here the params are assigned before the section is attached to contentLayout, the
            // reverse of the order in the other blocks. The section's height comes from Ra.b().
            LinearLayout.LayoutParams memberSectionParams = new LinearLayout.LayoutParams(-2, -2);
            memberSectionParams.width = org.jetbrains.anko.Ra.a();
            memberSectionParams.height = org.jetbrains.anko.Ra.b();
            memberSection.setLayoutParams(memberSectionParams);
            org.jetbrains.anko.a.a_2.a.a(contentLayout, memberSectionView);
        }
        {
            g.f.a.b_2<Context, TextView> hintTextFactory = org.jetbrains.anko.da.Y_2.i();
            org.jetbrains.anko.a.a_2 internals46 = org.jetbrains.anko.a.a_2.a;
            View hintTextView = hintTextFactory.a(internals46.a(internals46.a(contentLayout), 0));
            TextView hintText = (TextView) hintTextView;
            // The hint's text comes from a resource. It is drawn in the light gray #CCCCCC at size
            // 12, under the switch section.
            hintText.setText(hintText.getContext().getString(com.velvitra.xiner.R.string.inner_detail_set_apply_tips));
            org.jetbrains.anko.Ua.b(hintText, InnerUtils.colorFromHex("#CCCCCC"));
            hintText.setTextSize(12f);
            org.jetbrains.anko.a.a_2.a.a(contentLayout, hintTextView);
            LinearLayout.LayoutParams hintTextParams = new LinearLayout.LayoutParams(-2, -2);
            Context context62 = contentLayout.getContext();
            hintTextParams.topMargin = org.jetbrains.anko.Ta.a(context62, 4);
            Context context63 = contentLayout.getContext();
            // The top margin is 4 and the bottom margin is 33. The 33 sets the space between the
            // hint and the bottom row.
            hintTextParams.bottomMargin = org.jetbrains.anko.Ta.a(context63, 33);
            Context context64 = contentLayout.getContext();
            org.jetbrains.anko.Ra.a(hintTextParams, org.jetbrains.anko.Ta.a(context64, 16));
            hintText.setLayoutParams(hintTextParams);
        }
        {
            // The last row holds a radio image and a formatted join text. The row is centered by
            // gravity 17 and has a bottom margin of 16.
            g.f.a.b_2<Context, _LinearLayout> bottomRowFactory = org.jetbrains.anko.xa.t.d();
            org.jetbrains.anko.a.a_2 internals47 = org.jetbrains.anko.a.a_2.a;
            View bottomRowView = bottomRowFactory.a(internals47.a(internals47.a(contentLayout), 0));
            _LinearLayout bottomRow = (_LinearLayout) bottomRowView;
            {
                g.f.a.b_2<Context, ImageView> radioFactory = org.jetbrains.anko.da.Y_2.f();
                org.jetbrains.anko.a.a_2 internals48 = org.jetbrains.anko.a.a_2.a;
                View radioView = radioFactory.a(internals48.a(internals48.a(bottomRow), 0));
                ImageView radio = (ImageView) radioView;
                // The new_space_join_radio id is how this image can be found. It starts with the
                // ic_radio_select drawable, which is its only state in a().
                radio.setId(com.velvitra.xiner.R.id.new_space_join_radio);
                org.jetbrains.anko.Ua.a(radio, com.velvitra.xiner.R.drawable.ic_radio_select);
                org.jetbrains.anko.a.a_2.a.a(bottomRow, radioView);
                LinearLayout.LayoutParams radioParams = new LinearLayout.LayoutParams(-2, -2);
                Context context65 = bottomRow.getContext();
                radioParams.width = org.jetbrains.anko.Ta.a(context65, 18);
                Context context66 = bottomRow.getContext();
                radioParams.height = org.jetbrains.anko.Ta.a(context66, 18);
                Context context67 = bottomRow.getContext();
                radioParams.rightMargin = org.jetbrains.anko.Ta.a(context67, 4);
                radioParams.gravity = 17;
                radio.setLayoutParams(radioParams);
            }
            {
                g.f.a.b_2<Context, TextView> joinTextFactory = org.jetbrains.anko.da.Y_2.i();
                org.jetbrains.anko.a.a_2 internals49 = org.jetbrains.anko.a.a_2.a;
                View joinTextView = joinTextFactory.a(internals49.a(internals49.a(bottomRow), 0));
                TextView joinText = (TextView) joinTextView;
                joinText.setId(com.velvitra.xiner.R.id.new_space_join_space);
                org.jetbrains.anko.Ua.b(joinText, InnerUtils.colorFromHex("#555555"));
                joinText.setTextSize(14f);
                // The format string comes from a resource and takes one argument: a fixed label
                // wrapped in an HTML font tag with the color #66C2B9. String.format ignores extra
                // arguments, so if the resource has no placeholder the label simply does not
                // appear.
                String format = joinText.getContext().getString(com.velvitra.xiner.R.string.new_space_join_same_time);
                Object[] args = new Object[]{"<font color='#66C2B9'>服务空间(创造者版)</font>"};
                // Arrays.copyOf gives a same-length copy of args, which is then passed as the
                // varargs array.
                String messageContent = String.format(format, Arrays.copyOf(args, args.length));
                // Html.fromHtml turns the font tag into a colored span. BufferType.SPANNABLE
                // stores the text as a Spannable, so its spans can still be changed after it is
                // set.
                joinText.setText(Html.fromHtml(messageContent), TextView.BufferType.SPANNABLE);
                org.jetbrains.anko.a.a_2.a.a(bottomRow, joinTextView);
                LinearLayout.LayoutParams joinTextParams = new LinearLayout.LayoutParams(-2, -2);
                joinTextParams.gravity = 17;
                joinText.setLayoutParams(joinTextParams);
            }
            org.jetbrains.anko.a.a_2.a.a(contentLayout, bottomRowView);
            LinearLayout.LayoutParams bottomRowParams = new LinearLayout.LayoutParams(-2, -2);
            bottomRowParams.gravity = 17;
            Context context68 = contentLayout.getContext();
            bottomRowParams.bottomMargin = org.jetbrains.anko.Ta.a(context68, 16);
            bottomRow.setLayoutParams(bottomRowParams);
        }
        // contentLayout is attached only after every section exists. ScrollView extends
        // FrameLayout, so its child takes FrameLayout.LayoutParams.
        org.jetbrains.anko.a.a_2.a.a(scrollLayout, linearView);
        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        contentLayoutParams.width = org.jetbrains.anko.Ra.a();
        contentLayoutParams.height = org.jetbrains.anko.Ra.a();
        contentLayout.setLayoutParams(contentLayoutParams);
        org.jetbrains.anko.a.a_2.a.a(rootLayout, scrollView);
        RelativeLayout.LayoutParams scrollParams = new RelativeLayout.LayoutParams(-2, -2);
        scrollParams.width = org.jetbrains.anko.Ra.a();
        scrollParams.height = org.jetbrains.anko.Ra.a();
        Context context69 = rootLayout.getContext();
        // The scroll area gets a top margin of 55. The shadow host added at 803 has no position
        // rules here, so it sits at the top-left of the root, above that gap.
        scrollParams.topMargin = org.jetbrains.anko.Ta.a(context69, 55);
        scrollLayout.setLayoutParams(scrollParams);
        // ShadowViewFactory.INSTANCE is used as a raw g.f.a.b_2, so its result must be cast
        // explicitly, first to View and then to ShadowView.
        g.f.a.b_2 shadowFactory = ShadowViewFactory.INSTANCE;
        org.jetbrains.anko.a.a_2 internals50 = org.jetbrains.anko.a.a_2.a;
        View shadowHost = (View) shadowFactory.a(internals50.a(internals50.a(rootLayout), 0));
        ShadowView shadowView = (ShadowView) shadowHost;
        TitleBar titleBar = new TitleBar();
        org.jetbrains.anko.a.a_2 internals51 = org.jetbrains.anko.a.a_2.a;
        Context shadowContext = internals51.a(internals51.a(shadowView), 0);
        // The title bar builds its own view from a ui made from shadowContext, which comes from
        // the shadow view. Its title is set only after that view exists.
        View titleBarView = titleBar.a(org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, shadowContext, false, 2, null));
        String title = ui.getOwner().getString(com.velvitra.xiner.R.string.new_space_title);
        titleBar.setTitle(title);
        org.jetbrains.anko.a.a_2.a.a(shadowView, titleBarView);
        Context context70 = shadowView.getContext();
        // The shadow radius and bottom margin both come from 20 through Ta.a, and the color
        // #10000000 is black with alpha 0x10.
        shadowView.setShadowRadius((float) org.jetbrains.anko.Ta.a(context70, 20));
        Context context71 = shadowView.getContext();
        shadowView.setShadowMarginBottom((float) org.jetbrains.anko.Ta.a(context71, 20));
        shadowView.setShadowColor(InnerUtils.colorFromHex("#10000000"));
        // The shadow host is added after the scroll area, so in the relative layout it draws above
        // the scrolled content.
        org.jetbrains.anko.a.a_2.a.a(rootLayout, shadowHost);
        // Color.parseColor turns #FFFFFF into white for the root. contentLayout keeps its own
        // #F6F6F6 background, set at 62.
        org.jetbrains.anko.Ua.a(rootLayout, Color.parseColor("#FFFFFF"));
        org.jetbrains.anko.a.a_2.a.a(ui, rootView);
        // The cast is valid because the root was created by a factory typed to _RelativeLayout, a
        // RelativeLayout subclass.
        return (RelativeLayout) rootView;
    }

    /**
     * Returns the activity that the constructor stored, unchanged. It is the only accessor for any
     * of the three fields.
     */
    public final NewSpaceActivity getNewSpaceActivity() {
        return this.newSpaceActivity;
    }
}
