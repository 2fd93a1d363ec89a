package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 *
 *
 * Child 監聽器.
 *
 */
public final class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Forwards views attached as onPageScrolled and views detached as onPagerIdle, provided
     * a pager listener is set.
     */
    final PagerLayoutManager layoutManager;

    ChildAttachListener(PagerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        OnPagerListener listener;
        boolean forward;
        // lastScrollDistance is the dx or dy most recently passed to the manager's scroll methods. A
        // negative value gives forward false, and zero counts as forward.
        if(PagerLayoutManager.getLastScrollDistance(this.layoutManager) >= 0) {
            if(PagerLayoutManager.getPagerListener(this.layoutManager) == null) {
                return;
            }

            listener = PagerLayoutManager.getPagerListener(this.layoutManager);
            if(listener == null) {
                return;
            }

            forward = true;
        } else {
            if(PagerLayoutManager.getPagerListener(this.layoutManager) == null) {
                return;
            }

            listener = PagerLayoutManager.getPagerListener(this.layoutManager);
            if(listener == null) {
                return;
            }

            forward = false;
        }

        listener.onPageScrolled(forward, this.layoutManager.getPosition(view), view);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if(PagerLayoutManager.getPagerListener(this.layoutManager) == null) {
            return;
        }

        // onPagerIdle is sent only when getChildCount() returns 1. The view argument is not used.
        if(this.layoutManager.getChildCount() == 1) {
            OnPagerListener listener = PagerLayoutManager.getPagerListener(this.layoutManager);
            if(listener != null) {
                listener.onPagerIdle();
            }
        }
    }
}
