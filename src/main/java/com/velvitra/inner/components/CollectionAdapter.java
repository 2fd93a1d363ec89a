/*
 * Feeds a RecyclerView with one card per collection item, followed by footer rows. Items live in a
 * CollectionDataList owned by the adapter, and setItems hands new items to it. Counts, ids and
 * binding all read that store by position. onCreateViewHolder builds either a footer holder, kept
 * in a field for getFooterHolder, or a card whose view tree is assembled in code. onBindViewHolder
 * fills a card from the item at its position and rebuilds the star score row on every bind. When
 * the adapter is attached to a grid, it installs its own span-size lookup.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.horcrux.svg.R;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.services.CollectionData;
import com.velvitra.inner.util.InnerUtils;

import java.util.Arrays;
import java.util.Collection;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

public final class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion();
    /**
     * Set each time a footer view holder is created and null until the first one is built.
     */
    private FooterViewHolder2 footerHolder;
    private final Context context;
    private final CollectionDataList dataStore;

    public CollectionAdapter(Context context) {
        super();
        this.context = context;
        // Ids come from getItemId, so they are only as stable as the items' hash codes.
        this.setHasStableIds(true);
        this.dataStore = new CollectionDataList(this);
    }

    /**
     * Static accessor that exposes the adapter's private context outside the class.
     */
    public static final Context getContext(CollectionAdapter adapter) {
        return adapter.context;
    }

    public final FooterViewHolder2 getFooterHolder() {
        return this.footerHolder;
    }

    public final void setItems(Collection<CollectionData> items) {
        this.dataStore.addItems(items);
    }

    @Override
    public int getItemCount() {
        // Item rows plus FooterItems.getCount() trailing rows, so an empty store still yields the
        // footer rows.
        return this.dataStore.getSize() + FooterItems.getCount();
    }

    @Override
    public long getItemId(int position) {
        // Positions below the item count use the item's hashCode. Any later position uses the hash
        // of the footer count, which for an Integer is the count itself.
        return position < this.getItemCount() - FooterItems.getCount() ? this.dataStore.getItem(position).hashCode() : Integer.valueOf(FooterItems.getCount()).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position gets type 2, the footer. Every other position gets type 1, which
        // onCreateViewHolder builds as a card.
        return position == this.getItemCount() - 1 ? 2 : 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches. A different manager, or one set later, gets no lookup from here.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            gridManager.setSpanSizeLookup(new CollectionSpanSizeLookup(this, gridManager));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders fall through and are left exactly as onCreateViewHolder configured them.
        if (holder instanceof CollectionItemViewHolder) {
            CollectionData data = this.dataStore.getItem(position);
            CollectionItemViewHolder itemHolder = (CollectionItemViewHolder) holder;
            ImageView cover = itemHolder.getArticleCover();
            if (cover != null) {
                InnerUtils.loadNormalImage(cover, data.getCoverUrl());
            }

            TextView title = itemHolder.getArticleTitle();
            if (title != null) {
                title.setText(data.getTitle());
            }

            TextView articleCount = itemHolder.getArticleCount();
            if (articleCount != null) {
                String format = this.context.getString(R.string.catalyst_report_button);
                Object[] args = {data.getArticleCount()};
                // The format string is the R.string.catalyst_report_button resource, with the
                // article count as its only argument. Arrays.copyOf just passes a copy of that
                // one-element array as the varargs.
                String text = String.format(format, Arrays.copyOf(args, args.length));
                articleCount.setText(text);
            }

            TextView viewCount = itemHolder.getViewCount();
            if (viewCount != null) {
                viewCount.setText(InnerUtils.formatLargeNumber(data.getViewCount()));
            }

            // Only the exact string "0.0" counts as unscored: it shows the no-score text and hides
            // the star row (visibility 0 is VISIBLE, 8 is GONE). Any other point must parse as a
            // double further down, otherwise Double.parseDouble throws NumberFormatException.
            if ("0.0".equals(data.getPoint())) {
                TextView noScore = itemHolder.getNoScore();
                if (noScore != null) {
                    noScore.setVisibility(0);
                }

                LinearLayout scoreList = itemHolder.getScoreList();
                if (scoreList != null) {
                    scoreList.setVisibility(8);
                }
            } else {
                TextView noScore = itemHolder.getNoScore();
                if (noScore != null) {
                    noScore.setVisibility(8);
                }

                LinearLayout scoreList = itemHolder.getScoreList();
                if (scoreList != null) {
                    scoreList.setVisibility(0);
                }

                // A fresh score row is built in code on every bind from the bound item's point,
                // rather than being reused.
                org.jetbrains.anko.Ia ankoContext = org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, this.context, false, 2, null);
                g.f.a.b_2<Context, _LinearLayout> linearFactory = org.jetbrains.anko.xa.t.d();
                org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
                View scoreRootView = linearFactory.a(internals.a(internals.a(ankoContext), 0));
                _LinearLayout scoreRoot = (_LinearLayout) scoreRootView;
                double score = Double.parseDouble(data.getPoint());
                // Stars work from the point rounded up: halfScore is that value halved and
                // roundedScore is its integer. For point 6.5, ceil gives 7, so halfScore is 3.5
                // and roundedScore is 7.
                double halfScore = Math.ceil(score) / 2;
                int roundedScore = (int) Math.ceil(score);

                g.f.a.b_2<Context, TextView> textFactory = org.jetbrains.anko.da.Y_2.i();
                View scoreTextView = textFactory.a(internals.a(internals.a(scoreRoot), 0));
                TextView scoreText = (TextView) scoreTextView;
                scoreText.setText(data.getPoint());
                org.jetbrains.anko.Ua.b(scoreText, InnerUtils.colorFromHex("#FF9F34"));
                scoreText.setTextSize(14.0F);
                internals.a(scoreRoot, scoreTextView);
                // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, here and in the later
                // layout params.
                LinearLayout.LayoutParams scoreTextParams = new LinearLayout.LayoutParams(-2, -2);
                scoreTextParams.rightMargin = org.jetbrains.anko.Ta.a(scoreRoot.getContext(), 4);
                scoreTextParams.gravity = 17;
                scoreText.setLayoutParams(scoreTextParams);

                // 五颗星：整星、半星或空星
                for (int star = 1; star <= 5; star++) {
                    g.f.a.b_2<Context, ImageView> imageFactory = org.jetbrains.anko.da.Y_2.f();
                    View starView = imageFactory.a(internals.a(internals.a(scoreRoot), 0));
                    ImageView starImage = (ImageView) starView;
                    double starPosition = star;
                    int starRes = com.velvitra.xiner.R.drawable.ic_star_empty;
                    // Stars up to halfScore are full, the next star is half when roundedScore is
                    // odd, and the rest stay empty. With 6.5, stars 1 to 3 are full and star 4 is
                    // half (4 > 3.5, 4 <= 4.5, 7 is odd), leaving star 5 empty. With 7.3, ceil
                    // gives 8 and halfScore 4, which is even, so stars 1 to 4 are full and star 5
                    // is empty.
                    if (starPosition <= halfScore) {
                        starRes = com.velvitra.xiner.R.drawable.ic_star_full;
                    } else if (starPosition > halfScore && (starPosition <= 1 + halfScore && roundedScore % 2 != 0)) {
                        starRes = com.velvitra.xiner.R.drawable.ic_star_half;
                    }
                    org.jetbrains.anko.Ua.a(starImage, starRes);
                    internals.a(scoreRoot, starView);
                    LinearLayout.LayoutParams starParams = new LinearLayout.LayoutParams(-2, -2);
                    starParams.rightMargin = org.jetbrains.anko.Ta.a(scoreRoot.getContext(), 4);
                    starParams.height = org.jetbrains.anko.Ta.a(scoreRoot.getContext(), 10);
                    starParams.width = org.jetbrains.anko.Ta.a(scoreRoot.getContext(), 10);
                    starParams.gravity = 17;
                    starImage.setLayoutParams(starParams);
                }

                internals.a(ankoContext, scoreRootView);
                LinearLayout scoreLayout = (LinearLayout) scoreRootView;
                // Clearing the holder's score list before adding the new row keeps a recycled card
                // from stacking rows left over from earlier binds.
                LinearLayout oldScoreList = itemHolder.getScoreList();
                if (oldScoreList != null) {
                    oldScoreList.removeAllViews();
                }

                LinearLayout newScoreList = itemHolder.getScoreList();
                if (newScoreList != null) {
                    newScoreList.addView(scoreLayout);
                }
            }

            CardView card = itemHolder.getCollectionItem();
            if (card != null) {
                // Click handling is reattached on each bind with the item now bound, so a recycled
                // card acts on its current data.
                InnerUtils.onNoDoubleClick(card, null, new CollectionClickCoroutine(this, data, null));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 builds the footer; getItemViewType only ever returns 1 or 2.
        if (viewType != 1) {
            Object footerCompanion = FooterViewHolder2.Companion;
            FooterLayout footerLayout = new FooterLayout();
            org.jetbrains.anko.Ia.a_2 ankoContextCompanion = org.jetbrains.anko.Ia.b;
            Context parentContext = parent.getContext();
            View footerView = footerLayout.createView(org.jetbrains.anko.Ia.a_2.a(ankoContextCompanion, parentContext, parent, false, 4, null));
            // Replaces any earlier footer holder, so getFooterHolder returns the most recently
            // created one.
            this.footerHolder = new FooterViewHolder2(footerView, this.context);
            // The footer state is chosen from the store size at creation time: 5 below 15 items,
            // otherwise 1. Later changes to the store do not revisit this choice here.
            if (this.dataStore.getSize() < 15) {
                this.footerHolder.setFooterState(5);
            } else {
                this.footerHolder.setFooterState(1);
            }
            return this.footerHolder;
        }

        Context context = this.context;
        // Builds the whole card tree in code: a content layout holding a cover area, a title area
        // and a bottom row.
        View cardRoot = (View) org.jetbrains.anko.cardview.v7.b_2.b.a().a(org.jetbrains.anko.a.a_2.a.a(context, 0));
        _CardView card = (_CardView) cardRoot;
        // The ids given here and on the children below mark the card and each view that
        // onBindViewHolder later fills.
        card.setId(com.velvitra.xiner.R.id.collection_item);
        card.setRadius(org.jetbrains.anko.Ta.a(card.getContext(), 8));
        card.setElevation(0.0F);

        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        g.f.a.b_2<Context, _LinearLayout> contentFactory = org.jetbrains.anko.d_2.d.a();
        View contentView = contentFactory.a(internals.a(internals.a(card), 0));
        _LinearLayout content = (_LinearLayout) contentView;

        // Cover area: a relative layout with a height from 170, holding the centre-cropped cover
        // and a strip with a height from 42. The strip carries the gradient background and the
        // white article count, and rule 12 (ALIGN_PARENT_BOTTOM) pins it to the bottom over the
        // cover.
        g.f.a.b_2<Context, _RelativeLayout> relativeFactory = org.jetbrains.anko.xa.t.e();
        View coverContainerView = relativeFactory.a(internals.a(internals.a(content), 0));
        _RelativeLayout coverContainer = (_RelativeLayout) coverContainerView;
        g.f.a.b_2<Context, ImageView> coverFactory = org.jetbrains.anko.da.Y_2.f();
        View coverView = coverFactory.a(internals.a(internals.a(coverContainer), 0));
        ImageView cover = (ImageView) coverView;
        cover.setId(com.velvitra.xiner.R.id.collection_item_article_cover);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.a(coverContainer, coverView);
        RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(-2, -2);
        coverParams.width = org.jetbrains.anko.Ra.a();
        coverParams.height = org.jetbrains.anko.Ra.a();
        cover.setLayoutParams(coverParams);

        g.f.a.b_2<Context, _LinearLayout> gradientFactory = org.jetbrains.anko.xa.t.d();
        View gradientView = gradientFactory.a(internals.a(internals.a(coverContainer), 0));
        _LinearLayout gradient = (_LinearLayout) gradientView;
        org.jetbrains.anko.Ua.b((View) gradient, com.velvitra.xiner.R.drawable.background_collection_gradient);
        g.f.a.b_2<Context, TextView> articleCountFactory = org.jetbrains.anko.da.Y_2.i();
        View articleCountView = articleCountFactory.a(internals.a(internals.a(gradient), 0));
        TextView articleCount = (TextView) articleCountView;
        articleCount.setId(com.velvitra.xiner.R.id.collection_item_article_count);
        articleCount.setTextSize(12.0F);
        org.jetbrains.anko.Ua.b(articleCount, InnerUtils.colorFromHex("#FFFFFF"));
        internals.a(gradient, articleCountView);
        LinearLayout.LayoutParams articleCountParams = new LinearLayout.LayoutParams(-2, -2);
        articleCountParams.topMargin = org.jetbrains.anko.Ta.a(gradient.getContext(), 18);
        articleCountParams.leftMargin = org.jetbrains.anko.Ta.a(gradient.getContext(), 16);
        articleCount.setLayoutParams(articleCountParams);
        internals.a(coverContainer, gradientView);
        RelativeLayout.LayoutParams gradientParams = new RelativeLayout.LayoutParams(-2, -2);
        gradientParams.height = org.jetbrains.anko.Ta.a(coverContainer.getContext(), 42);
        gradientParams.width = org.jetbrains.anko.Ra.a();
        gradientParams.addRule(12);
        gradientView.setLayoutParams(gradientParams);
        internals.a(content, coverContainerView);
        LinearLayout.LayoutParams coverContainerParams = new LinearLayout.LayoutParams(-2, -2);
        coverContainerParams.width = org.jetbrains.anko.Ra.a();
        coverContainerParams.height = org.jetbrains.anko.Ta.a(content.getContext(), 170);
        coverContainerView.setLayoutParams(coverContainerParams);

        // Title area with a height from 58. Its centred title shows at most two lines and ends
        // with an ellipsis when it is longer.
        g.f.a.b_2<Context, _LinearLayout> titleContainerFactory = org.jetbrains.anko.xa.t.d();
        View titleContainerView = titleContainerFactory.a(internals.a(internals.a(content), 0));
        _LinearLayout titleContainer = (_LinearLayout) titleContainerView;
        g.f.a.b_2<Context, TextView> titleFactory = org.jetbrains.anko.da.Y_2.i();
        View titleView = titleFactory.a(internals.a(internals.a(titleContainer), 0));
        TextView title = (TextView) titleView;
        title.setId(com.velvitra.xiner.R.id.collection_item_article_title);
        org.jetbrains.anko.Ua.b(title, InnerUtils.colorFromHex("#333333"));
        title.setTextSize(15.0F);
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTypeface(AppTypefaces.getDefaultTypeface());
        internals.a(titleContainer, titleView);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        org.jetbrains.anko.Ra.a(titleParams, org.jetbrains.anko.Ta.a(titleContainer.getContext(), 10));
        titleParams.gravity = 17;
        title.setLayoutParams(titleParams);
        internals.a(content, titleContainerView);
        LinearLayout.LayoutParams titleContainerParams = new LinearLayout.LayoutParams(-2, -2);
        titleContainerParams.width = org.jetbrains.anko.Ra.a();
        titleContainerParams.height = org.jetbrains.anko.Ta.a(content.getContext(), 58);
        titleContainerView.setLayoutParams(titleContainerParams);

        // Bottom row: the star row and the no-score text each get weight 1, and bind makes one of
        // them GONE, so the visible one takes the free width. The view-count group, a browse icon
        // followed by the count text, sits after them.
        g.f.a.b_2<Context, _LinearLayout> bottomFactory = org.jetbrains.anko.xa.t.d();
        View bottomView = bottomFactory.a(internals.a(internals.a(content), 0));
        _LinearLayout bottom = (_LinearLayout) bottomView;
        g.f.a.b_2<Context, _LinearLayout> scoreListFactory = org.jetbrains.anko.xa.t.d();
        View scoreListView = scoreListFactory.a(internals.a(internals.a(bottom), 0));
        ((_LinearLayout) scoreListView).setId(com.velvitra.xiner.R.id.collection_item_score_list);
        internals.a(bottom, scoreListView);
        LinearLayout.LayoutParams scoreListParams = new LinearLayout.LayoutParams(-2, -2);
        scoreListParams.leftMargin = org.jetbrains.anko.Ta.a(bottom.getContext(), 10);
        scoreListParams.gravity = 17;
        scoreListParams.weight = 1.0F;
        scoreListView.setLayoutParams(scoreListParams);

        g.f.a.b_2<Context, TextView> noScoreFactory = org.jetbrains.anko.da.Y_2.i();
        View noScoreView = noScoreFactory.a(internals.a(internals.a(bottom), 0));
        TextView noScore = (TextView) noScoreView;
        noScore.setId(com.velvitra.xiner.R.id.collection_item_no_score);
        noScore.setText(context.getString(com.velvitra.xiner.R.string.collection_comment_no_score));
        noScore.setTextSize(12.0F);
        org.jetbrains.anko.Ua.b(noScore, InnerUtils.colorFromHex("#CCCCCC"));
        internals.a(bottom, noScoreView);
        LinearLayout.LayoutParams noScoreParams = new LinearLayout.LayoutParams(-2, -2);
        noScoreParams.leftMargin = org.jetbrains.anko.Ta.a(bottom.getContext(), 10);
        noScoreParams.gravity = 17;
        noScoreParams.weight = 1.0F;
        noScore.setLayoutParams(noScoreParams);

        g.f.a.b_2<Context, _LinearLayout> viewCountContainerFactory = org.jetbrains.anko.xa.t.d();
        View viewCountContainerView = viewCountContainerFactory.a(internals.a(internals.a(bottom), 0));
        _LinearLayout viewCountContainer = (_LinearLayout) viewCountContainerView;
        g.f.a.b_2<Context, ImageView> browseFactory = org.jetbrains.anko.da.Y_2.f();
        View browseView = browseFactory.a(internals.a(internals.a(viewCountContainer), 0));
        ImageView browseIcon = (ImageView) browseView;
        org.jetbrains.anko.Ua.a(browseIcon, com.velvitra.xiner.R.drawable.ic_browse);
        internals.a(viewCountContainer, browseView);
        LinearLayout.LayoutParams browseParams = new LinearLayout.LayoutParams(-2, -2);
        browseParams.height = org.jetbrains.anko.Ta.a(viewCountContainer.getContext(), 10);
        browseParams.width = org.jetbrains.anko.Ta.a(viewCountContainer.getContext(), 13);
        browseParams.gravity = 17;
        browseIcon.setLayoutParams(browseParams);

        g.f.a.b_2<Context, TextView> viewCountFactory = org.jetbrains.anko.da.Y_2.i();
        View viewCountView = viewCountFactory.a(internals.a(internals.a(viewCountContainer), 0));
        TextView viewCount = (TextView) viewCountView;
        viewCount.setId(com.velvitra.xiner.R.id.collection_item_view_count);
        viewCount.setTextSize(12.0F);
        org.jetbrains.anko.Ua.b(viewCount, InnerUtils.colorFromHex("#AAAAAA"));
        internals.a(viewCountContainer, viewCountView);
        LinearLayout.LayoutParams viewCountParams = new LinearLayout.LayoutParams(-2, -2);
        viewCountParams.leftMargin = org.jetbrains.anko.Ta.a(viewCountContainer.getContext(), 3);
        viewCountParams.rightMargin = org.jetbrains.anko.Ta.a(viewCountContainer.getContext(), 10);
        viewCountParams.gravity = 17;
        viewCount.setLayoutParams(viewCountParams);
        internals.a(bottom, viewCountContainerView);
        LinearLayout.LayoutParams viewCountContainerParams = new LinearLayout.LayoutParams(-2, -2);
        viewCountContainerParams.height = org.jetbrains.anko.Ta.a(bottom.getContext(), 30);
        viewCountContainerParams.gravity = 17;
        viewCountContainerView.setLayoutParams(viewCountContainerParams);
        internals.a(content, bottomView);

        internals.a(card, contentView);
        // The content fills the card, while the card's own params take a height from 260 and a
        // margin from 5.
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-2, -2);
        contentParams.width = org.jetbrains.anko.Ra.a();
        contentParams.height = org.jetbrains.anko.Ra.a();
        contentView.setLayoutParams(contentParams);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(-2, -2);
        cardParams.width = org.jetbrains.anko.Ra.a();
        cardParams.height = org.jetbrains.anko.Ta.a(card.getContext(), 260);
        org.jetbrains.anko.Ra.b(cardParams, org.jetbrains.anko.Ta.a(card.getContext(), 5));
        card.setLayoutParams(cardParams);
        internals.a(context, cardRoot);
        CardView cardView = (CardView) cardRoot;
        // The holder wraps the card root, and bind reaches the children through its getters, each
        // of which is null-checked there.
        return new CollectionItemViewHolder(cardView);
    }

    /**
     * Empty holder reached through the static Companion field; its private constructor limits it
     * to the single instance created above.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
