/*
 * Moves the dragged child of a DragGridView to whichever slot the pointer is over while a drag is
 * in progress. When the drag starts it snapshots each child's bounds and gives the dragged view
 * the dragging background. On each location update it looks the pointer up in that snapshot and
 * reinserts the dragged view at the matching index. When the drag ends it restores the normal
 * background. It reads dragEnabled, draggedView and both background resource ids from the grid
 * view, so draggedView must already be set when the drag starts.
 */
package com.elnevo.draggridview;

import android.graphics.Rect;
import android.view.DragEvent;
import android.view.View;

/**
 * 重新排列的 View拖动监听
 */
class DragReorderListener implements View.OnDragListener {

    final DragGridView gridView;

    /**
     * 子 View 的边界矩形数组
     */
    private Rect[] childRects;

    DragReorderListener(DragGridView gridView) {
        this.gridView = gridView;
    }

    /**
     *
     * @param x event.getX()
     * @param y event.getY()
     * @return 在子 View 数组的位置， -1表示不存在
     */
    private int childIndexAt(int x, int y) {
    	// Scans the rectangles cached at ACTION_DRAG_STARTED, which are not refreshed as children
    	// move, so a match names a slot position rather than the view now in it; the first hit
    	// wins and -1 means the point is in no slot.
    	for(int childIndex = 0; childIndex < childRects.length; childIndex++) {
			Rect childRect = childRects[childIndex];
			if (childRect.contains(x, y)) {
                return childIndex;
            }
        }
        return -1;
    }

    /**
     * 缓存子View 的边界矩形数组
     */
    private void cacheChildRects() {
        int childCount = gridView.getChildCount();
        // A new array per drag, so a child count that changed since the last drag is picked up
        // here.
        childRects = new Rect[childCount];
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View child = gridView.getChildAt(childIndex);
            childRects[childIndex] = new Rect(child.getLeft(), child.getTop(),
                    child.getRight(), child.getBottom());
        }
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
		if (!gridView.dragEnabled) { // 不允许拖动时忽略拖动事件
            return true;
		}

        switch (event.getAction()) {
        case DragEvent.ACTION_DRAG_STARTED:
            // Must run before any location event, because childIndexAt reads childRects.
            cacheChildRects();

            gridView.draggedView.setBackgroundResource(gridView.draggingBackgroundRes);
            break;
        case DragEvent.ACTION_DRAG_ENDED:
            gridView.draggedView.setBackgroundResource(gridView.normalBackgroundRes);
            break;
        case DragEvent.ACTION_DRAG_LOCATION:

            /**
             * 从移动后的位置重新插入数据
             */
            int lastIndex = childIndexAt((int) event.getX(), (int) event.getY());

			// A pointer over gaps or padding yields -1 and leaves the order unchanged.
			if (lastIndex >= 0) {  //  合法位置
                View lastView = gridView.getChildAt(lastIndex);
				// Removing and then re-adding shifts the others; e.g. dragged view at 1, pointer
				// over slot 3: after removal the old 2 and 3 move to 1 and 2, and the dragged view
				// lands at 3.
				if (lastView != gridView.draggedView) {
					gridView.removeView(gridView.draggedView);
					gridView.addView(gridView.draggedView, lastIndex);
				}
			}
            break;
        }

        return true;
    }
}
