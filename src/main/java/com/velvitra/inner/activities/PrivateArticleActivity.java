/*
 * Shows a single article screen. initView reads the locale and intent extras, builds the layout,
 * subscribes to the view model's event streams and asks the view model to load the article.
 * createArticleView builds the article body, a blocked-article notice and a footer with counters
 * and a join/comment button. initWebView then fills a placeholder container in that tree with an
 * AgentWeb view that loads the article HTML and exposes three JavaScript bridges. The static
 * accessors let the helper consumer and lambda classes read and replace this activity's private
 * state, and openInnerOrSpace decides where the footer action leads from the join state held in
 * the view model.
 */
package com.velvitra.inner.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.flexbox.FlexboxLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.velvitra.inner.activities.base.RxNormalActivity;
import com.velvitra.inner.components.ActionHolder;
import com.velvitra.inner.components.FlexboxLayoutFactory;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.services.ArticleData;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.inner.util.JsDocBridge;
import com.velvitra.inner.util.JsImageBridge;
import com.velvitra.inner.util.JsVideoBridge;
import com.velvitra.xiner.R;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

public final class PrivateArticleActivity extends RxNormalActivity {
    /**
     * Set and read only through the static accessors; nothing in this class creates or dismisses
     * the dialog itself.
     */
    private Dialog progressDialog;
    /**
     * Like progressDialog, this holder is handled only through setArticleDialog and
     * getArticleDialog, so its lifetime is managed by the helper classes that call them.
     */
    private ActionHolder articleDialog;
    /**
     * Single view model for the screen: it supplies every stream subscribed in observeViewModel
     * and the join and inner state that openInnerOrSpace reads, so it must exist before initView
     * runs, which the final field initializer guarantees.
     */
    private final ArticleViewModel viewModel = new ArticleViewModel();
    private String articleTitle = "";
    private String spaceName = "";
    /**
     * Starts as "en" and is overwritten in initView with the device locale's language code.
     * createArticleView does not read this field but takes the language as a parameter, so callers
     * pass it in, for example through getLanguage.
     */
    private String language = "en";
    /**
     * These callbacks are built in field initializers, so each one except tickAction is bound to
     * this activity instance from construction on. tickAction is a shared singleton not tied to
     * any activity.
     */
    private final Function0<Unit> retryAction = new RetryLambda(this);
    private final Function0<Unit> closeAction = new CloseLambda(this);
    private final Function1<Long, Unit> tickAction = OnTimeChangedCallback.INSTANCE;
    /**
     * videoClickAction and docClickAction are handed to the JavaScript bridges in initWebView, so
     * page script calls end up in these lambdas.
     */
    private final Function1<String, Unit> videoClickAction = new VideoClickLambda(this);
    private final Function2<String, String, Unit> docClickAction = new DocClickLambda(this);

    /**
     * Each static accessor below takes the activity explicitly so code outside this class body can
     * reach private fields. None of them checks its argument, and a null activity fails on the
     * field access.
     */
    public static final Function2 getDocClickAction(PrivateArticleActivity activity) {
        return activity.docClickAction;
    }

    public static final void setProgressDialog(PrivateArticleActivity activity, Dialog progressDialog) {
        activity.progressDialog = progressDialog;
    }

    public static final void setArticleDialog(PrivateArticleActivity activity, ActionHolder articleDialog) {
        activity.articleDialog = articleDialog;
    }

    public static final void setSpaceName(PrivateArticleActivity activity, String spaceName) {
        activity.spaceName = spaceName;
    }

    /**
     * Lets code outside the class start the web view once the HTML and the image URL list are
     * known. It must run only after the container created by createArticleView is in this
     * activity's view hierarchy.
     */
    public static final void callInitWebView(PrivateArticleActivity activity, String html, List imageUrls) {
        activity.initWebView(html, imageUrls);
    }

    // Hosts the article HTML in an AgentWeb view inside the placeholder container built by createArticleView.
    private final void initWebView(String html, List<String> imageUrls) {
        // The web view is placed in the container that createArticleView tags with
        // R.id.transaction_list_come_from_start. If that view is missing, findViewById returns
        // null and the builder gets no parent.
        AgentWeb.AgentBuilder builder = AgentWeb.with(this);
        View container = findViewById(R.id.transaction_list_come_from_start);
        // The parent params are MATCH_PARENT in both directions (-1, -1). go(null) is given no
        // URL; the page content comes from the loadDataWithBaseURL call below.
        AgentWeb web = builder.setAgentWebParent((ViewGroup) container, new ViewGroup.LayoutParams(-1, -1)).closeIndicator()
                .setWebViewClient(new ArticleWebViewClient()).createAgentWeb().go(null);
        WebCreator webCreator = web.getWebCreator();
        // LAYER_TYPE_NONE (0) means the web view is drawn without an offscreen hardware or
        // software layer.
        webCreator.getWebView().setLayerType(0, null);
        // The article is loaded from the in-memory HTML string as text/html in UTF-8, with no
        // history URL.
        web.getUrlLoader().loadDataWithBaseURL("", html, "text/html", "utf-8", null);
        WebCreator imageCreator = web.getWebCreator();
        // The three names passed here (imageListener, videoListener, docListener) are the global
        // JavaScript objects the article's scripts must call. Only the image bridge receives the
        // list of image URLs from the caller.
        imageCreator.getWebView().addJavascriptInterface(new JsImageBridge(this, imageUrls), "imageListener");
        WebCreator videoCreator = web.getWebCreator();
        videoCreator.getWebView().addJavascriptInterface(new JsVideoBridge(this, videoClickAction), "videoListener");
        WebCreator docCreator = web.getWebCreator();
        docCreator.getWebView().addJavascriptInterface(new JsDocBridge(this, docClickAction), "docListener");
        WebCreator horizontalCreator = web.getWebCreator();
        WebView horizontalWebView = horizontalCreator.getWebView();
        // Both scrollbars are turned off on the same web view, so the article scrolls without
        // visible bars in either direction.
        horizontalWebView.setHorizontalScrollBarEnabled(false);
        WebCreator verticalCreator = web.getWebCreator();
        WebView verticalWebView = verticalCreator.getWebView();
        verticalWebView.setVerticalScrollBarEnabled(false);
    }

    public static final Function1 getTickAction(PrivateArticleActivity activity) {
        return activity.tickAction;
    }

    public static final void setArticleTitle(PrivateArticleActivity activity, String articleTitle) {
        activity.articleTitle = articleTitle;
    }

    public static final String getLanguage(PrivateArticleActivity activity) {
        return activity.language;
    }

    public static final ArticleViewModel getViewModel(PrivateArticleActivity activity) {
        return activity.viewModel;
    }

    public static final Dialog getProgressDialog(PrivateArticleActivity activity) {
        return activity.progressDialog;
    }

    public static final String getSpaceName(PrivateArticleActivity activity) {
        return activity.spaceName;
    }

    public static final String getArticleTitle(PrivateArticleActivity activity) {
        return activity.articleTitle;
    }

    public static final ActionHolder getArticleDialog(PrivateArticleActivity activity) {
        return activity.articleDialog;
    }

    /**
     * CheckResult is suppressed because the subscriptions returned here are not stored. Each chain
     * is given the main-thread scheduler and then the lifecycle binding before its consumer, and
     * every consumer holds this activity so it can use the static accessors.
     */
    @SuppressLint("CheckResult")
    private final void observeViewModel() {
        // The five streams are independent: article data, attachment dialog, video open, bind data
        // and view state each get their own consumer. The order of subscription does not link
        // them.
        viewModel.articleDataEvents().a(AndroidSchedulers.mainThread()).a(bindToLifecycle()).b(new ArticleDataConsumer(this));
        viewModel.articleDialogEvents().a(AndroidSchedulers.mainThread()).a(bindToLifecycle()).b(new ArticleAttachmentOpener(this));
        viewModel.videoOpenEvents().a(AndroidSchedulers.mainThread()).a(bindToLifecycle()).b(new VideoOpenConsumer(this));
        viewModel.bindDataEvents().a(AndroidSchedulers.mainThread()).a(bindToLifecycle()).b(new BindDataModelLambda(this));
        viewModel.viewStateEvents().a(AndroidSchedulers.mainThread()).a(bindToLifecycle()).b(new ViewStateConsumer(this));
    }

    /**
     * Like observeViewModel, this discards the returned subscriptions. It must run after the
     * layout exists, because each view is looked up with findViewById.
     */
    @SuppressLint("CheckResult")
    private final void bindClickListeners() {
        View quitView = findViewById(R.id.article_simple_quit);
        c.g.a.c.b_2.a(quitView).a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b(new PrivateArticleBackHandler(this));
        View moreView = findViewById(R.id.article_simple_more);
        c.g.a.c.b_2.a(moreView).a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b(new MoreClickConsumer(this));
        View refreshView = findViewById(R.id.article_simple_refresh);
        c.g.a.b.b.b.c_2.a((SwipeRefreshLayout) refreshView).a(bindToLifecycle()).b(new RefreshConsumer(this));
    }

    /**
     * Builds the whole screen as a view tree. The root holds three children in order: the article
     * body, the blocked notice and the footer. Status 2 hides the body and shows the notice, and
     * any other status does the reverse. It throws NullPointerException if the publish time,
     * update time, forward count, comment count or favour count is null. language only changes the
     * title indent, and joinSuccess selects the footer tip text and is also passed to the cover
     * click handler.
     */
    public final View createArticleView(Activity activity, ArticleData articleData, Inner inner, String language, boolean joinSuccess) {
        // The owner of ankoContext is used below as the Context for every getString call, and the
        // finished root is attached to it at the end.
        org.jetbrains.anko.Ia ankoContext = org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, activity, false, 2, null);
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        View rootView = org.jetbrains.anko.d_2.d.a().invoke(internals.a(internals.a(ankoContext), 0));
        _LinearLayout rootLayout = (_LinearLayout) rootView;
        // White background for the whole root.
        org.jetbrains.anko.Ua.a((View) rootLayout, InnerUtils.parseColor("#FFFFFF"));

        // Article body: cover, title, author line and the web content container
        View articleView = org.jetbrains.anko.d_2.d.a().invoke(internals.a(internals.a(rootLayout), 0));
        _LinearLayout articleLayout = (_LinearLayout) articleView;
        if (articleData.getStatus() == 2) {
            articleLayout.setVisibility(8);
        } else {
            articleLayout.setVisibility(0);
        }
        View coverCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.a(internals.a(articleLayout), 0));
        _CardView coverCard = (_CardView) coverCardView;
        // A colour value of 0 is fully transparent, so only the cover image itself is visible
        // inside the rounded card.
        coverCard.setCardBackgroundColor(0);
        // With no cover the card is GONE, but the image view, its loader call and its click
        // handler are still set up inside it.
        if (articleData.getCover() == null) {
            coverCard.setVisibility(8);
        }
        coverCard.setRadius(org.jetbrains.anko.Ta.a(coverCard.getContext(), 4));
        coverCard.setElevation(0.0F);
        View coverImageView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(coverCard), 0));
        ImageView coverImage = (ImageView) coverImageView;
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        InnerUtils.loadAvatarImage(coverImage, articleData.getCover());
        // The click handler gets everything it needs at build time, including inner and
        // joinSuccess, so later changes to the view model are not seen by it.
        ArticleCoverTransition coverClick = new ArticleCoverTransition(coverImage, ankoContext, articleData, activity, language, inner, joinSuccess);
        InnerUtils.setOnClick(coverImage, null, coverClick);
        org.jetbrains.anko.a.a_2.a.a(coverCard, coverImageView);
        FrameLayout.LayoutParams coverImageParams = new FrameLayout.LayoutParams(-2, -2);
        coverImageParams.width = org.jetbrains.anko.Ra.a();
        coverImageParams.height = org.jetbrains.anko.Ra.a();
        coverImage.setLayoutParams(coverImageParams);
        org.jetbrains.anko.a.a_2.a.a(articleLayout, coverCardView);
        LinearLayout.LayoutParams coverCardParams = new LinearLayout.LayoutParams(-2, -2);
        org.jetbrains.anko.Ra.c(coverCardParams, org.jetbrains.anko.Ta.a(articleLayout.getContext(), 14));
        org.jetbrains.anko.Ra.a(coverCardParams, org.jetbrains.anko.Ta.a(articleLayout.getContext(), 16));
        // The cover height is half of what InnerUtils.getScreenWidthDp returns, passed through
        // Ta.a like the other sizes. For example, a value of 360 gives 180.
        float halfScreen = InnerUtils.getScreenWidthDp(articleLayout.getContext()) / 2;
        coverCardParams.height = org.jetbrains.anko.Ta.a(articleLayout.getContext(), halfScreen);
        coverCardParams.width = org.jetbrains.anko.Ra.a();
        coverCardView.setLayoutParams(coverCardParams);

        View titleRowView = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(articleLayout), 0));
        _RelativeLayout titleRow = (_RelativeLayout) titleRowView;
        View originalCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.a(internals.a(titleRow), 0));
        _CardView originalCard = (_CardView) originalCardView;
        originalCard.setRadius(org.jetbrains.anko.Ta.a(originalCard.getContext(), 3));
        originalCard.setCardBackgroundColor(InnerUtils.parseColor("#4066C2B9"));
        originalCard.setElevation(0.0F);
        originalCard.setVisibility(articleData.getOriginalFlag() ? 0 : 8);
        View originalLabelView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(originalCard), 0));
        _LinearLayout originalLabelLayout = (_LinearLayout) originalLabelView;
        View originalTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(originalLabelLayout), 0));
        TextView originalText = (TextView) originalTextView;
        originalText.setText(originalText.getContext().getString(R.string.admire_original));
        originalText.setTextSize(13.0F);
        org.jetbrains.anko.Ua.b(originalText, InnerUtils.parseColor("#42B8AC"));
        originalText.setTypeface(AppTypefaces.getBoldTypeface());
        org.jetbrains.anko.a.a_2.a.a(originalLabelLayout, originalTextView);
        LinearLayout.LayoutParams originalTextParams = new LinearLayout.LayoutParams(-2, -2);
        // Gravity 17 is CENTER.
        originalTextParams.gravity = 17;
        org.jetbrains.anko.Ra.a(originalTextParams, org.jetbrains.anko.Ta.a(originalLabelLayout.getContext(), 6));
        originalText.setLayoutParams(originalTextParams);
        org.jetbrains.anko.a.a_2.a.a(originalCard, originalLabelView);
        FrameLayout.LayoutParams originalLabelParams = new FrameLayout.LayoutParams(-2, -2);
        originalLabelParams.height = org.jetbrains.anko.Ra.a();
        originalLabelParams.width = org.jetbrains.anko.Ra.b();
        originalLabelView.setLayoutParams(originalLabelParams);
        // The title row is a RelativeLayout and neither the badge nor the title gets a positioning
        // rule, so both sit at the top-left corner and overlap.
        org.jetbrains.anko.a.a_2.a.a(titleRow, originalCardView);
        RelativeLayout.LayoutParams originalCardParams = new RelativeLayout.LayoutParams(-2, -2);
        originalCardParams.height = org.jetbrains.anko.Ta.a(titleRow.getContext(), 24);
        originalCardParams.width = org.jetbrains.anko.Ra.b();
        originalCardParams.rightMargin = org.jetbrains.anko.Ta.a(titleRow.getContext(), 6);
        originalCardParams.topMargin = org.jetbrains.anko.Ta.a(titleRow.getContext(), 4);
        originalCardView.setLayoutParams(originalCardParams);
        View titleTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(titleRow), 0));
        TextView titleText = (TextView) titleTextView;
        String title;
        if (articleData.getOriginalFlag()) {
            // Leading spaces leave room for the "original" badge drawn over the start of the title
            StringBuilder titleBuilder;
            String indent;
            // The language value is a lowercase locale code such as "en". English gets 12 spaces
            // of indent and every other language gets 8. For example, an original English title
            // "News" becomes twelve spaces followed by "News".
            if ("en".equals(language)) {
                titleBuilder = new StringBuilder();
                indent = "            ";
            } else {
                titleBuilder = new StringBuilder();
                indent = "        ";
            }
            title = titleBuilder.append(indent).append(articleData.getTitle()).toString();
        } else {
            title = articleData.getTitle();
        }
        titleText.setText(title);
        // Adds 10 extra pixels between title lines with a multiplier of 1, so wrapped titles do
        // not run into each other or the badge.
        titleText.setLineSpacing(10.0F, 1.0F);
        org.jetbrains.anko.Ua.b(titleText, InnerUtils.parseColor("#222222"));
        titleText.setTextSize(22.0F);
        titleText.setTypeface(AppTypefaces.getBoldTypeface());
        org.jetbrains.anko.a.a_2.a.a(titleRow, titleTextView);
        org.jetbrains.anko.a.a_2.a.a(articleLayout, titleRowView);
        LinearLayout.LayoutParams titleRowParams = new LinearLayout.LayoutParams(-2, -2);
        titleRowParams.width = org.jetbrains.anko.Ra.a();
        org.jetbrains.anko.Ra.a(titleRowParams, org.jetbrains.anko.Ta.a(articleLayout.getContext(), 16));
        titleRowParams.bottomMargin = org.jetbrains.anko.Ta.a(articleLayout.getContext(), 10);
        titleRowView.setLayoutParams(titleRowParams);

        Function1 flexFactory = FlexboxLayoutFactory.INSTANCE;
        View infoRowView = (View) flexFactory.invoke(internals.a(internals.a(articleLayout), 0));
        FlexboxLayout infoRow = (FlexboxLayout) infoRowView;
        // Flex wrap 1 (WRAP) moves the date onto a new line when the author and date do not fit on
        // one row.
        infoRow.setFlexWrap(1);
        View authorTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(infoRow), 0));
        TextView authorText = (TextView) authorTextView;
        // The author label resource is joined directly to the author name, with no separator added
        // here.
        authorText.setText(((Context) ankoContext.getOwner()).getString(R.string.inner_list_article_author)
                + articleData.getAuthorName());
        org.jetbrains.anko.Ua.b(authorText, InnerUtils.parseColor("#777777"));
        authorText.setTextSize(14.0F);
        org.jetbrains.anko.a.a_2.a.a(infoRow, authorTextView);
        authorText.setGravity(17);
        int authorRightMargin = org.jetbrains.anko.Ta.a(infoRow.getContext(), 8);
        InnerUtils.setMargins(authorText, 0, 0, authorRightMargin, org.jetbrains.anko.Ta.a(infoRow.getContext(), 4));
        View publishTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(infoRow), 0));
        TextView publishText = (TextView) publishTextView;
        Date publishTime = articleData.getPublishTime();
        // A missing publish time aborts the whole build with NullPointerException, before any of
        // the footer is created.
        if (publishTime == null) {
            throw new NullPointerException();
        }
        publishText.setText(InnerUtils.formatDate(publishTime));
        org.jetbrains.anko.Ua.b(publishText, InnerUtils.parseColor("#AAAAAA"));
        publishText.setTextSize(13.0F);
        org.jetbrains.anko.a.a_2.a.a(infoRow, publishTextView);
        publishText.setGravity(17);
        InnerUtils.setMargins(publishText, 0, 0, 0, org.jetbrains.anko.Ta.a(infoRow.getContext(), 4));
        org.jetbrains.anko.a.a_2.a.a(articleLayout, infoRowView);
        LinearLayout.LayoutParams infoRowParams = new LinearLayout.LayoutParams(-2, -2);
        infoRowParams.width = org.jetbrains.anko.Ra.a();
        org.jetbrains.anko.Ra.a(infoRowParams, org.jetbrains.anko.Ta.a(articleLayout.getContext(), 16));
        infoRowParams.bottomMargin = org.jetbrains.anko.Ta.a(articleLayout.getContext(), 14);
        infoRow.setLayoutParams(infoRowParams);

        // Placeholder that initWebView fills with the article's web view
        View webContainerView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(articleLayout), 0));
        ((_LinearLayout) webContainerView).setId(R.id.transaction_list_come_from_start);
        org.jetbrains.anko.a.a_2.a.a(articleLayout, webContainerView);
        LinearLayout.LayoutParams webContainerParams = new LinearLayout.LayoutParams(-2, -2);
        webContainerParams.width = org.jetbrains.anko.Ra.a();
        webContainerParams.height = org.jetbrains.anko.Ta.a(articleLayout.getContext(), 1);
        webContainerView.setLayoutParams(webContainerParams);
        org.jetbrains.anko.a.a_2.a.a(rootLayout, articleView);

        // Shown instead of the article when it has been blocked (status 2)
        View blockedView = org.jetbrains.anko.d_2.d.a().invoke(internals.a(internals.a(rootLayout), 0));
        _LinearLayout blockedLayout = (_LinearLayout) blockedView;
        if (articleData.getStatus() == 2) {
            blockedLayout.setVisibility(0);
        } else {
            blockedLayout.setVisibility(8);
        }
        View blockedIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(blockedLayout), 0));
        ImageView blockedIcon = (ImageView) blockedIconView;
        org.jetbrains.anko.Ua.a(blockedIcon, R.drawable.ic_word_box);
        org.jetbrains.anko.a.a_2.a.a(blockedLayout, blockedIconView);
        LinearLayout.LayoutParams blockedIconParams = new LinearLayout.LayoutParams(-2, -2);
        blockedIconParams.width = org.jetbrains.anko.Ta.a(blockedLayout.getContext(), 130);
        blockedIconParams.height = org.jetbrains.anko.Ta.a(blockedLayout.getContext(), 140);
        blockedIconParams.gravity = 17;
        blockedIconParams.topMargin = org.jetbrains.anko.Ta.a(blockedLayout.getContext(), 40);
        blockedIcon.setLayoutParams(blockedIconParams);
        View blockedTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(blockedLayout), 0));
        TextView blockedText = (TextView) blockedTextView;
        blockedText.setText(((Context) ankoContext.getOwner()).getString(R.string.article_list_article_blocked));
        blockedText.setTextSize(16.0F);
        org.jetbrains.anko.Ua.b(blockedText, InnerUtils.parseColor("#555555"));
        org.jetbrains.anko.a.a_2.a.a(blockedLayout, blockedTextView);
        LinearLayout.LayoutParams blockedTextParams = new LinearLayout.LayoutParams(-2, -2);
        blockedTextParams.topMargin = org.jetbrains.anko.Ta.a(blockedLayout.getContext(), 18);
        blockedTextParams.gravity = 17;
        blockedTextParams.bottomMargin = org.jetbrains.anko.Ta.a(blockedLayout.getContext(), 40);
        blockedText.setLayoutParams(blockedTextParams);
        org.jetbrains.anko.a.a_2.a.a(rootLayout, blockedView);
        LinearLayout.LayoutParams blockedLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        blockedLayoutParams.width = org.jetbrains.anko.Ra.a();
        blockedView.setLayoutParams(blockedLayoutParams);

        // Footer: modification date, counters and the join/comment button
        View footerView = org.jetbrains.anko.d_2.d.a().invoke(internals.a(internals.a(rootLayout), 0));
        _LinearLayout footerLayout = (_LinearLayout) footerView;
        View modifiedTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(footerLayout), 0));
        TextView modifiedText = (TextView) modifiedTextView;
        Date updateAt = articleData.getUpdateAt();
        if (updateAt == null) {
            throw new NullPointerException();
        }
        String modifiedDate = InnerUtils.formatDate(updateAt);
        Date publishTimeForCompare = articleData.getPublishTime();
        if (publishTimeForCompare == null) {
            throw new NullPointerException();
        }
        // The "modified" line shows only when the formatted update and publish times differ and
        // the article is not blocked. Because formatted strings are compared, an update that
        // formats to the same text as the publish time counts as unmodified.
        modifiedText.setVisibility(!TextUtils.equals(modifiedDate, InnerUtils.formatDate(publishTimeForCompare))
                && articleData.getStatus() != 2 ? 0 : 8);
        StringBuilder modifiedBuilder = new StringBuilder()
                .append(((Context) ankoContext.getOwner()).getString(R.string.inner_detail_modified_on));
        Date updateAtForText = articleData.getUpdateAt();
        if (updateAtForText == null) {
            throw new NullPointerException();
        }
        modifiedText.setText(modifiedBuilder.append(InnerUtils.formatDate(updateAtForText)).toString());
        org.jetbrains.anko.Ua.b(modifiedText, InnerUtils.parseColor("#777777"));
        modifiedText.setTextSize(13.0F);
        org.jetbrains.anko.a.a_2.a.a(footerLayout, modifiedTextView);
        LinearLayout.LayoutParams modifiedTextParams = new LinearLayout.LayoutParams(-2, -2);
        modifiedTextParams.topMargin = org.jetbrains.anko.Ta.a(footerLayout.getContext(), 8);
        modifiedTextParams.leftMargin = org.jetbrains.anko.Ta.a(footerLayout.getContext(), 16);
        modifiedText.setLayoutParams(modifiedTextParams);

        View statsRowView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(footerLayout), 0));
        _LinearLayout statsRow = (_LinearLayout) statsRowView;
        View readsTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(statsRow), 0));
        TextView readsText = (TextView) readsTextView;
        // A blocked article hides the reads text with INVISIBLE (4) rather than GONE, so it keeps
        // its weighted space and the counters keep their place at the end of the row.
        readsText.setVisibility(articleData.getStatus() == 2 ? 4 : 0);
        // The view count is appended as a raw number, unlike the three counters below, which go
        // through InnerUtils.formatCount.
        readsText.setText(((Context) ankoContext.getOwner()).getString(R.string.inner_detail_reads) + inner.getViewCount());
        org.jetbrains.anko.Ua.b(readsText, InnerUtils.parseColor("#777777"));
        readsText.setTextSize(13.0F);
        org.jetbrains.anko.a.a_2.a.a(statsRow, readsTextView);
        LinearLayout.LayoutParams readsTextParams = new LinearLayout.LayoutParams(-2, -2);
        readsTextParams.gravity = 17;
        readsTextParams.leftMargin = org.jetbrains.anko.Ta.a(statsRow.getContext(), 16);
        readsTextParams.width = org.jetbrains.anko.Ra.a();
        // A weight of 1 gives the reads text the row's spare width, which pushes the counters
        // block to the far end.
        readsTextParams.weight = 1.0F;
        readsText.setLayoutParams(readsTextParams);

        View countersView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(statsRow), 0));
        _LinearLayout countersLayout = (_LinearLayout) countersView;
        // Color.parseColor is used here while the rest of the method uses InnerUtils.parseColor.
        // Both are given the same white.
        org.jetbrains.anko.Ua.a((View) countersLayout, Color.parseColor("#FFFFFF"));

        View forwardView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(countersLayout), 0));
        _LinearLayout forwardLayout = (_LinearLayout) forwardView;
        View forwardIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(forwardLayout), 0));
        ImageView forwardIcon = (ImageView) forwardIconView;
        org.jetbrains.anko.Ua.a(forwardIcon, R.drawable.ic_slogan);
        org.jetbrains.anko.a.a_2.a.a(forwardLayout, forwardIconView);
        LinearLayout.LayoutParams forwardIconParams = new LinearLayout.LayoutParams(-2, -2);
        forwardIconParams.width = org.jetbrains.anko.Ta.a(forwardLayout.getContext(), 20);
        forwardIconParams.height = org.jetbrains.anko.Ta.a(forwardLayout.getContext(), 18);
        forwardIconParams.gravity = 16;
        forwardIconParams.leftMargin = org.jetbrains.anko.Ta.a(forwardLayout.getContext(), 2);
        forwardIconParams.rightMargin = org.jetbrains.anko.Ta.a(forwardLayout.getContext(), 2);
        forwardIcon.setLayoutParams(forwardIconParams);
        View forwardCountBoxView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(forwardLayout), 0));
        _LinearLayout forwardCountBox = (_LinearLayout) forwardCountBoxView;
        org.jetbrains.anko.Ua.a((View) forwardCountBox, InnerUtils.parseColor("#FFFFFF"));
        View forwardCountTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(forwardCountBox), 0));
        TextView forwardCountText = (TextView) forwardCountTextView;
        // The forward, comment and favour counts are boxed Integers. A null in any of them throws,
        // so the inner passed in must have all three filled.
        Integer forwardCount = inner.getForwardCount();
        if (forwardCount == null) {
            throw new NullPointerException();
        }
        forwardCountText.setText(InnerUtils.formatCount(forwardCount.intValue()));
        forwardCountText.setTextSize(11.0F);
        org.jetbrains.anko.Ua.b(forwardCountText, InnerUtils.parseColor("#AAAAAA"));
        org.jetbrains.anko.a.a_2.a.a(forwardCountBox, forwardCountTextView);
        LinearLayout.LayoutParams forwardCountTextParams = new LinearLayout.LayoutParams(-2, -2);
        forwardCountTextParams.gravity = 17;
        forwardCountTextParams.leftMargin = org.jetbrains.anko.Ta.a(forwardCountBox.getContext(), 2);
        forwardCountText.setLayoutParams(forwardCountTextParams);
        org.jetbrains.anko.a.a_2.a.a(forwardLayout, forwardCountBoxView);
        LinearLayout.LayoutParams forwardCountBoxParams = new LinearLayout.LayoutParams(-2, -2);
        forwardCountBoxParams.height = org.jetbrains.anko.Ta.a(forwardLayout.getContext(), 12);
        // The negative left margin of -7.5 pulls the count box back over the icon, so the number
        // overlaps the icon's edge. The comment counter uses the same offsets.
        forwardCountBoxParams.leftMargin = org.jetbrains.anko.Ta.a(forwardLayout.getContext(), -7.5F);
        forwardCountBoxParams.rightMargin = org.jetbrains.anko.Ta.a(forwardLayout.getContext(), 5);
        forwardCountBoxParams.width = org.jetbrains.anko.Ra.b();
        forwardCountBoxParams.topMargin = org.jetbrains.anko.Ta.a(forwardLayout.getContext(), 2);
        forwardCountBoxParams.gravity = 16;
        forwardCountBoxView.setLayoutParams(forwardCountBoxParams);
        org.jetbrains.anko.a.a_2.a.a(countersLayout, forwardView);
        LinearLayout.LayoutParams forwardParams = new LinearLayout.LayoutParams(-2, -2);
        // The three counter groups share a right margin of 13 and a height of 50, which keeps them
        // evenly spaced in the row.
        forwardParams.rightMargin = org.jetbrains.anko.Ta.a(countersLayout.getContext(), 13);
        forwardParams.height = org.jetbrains.anko.Ta.a(countersLayout.getContext(), 50);
        forwardView.setLayoutParams(forwardParams);

        View commentView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(countersLayout), 0));
        _LinearLayout commentLayout = (_LinearLayout) commentView;
        View commentIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(commentLayout), 0));
        ImageView commentIcon = (ImageView) commentIconView;
        org.jetbrains.anko.Ua.a(commentIcon, R.drawable.ic_click_to_inner_detail);
        org.jetbrains.anko.a.a_2.a.a(commentLayout, commentIconView);
        LinearLayout.LayoutParams commentIconParams = new LinearLayout.LayoutParams(-2, -2);
        commentIconParams.width = org.jetbrains.anko.Ta.a(commentLayout.getContext(), 20);
        commentIconParams.height = org.jetbrains.anko.Ta.a(commentLayout.getContext(), 18);
        commentIconParams.gravity = 16;
        commentIconParams.leftMargin = org.jetbrains.anko.Ta.a(commentLayout.getContext(), 2);
        commentIconParams.rightMargin = org.jetbrains.anko.Ta.a(commentLayout.getContext(), 2);
        commentIcon.setLayoutParams(commentIconParams);
        View commentCountBoxView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(commentLayout), 0));
        _LinearLayout commentCountBox = (_LinearLayout) commentCountBoxView;
        org.jetbrains.anko.Ua.a((View) commentCountBox, InnerUtils.parseColor("#FFFFFF"));
        View commentCountTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(commentCountBox), 0));
        TextView commentCountText = (TextView) commentCountTextView;
        Integer commentsCount = inner.getCommentsCount();
        if (commentsCount == null) {
            throw new NullPointerException();
        }
        commentCountText.setText(InnerUtils.formatCount(commentsCount.intValue()));
        commentCountText.setTextSize(11.0F);
        org.jetbrains.anko.Ua.b(commentCountText, InnerUtils.parseColor("#AAAAAA"));
        org.jetbrains.anko.a.a_2.a.a(commentCountBox, commentCountTextView);
        LinearLayout.LayoutParams commentCountTextParams = new LinearLayout.LayoutParams(-2, -2);
        commentCountTextParams.gravity = 17;
        commentCountTextParams.leftMargin = org.jetbrains.anko.Ta.a(commentCountBox.getContext(), 2);
        commentCountText.setLayoutParams(commentCountTextParams);
        org.jetbrains.anko.a.a_2.a.a(commentLayout, commentCountBoxView);
        LinearLayout.LayoutParams commentCountBoxParams = new LinearLayout.LayoutParams(-2, -2);
        commentCountBoxParams.height = org.jetbrains.anko.Ta.a(commentLayout.getContext(), 12);
        commentCountBoxParams.leftMargin = org.jetbrains.anko.Ta.a(commentLayout.getContext(), -7.5F);
        commentCountBoxParams.rightMargin = org.jetbrains.anko.Ta.a(commentLayout.getContext(), 5);
        commentCountBoxParams.topMargin = org.jetbrains.anko.Ta.a(commentLayout.getContext(), 2);
        commentCountBoxParams.width = org.jetbrains.anko.Ra.b();
        commentCountBoxParams.gravity = 16;
        commentCountBoxView.setLayoutParams(commentCountBoxParams);
        org.jetbrains.anko.a.a_2.a.a(countersLayout, commentView);
        LinearLayout.LayoutParams commentParams = new LinearLayout.LayoutParams(-2, -2);
        commentParams.rightMargin = org.jetbrains.anko.Ta.a(countersLayout.getContext(), 13);
        commentParams.height = org.jetbrains.anko.Ta.a(countersLayout.getContext(), 50);
        commentView.setLayoutParams(commentParams);

        View favourView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(countersLayout), 0));
        _LinearLayout favourLayout = (_LinearLayout) favourView;
        View favourIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(favourLayout), 0));
        ImageView favourIcon = (ImageView) favourIconView;
        // This id lets other code find the favour icon with findViewById.
        favourIcon.setId(R.id.inner_detail_delete_space_name);
        org.jetbrains.anko.Ua.a(favourIcon, R.drawable.ic_new_inapp_spacelist);
        org.jetbrains.anko.a.a_2.a.a(favourLayout, favourIconView);
        LinearLayout.LayoutParams favourIconParams = new LinearLayout.LayoutParams(-2, -2);
        favourIconParams.width = org.jetbrains.anko.Ta.a(favourLayout.getContext(), 20);
        favourIconParams.height = org.jetbrains.anko.Ta.a(favourLayout.getContext(), 18);
        favourIconParams.gravity = 16;
        favourIconParams.leftMargin = org.jetbrains.anko.Ta.a(favourLayout.getContext(), 2);
        favourIconParams.rightMargin = org.jetbrains.anko.Ta.a(favourLayout.getContext(), 2);
        favourIcon.setLayoutParams(favourIconParams);
        View favourCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.a(internals.a(favourLayout), 0));
        _CardView favourCard = (_CardView) favourCardView;
        favourCard.setCardElevation(0.0F);
        favourCard.setCardBackgroundColor(InnerUtils.parseColor("#FFFFFF"));
        favourCard.setRadius(org.jetbrains.anko.Ta.a(favourCard.getContext(), 7));
        View favourCountBoxView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(favourCard), 0));
        _LinearLayout favourCountBox = (_LinearLayout) favourCountBoxView;
        View favourCountTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(favourCountBox), 0));
        TextView favourCountText = (TextView) favourCountTextView;
        Integer favoursCount = inner.getFavoursCount();
        if (favoursCount == null) {
            throw new NullPointerException();
        }
        favourCountText.setText(InnerUtils.formatCount(favoursCount.intValue()));
        favourCountText.setTextSize(11.0F);
        org.jetbrains.anko.Ua.b(favourCountText, InnerUtils.parseColor("#AAAAAA"));
        org.jetbrains.anko.a.a_2.a.a(favourCountBox, favourCountTextView);
        LinearLayout.LayoutParams favourCountTextParams = new LinearLayout.LayoutParams(-2, -2);
        favourCountTextParams.gravity = 3;
        favourCountTextParams.leftMargin = org.jetbrains.anko.Ta.a(favourCountBox.getContext(), -0.6F);
        favourCountTextParams.topMargin = org.jetbrains.anko.Ta.a(favourCountBox.getContext(), 1);
        favourCountText.setLayoutParams(favourCountTextParams);
        org.jetbrains.anko.a.a_2.a.a(favourCard, favourCountBoxView);
        FrameLayout.LayoutParams favourCountBoxParams = new FrameLayout.LayoutParams(-2, -2);
        favourCountBoxParams.height = org.jetbrains.anko.Ta.a(favourCard.getContext(), 14);
        favourCountBoxParams.width = org.jetbrains.anko.Ra.b();
        favourCountBoxParams.rightMargin = org.jetbrains.anko.Ta.a(favourCard.getContext(), 5);
        favourCountBoxParams.leftMargin = org.jetbrains.anko.Ta.a(favourCard.getContext(), 5);
        favourCountBoxParams.gravity = 80;
        favourCountBoxView.setLayoutParams(favourCountBoxParams);
        org.jetbrains.anko.a.a_2.a.a(favourLayout, favourCardView);
        LinearLayout.LayoutParams favourCardParams = new LinearLayout.LayoutParams(-2, -2);
        // The negative left and bottom margins pull the favour card back over the icon and
        // slightly below it, unlike the other counters, which use a plain box.
        favourCardParams.leftMargin = org.jetbrains.anko.Ta.a(favourLayout.getContext(), -10.5F);
        favourCardParams.bottomMargin = org.jetbrains.anko.Ta.a(favourLayout.getContext(), -3.0F);
        favourCardParams.height = org.jetbrains.anko.Ra.b();
        favourCardParams.gravity = 16;
        favourCardView.setLayoutParams(favourCardParams);
        org.jetbrains.anko.a.a_2.a.a(countersLayout, favourView);
        LinearLayout.LayoutParams favourParams = new LinearLayout.LayoutParams(-2, -2);
        favourParams.rightMargin = org.jetbrains.anko.Ta.a(countersLayout.getContext(), 13);
        favourParams.height = org.jetbrains.anko.Ta.a(countersLayout.getContext(), 50);
        favourView.setLayoutParams(favourParams);
        org.jetbrains.anko.a.a_2.a.a(statsRow, countersView);
        LinearLayout.LayoutParams countersParams = new LinearLayout.LayoutParams(-2, -2);
        countersParams.width = org.jetbrains.anko.Ra.b();
        countersParams.gravity = 17;
        countersView.setLayoutParams(countersParams);
        org.jetbrains.anko.a.a_2.a.a(footerLayout, statsRowView);
        LinearLayout.LayoutParams statsRowParams = new LinearLayout.LayoutParams(-2, -2);
        statsRowParams.bottomMargin = org.jetbrains.anko.Ta.a(footerLayout.getContext(), 16);
        statsRowParams.width = org.jetbrains.anko.Ra.a();
        statsRowView.setLayoutParams(statsRowParams);

        View joinCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.a(internals.a(footerLayout), 0));
        _CardView joinCard = (_CardView) joinCardView;
        // The id makes the join/comment card findable later from this activity.
        joinCard.setId(R.id.article_simple_view_comment);
        joinCard.setCardBackgroundColor(InnerUtils.parseColor("#66C2B9"));
        joinCard.setRadius(org.jetbrains.anko.Ta.a(joinCard.getContext(), 19));
        joinCard.setCardElevation(0.0F);
        View joinContentView = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(joinCard), 0));
        _RelativeLayout joinContent = (_RelativeLayout) joinContentView;
        View joinTipsView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(joinContent), 0));
        _LinearLayout joinTips = (_LinearLayout) joinTipsView;
        View leftTipsTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(joinTips), 0));
        TextView leftTipsText = (TextView) leftTipsTextView;
        leftTipsText.setId(R.id.article_simple_view_comment_left_tips);
        Context tipsOwner;
        int tipsRes;
        // joinSuccess chooses between the join tip and the join-failed tip. openInnerOrSpace can
        // later replace this same TextView's text, found by its id, with the failed tip.
        if (joinSuccess) {
            tipsOwner = (Context) ankoContext.getOwner();
            tipsRes = R.string.join_space_tips;
        } else {
            tipsOwner = (Context) ankoContext.getOwner();
            tipsRes = R.string.join_space_join_failed_tips;
        }
        leftTipsText.setText(tipsOwner.getString(tipsRes));
        leftTipsText.setTextSize(15.0F);
        org.jetbrains.anko.Ua.b(leftTipsText, InnerUtils.parseColor("#FFFFFF"));
        org.jetbrains.anko.a.a_2.a.a(joinTips, leftTipsTextView);
        leftTipsText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        View spaceNameTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(joinTips), 0));
        TextView spaceNameText = (TextView) spaceNameTextView;
        spaceNameText.setText(inner.getSpaceName());
        spaceNameText.setTextSize(15.0F);
        org.jetbrains.anko.Ua.b(spaceNameText, InnerUtils.parseColor("#FFFFFF"));
        org.jetbrains.anko.Ua.a(spaceNameText, true);
        // The space name is the only weighted child between the two fixed tips, so a long name is
        // cut with an ellipsis at the end while both tips stay whole.
        spaceNameText.setEllipsize(TextUtils.TruncateAt.END);
        org.jetbrains.anko.a.a_2.a.a(joinTips, spaceNameTextView);
        LinearLayout.LayoutParams spaceNameTextParams = new LinearLayout.LayoutParams(-2, -2);
        spaceNameTextParams.weight = 1.0F;
        spaceNameText.setLayoutParams(spaceNameTextParams);
        View rightTipsTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(joinTips), 0));
        TextView rightTipsText = (TextView) rightTipsTextView;
        rightTipsText.setText(((Context) ankoContext.getOwner()).getString(R.string.join_space_view_comment_tips_left));
        rightTipsText.setTextSize(15.0F);
        org.jetbrains.anko.Ua.b(rightTipsText, InnerUtils.parseColor("#FFFFFF"));
        org.jetbrains.anko.a.a_2.a.a(joinTips, rightTipsTextView);
        rightTipsText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        org.jetbrains.anko.a.a_2.a.a(joinContent, joinTipsView);
        RelativeLayout.LayoutParams joinTipsParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is CENTER_IN_PARENT, which centres the tip row inside the button.
        joinTipsParams.addRule(13);
        org.jetbrains.anko.Ra.a(joinTipsParams, org.jetbrains.anko.Ta.a(joinContent.getContext(), 26));
        joinTipsView.setLayoutParams(joinTipsParams);
        org.jetbrains.anko.a.a_2.a.a(joinCard, joinContentView);
        FrameLayout.LayoutParams joinContentParams = new FrameLayout.LayoutParams(-2, -2);
        joinContentParams.height = org.jetbrains.anko.Ra.a();
        joinContentParams.width = org.jetbrains.anko.Ra.b();
        joinContentView.setLayoutParams(joinContentParams);
        org.jetbrains.anko.a.a_2.a.a(footerLayout, joinCardView);
        LinearLayout.LayoutParams joinCardParams = new LinearLayout.LayoutParams(-2, -2);
        joinCardParams.height = org.jetbrains.anko.Ta.a(footerLayout.getContext(), 38);
        joinCardParams.width = org.jetbrains.anko.Ra.b();
        joinCardParams.bottomMargin = org.jetbrains.anko.Ta.a(footerLayout.getContext(), 12);
        org.jetbrains.anko.Ra.a(joinCardParams, org.jetbrains.anko.Ta.a(footerLayout.getContext(), 12));
        joinCardParams.gravity = 17;
        joinCardView.setLayoutParams(joinCardParams);
        org.jetbrains.anko.a.a_2.a.a(rootLayout, footerView);
        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(-2, -2);
        footerParams.width = org.jetbrains.anko.Ra.a();
        footerView.setLayoutParams(footerParams);
        // The root is attached to ankoContext and also returned, so the caller decides where the
        // tree is placed.
        org.jetbrains.anko.a.a_2.a.a(ankoContext, rootView);
        return rootView;
    }

    /**
     * The order matters. The language is read before the UI is built, subscriptions are made
     * before loadArticle so the consumers are attached when load events arrive, and click binding
     * follows the layout setup because it looks views up by id.
     */
    @Override
    public void initView() {
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        this.language = language;
        // Builds the activity's layout from ArticleSimpleUi. The quit, more and refresh views that
        // bindClickListeners looks up must come from here.
        org.jetbrains.anko.Ka.a(new ArticleSimpleUi(), this);
        // A missing viewCount extra gives -1. A missing innerId gives 0, and a missing index gives
        // -1, boxed to an Integer.
        viewModel.setViewCount(getIntent().getIntExtra("viewCount", -1));
        long innerId = getIntent().getLongExtra("innerId", 0L);
        observeViewModel();
        bindClickListeners();
        viewModel.loadArticle(innerId, Integer.valueOf(getIntent().getIntExtra("index", -1)));
        // DelayedInitRunnable runs once, one second after initView, on a Handler created on the
        // calling thread's looper.
        new Handler().postDelayed(new DelayedInitRunnable(this), 1000L);
    }

    public final Function0<Unit> getRetryAction() {
        return retryAction;
    }

    public final Function0<Unit> getCloseAction() {
        return closeAction;
    }

    /**
     * The first branch runs while a join request is pending: it shows a short toast (length 0),
     * switches the footer tip to the join-failed text and clears the flag, so the next call goes
     * to the navigation branch.
     */
    public final void openInnerOrSpace() {
        if (viewModel.isJoinRequestPending()) {
            String message = getString(R.string.space_apply_approved_message);
            Toast toast = Toast.makeText(this, message, 0);
            toast.show();
            View tipsView = findViewById(R.id.article_simple_view_comment_left_tips);
            // The instanceof check tolerates a missing or non-text view, in which case only the
            // toast and the flag reset happen.
            TextView tipsText = tipsView instanceof TextView ? (TextView) tipsView : null;
            if (tipsText != null) {
                tipsText.setText(getString(R.string.join_space_join_failed_tips));
            }
            viewModel.setJoinRequestPending(false);
        } else {
            Inner inner = viewModel.getInner();
            // In the navigation branch, a null inner in the view model throws, so this path needs
            // the article to have been loaded first.
            if (inner == null) {
                throw new NullPointerException();
            }
            Intent intent;
            // If the user has already joined the article's space, the detail screen opens with
            // isJumpComment true and the inner's ids, index, view count and space id. Otherwise
            // the space screen opens with isJoined false.
            if (viewModel.getJoinedSpace(inner.getSpaceId()) != null) {
                intent = new Intent(this, InnerDetailNewActivity.class);
                intent.putExtra("innerId", inner.getId());
                intent.putExtra("innerUserId", inner.getUserId());
                intent.putExtra("index", inner.getIndex());
                intent.putExtra("fromSticky", false);
                intent.putExtra("isJumpComment", true);
                intent.putExtra("viewCount", inner.getViewCount());
                intent.putExtra("spaceId", inner.getSpaceId());
            } else {
                intent = new Intent(this, SpaceDetailActivity.class);
                intent.putExtra("spaceId", inner.getSpaceId());
                intent.putExtra("isJoined", false);
                intent.putExtra("isFromSearch", false);
            }
            // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            startActivity(intent);
        }
    }

    /**
     * Handles the article web view. It stamps the user agent on each resource load, delays work
     * after a page finishes and sends every link to WebActivity instead of navigating in place.
     */
    public final class ArticleWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            // A null view throws before the settings are touched.
            if (view == null) {
                throw new NullPointerException();
            }
            WebSettings settings = view.getSettings();
            // Sets the user agent to the app channel value before each resource load, so the
            // requests the article makes carry that string.
            settings.setUserAgentString(AppConfig.INSTANCE.getChannel());
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The page-finished work runs 300 ms later on a fresh Handler. It receives both this
            // client and the finished view.
            new Handler().postDelayed(new PageFinishedRunnable(this, view), 300L);
        }

        // Links inside the article open in a separate WebActivity
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // This overload, taking a WebResourceRequest, is the one newer WebView versions call.
            // A null request throws after the intent has been created but before anything is
            // started.
            Intent intent = new Intent(PrivateArticleActivity.this, WebActivity.class);
            if (request == null) {
                throw new NullPointerException();
            }
            intent.putExtra("url", request.getUrl().toString());
            intent.putExtra("type", "detail");
            PrivateArticleActivity.this.startActivity(intent);
            // Returning true stops the WebView from loading the URL itself, so the article page
            // never navigates away.
            return true;
        }

        /**
         * This overload covers WebView versions that pass the URL as a string. String.valueOf
         * turns a null URL into the text "null" instead of throwing.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(PrivateArticleActivity.this, WebActivity.class);
            intent.putExtra("url", String.valueOf(url));
            intent.putExtra("type", "detail");
            PrivateArticleActivity.this.startActivity(intent);
            return true;
        }
    }
}
