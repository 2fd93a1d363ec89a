/*
 * Shows one article, picked by the id that Launcher.start puts under "articleId", as a native
 * header and footer around HTML rendered in an AgentWeb view. initView reads the device language
 * and inflates ArticleSimpleLayout. It then subscribes to six event streams from the presenter and
 * binds the quit, more and refresh controls, and only then asks the presenter to load the article.
 * buildContent builds the article view tree in code, including a container with id R.id.webview
 * that loadHtml later fills with the web view and three JavaScript bridges. Callback classes reach
 * the activity's private fields through the static accessors below.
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

import com.google.android.flexbox.FlexboxLayout;
import com.just.agentweb.AgentWeb;
import com.velvitra.inner.activities.base.RxNormalActivity;
import com.velvitra.inner.components.ActionHolder;
import com.velvitra.inner.components.AvatarViewFactory;
import com.velvitra.inner.components.FlexboxLayoutFactory;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.services.ArticleData;
import com.velvitra.inner.services.SpaceMemberData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.inner.util.JsDocBridge;
import com.velvitra.inner.util.JsImageBridge;
import com.velvitra.inner.util.JsVideoBridge;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

/**
 * Holds the article screen's mutable state (content layout, dialog, action holder, current URL and
 * text, language) and the function objects that its consumers and JavaScript bridges call back
 * into.
 */
public final class ArticleDraftActivity extends RxNormalActivity {

    /**
     * Shared Launcher instance, so callers can start the screen without creating a Launcher
     * themselves.
     */
    public static final Launcher Companion = new Launcher(null);

    /**
     * Stays null until a callback stores a layout through setContentLayout, so getContentLayout
     * can return null before that.
     */
    private LinearLayout contentLayout;

    private Dialog loadingDialog;

    private ActionHolder actionHolder;

    /**
     * Created together with the activity. It supplies the six streams that subscribeData listens
     * to and the loadArticle call made in initView.
     */
    private final FooterViewHolder presenter = new FooterViewHolder();

    /**
     * Both start empty and change only through setCurrentUrl and setCurrentText. Callbacks read
     * them back through the matching getters.
     */
    private String currentUrl = "";

    private String currentText = "";

    /**
     * Defaults to "en" but is overwritten in initView with the locale's language code.
     * buildContent receives it as a parameter and uses it to size the title indent.
     */
    private String language = "en";

    /**
     * Exposed through the public getOnLoadStart and getOnLoadEnd, so code outside the class can
     * trigger the activity's load start and end actions.
     */
    private final kotlin.jvm.functions.Function0<kotlin.Unit> onLoadStart = new OnLoadStartCallback(this);

    private final kotlin.jvm.functions.Function0<kotlin.Unit> onLoadEnd = new ArticleDraftSaveAction(this);

    /**
     * Uses the shared OnTimeChangedCallback.INSTANCE rather than a per-activity object, so unlike
     * its neighbours it keeps no reference to this activity.
     */
    private final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onTimeChanged = OnTimeChangedCallback.INSTANCE;

    /**
     * Called once per buildContent call with the empty admire list container, before that
     * container is attached to its section.
     */
    private final kotlin.jvm.functions.Function1<LinearLayout, kotlin.Unit> fillAdmireList = new AdmireListFiller(this);

    private final kotlin.jvm.functions.Function0<kotlin.Unit> pendingAction = new ArticleDraftToastAction(this);

    /**
     * Passed into JsVideoBridge and JsDocBridge in loadHtml, so taps coming from page script reach
     * these two functions. onDocClick is also handed out through getOnDocClick.
     */
    private final kotlin.jvm.functions.Function1<String, kotlin.Unit> onVideoClick = new VideoClickLambda(this);

    private final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onDocClick = new DocClickLambda(this);

    /**
     * Builds the whole article view tree top to bottom: cover, title, info row, web container,
     * blocked placeholder, reads row, space and admire section, counters, and empty-comment
     * placeholder. Every child follows the same pattern: create it inside its parent's context,
     * configure it, attach it with anko.a, then set its layout params. A status of 2 hides the
     * article body and shows the blocked placeholder instead. clickable false hides the whole
     * admire section. The web container gets id R.id.webview, and loadHtml looks it up by that id,
     * so the returned view must be in the activity's hierarchy first.
     */
    private final View buildContent(Activity activity, boolean clickable, ArticleData article, SpaceMemberData me, String language) {
        // Every child below is created through this context, and the finished root is handed back
        // to it at the end of the method.
        org.jetbrains.anko.Ia ankoContext = org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, activity, false, 2, null);
        org.jetbrains.anko.a.a_2 anko = org.jetbrains.anko.a.a_2.a;

        // White vertical root. Each section below is appended to it in the order the sections
        // appear on screen.
        _LinearLayout root = (_LinearLayout) org.jetbrains.anko.d_2.d.a().a(anko.a(anko.a(ankoContext), 0));
        org.jetbrains.anko.Ua.a((View) root, InnerUtils.colorFromHex("#FFFFFF"));

        // Article body, hidden when the article is blocked
        _LinearLayout articleLayout = (_LinearLayout) org.jetbrains.anko.d_2.d.a().a(anko.a(anko.a(root), 0));
        // Status 2 makes the body and the blocked placeholder exact opposites: the body is GONE
        // while the placeholder is VISIBLE, and the reverse for every other status.
        if (article.getStatus() == 2) {
            articleLayout.setVisibility(View.GONE);
        } else {
            articleLayout.setVisibility(View.VISIBLE);
        }

        _CardView coverCard = (_CardView) org.jetbrains.anko.cardview.v7.b_2.b.a().a(anko.a(anko.a(articleLayout), 0));
        coverCard.setCardBackgroundColor(0);
        // A null cover removes the card from layout entirely, yet the image load and click handler
        // below are still set up on the hidden view.
        if (article.getCover() == null) {
            coverCard.setVisibility(View.GONE);
        }
        coverCard.setRadius(org.jetbrains.anko.Ta.a(coverCard.getContext(), 4));
        coverCard.setElevation(0.0F);
        ImageView coverImage = (ImageView) org.jetbrains.anko.da.Y_2.f().a(anko.a(anko.a(coverCard), 0));
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        InnerUtils.loadAvatarImage(coverImage, article.getCover());
        // The cover tap handler gets the same activity, article, language, clickable flag and
        // member that buildContent received. What it does with them is decided inside
        // ArticleCoverPreviewAction.
        ArticleCoverPreviewAction coverClickHandler = new ArticleCoverPreviewAction(coverImage, (org.jetbrains.anko.AnkoContext) ankoContext, this, article, activity, language, clickable, me);
        InnerUtils.onNoDoubleClick(coverImage, null, coverClickHandler);
        anko.a(coverCard, coverImage);
        FrameLayout.LayoutParams coverImageParams = new FrameLayout.LayoutParams(-2, -2);
        coverImageParams.width = org.jetbrains.anko.Ra.a();
        coverImageParams.height = org.jetbrains.anko.Ra.a();
        coverImage.setLayoutParams(coverImageParams);
        anko.a(articleLayout, coverCard);
        LinearLayout.LayoutParams coverParams = new LinearLayout.LayoutParams(-2, -2);
        org.jetbrains.anko.Ra.c(coverParams, org.jetbrains.anko.Ta.a(articleLayout.getContext(), 14));
        org.jetbrains.anko.Ra.a(coverParams, org.jetbrains.anko.Ta.a(articleLayout.getContext(), 16));
        // Cover height is half of the screen width
        float coverHeight = InnerUtils.getSystemWidthDp(articleLayout.getContext()) / 2;
        // Example: if getSystemWidthDp returns 360, coverHeight is 180 and that value is passed on
        // to produce the card's height, so the cover tracks the device width.
        coverParams.height = org.jetbrains.anko.Ta.a(articleLayout.getContext(), coverHeight);
        coverParams.width = org.jetbrains.anko.Ra.a();
        coverCard.setLayoutParams(coverParams);

        _RelativeLayout titleLayout = (_RelativeLayout) org.jetbrains.anko.xa.t.e().a(anko.a(anko.a(articleLayout), 0));
        _CardView originalCard = (_CardView) org.jetbrains.anko.cardview.v7.b_2.b.a().a(anko.a(anko.a(titleLayout), 0));
        originalCard.setRadius(org.jetbrains.anko.Ta.a(originalCard.getContext(), 3));
        originalCard.setCardBackgroundColor(InnerUtils.colorFromHex("#4066C2B9"));
        originalCard.setElevation(0.0F);
        // The badge shows only for articles flagged original. The same flag drives the title
        // indent below, so the two must stay in step.
        originalCard.setVisibility(article.getOriginalFlag() ? View.VISIBLE : View.GONE);
        _LinearLayout originalLayout = (_LinearLayout) org.jetbrains.anko.xa.t.d().a(anko.a(anko.a(originalCard), 0));
        TextView originalText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(originalLayout), 0));
        originalText.setText(originalText.getContext().getString(R.string.admire_original));
        originalText.setTextSize(13.0F);
        org.jetbrains.anko.Ua.b(originalText, InnerUtils.colorFromHex("#42B8AC"));
        originalText.setTypeface(AppTypefaces.getBoldTypeface());
        anko.a(originalLayout, originalText);
        LinearLayout.LayoutParams originalTextParams = new LinearLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER, so the badge text sits centred inside its card.
        originalTextParams.gravity = 17;
        org.jetbrains.anko.Ra.a(originalTextParams, org.jetbrains.anko.Ta.a(originalLayout.getContext(), 6));
        originalText.setLayoutParams(originalTextParams);
        anko.a(originalCard, originalLayout);
        FrameLayout.LayoutParams originalLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        originalLayoutParams.height = org.jetbrains.anko.Ra.a();
        originalLayoutParams.width = org.jetbrains.anko.Ra.b();
        originalLayout.setLayoutParams(originalLayoutParams);
        anko.a(titleLayout, originalCard);
        RelativeLayout.LayoutParams originalCardParams = new RelativeLayout.LayoutParams(-2, -2);
        originalCardParams.height = org.jetbrains.anko.Ta.a(titleLayout.getContext(), 24);
        originalCardParams.width = org.jetbrains.anko.Ra.b();
        originalCardParams.rightMargin = org.jetbrains.anko.Ta.a(titleLayout.getContext(), 6);
        originalCardParams.topMargin = org.jetbrains.anko.Ta.a(titleLayout.getContext(), 4);
        originalCard.setLayoutParams(originalCardParams);

        TextView titleText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(titleLayout), 0));
        String title;
        // The badge and the title share a RelativeLayout with no positioning rules, so both start
        // at the top-left corner. Leading spaces push the title's first line past the badge.
        // English gets 12 spaces and every other language 8. For example, the English title
        // "Hello" becomes twelve spaces followed by "Hello".
        if (article.getOriginalFlag()) {
            // Indent the title so it does not overlap the "original" badge
            StringBuilder builder;
            String indent;
            if ("en".equals(language)) {
                builder = new StringBuilder();
                indent = "            ";
            } else {
                builder = new StringBuilder();
                indent = "        ";
            }
            title = builder.append(indent).append(article.getTitle()).toString();
        } else {
            title = article.getTitle();
        }
        titleText.setText(title);
        titleText.setLineSpacing(10.0F, 1.0F);
        org.jetbrains.anko.Ua.b(titleText, InnerUtils.colorFromHex("#222222"));
        titleText.setTextSize(22.0F);
        titleText.setTypeface(AppTypefaces.getBoldTypeface());
        anko.a(titleLayout, titleText);
        anko.a(articleLayout, titleLayout);
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        titleLayoutParams.width = org.jetbrains.anko.Ra.a();
        org.jetbrains.anko.Ra.a(titleLayoutParams, org.jetbrains.anko.Ta.a(articleLayout.getContext(), 16));
        titleLayoutParams.bottomMargin = org.jetbrains.anko.Ta.a(articleLayout.getContext(), 10);
        titleLayout.setLayoutParams(titleLayoutParams);

        kotlin.jvm.functions.Function1 flexboxFactory = com.velvitra.inner.components.FlexboxLayoutFactory.INSTANCE;
        FlexboxLayout infoLayout = (FlexboxLayout) (View) flexboxFactory.invoke(anko.a(anko.a(articleLayout), 0));
        // A wrap value of 1 lets the author and time labels flow onto a second line when they
        // don't fit side by side.
        infoLayout.setFlexWrap(1);
        TextView authorText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(infoLayout), 0));
        // The localized author prefix and the author name are joined directly, so any separator
        // has to come from the string resource.
        authorText.setText(((Context) ankoContext.getOwner()).getString(R.string.inner_list_article_author) + article.getAuthorName());
        org.jetbrains.anko.Ua.b(authorText, InnerUtils.colorFromHex("#777777"));
        authorText.setTextSize(14.0F);
        anko.a(infoLayout, authorText);
        authorText.setGravity(17);
        InnerUtils.setMargin(authorText, 0, 0, org.jetbrains.anko.Ta.a(infoLayout.getContext(), 8), org.jetbrains.anko.Ta.a(infoLayout.getContext(), 4));
        TextView timeText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(infoLayout), 0));
        timeText.setText("2008-08-08 08:08");
        org.jetbrains.anko.Ua.b(timeText, InnerUtils.colorFromHex("#AAAAAA"));
        timeText.setTextSize(13.0F);
        anko.a(infoLayout, timeText);
        timeText.setGravity(17);
        InnerUtils.setMargin(timeText, 0, 0, 0, org.jetbrains.anko.Ta.a(infoLayout.getContext(), 4));
        anko.a(articleLayout, infoLayout);
        LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(-2, -2);
        infoParams.width = org.jetbrains.anko.Ra.a();
        org.jetbrains.anko.Ra.a(infoParams, org.jetbrains.anko.Ta.a(articleLayout.getContext(), 16));
        infoParams.bottomMargin = org.jetbrains.anko.Ta.a(articleLayout.getContext(), 14);
        infoLayout.setLayoutParams(infoParams);

        // Container the AgentWeb view is attached to
        _LinearLayout webContainer = (_LinearLayout) org.jetbrains.anko.xa.t.d().a(anko.a(anko.a(articleLayout), 0));
        // This id is the link to loadHtml, which finds this container with findViewById and uses
        // it as the AgentWeb parent.
        webContainer.setId(R.id.webview);
        anko.a(articleLayout, webContainer);
        LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(-2, -2);
        webParams.width = org.jetbrains.anko.Ra.a();
        // The container starts with a tiny fixed height. Its final size depends on the web view
        // that loadHtml inserts with MATCH_PARENT params.
        webParams.height = org.jetbrains.anko.Ta.a(articleLayout.getContext(), 1);
        webContainer.setLayoutParams(webParams);
        anko.a(root, articleLayout);

        // Placeholder shown when the article is blocked
        _LinearLayout blockedLayout = (_LinearLayout) org.jetbrains.anko.d_2.d.a().a(anko.a(anko.a(root), 0));
        if (article.getStatus() == 2) {
            blockedLayout.setVisibility(View.VISIBLE);
        } else {
            blockedLayout.setVisibility(View.GONE);
        }
        ImageView blockedImage = (ImageView) org.jetbrains.anko.da.Y_2.f().a(anko.a(anko.a(blockedLayout), 0));
        org.jetbrains.anko.Ua.a(blockedImage, R.drawable.inner_deleted);
        anko.a(blockedLayout, blockedImage);
        LinearLayout.LayoutParams blockedImageParams = new LinearLayout.LayoutParams(-2, -2);
        blockedImageParams.width = org.jetbrains.anko.Ta.a(blockedLayout.getContext(), 130);
        blockedImageParams.height = org.jetbrains.anko.Ta.a(blockedLayout.getContext(), 140);
        blockedImageParams.gravity = 17;
        blockedImageParams.topMargin = org.jetbrains.anko.Ta.a(blockedLayout.getContext(), 40);
        blockedImage.setLayoutParams(blockedImageParams);
        TextView blockedText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(blockedLayout), 0));
        blockedText.setText(((Context) ankoContext.getOwner()).getString(R.string.article_list_article_blocked));
        blockedText.setTextSize(16.0F);
        org.jetbrains.anko.Ua.b(blockedText, InnerUtils.colorFromHex("#555555"));
        anko.a(blockedLayout, blockedText);
        LinearLayout.LayoutParams blockedTextParams = new LinearLayout.LayoutParams(-2, -2);
        blockedTextParams.topMargin = org.jetbrains.anko.Ta.a(blockedLayout.getContext(), 18);
        blockedTextParams.gravity = 17;
        blockedTextParams.bottomMargin = org.jetbrains.anko.Ta.a(blockedLayout.getContext(), 40);
        blockedText.setLayoutParams(blockedTextParams);
        anko.a(root, blockedLayout);
        LinearLayout.LayoutParams blockedLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        blockedLayoutParams.width = org.jetbrains.anko.Ra.a();
        blockedLayout.setLayoutParams(blockedLayoutParams);

        _LinearLayout readsLayout = (_LinearLayout) org.jetbrains.anko.xa.t.d().a(anko.a(anko.a(root), 0));
        TextView readsText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(readsLayout), 0));
        // INVISIBLE rather than GONE keeps the reads row's height for blocked articles, so the
        // sections below don't shift up.
        readsText.setVisibility(article.getStatus() == 2 ? View.INVISIBLE : View.VISIBLE);
        readsText.setText(((Context) ankoContext.getOwner()).getString(R.string.inner_detail_reads) + "0");
        org.jetbrains.anko.Ua.b(readsText, InnerUtils.colorFromHex("#777777"));
        readsText.setTextSize(13.0F);
        anko.a(readsLayout, readsText);
        LinearLayout.LayoutParams readsTextParams = new LinearLayout.LayoutParams(-2, -2);
        readsTextParams.gravity = 17;
        readsTextParams.leftMargin = org.jetbrains.anko.Ta.a(readsLayout.getContext(), 16);
        readsTextParams.width = org.jetbrains.anko.Ra.a();
        readsTextParams.weight = 1.0F;
        readsText.setLayoutParams(readsTextParams);
        anko.a(root, readsLayout);
        LinearLayout.LayoutParams readsLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        readsLayoutParams.bottomMargin = org.jetbrains.anko.Ta.a(root.getContext(), 16);
        readsLayoutParams.width = org.jetbrains.anko.Ra.a();
        readsLayout.setLayoutParams(readsLayoutParams);

        // Space info and admire button
        _LinearLayout admireSection = (_LinearLayout) org.jetbrains.anko.d_2.d.a().a(anko.a(anko.a(root), 0));
        // Hides the space and admire area completely when clickable is false. Their click handlers
        // are still attached.
        admireSection.setVisibility(clickable ? View.VISIBLE : View.GONE);
        _LinearLayout spaceLayout = (_LinearLayout) org.jetbrains.anko.d_2.d.a().a(anko.a(anko.a(admireSection), 0));
        // The space block and the admire card below each get their own InteractionBlockedAction,
        // built from identical arguments.
        InnerUtils.onNoDoubleClick(spaceLayout, null, new InteractionBlockedAction((org.jetbrains.anko.AnkoContext) ankoContext, this, article, activity, language, clickable, me));
        g.f.a.b_2 avatarFactory = AvatarViewFactory.INSTANCE;
        CircleImageView avatarView = (CircleImageView) (View) avatarFactory.a(anko.a(anko.a(spaceLayout), 0));
        c.a.a.m requestManager = c.a.a.c_2.a(avatarView);
        Object avatar;
        // Falls back to the bundled default_avatar drawable when there is no member or the member
        // has no avatar. The load call below therefore always gets a non-null source.
        if (me == null || (avatar = me.getAvatar()) == null) {
            avatar = R.drawable.default_avatar;
        }
        ((c.a.a.k_2) requestManager.a(avatar).b(R.drawable.default_avatar)).a(avatarView);
        anko.a(spaceLayout, avatarView);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(-2, -2);
        avatarParams.gravity = 17;
        avatarParams.width = org.jetbrains.anko.Ta.a(spaceLayout.getContext(), 50);
        avatarParams.height = org.jetbrains.anko.Ta.a(spaceLayout.getContext(), 50);
        avatarParams.topMargin = org.jetbrains.anko.Ta.a(spaceLayout.getContext(), 26);
        avatarView.setLayoutParams(avatarParams);
        TextView spaceTitleText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(spaceLayout), 0));
        String spaceTitle;
        // A missing member or title becomes an empty string, so the text view is never given null.
        if (me == null || (spaceTitle = me.getTitle()) == null) {
            spaceTitle = "";
        }
        spaceTitleText.setText(spaceTitle);
        spaceTitleText.setTextSize(12.0F);
        org.jetbrains.anko.Ua.b(spaceTitleText, InnerUtils.colorFromHex("#777777"));
        spaceTitleText.setTypeface(AppTypefaces.getBoldTypeface());
        anko.a(spaceLayout, spaceTitleText);
        LinearLayout.LayoutParams spaceTitleParams = new LinearLayout.LayoutParams(-2, -2);
        spaceTitleParams.topMargin = org.jetbrains.anko.Ta.a(spaceLayout.getContext(), 6);
        spaceTitleParams.gravity = 17;
        spaceTitleText.setLayoutParams(spaceTitleParams);
        anko.a(admireSection, spaceLayout);
        LinearLayout.LayoutParams spaceLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        spaceLayoutParams.width = org.jetbrains.anko.Ra.a();
        spaceLayout.setLayoutParams(spaceLayoutParams);

        _CardView admireCard = (_CardView) org.jetbrains.anko.cardview.v7.b_2.b.a().a(anko.a(anko.a(admireSection), 0));
        // The admire button is drawn at 40% opacity whatever the clickable flag is.
        admireCard.setAlpha(0.4F);
        admireCard.setCardBackgroundColor(InnerUtils.colorFromHex("#EC1453"));
        admireCard.setRadius(org.jetbrains.anko.Ta.a(admireCard.getContext(), 4));
        admireCard.setElevation(0.0F);
        InnerUtils.onNoDoubleClick(admireCard, null, new InteractionBlockedAction((org.jetbrains.anko.AnkoContext) ankoContext, this, article, activity, language, clickable, me));
        _RelativeLayout admireButtonLayout = (_RelativeLayout) org.jetbrains.anko.xa.t.e().a(anko.a(anko.a(admireCard), 0));
        _LinearLayout admireContentLayout = (_LinearLayout) org.jetbrains.anko.xa.t.d().a(anko.a(anko.a(admireButtonLayout), 0));
        ImageView admireIcon = (ImageView) org.jetbrains.anko.da.Y_2.f().a(anko.a(anko.a(admireContentLayout), 0));
        org.jetbrains.anko.Ua.a(admireIcon, R.drawable.ic_admire_white);
        anko.a(admireContentLayout, admireIcon);
        LinearLayout.LayoutParams admireIconParams = new LinearLayout.LayoutParams(-2, -2);
        admireIconParams.width = org.jetbrains.anko.Ta.a(admireContentLayout.getContext(), 13);
        admireIconParams.height = org.jetbrains.anko.Ta.a(admireContentLayout.getContext(), 18);
        admireIconParams.gravity = 17;
        admireIcon.setLayoutParams(admireIconParams);
        TextView admireText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(admireContentLayout), 0));
        admireText.setText(((Context) ankoContext.getOwner()).getString(R.string.admire_admire_owner));
        admireText.setTextSize(14.0F);
        org.jetbrains.anko.Ua.b(admireText, InnerUtils.colorFromHex("#FFFFFF"));
        anko.a(admireContentLayout, admireText);
        LinearLayout.LayoutParams admireTextParams = new LinearLayout.LayoutParams(-2, -2);
        admireTextParams.leftMargin = org.jetbrains.anko.Ta.a(admireContentLayout.getContext(), 6);
        admireTextParams.gravity = 17;
        admireText.setLayoutParams(admireTextParams);
        anko.a(admireButtonLayout, admireContentLayout);
        RelativeLayout.LayoutParams admireContentParams = new RelativeLayout.LayoutParams(-2, -2);
        // 13 is RelativeLayout.CENTER_IN_PARENT, so the icon and label group is centred inside the
        // button.
        admireContentParams.addRule(13);
        admireContentLayout.setLayoutParams(admireContentParams);
        anko.a(admireCard, admireButtonLayout);
        FrameLayout.LayoutParams admireButtonParams = new FrameLayout.LayoutParams(-2, -2);
        admireButtonParams.width = org.jetbrains.anko.Ra.a();
        admireButtonParams.height = org.jetbrains.anko.Ra.a();
        admireButtonLayout.setLayoutParams(admireButtonParams);
        anko.a(admireSection, admireCard);
        LinearLayout.LayoutParams admireCardParams = new LinearLayout.LayoutParams(-2, -2);
        admireCardParams.width = org.jetbrains.anko.Ta.a(admireSection.getContext(), 159);
        admireCardParams.height = org.jetbrains.anko.Ta.a(admireSection.getContext(), 34);
        admireCardParams.topMargin = org.jetbrains.anko.Ta.a(admireSection.getContext(), 16);
        admireCardParams.gravity = 17;
        admireCard.setLayoutParams(admireCardParams);
        _LinearLayout admireListLayout = (_LinearLayout) org.jetbrains.anko.xa.t.d().a(anko.a(anko.a(admireSection), 0));
        // Fills the list before it joins the admire section. The filler therefore receives a
        // container that has no parent yet.
        fillAdmireList.invoke(admireListLayout);
        anko.a(admireSection, admireListLayout);
        LinearLayout.LayoutParams admireListParams = new LinearLayout.LayoutParams(-2, -2);
        admireListParams.width = org.jetbrains.anko.Ra.a();
        admireListParams.height = org.jetbrains.anko.Ra.b();
        admireListLayout.setLayoutParams(admireListParams);
        anko.a(root, admireSection);
        LinearLayout.LayoutParams admireSectionParams = new LinearLayout.LayoutParams(-2, -2);
        admireSectionParams.height = org.jetbrains.anko.Ra.b();
        admireSectionParams.width = org.jetbrains.anko.Ra.a();
        admireSectionParams.bottomMargin = org.jetbrains.anko.Ta.a(root.getContext(), 64);
        admireSection.setLayoutParams(admireSectionParams);

        // Favour and comment counters
        _LinearLayout countLayout = (_LinearLayout) org.jetbrains.anko.d_2.d.a().a(anko.a(anko.a(root), 0));
        View topDivider = org.jetbrains.anko.da.Y_2.j().a(anko.a(anko.a(countLayout), 0));
        org.jetbrains.anko.Ua.a(topDivider, Color.parseColor("#E0E2E7"));
        anko.a(countLayout, topDivider);
        LinearLayout.LayoutParams topDividerParams = new LinearLayout.LayoutParams(-2, -2);
        topDividerParams.width = org.jetbrains.anko.Ra.a();
        // Fractional sizes are accepted here, giving hairline dividers above and below the favour
        // row.
        topDividerParams.height = org.jetbrains.anko.Ta.a(countLayout.getContext(), 0.5F);
        org.jetbrains.anko.Ra.a(topDividerParams, org.jetbrains.anko.Ta.a(countLayout.getContext(), 16));
        topDivider.setLayoutParams(topDividerParams);

        _LinearLayout favourLayout = (_LinearLayout) org.jetbrains.anko.xa.t.d().a(anko.a(anko.a(countLayout), 0));
        org.jetbrains.anko.Ua.a((View) favourLayout, InnerUtils.colorFromHex("#FFFFFFFF"));
        TextView favourCountText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(favourLayout), 0));
        // Both counters start at "0". Each sits left of its label, and the label carries weight 1
        // so it fills the rest of the row.
        favourCountText.setText("0");
        org.jetbrains.anko.Ua.b(favourCountText, InnerUtils.colorFromHex("#FF444444"));
        favourCountText.setTextSize(13.0F);
        favourCountText.setTypeface(AppTypefaces.getBoldTypeface());
        anko.a(favourLayout, favourCountText);
        LinearLayout.LayoutParams favourCountParams = new LinearLayout.LayoutParams(-2, -2);
        favourCountParams.gravity = 17;
        favourCountParams.leftMargin = org.jetbrains.anko.Ta.a(favourLayout.getContext(), 16);
        favourCountParams.rightMargin = org.jetbrains.anko.Ta.a(favourLayout.getContext(), 2);
        favourCountText.setLayoutParams(favourCountParams);
        TextView favourLabelText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(favourLayout), 0));
        favourLabelText.setText(((Context) ankoContext.getOwner()).getString(R.string.inner_detail_favour_count));
        org.jetbrains.anko.Ua.b(favourLabelText, InnerUtils.colorFromHex("#FF777777"));
        favourLabelText.setTextSize(11.0F);
        anko.a(favourLayout, favourLabelText);
        LinearLayout.LayoutParams favourLabelParams = new LinearLayout.LayoutParams(-2, -2);
        favourLabelParams.gravity = 17;
        favourLabelParams.weight = 1.0F;
        favourLabelText.setLayoutParams(favourLabelParams);
        anko.a(countLayout, favourLayout);
        LinearLayout.LayoutParams favourLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        favourLayoutParams.width = org.jetbrains.anko.Ra.a();
        favourLayoutParams.height = org.jetbrains.anko.Ta.a(countLayout.getContext(), 60);
        favourLayout.setLayoutParams(favourLayoutParams);

        View bottomDivider = org.jetbrains.anko.da.Y_2.j().a(anko.a(anko.a(countLayout), 0));
        org.jetbrains.anko.Ua.a(bottomDivider, Color.parseColor("#E0E2E7"));
        anko.a(countLayout, bottomDivider);
        LinearLayout.LayoutParams bottomDividerParams = new LinearLayout.LayoutParams(-2, -2);
        bottomDividerParams.width = org.jetbrains.anko.Ra.a();
        bottomDividerParams.height = org.jetbrains.anko.Ta.a(countLayout.getContext(), 0.5F);
        org.jetbrains.anko.Ra.a(bottomDividerParams, org.jetbrains.anko.Ta.a(countLayout.getContext(), 16));
        bottomDivider.setLayoutParams(bottomDividerParams);

        _LinearLayout commentLayout = (_LinearLayout) org.jetbrains.anko.xa.t.d().a(anko.a(anko.a(countLayout), 0));
        org.jetbrains.anko.Ua.a((View) commentLayout, InnerUtils.colorFromHex("#FFFFFFFF"));
        TextView commentCountText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(commentLayout), 0));
        commentCountText.setText("0");
        org.jetbrains.anko.Ua.b(commentCountText, InnerUtils.colorFromHex("#FF444444"));
        commentCountText.setTextSize(13.0F);
        commentCountText.setTypeface(AppTypefaces.getBoldTypeface());
        anko.a(commentLayout, commentCountText);
        LinearLayout.LayoutParams commentCountParams = new LinearLayout.LayoutParams(-2, -2);
        commentCountParams.gravity = 17;
        commentCountParams.leftMargin = org.jetbrains.anko.Ta.a(commentLayout.getContext(), 16);
        commentCountParams.rightMargin = org.jetbrains.anko.Ta.a(commentLayout.getContext(), 2);
        commentCountText.setLayoutParams(commentCountParams);
        TextView commentLabelText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(commentLayout), 0));
        commentLabelText.setText(commentLabelText.getContext().getString(R.string.inner_detail_comment_count));
        org.jetbrains.anko.Ua.b(commentLabelText, InnerUtils.colorFromHex("#FF777777"));
        commentLabelText.setTextSize(11.0F);
        anko.a(commentLayout, commentLabelText);
        LinearLayout.LayoutParams commentLabelParams = new LinearLayout.LayoutParams(-2, -2);
        commentLabelParams.gravity = 17;
        commentLabelParams.weight = 1.0F;
        commentLabelText.setLayoutParams(commentLabelParams);
        anko.a(countLayout, commentLayout);
        LinearLayout.LayoutParams commentLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        commentLayoutParams.width = org.jetbrains.anko.Ra.a();
        commentLayoutParams.height = org.jetbrains.anko.Ta.a(countLayout.getContext(), 60);
        commentLayout.setLayoutParams(commentLayoutParams);
        anko.a(root, countLayout);

        // Empty comment placeholder
        _LinearLayout emptyLayout = (_LinearLayout) org.jetbrains.anko.d_2.d.a().a(anko.a(anko.a(root), 0));
        ImageView emptyImage = (ImageView) org.jetbrains.anko.da.Y_2.f().a(anko.a(anko.a(emptyLayout), 0));
        // The id lets other code find the empty-comment image after the tree is built.
        emptyImage.setId(R.id.inner_detail_empty_comment_image);
        org.jetbrains.anko.Ua.a(emptyImage, R.drawable.empty_comment);
        anko.a(emptyLayout, emptyImage);
        LinearLayout.LayoutParams emptyImageParams = new LinearLayout.LayoutParams(-2, -2);
        emptyImageParams.width = org.jetbrains.anko.Ta.a(emptyLayout.getContext(), 192);
        emptyImageParams.height = org.jetbrains.anko.Ta.a(emptyLayout.getContext(), 150);
        emptyImageParams.gravity = 17;
        emptyImage.setLayoutParams(emptyImageParams);
        TextView emptyText = (TextView) org.jetbrains.anko.da.Y_2.i().a(anko.a(anko.a(emptyLayout), 0));
        // Unlike the other labels, this one reads its string from the activity itself rather than
        // from the anko context's owner.
        emptyText.setText(getString(R.string.inner_detail_empty_comment_tips));
        org.jetbrains.anko.Ua.b(emptyText, InnerUtils.colorFromHex("#AAAAAA"));
        emptyText.setTextSize(14.0F);
        emptyText.setGravity(17);
        anko.a(emptyLayout, emptyText);
        LinearLayout.LayoutParams emptyTextParams = new LinearLayout.LayoutParams(-2, -2);
        emptyTextParams.gravity = 17;
        emptyTextParams.bottomMargin = org.jetbrains.anko.Ta.a(emptyLayout.getContext(), 90);
        emptyText.setLayoutParams(emptyTextParams);
        anko.a(root, emptyLayout);
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-2, -2);
        rootParams.width = org.jetbrains.anko.Ra.a();
        root.setLayoutParams(rootParams);
        // Hands the finished root back to the anko context before returning it. _LinearLayout is a
        // LinearLayout subclass, so the cast always succeeds.
        anko.a(ankoContext, root);
        return (LinearLayout) root;
    }

    // Accessors used by the activity's callback classes
    public static final View callBuildContent(ArticleDraftActivity activity, Activity owner, boolean clickable, ArticleData article,
            SpaceMemberData me, String language) {
        // Lets callback classes build a content tree for any owner activity, clickable setting,
        // article, member and language.
        return activity.buildContent(owner, clickable, article, me, language);
    }

    public static final LinearLayout getContentLayout(ArticleDraftActivity activity) {
        return activity.contentLayout;
    }

    public static final void setLoadingDialog(ArticleDraftActivity activity, Dialog loadingDialog) {
        activity.loadingDialog = loadingDialog;
    }

    public static final void setContentLayout(ArticleDraftActivity activity, LinearLayout contentLayout) {
        activity.contentLayout = contentLayout;
    }

    public static final void setActionHolder(ArticleDraftActivity activity, ActionHolder actionHolder) {
        activity.actionHolder = actionHolder;
    }

    public static final void setCurrentText(ArticleDraftActivity activity, String currentText) {
        activity.currentText = currentText;
    }

    /**
     * Takes a raw List, so the element type isn't checked here. loadHtml treats it as a list of
     * strings.
     */
    public static final void callLoadHtml(ArticleDraftActivity activity, String html, List images) {
        activity.loadHtml(html, images);
    }

    /**
     * Needs the view with id R.id.webview to be in the activity's hierarchy already. If
     * findViewById returns null, the AgentWeb builder receives a null parent. Each call builds a
     * fresh AgentWeb inside that container, loads the given HTML, and registers three named
     * bridges that page script can call.
     */
    private final void loadHtml(String html, List<String> images) {
        AgentWeb.AgentBuilder builder = AgentWeb.with(this);
        View webParent = findViewById(R.id.webview);
        // The web view fills its container and uses ArticleWebViewClient, so link taps and
        // page-finished events go through the inner class below.
        AgentWeb agentWeb = builder.setAgentWebParent((ViewGroup) webParent, new ViewGroup.LayoutParams(-1, -1)).closeIndicator()
                .setWebViewClient(new ArticleWebViewClient()).createAgentWeb().go(null);
        // Sets the layer type to none on the created web view.
        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        // Loads the HTML string directly as text/html in UTF-8 instead of fetching a URL.
        agentWeb.getUrlLoader().loadDataWithBaseURL("", html, "text/html", "utf-8", null);
        // Script in the page calls these by the names "imageListener", "videoListener" and
        // "docListener". The image bridge receives the images list, and the other two forward to
        // onVideoClick and onDocClick.
        agentWeb.getWebCreator().getWebView().addJavascriptInterface(new JsImageBridge(this, images), "imageListener");
        agentWeb.getWebCreator().getWebView().addJavascriptInterface(new JsVideoBridge(this, onVideoClick), "videoListener");
        agentWeb.getWebCreator().getWebView().addJavascriptInterface(new JsDocBridge(this, onDocClick), "docListener");
        WebView webView = agentWeb.getWebCreator().getWebView();
        // Both scrollbars are turned off on the same WebView, which is fetched twice from the
        // creator.
        webView.setHorizontalScrollBarEnabled(false);
        WebView webView1 = agentWeb.getWebCreator().getWebView();
        webView1.setVerticalScrollBarEnabled(false);
    }

    public static final FooterViewHolder getPresenter(ArticleDraftActivity activity) {
        return activity.presenter;
    }

    public static final void setCurrentUrl(ArticleDraftActivity activity, String currentUrl) {
        activity.currentUrl = currentUrl;
    }

    public static final kotlin.jvm.functions.Function2 getOnDocClick(ArticleDraftActivity activity) {
        return activity.onDocClick;
    }

    public static final kotlin.jvm.functions.Function1 getOnTimeChanged(ArticleDraftActivity activity) {
        return activity.onTimeChanged;
    }

    public static final String getLanguage(ArticleDraftActivity activity) {
        return activity.language;
    }

    public static final Dialog getLoadingDialog(ArticleDraftActivity activity) {
        return activity.loadingDialog;
    }

    public static final String getCurrentText(ArticleDraftActivity activity) {
        return activity.currentText;
    }

    public static final String getCurrentUrl(ArticleDraftActivity activity) {
        return activity.currentUrl;
    }

    public static final ActionHolder getActionHolder(ArticleDraftActivity activity) {
        return activity.actionHolder;
    }

    public static final kotlin.jvm.functions.Function0 getPendingAction(ArticleDraftActivity activity) {
        return activity.pendingAction;
    }

    @SuppressLint("CheckResult")
    private final void subscribeData() {
        // Each presenter stream goes through the same two stages (e.a.a.b.b_2.a() and
        // bindToLifecycle()) before its consumer is attached. The pairs are: articles to
        // ArticleConsumer, content to VideoOpenConsumer, members to MemberConsumer, admire to
        // ViewStateConsumer, delete to ArticleAttachmentOpener, and errors to ErrorConsumer. The
        // returned subscriptions are not kept, which is what the CheckResult suppression is for.
        presenter.articleEvents().a(e.a.a.b.b_2.a()).a(bindToLifecycle()).b(new ArticleConsumer(this));
        presenter.contentEvents().a(e.a.a.b.b_2.a()).a(bindToLifecycle()).b(new VideoOpenConsumer(this));
        presenter.memberEvents().a(e.a.a.b.b_2.a()).a(bindToLifecycle()).b(new MemberConsumer(this));
        presenter.admireEvents().a(e.a.a.b.b_2.a()).a(bindToLifecycle()).b(new ViewStateConsumer(this));
        presenter.deleteEvents().a(e.a.a.b.b_2.a()).a(bindToLifecycle()).b(new ArticleAttachmentOpener(this));
        presenter.errorEvents().a(e.a.a.b.b_2.a()).a(bindToLifecycle()).b(new ErrorConsumer(this));
    }

    @SuppressLint("CheckResult")
    private final void bindClicks() {
        // The quit and more taps each pass through an extra stage taking one second. The refresh
        // stream has no such stage.
        View quitView = findViewById(R.id.article_simple_quit);
        c.g.a.c.b_2.a(quitView).a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b(new QuitClickConsumer(this));
        View moreView = findViewById(R.id.article_simple_more);
        c.g.a.c.b_2.a(moreView).a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b(new MoreClickConsumer(this));
        View refreshView = findViewById(R.id.article_simple_refresh);
        // The refresh view is cast to SwipeRefreshLayout, so the layout must give
        // article_simple_refresh that type, or a ClassCastException follows.
        c.g.a.b.b.b.c_2.a((SwipeRefreshLayout) refreshView).a(bindToLifecycle()).b(new RefreshConsumer(this));
    }

    @Override
    public void initView() {
        // Only the language part of the locale is kept, for example "en". This replaces the
        // field's "en" default before any content is built.
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        this.language = language;
        org.jetbrains.anko.Ka.a(new ArticleSimpleLayout(), this);
        // A missing extra gives 0, which is then passed to loadArticle unchanged.
        long articleId = getIntent().getLongExtra("articleId", 0L);
        // The streams are subscribed and the clicks bound before loadArticle is called. bindClicks
        // finds its views by id, so it has to run after the ArticleSimpleLayout line.
        subscribeData();
        bindClicks();
        presenter.loadArticle(articleId);
        // The no-argument Handler attaches to the calling thread's looper, so DelayedInitRunnable
        // runs on that thread about one second after initView.
        new Handler().postDelayed(new DelayedInitRunnable(this), 1000L);
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnLoadStart() {
        return onLoadStart;
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnLoadEnd() {
        return onLoadEnd;
    }

    /**
     * Turns every link navigation into a WebActivity launch, and delays page-finished handling by
     * 300 ms.
     */
    public final class ArticleWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            // Reapplies the user agent from AppConfig's channel on every resource load, before the
            // default handling runs.
            WebSettings settings = view.getSettings();
            settings.setUserAgentString(AppConfig.INSTANCE.getChannel());
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // super.onPageFinished is not called. The work happens in PageFinishedRunnable, which
            // receives this client and the WebView after a 300 ms delay.
            new Handler().postDelayed(new PageFinishedRunnable(this, view), 300L);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true stops the WebView from navigating itself. The link opens in
            // WebActivity with type "detail" instead, and the article page stays as loaded.
            Intent intent = new Intent(ArticleDraftActivity.this, WebActivity.class);
            intent.putExtra("url", request.getUrl().toString());
            intent.putExtra("type", "detail");
            ArticleDraftActivity.this.startActivity(intent);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(ArticleDraftActivity.this, WebActivity.class);
            // This variant is the one used on older Android versions, so both overrides send the
            // link to WebActivity the same way. String.valueOf turns a null url into the text
            // "null" instead of failing.
            intent.putExtra("url", String.valueOf(url));
            intent.putExtra("type", "detail");
            ArticleDraftActivity.this.startActivity(intent);
            return true;
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The public constructor ignores its argument and only delegates to the private one.
         * Companion is built this way with null.
         */
        public Launcher(g.f.b.g_2 constructorMarker) {
            this();
        }

        /**
         * Writes the id under the same "articleId" key that initView reads, with 0 as the default
         * there when the key is missing.
         */
        public final void start(Context context, long articleId) {
            Intent intent = new Intent(context, ArticleDraftActivity.class);
            intent.putExtra("articleId", articleId);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK. Android requires it when the given context is
            // not an Activity, for example an application context.
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
    }
}
