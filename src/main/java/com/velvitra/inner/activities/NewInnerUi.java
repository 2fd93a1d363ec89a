/*
 * Builds, entirely in code, the view tree for the screen where a new inner is written: a title bar
 * with cancel, title and create items laid over a constraint area that holds a scrolling content
 * column and a setting button pinned beneath it. The content column starts with the text editor
 * and continues with preview blocks for a forwarded item, a forwarded article and a forwarded
 * collection, each created with visibility GONE and given ids so other code can find and reveal
 * the one that applies. Every view is made from its parent's context through AnkoInternals,
 * configured and added to that parent, and most then get layout params of the parent's own class.
 * The finished root is attached to the AnkoContext and returned.
 */
package com.velvitra.inner.activities;

import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.components.BlurViewFactory;
import com.velvitra.inner.components.PasteEditTextFactory;
import com.velvitra.inner.components.PasteSpEditText;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import eightbitlab.com.blurview.BlurView;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4._NestedScrollView;

/**
 * An AnkoComponent, so the view tree comes from createView rather than from an XML layout; each
 * call constructs new views, so no view built here is shared between two calls.
 */
public final class NewInnerUi implements AnkoComponent<AppCompatActivity> {
    private final String type;

    public NewInnerUi(String type) {
        this.type = type;
    }

    /**
     * Builds bottom-up: a container is created, its children are built and added to it, and only
     * then is that container added to its own parent and sized, so the root is the last view
     * attached. Layout params always come from the parent's class (LinearLayout, RelativeLayout,
     * FrameLayout for cards, ConstraintLayout), because a parent reads its children's params as
     * its own type during layout.
     */
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // wrapContextIfNeeded with theme 0 applies no theme overlay and hands back the given
        // context, so each view inherits the activity's theme through its parent's context.
        AnkoInternals internals = AnkoInternals.INSTANCE;

        // The root holds two children: the constraint area, added first, and the title bar, added
        // last so RelativeLayout draws the bar on top of the area.
        _RelativeLayout root = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(ui), 0));
        root.setId(R.id.new_inner_layout);

        _ConstraintLayout constraintLayout = org.jetbrains.anko.constraint.layout.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));

        _NestedScrollView scrollView = org.jetbrains.anko.support.v4.l_2.f.a().invoke(internals.wrapContextIfNeeded(internals.getContext(constraintLayout), 0));
        // This id is the target of the setting row's topToBottom constraint further down, so
        // renaming it means changing that constraint too.
        scrollView.setId(R.id.new_inner_center_layout);

        _LinearLayout scrollContent = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollView), 0));
        Ua.a((View) scrollContent, InnerUtils.colorFromHex("#FFFFFFFF"));

        _RelativeLayout contentWrapper = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollContent), 0));

        _LinearLayout contentLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(contentWrapper), 0));
        contentLayout.setElevation(20.0F);
        Ua.a((View) contentLayout, InnerUtils.colorFromHex("#00D8D8D8"));

        // Text input
        _LinearLayout editLayout = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(contentLayout), 0));
        // The factory's result is cast to PasteSpEditText; if the factory returned another view
        // type, building the screen would throw ClassCastException here.
        PasteSpEditText contentEdit = (PasteSpEditText) PasteEditTextFactory.INSTANCE.invoke(internals.wrapContextIfNeeded(internals.getContext(editLayout), 0));
        contentEdit.setId(R.id.new_inner_content);
        // A null background drops the EditText's default underlined drawable, so the field blends
        // into the white column behind it.
        contentEdit.setBackground(null);
        // 48 is Gravity.TOP, so the hint and the typed text start at the top of the field instead
        // of being centred vertically.
        contentEdit.setGravity(48);
        contentEdit.setTextSize(16.0F);
        contentEdit.setHint(ui.getOwner().getString(R.string.new_inner_add_inner_placeholder));
        Ua.a(contentEdit, InnerUtils.colorFromHex("#FFCCCCCC"));
        Ua.b(contentEdit, InnerUtils.colorFromHex("#FF333333"));
        // Fifteen lines bounds how tall the field grows, not how much text it holds; the length
        // filter on the next line bounds the content.
        contentEdit.setMaxLines(15);
        // setFilters replaces any filters the view had with this single LengthFilter, which caps
        // the text at 2000 characters for typing and pasting alike; with 1990 characters present
        // and nothing selected, a 30-character paste keeps only its first 10.
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
        // The listener is a single shared INSTANCE, so the same object handles touches for the
        // editor in every view tree this class builds.
        contentEdit.setOnTouchListener(ContentTouchListener.INSTANCE);
        internals.addView(editLayout, contentEdit);
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(-2, -2);
        // Weight 1 lets the editor take editLayout's spare space along that layout's orientation.
        editParams.weight = 1.0F;
        contentEdit.setLayoutParams(editParams);
        internals.addView(contentLayout, editLayout);
        LinearLayout.LayoutParams editLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        editLayoutParams.width = Ra.a();
        editLayoutParams.height = Ra.b();
        Ra.a(editLayoutParams, Ta.a(contentLayout.getContext(), 18));
        Ra.c(editLayoutParams, Ta.a(contentLayout.getContext(), 18));
        editLayout.setLayoutParams(editLayoutParams);

        // Forwarded inner preview, hidden until needed
        _LinearLayout forwardLayout = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(contentLayout), 0));
        // 8 is View.GONE: the forwarded preview takes no space in the column until other code
        // makes it visible.
        forwardLayout.setVisibility(8);
        forwardLayout.setId(R.id.new_forward_inner_layout);
        Ua.b((View) forwardLayout, R.drawable.background_forward_inner);

        _RelativeLayout forwardImageLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(forwardLayout), 0));
        forwardImageLayout.setId(R.id.new_forward_inner_image_layout);
        ImageView forwardImage = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(forwardImageLayout), 0));
        forwardImage.setId(R.id.new_forward_inner_image);
        // CENTER_CROP fills the square box and trims whatever overflows, so thumbnails of any
        // aspect ratio occupy the same slot.
        forwardImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.addView(forwardImageLayout, forwardImage);
        RelativeLayout.LayoutParams forwardImageParams = new RelativeLayout.LayoutParams(-2, -2);
        forwardImageParams.width = Ra.a();
        forwardImageParams.height = Ra.a();
        forwardImage.setLayoutParams(forwardImageParams);

        // Play badge shown over video previews
        _CardView videoLogo = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(forwardImageLayout), 0));
        // The badge is added to forwardImageLayout after the thumbnail, so RelativeLayout draws it
        // above the image; starting GONE keeps it off previews that are not videos.
        videoLogo.setVisibility(8);
        videoLogo.setId(R.id.new_forward_inner_video_logo);
        videoLogo.setCardElevation(0.0F);
        videoLogo.setRadius(Ta.a(videoLogo.getContext(), 15));
        videoLogo.setCardBackgroundColor(InnerUtils.colorFromHex("#4D000000"));
        // The BlurView cast from the factory sits between the rounded card and the icon, so its
        // blurred backdrop fills the card under the play icon.
        BlurView videoLogoBlur = (BlurView) BlurViewFactory.INSTANCE.invoke(internals.wrapContextIfNeeded(internals.getContext(videoLogo), 0));
        _RelativeLayout playIconLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(videoLogoBlur), 0));
        ImageView playIcon = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(playIconLayout), 0));
        Ua.a(playIcon, R.drawable.ic_video_play);
        internals.addView(playIconLayout, playIcon);
        RelativeLayout.LayoutParams playIconParams = new RelativeLayout.LayoutParams(-2, -2);
        // 13 is RelativeLayout.CENTER_IN_PARENT, centring the icon inside the badge.
        playIconParams.addRule(13);
        playIconParams.width = Ta.a(playIconLayout.getContext(), 10);
        playIconParams.height = Ta.a(playIconLayout.getContext(), 10);
        playIcon.setLayoutParams(playIconParams);
        internals.addView(videoLogoBlur, playIconLayout);
        // The nesting runs icon, icon layout, blur view, card, thumbnail box; each addView
        // attaches the finished inner piece to the next container outward.
        internals.addView(videoLogo, videoLogoBlur);
        internals.addView(forwardImageLayout, videoLogo);
        RelativeLayout.LayoutParams videoLogoParams = new RelativeLayout.LayoutParams(-2, -2);
        // The badge is centred with the same rule inside the thumbnail box, so it lands over the
        // middle of the image.
        videoLogoParams.addRule(13);
        videoLogoParams.width = Ta.a(forwardImageLayout.getContext(), 30);
        videoLogoParams.height = Ta.a(forwardImageLayout.getContext(), 30);
        videoLogo.setLayoutParams(videoLogoParams);
        internals.addView(forwardLayout, forwardImageLayout);
        LinearLayout.LayoutParams forwardImageLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        forwardImageLayoutParams.topMargin = Ta.a(forwardLayout.getContext(), 0.5F);
        forwardImageLayoutParams.leftMargin = Ta.a(forwardLayout.getContext(), 0.5F);
        // The thumbnail box and the file badge below receive the same 90 size and 0.5 top and left
        // margins, so whichever one is shown fills the same slot at the start of the forwarded
        // row.
        forwardImageLayoutParams.width = Ta.a(forwardLayout.getContext(), 90);
        forwardImageLayoutParams.height = Ta.a(forwardLayout.getContext(), 90);
        forwardImageLayout.setLayoutParams(forwardImageLayoutParams);

        // File type badge
        _RelativeLayout forwardFile = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(forwardLayout), 0));
        forwardFile.setId(R.id.new_forward_inner_file);
        // Also GONE by default; it takes the thumbnail's slot when the forwarded item is a file
        // rather than an image.
        forwardFile.setVisibility(8);
        TextView fileType = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(forwardFile), 0));
        fileType.setId(R.id.new_forward_inner_file_type);
        fileType.setTextSize(20.0F);
        Ua.b(fileType, InnerUtils.colorFromHex("#FFFFFF"));
        internals.addView(forwardFile, fileType);
        RelativeLayout.LayoutParams fileTypeParams = new RelativeLayout.LayoutParams(-2, -2);
        fileTypeParams.addRule(14);
        // 14 and 15 are CENTER_HORIZONTAL and CENTER_VERTICAL, which together centre the file type
        // label in its box.
        fileTypeParams.addRule(15);
        fileType.setLayoutParams(fileTypeParams);
        internals.addView(forwardLayout, forwardFile);
        LinearLayout.LayoutParams forwardFileParams = new LinearLayout.LayoutParams(-2, -2);
        forwardFileParams.topMargin = Ta.a(forwardLayout.getContext(), 0.5F);
        forwardFileParams.leftMargin = Ta.a(forwardLayout.getContext(), 0.5F);
        forwardFileParams.width = Ta.a(forwardLayout.getContext(), 90);
        forwardFileParams.height = Ta.a(forwardLayout.getContext(), 90);
        forwardFile.setLayoutParams(forwardFileParams);

        _LinearLayout forwardContentLayout = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(forwardLayout), 0));
        forwardContentLayout.setId(R.id.new_forward_inner_content_layout);
        TextView forwardContent = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(forwardContentLayout), 0));
        forwardContent.setId(R.id.new_forward_inner_content);
        forwardContent.setTextSize(13.0F);
        Ua.b(forwardContent, InnerUtils.colorFromHex("#777777"));
        forwardContent.setMaxLines(3);
        // At most three lines, with an ellipsis at the end of the third when the forwarded text
        // runs longer.
        forwardContent.setEllipsize(TextUtils.TruncateAt.END);
        internals.addView(forwardContentLayout, forwardContent);
        LinearLayout.LayoutParams forwardContentParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.a(forwardContentParams, Ta.a(forwardContentLayout.getContext(), 16));
        Ra.c(forwardContentParams, Ta.a(forwardContentLayout.getContext(), 16));
        forwardContent.setLayoutParams(forwardContentParams);
        internals.addView(forwardLayout, forwardContentLayout);
        LinearLayout.LayoutParams forwardContentLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        forwardContentLayoutParams.width = Ra.a();
        forwardContentLayoutParams.height = Ra.a();
        // Weight 1 gives this text block the row space left over after the fixed 90 box.
        forwardContentLayoutParams.weight = 1.0F;
        forwardContentLayout.setLayoutParams(forwardContentLayoutParams);

        // Forwarded article title and summary
        _LinearLayout articleLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(forwardLayout), 0));
        articleLayout.setId(R.id.new_forward_article_content_layout);
        // The article block is another child of the same forwarded row, placed after the text
        // block and GONE by default; its own weight of 1 lets it claim the leftover width when it
        // is shown.
        articleLayout.setVisibility(8);
        TextView articleTitle = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(articleLayout), 0));
        articleTitle.setId(R.id.new_forward_article_title);
        articleTitle.setTextSize(16.0F);
        Ua.b(articleTitle, InnerUtils.colorFromHex("#333333"));
        articleTitle.setMaxLines(1);
        // The title is held to one line here and the summary below to two, both ellipsised at the
        // end, so the block never pushes past the row's fixed height.
        articleTitle.setEllipsize(TextUtils.TruncateAt.END);
        internals.addView(articleLayout, articleTitle);
        LinearLayout.LayoutParams articleTitleParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.a(articleTitleParams, Ta.a(articleLayout.getContext(), 16));
        articleTitleParams.topMargin = Ta.a(articleLayout.getContext(), 15);
        articleTitleParams.bottomMargin = Ta.a(articleLayout.getContext(), 4);
        articleTitle.setLayoutParams(articleTitleParams);
        TextView articleContent = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(articleLayout), 0));
        articleContent.setId(R.id.new_forward_article_content);
        articleContent.setTextSize(13.0F);
        Ua.b(articleContent, InnerUtils.colorFromHex("#777777"));
        articleContent.setMaxLines(2);
        articleContent.setEllipsize(TextUtils.TruncateAt.END);
        internals.addView(articleLayout, articleContent);
        LinearLayout.LayoutParams articleContentParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.a(articleContentParams, Ta.a(articleLayout.getContext(), 16));
        articleContentParams.bottomMargin = Ta.a(articleLayout.getContext(), 15);
        articleContent.setLayoutParams(articleContentParams);
        internals.addView(forwardLayout, articleLayout);
        LinearLayout.LayoutParams articleLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        articleLayoutParams.width = Ra.a();
        articleLayoutParams.height = Ra.a();
        articleLayoutParams.weight = 1.0F;
        articleLayout.setLayoutParams(articleLayoutParams);

        // Blur the play badge against the forward preview behind it
        videoLogoBlur.setupWith(forwardLayout).blurAlgorithm(new eightbitlab.com.blurview.j_2(forwardLayout.getContext())).blurRadius(10.0F).a(true);
        internals.addView(contentLayout, forwardLayout);
        LinearLayout.LayoutParams forwardLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The row gets a fixed height of 91 rather than wrapping its content, which keeps the 90
        // thumbnail or file slot and its 0.5 top margin inside the same band whatever text sits
        // beside it.
        forwardLayoutParams.height = Ta.a(contentLayout.getContext(), 91);
        forwardLayoutParams.width = Ra.a();
        Ra.a(forwardLayoutParams, Ta.a(contentLayout.getContext(), 16));
        forwardLayout.setLayoutParams(forwardLayoutParams);

        // Forwarded collection card
        _RelativeLayout collectionLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(contentLayout), 0));
        collectionLayout.setId(R.id.new_forward_collection_layout);
        // The collection card is a separate sibling in the content column, not part of the
        // forwarded row, and stays GONE until shown.
        collectionLayout.setVisibility(8);
        _CardView collectionCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(collectionLayout), 0));
        collectionCard.setRadius(Ta.a(collectionCard.getContext(), 4));
        collectionCard.setElevation(0.0F);
        _LinearLayout collectionInfo = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(collectionCard), 0));
        Ua.a((View) collectionInfo, InnerUtils.colorFromHex("#F6F6F6"));
        TextView collectionTitle = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(collectionInfo), 0));
        collectionTitle.setId(R.id.new_forward_collection_title);
        collectionTitle.setTextSize(15.0F);
        Ua.b(collectionTitle, InnerUtils.colorFromHex("#333333"));
        // The bold typeface comes from AppTypefaces, the same one the screen title uses.
        collectionTitle.setTypeface(AppTypefaces.getBoldTypeface());
        collectionTitle.setMaxLines(2);
        collectionTitle.setEllipsize(TextUtils.TruncateAt.END);
        internals.addView(collectionInfo, collectionTitle);
        LinearLayout.LayoutParams collectionTitleParams = new LinearLayout.LayoutParams(-2, -2);
        // The title and the counts both start at a left margin of 130, past the cover's 14 margin
        // plus its 102 width (116), leaving a gap of 14 between cover and text.
        collectionTitleParams.leftMargin = Ta.a(collectionInfo.getContext(), 130);
        collectionTitleParams.rightMargin = Ta.a(collectionInfo.getContext(), 14);
        Ra.c(collectionTitleParams, Ta.a(collectionInfo.getContext(), 14));
        collectionTitle.setLayoutParams(collectionTitleParams);
        TextView collectionCounts = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(collectionInfo), 0));
        collectionCounts.setId(R.id.new_forward_collection_counts);
        collectionCounts.setTextSize(12.0F);
        Ua.b(collectionCounts, InnerUtils.colorFromHex("#AAAAAA"));
        internals.addView(collectionInfo, collectionCounts);
        LinearLayout.LayoutParams collectionCountsParams = new LinearLayout.LayoutParams(-2, -2);
        collectionCountsParams.leftMargin = Ta.a(collectionInfo.getContext(), 130);
        collectionCounts.setLayoutParams(collectionCountsParams);
        internals.addView(collectionCard, collectionInfo);
        FrameLayout.LayoutParams collectionInfoParams = new FrameLayout.LayoutParams(-2, -2);
        collectionInfoParams.height = Ra.a();
        collectionInfoParams.width = Ra.a();
        collectionInfo.setLayoutParams(collectionInfoParams);
        internals.addView(collectionLayout, collectionCard);
        RelativeLayout.LayoutParams collectionCardParams = new RelativeLayout.LayoutParams(-2, -2);
        collectionCardParams.height = Ta.a(collectionLayout.getContext(), 100);
        collectionCardParams.width = Ra.a();
        // 12 is ALIGN_PARENT_BOTTOM: inside the collection layout's 116 of height, the 100-tall
        // info card sits at the bottom, leaving 16 free above it.
        collectionCardParams.addRule(12);
        collectionCard.setLayoutParams(collectionCardParams);
        _CardView coverCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(collectionLayout), 0));
        coverCard.setRadius(Ta.a(coverCard.getContext(), 10));
        coverCard.setElevation(0.0F);
        ImageView coverImage = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(coverCard), 0));
        coverImage.setId(R.id.new_forward_collection_cover);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.addView(coverCard, coverImage);
        FrameLayout.LayoutParams coverImageParams = new FrameLayout.LayoutParams(-2, -2);
        coverImageParams.width = Ra.a();
        coverImageParams.height = Ra.a();
        coverImage.setLayoutParams(coverImageParams);
        // The cover card is added after the info card and both have elevation 0, so drawing order
        // alone puts the cover on top; 102 tall from the layout's top, it overlaps the card's
        // upper 86 and rises 16 above it.
        internals.addView(collectionLayout, coverCard);
        RelativeLayout.LayoutParams coverCardParams = new RelativeLayout.LayoutParams(-2, -2);
        coverCardParams.width = Ta.a(collectionLayout.getContext(), 102);
        coverCardParams.height = Ta.a(collectionLayout.getContext(), 102);
        coverCardParams.leftMargin = Ta.a(collectionLayout.getContext(), 14);
        coverCard.setLayoutParams(coverCardParams);
        internals.addView(contentLayout, collectionLayout);
        LinearLayout.LayoutParams collectionLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        collectionLayoutParams.width = Ra.a();
        collectionLayoutParams.height = Ta.a(contentLayout.getContext(), 116);
        Ra.a(collectionLayoutParams, Ta.a(contentLayout.getContext(), 16));
        collectionLayout.setLayoutParams(collectionLayoutParams);

        // Assembly now runs outward: column into wrapper, wrapper into the scroll content, scroll
        // content into the scroll view, scroll view into the constraint area.
        internals.addView(contentWrapper, contentLayout);
        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        contentLayoutParams.width = Ra.a();
        contentLayoutParams.height = Ra.b();
        contentLayout.setLayoutParams(contentLayoutParams);
        internals.addView(scrollContent, contentWrapper);
        internals.addView(scrollView, scrollContent);
        internals.addView(constraintLayout, scrollView);
        // Scroll area sits between the title bar and the setting button
        ConstraintLayout.LayoutParams scrollParams = new ConstraintLayout.LayoutParams(-2, -2);
        scrollParams.width = Ra.a();
        // The top margin of 55 equals the value given for the title bar's height, so the scroll
        // area starts just under the bar, which overlays the same root.
        scrollParams.topMargin = Ta.a(constraintLayout.getContext(), 55);
        scrollParams.topToTop = 0;
        // This points at the setting row built below; ConstraintLayout resolves ids when it lays
        // out its children, so the forward reference works, and with that row's topToBottom
        // pointing back here the two form a vertical chain.
        scrollParams.bottomToTop = R.id.new_inner_setting_button_unfold;
        scrollParams.height = org.jetbrains.anko.constraint.layout.c_2.a(constraintLayout);
        // validate() has to run after the constraint fields are set directly, so ConstraintLayout
        // turns them into the resolved anchors it lays out with.
        scrollParams.validate();
        scrollView.setLayoutParams(scrollParams);

        // Setting button
        _RelativeLayout settingButtonLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(constraintLayout), 0));
        // This id is the scroll view's bottomToTop target, tying the bottom of the scroll area to
        // the top of this row.
        settingButtonLayout.setId(R.id.new_inner_setting_button_unfold);
        _CardView settingButton = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(settingButtonLayout), 0));
        settingButton.setId(R.id.new_inner_setting_button);
        settingButton.setCardBackgroundColor(InnerUtils.colorFromHex("#F6F6F6"));
        settingButton.setElevation(0.0F);
        settingButton.setRadius(Ta.a(settingButton.getContext(), 13));
        _LinearLayout settingContent = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(settingButton), 0));
        ImageView settingIcon = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(settingContent), 0));
        Ua.a(settingIcon, R.drawable.ic_add_inner_setting_green);
        internals.addView(settingContent, settingIcon);
        LinearLayout.LayoutParams settingIconParams = new LinearLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER, centring the icon vertically in the button's row; the text uses
        // the same value.
        settingIconParams.gravity = 17;
        settingIconParams.leftMargin = Ta.a(settingContent.getContext(), 9);
        settingIcon.setLayoutParams(settingIconParams);
        TextView settingText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(settingContent), 0));
        settingText.setText(settingText.getContext().getString(R.string.setting));
        Ua.b(settingText, InnerUtils.colorFromHex("#66C2B9"));
        settingText.setTextSize(14.0F);
        internals.addView(settingContent, settingText);
        LinearLayout.LayoutParams settingTextParams = new LinearLayout.LayoutParams(-2, -2);
        settingTextParams.gravity = 17;
        settingTextParams.leftMargin = Ta.a(settingContent.getContext(), 2);
        settingTextParams.rightMargin = Ta.a(settingContent.getContext(), 9);
        settingText.setLayoutParams(settingTextParams);
        // Red dot marking a new setting
        _CardView newTip = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(settingContent), 0));
        newTip.setVisibility(8);
        newTip.setId(R.id.new_inner_setting_button_fold_new_tip);
        newTip.setCardBackgroundColor(InnerUtils.colorFromHex("#F23F37"));
        newTip.setRadius(Ta.a(newTip.getContext(), 3));
        newTip.setElevation(0.0F);
        internals.addView(settingContent, newTip);
        LinearLayout.LayoutParams newTipParams = new LinearLayout.LayoutParams(-2, -2);
        newTipParams.width = Ta.a(settingContent.getContext(), 6);
        newTipParams.height = Ta.a(settingContent.getContext(), 6);
        // The dot is GONE by default; its left margin of -12 against the text's right margin of 9
        // pulls the 6-wide dot back 3 into the text's area, so it straddles the text's trailing
        // edge, 4 below the row's top.
        newTipParams.leftMargin = Ta.a(settingContent.getContext(), -12);
        newTipParams.topMargin = Ta.a(settingContent.getContext(), 4);
        newTip.setLayoutParams(newTipParams);
        internals.addView(settingButton, settingContent);
        internals.addView(settingButtonLayout, settingButton);
        RelativeLayout.LayoutParams settingButtonParams = new RelativeLayout.LayoutParams(-2, -2);
        settingButtonParams.height = Ta.a(settingButtonLayout.getContext(), 26);
        settingButtonParams.width = Ra.b();
        settingButtonParams.bottomMargin = Ta.a(settingButtonLayout.getContext(), 8);
        settingButtonParams.rightMargin = Ta.a(settingButtonLayout.getContext(), 16);
        // 11 is ALIGN_PARENT_RIGHT, pinning the button to the right edge with the 16 margin set
        // above.
        settingButtonParams.addRule(11);
        settingButton.setLayoutParams(settingButtonParams);
        internals.addView(constraintLayout, settingButtonLayout);
        ConstraintLayout.LayoutParams settingButtonLayoutParams = new ConstraintLayout.LayoutParams(-2, -2);
        settingButtonLayoutParams.height = Ra.b();
        settingButtonLayoutParams.width = Ra.a();
        settingButtonLayoutParams.topToBottom = R.id.new_inner_center_layout;
        // 0 here is ConstraintLayout's PARENT_ID, holding the setting row at the bottom of the
        // area while its top is chained to the scroll view.
        settingButtonLayoutParams.bottomToBottom = 0;
        settingButtonLayoutParams.validate();
        settingButtonLayout.setLayoutParams(settingButtonLayoutParams);
        // The constraint area joins the root before the title bar, so the bar is drawn over its
        // top 55.
        internals.addView(root, constraintLayout);
        RelativeLayout.LayoutParams constraintLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        constraintLayoutParams.width = Ra.a();
        constraintLayoutParams.height = Ra.a();
        constraintLayout.setLayoutParams(constraintLayoutParams);

        // Title bar with cancel and create buttons
        _RelativeLayout titleBar = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        _LinearLayout cancelButton = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(titleBar), 0));
        cancelButton.setId(R.id.new_forward_inner_cancel);
        TextView cancelText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(cancelButton), 0));
        cancelText.setText(ui.getOwner().getString(com.horcrux.svg.R.string.catalyst_copy_button));
        Ua.b(cancelText, InnerUtils.colorFromHex("#333333"));
        cancelText.setTextSize(16.0F);
        internals.addView(cancelButton, cancelText);
        LinearLayout.LayoutParams cancelTextParams = new LinearLayout.LayoutParams(-2, -2);
        cancelTextParams.gravity = 17;
        cancelText.setLayoutParams(cancelTextParams);
        internals.addView(titleBar, cancelButton);
        RelativeLayout.LayoutParams cancelButtonParams = new RelativeLayout.LayoutParams(-2, -2);
        cancelButtonParams.height = Ra.a();
        cancelButtonParams.leftMargin = Ta.a(titleBar.getContext(), 16);
        // The cancel item takes only a left margin of 16; with no alignment rule RelativeLayout
        // places it at the left edge.
        cancelButton.setLayoutParams(cancelButtonParams);
        TextView titleText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(titleBar), 0));
        titleText.setText(ui.getOwner().getString(R.string.new_inner_title));
        Ua.b(titleText, InnerUtils.colorFromHex("#333333"));
        titleText.setTextSize(18.0F);
        titleText.setTypeface(AppTypefaces.getBoldTypeface());
        internals.addView(titleBar, titleText);
        RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(-2, -2);
        // 15 and 14 centre the title vertically and horizontally in the bar, independent of how
        // wide the cancel and create items are.
        titleTextParams.addRule(15);
        titleTextParams.addRule(14);
        titleText.setLayoutParams(titleTextParams);
        _LinearLayout sureButton = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(titleBar), 0));
        sureButton.setId(R.id.new_forward_inner_sure);
        TextView sureText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(sureButton), 0));
        sureText.setText(ui.getOwner().getString(R.string.new_inner_create));
        Ua.b(sureText, InnerUtils.colorFromHex("#66C2B9"));
        sureText.setTextSize(16.0F);
        internals.addView(sureButton, sureText);
        LinearLayout.LayoutParams sureTextParams = new LinearLayout.LayoutParams(-2, -2);
        sureTextParams.gravity = 17;
        sureText.setLayoutParams(sureTextParams);
        internals.addView(titleBar, sureButton);
        RelativeLayout.LayoutParams sureButtonParams = new RelativeLayout.LayoutParams(-2, -2);
        sureButtonParams.height = Ra.a();
        sureButtonParams.rightMargin = Ta.a(titleBar.getContext(), 16);
        // 11 aligns the create item with the right edge at a margin of 16, mirroring the cancel
        // item's left margin.
        sureButtonParams.addRule(11);
        sureButton.setLayoutParams(sureButtonParams);
        internals.addView(root, titleBar);
        RelativeLayout.LayoutParams titleBarParams = new RelativeLayout.LayoutParams(-2, -2);
        titleBarParams.width = Ra.a();
        titleBarParams.height = Ta.a(root.getContext(), 55);
        titleBar.setLayoutParams(titleBarParams);

        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-2, -2);
        rootParams.width = Ra.a();
        rootParams.height = Ra.a();
        root.setLayoutParams(rootParams);
        // Attaching the root to the AnkoContext is the final step; an AnkoContext holds a single
        // view, so a second call with a context that already holds one fails.
        internals.addView(ui, root);
        return root;
    }
}
