/*
 * Caches the child views of one feed-list row so that a RecyclerView adapter can fill them without
 * searching the view tree again. The constructor does every lookup once: it finds each view by id
 * under the row's root and keeps it only if it has the expected widget type, otherwise the field
 * is null. The getters then return those stored references unchanged, in any order and any number
 * of times. Because a row's layout may lack any of these ids, or hold a different widget under
 * one, any getter can return null and callers must check before use.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of a feed item; a view that is missing from the layout, or is of another type, stays null.
 */
public final class FeedItemViewHolder extends RecyclerView.ViewHolder
{
	/**
	 * Each field below is set once in the constructor. It stays null when the row has no view with
	 * its id, or when the view under that id is not of the field's type, so every use must allow
	 * for null.
	 */
	private final TextView date;
	private final LinearLayout leftLayout;
	private final TextView content;
	private final TextView contentOnlyText;
	private final ImageView favourIcon;
	private final CircleImageView avatar;
	private final RelativeLayout multiFileTag;
	private final RelativeLayout multiLinkTag;
	private final TextView multiFileCount;
	private final TextView multiLinkCount;
	private final LinearLayout favourIconLayout;
	private final TextView favourCount;
	private final TextView commentCount;
	private final CardView clickToDetail;
	/**
	 * forward comes from inner_forward. The fields after it, down to forwardUsername, come from
	 * ids beginning inner_forward_ and repeat the kinds of views kept for the item itself: text,
	 * multi-file and multi-link tags, images, video, link and file.
	 */
	private final RelativeLayout forward;

	private final RelativeLayout forwardDelete;
	private final TextView forwardDeleteText;
	private final TextView forwardContent;
	private final RelativeLayout forwardMultiFileTag;
	private final RelativeLayout forwardMultiLinkTag;
	private final TextView forwardMultiFileCount;
	private final TextView forwardMultiLinkCount;
	private final LinearLayout forwardImages;
	private final CardView forwardVideo;
	private final ImageView forwardVideoCover;
	private final CardView forwardClickToDetail;
	private final CardView forwardLink;
	private final ImageView forwardLinkImage;
	private final TextView forwardLinkTitle;
	private final TextView forwardLinkUrl;
	private final CardView forwardFile;
	private final RelativeLayout forwardFileColor;
	private final TextView forwardFileType;
	private final TextView forwardFileTitle;
	private final TextView forwardFileSize;
	private final TextView forwardUsername;

	/**
	 * Found under inner_cardview; it is the first lookup the constructor makes, though no later
	 * lookup depends on that order.
	 */
	private final CardView cardView;
	private LinearLayout images;
	private CardView link;
	private ImageView linkImage;
	private TextView linkTitle;
	private TextView linkUrl;
	private final CardView file;
	private final RelativeLayout fileColor;
	private final TextView fileType;
	private final TextView fileTitle;
	private final TextView fileSize;

	/**
	 * redPacketSign must be an ImageView (any subclass passes). redPacketLine is the one view here
	 * found under an id without the inner_ prefix, line1, and is kept only if it is a
	 * RedPacketView.
	 */
	private final ImageView redPacketSign;
	private final RedPacketView redPacketLine;

	private LinearLayout listNoticeIcon;
	private final CardView video;
	private final RelativeLayout videoLayout;
	private final ImageView videoCover;

	/**
	 * The last-comment views come from inner_last_comment_* and inner_list_last_content_layout.
	 * Like avatar, lastCommentAvatar must be a CircleImageView, so a plain ImageView at its id
	 * leaves it null.
	 */
	private final TextView lastCommentContent;
	private final CircleImageView lastCommentAvatar;
	private final CardView listLastContentLayout;

	/**
	 * italicLayout and italicContainer are both looked up under R.id.italic in the same unchanged
	 * tree, so they reference the same LinearLayout or are both null.
	 */
	private final LinearLayout italicLayout;
	private final LinearLayout italicContainer;

	/**
	 * Counter texts for forwards, browses and source forwards, each taken from its own
	 * inner_list_* id.
	 */
	private final TextView listForwardCount;
	private final TextView listBrowseCount;
	private final TextView listSourceForwardCount;

	/**
	 * Views of a forwarded article block: a LinearLayout container, title, sub-title and content
	 * texts, an original-tag CardView and an ImageView, all from inner_forward_article_* ids.
	 */
	private final LinearLayout forwardArticle;
	private final TextView forwardArticleTitle;
	private final CardView forwardArticleOriginalTag;
	private final TextView forwardArticleSubTitle;
	private final TextView forwardArticleContent;
	private final ImageView forwardArticleImage;

	/**
	 * forwardRedPacket must be a RedPacketView, while the sign and cover image are plain ImageView
	 * fields, so any ImageView subclass at those ids is accepted.
	 */
	private final ImageView forwardRedPacketSign;
	private final RedPacketView forwardRedPacket;
	private final ImageView forwardRedPacketCoverImage;

	private final RelativeLayout forwardVideoLayout;
	private final CardView forwardSpace;
	private final TextView forwardSpaceName;
	/**
	 * The collection fields and their forward counterparts come from matching inner_collection_*
	 * and inner_forward_collection_* ids; each group has a RelativeLayout, counts and title texts,
	 * a cover image and a delete container.
	 */
	private final RelativeLayout collectionLayout;
	private final TextView collectionCounts;
	private final TextView collectionTitle;
	private final ImageView collectionCover;
	private final RelativeLayout collectionDelete;

	private final RelativeLayout forwardCollectionLayout;
	private final TextView forwardCollectionCounts;
	private final TextView forwardCollectionTitle;
	private final ImageView forwardCollectionCover;
	private final RelativeLayout forwardCollectionDelete;


	/**
	 * Resolves every field from the given row view, so the view must already be inflated with the
	 * row layout before the holder is built.
	 */
	public FeedItemViewHolder(View view)
	{
		// Must run before the lookups, as Java requires; the support library's ViewHolder rejects
		// a null view here, so the lookups below always search a real tree.
		super(view);
		// Scratch reference reused for each lookup; findViewById searches view and its descendants
		// and yields null when no view carries the id.
		View v1;

		v1 = view.findViewById(R.id.inner_cardview);
		// The instanceof test is false for null, so both a missing id and a view of another type
		// give null instead of a ClassCastException. For example, if inner_cardview were a
		// FrameLayout, cardView would be null.
		cardView = v1 instanceof CardView ? (CardView) v1 : null;

		v1 = view.findViewById(R.id.italic);
		// First of two lookups of R.id.italic; the second, for italicContainer, finds the same
		// view.
		italicLayout = v1 instanceof LinearLayout ? (LinearLayout) v1 : null;

		v1 = view.findViewById(R.id.inner_avatar);
		// Only a CircleImageView passes; a plain ImageView under inner_avatar leaves avatar null
		// even though it is an ImageView.
		avatar = v1 instanceof CircleImageView ? (CircleImageView) v1 : null;

		v1 = view.findViewById(R.id.inner_date);
		date = v1 instanceof TextView ? (TextView) v1 : null;

		v1 = view.findViewById(R.id.left);
		leftLayout = v1 instanceof LinearLayout ? (LinearLayout) v1 : null;

		// text
		v1 = view.findViewById(R.id.inner_content);
		// inner_content and inner_content_only_text are separate ids, so content and
		// contentOnlyText may be two different views, or either may be absent.
		content = v1 instanceof TextView ? (TextView) v1 : null;

		v1 = view.findViewById(R.id.inner_content_only_text);
		contentOnlyText = v1 instanceof TextView ? (TextView) v1 : null;

		// images
		v1 = view.findViewById(R.id.inner_images);
		// Kept as the LinearLayout container itself; this constructor does not look up the
		// individual image views inside it.
		images = v1 instanceof LinearLayout ? (LinearLayout) v1 : null;

		// link
		v1 = view.findViewById(R.id.inner_link);
		link = v1 instanceof CardView ? (CardView) v1 : null;
		// Found between the link lookups, but each lookup stands alone, so moving it changes
		// nothing.
		v1 = view.findViewById(R.id.inner_list_notice_icon);
		listNoticeIcon = v1 instanceof LinearLayout ? (LinearLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_link_image);
		linkImage = v1 instanceof ImageView ? (ImageView) v1 : null;
		v1 = view.findViewById(R.id.inner_link_title);
		linkTitle = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_link_url);
		linkUrl = v1 instanceof TextView ? (TextView) v1 : null;

		// favour
		v1 = view.findViewById(R.id.inner_favour_icon);
		// Declared as ImageView, so a CircleImageView or other ImageView subclass at
		// inner_favour_icon is also kept.
		favourIcon = v1 instanceof ImageView ? (ImageView) v1 : null;

		// file
		v1 = view.findViewById(R.id.inner_file);
		// The file group takes a CardView container, a RelativeLayout for color and three
		// TextViews for type, title and size; each is checked on its own, so a partly matching
		// layout leaves only the mismatched fields null.
		file = v1 instanceof CardView ? (CardView) v1 : null;
		v1 = view.findViewById(R.id.inner_file_color);
		fileColor = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_file_type);
		fileType = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_file_title);
		fileTitle = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_file_size);
		fileSize = v1 instanceof TextView ? (TextView) v1 : null;


		v1 = view.findViewById(R.id.inner_red_packet_sign);
		redPacketSign = v1 instanceof ImageView ? (ImageView) v1 : null;
		v1 = view.findViewById(R.id.line1);
		// Found under line1 rather than an inner_ id; any other view type there leaves
		// redPacketLine null.
		redPacketLine = v1 instanceof RedPacketView ? (RedPacketView) v1 : null;

		v1 = view.findViewById(R.id.inner_video);
		video = v1 instanceof CardView ? (CardView) v1 : null;
		v1 = view.findViewById(R.id.inner_video_layout);
		videoLayout = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_video_cover);
		videoCover = v1 instanceof ImageView ? (ImageView) v1 : null;

		// clickToDetail and forwardClickToDetail come from different ids and are both CardViews
		// when present.
		v1 = view.findViewById(R.id.inner_click_to_detail);
		clickToDetail = v1 instanceof CardView ? (CardView) v1 : null;

		v1 = view.findViewById(R.id.inner_content_multi_file_tag);
		multiFileTag = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_content_multi_link_tag);
		multiLinkTag = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_content_multi_file_count);
		multiFileCount = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_content_multi_link_count);
		multiLinkCount = v1 instanceof TextView ? (TextView) v1 : null;

		v1 = view.findViewById(R.id.inner_favour_icon_layout);
		favourIconLayout = v1 instanceof LinearLayout ? (LinearLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_favour_count);
		favourCount = v1 instanceof TextView ? (TextView) v1 : null;

		v1 = view.findViewById(R.id.inner_comment_count);
		commentCount = v1 instanceof TextView ? (TextView) v1 : null;

		v1 = view.findViewById(R.id.inner_last_comment_content);
		lastCommentContent = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_last_comment_avatar);
		lastCommentAvatar = v1 instanceof CircleImageView ? (CircleImageView) v1 : null;
		v1 = view.findViewById(R.id.inner_list_last_content_layout);
		listLastContentLayout = v1 instanceof CardView ? (CardView) v1 : null;
		v1 = view.findViewById(R.id.italic);
		// Same id as italicLayout above, so this field holds the same object or null.
		italicContainer = v1 instanceof LinearLayout ? (LinearLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_list_forward_count);
		listForwardCount = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_list_browse_count);
		listBrowseCount = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_list_source_forward_count);
		listSourceForwardCount = v1 instanceof TextView ? (TextView) v1 : null;

		v1 = view.findViewById(R.id.inner_forward);
		// The forward container is a RelativeLayout here, while many of the forwarded content
		// blocks inside it are CardViews.
		forward = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;

		v1 = view.findViewById(R.id.inner_forward_delete);
		// forwardDelete and forwardDeleteText are found independently, so the text can be present
		// while its container is null, or the reverse.
		forwardDelete = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_delete_text);
		forwardDeleteText = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_content);
		forwardContent = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_content_multi_file_tag);
		forwardMultiFileTag = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_content_multi_link_tag);
		forwardMultiLinkTag = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_content_multi_file_count);
		forwardMultiFileCount = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_content_multi_link_count);
		forwardMultiLinkCount = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_images);
		forwardImages = v1 instanceof LinearLayout ? (LinearLayout) v1 : null;

		v1 = view.findViewById(R.id.inner_forward_video);
		forwardVideo = v1 instanceof CardView ? (CardView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_video_layout);
		forwardVideoLayout = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_video_cover);
		forwardVideoCover = v1 instanceof ImageView ? (ImageView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_click_to_detail);
		forwardClickToDetail = v1 instanceof CardView ? (CardView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_link);
		forwardLink = v1 instanceof CardView ? (CardView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_link_image);
		forwardLinkImage = v1 instanceof ImageView ? (ImageView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_link_title);
		forwardLinkTitle = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_link_url);
		forwardLinkUrl = v1 instanceof TextView ? (TextView) v1 : null;

		v1 = view.findViewById(R.id.inner_forward_space);
		// The space block pairs a CardView with a TextView for the space name.
		forwardSpace = v1 instanceof CardView ? (CardView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_space_name);
		forwardSpaceName = v1 instanceof TextView ? (TextView) v1 : null;

		v1 = view.findViewById(R.id.inner_forward_file);
		forwardFile = v1 instanceof CardView ? (CardView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_file_color);
		forwardFileColor = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_file_type);
		forwardFileType = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_file_title);
		forwardFileTitle = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_file_size);
		forwardFileSize = v1 instanceof TextView ? (TextView) v1 : null;

		v1 = view.findViewById(R.id.inner_forward_username);
		forwardUsername = v1 instanceof TextView ? (TextView) v1 : null;

		v1 = view.findViewById(R.id.inner_forward_article);
		forwardArticle = v1 instanceof LinearLayout ? (LinearLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_article_title);
		forwardArticleTitle = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_article_original_tag);
		forwardArticleOriginalTag = v1 instanceof CardView ? (CardView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_article_sub_title);
		forwardArticleSubTitle = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_article_content);
		forwardArticleContent = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_article_image);
		forwardArticleImage = v1 instanceof ImageView ? (ImageView) v1 : null;

		v1 = view.findViewById(R.id.inner_forward_red_packet_sign);
		forwardRedPacketSign = v1 instanceof ImageView ? (ImageView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_red_packet);
		// Second RedPacketView lookup; a different view type at inner_forward_red_packet leaves it
		// null.
		forwardRedPacket = v1 instanceof RedPacketView ? (RedPacketView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_red_packet_cover_image);
		forwardRedPacketCoverImage = v1 instanceof ImageView ? (ImageView) v1 : null;

		v1 = view.findViewById(R.id.inner_collection_layout);
		collectionLayout = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_collection_counts);
		collectionCounts = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_collection_title);
		collectionTitle = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_collection_cover);
		collectionCover = v1 instanceof ImageView ? (ImageView) v1 : null;
		v1 = view.findViewById(R.id.inner_collection_delete);
		collectionDelete = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;

		v1 = view.findViewById(R.id.inner_forward_collection_layout);
		forwardCollectionLayout = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_collection_counts);
		forwardCollectionCounts = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_collection_title);
		forwardCollectionTitle = v1 instanceof TextView ? (TextView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_collection_cover);
		forwardCollectionCover = v1 instanceof ImageView ? (ImageView) v1 : null;
		v1 = view.findViewById(R.id.inner_forward_collection_delete);
		// Last lookup. No code in this class searches the tree again, so views added to the row
		// later are not seen by the getters.
		forwardCollectionDelete = v1 instanceof RelativeLayout ? (RelativeLayout) v1 : null;
	}


	/**
	 * Like every getter in this class it returns the field as the constructor set it, which is
	 * null when inner_forward_content_multi_link_count is missing or not a TextView.
	 */
	public final TextView getForwardMultiLinkCount() {
		return this.forwardMultiLinkCount;
	}

	/**
	 * Returns the same object as getItalicContainer, since both fields come from R.id.italic.
	 */
	public final LinearLayout getItalicLayout() {
		return this.italicLayout;
	}

	public final RelativeLayout getForwardMultiLinkTag() {
		return this.forwardMultiLinkTag;
	}

	public final CardView getVideo() {
		return this.video;
	}

	public final TextView getListForwardCount() {
		return this.listForwardCount;
	}

	public final ImageView getVideoCover() {
		return this.videoCover;
	}

	public final RelativeLayout getForwardDelete() {
		return this.forwardDelete;
	}

	public final RelativeLayout getVideoLayout() {
		return this.videoLayout;
	}

	public final TextView getForwardDeleteText() {
		return this.forwardDeleteText;
	}

	public final CardView getForwardFile() {
		return this.forwardFile;
	}

	public final RelativeLayout getForwardFileColor() {
		return this.forwardFileColor;
	}

	public final TextView getForwardFileSize() {
		return this.forwardFileSize;
	}

	public final TextView getForwardFileTitle() {
		return this.forwardFileTitle;
	}

	public final TextView getForwardFileType() {
		return this.forwardFileType;
	}

	public final LinearLayout getForwardImages() {
		return this.forwardImages;
	}

	/**
	 * Same view as getItalicLayout; changes made through either getter affect one LinearLayout.
	 */
	public final LinearLayout getItalicContainer() {
		return this.italicContainer;
	}

	public final CardView getForwardLink() {
		return this.forwardLink;
	}

	public final ImageView getForwardLinkImage() {
		return this.forwardLinkImage;
	}

	public final TextView getForwardLinkTitle() {
		return this.forwardLinkTitle;
	}

	public final TextView getForwardLinkUrl() {
		return this.forwardLinkUrl;
	}

	/**
	 * Typed as RedPacketView, so callers get that class's own members without a cast; null if the
	 * id held another view type.
	 */
	public final RedPacketView getForwardRedPacket() {
		return this.forwardRedPacket;
	}

	public final ImageView getForwardRedPacketSign() {
		return this.forwardRedPacketSign;
	}

	public final CardView getForwardSpace() {
		return this.forwardSpace;
	}

	public final TextView getForwardSpaceName() {
		return this.forwardSpaceName;
	}

	public final TextView getForwardUsername() {
		return this.forwardUsername;
	}

	public final CardView getForwardVideo() {
		return this.forwardVideo;
	}

	public final ImageView getForwardVideoCover() {
		return this.forwardVideoCover;
	}

	public final RelativeLayout getForwardVideoLayout() {
		return this.forwardVideoLayout;
	}

	public final CardView getListLastContentLayout() {
		return this.listLastContentLayout;
	}

	public final TextView getListSourceForwardCount() {
		return this.listSourceForwardCount;
	}

	public final TextView getListBrowseCount() {
		return this.listBrowseCount;
	}

	/**
	 * Returns a CircleImageView; null if inner_avatar is missing or is a plain ImageView.
	 */
	public final CircleImageView getAvatar() {
		return this.avatar;
	}

	public final RelativeLayout getCollectionLayout() {
		return this.collectionLayout;
	}

	/**
	 * Null when inner_cardview is missing or not a CardView.
	 */
	public final CardView getCardView() {
		return this.cardView;
	}

	public final TextView getCollectionCounts() {
		return this.collectionCounts;
	}

	public final CardView getClickToDetail() {
		return this.clickToDetail;
	}

	public final ImageView getCollectionCover() {
		return this.collectionCover;
	}

	public final TextView getCommentCount() {
		return this.commentCount;
	}

	public final RelativeLayout getCollectionDelete() {
		return this.collectionDelete;
	}

	/**
	 * Distinct from getContentOnlyText: the two come from different ids and may both be present in
	 * one row.
	 */
	public final TextView getContent() {
		return this.content;
	}

	public final TextView getCollectionTitle() {
		return this.collectionTitle;
	}

	public final TextView getContentOnlyText() {
		return this.contentOnlyText;
	}

	public final TextView getMultiFileCount() {
		return this.multiFileCount;
	}

	public final TextView getDate() {
		return this.date;
	}

	public final RelativeLayout getMultiFileTag() {
		return this.multiFileTag;
	}

	public final TextView getFavourCount() {
		return this.favourCount;
	}

	public final TextView getMultiLinkCount() {
		return this.multiLinkCount;
	}

	public final ImageView getFavourIcon() {
		return this.favourIcon;
	}

	public final RelativeLayout getMultiLinkTag() {
		return this.multiLinkTag;
	}

	public final LinearLayout getFavourIconLayout() {
		return this.favourIconLayout;
	}

	public final RelativeLayout getForward() {
		return this.forward;
	}

	public final CardView getFile() {
		return this.file;
	}

	public final LinearLayout getForwardArticle() {
		return this.forwardArticle;
	}

	public final RelativeLayout getFileColor() {
		return this.fileColor;
	}

	public final TextView getForwardArticleContent() {
		return this.forwardArticleContent;
	}

	public final TextView getFileSize() {
		return this.fileSize;
	}

	public final ImageView getForwardArticleImage() {
		return this.forwardArticleImage;
	}

	public final TextView getFileTitle() {
		return this.fileTitle;
	}

	public final CardView getForwardArticleOriginalTag() {
		return this.forwardArticleOriginalTag;
	}

	public final TextView getFileType() {
		return this.fileType;
	}

	public final TextView getForwardArticleSubTitle() {
		return this.forwardArticleSubTitle;
	}

	/**
	 * Returns the container LinearLayout from inner_images, not the image views inside it.
	 */
	public final LinearLayout getImages() {
		return this.images;
	}

	public final TextView getForwardArticleTitle() {
		return this.forwardArticleTitle;
	}

	public final CircleImageView getLastCommentAvatar() {
		return this.lastCommentAvatar;
	}

	public final CardView getForwardClickToDetail() {
		return this.forwardClickToDetail;
	}

	public final TextView getLastCommentContent() {
		return this.lastCommentContent;
	}

	public final RelativeLayout getForwardCollectionLayout() {
		return this.forwardCollectionLayout;
	}

	/**
	 * The link CardView and its image, title and url children are looked up separately, so any of
	 * them may be null while the others are set.
	 */
	public final CardView getLink() {
		return this.link;
	}

	public final TextView getForwardCollectionCounts() {
		return this.forwardCollectionCounts;
	}

	public final ImageView getLinkImage() {
		return this.linkImage;
	}

	public final ImageView getForwardCollectionCover() {
		return this.forwardCollectionCover;
	}

	public final TextView getLinkTitle() {
		return this.linkTitle;
	}

	public final RelativeLayout getForwardCollectionDelete() {
		return this.forwardCollectionDelete;
	}

	public final TextView getLinkUrl() {
		return this.linkUrl;
	}

	public final TextView getForwardCollectionTitle() {
		return this.forwardCollectionTitle;
	}

	public final LinearLayout getLeftLayout() {
		return this.leftLayout;
	}

	public final TextView getForwardContent() {
		return this.forwardContent;
	}

	/**
	 * Found under inner_list_notice_icon; a LinearLayout when present.
	 */
	public final LinearLayout getListNoticeIcon() {
		return this.listNoticeIcon;
	}

	public final TextView getForwardMultiFileCount() {
		return this.forwardMultiFileCount;
	}

	/**
	 * Found under line1 rather than an inner_ id; null unless that view is a RedPacketView.
	 */
	public final RedPacketView getRedPacketLine() {
		return this.redPacketLine;
	}

	public final RelativeLayout getForwardMultiFileTag() {
		return this.forwardMultiFileTag;
	}

	/**
	 * Any ImageView subclass at inner_red_packet_sign is returned; null if the id is missing.
	 */
	public final ImageView getRedPacketSign() {
		return this.redPacketSign;
	}
}
