/*
 * Feeds search-result articles into a RecyclerView as rows built in code, followed by a footer
 * row. Articles live in a SearchArticleList, and clear and addArticles pass straight through to
 * it. getItemCount adds trailing rows after the articles, and getItemViewType gives the last
 * position type 2 and every other position type 1. onCreateViewHolder turns type 1 into an
 * ArticleViewHolder2 view tree and any other type into the footer. onBindViewHolder fills article
 * rows with the highlighted title and description, counts, date, cover and click handlers, and
 * leaves footer rows as they are.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.services.SearchArticle;
import com.velvitra.inner.services.SearchSplitResult;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.inner.util.Utils;
import com.velvitra.xiner.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

public final class SearchArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @SuppressWarnings("unchecked")
    public SearchArticleAdapter(Context context, String language, kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> jumpForwardSpace) {
        super();

        this.context = context;
        this.language = language;
        // The unchecked cast only narrows the wildcard. A function that accepts any supertype of
        // Long also accepts a Long, so the field can hold a plain Function1<Long, Unit>.
        this.jumpForwardSpace = (kotlin.jvm.functions.Function1<Long, kotlin.Unit>) jumpForwardSpace;

        // With stable ids on, RecyclerView matches rows across data changes through getItemId.
        // RecyclerView rejects this call once observers are registered, so it has to run here in
        // the constructor, before the adapter is attached.
        setHasStableIds(true);
        // The list is given this adapter, and every article read or write in this class goes
        // through it.
        articles = new SearchArticleList(this);
    }

    public final void clear() {
        // Removes every article through SearchArticleList, which holds a reference back to this
        // adapter.
        articles.clear();
    }

    public final void addArticles(Collection<SearchArticle> collection) {
        // Appends the collection through SearchArticleList, keeping the order given.
        articles.addArticles(collection);
    }

    public final FooterViewHolder2 getFooterHolder() {
        // Returns the footer holder built most recently, or null if onCreateViewHolder has not yet
        // created one.
        return this.footerHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only viewType 1 produces an article row; type 2 from getItemViewType, or any other
        // value, falls through to build the footer here.
        if (viewType != 1) {
            FooterLayout footerLayout = new FooterLayout();
            org.jetbrains.anko.Ia.a_2 ankoContextCompanion = org.jetbrains.anko.Ia.b;
            Context parentContext = parent.getContext();
            View footerView = footerLayout.a(org.jetbrains.anko.Ia.a_2.a(ankoContextCompanion, parentContext, parent, false, 4, null));
            // Each footer creation replaces this field, so getFooterHolder always reflects the
            // newest footer view.
            this.footerHolder = new FooterViewHolder2(footerView, this.context);
            // Fewer than 10 results means the list is already complete
            if (articles.getSize() < 10) {
                // The state is chosen only once, from the article count when the footer is
                // created. With 7 articles it is set to 5, and with 10 or more it is set to 1.
                // Articles added later do not change it here.
                this.footerHolder.setFooterState(5);
            } else {
                this.footerHolder.setFooterState(1);
            }
            return this.footerHolder;
        }

        // Root of one article row. Each child below is created, configured and attached to its
        // parent, and only then given layout params.
        View articleView = (View) org.jetbrains.anko.d_2.d.a().a(org.jetbrains.anko.a.a_2.a.a(this.context, 0));
        _LinearLayout articleLayout = (_LinearLayout) articleView;
        articleLayout.setId(R.id.search_result_article);

        // This content column holds the title row, the body row and the source row in that order.
        // The divider sits beside it as the root's second child.
        View contentView = org.jetbrains.anko.d_2.d.a().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(articleLayout), 0));
        _LinearLayout contentLayout = (_LinearLayout) contentView;

        // title row with the "original" tag
        View titleRowView = org.jetbrains.anko.xa.t.e().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(contentLayout), 0));
        _RelativeLayout titleRow = (_RelativeLayout) titleRowView;

        View originalTagView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(titleRow), 0));
        _CardView originalTag = (_CardView) originalTagView;
        // The tag starts GONE. Binding shows it only for articles whose original flag is set.
        originalTag.setId(R.id.search_result_article_original_tag);
        originalTag.setRadius(org.jetbrains.anko.Ta.a(originalTag.getContext(), 3));
        originalTag.setCardBackgroundColor(InnerUtils.parseColor("#4066C2B9"));
        originalTag.setElevation(0.0F);
        originalTag.setVisibility(View.GONE);

        View originalTagInnerView = org.jetbrains.anko.xa.t.d().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(originalTag), 0));
        _LinearLayout originalTagInner = (_LinearLayout) originalTagInnerView;

        View originalLabelView = org.jetbrains.anko.da.Y_2.i().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(originalTagInner), 0));
        TextView originalLabel = (TextView) originalLabelView;
        originalLabel.setText(originalLabel.getContext().getString(R.string.admire_original));
        originalLabel.setTextSize(12.0F);
        org.jetbrains.anko.Ua.b(originalLabel, InnerUtils.parseColor("#42B8AC"));
        originalLabel.setTypeface(AppTypefaces.getDefaultTypeface());
        org.jetbrains.anko.a.a_2.a.a(originalTagInner, originalLabelView);
        // -2 is LayoutParams.WRAP_CONTENT for both sizes. Here and below, later field assignments
        // replace individual values.
        LinearLayout.LayoutParams originalLabelParams = new LinearLayout.LayoutParams(-2, -2);
        originalLabelParams.gravity = Gravity.CENTER;
        org.jetbrains.anko.Ra.a(originalLabelParams, org.jetbrains.anko.Ta.a(originalTagInner.getContext(), 6));
        originalLabel.setLayoutParams(originalLabelParams);

        org.jetbrains.anko.a.a_2.a.a(originalTag, originalTagInnerView);
        FrameLayout.LayoutParams originalTagInnerParams = new FrameLayout.LayoutParams(-2, -2);
        originalTagInnerParams.height = org.jetbrains.anko.Ta.a(originalTag.getContext(), 22);
        originalTagInnerParams.width = org.jetbrains.anko.Ra.b();
        originalTagInnerView.setLayoutParams(originalTagInnerParams);

        org.jetbrains.anko.a.a_2.a.a(titleRow, originalTagView);
        RelativeLayout.LayoutParams originalTagParams = new RelativeLayout.LayoutParams(-2, -2);
        originalTagParams.height = org.jetbrains.anko.Ta.a(titleRow.getContext(), 22);
        originalTagParams.width = org.jetbrains.anko.Ra.b();
        originalTagParams.rightMargin = org.jetbrains.anko.Ta.a(titleRow.getContext(), 6);
        originalTagParams.topMargin = org.jetbrains.anko.Ta.a(titleRow.getContext(), 2);
        originalTagView.setLayoutParams(originalTagParams);

        // The title joins the same RelativeLayout after the tag and has no position rules, so both
        // sit at the top-left and the title draws over the tag. That is why binding pads original
        // titles with leading spaces.
        View titleView = org.jetbrains.anko.da.Y_2.i().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(titleRow), 0));
        TextView title = (TextView) titleView;
        title.setId(R.id.search_result_article_title);
        title.setTextSize(18.0F);
        org.jetbrains.anko.Ua.b(title, InnerUtils.parseColor("#333333"));
        title.setTypeface(AppTypefaces.getDefaultTypeface());
        title.setLineSpacing(10.0F, 1.0F);
        // The title is capped at two lines, and longer text ends in an ellipsis.
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        org.jetbrains.anko.a.a_2.a.a(titleRow, titleView);

        org.jetbrains.anko.a.a_2.a.a(contentLayout, titleRowView);
        LinearLayout.LayoutParams titleRowParams = new LinearLayout.LayoutParams(-2, -2);
        titleRowParams.height = org.jetbrains.anko.Ra.b();
        titleRowParams.width = org.jetbrains.anko.Ra.a();
        titleRowParams.topMargin = org.jetbrains.anko.Ta.a(contentLayout.getContext(), 18);
        titleRowParams.bottomMargin = org.jetbrains.anko.Ta.a(contentLayout.getContext(), 8);
        titleRowView.setLayoutParams(titleRowParams);

        // cover and text body
        View bodyRowView = org.jetbrains.anko.xa.t.d().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(contentLayout), 0));
        _LinearLayout bodyRow = (_LinearLayout) bodyRowView;

        View coverCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bodyRow), 0));
        _CardView coverCard = (_CardView) coverCardView;
        coverCard.setRadius(org.jetbrains.anko.Ta.a(coverCard.getContext(), 4));
        coverCard.setElevation(0.0F);

        // The cover is cropped to fill its box rather than letterboxed.
        View coverImageView = org.jetbrains.anko.da.Y_2.f().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(coverCard), 0));
        ImageView cover = (ImageView) coverImageView;
        cover.setId(R.id.search_result_article_cover);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        org.jetbrains.anko.a.a_2.a.a(coverCard, coverImageView);
        FrameLayout.LayoutParams coverParams = new FrameLayout.LayoutParams(-2, -2);
        // The image and its card both get the size values 72 by 65, so the image exactly fills the
        // rounded card.
        coverParams.width = org.jetbrains.anko.Ta.a(coverCard.getContext(), 72);
        coverParams.height = org.jetbrains.anko.Ta.a(coverCard.getContext(), 65);
        cover.setLayoutParams(coverParams);

        org.jetbrains.anko.a.a_2.a.a(bodyRow, coverCardView);
        LinearLayout.LayoutParams coverCardParams = new LinearLayout.LayoutParams(-2, -2);
        coverCardParams.width = org.jetbrains.anko.Ta.a(bodyRow.getContext(), 72);
        coverCardParams.height = org.jetbrains.anko.Ta.a(bodyRow.getContext(), 65);
        coverCardParams.rightMargin = org.jetbrains.anko.Ta.a(bodyRow.getContext(), 12);
        coverCardView.setLayoutParams(coverCardParams);

        // This column takes the body row's leftover width through the weight of 1 set on its
        // params further down.
        View textColumnView = org.jetbrains.anko.d_2.d.a().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bodyRow), 0));
        _LinearLayout textColumn = (_LinearLayout) textColumnView;

        View descriptionExtraView = org.jetbrains.anko.da.Y_2.i().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(textColumn), 0));
        TextView descriptionExtra = (TextView) descriptionExtraView;
        // The extra line starts hidden. Binding shows it only when the highlight does not sit at
        // the start of the description.
        descriptionExtra.setVisibility(View.GONE);
        descriptionExtra.setId(R.id.search_result_article_description_extra);
        org.jetbrains.anko.Ua.b(descriptionExtra, InnerUtils.parseColor("#333333"));
        descriptionExtra.setTextSize(15.0F);
        descriptionExtra.setMaxLines(1);
        org.jetbrains.anko.a.a_2.a.a(textColumn, descriptionExtraView);
        LinearLayout.LayoutParams descriptionExtraParams = new LinearLayout.LayoutParams(-2, -2);
        descriptionExtraParams.width = org.jetbrains.anko.Ra.a();
        descriptionExtra.setLayoutParams(descriptionExtraParams);

        View descriptionView = org.jetbrains.anko.da.Y_2.i().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(textColumn), 0));
        TextView description = (TextView) descriptionView;
        description.setId(R.id.search_result_article_description);
        org.jetbrains.anko.Ua.b(description, InnerUtils.parseColor("#333333"));
        description.setLineSpacing(10.0F, 1.0F);
        description.setTextSize(15.0F);
        description.setMaxLines(2);
        description.setEllipsize(TextUtils.TruncateAt.END);
        org.jetbrains.anko.a.a_2.a.a(textColumn, descriptionView);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(-2, -2);
        descriptionParams.bottomMargin = org.jetbrains.anko.Ta.a(textColumn.getContext(), 8);
        descriptionParams.height = org.jetbrains.anko.Ra.a();
        descriptionParams.width = org.jetbrains.anko.Ra.a();
        // A weight of 1 lets the description take the column's spare height, which pushes the
        // counts row to the bottom beside the cover.
        descriptionParams.weight = 1.0F;
        description.setLayoutParams(descriptionParams);

        View countsRowView = org.jetbrains.anko.xa.t.d().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(textColumn), 0));
        _LinearLayout countsRow = (_LinearLayout) countsRowView;

        View countsView = org.jetbrains.anko.da.Y_2.i().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(countsRow), 0));
        TextView counts = (TextView) countsView;
        counts.setId(R.id.search_result_article_counts);
        org.jetbrains.anko.Ua.b(counts, InnerUtils.parseColor("#AAAAAA"));
        counts.setTextSize(12.0F);
        org.jetbrains.anko.a.a_2.a.a(countsRow, countsView);
        LinearLayout.LayoutParams countsParams = new LinearLayout.LayoutParams(-2, -2);
        // A weight of 1 makes the counts text fill the row, so the date that follows is pushed to
        // the right end.
        countsParams.weight = 1.0F;
        counts.setLayoutParams(countsParams);

        View dateView = org.jetbrains.anko.da.Y_2.i().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(countsRow), 0));
        TextView date = (TextView) dateView;
        date.setId(R.id.search_result_article_date);
        date.setTextSize(12.0F);
        org.jetbrains.anko.Ua.b(date, InnerUtils.parseColor("#AAAAAA"));
        org.jetbrains.anko.a.a_2.a.a(countsRow, dateView);

        org.jetbrains.anko.a.a_2.a.a(textColumn, countsRowView);

        org.jetbrains.anko.a.a_2.a.a(bodyRow, textColumnView);
        LinearLayout.LayoutParams textColumnParams = new LinearLayout.LayoutParams(-2, -2);
        textColumnParams.width = org.jetbrains.anko.Ra.a();
        textColumnParams.height = org.jetbrains.anko.Ra.a();
        textColumnParams.weight = 1.0F;
        textColumnView.setLayoutParams(textColumnParams);

        org.jetbrains.anko.a.a_2.a.a(contentLayout, bodyRowView);
        LinearLayout.LayoutParams bodyRowParams = new LinearLayout.LayoutParams(-2, -2);
        bodyRowParams.width = org.jetbrains.anko.Ra.a();
        bodyRowView.setLayoutParams(bodyRowParams);

        // source space row
        View sourceRowView = org.jetbrains.anko.xa.t.d().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(contentLayout), 0));
        _LinearLayout sourceRow = (_LinearLayout) sourceRowView;

        View comeFromView = org.jetbrains.anko.da.Y_2.i().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(sourceRow), 0));
        TextView comeFrom = (TextView) comeFromView;
        comeFrom.setText(comeFrom.getContext().getString(R.string.search_come_from));
        comeFrom.setTextSize(13.0F);
        org.jetbrains.anko.Ua.b(comeFrom, InnerUtils.parseColor("#AAAAAA"));
        org.jetbrains.anko.a.a_2.a.a(sourceRow, comeFromView);

        View spaceNameView = org.jetbrains.anko.da.Y_2.i().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(sourceRow), 0));
        TextView spaceName = (TextView) spaceNameView;
        spaceName.setId(R.id.search_result_article_space_name);
        spaceName.setTextSize(13.0F);
        org.jetbrains.anko.Ua.b(spaceName, InnerUtils.parseColor("#7A8DA8"));
        org.jetbrains.anko.a.a_2.a.a(sourceRow, spaceNameView);
        LinearLayout.LayoutParams spaceNameParams = new LinearLayout.LayoutParams(-2, -2);
        spaceNameParams.leftMargin = org.jetbrains.anko.Ta.a(sourceRow.getContext(), 4);
        spaceName.setLayoutParams(spaceNameParams);

        org.jetbrains.anko.a.a_2.a.a(contentLayout, sourceRowView);
        LinearLayout.LayoutParams sourceRowParams = new LinearLayout.LayoutParams(-2, -2);
        sourceRowParams.topMargin = org.jetbrains.anko.Ta.a(contentLayout.getContext(), 12);
        sourceRowView.setLayoutParams(sourceRowParams);

        org.jetbrains.anko.a.a_2.a.a(articleLayout, contentView);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-2, -2);
        contentParams.width = org.jetbrains.anko.Ra.a();
        contentParams.bottomMargin = org.jetbrains.anko.Ta.a(articleLayout.getContext(), 18);
        contentParams.leftMargin = org.jetbrains.anko.Ta.a(articleLayout.getContext(), 24);
        contentParams.rightMargin = org.jetbrains.anko.Ta.a(articleLayout.getContext(), 18);
        contentView.setLayoutParams(contentParams);

        // divider
        View dividerView = org.jetbrains.anko.da.Y_2.j().a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(articleLayout), 0));
        org.jetbrains.anko.Ua.a(dividerView, InnerUtils.parseColor("#24000000"));
        org.jetbrains.anko.a.a_2.a.a(articleLayout, dividerView);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
        dividerParams.height = org.jetbrains.anko.Ta.a(articleLayout.getContext(), 0.5F);
        dividerParams.width = org.jetbrains.anko.Ra.a();
        dividerParams.leftMargin = org.jetbrains.anko.Ta.a(articleLayout.getContext(), 24);
        dividerView.setLayoutParams(dividerParams);

        LinearLayout.LayoutParams articleParams = new LinearLayout.LayoutParams(-2, -2);
        articleParams.width = org.jetbrains.anko.Ra.a();
        articleParams.height = org.jetbrains.anko.Ra.b();
        articleLayout.setLayoutParams(articleParams);
        org.jetbrains.anko.a.a_2.a.a(this.context, articleView);
        // The holder wraps the root view. Its getters may return null, which is why every view
        // access in onBindViewHolder is null-checked.
        return new ArticleViewHolder2((LinearLayout) articleView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only article rows are filled here; the footer holder passes through unchanged.
        if(holder instanceof ArticleViewHolder2) {

            SearchArticle article = articles.getArticle(position);

            String title = "";

            // Holders are recycled, so both branches set the tag's visibility explicitly.
            // Otherwise a tag shown for one original article would stay visible on the next
            // article bound to that holder.
            if(article.getOriginalFlag()) {
                FrameLayout originalTag = ((ArticleViewHolder2) holder).getOriginalTag();
                if(originalTag != null) {
                    originalTag.setVisibility(View.VISIBLE);
                }

                // leading spaces leave room for the "original" tag placed over the title
                if("en".equals(language)) {
                    // English titles get a longer run of spaces than other languages, to clear the
                    // tag drawn underneath.
                    title = "              " + article.getTitle();
                }else {
                    title = "          " + article.getTitle();
                }
            }else {
                title = article.getTitle();
                FrameLayout originalTag = ((ArticleViewHolder2) holder).getOriginalTag();
                if(originalTag != null) {
                    originalTag.setVisibility(View.GONE);
                }
            }

            // The entries are read as start index and length pairs. They are applied to the title
            // after the <em> tags are stripped, so they must index the stripped text; a range past
            // its end makes setSpan throw.
            Map<Integer, Integer> titleColor = Utils.getHighlightRanges(title);
            String titleTmp = title.replace("<em>", "").replace("</em>", "");
            SpannableString span = new SpannableString(titleTmp);
            Iterator iterator = titleColor.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // For example, an entry 2 to 3 colours characters 2, 3 and 4 of the stripped
                // title. With INCLUSIVE_EXCLUSIVE the span starts at index 2 and ends just before
                // index 5.
                span.setSpan(new ForegroundColorSpan(InnerUtils.parseColor("#66C2B9")),
                        ((Number) entry.getKey()).intValue(), ((Number) entry.getKey()).intValue() + ((Number) entry.getValue()).intValue(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            ArticleViewHolder2 articleHolder = (ArticleViewHolder2) holder;
            TextView titleView = articleHolder.getTitleView();
            if (titleView != null) {
                titleView.setText(span);
            }

            // The split result decides two things: whether the description is ellipsized at its
            // end or at its start, and whether its text still carries <em> markers that need
            // colouring.
            SearchSplitResult splitResult = InnerUtils.splitHighlight(article.getContent(), article.getDescription());
            // When the highlight is at the start, the description gets two lines and an end
            // ellipsis, and the extra line is hidden. Every property is reset because the holder
            // may have been bound in the other branch before.
            if (splitResult.isStartPos()) {
                TextView descriptionView = articleHolder.getDescriptionView();
                if (descriptionView != null) {
                    descriptionView.setSingleLine(false);
                    descriptionView.setMaxLines(2);
                }
                TextView descriptionView2 = articleHolder.getDescriptionView();
                if (descriptionView2 != null) {
                    descriptionView2.setEllipsize(TextUtils.TruncateAt.END);
                }
                TextView descriptionExtraView = articleHolder.getDescriptionExtraView();
                if (descriptionExtraView != null) {
                    descriptionExtraView.setVisibility(View.GONE);
                }
            }else {
                // Otherwise the description is configured through the helper and ellipsized at its
                // start, and the article's description is shown on the extra line above it.
                TextView descriptionView = articleHolder.getDescriptionView();
                if (descriptionView != null) {
                    org.jetbrains.anko.Ua.a(descriptionView, true);
                }
                TextView descriptionView2 = articleHolder.getDescriptionView();
                if (descriptionView2 != null) {
                    descriptionView2.setEllipsize(TextUtils.TruncateAt.START);
                }
                TextView descriptionExtraView = articleHolder.getDescriptionExtraView();
                if (descriptionExtraView != null) {
                    descriptionExtraView.setVisibility(View.VISIBLE);
                }
                TextView descriptionExtraView2 = articleHolder.getDescriptionExtraView();
                if (descriptionExtraView2 != null) {
                    descriptionExtraView2.setText(article.getDescription());
                }
            }
            if (splitResult.isHightLight()) {
                // For example, "a <em>b</em>" becomes "a <font color='#66C2B9'>b</font>".
                // Html.fromHtml then renders b in the same colour the title spans use.
                String spanStr = splitResult.getSplitStr().replace("<em>", "<font color='#66C2B9'>")
                        .replace("</em>", "</font>");
                TextView descriptionView = articleHolder.getDescriptionView();
                if (descriptionView != null) {
                    descriptionView.setText(Html.fromHtml(spanStr), TextView.BufferType.NORMAL);
                }
            }
            else
            {
                TextView descriptionView = articleHolder.getDescriptionView();
                if (descriptionView != null) {
                    // With no highlight, the split string is shown as plain text, so any markup is
                    // not interpreted.
                    descriptionView.setText(splitResult.getSplitStr());
                }
            }


            TextView spaceNameTextView = articleHolder.getSpaceNameView();
            if (spaceNameTextView != null) {
                spaceNameTextView.setText(article.getSpaceName());
            }
            ImageView cover = articleHolder.getCoverView();
            if(cover != null) {
                InnerUtils.loadImage(cover, article.getCover());
            }
            TextView countsView = articleHolder.getCountsView();
            if (countsView != null) {
                // With 12 favours and 3 comments, this yields "12" plus the favour label, three
                // spaces, then "3" plus the comment label. Arrays.copyOf with length 4 just passes
                // the same four values to format.
                countsView.setText(String.format("%s%s   %s%s",
                        Arrays.copyOf(new Object[]{article.getFavourCount(), context.getString(R.string.inner_detail_favour),
                                article.getCommentCount(), context.getString(R.string.inner_detail_comment)}, 4)));
            }

            TextView dateView = articleHolder.getDateView();
            if (dateView != null) {
                // Every '-' in the formatted publish time is replaced with '.' before display.
                dateView.setText(InnerUtils.formatDate(article.getPublishTime()).replace("-", "."));
            }

            TextView spaceNameView = articleHolder.getSpaceNameView();
            if (spaceNameView != null) {
                // Tapping the space name runs SearchArticleFollowCoroutine with this adapter and
                // the article captured at this bind, passing in the tapped view.
                InnerUtils.onClick(spaceNameView, null,
                        (scope, v, cont) -> { new SearchArticleFollowCoroutine(this, article).invoke(v); return kotlin.Unit.INSTANCE; });
            }

            LinearLayout articleLayout = articleHolder.getArticleLayout();
            if (articleLayout != null) {
                // Tapping anywhere on the row runs SearchArticleOpenCoroutine for the article
                // captured at this bind. A fresh handler is installed on every bind, so a recycled
                // row acts on its current article.
                InnerUtils.onClick(articleLayout, null,
                        (scope, v, cont) -> { new SearchArticleOpenCoroutine(this, article).invoke(v); return kotlin.Unit.INSTANCE; });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position is type 2, the footer, and onCreateViewHolder builds the footer
        // for it. Every earlier position is type 1, an article row.
        return position == this.getItemCount() - 1 ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        // ConstantValues.one() extra rows follow the articles. The last position among them is the
        // one getItemViewType makes the footer.
        return articles.getSize() + ConstantValues.one();
    }

    @Override
    public long getItemId(int position) {
        // Positions before the trailing extra rows use the article's hashCode as their id.
        // Otherwise the id is the hash of the Integer holding ConstantValues.one(), which equals
        // that value.
        return position < this.getItemCount() - ConstantValues.one() ? (long) this.articles.getArticle(position).hashCode() : (long) Integer.valueOf(ConstantValues.one()).hashCode();
    }

    /**
     * Used to build the row views and to read the count label strings. It is package-private and
     * also reachable through the static getContext accessor.
     */
    final Context context;
    private final String language;
    final kotlin.jvm.functions.Function1<Long, kotlin.Unit> jumpForwardSpace;
    private final SearchArticleList articles;
    /**
     * Set by onCreateViewHolder each time a footer is built; it stays null until then.
     */
    private FooterViewHolder2 footerHolder;
    public static final Companion Companion = new Companion();

    /**
     * These static accessors let code outside this instance read the package-private context and
     * jumpForwardSpace fields.
     */
    public static final Context getContext(SearchArticleAdapter adapter) {
        return adapter.context;
    }

    public static final kotlin.jvm.functions.Function1 getJumpForwardSpace(SearchArticleAdapter adapter) {
        // Returned as a raw Function1, so callers lose the Long parameter type the field declares.
        return adapter.jumpForwardSpace;
    }

    /**
     * It has no members, and its private constructor means only the single static Companion
     * instance can exist.
     */
    public static final class Companion {
        private Companion() {
        }
    }

}
