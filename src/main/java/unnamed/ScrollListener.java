/*
 * Passes RecyclerView scroll events into the PagerLayoutManager it was built with. onScrolled
 * stores each dy as the manager's lastScrollY, which the manager's onTouch reads.
 * onScrollStateChanged stores the new state. When that state is 0, it takes a view from the
 * manager's pagerSnapHelper through its c method and reports that view's position as selected.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.va;
import android.view.View;

/**
 *
 * 滾動事件監聽
 *
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {

    final PagerLayoutManager layoutManager;

    ScrollListener(PagerLayoutManager layoutManager) {
        super();
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        PagerLayoutManager.setScrollState(this.layoutManager, newState);
        // The state is read back from the manager just after being stored, so the check sees
        // newState.
        if(PagerLayoutManager.getScrollState(this.layoutManager) == 0) {
            va snapHelper = PagerLayoutManager.getPagerSnapHelper(this.layoutManager);

            View targetView = snapHelper.c(this.layoutManager);
            if (targetView != null) {
                int position = this.layoutManager.getPosition(targetView);
                if (PagerLayoutManager.getPagerListener(this.layoutManager) == null) {
                    return;
                }

                // Selection is sent only while exactly one child is attached; with two children on
                // screen no callback fires.
                if (this.layoutManager.getChildCount() == 1) {
                    OnPagerListener listener = PagerLayoutManager.getPagerListener(this.layoutManager);
                    if (listener != null) {
                        // isLast is true when position equals getItemCount() - 1. A null target view or a
                        // null listener skips the callback.
                        listener.onPageSelected(position, position == this.layoutManager.getItemCount() - 1, targetView);
                    }
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the vertical delta is kept, and each call overwrites the last one; dx is ignored.
        PagerLayoutManager.setLastScrollY(this.layoutManager, dy);
    }

}
