/*
 * Holds a dialog, an ActionHolder view, and download index, URL, file name and real path fields,
 * each with a getter and a setter. equals, hashCode and toString read the same six fields, so
 * holders with equal fields compare equal and hash alike. Because every field is mutable, changing
 * a holder stored in a hash-based collection changes its hash.
 */
package com.velvitra.inner.fragments;

import android.app.Dialog;

import com.velvitra.inner.components.ActionHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetail {
   private Dialog dialog;
   private ActionHolder detailView;
   /**
    * The no-argument constructor sets this to -1.
    */
   private int downloadIndex;
   private String downloadUrl;
   private String downloadFileName;
   private String downloadRealPath;

   public ProcessDetail() {
      // Mask 63 is 1+2+4+8+16+32, so every bit is set and all six arguments are replaced. That
      // gives a null dialog and detailView, a downloadIndex of -1 and three empty strings; the
      // null arguments passed alongside are never used.
      this(null, null, 0, null, null, null, 63, null);
   }

   public ProcessDetail(Dialog dialog, ActionHolder detailView, int downloadIndex, String downloadUrl, String downloadFileName, String downloadRealPath) {
      this.dialog = dialog;
      this.detailView = detailView;
      this.downloadIndex = downloadIndex;
      this.downloadUrl = downloadUrl;
      this.downloadFileName = downloadFileName;
      this.downloadRealPath = downloadRealPath;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public ProcessDetail(Dialog dialog, ActionHolder detailView, int downloadIndex, String downloadUrl, String downloadFileName, String downloadRealPath, int mask, DefaultConstructorMarker marker) {
      // For example, mask 4 keeps every passed argument except downloadIndex, which becomes -1.
      // The marker parameter is never read.
      this((mask & 1) != 0 ? null : dialog, (mask & 2) == 0 ? detailView : null, (mask & 4) != 0 ? -1 : downloadIndex, (mask & 8) != 0 ? "" : downloadUrl, (mask & 16) != 0 ? "" : downloadFileName, (mask & 32) != 0 ? "" : downloadRealPath);
   }

   public final Dialog getDialog() {
      return this.dialog;
   }

   public final void setDialog(Dialog dialog) {
      this.dialog = dialog;
   }

   public final ActionHolder getDetailView() {
      return this.detailView;
   }

   public final void setDetailView(ActionHolder detailView) {
      this.detailView = detailView;
   }

   public final int getDownloadIndex() {
      return this.downloadIndex;
   }

   public final void setDownloadIndex(int downloadIndex) {
      this.downloadIndex = downloadIndex;
   }

   public final String getDownloadUrl() {
      return this.downloadUrl;
   }

   public final void setDownloadUrl(String downloadUrl) {
      this.downloadUrl = downloadUrl;
   }

   public final String getDownloadFileName() {
      return this.downloadFileName;
   }

   public final void setDownloadFileName(String downloadFileName) {
      this.downloadFileName = downloadFileName;
   }

   public final String getDownloadRealPath() {
      return this.downloadRealPath;
   }

   public final void setDownloadRealPath(String downloadRealPath) {
      this.downloadRealPath = downloadRealPath;
   }

   @Override
   public String toString() {
      return "ProcessDetail(dialog=" + this.dialog + ", detailView=" + this.detailView + ", downloadIndex=" + this.downloadIndex + ", downloadUrl=" + this.downloadUrl + ", downloadFileName=" + this.downloadFileName + ", downloadRealPath=" + this.downloadRealPath + ")";
   }

   @Override
   public int hashCode() {
      Dialog dialog = this.dialog;
      // Each field is folded in with multiplier 31, and a null counts as 0. For example, all
      // references null with index 2 gives 0, then (0*31+2)*31 = 62, then 1922, then 59582, and
      // the last null adds 0.
      int result = (dialog != null ? dialog.hashCode() : 0) * 31;
      ActionHolder detailView = this.detailView;
      result = ((result + (detailView != null ? detailView.hashCode() : 0)) * 31 + this.downloadIndex) * 31;
      String downloadUrl = this.downloadUrl;
      result = (result + (downloadUrl != null ? downloadUrl.hashCode() : 0)) * 31;
      String downloadFileName = this.downloadFileName;
      result = (result + (downloadFileName != null ? downloadFileName.hashCode() : 0)) * 31;
      String downloadRealPath = this.downloadRealPath;
      return result + (downloadRealPath != null ? downloadRealPath.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once. Otherwise other must be a ProcessDetail (null
      // fails instanceof) with all six fields equal: references are compared null-safely through
      // Intrinsics.areEqual, and downloadIndex by value.
      if(this != other) {
         if(other instanceof ProcessDetail) {
            ProcessDetail detail = (ProcessDetail)other;
            if(Intrinsics.areEqual(this.dialog, detail.dialog) && Intrinsics.areEqual(this.detailView, detail.detailView) && this.downloadIndex == detail.downloadIndex && Intrinsics.areEqual((Object)this.downloadUrl, (Object)detail.downloadUrl) && Intrinsics.areEqual((Object)this.downloadFileName, (Object)detail.downloadFileName) && Intrinsics.areEqual((Object)this.downloadRealPath, (Object)detail.downloadRealPath)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
