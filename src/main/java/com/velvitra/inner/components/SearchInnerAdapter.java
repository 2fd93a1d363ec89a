/*
 * Feeds a RecyclerView with search results followed by one footer row at the last position.
 * Results come in through addSearchResults and are removed through clearItems, both handed to a
 * SearchResultList that is built with a reference to this adapter. getItemCount, getItemId and
 * getItemViewType treat every position before the last as a result and the last as the footer.
 * onCreateViewHolder builds each result row in code, with the attachment card and its preview
 * views hidden, and onBindViewHolder fills the avatar, name, text, space name and click handlers
 * before bindContentType shows one preview kind. The footer holder gets a state from the result
 * count when it is created and is kept in footerHolder for callers.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.services.SearchInner;
import com.velvitra.inner.services.SearchSplitResult;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

/**
 * Two view types share one list: type 1 is a result row and type 2 is the footer at the last
 * position. Stable ids are switched on, so getItemId has to keep returning the same id for the
 * same item across data changes.
 */
public final class SearchInnerAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static instance of the nested Companion class. Companion declares no fields or methods, so
     * this field carries no state.
     */
    public static final Companion Companion2 = new Companion(null);
    /**
     * The most recently created footer holder. It stays null until onCreateViewHolder builds a
     * footer, and each later footer creation overwrites it.
     */
    private FooterViewHolder2 footerHolder;
    /**
     * Used to build result rows and to read R.string.deleted in bindContentType, and also returned
     * by access$getContext$p.
     */
    final Context context;
    /**
     * Callback taking a Long. It is stored as given and returned by access$getJumpForwardSpace$p.
     */
    final Function1<Long, Unit> jumpForwardSpace;
    /**
     * Backing store for results. Every position below the footer maps straight to
     * dataSource.getItem(position), and the adapter keeps no copy of the items.
     */
    private final SearchResultList dataSource;

    /**
     * Declares no members. It only gives Companion2 a type.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores its DefaultConstructorMarker argument and runs the private no-argument
         * constructor, which lets Companion2 be built with null.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }


    /**
     * setHasStableIds runs in the constructor because RecyclerView.Adapter rejects that change
     * once observers are registered, which happens when the adapter is set on a RecyclerView.
     */
    public SearchInnerAdapter(final Context context, final Function1<? super Long, Unit> jumpForwardSpace) {
        super();
        this.context = context;
        // The unchecked cast only narrows the declared parameter type. A function that accepts a
        // supertype of Long can take every Long.
        this.jumpForwardSpace = (Function1<Long, Unit>) jumpForwardSpace;
        this.setHasStableIds(true);
        // Built last, after context, callback and stable ids are set, because the list is handed
        // this adapter as soon as it exists.
        this.dataSource = new SearchResultList(this);
    }

    /**
     * Delegates to SearchResultList.clear. Afterwards getItemCount counts only the footer term,
     * because the count comes from the list each time.
     */
    public final void clearItems() {
        this.dataSource.clear();
    }

    /**
     * Picks one preview kind for a result, or none, and shows it in the holder. The result's
     * content is first reduced to a selector string, then a switch sets the visibility of all six
     * preview views and loads what the chosen kind needs. isForward is true when the item is the
     * source of a forwarded result, and only then can the deleted, article and forwarded-text
     * previews be chosen.
     */
    public final void bindContentType(final SearchInner searchInner, final SearchResultViewHolder searchResultViewHolder, final boolean isForward) {
        // Pick which attachment preview the result shows
        String s;
        // The tests run in a fixed priority order and the first match wins. A deleted source
        // counts only when isForward is true, because the && stops before getDeleted() for a plain
        // result.
        if (isForward && searchInner.getDeleted()) {
            s = "forwardDeleted";
        } else if (!searchInner.getImages().isEmpty()) {
            s = "image";
        } else if (searchInner.getVideoCover() != null) {
            s = "video";
        } else if (!searchInner.getFiles().isEmpty()) {
            s = "file";
        } else if (!searchInner.getLinks().isEmpty()) {
            s = "link";
        } else if (searchInner.getRedPacketId() != null) {
            s = "redPacket";
        } else if (searchInner.getCollectionCover() != null) {
            s = "collection";
        } else if (isForward) {
            if (searchInner.getArticleCover() != null) {
                s = "article";
            } else {
                s = "forwardText";
            }
        } else {
            s = "onlyText";
        }
        // The labeled block lets the "file" case jump past the return that follows the switch to
        // the file preview code after the block. Every other selector value ends the method at
        // that return.
        fileCase:
        {
            // Each case sets attachment, image, icon, link, file and forwardText explicitly
            // because holders are recycled. A holder last bound to a video would otherwise keep
            // its icon visible. Visibility 0 is View.VISIBLE and 8 is View.GONE.
            switch (s) {
                // The red packet preview uses a bundled drawable, passed to InnerUtils.loadImage
                // as a resource id, instead of an image from the result.
                case "redPacket": {
                    final FrameLayout attachment = searchResultViewHolder.getAttachment();
                    if (attachment != null) {
                        attachment.setVisibility(0);
                    }
                    final ImageView image = searchResultViewHolder.getImage();
                    if (image != null) {
                        image.setVisibility(0);
                    }
                    final ImageView link = searchResultViewHolder.getLink();
                    if (link != null) {
                        link.setVisibility(8);
                    }
                    final ImageView icon = searchResultViewHolder.getIcon();
                    if (icon != null) {
                        icon.setVisibility(8);
                    }
                    final RelativeLayout file = searchResultViewHolder.getFile();
                    if (file != null) {
                        file.setVisibility(8);
                    }
                    final RelativeLayout forwardText = searchResultViewHolder.getForwardText();
                    if (forwardText != null) {
                        forwardText.setVisibility(8);
                    }
                    final ImageView redPacketImage = searchResultViewHolder.getImage();
                    if (redPacketImage != null) {
                        InnerUtils.loadImage(redPacketImage, Integer.valueOf(R.drawable.ic_red_packet_thumbnail));
                    }
                    return;
                }
                // The link preview shows only the link view and loads nothing. Whatever the image
                // view held from an earlier bind stays in it, but hidden.
                case "link": {
                    final FrameLayout attachment2 = searchResultViewHolder.getAttachment();
                    if (attachment2 != null) {
                        attachment2.setVisibility(0);
                    }
                    final ImageView image2 = searchResultViewHolder.getImage();
                    if (image2 != null) {
                        image2.setVisibility(8);
                    }
                    final ImageView icon2 = searchResultViewHolder.getIcon();
                    if (icon2 != null) {
                        icon2.setVisibility(8);
                    }
                    final ImageView link2 = searchResultViewHolder.getLink();
                    if (link2 != null) {
                        link2.setVisibility(0);
                    }
                    final RelativeLayout file2 = searchResultViewHolder.getFile();
                    if (file2 != null) {
                        file2.setVisibility(8);
                    }
                    final RelativeLayout forwardText2 = searchResultViewHolder.getForwardText();
                    if (forwardText2 != null) {
                        forwardText2.setVisibility(8);
                    }
                    return;
                }
                // Loads the first entry of getImages(). get(0) is in range because "image" is
                // selected only when that list is not empty.
                case "image": {
                    final FrameLayout attachment3 = searchResultViewHolder.getAttachment();
                    if (attachment3 != null) {
                        attachment3.setVisibility(0);
                    }
                    final ImageView image3 = searchResultViewHolder.getImage();
                    if (image3 != null) {
                        image3.setVisibility(0);
                    }
                    final ImageView icon3 = searchResultViewHolder.getIcon();
                    if (icon3 != null) {
                        icon3.setVisibility(8);
                    }
                    final ImageView link3 = searchResultViewHolder.getLink();
                    if (link3 != null) {
                        link3.setVisibility(8);
                    }
                    final RelativeLayout file3 = searchResultViewHolder.getFile();
                    if (file3 != null) {
                        file3.setVisibility(8);
                    }
                    final RelativeLayout forwardText3 = searchResultViewHolder.getForwardText();
                    if (forwardText3 != null) {
                        forwardText3.setVisibility(8);
                    }
                    final ImageView imageView = searchResultViewHolder.getImage();
                    if (imageView != null) {
                        InnerUtils.loadNormalImage(imageView, searchInner.getImages().get(0));
                    }
                    return;
                }
                // Video shows both the image and the icon, with the video cover loaded into the
                // image. getVideoCover() was checked for null when the selector was chosen.
                case "video": {
                    final FrameLayout attachment4 = searchResultViewHolder.getAttachment();
                    if (attachment4 != null) {
                        attachment4.setVisibility(0);
                    }
                    final ImageView image4 = searchResultViewHolder.getImage();
                    if (image4 != null) {
                        image4.setVisibility(0);
                    }
                    final ImageView icon4 = searchResultViewHolder.getIcon();
                    if (icon4 != null) {
                        icon4.setVisibility(0);
                    }
                    final ImageView link4 = searchResultViewHolder.getLink();
                    if (link4 != null) {
                        link4.setVisibility(8);
                    }
                    final RelativeLayout file4 = searchResultViewHolder.getFile();
                    if (file4 != null) {
                        file4.setVisibility(8);
                    }
                    final RelativeLayout forwardText4 = searchResultViewHolder.getForwardText();
                    if (forwardText4 != null) {
                        forwardText4.setVisibility(8);
                    }
                    final ImageView image5 = searchResultViewHolder.getImage();
                    if (image5 != null) {
                        InnerUtils.loadNormalImage(image5, searchInner.getVideoCover());
                        break;
                    }
                    break;
                }
                // Plain text hides the whole attachment container and each child, so the row shows
                // text only. Nothing is loaded into the image view.
                case "onlyText": {
                    final ImageView image6 = searchResultViewHolder.getImage();
                    if (image6 != null) {
                        image6.setVisibility(8);
                    }
                    final ImageView link5 = searchResultViewHolder.getLink();
                    if (link5 != null) {
                        link5.setVisibility(8);
                    }
                    final ImageView icon5 = searchResultViewHolder.getIcon();
                    if (icon5 != null) {
                        icon5.setVisibility(8);
                    }
                    final RelativeLayout file5 = searchResultViewHolder.getFile();
                    if (file5 != null) {
                        file5.setVisibility(8);
                    }
                    final FrameLayout attachment5 = searchResultViewHolder.getAttachment();
                    if (attachment5 != null) {
                        attachment5.setVisibility(8);
                    }
                    final RelativeLayout forwardText5 = searchResultViewHolder.getForwardText();
                    if (forwardText5 != null) {
                        forwardText5.setVisibility(8);
                        break;
                    }
                    break;
                }
                // Same visibility as "image", but the picture comes from getCollectionCover(),
                // which was checked for null when the selector was chosen.
                case "collection": {
                    final FrameLayout attachment6 = searchResultViewHolder.getAttachment();
                    if (attachment6 != null) {
                        attachment6.setVisibility(0);
                    }
                    final ImageView image7 = searchResultViewHolder.getImage();
                    if (image7 != null) {
                        image7.setVisibility(0);
                    }
                    final ImageView icon6 = searchResultViewHolder.getIcon();
                    if (icon6 != null) {
                        icon6.setVisibility(8);
                    }
                    final ImageView link6 = searchResultViewHolder.getLink();
                    if (link6 != null) {
                        link6.setVisibility(8);
                    }
                    final RelativeLayout file6 = searchResultViewHolder.getFile();
                    if (file6 != null) {
                        file6.setVisibility(8);
                    }
                    final RelativeLayout forwardText6 = searchResultViewHolder.getForwardText();
                    if (forwardText6 != null) {
                        forwardText6.setVisibility(8);
                    }
                    final ImageView image8 = searchResultViewHolder.getImage();
                    if (image8 != null) {
                        InnerUtils.loadNormalImage(image8, searchInner.getCollectionCover());
                        break;
                    }
                    break;
                }
                // A deleted forwarded source shows the forwarded-text box with a fixed message
                // instead of its content. This case beats every attachment the source still lists.
                case "forwardDeleted": {
                    final FrameLayout attachment7 = searchResultViewHolder.getAttachment();
                    if (attachment7 != null) {
                        attachment7.setVisibility(0);
                    }
                    final ImageView image9 = searchResultViewHolder.getImage();
                    if (image9 != null) {
                        image9.setVisibility(8);
                    }
                    final ImageView icon7 = searchResultViewHolder.getIcon();
                    if (icon7 != null) {
                        icon7.setVisibility(8);
                    }
                    final ImageView link7 = searchResultViewHolder.getLink();
                    if (link7 != null) {
                        link7.setVisibility(8);
                    }
                    final RelativeLayout file7 = searchResultViewHolder.getFile();
                    if (file7 != null) {
                        file7.setVisibility(8);
                    }
                    final RelativeLayout forwardText7 = searchResultViewHolder.getForwardText();
                    if (forwardText7 != null) {
                        forwardText7.setVisibility(0);
                    }
                    final TextView forwardTextContent = searchResultViewHolder.getForwardTextContent();
                    if (forwardTextContent != null) {
                        // The message is read from R.string.deleted through the adapter's context,
                        // not the holder's.
                        forwardTextContent.setText(this.context.getString(R.string.deleted));
                        break;
                    }
                    break;
                }
                // A forwarded source with no attachment and no article cover: its content goes
                // into the forwarded-text box.
                case "forwardText": {
                    final FrameLayout attachment8 = searchResultViewHolder.getAttachment();
                    if (attachment8 != null) {
                        attachment8.setVisibility(0);
                    }
                    final ImageView image10 = searchResultViewHolder.getImage();
                    if (image10 != null) {
                        image10.setVisibility(8);
                    }
                    final ImageView icon8 = searchResultViewHolder.getIcon();
                    if (icon8 != null) {
                        icon8.setVisibility(8);
                    }
                    final ImageView link8 = searchResultViewHolder.getLink();
                    if (link8 != null) {
                        link8.setVisibility(8);
                    }
                    final RelativeLayout file8 = searchResultViewHolder.getFile();
                    if (file8 != null) {
                        file8.setVisibility(8);
                    }
                    final RelativeLayout forwardText8 = searchResultViewHolder.getForwardText();
                    if (forwardText8 != null) {
                        forwardText8.setVisibility(0);
                    }
                    final TextView forwardTextContent2 = searchResultViewHolder.getForwardTextContent();
                    if (forwardTextContent2 != null) {
                        // Highlight tags are removed as literal, case-sensitive text and not
                        // parsed as HTML. Example: "see <em>cat</em> here" becomes "see cat here",
                        // while "<EM>" would be left in place.
                        forwardTextContent2.setText(StringsKt.replace(StringsKt.replace(searchInner.getContent(), "<em>", "", false), "</em>", "", false));
                        break;
                    }
                    break;
                }
                // No selector value produced above lands here, since each has its own case. Like
                // the other non-file cases it ends at the return after the switch.
                default:
                    break;
                // Article is chosen only for a forwarded source that has an article cover and none
                // of the earlier attachments. The cover is loaded into the visible image view.
                case "article": {
                    final FrameLayout attachment9 = searchResultViewHolder.getAttachment();
                    if (attachment9 != null) {
                        attachment9.setVisibility(0);
                    }
                    final ImageView image11 = searchResultViewHolder.getImage();
                    if (image11 != null) {
                        image11.setVisibility(0);
                    }
                    final ImageView icon9 = searchResultViewHolder.getIcon();
                    if (icon9 != null) {
                        icon9.setVisibility(8);
                    }
                    final ImageView link9 = searchResultViewHolder.getLink();
                    if (link9 != null) {
                        link9.setVisibility(8);
                    }
                    final RelativeLayout file9 = searchResultViewHolder.getFile();
                    if (file9 != null) {
                        file9.setVisibility(8);
                    }
                    final RelativeLayout forwardText9 = searchResultViewHolder.getForwardText();
                    if (forwardText9 != null) {
                        forwardText9.setVisibility(8);
                    }
                    final ImageView image12 = searchResultViewHolder.getImage();
                    if (image12 != null) {
                        InnerUtils.loadNormalImage(image12, searchInner.getArticleCover());
                        break;
                    }
                    break;
                }
                // Leaves the labeled block and skips the return, so control reaches the file
                // preview code below.
                case "file":
                    break fileCase;
            }
            // Reached by every case except "file", which left the block above.
            return;
        }
        // The file preview shows only the file layout inside the attachment. It is reached only
        // for "file", so getFiles() has at least one entry and the get(0) calls below are in
        // range.
        final FrameLayout attachment10 = searchResultViewHolder.getAttachment();
        if (attachment10 != null) {
            attachment10.setVisibility(0);
        }
        final ImageView image13 = searchResultViewHolder.getImage();
        if (image13 != null) {
            image13.setVisibility(8);
        }
        final ImageView icon10 = searchResultViewHolder.getIcon();
        if (icon10 != null) {
            icon10.setVisibility(8);
        }
        final ImageView link10 = searchResultViewHolder.getLink();
        if (link10 != null) {
            link10.setVisibility(8);
        }
        final RelativeLayout file10 = searchResultViewHolder.getFile();
        if (file10 != null) {
            file10.setVisibility(0);
        }
        final RelativeLayout forwardText10 = searchResultViewHolder.getForwardText();
        if (forwardText10 != null) {
            forwardText10.setVisibility(8);
        }
        final RelativeLayout file11 = searchResultViewHolder.getFile();
        if (file11 != null) {
            // The first file's color string goes through InnerUtils.colorFromHex and is passed,
            // with the file layout, to Ua.a. Later files have no effect on the preview.
            org.jetbrains.anko.Ua.a(file11, InnerUtils.colorFromHex(searchInner.getFiles().get(0).getColor()));
        }
        final TextView fileType = searchResultViewHolder.getFileType();
        if (fileType != null) {
            // Shows the first file's type text inside the file layout.
            fileType.setText(searchInner.getFiles().get(0).getType());
        }
    }

    /**
     * Appends by delegating to SearchResultList.addItems. Count, ids and bound items are all read
     * from that list afterwards.
     */
    public final void addSearchResults(final Collection<SearchInner> items) {
        this.dataSource.addItems(items);
    }

    /**
     * Returns null before any footer holder exists, and the newest one after several footer
     * creations.
     */
    public final FooterViewHolder2 getFooterHolder() {
        return this.footerHolder;
    }

    @Override
    public int getItemCount() {
        // The result count plus ConstantValues.one() for the footer. getItemId and getItemViewType
        // both treat the last of these positions as the footer.
        return this.dataSource.getCount() + ConstantValues.one();
    }

    @Override
    public long getItemId(final int position) {
        long itemId;
        // Every position before the last maps to a data item, and its id is that item's hashCode.
        // The last position is the footer. Its id is the hash of the boxed ConstantValues.one()
        // value, which for an Integer is the value itself.
        if (position < this.getItemCount() - ConstantValues.one()) {
            // The int hash is widened to long, so two results whose hashCode values match would
            // get the same id.
            itemId = this.dataSource.getItem(position).hashCode();
        } else {
            itemId = Integer.valueOf(ConstantValues.one()).hashCode();
        }
        return itemId;
    }

    @Override
    public int getItemViewType(final int position) {
        int viewType;
        // Only the last position is typed 2 (footer) and every other position is typed 1 (result).
        // Example: if getItemCount() returns 5, position 4 is type 2 and positions 0 to 3 are type
        // 1. These two values must match the branches of onCreateViewHolder.
        if (position == this.getItemCount() - 1) {
            viewType = 2;
        } else {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Footer holders are skipped here. Their state is set only once, in onCreateViewHolder.
        if (holder instanceof SearchResultViewHolder) {
            final SearchInner item = this.dataSource.getItem(position);
            // For a forwarded result the preview comes from the source item, with isForward true.
            // The avatar, name, text, space name and click handlers below still use the outer
            // item.
            if (item.getSourceInner() != null) {
                final SearchInner sourceInner = item.getSourceInner();
                this.bindContentType(sourceInner, (SearchResultViewHolder) holder, true);
            } else {
                this.bindContentType(item, (SearchResultViewHolder) holder, false);
            }
            final SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) holder;
            final LinearLayout innerLayout = searchResultViewHolder.getInnerLayout();
            if (innerLayout != null) {
                // A tap on the row body runs SearchInnerDetailOpenClick with this adapter and the
                // outer item, through InnerUtils.onNoDoubleClick. It is attached again on every
                // bind, with the item at this position.
                InnerUtils.onNoDoubleClick(innerLayout, null, (scope, v, cont) -> { new SearchInnerDetailOpenClick(this, item).invoke(v); return Unit.INSTANCE; });
            }
            // Both branches load an image, so a recycled holder does not keep an earlier user's
            // avatar. A missing avatar falls back to the bundled default drawable.
            if (item.getAvatar() == null) {
                final ImageView avatar = searchResultViewHolder.getAvatar();
                if (avatar != null) {
                    InnerUtils.loadImage(avatar, Integer.valueOf(R.drawable.default_avatar));
                }
            } else {
                final ImageView avatar2 = searchResultViewHolder.getAvatar();
                if (avatar2 != null) {
                    InnerUtils.loadAvatarImage(avatar2, item.getAvatar());
                }
            }
            final TextView username = searchResultViewHolder.getUsername();
            if (username != null) {
                username.setText(item.getUserName());
            }
            // InnerUtils.splitHighlight gets the content as both arguments. It returns the string
            // to show and isStartPos, which picks the layout below.
            final SearchSplitResult splitHighlight = InnerUtils.splitHighlight(item.getContent(), item.getContent());
            // Each <em>…</em> pair becomes a font tag with a fixed color for Html.fromHtml.
            // Example: "a <em>cat</em>" becomes "a <font color='#66C2B9'>cat</font>", so "cat" is
            // drawn in that color.
            final String highlighted = StringsKt.replace(StringsKt.replace(splitHighlight.getSplitStr(), "<em>", "<font color='#66C2B9'>", false), "</em>", "</font>", false);
            final TextView content = searchResultViewHolder.getContent();
            if (content != null) {
                content.setText(Html.fromHtml(highlighted), TextView.BufferType.NORMAL);
            }
            // When isStartPos is true, the text wraps to at most two lines cut at the end and the
            // extra line is hidden. Both branches set ellipsize and contentExtra visibility
            // because a recycled holder may carry the other branch's settings.
            if (splitHighlight.isStartPos()) {
                final TextView content2 = searchResultViewHolder.getContent();
                if (content2 != null) {
                    content2.setSingleLine(false);
                    content2.setMaxLines(2);
                }
                final TextView content3 = searchResultViewHolder.getContent();
                if (content3 != null) {
                    content3.setEllipsize(TextUtils.TruncateAt.END);
                }
                final TextView contentExtra = searchResultViewHolder.getContentExtra();
                if (contentExtra != null) {
                    contentExtra.setVisibility(8);
                }
            } else {
                // Otherwise the content goes to Ua.a(content, true) and is cut at the start, and
                // contentExtra is shown with the full content.
                final TextView content4 = searchResultViewHolder.getContent();
                if (content4 != null) {
                    org.jetbrains.anko.Ua.a(content4, true);
                }
                final TextView content5 = searchResultViewHolder.getContent();
                if (content5 != null) {
                    content5.setEllipsize(TextUtils.TruncateAt.START);
                }
                final TextView contentExtra2 = searchResultViewHolder.getContentExtra();
                if (contentExtra2 != null) {
                    contentExtra2.setVisibility(0);
                }
                final TextView contentExtra3 = searchResultViewHolder.getContentExtra();
                if (contentExtra3 != null) {
                    // Tags are stripped literally, as in bindContentType, so contentExtra shows
                    // uncolored plain text.
                    contentExtra3.setText(StringsKt.replace(StringsKt.replace(item.getContent(), "<em>", "", false), "</em>", "", false));
                }
            }
            // The space name is set on every bind so a recycled holder shows the current item's
            // space.
            final TextView spaceName = searchResultViewHolder.getSpaceName();
            if (spaceName != null) {
                spaceName.setText(item.getSpaceName());
            }
            final TextView spaceName2 = searchResultViewHolder.getSpaceName();
            if (spaceName2 != null) {
                // A tap on the space name runs SearchSpaceCallbackClick with this adapter and the
                // outer item. Like the row click, it is attached again on each bind.
                InnerUtils.onNoDoubleClick(spaceName2, null, (scope, v, cont) -> { new SearchSpaceCallbackClick(this, item).invoke(v); return Unit.INSTANCE; });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Type 1 builds a result row in code, without XML. Any other type gets the footer built at
        // the end of the method.
        if (viewType == 1) {
            final Context context = this.context;
            final org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
            final View view = (View) org.jetbrains.anko.d_2.d.a().invoke(internals.a(context, 0));
            final _LinearLayout root = (_LinearLayout) view;
            // Every view that onBindViewHolder or bindContentType later changes gets an
            // R.id.search_result_inner_* id here, and the holder is built from the root only.
            root.setId(R.id.search_result_inner);

            // Nesting: root holds body and then a divider. body holds textColumn and the
            // attachment card. textColumn holds, in order, header, contentExtra, content and
            // sourceRow, so contentExtra sits above content.
            final _LinearLayout body = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(root), 0));
            final _LinearLayout textColumn = org.jetbrains.anko.d_2.d.a().invoke(internals.a(internals.a(body), 0));
            final _LinearLayout header = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(textColumn), 0));

            // The avatar is a CircleImageView from AvatarViewFactory, center-cropped, with width
            // and height both set from Ta.a of 18 with the header's context.
            final View avatar = (View) AvatarViewFactory.FACTORY.invoke(internals.a(internals.a(header), 0));
            final CircleImageView avatarView = (CircleImageView) avatar;
            avatarView.setId(R.id.search_result_inner_avatar);
            avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            internals.a(header, avatar);
            final LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(-2, -2);
            avatarParams.width = org.jetbrains.anko.Ta.a(header.getContext(), 18);
            avatarParams.height = org.jetbrains.anko.Ta.a(header.getContext(), 18);
            avatarView.setLayoutParams(avatarParams);

            // Username text, size 13, cut at the end. Its width is capped by Ta.a of 180 so a long
            // name cannot take the whole header.
            final TextView usernameView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(header), 0));
            usernameView.setId(R.id.search_result_inner_username);
            usernameView.setTextSize(13.0f);
            org.jetbrains.anko.Ua.b(usernameView, InnerUtils.colorFromHex("#AAAAAA"));
            org.jetbrains.anko.Ua.a(usernameView, true);
            usernameView.setEllipsize(TextUtils.TruncateAt.END);
            usernameView.setMaxWidth(org.jetbrains.anko.Ta.a(usernameView.getContext(), 180));
            internals.a(header, usernameView);
            final LinearLayout.LayoutParams usernameParams = new LinearLayout.LayoutParams(-2, -2);
            usernameParams.leftMargin = org.jetbrains.anko.Ta.a(header.getContext(), 6);
            usernameView.setLayoutParams(usernameParams);

            internals.a(textColumn, header);
            final LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-2, -2);
            headerParams.topMargin = org.jetbrains.anko.Ta.a(textColumn.getContext(), 18);
            headerParams.bottomMargin = org.jetbrains.anko.Ta.a(textColumn.getContext(), 4);
            header.setLayoutParams(headerParams);

            // contentExtra starts hidden and limited to one line. onBindViewHolder shows it only
            // when isStartPos is false.
            final TextView contentExtraView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(textColumn), 0));
            contentExtraView.setId(R.id.search_result_inner_content_extra);
            contentExtraView.setVisibility(8);
            org.jetbrains.anko.Ua.b(contentExtraView, InnerUtils.colorFromHex("#333333"));
            contentExtraView.setTextSize(15.0f);
            contentExtraView.setMaxLines(1);
            internals.a(textColumn, contentExtraView);
            final LinearLayout.LayoutParams contentExtraParams = new LinearLayout.LayoutParams(-2, -2);
            contentExtraParams.width = org.jetbrains.anko.Ra.a();
            contentExtraView.setLayoutParams(contentExtraParams);

            // Content starts at two lines cut at the end, the same settings the isStartPos branch
            // of onBindViewHolder applies.
            final TextView contentView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(textColumn), 0));
            contentView.setId(R.id.search_result_inner_content);
            org.jetbrains.anko.Ua.b(contentView, InnerUtils.colorFromHex("#333333"));
            contentView.setTextSize(15.0f);
            contentView.setMaxLines(2);
            contentView.setEllipsize(TextUtils.TruncateAt.END);
            internals.a(textColumn, contentView);
            final LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-2, -2);
            contentParams.width = org.jetbrains.anko.Ra.a();
            contentView.setLayoutParams(contentParams);

            // Source row: a fixed label from R.string.search_come_from, then the space name that
            // onBindViewHolder fills and makes clickable.
            final _LinearLayout sourceRow = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(textColumn), 0));
            final TextView comeFromView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(sourceRow), 0));
            comeFromView.setText(comeFromView.getContext().getString(R.string.search_come_from));
            org.jetbrains.anko.Ua.b(comeFromView, InnerUtils.colorFromHex("#AAAAAA"));
            comeFromView.setTextSize(13.0f);
            internals.a(sourceRow, comeFromView);

            final TextView spaceNameView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(sourceRow), 0));
            spaceNameView.setId(R.id.search_result_inner_space_name);
            org.jetbrains.anko.Ua.b(spaceNameView, InnerUtils.colorFromHex("#7A8DA8"));
            spaceNameView.setTextSize(13.0f);
            org.jetbrains.anko.Ua.a(spaceNameView, true);
            spaceNameView.setEllipsize(TextUtils.TruncateAt.END);
            spaceNameView.setMaxWidth(org.jetbrains.anko.Ta.a(spaceNameView.getContext(), 180));
            internals.a(sourceRow, spaceNameView);
            final LinearLayout.LayoutParams spaceNameParams = new LinearLayout.LayoutParams(-2, -2);
            spaceNameParams.leftMargin = org.jetbrains.anko.Ta.a(sourceRow.getContext(), 4);
            spaceNameView.setLayoutParams(spaceNameParams);

            internals.a(textColumn, sourceRow);
            final LinearLayout.LayoutParams sourceRowParams = new LinearLayout.LayoutParams(-2, -2);
            sourceRowParams.topMargin = org.jetbrains.anko.Ta.a(textColumn.getContext(), 4);
            sourceRow.setLayoutParams(sourceRowParams);

            // Weight 1.0 gives the text column the space in body that is left beside the
            // fixed-size attachment card.
            internals.a(body, textColumn);
            final LinearLayout.LayoutParams textColumnParams = new LinearLayout.LayoutParams(-2, -2);
            textColumnParams.width = org.jetbrains.anko.Ra.a();
            textColumnParams.weight = 1.0f;
            textColumn.setLayoutParams(textColumnParams);

            // The card starts hidden, so a new row shows no preview until bindContentType makes it
            // visible. Inside it, every child view also starts hidden except the image container.
            final _CardView attachmentCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.a(internals.a(body), 0));
            attachmentCard.setVisibility(8);
            attachmentCard.setId(R.id.search_result_inner_attachment);
            attachmentCard.setCardElevation(0.0f);
            attachmentCard.setRadius(org.jetbrains.anko.Ta.a(attachmentCard.getContext(), 4));

            // The image container stacks the preview image and the play icon. The icon uses rule
            // 13 (RelativeLayout.CENTER_IN_PARENT), so it sits over the middle of the image.
            final _RelativeLayout imageContainer = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(attachmentCard), 0));
            final ImageView imageView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(imageContainer), 0));
            imageView.setVisibility(8);
            imageView.setId(R.id.search_result_inner_image);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            internals.a(imageContainer, imageView);
            final RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -2);
            imageParams.width = org.jetbrains.anko.Ra.a();
            imageParams.height = org.jetbrains.anko.Ra.a();
            imageView.setLayoutParams(imageParams);

            // The play icon's id comes from com.aliyun.player.R, not the app's R.
            final ImageView playIcon = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(imageContainer), 0));
            playIcon.setVisibility(8);
            playIcon.setId(com.aliyun.player.R.id.search_src_text);
            org.jetbrains.anko.Ua.a(playIcon, R.drawable.ic_article_video_play);
            internals.a(imageContainer, playIcon);
            final RelativeLayout.LayoutParams playIconParams = new RelativeLayout.LayoutParams(-2, -2);
            playIconParams.width = org.jetbrains.anko.Ta.a(imageContainer.getContext(), 30);
            playIconParams.height = org.jetbrains.anko.Ta.a(imageContainer.getContext(), 30);
            playIconParams.addRule(13);
            playIcon.setLayoutParams(playIconParams);
            internals.a(attachmentCard, imageContainer);

            // The file layout holds one text view that bindContentType fills with the first file's
            // type. Rules 14 and 15 (CENTER_HORIZONTAL and CENTER_VERTICAL) center that text.
            final RelativeLayout fileLayout = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(attachmentCard), 0));
            fileLayout.setId(R.id.search_result_inner_file);
            fileLayout.setVisibility(8);
            final TextView fileTypeView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(fileLayout), 0));
            fileTypeView.setId(R.id.search_result_inner_file_type);
            fileTypeView.setTextSize(20.0f);
            org.jetbrains.anko.Ua.b(fileTypeView, InnerUtils.colorFromHex("#FFFFFF"));
            internals.a(fileLayout, fileTypeView);
            final RelativeLayout.LayoutParams fileTypeParams = new RelativeLayout.LayoutParams(-2, -2);
            fileTypeParams.addRule(14);
            fileTypeParams.addRule(15);
            fileTypeView.setLayoutParams(fileTypeParams);
            internals.a(attachmentCard, fileLayout);
            final FrameLayout.LayoutParams fileParams = new FrameLayout.LayoutParams(-2, -2);
            fileParams.width = org.jetbrains.anko.Ra.a();
            fileParams.height = org.jetbrains.anko.Ra.a();
            fileLayout.setLayoutParams(fileParams);

            // Forwarded-text box: a size-11 text view limited to four lines, cut at the end and
            // centered by rules 14 and 15. It shows either the source's stripped text or the
            // deleted message.
            final _RelativeLayout forwardTextLayout = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(attachmentCard), 0));
            org.jetbrains.anko.Ua.a(forwardTextLayout, InnerUtils.colorFromHex("#E9E9E9"));
            forwardTextLayout.setId(R.id.search_result_inner_forward_text);
            forwardTextLayout.setVisibility(8);
            final TextView forwardTextContentView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(forwardTextLayout), 0));
            forwardTextContentView.setId(R.id.search_result_inner_forward_text_content);
            org.jetbrains.anko.Ua.b(forwardTextContentView, InnerUtils.colorFromHex("#FF777777"));
            forwardTextContentView.setTextSize(11.0f);
            forwardTextContentView.setMaxLines(4);
            forwardTextContentView.setEllipsize(TextUtils.TruncateAt.END);
            internals.a(forwardTextLayout, forwardTextContentView);
            final RelativeLayout.LayoutParams forwardTextContentParams = new RelativeLayout.LayoutParams(-2, -2);
            org.jetbrains.anko.Ra.a(forwardTextContentParams, org.jetbrains.anko.Ta.a(forwardTextLayout.getContext(), 7));
            forwardTextContentParams.addRule(14);
            forwardTextContentParams.addRule(15);
            forwardTextContentView.setLayoutParams(forwardTextContentParams);
            internals.a(attachmentCard, forwardTextLayout);
            final FrameLayout.LayoutParams forwardTextParams = new FrameLayout.LayoutParams(-2, -2);
            forwardTextParams.width = org.jetbrains.anko.Ra.a();
            forwardTextParams.height = org.jetbrains.anko.Ra.a();
            forwardTextLayout.setLayoutParams(forwardTextParams);

            // The link view shows the fixed ic_url drawable and is made visible only by the "link"
            // case.
            final ImageView linkView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(attachmentCard), 0));
            linkView.setVisibility(8);
            linkView.setId(R.id.search_result_inner_link);
            org.jetbrains.anko.Ua.a(linkView, R.drawable.ic_url);
            internals.a(attachmentCard, linkView);
            final FrameLayout.LayoutParams linkParams = new FrameLayout.LayoutParams(-2, -2);
            linkParams.width = org.jetbrains.anko.Ra.a();
            linkParams.height = org.jetbrains.anko.Ra.a();
            linkView.setLayoutParams(linkParams);

            // The card gets a fixed 72 by 72 size from Ta.a plus top and left margins, so every
            // preview kind fills the same box.
            internals.a(body, attachmentCard);
            final LinearLayout.LayoutParams attachmentParams = new LinearLayout.LayoutParams(-2, -2);
            attachmentParams.width = org.jetbrains.anko.Ta.a(body.getContext(), 72);
            attachmentParams.height = org.jetbrains.anko.Ta.a(body.getContext(), 72);
            attachmentParams.topMargin = org.jetbrains.anko.Ta.a(body.getContext(), 20);
            attachmentParams.leftMargin = org.jetbrains.anko.Ta.a(body.getContext(), 28);
            attachmentCard.setLayoutParams(attachmentParams);

            internals.a(root, body);
            final LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(-2, -2);
            bodyParams.width = org.jetbrains.anko.Ra.a();
            bodyParams.bottomMargin = org.jetbrains.anko.Ta.a(root.getContext(), 16);
            org.jetbrains.anko.Ra.a(bodyParams, org.jetbrains.anko.Ta.a(root.getContext(), 24));
            body.setLayoutParams(bodyParams);

            // A divider with a height from Ta.a of 0.5 closes each row, with its left margin from
            // Ta.a of 24.
            final View divider = org.jetbrains.anko.da.Y_2.j().invoke(internals.a(internals.a(root), 0));
            org.jetbrains.anko.Ua.a(divider, InnerUtils.colorFromHex("#24000000"));
            internals.a(root, divider);
            final LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
            dividerParams.height = org.jetbrains.anko.Ta.a(root.getContext(), 0.5f);
            dividerParams.width = org.jetbrains.anko.Ra.a();
            dividerParams.leftMargin = org.jetbrains.anko.Ta.a(root.getContext(), 24);
            divider.setLayoutParams(dividerParams);

            // Root layout params are set last, after all children are attached. root and view are
            // the same object, and the holder wraps root.
            final LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-2, -2);
            rootParams.width = org.jetbrains.anko.Ra.a();
            rootParams.height = org.jetbrains.anko.Ra.b();
            root.setLayoutParams(rootParams);
            internals.a(context, view);
            return new SearchResultViewHolder(root);
        }
        // Footer branch: the view comes from FooterLayout with the parent ViewGroup's context,
        // while FooterViewHolder2 gets the adapter's context.
        final FooterLayout footerLayout = new FooterLayout();
        final org.jetbrains.anko.Ia.a_2 ankoContextCompanion = org.jetbrains.anko.Ia.b;
        final Context parentContext = viewGroup.getContext();
        final View footerView = footerLayout.a(org.jetbrains.anko.Ia.a_2.a(ankoContextCompanion, parentContext, viewGroup, false, 4, null));
        // Stored so getFooterHolder can return it. A later footer creation replaces this
        // reference.
        this.footerHolder = new FooterViewHolder2(footerView, this.context);
        // Fewer than 10 results means there is nothing more to load
        if (this.dataSource.getCount() < 10) {
            final FooterViewHolder2 footerHolder = this.footerHolder;
            // The state is chosen only here, from the count when the footer holder is created.
            // Example: 7 results give state 5, and 10 or more give state 1.
            footerHolder.setFooterState(5);
        } else {
            final FooterViewHolder2 footerHolder2 = this.footerHolder;
            footerHolder2.setFooterState(1);
        }
        final FooterViewHolder2 footerHolder3 = this.footerHolder;
        return footerHolder3;
    }

    /**
     * Returns the given adapter's context field as is.
     */
    public static final Context access$getContext$p(final SearchInnerAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the given adapter's jumpForwardSpace callback as is.
     */
    public static final Function1 access$getJumpForwardSpace$p(final SearchInnerAdapter adapter) {
        return adapter.jumpForwardSpace;
    }

}
