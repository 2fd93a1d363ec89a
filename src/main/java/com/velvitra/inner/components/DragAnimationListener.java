/*
 * Commits the move that a drag animation on a DragGridView shows once the animation ends: if the
 * view's temp position differs from its drag position, the adapter item moves there and the drag
 * position catches up.
 */
package com.velvitra.inner.components;

import android.view.animation.Animation;
import android.widget.ListAdapter;

public final class DragAnimationListener implements Animation.AnimationListener {
   final DragGridView gridView;

   DragAnimationListener(DragGridView gv) {
      this.gridView = gv;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      ListAdapter adp = (ListAdapter)this.gridView.getAdapter();
      if (DragGridView.getTempPosition(this.gridView) != DragGridView.getDragPosition(this.gridView)) {
         // The move is skipped when the adapter is not a DragGridAdapter or the temp position is
         // past the last item, but the drag position below is updated anyway.
         if (adp != null && adp instanceof DragGridAdapter && DragGridView.getTempPosition(this.gridView) < ((DragGridAdapter)adp).getItems().size()) {
            ((DragGridAdapter)adp).moveItem(DragGridView.getDragPosition(this.gridView), DragGridView.getTempPosition(this.gridView), true);
         }

         DragGridView.setDragPosition(this.gridView, DragGridView.getTempPosition(this.gridView));
      }

   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
