/*
 * Caches the child views of one search-result comment row so that binding code can reach them
 * through getters without repeated lookups. All lookups happen once in the constructor, under the
 * row view passed to the base ViewHolder. Each lookup is type-checked: if the id is missing or the
 * view has a different type, the field stays null. Callers must therefore handle null from any
 * getter.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

public final class SearchCommentViewHolder
  extends RecyclerView.ViewHolder
{
  private final ImageView avatar;
  private final LinearLayout commentLayout;
  private final TextView content;
  private final TextView contentExtra;
  private final ImageView image;
  private final LinearLayout imageLayout;
  private final TextView spaceNameView;
  private final TextView username;
  
  public SearchCommentViewHolder(View view)
  {
    super(view);
    View commentView = view.findViewById(R.id.search_result_comment);
    // Same pattern for every field: findViewById, then an instanceof check, then assign either the
    // cast view or null, so no lookup can throw ClassCastException.
    this.commentLayout = ((LinearLayout)(!(commentView instanceof LinearLayout) ? null : commentView));
    View avatarView = view.findViewById(R.id.search_result_comment_avatar);
    this.avatar = ((ImageView)(!(avatarView instanceof ImageView) ? null : avatarView));
    View usernameView = view.findViewById(R.id.search_result_comment_username);
    this.username = ((TextView)(!(usernameView instanceof TextView) ? null : usernameView));
    View contentView = view.findViewById(R.id.search_result_comment_content);
    this.content = ((TextView)(!(contentView instanceof TextView) ? null : contentView));
    View contentExtraView = view.findViewById(R.id.search_result_comment_content_extra);
    this.contentExtra = ((TextView)(!(contentExtraView instanceof TextView) ? null : contentExtraView));
    View spaceView = view.findViewById(R.id.search_result_comment_space_name);
    this.spaceNameView = ((TextView)(!(spaceView instanceof TextView) ? null : spaceView));
    // The image container and the image inside it are resolved independently; either one can be
    // null without affecting the other.
    View imageLayoutView = view.findViewById(R.id.search_result_comment_image_layout);
    this.imageLayout = ((LinearLayout)(!(imageLayoutView instanceof LinearLayout) ? null : imageLayoutView));
    View imageView = view.findViewById(R.id.search_result_comment_image);
    this.image = ((ImageView)(!(imageView instanceof ImageView) ? null : imageView));
  }
  
  /**
   * Getters return the cached references from construction, with no fresh lookup.
   */
  public final LinearLayout getCommentLayout()
  {
    return this.commentLayout;
  }
  
  public final ImageView getAvatar()
  {
    return this.avatar;
  }
  
  public final TextView getContent()
  {
    return this.content;
  }
  
  public final TextView getContentExtra()
  {
    return this.contentExtra;
  }
  
  public final ImageView getImage()
  {
    return this.image;
  }
  
  public final LinearLayout getImageLayout()
  {
    return this.imageLayout;
  }
  
  public final TextView getSpaceNameView()
  {
    return this.spaceNameView;
  }
  
  public final TextView getUsername()
  {
    return this.username;
  }
}
