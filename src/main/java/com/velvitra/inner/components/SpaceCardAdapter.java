/*
 * Feeds a RecyclerView of space cards that ends with one footer row. SpaceItemManager holds the
 * SpaceInfo entries, and the last position is reserved for the footer. onCreateViewHolder builds
 * either a FooterViewHolder2 or a card view tree in code, wrapped in a SpaceViewHolder2.
 * onBindViewHolder fills in a card's cover and name and sets a click that goes to
 * TestItemAdapterBindContinuation. The static getJumpToDetail exposes this adapter's callback to
 * that code.
 */
package com.velvitra.inner.components;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;

public final class SpaceCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    private final SpaceItemManager itemManager;
    /**
     * Callback that takes a space holder and its SpaceInfo; outside code reads it through the
     * static getJumpToDetail.
     */
    private final Function2<SpaceViewHolder2, SpaceInfo, Unit> jumpToDetail;
    private final Context context;
    private final Activity activity;
    /**
     * Holds the most recent footer holder and is replaced each time a footer view is created.
     */
    private FooterViewHolder2 footerHolder;

    public SpaceCardAdapter(Context context, Function2<? super SpaceViewHolder2, ? super SpaceInfo, Unit> jumpToDetail, Activity activity) {
        this.context = context;
        this.jumpToDetail = (Function2) jumpToDetail;
        this.activity = activity;
        // Stable ids let RecyclerView match rows across data changes; getItemId below supplies
        // them.
        setHasStableIds(true);
        itemManager = new SpaceItemManager(this);
    }

    public static final Function2 getJumpToDetail(SpaceCardAdapter adapter) {
        return adapter.jumpToDetail;
    }

    public final void addItems(final Collection<SpaceInfo> spaceInfos) {
        itemManager.addAll(spaceInfos);
    }

    @Override
    public int getItemCount() {
        // The count is the number of managed spaces plus Constants.getOne(); getItemViewType
        // treats only the last of these positions as the footer.
        return itemManager.getCount() + Constants.getOne();
    }

    @Override
    public long getItemId(int position) {
        // Space rows use their SpaceInfo's hashCode as the id, and trailing positions use the hash
        // of Integer Constants.getOne(). For example, with 3 spaces and getOne() giving 1,
        // positions 0 to 2 hash their items and position 3 gets Integer.valueOf(1).hashCode(),
        // which is 1.
        return position < getItemCount() - Constants.getOne() ? (long)(itemManager.getItem(position).hashCode()) : (long)(Integer.valueOf(Constants.getOne()).hashCode());

    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 marks the last position as the footer and type 1 marks every space card;
        // onCreateViewHolder builds a footer for any type other than 1.
        return position == getItemCount() - 1 ? 2 : 1;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are not bound here; their state is set only once, when they are created.
        if (holder instanceof SpaceViewHolder2) {
            SpaceInfo spaceInfo = itemManager.getItem(position);
            SpaceViewHolder2 spaceHolder = (SpaceViewHolder2)holder;
            ImageView _cover = spaceHolder.getCover();
            // Each holder view is null-checked before use, so a missing view just leaves that part
            // of the card unfilled.
            if (_cover != null) {
                InnerUtils.loadImage(_cover, spaceInfo.getCover());
            }
            TextView _spaceName = spaceHolder.getSpaceName();
            if (_spaceName != null) {
                _spaceName.setText(spaceInfo.getSpaceName());
            }
            CardView _cardView = spaceHolder.getCardView();
            if (_cardView != null) {
                // The card click goes through InnerUtils.onNoDoubleClick, and its handler passes
                // this adapter, the holder and the bound SpaceInfo to
                // TestItemAdapterBindContinuation.
                InnerUtils.onNoDoubleClick(_cardView, null, (scope, view, continuation) -> { TestItemAdapterBindContinuationKt.TestItemAdapterBindContinuation(this, holder, spaceInfo); return Unit.INSTANCE; });
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 yields a footer row, built from FooterLayout through an
        // AnkoContext made from the parent's context.
        if (viewType != 1) {
            FooterViewHolder2.Companion _FooterViewHolder = FooterViewHolder2.Companion;
            FooterLayout _FooterLayout = new FooterLayout();
            View _FooterLayoutUi = _FooterLayout.createView(AnkoContext.Companion.create(parent.getContext(), parent, false));

            Context _context = context;
            footerHolder = new FooterViewHolder2(_FooterLayoutUi,_context);
            // The footer's state depends on how many spaces are loaded when it is created: fewer
            // than 15 gives state 5, and 15 or more gives state 1. For example, 10 spaces gives 5.
            if (itemManager.getCount() < 15)
                footerHolder.setFooterState(5);
            else
                footerHolder.setFooterState(1);
            return footerHolder;
        }

        // Card rows are built with the adapter's own context, not with the parent's.
        Context context = this.context;

        _RelativeLayout _subjectItemSection = (_RelativeLayout) org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(context, 0));

        _CardView invoke = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_subjectItemSection), 0));

        _CardView _cardView = (_CardView) invoke;
        _FrameLayout _frameLayout;
        _cardView.setId(R.id.test_item_space);
        _cardView.setRadius((float)(Ta.a(_cardView.getContext(), 8)));
        _cardView.setCardElevation((float)(Ta.a(_cardView.getContext(), 8)));
        _FrameLayout _frameLayoutView = org.jetbrains.anko.xa.t.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_cardView), 0));

        _frameLayout = (_FrameLayout) _frameLayoutView;

        ImageView _cover = org.jetbrains.anko.da.Y_2.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_frameLayout), 0));

        int coverId = com.aliyun.player.R.id.titleDividerNoCustom;
        _cover.setId(coverId);
        Ua.b((ImageView) _cover, R.drawable.space_default_cover);

        // The cover is cropped to fill its frame; onBindViewHolder later loads the space's own
        // cover into it.
        _cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.INSTANCE.addView(_frameLayout, (View) _cover);

        // An empty RelativeLayout with its own id is added after the cover, so the FrameLayout
        // draws it above the cover; Ra.a() sizes it on both axes.
        _RelativeLayout _imageRect = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_frameLayout), 0));
        ((_RelativeLayout) _imageRect).setId(R.id.test_item_space_top);
        AnkoInternals.INSTANCE.addView(_frameLayout, (View) _imageRect);

        RelativeLayout _enter = (RelativeLayout) _imageRect;
        FrameLayout.LayoutParams _layoutParams = new FrameLayout.LayoutParams(-2, -2);
        _layoutParams.height = Ra.a();
        _layoutParams.width = Ra.a();
        _enter.setLayoutParams(_layoutParams);

        _RelativeLayout _weekRightInfo = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_frameLayout), 0));

        _RelativeLayout _enter1 = (_RelativeLayout) _weekRightInfo;
        _LinearLayout _relativeView = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_enter1), 0));

        _LinearLayout _linearLayout = (_LinearLayout) _relativeView;
        _RelativeLayout _rectTitle = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_linearLayout), 0));

        _RelativeLayout _titleLayout = (_RelativeLayout) _rectTitle;
        TextView _weekNameLable = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_titleLayout), 0));

        TextView _enter2 = (TextView) _weekNameLable;
        _enter2.setId(R.id.test_item_space_name);
        _enter2.setTypeface(AppTypefaces.getBoldTypeface());
        // The name is bold at text size 17, limited to two lines with an end ellipsis, and its
        // width is capped at scaleWidth(230) passed through Ta.a.
        float floatVal = 17;
        _enter2.setTextSize((float)(floatVal));
        int val = 2;
        _enter2.setMaxLines(val);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        _enter2.setEllipsize(truncateAt);
        float maxWidth = InnerUtils.scaleWidth(_enter2.getContext(), 230);
        _enter2.setMaxWidth(Ta.a(_enter2.getContext(), maxWidth));

        Ua.b((TextView) _enter2, InnerUtils.colorFromHex("#FFFFFFFF"));
        AnkoInternals.INSTANCE.addView(_titleLayout, (View) _weekNameLable);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Left and top margins of Ta.a(..., 14) keep the name in from the info layer's corner.
        layoutParams.leftMargin = Ta.a(_titleLayout.getContext(), 14);
        layoutParams.topMargin = Ta.a(_titleLayout.getContext(), 14);
        _enter2.setLayoutParams(layoutParams);
        AnkoInternals.INSTANCE.addView(_linearLayout, (View) _rectTitle);

        // Flexible spacer below the title row
        View _spacer = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_linearLayout), 0));
        AnkoInternals.INSTANCE.addView(_linearLayout, _spacer);
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-2, -2);
        // Weight 1 makes the spacer take whatever room the linear layout has left after the title
        // row.
        spacerParams.weight = 1.0F;
        _spacer.setLayoutParams(spacerParams);

        AnkoInternals.INSTANCE.addView(_enter1, (View) _relativeView);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams1.width = Ra.a();
        // Rule 10 is RelativeLayout.ALIGN_PARENT_TOP, so the column of title and spacer, Ta.a(...,
        // 100) high, sits at the top of the info layer.
        layoutParams1.addRule(10);
        layoutParams1.height = (Ta.a(_enter1.getContext(), 100));

        _relativeView.setLayoutParams(layoutParams1);
        View invoke1 = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_enter1), 0));

        invoke1.setId(com.aliyun.player.R.id.title);

        View _bgView = (View) invoke1;
        AnkoInternals.INSTANCE.addView(_enter1, invoke1);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        // This second child of the info layer is Ta.a(..., 1) high, and rule 12,
        // RelativeLayout.ALIGN_PARENT_BOTTOM, pins it along the bottom.
        layoutParams2.height = Ta.a(_enter1.getContext(), 1);

        layoutParams2.width = (Ra.a());
        layoutParams2.addRule(12);
        _bgView.setLayoutParams(layoutParams2);
        // Containers are attached from the inside out: the info layer goes into the frame, the
        // frame into the card, and the card into the outer section.
        AnkoInternals.INSTANCE.addView(_frameLayout, (View) _weekRightInfo);
        AnkoInternals.INSTANCE.addView(_cardView, (View) _frameLayoutView);
        AnkoInternals.INSTANCE.addView(_subjectItemSection, (View) invoke);
        View _subjectCard = (CardView) invoke;

        RelativeLayout.LayoutParams _layoutParams1 = new RelativeLayout.LayoutParams(-2, -2);
        _layoutParams1.width = (Ra.a());

        // Card height is half of what is left after subtracting scaleWidth(40) from the system
        // width. For example, a width of 360 with scaleWidth giving 40 yields (360 - 40) / 2 =
        // 160, which is then passed to Ta.a.
        float actSize = (float)((InnerUtils.getSystemWidthDp(context) - InnerUtils.scaleWidth(context, 40)) / 2);

        _layoutParams1.height = (Ta.a(_subjectItemSection.getContext(), actSize));

        Ra.a(_layoutParams1, Ta.a(_subjectItemSection.getContext(), 20));

        // Top and bottom margins differ, 7 above and 13 below, so the gap under each card is
        // larger than the gap over it.
        _layoutParams1.topMargin = Ta.a(_subjectItemSection.getContext(), 7);

        _layoutParams1.bottomMargin = (Ta.a(_subjectItemSection.getContext(), 13));

        _subjectCard.setLayoutParams(_layoutParams1);

        RelativeLayout.LayoutParams _layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        _layoutParams2.width = (Ra.a());
        _layoutParams2.height = (Ra.b());
        _subjectItemSection.setLayoutParams(_layoutParams2);

        AnkoInternals.INSTANCE.addView(context, (View) _subjectItemSection);


        // The holder wraps the outer section, which is the root of every view built above.
        return new SpaceViewHolder2((RelativeLayout) _subjectItemSection);
    }

}
