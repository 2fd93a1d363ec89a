/*
 * Builds, in code, the whole view tree of an editing screen with a text field and image, video,
 * file, link and red-packet attachments, and returns its root through a, the single override of Ha
 * for an AppCompatActivity. The constructor only stores data and callbacks. Inside a, most views
 * are created from their parent's context, configured, attached and then given layout params of
 * the parent's type, working from the scroll area down to the title view. Listeners built along
 * the way share the holders blurViewRef and dragInsideRef and also receive this instance, whose
 * private state leaves the class only through the getters and static accessors at the end. Many
 * panels start GONE with resource ids, so other code can find and toggle them.
 */
package com.velvitra.inner.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.components.BlurViewFactory;
import com.velvitra.inner.components.DragGridView;
import com.velvitra.inner.components.DragGridViewFactory;
import com.velvitra.inner.components.FileItemsView;
import com.velvitra.inner.components.FileItemsViewFactory;
import com.velvitra.inner.components.ImageListAdapter;
import com.velvitra.inner.components.LinkItemsView;
import com.velvitra.inner.components.LinkItemsViewFactory;
import com.velvitra.inner.components.PasteEditTextFactory;
import com.velvitra.inner.components.PasteSpEditText;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.components.TitleBar;
import com.velvitra.inner.components.UltraViewPagerCreator;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;
import com.tmall.ultraviewpager.UltraViewPager;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._GridLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.a.a_2;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.support.v4._NestedScrollView;

/**
 * Every field is final and set once in the constructor, so each build through a reads the same
 * data. The callbacks stored here are not called inside this class. They are forwarded to the
 * image grid or handed out through the getters and static accessors.
 */
public final class NewInnerUI implements org.jetbrains.anko.Ha<AppCompatActivity> {

    /**
     * Used both as the image adapter's activity and as the grid's activity. It is also readable
     * from outside the instance through the static getActivity.
     */
    private final Activity activity;
    /**
     * Read only while a builds. It sets both write-article cards, the one in the unfolded header
     * and the one in the folded bar, to VISIBLE or GONE together, so the two start in the same
     * state.
     */
    private final boolean showWriteArticle;
    /**
     * Handed unchanged to the ImageListAdapter of the image grid. This class never reads or
     * modifies it.
     */
    private final List<Object> imageList;
    /**
     * Initial text of the editor. It must not be null, because a calls length() on it to place the
     * cursor.
     */
    private final String innerContent;
    /**
     * Forwarded to the drag grid as its popup-item callback. It takes a String and an Integer.
     */
    private final Function2<String, Integer, Unit> showDragPopupItem;
    /**
     * Forwarded to the drag grid together with hideImage. This one returns Unit, while hideImage
     * returns an Object.
     */
    private final Function1<Integer, Unit> showImage;
    private final Function1<Integer, Object> hideImage;
    /**
     * Not used while building. It is reachable only through getControlImage.
     */
    private final Function1<Integer, Unit> controlImage;
    /**
     * Paths for the gallery tiles. The build adds one tile per entry, in list order, before the
     * closing "more" card. A null list makes the for-each loop throw a NullPointerException.
     */
    private final List<String> latestImages;
    /**
     * Not used while building. It is reachable only through getSelectLatestImage.
     */
    private final Function1<Object, Unit> selectLatestImage;
    /**
     * Package-private rather than private, and also exposed through the static getDragAttachment.
     * Code holding this instance can therefore reach it either way.
     */
    final Function3<View, Integer, Integer, Unit> dragAttachment;

    /**
     * Stores each argument by reference. The wildcard-typed callbacks and list are narrowed to
     * plain generic types by unchecked casts, which add no run-time check, because generics are
     * erased. Nothing is validated here: a null innerContent fails only later, inside a.
     */
    public NewInnerUI(Activity activity, boolean showWriteArticle, List<? extends Object> imageList, String innerContent,
                      Function2<? super String, ? super Integer, Unit> showDragPopupItem,
                      Function1<? super Integer, Unit> showImage, Function1<? super Integer, ? extends Object> hideImage,
                      Function1<? super Integer, Unit> controlImage, List<String> latestImages,
                      Function1<Object, Unit> selectLatestImage,
                      Function3<? super View, ? super Integer, ? super Integer, Unit> dragAttachment) {
        this.activity = activity;
        this.showWriteArticle = showWriteArticle;
        this.imageList = (List<Object>) imageList;
        this.innerContent = innerContent;
        this.showDragPopupItem = (Function2<String, Integer, Unit>) showDragPopupItem;
        this.showImage = (Function1<Integer, Unit>) showImage;
        this.hideImage = (Function1<Integer, Object>) hideImage;
        this.controlImage = (Function1<Integer, Unit>) controlImage;
        this.latestImages = latestImages;
        this.selectLatestImage = selectLatestImage;
        this.dragAttachment = (Function3<View, Integer, Integer, Unit>) dragAttachment;
    }

    /**
     * Builds and returns the root in a single pass. Views are added to their parents in the order
     * they appear on screen, and the finished root is handed, together with ui, to a_2.a.a just
     * before it is returned. Calling a a second time builds a fresh tree with new listeners and
     * new holders.
     */
    @Override
    public View a(org.jetbrains.anko.Ia<? extends AppCompatActivity> ui) {
        // These locals are reused for the whole method. Every assignment creates a fresh params
        // object, so no two views share one; mutating a shared object would move both views.
        Context context;
        LinearLayout.LayoutParams linearParams;
        RelativeLayout.LayoutParams relativeParams;
        FrameLayout.LayoutParams frameParams;
        GridLayout.LayoutParams gridParams;
        ConstraintLayout.LayoutParams constraintParams;

        // The root RelativeLayout ends up with three children, in this order: the ConstraintLayout
        // with the editor and panels, the found-link bar, and the title view. RelativeLayout draws
        // later children over earlier ones, so the title view sits on top.
        _RelativeLayout rootLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(ui), 0));
        rootLayout.setId(R.id.new_inner_layout);

        // A mutable holder that starts out null. It is filled with the play button's BlurView only
        // further down. The listeners created before that point hold the holder itself, not its
        // value, so they see the view once it has been stored.
        Ref.ObjectRef blurViewRef = new Ref.ObjectRef<>();
        blurViewRef.element = null;

        _ConstraintLayout constraintLayout = org.jetbrains.anko.constraint.layout.b_2.b.a().invoke(a_2.a.a(a_2.a.a(rootLayout), 0));

        // The scroll area between the top margin and the bottom panel. Its id is the anchor that
        // bottomLayout's constraint points at, so renaming it breaks the vertical chain.
        _NestedScrollView centerScrollView = org.jetbrains.anko.support.v4.l_2.f.a().invoke(a_2.a.a(a_2.a.a(constraintLayout), 0));
        centerScrollView.setId(R.id.new_inner_center_layout);
        // With FOCUS_BEFORE_DESCENDANTS and touch-mode focusability, the scroll view itself is
        // offered focus before its children. Focus therefore does not land in the editor just
        // because the editor is its first focusable descendant.
        centerScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        centerScrollView.setFocusable(true);
        centerScrollView.setFocusableInTouchMode(true);
        centerScrollView.setOnTouchListener(EmptyTouchListener.INSTANCE);

        // Constructed while blurViewRef is still null, and receives ui twice as well as this
        // instance. Anything it does with the holder depends on when it runs: only after the video
        // section below has been built does the holder contain a view.
        ScrollChangeListener scrollChangeListener = new ScrollChangeListener(blurViewRef, ui, this, ui);
        // The method reference adapts the listener object's invoke to the scroll view's
        // scroll-change callback. The same ScrollChangeListener instance therefore handles every
        // scroll event of this tree.
        centerScrollView.setOnScrollChangeListener(scrollChangeListener::invoke);

        _LinearLayout scrollContentLayout = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(centerScrollView), 0));
        Ua.a((View) scrollContentLayout, InnerUtils.parseColor("#FFFFFFFF"));

        // A RelativeLayout wrapper whose only child is contentLayout. The content column is
        // stacked inside it with RelativeLayout params.
        _RelativeLayout contentWrapperLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(scrollContentLayout), 0));

        // The content column. From top to bottom it holds the editor, the image grid, the video
        // card, the file list, the link list, the link-loading placeholder and the red-packet
        // card. It is given an elevation of 20.
        _LinearLayout contentLayout = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(contentWrapperLayout), 0));
        contentLayout.setElevation(20.0F);
        Ua.a((View) contentLayout, InnerUtils.parseColor("#00D8D8D8"));

        // content editor
        _LinearLayout editLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(contentLayout), 0));

        // The editor is found elsewhere by the id R.id.new_inner_content. It has no background,
        // and its text is pinned to the top.
        PasteSpEditText contentEdit = (PasteSpEditText) PasteEditTextFactory.INSTANCE.invoke(a_2.a.a(a_2.a.a(editLayout), 0));
        contentEdit.setId(R.id.new_inner_content);
        contentEdit.setBackground(null);
        contentEdit.setText(innerContent);
        // Puts the cursor after the last character of the initial text. For "hello" that is
        // setSelection(5). A null innerContent throws here.
        contentEdit.setSelection(innerContent.length());
        contentEdit.setGravity(Gravity.TOP);
        contentEdit.setTextSize(16.0F);
        contentEdit.setHint(ui.getOwner().getString(R.string.new_inner_add_inner_placeholder));
        Ua.a(contentEdit, InnerUtils.parseColor("#FFCCCCCC"));
        Ua.b(contentEdit, InnerUtils.parseColor("#FF333333"));
        // The 2000-character limit is installed after setText. TextView applies input filters to
        // later edits, so initial text longer than 2000 is kept whole, while typing or pasting
        // into the field is capped.
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
        a_2.a.a(editLayout, contentEdit);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both sides. The weight of 1 lets the
        // editor take the leftover space of editLayout instead of shrinking to its text.
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.weight = 1.0F;
        contentEdit.setLayoutParams(linearParams);

        a_2.a.a(contentLayout, editLayout);
        // The params type has to match the parent: LinearLayout, RelativeLayout, FrameLayout,
        // GridLayout and ConstraintLayout each read their own LayoutParams subclass when laying
        // out children. That is why this method switches between five params variables.
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        linearParams.height = Ra.b();
        context = contentLayout.getContext();
        Ra.a(linearParams, Ta.a(context, 18));
        context = contentLayout.getContext();
        Ra.c(linearParams, Ta.a(context, 4));
        editLayout.setLayoutParams(linearParams);

        // image grid
        DragGridView imagesGridView = (DragGridView) DragGridViewFactory.instance.invoke(a_2.a.a(a_2.a.a(contentLayout), 0));
        // The grid is found elsewhere by the id R.id.new_inner_images. It receives the
        // constructor's image list through its adapter.
        imagesGridView.setId(R.id.new_inner_images);
        // Three columns. With STRETCH_SPACING_UNIFORM, the spare width is spread evenly as spacing
        // around the columns rather than widening them.
        imagesGridView.setNumColumns(3);
        context = imagesGridView.getContext();
        imagesGridView.setVerticalSpacing(Ta.a(context, 10));
        imagesGridView.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
        // The column width starts as 105, goes through InnerUtils.scaleByWidth for the owning
        // activity, and the result is passed to Ta.a with the grid's context before it reaches
        // setColumnWidth.
        float columnWidth = InnerUtils.scaleByWidth(ui.getOwner(), 105);
        context = imagesGridView.getContext();
        imagesGridView.setColumnWidth(Ta.a(context, columnWidth));
        // The adapter and the drag callbacks are wired here, before the grid is attached. The grid
        // therefore holds the same activity, list and callback references that the constructor
        // stored.
        imagesGridView.setAdapter(new ImageListAdapter(this.activity, this.imageList));
        imagesGridView.setShowImage(this.showImage);
        imagesGridView.setHideImage(this.hideImage);
        imagesGridView.setActivity(this.activity);
        imagesGridView.setShowDragPopupItem(this.showDragPopupItem);
        a_2.a.a(contentLayout, imagesGridView);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        linearParams.height = Ra.b();
        context = contentLayout.getContext();
        Ra.a(linearParams, Ta.a(context, 16));
        context = contentLayout.getContext();
        linearParams.bottomMargin = Ta.a(context, 15);
        imagesGridView.setLayoutParams(linearParams);

        // video attachment
        _LinearLayout videoLayout = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(contentLayout), 0));
        // Outer holder of the video preview. It stays in the column while the card inside it
        // starts GONE, so this section takes no height until other code shows the card.
        videoLayout.setId(R.id.new_inner_video);

        // Video card, found elsewhere by the id R.id.new_inner_video_layout. Hidden at first, with
        // elevation 0 and a radius from Ta.a of 2.
        _CardView videoCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(videoLayout), 0));
        videoCardView.setId(R.id.new_inner_video_layout);
        videoCardView.setVisibility(View.GONE);
        context = videoCardView.getContext();
        videoCardView.setRadius(Ta.a(context, 2));
        videoCardView.setCardBackgroundColor(InnerUtils.parseColor("#00D8D8D8"));
        videoCardView.setElevation(0.0F);

        _RelativeLayout videoCoverLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(videoCardView), 0));

        // The cover image uses CENTER_CROP, so it fills the whole card and trims the overflow
        // instead of letterboxing.
        ImageView videoCoverImage = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(videoCoverLayout), 0));
        videoCoverImage.setId(R.id.new_inner_video_cover);
        videoCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        a_2.a.a(videoCoverLayout, videoCoverImage);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.height = Ra.a();
        relativeParams.width = Ra.a();
        videoCoverImage.setLayoutParams(relativeParams);

        // Round play button centred on the cover. It has a radius of 20 inside a 40 by 40 box, so
        // its corners meet, and a #4D000000 background.
        _CardView playCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(videoCoverLayout), 0));
        playCardView.setCardElevation(0.0F);
        context = playCardView.getContext();
        playCardView.setRadius(Ta.a(context, 20));
        playCardView.setCardBackgroundColor(InnerUtils.parseColor("#4D000000"));

        // The BlurView inside the play button. It is created here but configured only once the
        // card it refers to exists.
        BlurView playBlurView = (BlurView) BlurViewFactory.INSTANCE.invoke(a_2.a.a(a_2.a.a(playCardView), 0));

        _RelativeLayout playIconLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(playBlurView), 0));

        ImageView playIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(playIconLayout), 0));
        Ua.a(playIcon, R.drawable.ic_video_play);
        a_2.a.a(playIconLayout, playIcon);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        playIcon.setLayoutParams(relativeParams);

        a_2.a.a(playBlurView, playIconLayout);
        a_2.a.a(playCardView, playBlurView);
        // From here on, every listener holding blurViewRef reads this BlurView instead of null.
        blurViewRef.element = playBlurView;

        a_2.a.a(videoCoverLayout, playCardView);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        context = videoCoverLayout.getContext();
        relativeParams.width = Ta.a(context, 40);
        context = videoCoverLayout.getContext();
        relativeParams.height = Ta.a(context, 40);
        // CENTER_IN_PARENT centres the 40 by 40 play button within the cover, whatever height the
        // card ends up with.
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        playCardView.setLayoutParams(relativeParams);

        a_2.a.a(videoCardView, videoCoverLayout);
        frameParams = new FrameLayout.LayoutParams(-2, -2);
        frameParams.height = Ra.a();
        frameParams.width = Ra.a();
        videoCoverLayout.setLayoutParams(frameParams);

        // Attaches CardDragStartLambda to the video card. The lambda receives the card,
        // blurViewRef and this instance, so it can reach the dragAttachment callback through the
        // static accessor.
        org.jetbrains.anko.b.a.i_2.a(videoCardView, null, false, new CardDragStartLambda(videoCardView, null, blurViewRef, ui, this, ui), 3, null);

        // Reads the holder filled just above, so the cast yields playBlurView and is not null
        // here. The chained calls pass in videoCardView, a new j_2 for the owning activity, 10.0F
        // and true.
        BlurView blurView = (BlurView) blurViewRef.element;
        blurView.a(videoCardView).a(new eightbitlab.com.blurview.j_2(ui.getOwner())).a(10.0F).a(true);

        a_2.a.a(videoLayout, videoCardView);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = videoLayout.getContext();
        // The card is 170 tall, with margins applied through Ra.a with 18 and Ra.c with 10.
        linearParams.height = Ta.a(context, 170);
        linearParams.width = Ra.a();
        context = videoLayout.getContext();
        Ra.a(linearParams, Ta.a(context, 18));
        context = videoLayout.getContext();
        Ra.c(linearParams, Ta.a(context, 10));
        videoCardView.setLayoutParams(linearParams);

        a_2.a.a(contentLayout, videoLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        videoLayout.setLayoutParams(linearParams);

        // file list
        ListView fileItemsView = (FileItemsView) FileItemsViewFactory.INSTANCE.invoke(a_2.a.a(a_2.a.a(contentLayout), 0));
        fileItemsView.setId(R.id.new_inner_file_list_layout);
        // No divider drawable and a divider height of 0, so the list rows sit flush against each
        // other.
        fileItemsView.setDivider(null);
        fileItemsView.setDividerHeight(0);
        // Uses the platform Color.parseColor. A six-digit "#FFFFFF" gets full alpha, so the
        // background is opaque white.
        Ua.a(fileItemsView, Color.parseColor("#FFFFFF"));
        a_2.a.a(contentLayout, fileItemsView);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = contentLayout.getContext();
        Ra.a(linearParams, Ta.a(context, 22));
        fileItemsView.setLayoutParams(linearParams);

        // link list
        ListView linkItemsView = (LinkItemsView) LinkItemsViewFactory.instance.invoke(a_2.a.a(a_2.a.a(contentLayout), 0));
        linkItemsView.setId(R.id.new_inner_link_list_layout);
        linkItemsView.setDivider(null);
        linkItemsView.setDividerHeight(0);
        Ua.a(linkItemsView, Color.parseColor("#FFFFFF"));
        a_2.a.a(contentLayout, linkItemsView);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = contentLayout.getContext();
        Ra.a(linearParams, Ta.a(context, 22));
        linkItemsView.setLayoutParams(linearParams);

        // link loading placeholder
        _CardView linkLoadingCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(contentLayout), 0));
        linkLoadingCardView.setVisibility(View.GONE);
        linkLoadingCardView.setId(R.id.new_inner_link_loading_layout);
        context = linkLoadingCardView.getContext();
        linkLoadingCardView.setRadius(Ta.a(context, 4));
        linkLoadingCardView.setCardElevation(0.0F);
        linkLoadingCardView.setCardBackgroundColor(InnerUtils.parseColor("#FFF0F1F2"));

        _LinearLayout linkLoadingLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(linkLoadingCardView), 0));

        _LinearLayout linkLoadingImagePlaceholder = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(linkLoadingLayout), 0));
        Ua.a((View) linkLoadingImagePlaceholder, InnerUtils.parseColor("#EBEBEB"));
        a_2.a.a(linkLoadingLayout, linkLoadingImagePlaceholder);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        // Both sides of the grey image square go through scaleByHeight with 90, the same call that
        // sets the card's height further down. The square therefore has the same height as the
        // card.
        float placeholderHeight = InnerUtils.scaleByHeight(ui.getOwner(), 90);
        context = linkLoadingLayout.getContext();
        linearParams.height = Ta.a(context, placeholderHeight);
        float placeholderWidth = InnerUtils.scaleByHeight(ui.getOwner(), 90);
        context = linkLoadingLayout.getContext();
        linearParams.width = Ta.a(context, placeholderWidth);
        linkLoadingImagePlaceholder.setLayoutParams(linearParams);

        _LinearLayout linkLoadingLinesLayout = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(linkLoadingLayout), 0));

        // The first of three grey bars with widths 203, 162 and 99. Each is 6 high with a top
        // margin of 16, giving a stepped outline of text lines.
        View firstLoadingLine = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(linkLoadingLinesLayout), 0));
        Ua.a(firstLoadingLine, InnerUtils.parseColor("#EBEBEB"));
        a_2.a.a(linkLoadingLinesLayout, firstLoadingLine);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = linkLoadingLinesLayout.getContext();
        linearParams.width = Ta.a(context, 203);
        context = linkLoadingLinesLayout.getContext();
        linearParams.height = Ta.a(context, 6);
        context = linkLoadingLinesLayout.getContext();
        linearParams.topMargin = Ta.a(context, 16);
        firstLoadingLine.setLayoutParams(linearParams);

        View secondLoadingLine = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(linkLoadingLinesLayout), 0));
        Ua.a(secondLoadingLine, InnerUtils.parseColor("#EBEBEB"));
        a_2.a.a(linkLoadingLinesLayout, secondLoadingLine);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = linkLoadingLinesLayout.getContext();
        linearParams.width = Ta.a(context, 162);
        context = linkLoadingLinesLayout.getContext();
        linearParams.height = Ta.a(context, 6);
        context = linkLoadingLinesLayout.getContext();
        linearParams.topMargin = Ta.a(context, 16);
        secondLoadingLine.setLayoutParams(linearParams);

        View thirdLoadingLine = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(linkLoadingLinesLayout), 0));
        Ua.a(thirdLoadingLine, InnerUtils.parseColor("#EBEBEB"));
        a_2.a.a(linkLoadingLinesLayout, thirdLoadingLine);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = linkLoadingLinesLayout.getContext();
        linearParams.width = Ta.a(context, 99);
        context = linkLoadingLinesLayout.getContext();
        linearParams.height = Ta.a(context, 6);
        context = linkLoadingLinesLayout.getContext();
        linearParams.topMargin = Ta.a(context, 16);
        thirdLoadingLine.setLayoutParams(linearParams);

        a_2.a.a(linkLoadingLayout, linkLoadingLinesLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = linkLoadingLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 16);
        // Weight 1 gives the bars' column the card width left over after the image square and the
        // 16 left margin.
        linearParams.weight = 1.0F;
        linearParams.height = Ra.a();
        linkLoadingLinesLayout.setLayoutParams(linearParams);

        a_2.a.a(linkLoadingCardView, linkLoadingLayout);

        a_2.a.a(contentLayout, linkLoadingCardView);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = contentLayout.getContext();
        linearParams.topMargin = Ta.a(context, 8);
        float linkLoadingHeight = InnerUtils.scaleByHeight(ui.getOwner(), 90);
        context = contentLayout.getContext();
        linearParams.height = Ta.a(context, linkLoadingHeight);
        context = contentLayout.getContext();
        Ra.a(linearParams, Ta.a(context, 22));
        linearParams.width = Ra.a();
        linkLoadingCardView.setLayoutParams(linearParams);

        // red packet
        _LinearLayout redPacketLayout = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(contentLayout), 0));
        redPacketLayout.setId(R.id.new_inner_red_packet);

        _CardView redPacketCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(redPacketLayout), 0));
        redPacketCardView.setVisibility(View.GONE);
        redPacketCardView.setId(R.id.new_inner_red_packet_layout);
        context = redPacketCardView.getContext();
        redPacketCardView.setRadius(Ta.a(context, 4));
        redPacketCardView.setElevation(0.0F);
        redPacketCardView.setCardBackgroundColor(InnerUtils.parseColor("#E63242"));
        // Attaches the alternate drag-start lambda to the red-packet card. It receives the same
        // holder, ui and this instance as the video card's lambda.
        org.jetbrains.anko.b.a.i_2.a(redPacketCardView, null, false, new CardDragStartAltLambda(redPacketCardView, null, blurViewRef, ui, this, ui), 3, null);

        _LinearLayout redPacketContentLayout = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(redPacketCardView), 0));

        _RelativeLayout redPacketTopLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(redPacketContentLayout), 0));

        // Cover area for the red packet. It is GONE at first, aligned to the right edge and 190
        // wide, with a gradient view laid over its image.
        RelativeLayout redPacketCoverLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(redPacketTopLayout), 0));
        redPacketCoverLayout.setVisibility(View.GONE);
        redPacketCoverLayout.setId(R.id.red_packet_cover_attachment_customize);

        ImageView redPacketCoverImage = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(redPacketCoverLayout), 0));
        redPacketCoverImage.setId(com.horcrux.svg.R.id.search_edit_frame);
        redPacketCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        a_2.a.a(redPacketCoverLayout, redPacketCoverImage);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.height = Ra.a();
        relativeParams.width = Ra.a();
        redPacketCoverImage.setLayoutParams(relativeParams);

        View redPacketCoverGradient = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(redPacketCoverLayout), 0));
        Ua.b(redPacketCoverGradient, R.drawable.red_packet_cover_gradient);
        a_2.a.a(redPacketCoverLayout, redPacketCoverGradient);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.height = Ra.a();
        relativeParams.width = Ra.a();
        redPacketCoverGradient.setLayoutParams(relativeParams);

        a_2.a.a(redPacketTopLayout, redPacketCoverLayout);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.height = Ra.a();
        context = redPacketTopLayout.getContext();
        relativeParams.width = Ta.a(context, 190);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        redPacketCoverLayout.setLayoutParams(relativeParams);

        // Icon and remark row. It is added to redPacketTopLayout after the cover, so in that
        // RelativeLayout it is drawn above the cover.
        _LinearLayout redPacketInfoLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(redPacketTopLayout), 0));

        _CardView redPacketIconCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(redPacketInfoLayout), 0));
        redPacketIconCard.setCardBackgroundColor(InnerUtils.parseColor("#E63242"));
        context = redPacketIconCard.getContext();
        redPacketIconCard.setRadius(Ta.a(context, 4));

        ImageView redPacketIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(redPacketIconCard), 0));
        Ua.a(redPacketIcon, R.drawable.ic_red_packet);
        a_2.a.a(redPacketIconCard, redPacketIcon);
        frameParams = new FrameLayout.LayoutParams(-2, -2);
        frameParams.height = Ra.a();
        frameParams.width = Ra.a();
        redPacketIcon.setLayoutParams(frameParams);

        a_2.a.a(redPacketInfoLayout, redPacketIconCard);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = redPacketInfoLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 16);
        context = redPacketInfoLayout.getContext();
        linearParams.height = Ta.a(context, 46);
        context = redPacketInfoLayout.getContext();
        linearParams.width = Ta.a(context, 38);
        redPacketIconCard.setLayoutParams(linearParams);

        // Remark text, found elsewhere by the id R.id.new_inner_red_packet_remark. It is capped at
        // one line and cut with an end ellipsis, so a long remark cannot push the card taller.
        TextView redPacketRemarkText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(redPacketInfoLayout), 0));
        redPacketRemarkText.setId(R.id.new_inner_red_packet_remark);
        Ua.b(redPacketRemarkText, InnerUtils.parseColor("#FCD5A5"));
        redPacketRemarkText.setTextSize(15.0F);
        redPacketRemarkText.setTypeface(AppTypefaces.getBoldTypeface());
        redPacketRemarkText.setMaxLines(1);
        redPacketRemarkText.setEllipsize(TextUtils.TruncateAt.END);
        a_2.a.a(redPacketInfoLayout, redPacketRemarkText);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = redPacketInfoLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 10);
        context = redPacketInfoLayout.getContext();
        linearParams.rightMargin = Ta.a(context, 10);
        redPacketRemarkText.setLayoutParams(linearParams);

        a_2.a.a(redPacketTopLayout, redPacketInfoLayout);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.height = Ra.a();
        relativeParams.width = Ra.a();
        redPacketInfoLayout.setLayoutParams(relativeParams);

        a_2.a.a(redPacketContentLayout, redPacketTopLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = redPacketContentLayout.getContext();
        // The top part is 66 tall and the title strip below it is 24. Together they fill the 90
        // set on the card itself: 66 + 24 = 90.
        linearParams.height = Ta.a(context, 66);
        linearParams.width = Ra.a();
        redPacketTopLayout.setLayoutParams(linearParams);

        _LinearLayout redPacketTitleLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(redPacketContentLayout), 0));
        Ua.a((View) redPacketTitleLayout, InnerUtils.parseColor("#FFDEB6"));

        TextView redPacketTitleText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(redPacketTitleLayout), 0));
        // The title text is read from resources through the text view's own context, not through
        // ui's owner as the editor hint is.
        redPacketTitleText.setText(redPacketTitleText.getContext().getString(R.string.red_packet_title));
        Ua.b(redPacketTitleText, InnerUtils.parseColor("#AC2F15"));
        redPacketTitleText.setTextSize(12.0F);
        a_2.a.a(redPacketTitleLayout, redPacketTitleText);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = redPacketTitleLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 16);
        redPacketTitleText.setLayoutParams(linearParams);

        a_2.a.a(redPacketContentLayout, redPacketTitleLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = redPacketContentLayout.getContext();
        linearParams.height = Ta.a(context, 24);
        linearParams.width = Ra.a();
        redPacketTitleLayout.setLayoutParams(linearParams);

        a_2.a.a(redPacketCardView, redPacketContentLayout);
        frameParams = new FrameLayout.LayoutParams(-2, -2);
        frameParams.width = Ra.a();
        frameParams.height = Ra.a();
        redPacketContentLayout.setLayoutParams(frameParams);

        a_2.a.a(redPacketLayout, redPacketCardView);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        context = redPacketLayout.getContext();
        linearParams.height = Ta.a(context, 90);
        context = redPacketLayout.getContext();
        Ra.a(linearParams, Ta.a(context, 18));
        redPacketCardView.setLayoutParams(linearParams);

        a_2.a.a(contentLayout, redPacketLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        linearParams.height = Ra.b();
        context = contentLayout.getContext();
        linearParams.topMargin = Ta.a(context, 8);
        redPacketLayout.setLayoutParams(linearParams);

        // contentLayout is attached to its wrapper only after all of its sections are in place;
        // the wrapper and the scroll content follow, in the same inside-out order.
        a_2.a.a(contentWrapperLayout, contentLayout);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.width = Ra.a();
        relativeParams.height = Ra.b();
        contentLayout.setLayoutParams(relativeParams);

        a_2.a.a(scrollContentLayout, contentWrapperLayout);
        a_2.a.a(centerScrollView, scrollContentLayout);

        a_2.a.a(constraintLayout, centerScrollView);
        constraintParams = new ConstraintLayout.LayoutParams(-2, -2);
        constraintParams.width = Ra.a();
        context = constraintLayout.getContext();
        // A top margin of 55 keeps the scroll area's top clear. The title view, added last to the
        // root without layout rules, sits in that band at the top-left of the root.
        constraintParams.topMargin = Ta.a(context, 55);
        // 0 is ConstraintLayout's PARENT_ID. The bottom refers to bottomLayout's id before that
        // view exists; ConstraintLayout resolves ids only during layout, so this works as long as
        // the id matches the one set on bottomLayout.
        constraintParams.topToTop = 0;
        constraintParams.bottomToTop = R.id.new_inner_bottom_layout;
        constraintParams.height = org.jetbrains.anko.constraint.layout.c_2.a(constraintLayout);
        // validate() makes ConstraintLayout resolve the constraint fields that were assigned
        // directly. Without it, those fields would not be turned into working constraints.
        constraintParams.validate();
        centerScrollView.setLayoutParams(constraintParams);

        // bottom attachment panel
        _LinearLayout bottomLayout = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(constraintLayout), 0));
        bottomLayout.setId(R.id.new_inner_bottom_layout);
        Ua.a((View) bottomLayout, 0);

        LinearLayout attachmentUnfoldLayout = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(bottomLayout), 0));
        attachmentUnfoldLayout.setId(R.id.new_inner_attachment_unfold_layout);

        ShadowView unfoldShadowView = (ShadowView) ShadowViewFactory.INSTANCE.invoke(a_2.a.a(a_2.a.a(attachmentUnfoldLayout), 0));
        context = unfoldShadowView.getContext();
        // Shadow settings: a radius of 20, a colour of #10000000 and a top margin of 10. The same
        // values are repeated for the gallery and folded-bar shadows, so the three panels look
        // alike.
        unfoldShadowView.setShadowRadius(Ta.a(context, 20));
        unfoldShadowView.setShadowColor(InnerUtils.parseColor("#10000000"));
        context = unfoldShadowView.getContext();
        unfoldShadowView.setShadowMarginTop(Ta.a(context, 10));

        _LinearLayout unfoldContainerLayout = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(unfoldShadowView), 0));

        _LinearLayout unfoldMenuLayout = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(unfoldContainerLayout), 0));

        _RelativeLayout unfoldHeaderLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(unfoldMenuLayout), 0));

        // Fold button, 52 by 48, with its icon centred. Other code finds it by the id
        // R.id.new_inner_fold_button.
        RelativeLayout foldButton = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(unfoldHeaderLayout), 0));
        foldButton.setId(R.id.new_inner_fold_button);

        ImageView foldIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(foldButton), 0));
        Ua.a(foldIcon, R.drawable.ic_fold);
        a_2.a.a(foldButton, foldIcon);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        foldIcon.setLayoutParams(relativeParams);

        a_2.a.a(unfoldHeaderLayout, foldButton);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        context = unfoldHeaderLayout.getContext();
        relativeParams.width = Ta.a(context, 52);
        context = unfoldHeaderLayout.getContext();
        relativeParams.height = Ta.a(context, 48);
        foldButton.setLayoutParams(relativeParams);

        _LinearLayout unfoldActionsLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(unfoldHeaderLayout), 0));

        _CardView writeArticleUnfoldCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(unfoldActionsLayout), 0));
        writeArticleUnfoldCard.setId(R.id.new_inner_write_article_unfold);
        writeArticleUnfoldCard.setCardBackgroundColor(InnerUtils.parseColor("#F6F6F6"));
        writeArticleUnfoldCard.setElevation(0.0F);
        context = writeArticleUnfoldCard.getContext();
        writeArticleUnfoldCard.setRadius(Ta.a(context, 13));
        // Visibility comes from showWriteArticle. When the card is GONE, the settings card is the
        // only visible child of the actions row.
        writeArticleUnfoldCard.setVisibility(showWriteArticle ? View.VISIBLE : View.GONE);

        _LinearLayout writeArticleUnfoldLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(writeArticleUnfoldCard), 0));

        TextView writeArticleUnfoldText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(writeArticleUnfoldLayout), 0));
        writeArticleUnfoldText.setText(writeArticleUnfoldText.getContext().getString(R.string.write_article));
        Ua.b(writeArticleUnfoldText, InnerUtils.parseColor("#66C2B9"));
        writeArticleUnfoldText.setTextSize(14.0F);
        a_2.a.a(writeArticleUnfoldLayout, writeArticleUnfoldText);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = writeArticleUnfoldLayout.getContext();
        Ra.a(linearParams, Ta.a(context, 10));
        writeArticleUnfoldText.setLayoutParams(linearParams);

        a_2.a.a(writeArticleUnfoldCard, writeArticleUnfoldLayout);

        a_2.a.a(unfoldActionsLayout, writeArticleUnfoldCard);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = unfoldActionsLayout.getContext();
        linearParams.height = Ta.a(context, 26);
        // Width from Ra.b and height 26. A right margin of 12 separates this card from the
        // settings card next to it.
        linearParams.width = Ra.b();
        context = unfoldActionsLayout.getContext();
        linearParams.rightMargin = Ta.a(context, 12);
        writeArticleUnfoldCard.setLayoutParams(linearParams);

        _CardView settingUnfoldCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(unfoldActionsLayout), 0));
        settingUnfoldCard.setId(R.id.new_inner_setting_button_unfold);
        settingUnfoldCard.setCardBackgroundColor(InnerUtils.parseColor("#F6F6F6"));
        settingUnfoldCard.setElevation(0.0F);
        context = settingUnfoldCard.getContext();
        settingUnfoldCard.setRadius(Ta.a(context, 13));

        _LinearLayout settingUnfoldLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(settingUnfoldCard), 0));

        ImageView settingUnfoldIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(settingUnfoldLayout), 0));
        Ua.a(settingUnfoldIcon, R.drawable.ic_add_inner_setting_green);
        a_2.a.a(settingUnfoldLayout, settingUnfoldIcon);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = settingUnfoldLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 9);
        settingUnfoldIcon.setLayoutParams(linearParams);

        TextView settingUnfoldText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(settingUnfoldLayout), 0));
        settingUnfoldText.setText(settingUnfoldText.getContext().getString(R.string.setting));
        Ua.b(settingUnfoldText, InnerUtils.parseColor("#66C2B9"));
        settingUnfoldText.setTextSize(14.0F);
        a_2.a.a(settingUnfoldLayout, settingUnfoldText);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = settingUnfoldLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 2);
        context = settingUnfoldLayout.getContext();
        linearParams.rightMargin = Ta.a(context, 9);
        settingUnfoldText.setLayoutParams(linearParams);

        // Small red dot for the settings entry, GONE until other code shows it. Its negative left
        // margin of -12 pulls it back over the label's 9 right margin, so the 6 by 6 dot overlaps
        // the end of the label.
        _CardView settingUnfoldNewTip = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(settingUnfoldLayout), 0));
        settingUnfoldNewTip.setVisibility(View.GONE);
        settingUnfoldNewTip.setId(R.id.new_inner_setting_button_unfold_new_tip);
        settingUnfoldNewTip.setCardBackgroundColor(InnerUtils.parseColor("#F23F37"));
        context = settingUnfoldNewTip.getContext();
        settingUnfoldNewTip.setRadius(Ta.a(context, 3));
        settingUnfoldNewTip.setElevation(0.0F);
        a_2.a.a(settingUnfoldLayout, settingUnfoldNewTip);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = settingUnfoldLayout.getContext();
        linearParams.width = Ta.a(context, 6);
        context = settingUnfoldLayout.getContext();
        linearParams.height = Ta.a(context, 6);
        context = settingUnfoldLayout.getContext();
        linearParams.leftMargin = Ta.a(context, -12);
        context = settingUnfoldLayout.getContext();
        linearParams.topMargin = Ta.a(context, 4);
        settingUnfoldNewTip.setLayoutParams(linearParams);

        a_2.a.a(settingUnfoldCard, settingUnfoldLayout);

        a_2.a.a(unfoldActionsLayout, settingUnfoldCard);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = unfoldActionsLayout.getContext();
        linearParams.height = Ta.a(context, 26);
        linearParams.width = Ra.b();
        settingUnfoldCard.setLayoutParams(linearParams);

        a_2.a.a(unfoldHeaderLayout, unfoldActionsLayout);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        context = unfoldHeaderLayout.getContext();
        relativeParams.height = Ta.a(context, 26);
        relativeParams.width = Ra.b();
        // ALIGN_PARENT_RIGHT with CENTER_VERTICAL places the 26-high actions row at the right edge
        // of the 48-high header, 16 in from the side.
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        context = unfoldHeaderLayout.getContext();
        relativeParams.rightMargin = Ta.a(context, 16);
        unfoldActionsLayout.setLayoutParams(relativeParams);

        a_2.a.a(unfoldMenuLayout, unfoldHeaderLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = unfoldMenuLayout.getContext();
        linearParams.height = Ta.a(context, 48);
        linearParams.width = Ra.a();
        unfoldHeaderLayout.setLayoutParams(linearParams);

        // attachment menu: image, video, file, link and red packet entries between dividers
        View menuDivider;
        _LinearLayout menuButton;
        ImageView menuIcon;
        TextView menuLabel;

        // The attachment menu alternates divider and entry: six dividers enclose five entries, one
        // each for image, video, file, link and red packet. Each divider is 0.5 high and full
        // width, and each entry is 48 high.
        menuDivider = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(unfoldMenuLayout), 0));
        Ua.a(menuDivider, InnerUtils.parseColor("#E6E6E6"));
        a_2.a.a(unfoldMenuLayout, menuDivider);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        context = unfoldMenuLayout.getContext();
        linearParams.height = Ta.a(context, 0.5F);
        menuDivider.setLayoutParams(linearParams);

        menuButton = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(unfoldMenuLayout), 0));
        // Every entry is found elsewhere by its id. Only the id, icon and label string differ
        // between entries, so a new entry can copy this block and change those three.
        menuButton.setId(R.id.new_inner_image_button);
        menuIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(menuButton), 0));
        Ua.a(menuIcon, R.drawable.ic_add_inner_image_green);
        a_2.a.a(menuButton, menuIcon);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = menuButton.getContext();
        linearParams.leftMargin = Ta.a(context, 16);
        menuIcon.setLayoutParams(linearParams);
        menuLabel = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(menuButton), 0));
        menuLabel.setText(menuLabel.getContext().getString(R.string.new_inner_add_image));
        Ua.b(menuLabel, InnerUtils.parseColor("#555555"));
        menuLabel.setTextSize(16.0F);
        a_2.a.a(menuButton, menuLabel);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = menuButton.getContext();
        linearParams.leftMargin = Ta.a(context, 14);
        menuLabel.setLayoutParams(linearParams);
        a_2.a.a(unfoldMenuLayout, menuButton);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = unfoldMenuLayout.getContext();
        linearParams.height = Ta.a(context, 48);
        linearParams.width = Ra.a();
        menuButton.setLayoutParams(linearParams);

        menuDivider = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(unfoldMenuLayout), 0));
        Ua.a(menuDivider, InnerUtils.parseColor("#E6E6E6"));
        a_2.a.a(unfoldMenuLayout, menuDivider);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        context = unfoldMenuLayout.getContext();
        linearParams.height = Ta.a(context, 0.5F);
        menuDivider.setLayoutParams(linearParams);

        menuButton = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(unfoldMenuLayout), 0));
        menuButton.setId(R.id.new_inner_video_button);
        menuIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(menuButton), 0));
        Ua.a(menuIcon, R.drawable.ic_new_inner_add_video);
        a_2.a.a(menuButton, menuIcon);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = menuButton.getContext();
        linearParams.leftMargin = Ta.a(context, 16);
        context = menuButton.getContext();
        // Unlike the other entries' icons, the video icon is set to 18 by 18 instead of keeping
        // its own size.
        linearParams.width = Ta.a(context, 18);
        context = menuButton.getContext();
        linearParams.height = Ta.a(context, 18);
        menuIcon.setLayoutParams(linearParams);
        menuLabel = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(menuButton), 0));
        menuLabel.setText(menuLabel.getContext().getString(R.string.new_inner_add_video));
        Ua.b(menuLabel, InnerUtils.parseColor("#555555"));
        menuLabel.setTextSize(16.0F);
        a_2.a.a(menuButton, menuLabel);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = menuButton.getContext();
        linearParams.leftMargin = Ta.a(context, 14);
        menuLabel.setLayoutParams(linearParams);
        a_2.a.a(unfoldMenuLayout, menuButton);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = unfoldMenuLayout.getContext();
        linearParams.height = Ta.a(context, 48);
        linearParams.width = Ra.a();
        menuButton.setLayoutParams(linearParams);

        menuDivider = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(unfoldMenuLayout), 0));
        Ua.a(menuDivider, InnerUtils.parseColor("#E6E6E6"));
        a_2.a.a(unfoldMenuLayout, menuDivider);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        context = unfoldMenuLayout.getContext();
        linearParams.height = Ta.a(context, 0.5F);
        menuDivider.setLayoutParams(linearParams);

        menuButton = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(unfoldMenuLayout), 0));
        menuButton.setId(R.id.new_inner_file_button);
        menuIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(menuButton), 0));
        Ua.a(menuIcon, R.drawable.ic_add_inner_file_blue);
        a_2.a.a(menuButton, menuIcon);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = menuButton.getContext();
        linearParams.leftMargin = Ta.a(context, 16);
        menuIcon.setLayoutParams(linearParams);
        menuLabel = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(menuButton), 0));
        menuLabel.setText(menuLabel.getContext().getString(R.string.new_inner_add_file));
        Ua.b(menuLabel, InnerUtils.parseColor("#555555"));
        menuLabel.setTextSize(16.0F);
        a_2.a.a(menuButton, menuLabel);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = menuButton.getContext();
        linearParams.leftMargin = Ta.a(context, 14);
        menuLabel.setLayoutParams(linearParams);
        a_2.a.a(unfoldMenuLayout, menuButton);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = unfoldMenuLayout.getContext();
        linearParams.height = Ta.a(context, 48);
        linearParams.width = Ra.a();
        menuButton.setLayoutParams(linearParams);

        menuDivider = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(unfoldMenuLayout), 0));
        Ua.a(menuDivider, InnerUtils.parseColor("#E6E6E6"));
        a_2.a.a(unfoldMenuLayout, menuDivider);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        context = unfoldMenuLayout.getContext();
        linearParams.height = Ta.a(context, 0.5F);
        menuDivider.setLayoutParams(linearParams);

        menuButton = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(unfoldMenuLayout), 0));
        menuButton.setId(R.id.new_inner_show_add_link_button);
        menuIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(menuButton), 0));
        Ua.a(menuIcon, R.drawable.ic_add_inner_link_orangle);
        a_2.a.a(menuButton, menuIcon);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = menuButton.getContext();
        linearParams.leftMargin = Ta.a(context, 16);
        menuIcon.setLayoutParams(linearParams);
        menuLabel = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(menuButton), 0));
        menuLabel.setText(menuLabel.getContext().getString(R.string.new_inner_add_link));
        Ua.b(menuLabel, InnerUtils.parseColor("#555555"));
        menuLabel.setTextSize(16.0F);
        a_2.a.a(menuButton, menuLabel);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = menuButton.getContext();
        linearParams.leftMargin = Ta.a(context, 14);
        menuLabel.setLayoutParams(linearParams);
        a_2.a.a(unfoldMenuLayout, menuButton);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = unfoldMenuLayout.getContext();
        linearParams.height = Ta.a(context, 48);
        linearParams.width = Ra.a();
        menuButton.setLayoutParams(linearParams);

        menuDivider = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(unfoldMenuLayout), 0));
        Ua.a(menuDivider, InnerUtils.parseColor("#E6E6E6"));
        a_2.a.a(unfoldMenuLayout, menuDivider);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        context = unfoldMenuLayout.getContext();
        linearParams.height = Ta.a(context, 0.5F);
        menuDivider.setLayoutParams(linearParams);

        menuButton = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(unfoldMenuLayout), 0));
        menuButton.setId(R.id.new_inner_add_red_packet_button);
        menuIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(menuButton), 0));
        Ua.a(menuIcon, R.drawable.ic_add_red_packet);
        a_2.a.a(menuButton, menuIcon);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = menuButton.getContext();
        linearParams.leftMargin = Ta.a(context, 16);
        menuIcon.setLayoutParams(linearParams);
        menuLabel = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(menuButton), 0));
        menuLabel.setText(menuLabel.getContext().getString(R.string.new_inner_add_red_packet));
        Ua.b(menuLabel, InnerUtils.parseColor("#555555"));
        menuLabel.setTextSize(16.0F);
        a_2.a.a(menuButton, menuLabel);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = menuButton.getContext();
        linearParams.leftMargin = Ta.a(context, 14);
        menuLabel.setLayoutParams(linearParams);
        a_2.a.a(unfoldMenuLayout, menuButton);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = unfoldMenuLayout.getContext();
        linearParams.height = Ta.a(context, 48);
        linearParams.width = Ra.a();
        menuButton.setLayoutParams(linearParams);

        menuDivider = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(unfoldMenuLayout), 0));
        Ua.a(menuDivider, InnerUtils.parseColor("#E6E6E6"));
        a_2.a.a(unfoldMenuLayout, menuDivider);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        context = unfoldMenuLayout.getContext();
        linearParams.height = Ta.a(context, 0.5F);
        menuDivider.setLayoutParams(linearParams);

        // The menu goes into its container, and the container is given params here without an
        // attach call in between. Those params take effect only once the shadow view receives the
        // container below.
        a_2.a.a(unfoldContainerLayout, unfoldMenuLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        unfoldMenuLayout.setLayoutParams(linearParams);

        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        unfoldContainerLayout.setLayoutParams(linearParams);

        a_2.a.a(unfoldShadowView, unfoldContainerLayout);

        a_2.a.a(attachmentUnfoldLayout, unfoldShadowView);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        unfoldShadowView.setLayoutParams(linearParams);

        a_2.a.a(bottomLayout, attachmentUnfoldLayout);

        // gallery panel
        _LinearLayout galleryLayout = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(bottomLayout), 0));
        galleryLayout.setVisibility(View.GONE);
        galleryLayout.setId(com.horcrux.svg.R.id.none);

        ShadowView galleryShadowView = (ShadowView) ShadowViewFactory.INSTANCE.invoke(a_2.a.a(a_2.a.a(galleryLayout), 0));
        context = galleryShadowView.getContext();
        galleryShadowView.setShadowRadius(Ta.a(context, 20));
        galleryShadowView.setShadowColor(InnerUtils.parseColor("#10000000"));
        context = galleryShadowView.getContext();
        galleryShadowView.setShadowMarginTop(Ta.a(context, 10));

        _RelativeLayout galleryHeaderLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(galleryShadowView), 0));

        _RelativeLayout galleryRemoveButton = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(galleryHeaderLayout), 0));
        galleryRemoveButton.setId(R.id.new_inner_add_gallery_remove_button);

        ImageView galleryRemoveIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(galleryRemoveButton), 0));
        Ua.a(galleryRemoveIcon, R.drawable.ic_delete_grey);
        a_2.a.a(galleryRemoveButton, galleryRemoveIcon);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        context = galleryRemoveButton.getContext();
        relativeParams.width = Ta.a(context, 12);
        context = galleryRemoveButton.getContext();
        relativeParams.height = Ta.a(context, 12);
        galleryRemoveIcon.setLayoutParams(relativeParams);

        a_2.a.a(galleryHeaderLayout, galleryRemoveButton);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        context = galleryHeaderLayout.getContext();
        relativeParams.height = Ta.a(context, 48);
        context = galleryHeaderLayout.getContext();
        relativeParams.width = Ta.a(context, 48);
        galleryRemoveButton.setLayoutParams(relativeParams);

        TextView galleryTitleText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(galleryHeaderLayout), 0));
        galleryTitleText.setId(R.id.new_inner_add_image_text);
        // The gallery title reuses the "add image" string shown on the menu entry. It is centred
        // both ways in the 52-high header.
        galleryTitleText.setText(galleryTitleText.getContext().getString(R.string.new_inner_add_image));
        Ua.b(galleryTitleText, InnerUtils.parseColor("#555555"));
        galleryTitleText.setTextSize(16.0F);
        a_2.a.a(galleryHeaderLayout, galleryTitleText);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        galleryTitleText.setLayoutParams(relativeParams);

        _CardView gallerySettingCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(galleryHeaderLayout), 0));
        gallerySettingCard.setId(R.id.new_inner_setting_button_gallery);
        gallerySettingCard.setCardBackgroundColor(InnerUtils.parseColor("#F6F6F6"));
        gallerySettingCard.setElevation(0.0F);
        context = gallerySettingCard.getContext();
        gallerySettingCard.setRadius(Ta.a(context, 13));

        _LinearLayout gallerySettingLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(gallerySettingCard), 0));

        ImageView gallerySettingIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(gallerySettingLayout), 0));
        Ua.a(gallerySettingIcon, R.drawable.ic_add_inner_setting_green);
        a_2.a.a(gallerySettingLayout, gallerySettingIcon);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = gallerySettingLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 9);
        gallerySettingIcon.setLayoutParams(linearParams);

        TextView gallerySettingText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(gallerySettingLayout), 0));
        gallerySettingText.setText(gallerySettingText.getContext().getString(R.string.setting));
        Ua.b(gallerySettingText, InnerUtils.parseColor("#66C2B9"));
        gallerySettingText.setTextSize(14.0F);
        a_2.a.a(gallerySettingLayout, gallerySettingText);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = gallerySettingLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 2);
        context = gallerySettingLayout.getContext();
        linearParams.rightMargin = Ta.a(context, 9);
        gallerySettingText.setLayoutParams(linearParams);

        _CardView gallerySettingNewTip = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(gallerySettingLayout), 0));
        gallerySettingNewTip.setVisibility(View.GONE);
        gallerySettingNewTip.setId(R.id.new_inner_setting_button_gallery_new_tip);
        gallerySettingNewTip.setCardBackgroundColor(InnerUtils.parseColor("#F23F37"));
        context = gallerySettingNewTip.getContext();
        gallerySettingNewTip.setRadius(Ta.a(context, 3));
        gallerySettingNewTip.setElevation(0.0F);
        a_2.a.a(gallerySettingLayout, gallerySettingNewTip);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = gallerySettingLayout.getContext();
        linearParams.width = Ta.a(context, 6);
        context = gallerySettingLayout.getContext();
        linearParams.height = Ta.a(context, 6);
        context = gallerySettingLayout.getContext();
        linearParams.leftMargin = Ta.a(context, -12);
        context = gallerySettingLayout.getContext();
        linearParams.topMargin = Ta.a(context, 4);
        gallerySettingNewTip.setLayoutParams(linearParams);

        a_2.a.a(gallerySettingCard, gallerySettingLayout);

        a_2.a.a(galleryHeaderLayout, gallerySettingCard);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        context = galleryHeaderLayout.getContext();
        relativeParams.height = Ta.a(context, 26);
        relativeParams.width = Ra.b();
        context = galleryHeaderLayout.getContext();
        relativeParams.rightMargin = Ta.a(context, 8);
        relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        gallerySettingCard.setLayoutParams(relativeParams);

        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        context = galleryHeaderLayout.getContext();
        relativeParams.height = Ta.a(context, 52);
        relativeParams.width = Ra.a();
        galleryHeaderLayout.setLayoutParams(relativeParams);

        a_2.a.a(galleryShadowView, galleryHeaderLayout);

        a_2.a.a(galleryLayout, galleryShadowView);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        galleryShadowView.setLayoutParams(linearParams);

        _LinearLayout galleryContentLayout = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(galleryLayout), 0));
        Ua.a((View) galleryContentLayout, InnerUtils.parseColor("#FFF6F6F6"));

        // Carousel held in the gallery content, GONE at first. The latest-images grid below is the
        // visible default.
        UltraViewPager galleryPager = (UltraViewPager) UltraViewPagerCreator.INSTANCE.invoke(a_2.a.a(a_2.a.a(galleryContentLayout), 0));
        galleryPager.setVisibility(View.GONE);
        galleryPager.setId(R.id.new_inner_gallery_carousel);
        Ua.a(galleryPager, InnerUtils.parseColor("#F6F6F6"));
        a_2.a.a(galleryContentLayout, galleryPager);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        linearParams.height = Ra.a();
        galleryPager.setLayoutParams(linearParams);

        _GridLayout latestImagesGrid = org.jetbrains.anko.xa.t.b().invoke(a_2.a.a(a_2.a.a(galleryContentLayout), 0));
        latestImagesGrid.setId(R.id.new_inner_images_grid);
        // Two rows of four columns. Placement runs across each row in turn: with 7 paths, the
        // first row takes 4 tiles, the second takes 3, and the "more" card fills the eighth cell.
        // With no paths, the "more" card sits alone in the first cell.
        latestImagesGrid.setRowCount(2);
        latestImagesGrid.setColumnCount(4);
        // Default margins fill only the sides left unset. Each tile sets its own left and top
        // margins of 24, so the defaults apply to the right and bottom.
        latestImagesGrid.setUseDefaultMargins(true);

        for (String latestImage : latestImages) {
            _LinearLayout imageItemLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(latestImagesGrid), 0));
            // A new LatestImageClickListener is created for each tile and captures that tile's own
            // path. A tap therefore reports the tile's image, not the last one in the list.
            org.jetbrains.anko.b.a.i_2.a(imageItemLayout, null, new LatestImageClickListener(null, latestImage, blurViewRef, ui, this, ui), 1, null);

            ShadowView imageShadowView = (ShadowView) ShadowViewFactory.INSTANCE.invoke(a_2.a.a(a_2.a.a(imageItemLayout), 0));
            context = imageShadowView.getContext();
            float shadowMarginLeft = Ta.a(context, 4);
            context = imageShadowView.getContext();
            float shadowMarginTop = Ta.a(context, 4);
            context = imageShadowView.getContext();
            float shadowMarginRight = Ta.a(context, 4);
            context = imageShadowView.getContext();
            imageShadowView.a(shadowMarginLeft, shadowMarginTop, shadowMarginRight, Ta.a(context, 4));

            _RelativeLayout imageFrameLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(imageShadowView), 0));
            Ua.a(imageFrameLayout, InnerUtils.parseColor("#FFE3E4E6"));

            ImageView latestImageView = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(imageFrameLayout), 0));
            latestImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // InnerUtils.loadImage receives each path as it stands from the list, and CENTER_CROP
            // fills the square tile.
            InnerUtils.loadImage(latestImageView, latestImage);
            a_2.a.a(imageFrameLayout, latestImageView);
            relativeParams = new RelativeLayout.LayoutParams(-2, -2);
            relativeParams.width = Ra.a();
            relativeParams.height = Ra.a();
            latestImageView.setLayoutParams(relativeParams);

            relativeParams = new RelativeLayout.LayoutParams(-2, -2);
            relativeParams.width = Ra.a();
            relativeParams.height = Ra.a();
            imageFrameLayout.setLayoutParams(relativeParams);

            a_2.a.a(imageShadowView, imageFrameLayout);

            a_2.a.a(imageItemLayout, imageShadowView);
            linearParams = new LinearLayout.LayoutParams(-2, -2);
            linearParams.width = Ra.a();
            linearParams.height = Ra.a();
            imageShadowView.setLayoutParams(linearParams);

            a_2.a.a(latestImagesGrid, imageItemLayout);
            gridParams = new GridLayout.LayoutParams();
            // Width and height both come from scaleByWidth with 64, so each tile is square, and
            // the "more" card after the loop uses the same size and margins.
            float itemWidth = InnerUtils.scaleByWidth(ui.getOwner(), 64);
            context = latestImagesGrid.getContext();
            gridParams.width = Ta.a(context, itemWidth);
            float itemHeight = InnerUtils.scaleByWidth(ui.getOwner(), 64);
            context = latestImagesGrid.getContext();
            gridParams.height = Ta.a(context, itemHeight);
            context = latestImagesGrid.getContext();
            gridParams.leftMargin = Ta.a(context, 24);
            context = latestImagesGrid.getContext();
            gridParams.topMargin = Ta.a(context, 24);
            imageItemLayout.setLayoutParams(gridParams);
        }

        // The "more" card is added after the loop, so it always follows the last image tile in the
        // grid's placement order.
        _CardView photoAlbumCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(latestImagesGrid), 0));
        photoAlbumCard.setId(R.id.new_inner_photo_album);
        context = photoAlbumCard.getContext();
        photoAlbumCard.setRadius(Ta.a(context, 2));
        photoAlbumCard.setElevation(0.0F);
        photoAlbumCard.setCardBackgroundColor(InnerUtils.parseColor("#EBEBEB"));

        _RelativeLayout photoAlbumLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(photoAlbumCard), 0));

        TextView moreText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(photoAlbumLayout), 0));
        moreText.setText(ui.getOwner().getString(R.string.more));
        Ua.b(moreText, InnerUtils.parseColor("#555555"));
        moreText.setTextSize(14.0F);
        a_2.a.a(photoAlbumLayout, moreText);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        moreText.setLayoutParams(relativeParams);

        a_2.a.a(photoAlbumCard, photoAlbumLayout);
        frameParams = new FrameLayout.LayoutParams(-2, -2);
        frameParams.width = Ra.a();
        frameParams.height = Ra.a();
        photoAlbumLayout.setLayoutParams(frameParams);

        a_2.a.a(latestImagesGrid, photoAlbumCard);
        gridParams = new GridLayout.LayoutParams();
        float albumWidth = InnerUtils.scaleByWidth(ui.getOwner(), 64);
        context = latestImagesGrid.getContext();
        gridParams.width = Ta.a(context, albumWidth);
        float albumHeight = InnerUtils.scaleByWidth(ui.getOwner(), 64);
        context = latestImagesGrid.getContext();
        gridParams.height = Ta.a(context, albumHeight);
        context = latestImagesGrid.getContext();
        gridParams.leftMargin = Ta.a(context, 24);
        context = latestImagesGrid.getContext();
        gridParams.topMargin = Ta.a(context, 24);
        photoAlbumCard.setLayoutParams(gridParams);

        a_2.a.a(galleryContentLayout, latestImagesGrid);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = galleryContentLayout.getContext();
        linearParams.topMargin = Ta.a(context, 11);
        linearParams.width = Ra.a();
        linearParams.height = Ra.a();
        latestImagesGrid.setLayoutParams(linearParams);

        a_2.a.a(galleryLayout, galleryContentLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        // Weight 1 lets the content area take whatever the panel's height leaves after the 52
        // header, the 0.5 divider and the 40 source bar.
        linearParams.weight = 1.0F;
        linearParams.width = Ra.a();
        galleryContentLayout.setLayoutParams(linearParams);

        View galleryDivider = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(galleryLayout), 0));
        Ua.a(galleryDivider, InnerUtils.parseColor("#E6E6E6"));
        a_2.a.a(galleryLayout, galleryDivider);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = galleryLayout.getContext();
        linearParams.height = Ta.a(context, 0.5F);
        linearParams.width = Ra.a();
        galleryDivider.setLayoutParams(linearParams);

        _LinearLayout gallerySourceLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(galleryLayout), 0));
        Ua.a((View) gallerySourceLayout, InnerUtils.parseColor("#F6F6F6"));

        // Two 56-wide buttons in the 40-high source bar. Each has a centred 24 by 24 icon, and
        // only the first has its own #EDEDED background.
        _RelativeLayout imageSelectButton = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(gallerySourceLayout), 0));
        imageSelectButton.setId(R.id.new_inner_image_select);
        Ua.a(imageSelectButton, InnerUtils.parseColor("#EDEDED"));

        ImageView imageSelectIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(imageSelectButton), 0));
        Ua.a(imageSelectIcon, R.drawable.ic_add_inner_image);
        a_2.a.a(imageSelectButton, imageSelectIcon);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        context = imageSelectButton.getContext();
        relativeParams.width = Ta.a(context, 24);
        context = imageSelectButton.getContext();
        relativeParams.height = Ta.a(context, 24);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageSelectIcon.setLayoutParams(relativeParams);

        a_2.a.a(gallerySourceLayout, imageSelectButton);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.height = Ra.a();
        context = gallerySourceLayout.getContext();
        linearParams.width = Ta.a(context, 56);
        imageSelectButton.setLayoutParams(linearParams);

        _RelativeLayout gallerySelectButton = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(gallerySourceLayout), 0));
        gallerySelectButton.setId(R.id.new_inner_gallery_select);

        ImageView gallerySelectIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(gallerySelectButton), 0));
        Ua.a(gallerySelectIcon, R.drawable.ic_add_inner_collect);
        a_2.a.a(gallerySelectButton, gallerySelectIcon);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        context = gallerySelectButton.getContext();
        relativeParams.width = Ta.a(context, 24);
        context = gallerySelectButton.getContext();
        relativeParams.height = Ta.a(context, 24);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        gallerySelectIcon.setLayoutParams(relativeParams);

        a_2.a.a(gallerySourceLayout, gallerySelectButton);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.height = Ra.a();
        context = gallerySourceLayout.getContext();
        linearParams.width = Ta.a(context, 56);
        gallerySelectButton.setLayoutParams(linearParams);

        a_2.a.a(galleryLayout, gallerySourceLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = galleryLayout.getContext();
        linearParams.height = Ta.a(context, 40);
        linearParams.width = Ra.a();
        gallerySourceLayout.setLayoutParams(linearParams);

        a_2.a.a(bottomLayout, galleryLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        float galleryHeight = InnerUtils.scaleByHeight(ui.getOwner(), 324);
        context = bottomLayout.getContext();
        linearParams.height = Ta.a(context, galleryHeight);
        linearParams.width = Ra.a();
        galleryLayout.setLayoutParams(linearParams);

        // folded attachment bar
        ShadowView attachmentFoldShadowView = (ShadowView) ShadowViewFactory.INSTANCE.invoke(a_2.a.a(a_2.a.a(bottomLayout), 0));
        attachmentFoldShadowView.setVisibility(View.GONE);
        attachmentFoldShadowView.setId(R.id.new_inner_attachment_fold_layout);
        context = attachmentFoldShadowView.getContext();
        attachmentFoldShadowView.setShadowRadius(Ta.a(context, 20));
        attachmentFoldShadowView.setShadowColor(InnerUtils.parseColor("#10000000"));
        context = attachmentFoldShadowView.getContext();
        attachmentFoldShadowView.setShadowMarginTop(Ta.a(context, 10));

        _RelativeLayout foldHeaderLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(attachmentFoldShadowView), 0));

        _LinearLayout addAttachmentLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(foldHeaderLayout), 0));
        addAttachmentLayout.setId(R.id.new_inner_add_attachment_layout);

        _LinearLayout foldButtonLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(addAttachmentLayout), 0));
        foldButtonLayout.setId(R.id.new_inner_fold_button_layout);
        foldButtonLayout.setVisibility(View.GONE);

        ImageView foldButtonIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(foldButtonLayout), 0));
        Ua.a(foldButtonIcon, R.drawable.ic_fold);
        a_2.a.a(foldButtonLayout, foldButtonIcon);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = foldButtonLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 16);
        linearParams.gravity = Gravity.CENTER;
        foldButtonIcon.setLayoutParams(linearParams);

        a_2.a.a(addAttachmentLayout, foldButtonLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = addAttachmentLayout.getContext();
        linearParams.width = Ta.a(context, 52);
        linearParams.height = Ra.a();
        foldButtonLayout.setLayoutParams(linearParams);

        View foldSeparator = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(addAttachmentLayout), 0));
        Ua.a(foldSeparator, InnerUtils.parseColor("#E6E6E6"));
        a_2.a.a(addAttachmentLayout, foldSeparator);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = addAttachmentLayout.getContext();
        linearParams.width = Ta.a(context, 1);
        context = addAttachmentLayout.getContext();
        linearParams.height = Ta.a(context, 24);
        linearParams.gravity = Gravity.CENTER;
        foldSeparator.setLayoutParams(linearParams);

        TextView addAttachmentText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(addAttachmentLayout), 0));
        addAttachmentText.setId(R.id.new_inner_add_attachment);
        addAttachmentText.setText(addAttachmentText.getContext().getString(R.string.new_inner_add_attachment));
        Ua.b(addAttachmentText, InnerUtils.parseColor("#555555"));
        addAttachmentText.setTextSize(16.0F);
        a_2.a.a(addAttachmentLayout, addAttachmentText);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = addAttachmentLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 16);
        addAttachmentText.setLayoutParams(linearParams);

        a_2.a.a(foldHeaderLayout, addAttachmentLayout);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.height = Ra.a();
        relativeParams.width = Ra.a();
        addAttachmentLayout.setLayoutParams(relativeParams);

        _LinearLayout foldActionsLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(foldHeaderLayout), 0));

        _CardView writeArticleFoldCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(foldActionsLayout), 0));
        writeArticleFoldCard.setId(R.id.new_inner_write_article_fold);
        // Mirrors the unfolded card: showWriteArticle decides visibility, so the folded and
        // unfolded bars offer the same actions.
        writeArticleFoldCard.setVisibility(showWriteArticle ? View.VISIBLE : View.GONE);
        writeArticleFoldCard.setCardBackgroundColor(InnerUtils.parseColor("#F6F6F6"));
        writeArticleFoldCard.setElevation(0.0F);
        context = writeArticleFoldCard.getContext();
        writeArticleFoldCard.setRadius(Ta.a(context, 13));

        _LinearLayout writeArticleFoldLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(writeArticleFoldCard), 0));

        TextView writeArticleFoldText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(writeArticleFoldLayout), 0));
        writeArticleFoldText.setText(writeArticleFoldText.getContext().getString(R.string.write_article));
        Ua.b(writeArticleFoldText, InnerUtils.parseColor("#66C2B9"));
        writeArticleFoldText.setTextSize(14.0F);
        a_2.a.a(writeArticleFoldLayout, writeArticleFoldText);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = writeArticleFoldLayout.getContext();
        Ra.a(linearParams, Ta.a(context, 10));
        writeArticleFoldText.setLayoutParams(linearParams);

        a_2.a.a(writeArticleFoldCard, writeArticleFoldLayout);

        a_2.a.a(foldActionsLayout, writeArticleFoldCard);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = foldActionsLayout.getContext();
        linearParams.height = Ta.a(context, 26);
        linearParams.width = Ra.b();
        context = foldActionsLayout.getContext();
        linearParams.rightMargin = Ta.a(context, 12);
        writeArticleFoldCard.setLayoutParams(linearParams);

        _CardView settingFoldCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(foldActionsLayout), 0));
        settingFoldCard.setId(R.id.new_inner_setting_button_fold);
        settingFoldCard.setCardBackgroundColor(InnerUtils.parseColor("#F6F6F6"));
        settingFoldCard.setElevation(0.0F);
        context = settingFoldCard.getContext();
        settingFoldCard.setRadius(Ta.a(context, 13));

        _LinearLayout settingFoldLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(settingFoldCard), 0));

        ImageView settingFoldIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(settingFoldLayout), 0));
        Ua.a(settingFoldIcon, R.drawable.ic_add_inner_setting_green);
        a_2.a.a(settingFoldLayout, settingFoldIcon);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = settingFoldLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 9);
        settingFoldIcon.setLayoutParams(linearParams);

        TextView settingFoldText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(settingFoldLayout), 0));
        settingFoldText.setText(settingFoldText.getContext().getString(R.string.setting));
        Ua.b(settingFoldText, InnerUtils.parseColor("#66C2B9"));
        settingFoldText.setTextSize(14.0F);
        a_2.a.a(settingFoldLayout, settingFoldText);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = settingFoldLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 2);
        context = settingFoldLayout.getContext();
        linearParams.rightMargin = Ta.a(context, 9);
        settingFoldText.setLayoutParams(linearParams);

        _CardView settingFoldNewTip = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(a_2.a.a(a_2.a.a(settingFoldLayout), 0));
        settingFoldNewTip.setVisibility(View.GONE);
        settingFoldNewTip.setId(R.id.new_inner_setting_button_fold_new_tip);
        settingFoldNewTip.setCardBackgroundColor(InnerUtils.parseColor("#F23F37"));
        context = settingFoldNewTip.getContext();
        settingFoldNewTip.setRadius(Ta.a(context, 3));
        settingFoldNewTip.setElevation(0.0F);
        a_2.a.a(settingFoldLayout, settingFoldNewTip);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = settingFoldLayout.getContext();
        linearParams.width = Ta.a(context, 6);
        context = settingFoldLayout.getContext();
        linearParams.height = Ta.a(context, 6);
        context = settingFoldLayout.getContext();
        linearParams.leftMargin = Ta.a(context, -12);
        context = settingFoldLayout.getContext();
        linearParams.topMargin = Ta.a(context, 4);
        settingFoldNewTip.setLayoutParams(linearParams);

        a_2.a.a(settingFoldCard, settingFoldLayout);

        a_2.a.a(foldActionsLayout, settingFoldCard);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = foldActionsLayout.getContext();
        linearParams.height = Ta.a(context, 26);
        linearParams.width = Ra.b();
        settingFoldCard.setLayoutParams(linearParams);

        a_2.a.a(foldHeaderLayout, foldActionsLayout);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        context = foldHeaderLayout.getContext();
        relativeParams.rightMargin = Ta.a(context, 8);
        relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        foldActionsLayout.setLayoutParams(relativeParams);

        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        context = foldHeaderLayout.getContext();
        relativeParams.height = Ta.a(context, 52);
        relativeParams.width = Ra.a();
        foldHeaderLayout.setLayoutParams(relativeParams);

        a_2.a.a(attachmentFoldShadowView, foldHeaderLayout);

        a_2.a.a(bottomLayout, attachmentFoldShadowView);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.width = Ra.a();
        attachmentFoldShadowView.setLayoutParams(linearParams);

        a_2.a.a(constraintLayout, bottomLayout);
        constraintParams = new ConstraintLayout.LayoutParams(-2, -2);
        // bottomLayout hangs between the scroll area above and the delete zone below. Together
        // with the scroll view's and the delete zone's constraints, this forms a vertical chain
        // from the parent's top to the parent's bottom.
        constraintParams.topToBottom = R.id.new_inner_center_layout;
        constraintParams.bottomToTop = R.id.new_inner_delete_image;
        constraintParams.width = Ra.a();
        constraintParams.validate();
        bottomLayout.setLayoutParams(constraintParams);

        // drop target for removing dragged images
        _LinearLayout deleteImageLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(constraintLayout), 0));
        Ua.a((View) deleteImageLayout, 0);
        deleteImageLayout.setVisibility(View.GONE);
        deleteImageLayout.setId(R.id.new_inner_delete_image);

        // Shared flag that starts out false. It is handed to the drag listener together with both
        // halves of the zone.
        Ref.BooleanRef dragInsideRef = new Ref.BooleanRef();
        dragInsideRef.element = false;

        // The "outside" half is visible at first, with a closed-bin icon and a #FFEB5E5E
        // background. The "inside" half below starts GONE and has an open-bin icon and a darker
        // red.
        RelativeLayout deleteOutsideLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(deleteImageLayout), 0));
        deleteOutsideLayout.setId(R.id.new_inner_delete_image_outside);
        Ua.a(deleteOutsideLayout, InnerUtils.parseColor("#FFEB5E5E"));

        _LinearLayout deleteOutsideContentLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(deleteOutsideLayout), 0));

        ImageView deleteOutsideIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(deleteOutsideContentLayout), 0));
        Ua.a(deleteOutsideIcon, R.drawable.ic_garbage_can);
        a_2.a.a(deleteOutsideContentLayout, deleteOutsideIcon);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = deleteOutsideContentLayout.getContext();
        linearParams.rightMargin = Ta.a(context, 6);
        linearParams.gravity = Gravity.BOTTOM;
        context = deleteOutsideContentLayout.getContext();
        linearParams.bottomMargin = Ta.a(context, 4);
        deleteOutsideIcon.setLayoutParams(linearParams);

        TextView deleteOutsideText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(deleteOutsideContentLayout), 0));
        deleteOutsideText.setText(ui.getOwner().getString(R.string.new_inner_drag_picture_outside_tips));
        Ua.b(deleteOutsideText, InnerUtils.parseColor("#FFFFFFFF"));
        deleteOutsideText.setTextSize(16.0F);
        a_2.a.a(deleteOutsideContentLayout, deleteOutsideText);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = deleteOutsideContentLayout.getContext();
        linearParams.bottomMargin = Ta.a(context, 2);
        deleteOutsideText.setLayoutParams(linearParams);

        a_2.a.a(deleteOutsideLayout, deleteOutsideContentLayout);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        deleteOutsideContentLayout.setLayoutParams(relativeParams);

        a_2.a.a(deleteImageLayout, deleteOutsideLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.BOTTOM;
        linearParams.width = Ra.a();
        context = deleteImageLayout.getContext();
        linearParams.height = Ta.a(context, 64);
        // Both halves are 64 high inside a 64-high zone. The zone is built with only the outside
        // half visible, and only one half fits its height.
        deleteOutsideLayout.setLayoutParams(linearParams);

        RelativeLayout deleteInsideLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(deleteImageLayout), 0));
        deleteInsideLayout.setVisibility(View.GONE);
        deleteInsideLayout.setId(R.id.new_inner_delete_image_inside);
        Ua.a(deleteInsideLayout, InnerUtils.parseColor("#FFD65656"));

        _LinearLayout deleteInsideContentLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(deleteInsideLayout), 0));

        ImageView deleteInsideIcon = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(deleteInsideContentLayout), 0));
        Ua.a(deleteInsideIcon, R.drawable.ic_garbage_can_open);
        a_2.a.a(deleteInsideContentLayout, deleteInsideIcon);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = deleteInsideContentLayout.getContext();
        linearParams.rightMargin = Ta.a(context, 6);
        linearParams.gravity = Gravity.BOTTOM;
        context = deleteInsideContentLayout.getContext();
        linearParams.bottomMargin = Ta.a(context, 4);
        deleteInsideIcon.setLayoutParams(linearParams);

        TextView deleteInsideText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(deleteInsideContentLayout), 0));
        deleteInsideText.setText(ui.getOwner().getString(R.string.new_inner_drag_picture_inside_tips));
        Ua.b(deleteInsideText, InnerUtils.parseColor("#FFFFFFFF"));
        deleteInsideText.setTextSize(16.0F);
        a_2.a.a(deleteInsideContentLayout, deleteInsideText);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = deleteInsideContentLayout.getContext();
        linearParams.bottomMargin = Ta.a(context, 2);
        deleteInsideText.setLayoutParams(linearParams);

        a_2.a.a(deleteInsideLayout, deleteInsideContentLayout);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        deleteInsideContentLayout.setLayoutParams(relativeParams);

        a_2.a.a(deleteImageLayout, deleteInsideLayout);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.BOTTOM;
        linearParams.width = Ra.a();
        context = deleteImageLayout.getContext();
        linearParams.height = Ta.a(context, 64);
        deleteInsideLayout.setLayoutParams(linearParams);

        // One DeleteImageDragListener is set on the zone as a whole. It receives both halves, the
        // dragInsideRef flag, blurViewRef and this instance, so what happens during a drag is left
        // to that class.
        deleteImageLayout.setOnDragListener(new DeleteImageDragListener(deleteOutsideLayout, deleteInsideLayout, dragInsideRef, blurViewRef, ui, this, ui));

        a_2.a.a(constraintLayout, deleteImageLayout);
        constraintParams = new ConstraintLayout.LayoutParams(-2, -2);
        constraintParams.topToBottom = R.id.new_inner_bottom_layout;
        // The zone's bottom is tied to the parent's bottom, and its top to bottomLayout's bottom.
        // This completes the chain started at the scroll view.
        constraintParams.bottomToBottom = 0;
        constraintParams.width = Ra.a();
        context = constraintLayout.getContext();
        constraintParams.height = Ta.a(context, 64);
        constraintParams.validate();
        deleteImageLayout.setLayoutParams(constraintParams);

        a_2.a.a(rootLayout, constraintLayout);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.width = Ra.a();
        relativeParams.height = Ra.a();
        constraintLayout.setLayoutParams(relativeParams);

        // hint bar for a link found in the content
        _RelativeLayout foundNewLinkLayout = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(rootLayout), 0));
        foundNewLinkLayout.setVisibility(View.GONE);
        foundNewLinkLayout.setId(R.id.new_inner_found_new_link_layout);

        ImageView foundNewLinkBackground = org.jetbrains.anko.da.Y_2.f().invoke(a_2.a.a(a_2.a.a(foundNewLinkLayout), 0));
        Ua.a(foundNewLinkBackground, R.drawable.ic_new_link_bg);
        // FIT_XY stretches the background image to the bar's full width and its 38 height,
        // ignoring the image's own proportions.
        foundNewLinkBackground.setScaleType(ImageView.ScaleType.FIT_XY);
        a_2.a.a(foundNewLinkLayout, foundNewLinkBackground);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.width = Ra.a();
        context = foundNewLinkLayout.getContext();
        relativeParams.height = Ta.a(context, 38);
        foundNewLinkBackground.setLayoutParams(relativeParams);

        _LinearLayout foundNewLinkContentLayout = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(foundNewLinkLayout), 0));

        TextView foundNewLinkText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(foundNewLinkContentLayout), 0));
        foundNewLinkText.setText(ui.getOwner().getString(R.string.new_inner_found_new_link));
        Ua.b(foundNewLinkText, InnerUtils.parseColor("#FFFFFF"));
        foundNewLinkText.setTextSize(13.0F);
        a_2.a.a(foundNewLinkContentLayout, foundNewLinkText);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        context = foundNewLinkContentLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 15);
        foundNewLinkText.setLayoutParams(linearParams);

        TextView foundNewLinkUrlText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(foundNewLinkContentLayout), 0));
        foundNewLinkUrlText.setId(R.id.new_inner_found_new_link_url);
        Ua.b(foundNewLinkUrlText, InnerUtils.parseColor("#FFFFFF"));
        foundNewLinkUrlText.setTextSize(14.0F);
        Ua.a(foundNewLinkUrlText, true);
        foundNewLinkUrlText.setEllipsize(TextUtils.TruncateAt.END);
        a_2.a.a(foundNewLinkContentLayout, foundNewLinkUrlText);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = Gravity.CENTER;
        // Weight 1 gives the URL the width left between the prompt text and the 44-wide add
        // button. An end ellipsis cuts a URL that does not fit.
        linearParams.weight = 1.0F;
        context = foundNewLinkContentLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 3);
        foundNewLinkUrlText.setLayoutParams(linearParams);

        // The add button is found elsewhere by the id R.id.new_inner_found_new_link_button. Its
        // label is centred over a background view that fills the button.
        RelativeLayout foundNewLinkButton = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(foundNewLinkContentLayout), 0));
        foundNewLinkButton.setId(R.id.new_inner_found_new_link_button);

        View foundNewLinkButtonBackground = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(foundNewLinkButton), 0));
        Ua.b(foundNewLinkButtonBackground, R.drawable.background_link_add_button);
        a_2.a.a(foundNewLinkButton, foundNewLinkButtonBackground);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.width = Ra.a();
        relativeParams.height = Ra.a();
        foundNewLinkButtonBackground.setLayoutParams(relativeParams);

        TextView addLinkText = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(foundNewLinkButton), 0));
        addLinkText.setText(ui.getOwner().getString(R.string.add));
        addLinkText.setTextSize(15.0F);
        Ua.b(addLinkText, InnerUtils.parseColor("#FFFFFF"));
        a_2.a.a(foundNewLinkButton, addLinkText);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addLinkText.setLayoutParams(relativeParams);

        a_2.a.a(foundNewLinkContentLayout, foundNewLinkButton);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = foundNewLinkContentLayout.getContext();
        linearParams.width = Ta.a(context, 44);
        context = foundNewLinkContentLayout.getContext();
        linearParams.height = Ta.a(context, 22);
        linearParams.gravity = Gravity.CENTER;
        context = foundNewLinkContentLayout.getContext();
        linearParams.leftMargin = Ta.a(context, 4);
        context = foundNewLinkContentLayout.getContext();
        linearParams.rightMargin = Ta.a(context, 8);
        foundNewLinkButton.setLayoutParams(linearParams);

        a_2.a.a(foundNewLinkLayout, foundNewLinkContentLayout);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.width = Ra.a();
        relativeParams.height = Ra.a();
        foundNewLinkContentLayout.setLayoutParams(relativeParams);

        a_2.a.a(rootLayout, foundNewLinkLayout);
        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        context = rootLayout.getContext();
        relativeParams.bottomMargin = Ta.a(context, 53);
        context = rootLayout.getContext();
        relativeParams.rightMargin = Ta.a(context, 16);
        context = rootLayout.getContext();
        relativeParams.leftMargin = Ta.a(context, 116);
        relativeParams.width = Ra.a();
        context = rootLayout.getContext();
        relativeParams.height = Ta.a(context, 38);
        foundNewLinkLayout.setLayoutParams(relativeParams);

        // title bar
        TitleBar titleBar = new TitleBar();
        Context titleContext = a_2.a.a(a_2.a.a(rootLayout), 0);
        View titleView = titleBar.a(org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, titleContext, false, 2, null));
        String title = ui.getOwner().getString(R.string.new_inner_title);
        titleBar.setTitle(title);
        // The bar is coloured: the send label and the menu icons on it are white.
        Ua.a(titleView, InnerUtils.parseColor("#66C2B9"));
        a_2.a.a(rootLayout, titleView);
        // No layout rules, so RelativeLayout puts the title view at the top-left. Being the last
        // child of the root, it is drawn over the ConstraintLayout and the found-link bar.
        titleView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));

        relativeParams = new RelativeLayout.LayoutParams(-2, -2);
        relativeParams.width = Ra.a();
        relativeParams.height = Ra.a();
        rootLayout.setLayoutParams(relativeParams);

        // The finished root is passed with ui to a_2.a.a, and the same instance is returned as
        // this override's result.
        a_2.a.a(ui, rootLayout);
        return rootLayout;
    }

    /**
     * The only way out of the class for controlImage, which the build itself never uses.
     */
    public final Function1<Integer, Unit> getControlImage() {
        return this.controlImage;
    }

    /**
     * Exposes selectLatestImage, which the build never calls. Listeners created with this instance
     * can reach it here.
     */
    public final Function1<Object, Unit> getSelectLatestImage() {
        return this.selectLatestImage;
    }

    /**
     * Static accessor for the private activity. Any code given this instance can read the activity
     * through it.
     */
    public static final Activity getActivity(NewInnerUI newInnerUI) {
        return newInnerUI.activity;
    }

    /**
     * Static accessor for dragAttachment. It returns the raw Function3 type, so callers get no
     * generic type checking on the arguments they pass.
     */
    public static final Function3 getDragAttachment(NewInnerUI newInnerUI) {
        return newInnerUI.dragAttachment;
    }
}
