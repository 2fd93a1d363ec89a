/*
 * Owns the comment list backing a RecyclerView adapter, with getComment and getCount serving the
 * adapter. Every clear and every non-null add calls notifyDataSetChanged, so the adapter always
 * rebinds in full.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.SearchComment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchCommentList
{
  private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
  private final List<SearchComment> comments;
  
  public SearchCommentList(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter)
  {
    this.adapter = adapter;
    this.comments = new ArrayList<>();
  }
  
  /**
   * Positions outside 0 to getCount()-1 throw IndexOutOfBoundsException from the list.
   */
  public final SearchComment getComment(int position)
  {
    return this.comments.get(position);
  }
  
  public final int getCount()
  {
    return this.comments.size();
  }
  
  public final void clear()
  {
    this.comments.clear();
    this.adapter.notifyDataSetChanged();
  }
  
  public final void addComments(Collection<SearchComment> collection)
  {
    // A null collection is ignored with no notification; an empty one still triggers a full
    // refresh. Items are appended after the existing ones.
    if (collection != null)
    {
      this.comments.addAll(collection);
      this.adapter.notifyDataSetChanged();
    }
  }
}
