/*
 * Binds a RecyclerView list of notification rows: system notices, space applications, approvals,
 * red packet notices and comment, like and mention rows, followed by one load row for earlier
 * messages and one footer row. Messages and load items live in a MessageListHolder that the
 * adapter builds around itself, and the item count, view types and stable ids are all worked out
 * from its counts, with the footer at the last position and the load row just before it.
 * onCreateViewHolder builds one of three holders per view type, and onBindViewHolder picks a
 * layout inside a message row from the message's type code, builds HTML for Html.fromHtml and
 * attaches click actions. Previews of a message's inner content, or of the source that content
 * shares, go through bindInner. Taps on the accept button and on the load row are handed to the
 * two callbacks given to the constructor.
 */
package com.velvitra.inner.components;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.services.ArticleData;
import com.velvitra.inner.services.CollectionData;
import com.velvitra.inner.services.FileData;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.services.Link;
import com.velvitra.inner.services.SysMessageContent;
import com.velvitra.inner.services.SysMessageData;
import com.velvitra.inner.services.VideoData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.jetbrains.anko.Ia;
import org.jetbrains.anko.Ua;

/**
 * Three kinds of row share one adapter: view type 0 for messages, 1 for the load row and 2 for the
 * footer. Stable ids are switched on in the constructor, and the most recent footer holder is kept
 * in a field so it can be read from outside through getFooterHolder.
 */
public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final Activity activity;
    /**
     * In this class it is read only in onCreateViewHolder, where the value 15 gives the footer the
     * same starting state as a list with fewer than 15 messages.
     */
    private final int level;
    /**
     * Called with no arguments by onRetry, which the load row's click action can reach.
     */
    private final Function0<Unit> loadEarly;
    /**
     * Takes the application message, the accept button layout and the button text, so the callback
     * can change the button once the application is handled.
     */
    private final Function3<SysMessageData, RelativeLayout, TextView, Unit> acceptApply;
    /**
     * Only matters when the footer is built for a short list, or when level is 15: true gives
     * footer state 4, false gives state 0.
     */
    private final boolean footerHidden;
    /**
     * Holds the messages and the load items. It receives this adapter when it is built, and every
     * count, lookup and update in this class goes through it.
     */
    private final MessageListHolder messageList;
    /**
     * Replaced each time onCreateViewHolder builds a footer holder, and null until the first one
     * is built, so getFooterHolder can return null.
     */
    private FooterViewHolder2 footerHolder;

    /**
     * A single shared instance, built with a null marker through the public Companion constructor.
     */
    public static final Companion companion = new Companion(null);

    /**
     * These static getters hand out the adapter's private callbacks, activity and context when
     * given an adapter instance, so code holding only the adapter can reach them.
     */
    public static final Function3 getAcceptApply(MessageAdapter adapter) {
        return adapter.acceptApply;
    }

    public static final Activity getActivity(MessageAdapter adapter) {
        return adapter.activity;
    }

    public static final Context getContext(MessageAdapter adapter) {
        return adapter.context;
    }

    public static final Function0 getLoadEarly(MessageAdapter adapter) {
        return adapter.loadEarly;
    }

    public final Context getContext() {
        return context;
    }

    public final Activity getActivity() {
        return activity;
    }

    /** The accept button of an application: hands the message and its status views to acceptApply. */
    public final void onBindMessage(SysMessageData data, RelativeLayout statusLayout, TextView statusText) {
        acceptApply.invoke(data, statusLayout, statusText);
    }

    /** The "view earlier messages" row: loadEarly loads them. */
    public final void onRetry() {
        loadEarly.invoke();
    }

    /**
     * Only hands the list to MessageListHolder. The adapter calls no notify method here, so any
     * refresh of the RecyclerView rests on MessageListHolder or on the caller.
     */
    public final void setMessages(List<SysMessageData> messages) {
        messageList.setMessages(messages);
    }

    public final FooterViewHolder2 getFooterHolder() {
        return footerHolder;
    }

    /**
     * Passes getItemCount() - 2 as the index, which is the adapter position of the load row and
     * the same position that onBindViewHolder and getItemId pass to getLoadItem. For example, if
     * the count comes to 12, the load item is stored at position 10.
     */
    public final void setLoadItem(LoadItem loadItem) {
        Intrinsics.checkParameterIsNotNull(loadItem, "loadItem");
        messageList.setLoadItem(getItemCount() - 2, loadItem);
    }

    /**
     * Each non-null parameter is checked first, and a null one throws at once, before any field is
     * set. The footerHidden and level values are fixed for the adapter's lifetime.
     */
    public MessageAdapter(Context context, Activity activity, int level, Function0<Unit> loadEarly, Function3<? super SysMessageData, ? super RelativeLayout, ? super TextView, Unit> acceptApply, boolean footerHidden) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(loadEarly, "loadEarly");
        Intrinsics.checkParameterIsNotNull(acceptApply, "acceptApply");
        this.context = context;
        this.activity = activity;
        this.level = level;
        this.loadEarly = loadEarly;
        // Casts the wildcard Function3 to the exact field type. Generics are erased, so invoke
        // still gets the same three objects, and the acceptApply getters return this field.
        this.acceptApply = (Function3<SysMessageData, RelativeLayout, TextView, Unit>) acceptApply;
        this.footerHidden = footerHidden;
        // RecyclerView only accepts setHasStableIds while the adapter has no observers and throws
        // otherwise, so it is called here in the constructor before the adapter can be attached.
        // With it on, getItemId must give the same id to the same row across updates.
        setHasStableIds(true);
        // Built last, once every other field is set, because MessageListHolder receives this
        // adapter as it is constructed.
        messageList = new MessageListHolder(this);
    }

    /**
     * Shows one preview of an inner item, checked in this order: article with a cover, collection,
     * images, video, files, links, red packet, then nothing. Only the article, collection and
     * image branches add a click listener. The video, file, link and final fallback branches leave
     * the text layout as it is, which is why the callers hide it before calling.
     */
    public final void bindInner(SystemMessageViewHolder holder, Inner inner) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(inner, "inner");
        ArticleData articleData;
        // Article data with no cover does not end the method: control falls through to the
        // collection check and the later branches.
        if (inner.getArticleData() != null) {
            articleData = inner.getArticleData();
            if (articleData == null)
                Intrinsics.throwNpe();

            // Hides text, file and video views and shows only the image view for the article
            // cover.
            if (articleData.getCover() != null) {
                ViewGroup textLayout = holder.getInnerTextLayout();
                if (textLayout != null)
                    textLayout.setVisibility(View.GONE);

                ImageView imageView = holder.getInnerImage();
                if (imageView != null)
                    imageView.setVisibility(View.VISIBLE);

                RelativeLayout fileLayout = holder.getInnerFileLayout();
                if (fileLayout != null)
                    fileLayout.setVisibility(View.GONE);

                FrameLayout videoLayout = holder.getInnerVideoLayout();
                if (videoLayout != null)
                    videoLayout.setVisibility(View.GONE);

                ImageView coverView = holder.getInnerImage();
                if (coverView != null) {
                    articleData = inner.getArticleData();
                    if (articleData == null)
                        Intrinsics.throwNpe();

                    // Loads the cover URL into the same image view that was just made visible.
                    InnerUtils.loadImage(coverView, articleData.getCover());
                }

                ImageView clickView = holder.getInnerImage();
                // The click action receives the adapter, the holder and this inner item, so it
                // acts on the item being bound and not on the row's earlier contents.
                if (clickView != null)
                    InnerUtils.onClick(clickView, null, new MessageAdapterParseInnerContentLayout1(this, holder, inner));

                // Returning here keeps the collection and attachment branches below from changing
                // the views again.
                return;
            }
        }

        View clickTarget;
        // A collection takes the same view setup as an article cover, but its image comes from
        // getCoverUrl instead of getCover.
        if (inner.getCollectionData() != null) {
            ViewGroup textLayout = holder.getInnerTextLayout();
            if (textLayout != null)
                textLayout.setVisibility(View.GONE);

            ImageView imageView = holder.getInnerImage();
            if (imageView != null)
                imageView.setVisibility(View.VISIBLE);

            RelativeLayout fileLayout = holder.getInnerFileLayout();
            if (fileLayout != null)
                fileLayout.setVisibility(View.GONE);

            FrameLayout videoLayout = holder.getInnerVideoLayout();
            if (videoLayout != null)
                videoLayout.setVisibility(View.GONE);

            ImageView coverView = holder.getInnerImage();
            if (coverView != null) {
                CollectionData collectionData = inner.getCollectionData();
                if (collectionData == null)
                    Intrinsics.throwNpe();

                InnerUtils.loadImage(coverView, collectionData.getCoverUrl());
            }

            clickTarget = holder.getInnerImage();
            // With no image view there is nothing to click, so the method returns without adding a
            // listener.
            if (clickTarget == null)
                return;

            InnerUtils.onClick(clickTarget, null, new MessageAdapterParseInnerContentLayout2(this, holder, inner));
        } else {
            // When there are no images, control tries video, then files, then links, then the red
            // packet id, and the first one present decides the layout.
            if (inner.getImages().isEmpty()) {
                if (inner.getVideo() == null) {
                    // Only the first file is shown: its colour fills the file layout and its type
                    // goes into the file type text. The text layout is not changed in this branch.
                    if (!inner.getFiles().isEmpty()) {
                        ImageView imageView = holder.getInnerImage();
                        if (imageView != null)
                            imageView.setVisibility(View.GONE);

                        RelativeLayout fileLayout = holder.getInnerFileLayout();
                        if (fileLayout != null)
                            fileLayout.setVisibility(View.VISIBLE);

                        FrameLayout videoLayout = holder.getInnerVideoLayout();
                        if (videoLayout != null)
                            videoLayout.setVisibility(View.GONE);

                        RelativeLayout colorLayout = holder.getInnerFileLayout();
                        if (colorLayout != null) {
                            // get(0) is safe only because the list was just found non-empty, and a
                            // null first entry throws a NullPointerException.
                            FileData fileData = inner.getFiles().get(0);
                            if (fileData == null)
                                Intrinsics.throwNpe();

                            // The file's colour string goes through InnerUtils.parseColor before
                            // it is applied to the file layout.
                            Ua.a(colorLayout, InnerUtils.parseColor(fileData.getColor()));
                        }

                        TextView fileType = holder.getInnerFileType();
                        if (fileType != null) {
                            FileData fileData = inner.getFiles().get(0);
                            if (fileData == null)
                                Intrinsics.throwNpe();

                            fileType.setText(fileData.getType());
                        }
                    } else {
                        ImageView thumbnailView;
                        // With no links, a red packet id picks the bundled red packet image, and
                        // without one every attachment view is hidden.
                        if (inner.getLinks().isEmpty()) {
                            if (inner.getRedPacketId() != null) {
                                ViewGroup textLayout = holder.getInnerTextLayout();
                                if (textLayout != null)
                                    textLayout.setVisibility(View.GONE);

                                ImageView imageView = holder.getInnerImage();
                                if (imageView != null)
                                    imageView.setVisibility(View.VISIBLE);

                                RelativeLayout fileLayout = holder.getInnerFileLayout();
                                if (fileLayout != null)
                                    fileLayout.setVisibility(View.GONE);

                                FrameLayout videoLayout = holder.getInnerVideoLayout();
                                if (videoLayout != null)
                                    videoLayout.setVisibility(View.GONE);

                                thumbnailView = holder.getInnerImage();
                                if (thumbnailView == null)
                                    return;

                                // The red packet preview is a bundled drawable and not a loaded
                                // URL, and no click listener is added.
                                InnerUtils.loadImageResource(thumbnailView, Integer.valueOf(R.drawable.ic_red_packet_thumbnail));
                            } else {
                                // Fallback when nothing is attached: the image, file and video
                                // views are hidden and the text layout keeps whatever state the
                                // caller gave it.
                                ImageView imageView = holder.getInnerImage();
                                if (imageView != null)
                                    imageView.setVisibility(View.GONE);

                                RelativeLayout fileLayout = holder.getInnerFileLayout();
                                if (fileLayout != null)
                                    fileLayout.setVisibility(View.GONE);

                                FrameLayout videoLayout = holder.getInnerVideoLayout();
                                if (videoLayout != null)
                                    videoLayout.setVisibility(View.GONE);
                            }
                        } else {
                            ImageView imageView = holder.getInnerImage();
                            if (imageView != null)
                                imageView.setVisibility(View.VISIBLE);

                            RelativeLayout fileLayout = holder.getInnerFileLayout();
                            if (fileLayout != null)
                                fileLayout.setVisibility(View.GONE);

                            FrameLayout videoLayout = holder.getInnerVideoLayout();
                            if (videoLayout != null)
                                videoLayout.setVisibility(View.GONE);

                            // Only the first link is used. A link image URI that is neither null
                            // nor empty is loaded. For example, an empty string "" fails this test
                            // and the bundled ic_url drawable is shown in its place.
                            if (((Link) inner.getLinks().get(0)).getImageUri() != null && !Intrinsics.areEqual(((Link) inner.getLinks().get(0)).getImageUri(), "")) {
                                thumbnailView = holder.getInnerImage();
                                if (thumbnailView == null)
                                    return;

                                InnerUtils.loadImage(thumbnailView, ((Link) inner.getLinks().get(0)).getImageUri());
                            } else {
                                thumbnailView = holder.getInnerImage();
                                if (thumbnailView == null)
                                    return;

                                InnerUtils.loadImageResource(thumbnailView, Integer.valueOf(R.drawable.ic_url));
                            }
                        }
                    }
                } else {
                    // Video shows its cover in the image view with the video layout made visible
                    // as well, and the file layout hidden.
                    ImageView imageView = holder.getInnerImage();
                    if (imageView != null)
                        imageView.setVisibility(View.VISIBLE);

                    RelativeLayout fileLayout = holder.getInnerFileLayout();
                    if (fileLayout != null)
                        fileLayout.setVisibility(View.GONE);

                    FrameLayout videoLayout = holder.getInnerVideoLayout();
                    if (videoLayout != null)
                        videoLayout.setVisibility(View.VISIBLE);

                    ImageView coverView = holder.getInnerImage();
                    if (coverView == null)
                        return;

                    // The null check on getVideo was already passed above, so this only satisfies
                    // the nullability checks before the cover URI is read.
                    VideoData videoData = inner.getVideo();
                    if (videoData == null)
                        Intrinsics.throwNpe();

                    InnerUtils.loadImage(coverView, videoData.getCoverUri());
                }
            } else {
                ViewGroup textLayout = holder.getInnerTextLayout();
                if (textLayout != null)
                    textLayout.setVisibility(View.GONE);

                ImageView imageView = holder.getInnerImage();
                if (imageView != null)
                    imageView.setVisibility(View.VISIBLE);

                RelativeLayout fileLayout = holder.getInnerFileLayout();
                if (fileLayout != null)
                    fileLayout.setVisibility(View.GONE);

                FrameLayout videoLayout = holder.getInnerVideoLayout();
                if (videoLayout != null)
                    videoLayout.setVisibility(View.GONE);

                // Only the first image in the list is loaded, whatever the list's size.
                ImageView firstImageView = holder.getInnerImage();
                if (firstImageView != null)
                    InnerUtils.loadImage(firstImageView, inner.getImages().get(0));

                clickTarget = holder.getInnerImage();
                if (clickTarget == null)
                    return;

                // The image click action receives the holder and the inner item, so it can reach
                // the full image list.
                InnerUtils.onClick(clickTarget, null, new MessageInnerImageClick(this, holder, inner));
            }
        }
    }

    /**
     * Appends load items through MessageListHolder, and the adapter sends no change notification
     * here.
     */
    public final void addLoadItems(Collection<LoadItem> collection) {
        messageList.addLoadItems(collection);
    }

    /**
     * Appends messages through MessageListHolder, with no notification sent from this method.
     */
    public final void addMessages(Collection<SysMessageData> collection) {
        messageList.addMessages(collection);
    }

    @Override
    public int getItemCount() {
        // Messages, then load items, then ConstantValues.one() for the footer. getItemViewType and
        // onBindViewHolder count back from this total, so it must stay in step with what
        // MessageListHolder stores.
        return messageList.getMessageCount() + messageList.getLoadItemCount() + ConstantValues.one();
    }

    @Override
    public long getItemId(int position) {
        // The footer id is the hashCode of the boxed ConstantValues.one() value, which for an
        // Integer is the value itself. The load row and the messages use their own element's
        // hashCode. Because stable ids are on, an id holds only while the element's hashCode does
        // not change between notifications.
        return position >= this.getItemCount() -1 ? Integer.valueOf(ConstantValues.one()).hashCode() : position == getItemCount() -2 ? messageList.getLoadItem(position).hashCode() : messageList.getMessage(position).hashCode();
    }

    /**
     * Counted from the end: the last position is the footer (2), the one before it is the load row
     * (1) and every earlier position is a message (0). For example, with a count of 12, position
     * 11 is the footer, position 10 the load row and positions 0 to 9 are messages.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 0;
        if (position == this.getItemCount() -1)
            type =  2;
        else if (position == this.getItemCount() -2)
            type = 1;

        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        // The holder's class picks what gets bound. A footer holder matches neither branch, so it
        // is bound only once, in onCreateViewHolder, through its footer state.
        if (holder instanceof SystemMessageViewHolder) {
            // The adapter position goes straight to getMessage, which holds because messages fill
            // the positions before the load row.
            SysMessageData sysMessageData = messageList.getMessage(position);
            String commentText;
            TextView userNameView;
            SystemMessageViewHolder systemHolder;
            StringBuilder contentStringBuilder;
            TextView textView;
            String innerContent;

            // Types 1, 7, 8 and 9 use the system layout with one HTML line of text. Every other
            // section of the row is hidden, because a recycled holder may still show a layout from
            // another type.
            if (sysMessageData.getType() == 1 || sysMessageData.getType() == 7 ||
                    sysMessageData.getType() == 9 || sysMessageData.getType() == 8) {
                SystemMessageViewHolder systemMessageViewHolder = (SystemMessageViewHolder) holder;
                LinearLayout systemLayout = systemMessageViewHolder.getSystemLayout();
                if (systemLayout != null)
                    systemLayout.setVisibility(View.VISIBLE);

                LinearLayout commentLayout = systemMessageViewHolder.getCommentLayout();
                if (commentLayout != null)
                    commentLayout.setVisibility(View.GONE);

                LinearLayout applyLayout = systemMessageViewHolder.getApplyLayout();
                if (applyLayout != null)
                    applyLayout.setVisibility(View.GONE);

                LinearLayout approvedLayout = systemMessageViewHolder.getApprovedLayout();
                if (approvedLayout != null)
                    approvedLayout.setVisibility(View.GONE);

                // The raw date is parsed and then formatted again for display. The same pair of
                // calls is used for every dated layout in this method.
                TextView systemDate = systemMessageViewHolder.getSystemDate();
                if (systemDate != null)
                    systemDate.setText(InnerUtils.formatDate(InnerUtils.parseDate(sysMessageData.getDate())));

                String htmlText;
                // When a content object is present, its own type code picks the text for all four
                // message types, and the message's content string is not used.
                if (sysMessageData.getSysMessageContent() != null) {
                    SysMessageContent sysMessageContent = sysMessageData.getSysMessageContent();
                    if (sysMessageContent == null)
                        Intrinsics.throwNpe();

                    SysMessageContent typeContent = sysMessageData.getSysMessageContent();
                    if (typeContent == null)
                        Intrinsics.throwNpe();

                    // Content types 1 to 10 each build htmlText. Any other code returns from the
                    // method after the date is set, without writing the content text.
                    switch (typeContent.getType()) {
                        case 1: {
                            // Names are wrapped in dark font tags and padded with two spaces, so
                            // they stand apart from the localized join text once Html.fromHtml
                            // renders them.
                            String userPart = "<font color='#333333'>" + sysMessageContent.getUserName() + "</font>  ";
                            String spacePart = "  <font color='#333333'>" + sysMessageContent.getSpaceName() + "</font>";
                            htmlText = userPart + context.getString(R.string.messages_system_join) + spacePart;
                            break;
                        }
                        case 2: {
                            String userPart = "<font color='#333333'>" + sysMessageContent.getUserName() + "</font>  ";
                            String spacePart = "  <font color='#333333'>" + sysMessageContent.getSpaceName() + "</font>";
                            htmlText = userPart + context.getString(R.string.messages_system_quit) + spacePart;
                            break;
                        }
                        // Only the space name is inserted here, after the localized remove text,
                        // and no user name is used.
                        case 3: {
                            String spacePart = "  <font color='#333333'>" + sysMessageContent.getSpaceName() + "</font>";
                            htmlText = context.getString(R.string.messages_system_remove) + spacePart;
                            break;
                        }
                        case 4: {
                            // String.format puts the wrapped space name into the resource string's
                            // placeholder, so the resource needs a placeholder for it. A resource
                            // with two %s placeholders would throw MissingFormatArgumentException.
                            String spacePart = "  <font color='#333333'>" + sysMessageContent.getSpaceName() + "</font>  ";
                            String format = context.getString(R.string.messages_system_set_admin);
                            Object[] formatArgs = {spacePart};
                            // Arrays.copyOf passes the same elements in a new array, so the result
                            // is the same as formatting with formatArgs directly.
                            htmlText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
                            break;
                        }
                        case 5: {
                            String spacePart = "  <font color='#333333'>" + sysMessageContent.getSpaceName() + "</font>  ";
                            String format = context.getString(R.string.messages_system_remove_admin);
                            Object[] formatArgs = {spacePart};
                            htmlText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
                            break;
                        }
                        case 6: {
                            // Unlike the other cases, the space name comes first and the localized
                            // limit text follows it.
                            String spacePart = "<font color='#333333'>" + sysMessageContent.getSpaceName() + "</font>  ";
                            htmlText = spacePart + context.getString(R.string.messages_system_member_limit);
                            break;
                        }
                        case 7: {
                            String spacePart = "<font color='#333333'>" + sysMessageContent.getSpaceName() + "</font>";
                            String format = context.getString(R.string.messages_system_space_expired);
                            Object[] formatArgs = {spacePart};
                            htmlText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
                            break;
                        }
                        case 8: {
                            String spacePart = "  <font color='#333333'>" + sysMessageContent.getSpaceName() + "</font>";
                            String format = context.getString(R.string.messages_system_assign_creator);
                            Object[] formatArgs = {spacePart};
                            htmlText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
                            break;
                        }
                        case 9: {
                            // A null content string throws here, before any of the rewriting below
                            // runs.
                            String content = sysMessageContent.getContent();
                            if (content == null)
                                Intrinsics.throwNpe();

                            // Compares with a string of exactly two quote characters, so only
                            // empty quoted content gets the bracketed inner label, written as
                            // "[label]" with the quotes kept.
                            if (Intrinsics.areEqual(content, "\"\"")) {
                                Object[] formatArgs = {context.getString(R.string.inner)};
                                String placeholder = String.format("\"[%s]\"", Arrays.copyOf(formatArgs, formatArgs.length));
                                sysMessageContent.setContent(placeholder);
                            }

                            // The wrapped text is written back into the message's content object
                            // and not into a local, and the marker check below reads it from
                            // there.
                            sysMessageContent.setContent("<font color='#333333'>" + sysMessageContent.getContent() + "</font>");
                            String wrappedContent = sysMessageContent.getContent();
                            if (wrappedContent == null)
                                Intrinsics.throwNpe();

                            // Only the first match of the fixed bracketed marker is replaced with
                            // the localized inner label in brackets. Later matches stay as they
                            // are.
                            if (StringsKt.contains(wrappedContent, "[\u968f\u60f3]", false)) {
                                String currentContent = sysMessageContent.getContent();
                                if (currentContent == null)
                                    Intrinsics.throwNpe();

                                Object[] formatArgs = {context.getString(R.string.inner)};
                                String label = String.format("[%s]", Arrays.copyOf(formatArgs, formatArgs.length));
                                sysMessageContent.setContent(StringsKt.replaceFirst(currentContent, "[\u968f\u60f3]", label, false));
                            }

                            // If the message carries an inner item with article data, the article
                            // title replaces the rewritten content entirely, and the
                            // delete-article text is used.
                            if (sysMessageData.getInner() != null && sysMessageData.getInner().getArticleData() != null) {
                                String format = context.getString(R.string.messages_system_delete_article);
                                Inner articleInner = sysMessageData.getInner();
                                if (articleInner == null)
                                    Intrinsics.throwNpe();

                                ArticleData articleData = articleInner.getArticleData();
                                if (articleData == null)
                                    Intrinsics.throwNpe();

                                Object[] formatArgs = {"<font color='#333333'>" + articleData.getTitle() + "</font>"};
                                htmlText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
                            } else {
                                String format = context.getString(R.string.messages_system_delete_inner);
                                Object[] formatArgs = {sysMessageContent.getContent()};
                                htmlText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
                            }
                            break;
                        }
                        case 10: {
                            // Builds the deleted-comment text. A null image, audio or red packet
                            // flag throws, but only when that flag is reached, because the flags
                            // are read in that order and the first true one decides the label.
                            Boolean hasCommentImage = sysMessageData.getHasCommentImage();
                            if (hasCommentImage == null)
                                Intrinsics.throwNpe();

                            StringBuilder builder = new StringBuilder();
                            String content;
                            if (hasCommentImage) {
                                builder.append("<font color='#333333'>\"[");
                                builder.append(context.getString(R.string.image));
                                builder.append("]");
                                content = sysMessageContent.getContent();
                                if (content == null)
                                    Intrinsics.throwNpe();

                                // The marker and every double quote are removed from the content,
                                // then the text is quoted again after the label. For example,
                                // content "hi" with the image flag becomes the dark-font text
                                // "[image label]hi" in quotes.
                                builder.append(StringsKt.replace(StringsKt.replace(content, "[\u56fe\u7247]", "", false), "\"", "", false));
                                builder.append("\"</font>");
                            } else {
                                Boolean hasCommentAudio = sysMessageData.getHasCommentAudio();
                                if (hasCommentAudio == null)
                                    Intrinsics.throwNpe();

                                if (hasCommentAudio) {
                                    builder.append("<font color='#333333'>\"[");
                                    builder.append(context.getString(R.string.audio));
                                    builder.append("]");
                                    content = sysMessageContent.getContent();
                                    if (content == null)
                                        Intrinsics.throwNpe();

                                    builder.append(StringsKt.replace(StringsKt.replace(content, "[\u56fe\u7247]", "", false), "\"", "", false));
                                    builder.append("\"</font>");
                                } else {
                                    Boolean hasCommentRedPacket = sysMessageData.getHasCommentRedPacket();
                                    if (hasCommentRedPacket == null)
                                        Intrinsics.throwNpe();

                                    // With none of the three flags set, the content is used as it
                                    // is inside the font tag, with no label and no quotes added.
                                    if (!hasCommentRedPacket) {
                                        builder.append("<font color='#333333'>");
                                        builder.append(sysMessageContent.getContent());
                                        builder.append("</font>");
                                    } else {
                                        builder.append("<font color='#333333'>\"[");
                                        builder.append(context.getString(R.string.red_packet));
                                        builder.append("]");
                                        content = sysMessageContent.getContent();
                                        if (content == null)
                                            Intrinsics.throwNpe();

                                        builder.append(StringsKt.replace(StringsKt.replace(content, "[\u56fe\u7247]", "", false), "\"", "", false));
                                        builder.append("\"</font>");
                                    }
                                }
                            }

                            String commentPart = builder.toString();
                            String format = context.getString(R.string.messages_system_delete_comment);
                            Object[] formatArgs = {commentPart};
                            htmlText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
                            break;
                        }
                        default:
                            // Leaves the content text view as it is, so a recycled holder keeps
                            // its earlier text for this message.
                            return;
                    }
                } else if (sysMessageData.getType() != 9 && sysMessageData.getType() != 8) {
                    // No content object and a type of 1 or 7: the two bracket characters written
                    // as escapes become the start and end of a dark font tag, each padded with
                    // three spaces.
                    String content = sysMessageData.getContent();
                    if (content == null)
                        Intrinsics.throwNpe();

                    htmlText = StringsKt.replace(StringsKt.replace(content, "\u3010", "   <font color='#333333'>", false), "\u3011", "</font>   ", false);
                    // A content that starts with the opening bracket gains three leading spaces
                    // from the replacement, and they are removed here. For example, the escape
                    // pair around X followed by " joined" ends as the font-wrapped X followed by "
                    // joined". An empty content string makes charAt(0) throw.
                    if (htmlText.charAt(0) == ' ')
                        htmlText = StringsKt.removePrefix(htmlText, "   ");
                } else {
                    // In the rewrite below, the first quote becomes a font tag followed by a
                    // temporary right quote mark, every later quote becomes a closing quote and
                    // end tag, and the temporary mark then turns back into a plain quote. The
                    // temporary mark keeps the opening quote safe from the middle step. For
                    // example, a "b" c ends as a, the black font tag, "b", the end tag, then c.
                    String content = sysMessageData.getContent();
                    if (content == null)
                        Intrinsics.throwNpe();

                    // Wrap the first quoted part in a font tag and restore the opening quote afterwards
                    htmlText = StringsKt.replaceFirst(StringsKt.replace(StringsKt.replaceFirst(content, "\"", "   <font color='#000000'>\u201d", false), "\"", "\"</font>   ", false), "\u201d", "\"", false);
                }

                // BufferType.SPANNABLE keeps the spans that Html.fromHtml produces, so the font
                // colours survive.
                TextView systemContent = systemMessageViewHolder.getSystemContent();
                if (systemContent != null)
                    systemContent.setText(Html.fromHtml(htmlText), TextView.BufferType.SPANNABLE);
            } else if (sysMessageData.getType() == 5) {
                systemHolder = (SystemMessageViewHolder) holder;
                LinearLayout systemLayout = systemHolder.getSystemLayout();
                if (systemLayout != null)
                    systemLayout.setVisibility(View.GONE);

                LinearLayout commentLayout = systemHolder.getCommentLayout();
                if (commentLayout != null)
                    commentLayout.setVisibility(View.GONE);

                LinearLayout applyLayout = systemHolder.getApplyLayout();
                if (applyLayout != null)
                    applyLayout.setVisibility(View.VISIBLE);

                LinearLayout approvedLayout = systemHolder.getApprovedLayout();
                if (approvedLayout != null)
                    approvedLayout.setVisibility(View.GONE);

                // A user status of -1 overwrites the message's apply status with -1 before the
                // button is chosen below, so the button always shows the expired state for such a
                // user.
                if (sysMessageData.getUserStatus() == -1)
                    sysMessageData.setApplyStatus(-1);

                userNameView = systemHolder.getApplyUserName();
                if (userNameView!= null) {
                    String userName = sysMessageData.getUserName();
                    if (userName == null)
                        Intrinsics.throwNpe();

                    // The display name comes from the user name together with the user status. A
                    // null user name throws, but only when the name view exists.
                    userNameView.setText(InnerUtils.getDisplayName(userName, sysMessageData.getUserStatus(), context));
                }

                textView = systemHolder.getApplyContent();
                if (textView != null)
                    textView.setText(sysMessageData.getContent());

                TextView applyDate = systemHolder.getApplyDate();
                if (applyDate != null)
                    applyDate.setText(InnerUtils.formatDate(InnerUtils.parseDate(sysMessageData.getDate())));

                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                // The localized label is followed by the space name in dark font between single
                // spaces. A null space name is printed as the text null by String.format.
                Object[] objArr = new Object[] {context.getString(R.string.space_apply_space), sysMessageData.getSpaceName()};
                String format = String.format("%s<font color='#333333'> %s </font>", Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                TextView textView2 = systemHolder.getApplySpaceText();
                if (textView2 != null) {
                    textView2.setText(Html.fromHtml(format), TextView.BufferType.SPANNABLE);
                    Unit unit = Unit.INSTANCE;
                }

                LinearLayout applyLayout2 = systemHolder.getApplyLayout();
                if (applyLayout2 != null) {
                    // Tapping anywhere on the apply layout opens the application for this message,
                    // whatever its status.
                    InnerUtils.onClick(applyLayout2, null, new MessageOpenApplyAction(this, sysMessageData));
                    Unit unit = Unit.INSTANCE;
                }

                // The status picks the button's text, colours and click action. A null status, or
                // a value other than 0, 1, 2 or -1, leaves the button exactly as an earlier bind
                // left it.
                Integer applyStatus = sysMessageData.getApplyStatus();
                if (applyStatus != null && applyStatus == 0) {
                    // Status 0 is the only state that sets a background drawable together with a
                    // click action that can act on the application.
                    FrameLayout buttonContainer = systemHolder.getApplyButtonContainer();
                    if (buttonContainer != null)
                        buttonContainer.setAlpha(1F);

                    TextView buttonText = systemHolder.getApplyButtonText();
                    if (buttonText != null)
                        buttonText.setText(context.getString(R.string.space_apply_accept));

                    TextView buttonText2 = systemHolder.getApplyButtonText();
                    if (buttonText2 != null)
                        Ua.b(buttonText2, InnerUtils.parseColor("#FFFFFF"));

                    RelativeLayout applyButton = systemHolder.getApplyButtonLayout();
                    if (applyButton != null)
                        Ua.b(applyButton, R.drawable.background_apply_space_button);

                    RelativeLayout applyButton2 = systemHolder.getApplyButtonLayout();
                    if (applyButton2 != null) {
                        // The action receives the message and the holder, so it can update this
                        // row's button once the application is handled.
                        InnerUtils.onClick(applyButton2, null, new MessageBindAction(this, sysMessageData, holder));
                        Unit unit = Unit.INSTANCE;
                    }
                }
                else if (applyStatus != null && applyStatus == 1) {
                    // Status 1: white button with a coloured text label for accepted. The click
                    // action is set on getApplyButton, not on the button layout used by status 0.
                    FrameLayout buttonContainer = systemHolder.getApplyButtonContainer();
                    if (buttonContainer != null)
                        buttonContainer.setAlpha(1F);

                    TextView buttonText = systemHolder.getApplyButtonText();
                    if (buttonText != null)
                        buttonText.setText(context.getString(R.string.space_apply_accepted));

                    TextView buttonText2 = systemHolder.getApplyButtonText();
                    if (buttonText2 != null)
                        Ua.b(buttonText2, InnerUtils.parseColor("#66C2B9"));

                    RelativeLayout applyButton = systemHolder.getApplyButtonLayout();
                    if (applyButton != null)
                        Ua.a(applyButton, InnerUtils.parseColor("#FFFFFF"));

                    // A new listener replaces any earlier one on this view, so an accepted
                    // application no longer reacts to taps through it.
                    View applyButtonView = systemHolder.getApplyButton();
                    if (applyButtonView != null)
                        InnerUtils.onClick(applyButtonView, null, new MessageEmptyClickAction());
                }
                else if (applyStatus != null && applyStatus == 2){
                    // Status 2 matches status 1 except for the reject text and a grey text colour.
                    FrameLayout buttonContainer = systemHolder.getApplyButtonContainer();
                    if (buttonContainer != null)
                        buttonContainer.setAlpha(1F);

                    TextView buttonText = systemHolder.getApplyButtonText();
                    if (buttonText != null)
                        buttonText.setText(context.getString(R.string.space_apply_reject));

                    TextView buttonText2 = systemHolder.getApplyButtonText();
                    if (buttonText2 != null)
                        Ua.b(buttonText2, InnerUtils.parseColor("#777777"));

                    RelativeLayout applyButton = systemHolder.getApplyButtonLayout();
                    if (applyButton != null)
                        Ua.a(applyButton, InnerUtils.parseColor("#FFFFFF"));

                    View applyButtonView = systemHolder.getApplyButton();
                    if (applyButtonView != null)
                        InnerUtils.onClick(applyButtonView, null, new MessageNoopAction());
                }
                else if (applyStatus != null && applyStatus == -1){
                    // Status -1 dims the whole button container to 40 percent opacity and keeps
                    // the drawable used for status 0, together with the expired text.
                    FrameLayout buttonContainer = systemHolder.getApplyButtonContainer();
                    if (buttonContainer != null)
                        buttonContainer.setAlpha(0.4F);

                    TextView buttonText = systemHolder.getApplyButtonText();
                    if (buttonText != null)
                        buttonText.setText(context.getString(R.string.space_apply_expired));

                    TextView buttonText2 = systemHolder.getApplyButtonText();
                    if (buttonText2 != null)
                        Ua.b(buttonText2, InnerUtils.parseColor("#FFFFFF"));

                    RelativeLayout applyButton = systemHolder.getApplyButtonLayout();
                    if (applyButton != null)
                        Ua.b(applyButton, R.drawable.background_apply_space_button);

                    View applyButtonView = systemHolder.getApplyButton();
                    if (applyButtonView != null)
                        InnerUtils.onClick(applyButtonView, null, new MessageAdapterEmptyClick());
                }
            } else if (sysMessageData.getType() == 6) {
                // Type 6 tells the user an application was approved. Its text is plain and not
                // HTML, and tapping the approved layout opens the space through
                // SpaceApplySuccessOpenClick.
                systemHolder = (SystemMessageViewHolder) holder;
                LinearLayout systemLayout = systemHolder.getSystemLayout();
                if (systemLayout != null)
                    systemLayout.setVisibility(View.GONE);

                LinearLayout commentLayout = systemHolder.getCommentLayout();
                if (commentLayout != null)
                    commentLayout.setVisibility(View.GONE);

                LinearLayout applyLayout = systemHolder.getApplyLayout();
                if (applyLayout != null)
                    applyLayout.setVisibility(View.GONE);

                LinearLayout linearLayout = systemHolder.getApprovedLayout();
                if (linearLayout != null)
                    linearLayout.setVisibility(View.VISIBLE);

                TextView approvedText = systemHolder.getApprovedText();
                if (approvedText != null)
                    approvedText.setText(context.getString(R.string.space_apply_approved_message)+" "+sysMessageData.getSpaceName()+" ");

                TextView approvedDate = systemHolder.getApprovedDate();
                if (approvedDate != null)
                    approvedDate.setText(InnerUtils.formatDate(InnerUtils.parseDate(sysMessageData.getDate())));

                linearLayout = systemHolder.getApprovedLayout();
                if (linearLayout != null)
                    InnerUtils.onClick(linearLayout, null, new SpaceApplySuccessOpenClick(this, sysMessageData));
            } else if (sysMessageData.getType() == 10) {
                // Type 10 reuses the system layout for a blocked-article notice and goes through
                // HTML like the notices above.
                systemHolder = (SystemMessageViewHolder) holder;
                LinearLayout systemLayout = systemHolder.getSystemLayout();
                if (systemLayout != null)
                    systemLayout.setVisibility(View.VISIBLE);

                LinearLayout commentLayout = systemHolder.getCommentLayout();
                if (commentLayout != null)
                    commentLayout.setVisibility(View.GONE);

                LinearLayout applyLayout = systemHolder.getApplyLayout();
                if (applyLayout != null)
                    applyLayout.setVisibility(View.GONE);

                LinearLayout approvedLayout = systemHolder.getApprovedLayout();
                if (approvedLayout != null)
                    approvedLayout.setVisibility(View.GONE);

                TextView systemDate = systemHolder.getSystemDate();
                if (systemDate != null)
                    systemDate.setText(InnerUtils.formatDate(InnerUtils.parseDate(sysMessageData.getDate())));

                // The content goes in double quotes inside a dark font tag padded with two spaces.
                // Java string concatenation prints a null content as the text null and does not
                // throw.
                String content = "  <font color='#333333'>\""+sysMessageData.getContent()+"\"</font>  ";
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                String format = context.getString(R.string.messages_system_article_block);
                Intrinsics.checkExpressionValueIsNotNull(format, "context.getString(R.stri\u2026ges_system_article_block)");
                Object[] objArr = new Object[] {content};
                format = String.format(format, Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                textView = systemHolder.getSystemContent();
                if (textView != null)
                    textView.setText(Html.fromHtml(format), TextView.BufferType.SPANNABLE);
            } else {
                // red packet message item
                if (sysMessageData.getType() == 11 || sysMessageData.getType() == 12){
                    // Types 11 and 12 show a fixed localized red packet notice in the system
                    // layout, and the message's content is not shown.
                    systemHolder = (SystemMessageViewHolder) holder;
                    LinearLayout systemLayout = systemHolder.getSystemLayout();
                    if (systemLayout != null)
                        systemLayout.setVisibility(View.VISIBLE);

                    LinearLayout commentLayout = systemHolder.getCommentLayout();
                    if (commentLayout != null)
                        commentLayout.setVisibility(View.GONE);

                    LinearLayout applyLayout = systemHolder.getApplyLayout();
                    if (applyLayout != null)
                        applyLayout.setVisibility(View.GONE);

                    LinearLayout approvedLayout = systemHolder.getApprovedLayout();
                    if (approvedLayout != null)
                        approvedLayout.setVisibility(View.GONE);

                    TextView systemDate = systemHolder.getSystemDate();
                    if (systemDate != null)
                        systemDate.setText(InnerUtils.formatDate(InnerUtils.parseDate(sysMessageData.getDate())));

                    // getExtra must not be null here. An empty value leaves the system layout
                    // without a new click listener, so only messages with extra data open the red
                    // packet.
                    if (sysMessageData.getExtra().length() > 0) {
                        LinearLayout systemLayout2 = systemHolder.getSystemLayout();
                        if (systemLayout2 != null) {
                            InnerUtils.onClick(systemLayout2, null, new RedPacketOpenClick(this, sysMessageData));
                            Unit unit = Unit.INSTANCE;
                        }
                    }

                    if (sysMessageData.getType() == 11) {
                        textView = systemHolder.getSystemContent();
                        if (textView != null)
                            textView.setText(context.getString(R.string.messages_system_red_packet_refund));
                    }
                    else if (sysMessageData.getType() == 12) {
                        textView = systemHolder.getSystemContent();
                        if (textView != null)
                            textView.setText(context.getString(R.string.messages_system_red_packet_delete));
                    }
                }
                else {
                    // Every type not handled above, including 2, 3, 4 and 13, uses the comment
                    // layout with an avatar, name, date, a type line and an inner preview.
                    systemHolder = (SystemMessageViewHolder) holder;
                    LinearLayout systemLayout = systemHolder.getSystemLayout();
                    if (systemLayout != null)
                        systemLayout.setVisibility(View.GONE);

                    LinearLayout commentLayout = systemHolder.getCommentLayout();
                    if (commentLayout != null)
                        commentLayout.setVisibility(View.VISIBLE);

                    LinearLayout applyLayout = systemHolder.getApplyLayout();
                    if (applyLayout != null)
                        applyLayout.setVisibility(View.GONE);

                    LinearLayout approvedLayout = systemHolder.getApprovedLayout();
                    if (approvedLayout != null)
                        approvedLayout.setVisibility(View.GONE);

                    userNameView = systemHolder.getCommentUserName();
                    if (userNameView != null) {
                        String userName = sysMessageData.getUserName();
                        if (userName == null)
                            Intrinsics.throwNpe();

                        userNameView.setText(InnerUtils.getDisplayName(userName, sysMessageData.getUserStatus(), context));
                    }

                    CircleImageView avatarView = systemHolder.getCommentAvatar();
                    if (avatarView != null) {
                        // The avatar URL comes from both the avatar field and the user status, the
                        // same status used for the display name above.
                        InnerUtils.loadAvatar(avatarView, InnerUtils.getAvatarUrl(sysMessageData.getAvatar(),sysMessageData.getUserStatus()));
                        Unit unit = Unit.INSTANCE;
                    }

                    TextView commentDate = systemHolder.getCommentDate();
                    if (commentDate != null)
                        commentDate.setText(InnerUtils.formatDate(InnerUtils.parseDate(sysMessageData.getDate())));

                    // commentText stays empty when the content is null and the comment is not
                    // deleted. A deleted comment always shows the grey localized notice, whatever
                    // its content.
                    commentText = "";
                    Boolean commentDeleted = sysMessageData.getCommentDeleted();
                    if (commentDeleted != null && commentDeleted) {
                        contentStringBuilder = new StringBuilder();

                        contentStringBuilder.append("<font color='#CCCCCC'>");
                        contentStringBuilder.append(context.getString(R.string.messages_comment_delete));
                        contentStringBuilder.append("</font>");

                        commentText =  contentStringBuilder.toString();
                    }
                    else if (sysMessageData.getContent() != null) {
                        // Empty content shows only a bracketed label for image, audio or red
                        // packet, checked in that order. With none of the flags set, the text
                        // stays empty.
                        if (Intrinsics.areEqual(sysMessageData.getContent(), "")) {
                            Boolean hasCommentImage = sysMessageData.getHasCommentImage();
                            if (hasCommentImage == null)
                                Intrinsics.throwNpe();

                            if (hasCommentImage) {
                                contentStringBuilder = new StringBuilder();

                                contentStringBuilder.append("[");
                                contentStringBuilder.append(context.getString(R.string.image));
                                contentStringBuilder.append("]");

                                commentText = contentStringBuilder.toString();

                            } else {
                                Boolean hasCommentAudio = sysMessageData.getHasCommentAudio();
                                if (hasCommentAudio == null)
                                    Intrinsics.throwNpe();

                                if (hasCommentAudio) {
                                    contentStringBuilder = new StringBuilder();

                                    contentStringBuilder.append("[");
                                    contentStringBuilder.append(context.getString(R.string.audio));
                                    contentStringBuilder.append("]");

                                    commentText = contentStringBuilder.toString();
                                } else {
                                    Boolean hasCommentRedPacket = sysMessageData.getHasCommentRedPacket();
                                    if (hasCommentRedPacket == null)
                                        Intrinsics.throwNpe();

                                    if (hasCommentRedPacket) {
                                        contentStringBuilder = new StringBuilder();

                                        contentStringBuilder.append("[");
                                        contentStringBuilder.append(context.getString(R.string.red_packet));
                                        contentStringBuilder.append("]");

                                        commentText = contentStringBuilder.toString();
                                    }
                                }
                            }
                        }
                        else {
                            // Non-empty content gets the label of the first true flag put in front
                            // of it. For example, content "ok" with the audio flag becomes "[audio
                            // label]ok".
                            Boolean hasCommentImage = sysMessageData.getHasCommentImage();
                            if (hasCommentImage == null)
                                Intrinsics.throwNpe();

                            if (hasCommentImage) {
                                contentStringBuilder = new StringBuilder();

                                contentStringBuilder.append("[");
                                contentStringBuilder.append(context.getString(R.string.image));
                                contentStringBuilder.append("]");
                                contentStringBuilder.append(sysMessageData.getContent());

                                commentText = contentStringBuilder.toString();
                            } else {
                                Boolean hasCommentAudio = sysMessageData.getHasCommentAudio();
                                if (hasCommentAudio == null)
                                    Intrinsics.throwNpe();

                                if (hasCommentAudio) {
                                    contentStringBuilder = new StringBuilder();

                                    contentStringBuilder.append("[");
                                    contentStringBuilder.append(context.getString(R.string.audio));
                                    contentStringBuilder.append("]");
                                    contentStringBuilder.append(sysMessageData.getContent());

                                    commentText = contentStringBuilder.toString();
                                } else {
                                    Boolean hasCommentRedPacket = sysMessageData.getHasCommentRedPacket();
                                    if (hasCommentRedPacket == null)
                                        Intrinsics.throwNpe();

                                    if (hasCommentRedPacket) {
                                        contentStringBuilder = new StringBuilder();

                                        contentStringBuilder.append("[");
                                        contentStringBuilder.append(context.getString(R.string.red_packet));
                                        contentStringBuilder.append("]");
                                        contentStringBuilder.append(sysMessageData.getContent());

                                        commentText = contentStringBuilder.toString();
                                    } else {
                                        commentText = sysMessageData.getContent();
                                        if (commentText == null)
                                            Intrinsics.throwNpe();
                                    }
                                }
                            }
                        }
                    }

                    TextView commentContent;
                    String typeText;
                    // Only types 2 and 4 put commentText into the content view. Type 3 hides that
                    // view, and type 13 fills it with an article title instead.
                    if (sysMessageData.getType() == 2) {
                        commentContent = systemHolder.getCommentContent();
                        if (commentContent != null) {
                            commentContent.setText(Html.fromHtml(commentText), TextView.BufferType.SPANNABLE);
                            Unit unit = Unit.INSTANCE;
                        }

                        commentContent = systemHolder.getCommentContent();
                        if (commentContent != null)
                            commentContent.setVisibility(View.VISIBLE);

                        ImageView likeIcon = systemHolder.getLikeIcon();
                        if (likeIcon != null)
                            likeIcon.setVisibility(View.GONE);

                        // The reply flag must not be null for type 2. False shows the normal
                        // comment type and hides the reply target, and true shows the reply
                        // target's display name.
                        Boolean reply = sysMessageData.getReply();
                        if (reply == null)
                            Intrinsics.throwNpe();

                        if (!reply) {
                            TextView commentType = systemHolder.getCommentType();
                            if (commentType != null)
                                commentType.setText(context.getString(R.string.messages_comment_type_normal));

                            commentContent = systemHolder.getReplyTarget();
                            if (commentContent != null)
                                commentContent.setVisibility(View.GONE);
                        } else {
                            TextView commentType = systemHolder.getCommentType();
                            if (commentType != null) {
                                typeText = context.getString(R.string.messages_comment_type_reply_target);
                                commentType.setText(typeText);
                            }

                            TextView replyTarget = systemHolder.getReplyTarget();
                            if (replyTarget != null)
                                replyTarget.setVisibility(View.VISIBLE);

                            TextView replyView = systemHolder.getReplyTarget();
                            if (replyView != null) {
                                // The reply target's name is passed through getDisplayName with
                                // the reply status, not the message's user status.
                                typeText = sysMessageData.getReplyUserName();
                                if (typeText == null)
                                    Intrinsics.throwNpe();

                                replyView.setText(InnerUtils.getDisplayName(typeText, sysMessageData.getReplyStatus(), context));
                            }
                        }
                    } else if (sysMessageData.getType() == 3) {
                        // Type 3 is a like: the heart icon is shown and the comment text is
                        // hidden, so commentText is built but not used.
                        commentContent = systemHolder.getCommentContent();
                        if (commentContent != null)
                            commentContent.setVisibility(View.GONE);

                        ImageView likeIcon = systemHolder.getLikeIcon();
                        if (likeIcon != null)
                            likeIcon.setVisibility(View.VISIBLE);

                        textView = systemHolder.getCommentType();
                        if (textView != null)
                            textView.setText(context.getString(R.string.messages_comment_type_like));

                        commentContent = systemHolder.getReplyTarget();
                        if (commentContent != null)
                            commentContent.setVisibility(View.GONE);
                    } else if (sysMessageData.getType() == 4) {
                        commentContent = systemHolder.getCommentContent();
                        if (commentContent != null) {
                            commentContent.setText(Html.fromHtml(commentText), TextView.BufferType.SPANNABLE);
                            Unit unit = Unit.INSTANCE;
                        }

                        commentContent = systemHolder.getCommentContent();
                        if (commentContent != null)
                            commentContent.setVisibility(View.VISIBLE);

                        ImageView likeIcon = systemHolder.getLikeIcon();
                        if (likeIcon != null)
                            likeIcon.setVisibility(View.GONE);

                        textView = systemHolder.getCommentType();
                        if (textView != null)
                            textView.setText(context.getString(R.string.messages_comment_type_mention));

                        commentContent = systemHolder.getReplyTarget();
                        if (commentContent != null)
                            commentContent.setVisibility(View.GONE);
                    } else if (sysMessageData.getType() == 13) {
                        // Type 13 shows the inner article's title in the content view. Both the
                        // inner item and its article data must be present, or the bind throws.
                        commentContent = systemHolder.getCommentContent();
                        if (commentContent != null)
                            commentContent.setVisibility(View.VISIBLE);

                        ImageView likeIcon = systemHolder.getLikeIcon();
                        if (likeIcon != null)
                            likeIcon.setVisibility(View.GONE);

                        commentContent = systemHolder.getReplyTarget();
                        if (commentContent != null)
                            commentContent.setVisibility(View.GONE);

                        textView = systemHolder.getCommentType();
                        if (textView != null) {
                            // The type label is read from another package's R class, not from this
                            // app's resources.
                            typeText = context.getString(com.horcrux.svg.R.string.adjustable_description);
                            textView.setText(typeText);
                        }

                        textView = systemHolder.getCommentContent();
                        if (textView != null) {
                            Inner inner = sysMessageData.getInner();
                            if (inner == null)
                                Intrinsics.throwNpe();

                            ArticleData articleData = inner.getArticleData();
                            if (articleData == null)
                                Intrinsics.throwNpe();

                            typeText = articleData.getTitle();
                            textView.setText(typeText);
                        }
                    }

                    // The avatar and the user name both get their own click action for this
                    // message, and a new listener replaces any earlier one on each bind.
                    CircleImageView avatarClickView = systemHolder.getCommentAvatar();
                    if (avatarClickView != null) {
                        InnerUtils.onClick(avatarClickView, null, new UserProfileOpenClick(this, sysMessageData));
                        Unit unit = Unit.INSTANCE;
                    }

                    TextView userNameClickView = systemHolder.getCommentUserName();
                    if (userNameClickView != null) {
                        InnerUtils.onClick(userNameClickView, null, new MessageAdapterOnBindViewHolder9(this, sysMessageData));
                        Unit unit = Unit.INSTANCE;
                    }

                    // The preview area is filled only when the inner item is marked deleted or is
                    // present. Otherwise the preview views keep their earlier state.
                    Boolean innerDeleted = sysMessageData.getInnerDeleted();
                    if (innerDeleted != null && innerDeleted) {
                        ViewGroup innerTextLayout = systemHolder.getInnerTextLayout();
                        if (innerTextLayout != null)
                            innerTextLayout.setVisibility(View.VISIBLE);

                        ImageView innerImage = systemHolder.getInnerImage();
                        if (innerImage != null)
                            innerImage.setVisibility(View.GONE);

                        RelativeLayout innerFileLayout = systemHolder.getInnerFileLayout();
                        if (innerFileLayout != null)
                            innerFileLayout.setVisibility(View.GONE);

                        FrameLayout innerVideoLayout = systemHolder.getInnerVideoLayout();
                        if (innerVideoLayout != null)
                            innerVideoLayout.setVisibility(View.GONE);

                        TextView innerText = systemHolder.getInnerText();
                        if (innerText != null)
                            innerText.setText(context.getString(R.string.deleted));

                        TextView innerText2 = systemHolder.getInnerText();
                        if (innerText2 != null)
                            Ua.b(innerText2, InnerUtils.parseColor("#CCCCCC"));
                    } else if (sysMessageData.getInner() != null) {
                        Inner inner = sysMessageData.getInner();

                        if (inner == null)
                            Intrinsics.throwNpe();

                        // All seven attachment fields are empty, so only text can be shown, either
                        // this item's own or that of the source it shares.
                        if (inner.getImages().isEmpty() && inner.getFiles().isEmpty() && inner.getLinks().isEmpty() &&
                                inner.getVideo() == null && inner.getArticleData() == null && inner.getRedPacketId() == null
                                && inner.getCollectionData() == null) {
                            innerContent = inner.getContent();

                            // Null and zero-length content count the same: both move on to the
                            // source-based cases below.
                            boolean contentEmpty = innerContent == null || innerContent.length() == 0;
                            if (contentEmpty) {
                                // A deleted source shows the grey localized deleted text in the
                                // text layout and hides the image, video and file views.
                                Boolean sourceInnerDeleted = inner.getSourceInnerDeleted();
                                if (sourceInnerDeleted != null && sourceInnerDeleted) {
                                    TextView innerText = systemHolder.getInnerText();
                                    if (innerText != null)
                                        innerText.setText(context.getString(R.string.deleted));

                                    TextView innerText2 = systemHolder.getInnerText();
                                    if (innerText2 != null)
                                        Ua.b(innerText2, InnerUtils.parseColor("#CCCCCC"));

                                    ViewGroup innerTextLayout = systemHolder.getInnerTextLayout();
                                    if (innerTextLayout != null)
                                        innerTextLayout.setVisibility(View.VISIBLE);

                                    ImageView innerImage = systemHolder.getInnerImage();
                                    if (innerImage != null)
                                        innerImage.setVisibility(View.GONE);

                                    FrameLayout innerVideoLayout = systemHolder.getInnerVideoLayout();
                                    if (innerVideoLayout != null)
                                        innerVideoLayout.setVisibility(View.GONE);

                                    RelativeLayout innerFileLayout = systemHolder.getInnerFileLayout();
                                    if (innerFileLayout != null)
                                        innerFileLayout.setVisibility(View.GONE);
                                } else if (inner.getSourceInner() != null) {
                                    if (inner.getContent() != null && (!Intrinsics.areEqual(inner.getContent(), ""))) {
                                        TextView innerText = systemHolder.getInnerText();
                                        if (innerText != null)
                                            innerText.setText(inner.getContent());

                                        TextView innerText2 = systemHolder.getInnerText();
                                        if (innerText2 != null)
                                            Ua.b(innerText2, InnerUtils.parseColor("#777777"));

                                        ViewGroup innerTextLayout = systemHolder.getInnerTextLayout();
                                        if (innerTextLayout != null)
                                            innerTextLayout.setVisibility(View.VISIBLE);

                                        ImageView innerImage = systemHolder.getInnerImage();
                                        if (innerImage != null)
                                            innerImage.setVisibility(View.GONE);

                                        FrameLayout innerVideoLayout = systemHolder.getInnerVideoLayout();
                                        if (innerVideoLayout != null)
                                            innerVideoLayout.setVisibility(View.GONE);

                                        RelativeLayout innerFileLayout = systemHolder.getInnerFileLayout();
                                        if (innerFileLayout != null)
                                            innerFileLayout.setVisibility(View.GONE);
                                    } else {
                                        // Becomes true only when the source item also has no
                                        // images, files, links, video, article, red packet id or
                                        // collection, in which case its text is shown instead of a
                                        // preview.
                                        boolean sourceTextOnly = false;

                                        // Each step reads getSourceInner again, and the null
                                        // checks only satisfy the compiler's nullability rules,
                                        // because the branch above already found the source
                                        // present.
                                        Inner checkedSource = inner.getSourceInner();
                                        if (checkedSource == null)
                                            Intrinsics.throwNpe();

                                        if (checkedSource.getImages().isEmpty()) {
                                            checkedSource = inner.getSourceInner();
                                            if (checkedSource == null)
                                                Intrinsics.throwNpe();

                                            if (checkedSource.getFiles().isEmpty()) {
                                                checkedSource = inner.getSourceInner();
                                                if (checkedSource == null)
                                                    Intrinsics.throwNpe();

                                                if (checkedSource.getLinks().isEmpty()) {
                                                    checkedSource = inner.getSourceInner();

                                                    if (checkedSource == null)
                                                        Intrinsics.throwNpe();

                                                    if (checkedSource.getVideo() == null) {
                                                        checkedSource = inner.getSourceInner();

                                                        if (checkedSource == null)
                                                            Intrinsics.throwNpe();

                                                        if (checkedSource.getArticleData() == null) {
                                                            checkedSource = inner.getSourceInner();
                                                            if (checkedSource == null)
                                                                Intrinsics.throwNpe();

                                                            if (checkedSource.getRedPacketId() == null) {
                                                                Inner sourceInner = inner.getSourceInner();
                                                                if (sourceInner == null)
                                                                    Intrinsics.throwNpe();

                                                                if (sourceInner.getCollectionData() == null) {
                                                                    sourceTextOnly = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // A source that has an attachment gets the full preview
                                        // through bindInner, so a shared item shows what it
                                        // shares.
                                        if (!sourceTextOnly) {
                                            Inner sourceInner = inner.getSourceInner();

                                            if (sourceInner == null)
                                                Intrinsics.throwNpe();

                                            // As on the attachment path below, the text layout is
                                            // hidden before this call, because several branches of
                                            // bindInner leave it alone.
                                            ViewGroup innerTextLayout = systemHolder.getInnerTextLayout();
                                            if (innerTextLayout != null)
                                                innerTextLayout.setVisibility(View.GONE);

                                            bindInner(systemHolder, sourceInner);
                                        } else {
                                            // A text-only source shows its content in mid-grey in
                                            // the text layout, and the attachment views are
                                            // hidden.
                                            TextView innerText = systemHolder.getInnerText();
                                            if (innerText != null) {
                                                Inner sourceInner = inner.getSourceInner();

                                                if (sourceInner == null)
                                                    Intrinsics.throwNpe();
                                                innerText.setText(sourceInner.getContent());
                                            }

                                            TextView innerText2 = systemHolder.getInnerText();
                                            if (innerText2 != null)
                                                Ua.b(innerText2, InnerUtils.parseColor("#777777"));

                                            ViewGroup innerTextLayout = systemHolder.getInnerTextLayout();
                                            if (innerTextLayout != null)
                                                innerTextLayout.setVisibility(View.VISIBLE);

                                            ImageView innerImage = systemHolder.getInnerImage();
                                            if (innerImage != null)
                                                innerImage.setVisibility(View.GONE);

                                            FrameLayout innerVideoLayout = systemHolder.getInnerVideoLayout();
                                            if (innerVideoLayout != null)
                                                innerVideoLayout.setVisibility(View.GONE);

                                            RelativeLayout innerFileLayout = systemHolder.getInnerFileLayout();
                                            if (innerFileLayout != null)
                                                innerFileLayout.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                // The item's own non-empty text wins over anything in its source,
                                // and the attachment views are hidden.
                                TextView innerText = systemHolder.getInnerText();
                                if (innerText != null)
                                    innerText.setText(inner.getContent());

                                TextView innerText2 = systemHolder.getInnerText();
                                if (innerText2 != null)
                                    Ua.b(innerText2, InnerUtils.parseColor("#777777"));

                                ViewGroup innerTextLayout = systemHolder.getInnerTextLayout();
                                if (innerTextLayout != null)
                                    innerTextLayout.setVisibility(View.VISIBLE);

                                ImageView innerImage = systemHolder.getInnerImage();
                                if (innerImage != null)
                                    innerImage.setVisibility(View.GONE);

                                FrameLayout innerVideoLayout = systemHolder.getInnerVideoLayout();
                                if (innerVideoLayout != null)
                                    innerVideoLayout.setVisibility(View.GONE);

                                RelativeLayout innerFileLayout = systemHolder.getInnerFileLayout();
                                if (innerFileLayout != null)
                                    innerFileLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // Hiding the text layout first matters because the video, file, link
                            // and fallback branches of bindInner never touch it.
                            ViewGroup innerTextLayout = systemHolder.getInnerTextLayout();
                            if (innerTextLayout != null)
                                innerTextLayout.setVisibility(View.GONE);

                            bindInner(systemHolder, inner);
                        }
                    }

                    // Tapping anywhere on the comment row opens the message through its own
                    // action. This listener is set whatever the type, 2, 3, 4 or 13.
                    LinearLayout commentItemLayout = systemHolder.getCommentItemLayout();
                    if (commentItemLayout != null) {
                        InnerUtils.onClick(commentItemLayout, null, new MessageOpenCoroutine(this, sysMessageData));
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        } else if (holder instanceof MessageLoadViewHolder) {
            // The load row is read with the adapter position, the same one setLoadItem used when
            // it stored the item.
            LoadItem loadItem = messageList.getLoadItem(position);
            TextView messageLoadText;

            // getIsShow only hides or shows the text view. The row itself keeps its place in the
            // list either way.
            if (loadItem.getIsShow()) {
                messageLoadText = ((MessageLoadViewHolder) holder).getMessageLoadText();
                if (messageLoadText != null)
                    messageLoadText.setVisibility(View.VISIBLE);
            } else {
                messageLoadText = ((MessageLoadViewHolder) holder).getMessageLoadText();
                if (messageLoadText != null)
                    messageLoadText.setVisibility(View.GONE);
            }

            // The retry action is attached on every bind, even while the text is hidden, and
            // reaches loadEarly through this adapter.
            messageLoadText = ((MessageLoadViewHolder) holder).getMessageLoadText();
            if (messageLoadText != null)
                InnerUtils.onClick(messageLoadText, null, new MessageRetryAction(this));
        }
    }

    /**
     * Builds a message holder for type 0, a load holder for type 1 and a footer holder for any
     * other value. Each row's view comes from a layout component's createView, built from the
     * parent's context and the parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        RecyclerView.ViewHolder holder;
        if (viewType != 0) {
            if (viewType != 1) {
                Object footerCompanion = FooterViewHolder2.Companion;
                FooterLayout footerLayout = new FooterLayout();
                Ia.a_2 ankoCompanion = Ia.b;
                Context parentContext = parent.getContext();
                Intrinsics.checkExpressionValueIsNotNull(parentContext, "parent.context");
                View footerView = footerLayout.createView(Ia.a_2.a(ankoCompanion, parentContext, parent, false, 4, null));
                Context holderContext = context;
                // The footer holder gets the adapter's context, not the parent's, and is kept in
                // footerHolder, replacing any earlier footer.
                footerHolder = new FooterViewHolder2(footerView, holderContext);
                FooterViewHolder2 footer;
                // The starting footer state depends on the list size when the footer is built.
                // Fewer than 15 messages, or a level of 15, gives state 4 when footerHidden is
                // true and 0 otherwise. For example, 20 messages at level 3 gives state 1, and 10
                // messages with footerHidden false gives state 0.
                if (messageList.getMessageCount() < 15 || level == 15)
                    if (footerHidden) {
                        footer = footerHolder;
                        if (footer == null)
                            Intrinsics.throwNpe();
                        footer.setFooterState(4);
                    } else {
                        footer = footerHolder;
                        if (footer == null)
                            Intrinsics.throwNpe();
                        footer.setFooterState(0);
                    }
                else {
                    footer = footerHolder;
                    if (footer == null)
                        Intrinsics.throwNpe();
                    footer.setFooterState(1);
                }

                FooterViewHolder2 createdFooter = footerHolder;
                if (createdFooter == null)
                    Intrinsics.throwNpe();
                holder = (RecyclerView.ViewHolder) createdFooter;
            } else {
                // The load row has its own layout component, and its holder is bound later in
                // onBindViewHolder from the load item.
                MessageLoadLayoutUi loadItemLayout = new MessageLoadLayoutUi();
                Ia.a_2 ankoCompanion = Ia.b;
                Context parentContext = parent.getContext();
                Intrinsics.checkExpressionValueIsNotNull(parentContext, "parent.context");
                View loadView = loadItemLayout.createView(Ia.a_2.a(ankoCompanion, parentContext, parent, false, 4, null));
                holder = (RecyclerView.ViewHolder)(new MessageLoadViewHolder(loadView));
            }
        } else {
            // Every message type shares this one view, and onBindViewHolder shows one section of
            // it and hides the rest.
            MessageItemComponent messageItemComponent = new MessageItemComponent();
            Ia.a_2 ankoCompanion = Ia.b;
            Context parentContext = parent.getContext();
            Intrinsics.checkExpressionValueIsNotNull(parentContext, "parent.context");
            View messageView = messageItemComponent.createView(Ia.a_2.a(ankoCompanion, parentContext, parent, false, 4, null));
            holder = (RecyclerView.ViewHolder)(new SystemMessageViewHolder(messageView));
        }

        return holder;
    }

    /**
     * Holds no state and no methods. The public constructor takes a DefaultConstructorMarker that
     * it ignores, and only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
