/*
 * Holds the record list behind an adapter and tells that adapter to redraw after records are
 * appended. Records keep their insertion order and are read by index.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.RedPacketRecordData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpaceRefreshConsumer {
  private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
  private final List<RedPacketRecordData> records;

  public final int getRecordCount() {
    return records.size();
  }

  public final RedPacketRecordData getRecord(int position) {
    return records.get(position);
  }

  public final void addRecords(
      @Nullable Collection<RedPacketRecordData> data) {
    // A null collection changes nothing and sends no notification. Any other collection, even an
    // empty one, makes the whole adapter refresh.
    if(data !=null){
      this.records.addAll(data);
      adapter.notifyDataSetChanged();
    }
  }

  public SpaceRefreshConsumer(@NotNull RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
    this.adapter = adapter;
    this.records = new ArrayList<>();
  }
}
