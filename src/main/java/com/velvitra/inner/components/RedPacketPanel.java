/*
 * Builds and manages a red-packet popup for an RxAppCompatActivity, drawn in code through Anko's
 * view builders inside a full-size overlay. createMainView must run first, because it creates the
 * overlay that showRedPacket and hideRedPacket read through mainView. showRedPacket adds one card
 * per call and records the newest card in redPacketCard, and hideRedPacket clears them all. A
 * RedPacketRobViewModel made in the constructor carries the network side: consumeRedPacket and the
 * open button push requests into it, and subscribeData routes its two result streams to
 * RedPacketListObserver and RedPacketCountObserver. Click handlers and observers reach the private
 * state through the static access methods.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.services.RedPacketData;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.anko.Ia;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.da;
import org.jetbrains.anko.xa;

/**
 * Holds the overlay, the newest card and the callbacks handed in by the host, and is meant to be
 * used from a single activity for its whole life.
 */
public final class RedPacketPanel {
    private final RxAppCompatActivity activity;
    /**
     * Takes a packet, an int and a boolean and is never invoked in this class. Only
     * accessControlRedPacketShow returns it, so whatever code receives it decides when it runs.
     */
    private final kotlin.jvm.functions.Function3<RedPacketData, Integer, Boolean, kotlin.Unit> controlRedPacketShow;
    /**
     * Takes a packet id as a Long plus a flag, and is reached only through
     * accessJumpToRedPacketDetail.
     */
    private final kotlin.jvm.functions.Function2<Long, Boolean, kotlin.Unit> jumpToRedPacketDetail;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> refreshRedPacketStatus;
    /**
     * Run by hideRedPacket, at most once per hide, when the last shown status was 4.
     */
    private final kotlin.jvm.functions.Function0<kotlin.Unit> refreshInner;
    private final String language;

    /**
     * Created once per panel and never replaced. robRedPacket, setRedPacketData and
     * fetchRedPacketStatus feed it, and its two observables carry the results back.
     */
    private final RedPacketRobViewModel repository;

    /**
     * Stays null until createMainView assigns it, so showRedPacket and hideRedPacket need that
     * call to have run first.
     */
    public RelativeLayout mainView;
    /**
     * Reassigned by every createItemView call, so after several showRedPacket calls it points only
     * at the most recently built card.
     */
    public CardView redPacketCard;

    /**
     * Only written by setEnabled and read by isEnabled, so no code in this class behaves
     * differently when it changes.
     */
    private boolean enabled;
    /**
     * Records whether the most recent showRedPacket call used status 4. hideRedPacket reads it and
     * resets it to false.
     */
    private boolean refreshOnHide;

    public RedPacketPanel(RxAppCompatActivity activity, String language,
                          kotlin.jvm.functions.Function3<? super RedPacketData, ? super Integer, ? super Boolean, kotlin.Unit> controlRedPacketShow,
                          kotlin.jvm.functions.Function2<? super Long, ? super Boolean, kotlin.Unit> jumpToRedPacketDetail,
                          kotlin.jvm.functions.Function0<kotlin.Unit> refreshRedPacketStatus,
                          kotlin.jvm.functions.Function0<kotlin.Unit> refreshInner) {
        g.f.b.i_2.b(activity, "activity");
        g.f.b.i_2.b(language, "language");
        g.f.b.i_2.b(controlRedPacketShow, "controlRedPacketShow");
        g.f.b.i_2.b(jumpToRedPacketDetail, "jumpToRedPacketDetail");
        g.f.b.i_2.b(refreshRedPacketStatus, "refreshRedPacketStatus");
        g.f.b.i_2.b(refreshInner, "refreshInner");
        this.activity = activity;
        this.language = language;
        // The wildcard function types are narrowed by unchecked casts. The stored callbacks only
        // ever receive arguments, so treating them as taking exactly RedPacketData, Integer and
        // Boolean does not change what they accept.
        this.controlRedPacketShow = (kotlin.jvm.functions.Function3<RedPacketData, Integer, Boolean, kotlin.Unit>) controlRedPacketShow;
        this.jumpToRedPacketDetail = (kotlin.jvm.functions.Function2<Long, Boolean, kotlin.Unit>) jumpToRedPacketDetail;
        this.refreshRedPacketStatus = refreshRedPacketStatus;
        this.refreshInner = refreshInner;

        repository = new RedPacketRobViewModel();
    }

    // Accessors used by the click handlers and observers of this package
    public static final RxAppCompatActivity accessActivity(RedPacketPanel panel) {
        return panel.activity;
    }

    /**
     * Starts the request for the given packet id. Its outcome comes back later on
     * getRobResultObservable, which subscribeData hands to RedPacketListObserver, not through any
     * return value.
     */
    private void openPacketFor(long redPacketId) {
        repository.robRedPacket(redPacketId);
    }

    public static final void accessOpenPacketFor(RedPacketPanel panel, long redPacketId) {
        panel.openPacketFor(redPacketId);
    }

    /**
     * Builds one complete card tree: a root RelativeLayout, then a vertical column holding the red
     * card and a close button under it. The card gets either a cover image or an avatar header,
     * then a bottom strip that may hold the open button, then a detail link. The status parameter
     * decides only whether the open button is built; the packet's own getStatus decides the text
     * shown. Each call replaces redPacketCard with the new card.
     */
    private View createItemView(RedPacketData redPacketData, int status) {
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        Ia ankoContext = Ia.a_2.a(Ia.b, activity, false, 2, null);
        View rootView = xa.t.e().a(internals.a(internals.a(ankoContext), 0));
        _RelativeLayout rootLayout = (_RelativeLayout) rootView;
        View contentView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(rootLayout), 0));
        _LinearLayout contentLayout = (_LinearLayout) contentView;
        View cardView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(contentLayout), 0));
        _CardView card = (_CardView) cardView;
        card.setCardBackgroundColor(InnerUtils.parseColor("#E63242"));
        card.setRadius(Ta.a(card.getContext(), 10));
        card.setElevation(0.0f);
        // The card starts hidden. showRedPacket only sets it VISIBLE after the tree is attached
        // and the animation is started, so the card does not flash before it animates.
        card.setVisibility(View.GONE);
        View cardContentView = xa.t.e().a(internals.a(internals.a(card), 0));
        _RelativeLayout cardContent = (_RelativeLayout) cardContentView;
        // A non-null cover chooses the full-bleed image layout with centered status text. A null
        // cover chooses the avatar, name and remark layout.
        if (redPacketData.getCover() != null) {
            View coverView = xa.t.e().a(internals.a(internals.a(cardContent), 0));
            _RelativeLayout coverLayout = (_RelativeLayout) coverView;
            ImageView coverImage = da.Y_2.f().a(internals.a(internals.a(coverLayout), 0));
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            InnerUtils.loadImage(coverImage, redPacketData.getCover());
            internals.a(coverLayout, coverImage);
            RelativeLayout.LayoutParams coverImageParams = new RelativeLayout.LayoutParams(-2, -2);
            coverImageParams.width = Ra.a();
            coverImageParams.height = Ra.a();
            coverImage.setLayoutParams(coverImageParams);
            TextView coverText = da.Y_2.i().a(internals.a(internals.a(coverLayout), 0));
            // Shows the packet's state, falling back to its remark
            Integer packetStatus = redPacketData.getStatus();
            String statusText;
            if (packetStatus != null && packetStatus == 1) {
                statusText = coverText.getContext().getString(R.string.red_packet_status_empty);
            } else if (packetStatus != null && packetStatus == 4) {
                statusText = coverText.getContext().getString(R.string.red_packet_status_deleted);
            } else if (packetStatus != null && packetStatus == 2) {
                statusText = coverText.getContext().getString(R.string.red_packet_status_expired);
            } else {
                statusText = redPacketData.getRemark();
            }
            coverText.setText(statusText);
            Ua.b(coverText, InnerUtils.parseColor("#FFDEB6"));
            coverText.setTextSize(18.0f);
            coverText.setTypeface(AppTypefaces.getBoldTypeface());
            // Gravity value 17 is Gravity.CENTER, so the text is centered within its own bounds.
            // addRule(14) then centers the view horizontally in the cover layout.
            coverText.setGravity(17);
            internals.a(coverLayout, coverText);
            RelativeLayout.LayoutParams coverTextParams = new RelativeLayout.LayoutParams(-2, -2);
            coverTextParams.addRule(14);
            coverTextParams.topMargin = Ta.a(coverLayout.getContext(), 80);
            coverText.setLayoutParams(coverTextParams);
            internals.a(cardContent, coverView);
            RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(-2, -2);
            coverParams.width = Ra.a();
            coverParams.height = Ra.a();
            coverParams.bottomMargin = Ta.a(cardContent.getContext(), 120);
            coverView.setLayoutParams(coverParams);
        } else {
            View headerView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(cardContent), 0));
            _LinearLayout headerLayout = (_LinearLayout) headerView;
            // Builds the round avatar view via AvatarViewFactory. The cast to CircleImageView
            // assumes that factory produces one, and anything else would fail here with a
            // ClassCastException.
            g.f.a.b_2 avatarFactory = AvatarViewFactory.CIRCLE_IMAGE_VIEW;
            CircleImageView avatarImage = (CircleImageView) avatarFactory.a(internals.a(internals.a(headerLayout), 0));
            InnerUtils.loadAvatar(avatarImage, redPacketData.getAvatar());
            avatarImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            internals.a(headerLayout, avatarImage);
            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(-2, -2);
            avatarParams.gravity = 17;
            avatarParams.width = Ta.a(headerLayout.getContext(), 70);
            avatarParams.height = Ta.a(headerLayout.getContext(), 70);
            avatarImage.setLayoutParams(avatarParams);
            View nameRowView = xa.t.d().a(internals.a(internals.a(headerLayout), 0));
            _LinearLayout nameRow = (_LinearLayout) nameRowView;
            TextView userNameText = da.Y_2.i().a(internals.a(internals.a(nameRow), 0));
            userNameText.setText(redPacketData.getUserName());
            Ua.b(userNameText, InnerUtils.parseColor("#FFDEB6"));
            userNameText.setTextSize(14.0f);
            userNameText.setMaxWidth(Ta.a(userNameText.getContext(), 120));
            Ua.a(userNameText, true);
            // Together with the max width above, this makes a long user name end in an ellipsis,
            // so the suffix text next to it stays in the row.
            userNameText.setEllipsize(TextUtils.TruncateAt.END);
            internals.a(nameRow, userNameText);
            TextView suffixText = da.Y_2.i().a(internals.a(internals.a(nameRow), 0));
            suffixText.setText(suffixText.getContext().getString(R.string.red_packet_suffix));
            Ua.b(suffixText, InnerUtils.parseColor("#FFDEB6"));
            suffixText.setTextSize(14.0f);
            internals.a(nameRow, suffixText);
            LinearLayout.LayoutParams suffixParams = new LinearLayout.LayoutParams(-2, -2);
            suffixParams.leftMargin = Ta.a(nameRow.getContext(), 3);
            suffixText.setLayoutParams(suffixParams);
            internals.a(headerLayout, nameRowView);
            LinearLayout.LayoutParams nameRowParams = new LinearLayout.LayoutParams(-2, -2);
            nameRowParams.topMargin = Ta.a(headerLayout.getContext(), 6);
            nameRowParams.gravity = 17;
            nameRowView.setLayoutParams(nameRowParams);
            View remarkBoxView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(headerLayout), 0));
            _LinearLayout remarkBox = (_LinearLayout) remarkBoxView;
            TextView remarkText = da.Y_2.i().a(internals.a(internals.a(remarkBox), 0));
            // Shows the packet's state, falling back to its remark
            Integer packetStatus = redPacketData.getStatus();
            String statusText;
            if (packetStatus != null && packetStatus == 1) {
                statusText = remarkText.getContext().getString(R.string.red_packet_status_empty);
            } else if (packetStatus != null && packetStatus == 4) {
                statusText = remarkText.getContext().getString(R.string.red_packet_status_deleted);
            } else if (packetStatus != null && packetStatus == 2) {
                statusText = remarkText.getContext().getString(R.string.red_packet_status_expired);
            } else {
                statusText = redPacketData.getRemark();
            }
            remarkText.setText(statusText);
            Ua.b(remarkText, InnerUtils.parseColor("#FFDEB6"));
            remarkText.setTextSize(20.0f);
            remarkText.setTypeface(AppTypefaces.getBoldTypeface());
            // Limits the remark to three lines ending in an ellipsis, inside a remark box of fixed
            // height.
            remarkText.setMaxLines(3);
            remarkText.setEllipsize(TextUtils.TruncateAt.END);
            remarkText.setGravity(17);
            internals.a(remarkBox, remarkText);
            LinearLayout.LayoutParams remarkTextParams = new LinearLayout.LayoutParams(-2, -2);
            remarkTextParams.gravity = 17;
            Ra.a(remarkTextParams, Ta.a(remarkBox.getContext(), 20));
            remarkText.setLayoutParams(remarkTextParams);
            internals.a(headerLayout, remarkBoxView);
            LinearLayout.LayoutParams remarkBoxParams = new LinearLayout.LayoutParams(-2, -2);
            remarkBoxParams.topMargin = Ta.a(headerLayout.getContext(), 30);
            remarkBoxParams.height = Ta.a(headerLayout.getContext(), 90);
            remarkBoxParams.width = Ra.a();
            remarkBoxView.setLayoutParams(remarkBoxParams);
            internals.a(cardContent, headerView);
            RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-2, -2);
            headerParams.topMargin = Ta.a(cardContent.getContext(), 42);
            headerParams.width = Ra.a();
            headerView.setLayoutParams(headerParams);
        }
        // The bottom strip with its background image is built for every card, whatever the status.
        // Only the open button inside it depends on status.
        View bottomView = xa.t.e().a(internals.a(internals.a(cardContent), 0));
        _RelativeLayout bottomLayout = (_RelativeLayout) bottomView;
        ImageView backgroundImage = da.Y_2.f().a(internals.a(internals.a(bottomLayout), 0));
        Ua.a(backgroundImage, R.drawable.red_packet_background);
        internals.a(bottomLayout, backgroundImage);
        RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(-2, -2);
        backgroundParams.height = Ta.a(bottomLayout.getContext(), 60);
        backgroundParams.width = Ra.a();
        backgroundImage.setLayoutParams(backgroundParams);
        // Only a status argument of exactly 0 adds the open button, so other statuses show the
        // background strip with no way to open the packet from this card.
        if (status == 0) {
            View openButtonView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(bottomLayout), 0));
            _CardView openButton = (_CardView) openButtonView;
            openButton.setCardBackgroundColor(InnerUtils.parseColor("#FCD5A5"));
            openButton.setRadius(Ta.a(openButton.getContext(), 48));
            openButton.setElevation(0.0f);
            View openContentView = xa.t.e().a(internals.a(internals.a(openButton), 0));
            _RelativeLayout openContent = (_RelativeLayout) openContentView;
            TextView openText = da.Y_2.i().a(internals.a(internals.a(openContent), 0));
            openText.setText(openText.getContext().getString(R.string.red_packet_open));
            Ua.b(openText, InnerUtils.parseColor("#9E3B17"));
            // Kotlin-style equality on the language string. Exactly "en" gives 30sp, and any other
            // value, including "EN" or "en-US", gives 36sp.
            openText.setTextSize(g.f.b.i_2.a((Object) language, (Object) "en") ? 30.0f : 36.0f);
            openText.setTypeface(AppTypefaces.getBoldTypeface());
            internals.a(openContent, openText);
            RelativeLayout.LayoutParams openTextParams = new RelativeLayout.LayoutParams(-2, -2);
            openTextParams.addRule(13);
            openText.setLayoutParams(openTextParams);
            internals.a(openButton, openContentView);
            FrameLayout.LayoutParams openContentParams = new FrameLayout.LayoutParams(-2, -2);
            openContentParams.width = Ra.a();
            openContentParams.height = Ra.a();
            openContentView.setLayoutParams(openContentParams);
            // The handler gets the panel, the packet and the status. Through accessOpenPacketFor
            // and the other access methods it can reach the repository and the callbacks.
            InnerUtils.onClick(openButton, null, new RedPacketClickCoroutine(this, redPacketData, status));
            internals.a(bottomLayout, openButtonView);
            RelativeLayout.LayoutParams openButtonParams = new RelativeLayout.LayoutParams(-2, -2);
            openButtonParams.width = Ta.a(bottomLayout.getContext(), 96);
            openButtonParams.height = Ta.a(bottomLayout.getContext(), 96);
            openButtonParams.addRule(14);
            openButtonView.setLayoutParams(openButtonParams);
        }
        internals.a(cardContent, bottomView);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(-2, -2);
        bottomParams.bottomMargin = Ta.a(cardContent.getContext(), 80);
        bottomParams.width = Ra.a();
        bottomParams.height = Ra.b();
        // Rule 12 aligns the strip to the bottom of the card content. The bottom margin lifts it
        // above the detail text, which is also aligned to the bottom.
        bottomParams.addRule(12);
        bottomView.setLayoutParams(bottomParams);
        TextView detailText = da.Y_2.i().a(internals.a(internals.a(cardContent), 0));
        detailText.setText(detailText.getContext().getString(R.string.red_packet_view_detail));
        Ua.b(detailText, InnerUtils.parseColor("#FFDEB6"));
        detailText.setTextSize(13.0f);
        // The detail link is added for every status, unlike the open button. Its handler receives
        // the same panel, packet and status triple.
        InnerUtils.onClick(detailText, null, new RedPacketClickCoroutine2(this, redPacketData, status));
        internals.a(cardContent, detailText);
        RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(-2, -2);
        detailParams.bottomMargin = Ta.a(cardContent.getContext(), 12);
        detailParams.addRule(12);
        detailParams.addRule(14);
        detailText.setLayoutParams(detailParams);
        internals.a(card, cardContentView);
        FrameLayout.LayoutParams cardContentParams = new FrameLayout.LayoutParams(-2, -2);
        cardContentParams.width = Ra.a();
        cardContentParams.height = Ra.a();
        cardContentView.setLayoutParams(cardContentParams);
        internals.a(contentLayout, cardView);
        // Stored in redPacketCard after its layout params are set, so showRedPacket animates and
        // reveals this card, the last one built.
        CardView packetCard = (CardView) cardView;
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-2, -2);
        cardParams.width = Ra.a();
        Ra.a(cardParams, Ta.a(contentLayout.getContext(), 38));
        cardParams.height = Ta.a(contentLayout.getContext(), 460);
        packetCard.setLayoutParams(cardParams);
        redPacketCard = packetCard;
        View closeView = xa.t.e().a(internals.a(internals.a(contentLayout), 0));
        _RelativeLayout closeLayout = (_RelativeLayout) closeView;
        ImageView closeImage = da.Y_2.f().a(internals.a(internals.a(closeLayout), 0));
        Ua.a(closeImage, R.drawable.ic_red_packet_close);
        internals.a(closeLayout, closeImage);
        RelativeLayout.LayoutParams closeImageParams = new RelativeLayout.LayoutParams(-2, -2);
        closeImageParams.addRule(13);
        closeImageParams.width = Ta.a(closeLayout.getContext(), 34);
        closeImageParams.height = Ta.a(closeLayout.getContext(), 34);
        closeImage.setLayoutParams(closeImageParams);
        // The listener goes on the 42-size close layout rather than on the 34-size image, which
        // gives the close button a larger tap area than its icon.
        InnerUtils.onClick(closeLayout, null, new RedPacketDismissCoroutine(this, redPacketData, status));
        internals.a(contentLayout, closeView);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(-2, -2);
        closeParams.width = Ta.a(contentLayout.getContext(), 42);
        closeParams.height = Ta.a(contentLayout.getContext(), 42);
        closeParams.gravity = 17;
        closeParams.topMargin = Ta.a(contentLayout.getContext(), 26);
        closeView.setLayoutParams(closeParams);
        internals.a(rootLayout, contentView);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-2, -2);
        contentParams.width = Ra.a();
        contentParams.height = Ra.b();
        contentParams.addRule(13);
        contentView.setLayoutParams(contentParams);
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-2, -2);
        rootParams.width = Ra.a();
        rootParams.height = Ra.a();
        rootLayout.setLayoutParams(rootParams);
        internals.a(ankoContext, rootView);
        // Returns the root layout built from the context. showRedPacket adds it straight into
        // mainView.
        return (RelativeLayout) rootView;
    }

    public static final kotlin.jvm.functions.Function3 accessControlRedPacketShow(RedPacketPanel panel) {
        return panel.controlRedPacketShow;
    }

    public static final kotlin.jvm.functions.Function2 accessJumpToRedPacketDetail(RedPacketPanel panel) {
        return panel.jumpToRedPacketDetail;
    }

    public static final RedPacketRobViewModel accessRepository(RedPacketPanel panel) {
        return panel.repository;
    }

    public static final kotlin.jvm.functions.Function0 accessRefreshRedPacketStatus(RedPacketPanel panel) {
        return panel.refreshRedPacketStatus;
    }

    /**
     * Both streams are observed on the scheduler returned by e.a.a.b.b_2.a() and are bound to the
     * activity's lifecycle through RxLifecycle, so they end with the activity. Each call attaches
     * a new observer to each stream.
     */
    public final void subscribeData() {
        repository.getRobResultObservable()
                .a(e.a.a.b.b_2.a())
                .a(activity.bindToLifecycle())
                .b(new RedPacketListObserver(this));

        repository.getRedPacketStatusObservable()
                .a(e.a.a.b.b_2.a())
                .a(activity.bindToLifecycle())
                .b(new RedPacketCountObserver(this));
    }

    /**
     * Stores the packet in the repository, then asks for its status by id. The status result
     * reaches RedPacketCountObserver only if subscribeData has already been called.
     */
    public final void consumeRedPacket(RedPacketData redPacket) {
        g.f.b.i_2.b(redPacket, "redPacket");
        repository.setRedPacketData(redPacket);
        repository.fetchRedPacketStatus(redPacket.getId());
    }

    /**
     * Shows the overlay and appends a new card for this packet, then makes it visible. Cards
     * stack: a second call before hideRedPacket adds another child instead of replacing the first.
     */
    public final void showRedPacket(RedPacketData redPacket, int status) {
        g.f.b.i_2.b(redPacket, "redPacket");
        RelativeLayout relativeLayout = this.mainView;
        if (relativeLayout == null) {
            g.f.b.i_2.b("mainView");
        }
        relativeLayout.setVisibility(View.VISIBLE);
        RelativeLayout relativeLayout2 = this.mainView;
        if (relativeLayout2 == null) {
            g.f.b.i_2.b("mainView");
        }
        // Appending means earlier cards stay in the overlay until hideRedPacket removes them all.
        relativeLayout2.addView(this.createItemView(redPacket, status));
        Animation animation = AnimationUtils.loadAnimation((Context)activity, R.anim.red_packet_show_anim);
        RelativeLayout relativeLayout3 = this.mainView;
        if (relativeLayout3 == null) {
            g.f.b.i_2.b("mainView");
        }
        // The show animation runs only when the new card is the overlay's only child, that is, for
        // the first card since the last hide. Later stacked cards appear without it.
        if (relativeLayout3.getChildCount() == 1) {
            CardView cardView = this.redPacketCard;
            if (cardView == null) {
                g.f.b.i_2.b("redPacketCard");
            }
            cardView.startAnimation(animation);
        }
        // Overwritten on every call, so only the status of the most recent card decides whether
        // hiding triggers refreshInner.
        this.refreshOnHide = status == 4;
        CardView cardView = this.redPacketCard;
        if (cardView == null) {
            g.f.b.i_2.b("redPacketCard");
        }
        // Value 0 is View.VISIBLE. This reveals the card that createItemView built hidden, and
        // redPacketCard now points to it.
        cardView.setVisibility(0);
    }

    /**
     * Builds the full-size overlay that hosts every card, and stores it in mainView. It must be
     * called before showRedPacket or hideRedPacket, and the caller is responsible for adding the
     * returned view to the screen.
     */
    public final View createMainView() {
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        Ia ankoContext = Ia.a_2.a(Ia.b, this.activity, false, 2, null);
        View overlayView = xa.t.e().a(internals.a(internals.a(ankoContext), 0));
        _RelativeLayout overlayLayout = (_RelativeLayout) overlayView;
        // The overlay stays hidden until showRedPacket makes it visible, so adding it to the
        // screen early shows nothing.
        overlayLayout.setVisibility(View.GONE);
        Ua.a(overlayLayout, InnerUtils.parseColor("#66000000"));
        // Registers an OverlayClickAction listener on the backdrop, separate from the cards' own
        // handlers.
        InnerUtils.onClick(overlayLayout, null, new OverlayClickAction());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.width = Ra.a();
        layoutParams.height = Ra.a();
        overlayLayout.setLayoutParams(layoutParams);
        internals.a(ankoContext, overlayView);
        this.mainView = (RelativeLayout) overlayView;
        RelativeLayout relativeLayout3 = this.mainView;
        if (relativeLayout3 == null) {
            g.f.b.i_2.b("mainView");
        }
        return relativeLayout3;
    }

    /**
     * Hides the overlay and discards every card added since it was shown. redPacketCard still
     * points to the last removed card until the next createItemView call.
     */
    public final void hideRedPacket() {
        RelativeLayout relativeLayout = this.mainView;
        if (relativeLayout == null) {
            g.f.b.i_2.b("mainView");
        }
        relativeLayout.setVisibility(View.GONE);
        RelativeLayout relativeLayout2 = this.mainView;
        if (relativeLayout2 == null) {
            g.f.b.i_2.b("mainView");
        }
        relativeLayout2.removeAllViews();
        // Calls refreshInner only if the last shown status was 4. The flag is then cleared, so a
        // second hide without a new show does not call it again.
        if (this.refreshOnHide) {
            this.refreshInner.invoke();
            this.refreshOnHide = false;
        }
    }

    public final void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    /**
     * Runs unsubscribe and then subscribeData, in that order, so the repository streams get fresh
     * observers bound to the current activity lifecycle.
     */
    public final void refreshSubscriptions() {
        this.unsubscribe();
        this.subscribeData();
    }

    public final void unsubscribe() {
        return;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
