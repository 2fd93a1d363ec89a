/*
 * Builds and runs a screen that shows one article: a native header and footer made in code, with
 * the article's HTML body shown in an embedded web view. initView reads the locale and intent
 * extras, inflates the UI, subscribes to five view-model streams and then asks the view model to
 * load the article. Consumers of those streams work on this activity through its static accessors
 * and call renderHtml once the content is known. buildArticleView assigns view ids that later
 * lookups depend on: renderHtml finds the web container by id, and openDetailOrSpace finds the
 * join-tips text by id.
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ka;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Activity for the simple article view; the state it shares with its helper classes lives in the
 * private fields below and is reached through the public static accessor methods.
 */
public final class ArticleSimpleActivity extends RxNormalActivity {

    /**
     * A single view-model instance exists for the activity's lifetime; observeViewModel, initView
     * and openDetailOrSpace all work through it, so they share its state, such as the loaded Inner
     * and the useful-marked flag.
     */
    private final AudioClickAction viewModel = new AudioClickAction();
    private Dialog dialog;
    private ActionHolder shareDialog;
    /**
     * Starts as an empty string rather than null, so readers of this field through
     * getSelectedUrl$p always get a String, even before anything sets it.
     */
    private String selectedUrl = "";
    /**
     * Holds the article body once a stream consumer stores it through access$setContent$p; it is
     * empty until then.
     */
    private String content = "";
    /**
     * Defaults to "en", but initView overwrites it with the device locale's language code before
     * the UI is built. buildArticleView and the title indent branch compare against that code.
     */
    private String language = "en";
    /**
     * The listeners are built when the field is initialised, so they exist before initView runs;
     * each one that takes this activity holds a reference to it for as long as the activity lives.
     */
    private final Function0<Unit> onReloadListener = new RetryLambda(this);
    private final Function0<Unit> onRetryListener = new ArticleRefreshAction(this);
    /**
     * A shared singleton INSTANCE rather than a per-activity object, so it holds no reference to
     * this activity.
     */
    private final Function1<Long, Unit> onItemClickListener = OnTimeChangedCallback.INSTANCE;
    private final Function1<String, Unit> onVideoClickListener = new VideoClickLambda(this);
    private final Function2<String, String, Unit> onDocClickListener = new DocClickLambda(this);

    /**
     * Public static accessor that returns the private view model to code outside this class; the
     * other access$… and get…$p methods below follow the same pattern for their fields.
     */
    public static final AudioClickAction access$getViewModel$p(ArticleSimpleActivity activity) {
        return activity.viewModel;
    }

    public static final void access$setDialog$p(ArticleSimpleActivity activity, Dialog dialog) {
        activity.dialog = dialog;
    }

    public static final void access$setShareDialog$p(ArticleSimpleActivity activity,
            ActionHolder shareDialog) {
        activity.shareDialog = shareDialog;
    }

    public static final void access$setContent$p(ArticleSimpleActivity activity, String content) {
        activity.content = content;
    }

    /**
     * Static entry point that lets code outside the class trigger renderHtml on a given activity
     * with the article HTML and its image URL list.
     */
    public static final void access$renderHtml(ArticleSimpleActivity activity, String content, List imageUrls) {
        activity.renderHtml(content, imageUrls);
    }

    /**
     * Attaches a new AgentWeb web view inside the container that has id system_message_layout and
     * loads the HTML string into it. That id is set in buildArticleView, so this must run only
     * after that view tree is part of the activity's content; otherwise findViewById returns null.
     * The method also registers three JavaScript bridges, so that script in the page can report
     * image, video and document taps back to this activity.
     */
    private final void renderHtml(String content, List<String> imageUrls) {
        AgentWeb.AgentBuilder builder = AgentWeb.with(this);
        View parent = findViewById(R.id.system_message_layout);
        // MATCH_PARENT on both sides (-1, -1) makes the web view fill the container; go(null) is
        // passed no URL because the content arrives through loadDataWithBaseURL below.
        AgentWeb agentWeb = builder.setAgentWebParent((ViewGroup) parent,
                new ViewGroup.LayoutParams(-1, -1)).closeIndicator().setWebViewClient(
                new ArticleWebClient()).createAgentWeb()
                .go(null);
        WebCreator webCreator = agentWeb.getWebCreator();
        // Layer type 0 is View.LAYER_TYPE_NONE, so the web view draws without its own off-screen
        // layer.
        webCreator.getWebView().setLayerType(0, null);
        // The base URL is an empty string and the history URL is null, so relative links in the
        // HTML have no page address to resolve against.
        agentWeb.getUrlLoader()
                .loadDataWithBaseURL("", content, "text/html", "utf-8",
                        null);
        webCreator = agentWeb.getWebCreator();
        // The names "imageListener", "videoListener" and "docListener" are the global objects that
        // script in the page must call. Renaming them here breaks any page script that uses the
        // old names. The image bridge also receives imageUrls, the list handed to renderHtml.
        webCreator.getWebView()
                .addJavascriptInterface(new JsImageBridge(this, imageUrls),
                        "imageListener");
        webCreator = agentWeb.getWebCreator();
        webCreator.getWebView().addJavascriptInterface(
                new JsVideoBridge(this, onVideoClickListener),
                "videoListener");
        webCreator = agentWeb.getWebCreator();
        webCreator.getWebView().addJavascriptInterface(
                new JsDocBridge(this, onDocClickListener),
                "docListener");
        webCreator = agentWeb.getWebCreator();
        WebView webView = webCreator.getWebView();
        // Both scrollbars are turned off on the same web view that the bridges were added to.
        webView.setHorizontalScrollBarEnabled(false);
        webCreator = agentWeb.getWebCreator();
        webView = webCreator.getWebView();
        webView.setVerticalScrollBarEnabled(false);
    }

    public static final Function2 access$getOnDocClickListener$p(ArticleSimpleActivity activity) {
        return activity.onDocClickListener;
    }

    public static final void access$setSelectedUrl$p(ArticleSimpleActivity activity, String selectedUrl) {
        activity.selectedUrl = selectedUrl;
    }

    public static final Function1 access$getOnItemClickListener$p(ArticleSimpleActivity activity) {
        return activity.onItemClickListener;
    }

    public static final String access$getLanguage$p(ArticleSimpleActivity activity) {
        return activity.language;
    }

    public static final Dialog getDialog$p(ArticleSimpleActivity activity) {
        return activity.dialog;
    }

    public static final String getContent$p(ArticleSimpleActivity activity) {
        return activity.content;
    }

    public static final String getSelectedUrl$p(ArticleSimpleActivity activity) {
        return activity.selectedUrl;
    }

    public static final ActionHolder getShareDialog$p(ArticleSimpleActivity activity) {
        return activity.shareDialog;
    }

    /**
     * Subscribes to the five view-model streams. Each one is chained with the main-thread
     * scheduler and this activity's lifecycle binding before its consumer is attached, and each
     * consumer is given this activity so it can update the screen. It runs in initView before
     * loadArticle, so the consumers are already in place when the load starts.
     */
    @SuppressLint({"CheckResult"})
    private final void observeViewModel() {
        viewModel.observeArticle().a(AndroidSchedulers.mainThread()).a(this.bindToLifecycle()).b(new ArticleDataConsumer(this));
        viewModel.observeInner().a(AndroidSchedulers.mainThread()).a(this.bindToLifecycle()).b(new ArticleAttachmentOpener(this));
        viewModel.observeContent().a(AndroidSchedulers.mainThread()).a(this.bindToLifecycle()).b(new VideoOpenConsumer(this));
        viewModel.observeFooterItems().a(AndroidSchedulers.mainThread()).a(this.bindToLifecycle()).b(new ArticleBinder(this));
        viewModel.observeShare().a(AndroidSchedulers.mainThread()).a(this.bindToLifecycle()).b(new ViewStateConsumer(this));
    }

    /**
     * Wires the quit button, the more button and pull-to-refresh to their consumers. The two
     * buttons each carry a one-second argument in their chain, and all three chains are tied to
     * this activity's lifecycle. The ids must exist in the layout that initView inflates, or
     * findViewById returns null.
     */
    @SuppressLint({"CheckResult"})
    private final void bindClickListeners() {
        View title = findViewById(R.id.article_simple_quit);
        c.g.a.c.b_2.a(title).a(this.bindToLifecycle())
                .a(1L, TimeUnit.SECONDS).b(new QuitClickConsumer(this));
        View refresh = findViewById(R.id.article_simple_more);
        c.g.a.c.b_2.a(refresh).a(this.bindToLifecycle())
                .a(1L, TimeUnit.SECONDS).b(new MoreClickConsumer(this));
        View swipeRefresh = findViewById(R.id.article_simple_refresh);
        // The view with id article_simple_refresh must be a SwipeRefreshLayout, or this cast
        // throws ClassCastException.
        c.g.a.b.b.b.c_2.a((SwipeRefreshLayout) swipeRefresh)
                .a(this.bindToLifecycle()).b(new RefreshConsumer(this));
    }

    /**
     * Builds the whole article view in code and returns its root LinearLayout. The root stacks
     * four parts: a white background, the article block (cover, title, meta line and web
     * container), the layout shown instead of the article when status is 2, and the footer (update
     * time, counters and the join card). The article's publish time and update time, and the three
     * Inner counts, must be non-null, or this throws NullPointerException partway through. Each
     * child is added to its parent before its LayoutParams are set, so the params type matches
     * that parent.
     */
    public final View buildArticleView(Activity activity, ArticleData articleData, Inner inner,
            String language, boolean isSpaceBlock) {
        // The AnkoContext is created with false as its second argument and is also captured by
        // ArticleCoverTransition, which therefore sees the same owner context used for the strings
        // here.
        AnkoContext<Context> ankoContext = AnkoContext.Companion.create(activity, false);
        AnkoInternals internals = AnkoInternals.INSTANCE;
        _LinearLayout root = org.jetbrains.anko.d_2.d.a()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(ankoContext), 0));
        Ua.a((View) root, InnerUtils.parseColor("#FFFFFF"));

        // Article header: cover, title, meta line and the web content container
        _LinearLayout articleLayout = org.jetbrains.anko.d_2.d.a()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        // Status 2 hides the article block (8 is View.GONE); the helpful layout below uses the
        // opposite test, so exactly one of the two is shown.
        if (articleData.getStatus() == 2) {
            articleLayout.setVisibility(8);
        } else {
            articleLayout.setVisibility(0);
        }
        _CardView coverCard = org.jetbrains.anko.cardview.v7.b_2.b.a()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(articleLayout), 0));
        coverCard.setCardBackgroundColor(0);
        // A null cover hides the card, but loadImage is still called with that null value a few
        // lines down.
        if (articleData.getCover() == null) {
            coverCard.setVisibility(8);
        }
        coverCard.setRadius(Ta.a(coverCard.getContext(), 4));
        coverCard.setElevation(0.0F);
        ImageView coverImage = org.jetbrains.anko.da.Y_2.f()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(coverCard), 0));
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        InnerUtils.loadImage(coverImage, articleData.getCover());
        // The cover tap callback receives everything it may need to open a detail screen: the
        // image, context, article, activity, language, Inner and the isSpaceBlock flag.
        ArticleCoverTransition coverLoadCallback = new ArticleCoverTransition(coverImage, ankoContext, articleData,
                activity, language, inner, isSpaceBlock);
        InnerUtils.onClick(coverImage, null, coverLoadCallback);
        internals.addView(coverCard, coverImage);
        FrameLayout.LayoutParams coverImageParams = new FrameLayout.LayoutParams(-2, -2);
        coverImageParams.width = Ra.a();
        coverImageParams.height = Ra.a();
        coverImage.setLayoutParams(coverImageParams);
        internals.addView(articleLayout, coverCard);
        LinearLayout.LayoutParams coverCardParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.c(coverCardParams, Ta.a(articleLayout.getContext(), 14));
        Ra.a(coverCardParams, Ta.a(articleLayout.getContext(), 16));
        // The card height is half the screen width. For example, a width of 1080 passes 540 to
        // Ta.a, which sets the height, so the cover keeps a 2:1 shape on any screen.
        float coverHeight = InnerUtils.getScreenWidth(articleLayout.getContext()) / 2;
        coverCardParams.height = Ta.a(articleLayout.getContext(), coverHeight);
        coverCardParams.width = Ra.a();
        coverCard.setLayoutParams(coverCardParams);

        _RelativeLayout titleLayout = org.jetbrains.anko.xa.t.e()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(articleLayout), 0));
        _CardView admireCard = org.jetbrains.anko.cardview.v7.b_2.b.a()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(titleLayout), 0));
        admireCard.setRadius(Ta.a(admireCard.getContext(), 3));
        admireCard.setCardBackgroundColor(InnerUtils.parseColor("#4066C2B9"));
        admireCard.setElevation(0.0F);
        // The badge card is shown only for articles with originalFlag set (0 is VISIBLE, 8 is
        // GONE). The title below adds a leading indent under the same condition, so the two must
        // stay in step.
        admireCard.setVisibility(articleData.getOriginalFlag() ? 0 : 8);
        _LinearLayout admireLayout = org.jetbrains.anko.xa.t.d()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(admireCard), 0));
        TextView admireText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(admireLayout), 0));
        admireText.setText(admireText.getContext().getString(R.string.admire_in_total));
        admireText.setTextSize(13.0F);
        Ua.b(admireText, InnerUtils.parseColor("#42B8AC"));
        admireText.setTypeface(AppTypefaces.getDefaultTypeface());
        internals.addView(admireLayout, admireText);
        LinearLayout.LayoutParams admireTextParams = new LinearLayout.LayoutParams(-2, -2);
        admireTextParams.gravity = 17;
        Ra.a(admireTextParams, Ta.a(admireLayout.getContext(), 6));
        admireText.setLayoutParams(admireTextParams);
        internals.addView(admireCard, admireLayout);
        FrameLayout.LayoutParams admireLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        admireLayoutParams.height = Ra.a();
        admireLayoutParams.width = Ra.b();
        admireLayout.setLayoutParams(admireLayoutParams);
        internals.addView(titleLayout, admireCard);
        RelativeLayout.LayoutParams admireCardParams = new RelativeLayout.LayoutParams(-2, -2);
        admireCardParams.height = Ta.a(titleLayout.getContext(), 24);
        admireCardParams.width = Ra.b();
        admireCardParams.rightMargin = Ta.a(titleLayout.getContext(), 6);
        admireCardParams.topMargin = Ta.a(titleLayout.getContext(), 4);
        admireCard.setLayoutParams(admireCardParams);
        TextView titleText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(titleLayout), 0));
        String title;
        if (articleData.getOriginalFlag()) {
            // Leave room for the badge card that overlaps the start of the title
            String indent;
            // English gets a longer run of spaces than other languages, because the badge text
            // differs in width between them.
            if ("en".equals(language)) {
                indent = "            ";
            } else {
                indent = "        ";
            }
            title = new StringBuilder().append(indent).append(articleData.getTitle()).toString();
        } else {
            title = articleData.getTitle();
        }
        titleText.setText(title);
        titleText.setLineSpacing(10.0F, 1.0F);
        Ua.b(titleText, InnerUtils.parseColor("#222222"));
        titleText.setTextSize(22.0F);
        titleText.setTypeface(AppTypefaces.getDefaultTypeface());
        internals.addView(titleLayout, titleText);
        internals.addView(articleLayout, titleLayout);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        titleParams.width = Ra.a();
        Ra.a(titleParams, Ta.a(articleLayout.getContext(), 16));
        titleParams.bottomMargin = Ta.a(articleLayout.getContext(), 10);
        titleLayout.setLayoutParams(titleParams);

        // The meta row is a FlexboxLayout with wrap on (flexWrap 1), so when the author name and
        // the date do not fit on one line the date moves to a new line instead of being cut off.
        FlexboxLayout metaLayout = (FlexboxLayout) FlexboxLayoutFactory.INSTANCE
                .invoke(internals.wrapContextIfNeeded(internals.getContext(articleLayout), 0));
        metaLayout.setFlexWrap(1);
        TextView authorText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(metaLayout), 0));
        authorText.setText(ankoContext.getOwner().getString(R.string.inner_list_article_author)
                + articleData.getAuthorName());
        Ua.b(authorText, InnerUtils.parseColor("#777777"));
        authorText.setTextSize(14.0F);
        internals.addView(metaLayout, authorText);
        authorText.setGravity(17);
        int authorRightMargin = Ta.a(metaLayout.getContext(), 8);
        // Gives the author an 8-unit right gap before the date and a 4-unit bottom gap, which
        // separates the rows when the items wrap.
        InnerUtils.setMargins(authorText, 0, 0, authorRightMargin, Ta.a(metaLayout.getContext(), 4));
        TextView publishText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(metaLayout), 0));
        Date publishTime = articleData.getPublishTime();
        // The publish time must not be null; the same value is read again later for the footer
        // comparison.
        if (publishTime == null) {
            throw new NullPointerException();
        }
        publishText.setText(InnerUtils.formatDate(publishTime));
        Ua.b(publishText, InnerUtils.parseColor("#AAAAAA"));
        publishText.setTextSize(13.0F);
        internals.addView(metaLayout, publishText);
        publishText.setGravity(17);
        InnerUtils.setMargins(publishText, 0, 0, 0, Ta.a(metaLayout.getContext(), 4));
        internals.addView(articleLayout, metaLayout);
        LinearLayout.LayoutParams metaParams = new LinearLayout.LayoutParams(-2, -2);
        metaParams.width = Ra.a();
        Ra.a(metaParams, Ta.a(articleLayout.getContext(), 16));
        metaParams.bottomMargin = Ta.a(articleLayout.getContext(), 14);
        metaLayout.setLayoutParams(metaParams);

        // Container the web view is attached to later in renderHtml
        _LinearLayout webContainer = org.jetbrains.anko.xa.t.d()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(articleLayout), 0));
        // This id is what renderHtml looks up to attach the web view; removing it or reusing it
        // elsewhere in this tree breaks content loading.
        webContainer.setId(R.id.system_message_layout);
        internals.addView(articleLayout, webContainer);
        LinearLayout.LayoutParams webContainerParams = new LinearLayout.LayoutParams(-2, -2);
        webContainerParams.width = Ra.a();
        // The container starts only one unit tall. Its height is set here and nowhere else in this
        // code.
        webContainerParams.height = Ta.a(articleLayout.getContext(), 1);
        webContainer.setLayoutParams(webContainerParams);
        internals.addView(root, articleLayout);

        // Shown instead of the article when its status is 2
        _LinearLayout helpfulLayout = org.jetbrains.anko.d_2.d.a()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        // Mirrors the article block's rule: this layout is visible only when status is 2.
        if (articleData.getStatus() == 2) {
            helpfulLayout.setVisibility(0);
        } else {
            helpfulLayout.setVisibility(8);
        }
        ImageView arrow = org.jetbrains.anko.da.Y_2.f()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(helpfulLayout), 0));
        Ua.a(arrow, R.drawable.ic_up_arrow);
        internals.addView(helpfulLayout, arrow);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(-2, -2);
        arrowParams.width = Ta.a(helpfulLayout.getContext(), 130);
        arrowParams.height = Ta.a(helpfulLayout.getContext(), 140);
        arrowParams.gravity = 17;
        arrowParams.topMargin = Ta.a(helpfulLayout.getContext(), 40);
        arrow.setLayoutParams(arrowParams);
        TextView helpfulText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(helpfulLayout), 0));
        helpfulText.setText(ankoContext.getOwner().getString(R.string.article_detail_edit_helpful));
        helpfulText.setTextSize(16.0F);
        Ua.b(helpfulText, InnerUtils.parseColor("#555555"));
        internals.addView(helpfulLayout, helpfulText);
        LinearLayout.LayoutParams helpfulTextParams = new LinearLayout.LayoutParams(-2, -2);
        helpfulTextParams.topMargin = Ta.a(helpfulLayout.getContext(), 18);
        helpfulTextParams.gravity = 17;
        helpfulTextParams.bottomMargin = Ta.a(helpfulLayout.getContext(), 40);
        helpfulText.setLayoutParams(helpfulTextParams);
        internals.addView(root, helpfulLayout);
        LinearLayout.LayoutParams helpfulLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        helpfulLayoutParams.width = Ra.a();
        helpfulLayout.setLayoutParams(helpfulLayoutParams);

        // Footer: update time, statistics and the join/open card
        _LinearLayout footerLayout = org.jetbrains.anko.d_2.d.a()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        TextView updateText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(footerLayout), 0));
        Date updateAt = articleData.getUpdateAt();
        // The update line needs both the update time and the publish time, and throws
        // NullPointerException if either is missing.
        if (updateAt == null) {
            throw new NullPointerException();
        }
        String updateTime = InnerUtils.formatDate(updateAt);
        Date publishTimeForCompare = articleData.getPublishTime();
        if (publishTimeForCompare == null) {
            throw new NullPointerException();
        }
        // The update line shows only when the formatted update date differs from the formatted
        // publish date and status is not 2. If formatDate gives the same text for both, an edit
        // inside that span is not shown.
        updateText.setVisibility(!TextUtils.equals(updateTime, InnerUtils.formatDate(publishTimeForCompare))
                && articleData.getStatus() != 2 ? 0 : 8);
        StringBuilder updateBuilder = new StringBuilder()
                .append(ankoContext.getOwner().getString(R.string.inner_detail_limit_setting_archive_tips));
        Date updateAtForText = articleData.getUpdateAt();
        if (updateAtForText == null) {
            throw new NullPointerException();
        }
        updateText.setText(updateBuilder.append(InnerUtils.formatDate(updateAtForText)).toString());
        Ua.b(updateText, InnerUtils.parseColor("#777777"));
        updateText.setTextSize(13.0F);
        internals.addView(footerLayout, updateText);
        LinearLayout.LayoutParams updateTextParams = new LinearLayout.LayoutParams(-2, -2);
        updateTextParams.topMargin = Ta.a(footerLayout.getContext(), 8);
        updateTextParams.leftMargin = Ta.a(footerLayout.getContext(), 16);
        updateText.setLayoutParams(updateTextParams);

        _LinearLayout statsLayout = org.jetbrains.anko.xa.t.d()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(footerLayout), 0));
        TextView viewCountText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(statsLayout), 0));
        // Status 2 makes the view count INVISIBLE (4) rather than GONE, so it keeps its space.
        viewCountText.setVisibility(articleData.getStatus() == 2 ? 4 : 0);
        viewCountText.setText(ankoContext.getOwner().getString(R.string.inner_detail_never_archive)
                + inner.getViewCount());
        Ua.b(viewCountText, InnerUtils.parseColor("#777777"));
        viewCountText.setTextSize(13.0F);
        internals.addView(statsLayout, viewCountText);
        LinearLayout.LayoutParams viewCountParams = new LinearLayout.LayoutParams(-2, -2);
        viewCountParams.gravity = 17;
        viewCountParams.leftMargin = Ta.a(statsLayout.getContext(), 16);
        viewCountParams.width = Ra.a();
        // Weight 1 lets the view-count text take the row's spare width, which pushes the actions
        // layout to the end of the row.
        viewCountParams.weight = 1.0F;
        viewCountText.setLayoutParams(viewCountParams);

        _LinearLayout actionsLayout = org.jetbrains.anko.xa.t.d()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(statsLayout), 0));
        Ua.a((View) actionsLayout, Color.parseColor("#FFFFFF"));

        _LinearLayout forwardLayout = org.jetbrains.anko.xa.t.d()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(actionsLayout), 0));
        ImageView forwardIcon = org.jetbrains.anko.da.Y_2.f()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(forwardLayout), 0));
        Ua.a(forwardIcon, R.drawable.ic_select);
        internals.addView(forwardLayout, forwardIcon);
        LinearLayout.LayoutParams forwardIconParams = new LinearLayout.LayoutParams(-2, -2);
        forwardIconParams.width = Ta.a(forwardLayout.getContext(), 20);
        forwardIconParams.height = Ta.a(forwardLayout.getContext(), 18);
        forwardIconParams.gravity = 16;
        forwardIconParams.leftMargin = Ta.a(forwardLayout.getContext(), 2);
        forwardIconParams.rightMargin = Ta.a(forwardLayout.getContext(), 2);
        forwardIcon.setLayoutParams(forwardIconParams);
        _LinearLayout forwardCountLayout = org.jetbrains.anko.xa.t.d()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(forwardLayout), 0));
        Ua.a((View) forwardCountLayout, InnerUtils.parseColor("#FFFFFF"));
        TextView forwardCountText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(forwardCountLayout), 0));
        // getForwardCount returns an Integer that is unboxed here, so a null count throws
        // NullPointerException; the comment and favour counts below follow the same rule.
        Integer forwardCount = inner.getForwardCount();
        forwardCountText.setText(InnerUtils.formatCount(forwardCount.intValue()));
        forwardCountText.setTextSize(11.0F);
        Ua.b(forwardCountText, InnerUtils.parseColor("#AAAAAA"));
        internals.addView(forwardCountLayout, forwardCountText);
        LinearLayout.LayoutParams forwardCountTextParams = new LinearLayout.LayoutParams(-2, -2);
        forwardCountTextParams.gravity = 17;
        forwardCountTextParams.leftMargin = Ta.a(forwardCountLayout.getContext(), 2);
        forwardCountText.setLayoutParams(forwardCountTextParams);
        internals.addView(forwardLayout, forwardCountLayout);
        LinearLayout.LayoutParams forwardCountLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        forwardCountLayoutParams.height = Ta.a(forwardLayout.getContext(), 12);
        // A negative left margin of -7.5 pulls the count badge back over the icon's edge. The
        // comment badge uses the same offset, and the favour card uses -10.5.
        forwardCountLayoutParams.leftMargin = Ta.a(forwardLayout.getContext(), -7.5F);
        forwardCountLayoutParams.rightMargin = Ta.a(forwardLayout.getContext(), 5);
        forwardCountLayoutParams.width = Ra.b();
        forwardCountLayoutParams.topMargin = Ta.a(forwardLayout.getContext(), 2);
        forwardCountLayoutParams.gravity = 16;
        forwardCountLayout.setLayoutParams(forwardCountLayoutParams);
        internals.addView(actionsLayout, forwardLayout);
        LinearLayout.LayoutParams forwardLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        forwardLayoutParams.rightMargin = Ta.a(actionsLayout.getContext(), 13);
        forwardLayoutParams.height = Ta.a(actionsLayout.getContext(), 50);
        forwardLayout.setLayoutParams(forwardLayoutParams);

        _LinearLayout commentLayout = org.jetbrains.anko.xa.t.d()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(actionsLayout), 0));
        ImageView commentIcon = org.jetbrains.anko.da.Y_2.f()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(commentLayout), 0));
        Ua.a(commentIcon, R.drawable.ic_chat);
        internals.addView(commentLayout, commentIcon);
        LinearLayout.LayoutParams commentIconParams = new LinearLayout.LayoutParams(-2, -2);
        commentIconParams.width = Ta.a(commentLayout.getContext(), 20);
        commentIconParams.height = Ta.a(commentLayout.getContext(), 18);
        commentIconParams.gravity = 16;
        commentIconParams.leftMargin = Ta.a(commentLayout.getContext(), 2);
        commentIconParams.rightMargin = Ta.a(commentLayout.getContext(), 2);
        commentIcon.setLayoutParams(commentIconParams);
        _LinearLayout commentCountLayout = org.jetbrains.anko.xa.t.d()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(commentLayout), 0));
        Ua.a((View) commentCountLayout, InnerUtils.parseColor("#FFFFFF"));
        TextView commentCountText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(commentCountLayout), 0));
        Integer commentsCount = inner.getCommentsCount();
        commentCountText.setText(InnerUtils.formatCount(commentsCount.intValue()));
        commentCountText.setTextSize(11.0F);
        Ua.b(commentCountText, InnerUtils.parseColor("#AAAAAA"));
        internals.addView(commentCountLayout, commentCountText);
        LinearLayout.LayoutParams commentCountTextParams = new LinearLayout.LayoutParams(-2, -2);
        commentCountTextParams.gravity = 17;
        commentCountTextParams.leftMargin = Ta.a(commentCountLayout.getContext(), 2);
        commentCountText.setLayoutParams(commentCountTextParams);
        internals.addView(commentLayout, commentCountLayout);
        LinearLayout.LayoutParams commentCountLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        commentCountLayoutParams.height = Ta.a(commentLayout.getContext(), 12);
        commentCountLayoutParams.leftMargin = Ta.a(commentLayout.getContext(), -7.5F);
        commentCountLayoutParams.rightMargin = Ta.a(commentLayout.getContext(), 5);
        commentCountLayoutParams.topMargin = Ta.a(commentLayout.getContext(), 2);
        commentCountLayoutParams.width = Ra.b();
        commentCountLayoutParams.gravity = 16;
        commentCountLayout.setLayoutParams(commentCountLayoutParams);
        internals.addView(actionsLayout, commentLayout);
        LinearLayout.LayoutParams commentLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        commentLayoutParams.rightMargin = Ta.a(actionsLayout.getContext(), 13);
        commentLayoutParams.height = Ta.a(actionsLayout.getContext(), 50);
        commentLayout.setLayoutParams(commentLayoutParams);

        _LinearLayout favourLayout = org.jetbrains.anko.xa.t.d()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(actionsLayout), 0));
        ImageView favourIcon = org.jetbrains.anko.da.Y_2.f()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(favourLayout), 0));
        // This id lets other code find the favour icon with findViewById.
        favourIcon.setId(R.id.inner_detail_comment_reply_card);
        Ua.a(favourIcon, R.drawable.ic_music_box);
        internals.addView(favourLayout, favourIcon);
        LinearLayout.LayoutParams favourIconParams = new LinearLayout.LayoutParams(-2, -2);
        favourIconParams.width = Ta.a(favourLayout.getContext(), 20);
        favourIconParams.height = Ta.a(favourLayout.getContext(), 18);
        favourIconParams.gravity = 16;
        favourIconParams.leftMargin = Ta.a(favourLayout.getContext(), 2);
        favourIconParams.rightMargin = Ta.a(favourLayout.getContext(), 2);
        favourIcon.setLayoutParams(favourIconParams);
        _CardView favourCard = org.jetbrains.anko.cardview.v7.b_2.b.a()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(favourLayout), 0));
        favourCard.setCardElevation(0.0F);
        favourCard.setCardBackgroundColor(InnerUtils.parseColor("#FFFFFF"));
        favourCard.setRadius(Ta.a(favourCard.getContext(), 7));
        _LinearLayout favourCountLayout = org.jetbrains.anko.xa.t.d()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(favourCard), 0));
        TextView favourCountText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(favourCountLayout), 0));
        Integer favoursCount = inner.getFavoursCount();
        favourCountText.setText(InnerUtils.formatCount(favoursCount.intValue()));
        favourCountText.setTextSize(11.0F);
        Ua.b(favourCountText, InnerUtils.parseColor("#AAAAAA"));
        internals.addView(favourCountLayout, favourCountText);
        LinearLayout.LayoutParams favourCountTextParams = new LinearLayout.LayoutParams(-2, -2);
        favourCountTextParams.gravity = 3;
        favourCountTextParams.leftMargin = Ta.a(favourCountLayout.getContext(), -0.6F);
        favourCountTextParams.topMargin = Ta.a(favourCountLayout.getContext(), 1);
        favourCountText.setLayoutParams(favourCountTextParams);
        internals.addView(favourCard, favourCountLayout);
        FrameLayout.LayoutParams favourCountLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        favourCountLayoutParams.height = Ta.a(favourCard.getContext(), 14);
        favourCountLayoutParams.width = Ra.b();
        favourCountLayoutParams.rightMargin = Ta.a(favourCard.getContext(), 5);
        favourCountLayoutParams.leftMargin = Ta.a(favourCard.getContext(), 5);
        favourCountLayoutParams.gravity = 80;
        favourCountLayout.setLayoutParams(favourCountLayoutParams);
        internals.addView(favourLayout, favourCard);
        LinearLayout.LayoutParams favourCardParams = new LinearLayout.LayoutParams(-2, -2);
        // The negative left and bottom margins (-10.5 and -3) let the favour count card overlap
        // the icon's lower edge.
        favourCardParams.leftMargin = Ta.a(favourLayout.getContext(), -10.5F);
        favourCardParams.bottomMargin = Ta.a(favourLayout.getContext(), -3.0F);
        favourCardParams.height = Ra.b();
        favourCardParams.gravity = 16;
        favourCard.setLayoutParams(favourCardParams);
        internals.addView(actionsLayout, favourLayout);
        LinearLayout.LayoutParams favourLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        favourLayoutParams.rightMargin = Ta.a(actionsLayout.getContext(), 13);
        favourLayoutParams.height = Ta.a(actionsLayout.getContext(), 50);
        favourLayout.setLayoutParams(favourLayoutParams);

        internals.addView(statsLayout, actionsLayout);
        LinearLayout.LayoutParams actionsLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        actionsLayoutParams.width = Ra.b();
        actionsLayoutParams.gravity = 17;
        actionsLayout.setLayoutParams(actionsLayoutParams);
        internals.addView(footerLayout, statsLayout);
        LinearLayout.LayoutParams statsLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        statsLayoutParams.bottomMargin = Ta.a(footerLayout.getContext(), 16);
        statsLayoutParams.width = Ra.a();
        statsLayout.setLayoutParams(statsLayoutParams);

        _CardView joinCard = org.jetbrains.anko.cardview.v7.b_2.b.a()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(footerLayout), 0));
        // The join card uses id article_title so code elsewhere can find it with findViewById.
        joinCard.setId(R.id.article_title);
        joinCard.setCardBackgroundColor(InnerUtils.parseColor("#66C2B9"));
        joinCard.setRadius(Ta.a(joinCard.getContext(), 19));
        joinCard.setCardElevation(0.0F);
        _RelativeLayout joinRelativeLayout = org.jetbrains.anko.xa.t.e()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(joinCard), 0));
        _LinearLayout joinTextLayout = org.jetbrains.anko.xa.t.d()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(joinRelativeLayout), 0));
        TextView joinTipsText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(joinTextLayout), 0));
        // openDetailOrSpace finds this text by the article_useful_count id and resets it to the
        // placeholder string, so the id and the string resource must stay in step.
        joinTipsText.setId(R.id.article_useful_count);
        Context owner;
        int tipsRes;
        // isSpaceBlock selects the black-list tip; otherwise the default intro placeholder is
        // used. That same placeholder is what openDetailOrSpace writes back.
        if (isSpaceBlock) {
            owner = ankoContext.getOwner();
            tipsRes = R.string.join_space_black_list_tips;
        } else {
            owner = ankoContext.getOwner();
            tipsRes = R.string.join_space_article_space_intro_placeholder;
        }
        joinTipsText.setText(owner.getString(tipsRes));
        joinTipsText.setTextSize(15.0F);
        Ua.b(joinTipsText, InnerUtils.parseColor("#FFFFFF"));
        internals.addView(joinTextLayout, joinTipsText);
        joinTipsText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        TextView spaceNameText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(joinTextLayout), 0));
        // The space name has weight 1 and is cut at the end, so a long name shrinks to fit between
        // the tip and suffix text instead of pushing them out of the card.
        spaceNameText.setText(inner.getSpaceName());
        spaceNameText.setTextSize(15.0F);
        Ua.b(spaceNameText, InnerUtils.parseColor("#FFFFFF"));
        Ua.a(spaceNameText, true);
        spaceNameText.setEllipsize(TextUtils.TruncateAt.END);
        internals.addView(joinTextLayout, spaceNameText);
        LinearLayout.LayoutParams spaceNameParams = new LinearLayout.LayoutParams(-2, -2);
        spaceNameParams.weight = 1.0F;
        spaceNameText.setLayoutParams(spaceNameParams);
        TextView joinSuffixText = org.jetbrains.anko.da.Y_2.i()
                .invoke(internals.wrapContextIfNeeded(internals.getContext(joinTextLayout), 0));
        joinSuffixText.setText(ankoContext.getOwner().getString(R.string.join_space_check_invited_code_tips));
        joinSuffixText.setTextSize(15.0F);
        Ua.b(joinSuffixText, InnerUtils.parseColor("#FFFFFF"));
        internals.addView(joinTextLayout, joinSuffixText);
        joinSuffixText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        internals.addView(joinRelativeLayout, joinTextLayout);
        RelativeLayout.LayoutParams joinTextLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which keeps the text block centred in the
        // card.
        joinTextLayoutParams.addRule(13);
        Ra.a(joinTextLayoutParams, Ta.a(joinRelativeLayout.getContext(), 26));
        joinTextLayout.setLayoutParams(joinTextLayoutParams);
        internals.addView(joinCard, joinRelativeLayout);
        FrameLayout.LayoutParams joinRelativeParams = new FrameLayout.LayoutParams(-2, -2);
        joinRelativeParams.height = Ra.a();
        joinRelativeParams.width = Ra.b();
        joinRelativeLayout.setLayoutParams(joinRelativeParams);
        internals.addView(footerLayout, joinCard);
        LinearLayout.LayoutParams joinCardParams = new LinearLayout.LayoutParams(-2, -2);
        joinCardParams.height = Ta.a(footerLayout.getContext(), 38);
        joinCardParams.width = Ra.b();
        joinCardParams.bottomMargin = Ta.a(footerLayout.getContext(), 12);
        Ra.a(joinCardParams, Ta.a(footerLayout.getContext(), 12));
        joinCardParams.gravity = 17;
        joinCard.setLayoutParams(joinCardParams);
        internals.addView(root, footerLayout);

        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-2, -2);
        rootParams.width = Ra.a();
        root.setLayoutParams(rootParams);
        // Adding the root to the AnkoContext hands it to that context as its view before the root
        // is returned to the caller.
        internals.addView(ankoContext, root);
        return root;
    }

    /**
     * Sets up the screen in a fixed order: read the locale, inflate the UI, store the view count,
     * subscribe, bind clicks, start the load, then schedule a delayed task. Missing intent extras
     * use these defaults: viewCount -1, innerId 0 and index -1.
     */
    @Override
    public void initView() {
        // The language code comes from the resource configuration's locale; for example, an
        // English device gives "en", which selects the English title indent.
        Locale locale = this.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        this.language = language;
        Ka.a(new ArticleSimpleUi(), this);
        // The view count goes into the view model before the load starts, so it is already set
        // when any of the load's results reach the consumers.
        this.viewModel.setViewCount(this.getIntent().getIntExtra("viewCount", -1));
        long innerId = this.getIntent().getLongExtra("innerId", 0L);
        // Subscriptions and click bindings come before loadArticle so that any result the load
        // emits finds its consumer already attached.
        this.observeViewModel();
        this.bindClickListeners();
        // When the intent has no "index" extra, -1 is boxed and passed as the index.
        this.viewModel.loadArticle(innerId, Integer.valueOf(this.getIntent().getIntExtra("index", -1)));
        (new Handler()).postDelayed(new DelayedInitRunnable(this),
                1000L);
    }

    /**
     * Gives other code access to the reload callback, which was built with this activity at field
     * initialisation.
     */
    public final Function0<Unit> getOnReloadListener() {
        return onReloadListener;
    }

    public final Function0<Unit> getOnRetryListener() {
        return onRetryListener;
    }

    /**
     * Handles the join card tap in one of two ways. If the useful mark is set, it shows a toast,
     * resets the card's tip text and clears the mark. Otherwise it opens either the article's
     * detail page or the space page, depending on whether the user has joined the article's space.
     */
    public final void openDetailOrSpace() {
        Intent openSpace;
        // The branch that clears the mark starts no activity, so a second tap then takes the
        // navigation path.
        if (this.viewModel.isUsefulMarked()) {
            String tips = this.getString(R.string.share_inner_subtitle);
            Toast toast;
            (toast = Toast.makeText(this, tips, 0)).show();
            // The lookup is checked with instanceof and set to null on a mismatch, so a missing
            // view or a non-TextView with this id is skipped instead of throwing.
            View useful = this.findViewById(R.id.article_useful_count);
            if (!(useful instanceof TextView)) {
                useful = null;
            }

            TextView usefulText;
            if ((usefulText = (TextView) useful) != null) {
                usefulText.setText(this.getString(R.string.join_space_article_space_intro_placeholder));
            }

            // Clearing the flag here is what makes the next tap navigate instead of showing the
            // toast again.
            this.viewModel.setUsefulMarked(false);
        } else {
            // Navigation requires the view model to already hold the Inner; tapping before the
            // article has loaded throws NullPointerException.
            Inner inner = this.viewModel.getInner();
            if (inner == null) {
                throw new NullPointerException();
            }

            // A non-null result from findJoinedSpace means the user is in the space, so the detail
            // screen opens with comments targeted ("isJumpComment" true); otherwise the space page
            // opens with "isJoined" false.
            if (this.viewModel.findJoinedSpace(inner.getSpaceId()) != null) {
                openSpace = new Intent(this, InnerDetailNewActivity.class);
                openSpace.putExtra("innerId", inner.getId());
                openSpace.putExtra("innerUserId", inner.getUserId());
                openSpace.putExtra("index", inner.getIndex());
                openSpace.putExtra("fromSticky", false);
                openSpace.putExtra("isJumpComment", true);
                openSpace.putExtra("viewCount", inner.getViewCount());
                openSpace.putExtra("spaceId", inner.getSpaceId());
            } else {
                openSpace = new Intent(this, SpaceDetailActivity.class);
                openSpace.putExtra("spaceId", inner.getSpaceId());
                openSpace.putExtra("isJoined", false);
                openSpace.putExtra("isFromSearch", false);
            }

            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the target activity starts in a new
            // task.
            openSpace.addFlags(268435456);
            this.startActivity(openSpace);
        }
    }

    /**
     * Web view client for the article body. It sets the user-agent string as resources load, waits
     * 300 ms after each page load before running PageFinishedRunnable, and sends every link
     * navigation to WebActivity instead of loading it in place.
     */
    public final class ArticleWebClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            // The user-agent string is set to the app channel value again on each resource load,
            // so it takes effect for the requests that follow.
            WebSettings settings = view.getSettings();
            settings.setUserAgentString(AppConfig.INSTANCE.getChannel());
            super.onLoadResource(view, url);
        }

        /**
         * Posts PageFinishedRunnable with this client and the web view after a 300 ms delay, so
         * that work runs on the handler's thread a short time after the page reports it has
         * finished.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            (new Handler()).postDelayed(new PageFinishedRunnable(this, view), 300L);
        }

        /**
         * Opens any link in WebActivity with type "detail" and returns true, so the embedded web
         * view never leaves the loaded article HTML.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intent mIntent = new Intent(ArticleSimpleActivity.this, WebActivity.class);
            mIntent.putExtra("url", request.getUrl().toString());
            mIntent.putExtra("type", "detail");
            ArticleSimpleActivity.this.startActivity(mIntent);
            return true;
        }

        /**
         * Older overload that takes the URL as a string, kept with the same behaviour as the
         * request-based one; String.valueOf turns a null url into the text "null" instead of
         * throwing.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent mIntent = new Intent(ArticleSimpleActivity.this, WebActivity.class);
            mIntent.putExtra("url", String.valueOf(url));
            mIntent.putExtra("type", "detail");
            ArticleSimpleActivity.this.startActivity(mIntent);
            return true;
        }
    }
}
