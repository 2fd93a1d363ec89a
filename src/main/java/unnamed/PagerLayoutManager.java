/*
 * Extends LinearLayoutManager into a pager that reports page events to an OnPagerListener. The
 * constructor builds a ChildAttachListener, a ScrollListener and the pagerSnapHelper, and
 * onAttachedToWindow registers them, with this class as the touch listener. The scroll methods
 * record the latest dx or dy in lastScrollDistance, and ScrollListener stores scrollState and
 * lastScrollY. The helper listeners read this state through the static accessors. setPagerListener
 * may be called at any time, because each callback checks for a null listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.va;
import android.view.MotionEvent;
import android.view.View;

/**
 *
 *
 * 管理頁面的手勢事件.
 *
 */
public final class PagerLayoutManager extends LinearLayoutManager implements View.OnTouchListener {

    private OnPagerListener pagerListener;
    private final RecyclerView.OnChildAttachStateChangeListener childAttachListener;
    private final RecyclerView.OnScrollListener scrollListener;
    private va pagerSnapHelper;
    private int scrollState;
    private int lastScrollY;
    private int lastScrollDistance;

    public PagerLayoutManager(Context context) {
        super(context);
        this.childAttachListener = new ChildAttachListener(this);
        this.scrollListener = new ScrollListener(this);
        this.createSnapHelper();
    }

    private final void createSnapHelper() {
        this.pagerSnapHelper = new va();
    }

    /**
     * Static accessors let the separate listener classes read and write this manager's private
     * state; each one takes the manager explicitly.
     */
    public static final int getLastScrollDistance(PagerLayoutManager manager) {
        return manager.lastScrollDistance;
    }

    public static final void setScrollState(PagerLayoutManager manager, int scrollState) {
        manager.scrollState = scrollState;
    }

    public static final OnPagerListener getPagerListener(PagerLayoutManager manager) {
        return manager.pagerListener;
    }

    public static final void setLastScrollY(PagerLayoutManager manager, int lastScrollY) {
        manager.lastScrollY = lastScrollY;
    }

    public static final va getPagerSnapHelper(PagerLayoutManager manager) {
        return manager.pagerSnapHelper;
    }

    public static final int getScrollState(PagerLayoutManager manager) {
        return manager.scrollState;
    }

    // 記錄最近一次的滾動距離
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before the super call, so it is the requested distance, not the amount super
        // reports as consumed; ChildAttachListener uses its sign for the forward flag.
        this.lastScrollDistance = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public final void setPagerListener(OnPagerListener pagerListener) {
        this.pagerListener = pagerListener;
    }

    // 記錄最近一次的滾動距離
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.lastScrollDistance = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // pagerSnapHelper.a runs only when the view has no fling listener yet, so an existing
        // fling listener is left in place.
        final int noFlingListener = null == recyclerView.getOnFlingListener() ? 1 : 0;
        if(noFlingListener != 0) {
            this.pagerSnapHelper.a(recyclerView);
        }

        // Removing before adding keeps a single registration if the manager is attached to the
        // same view again; the scroll listener below is handled the same way.
        recyclerView.removeOnChildAttachStateChangeListener(this.childAttachListener);
        recyclerView.addOnChildAttachStateChangeListener(this.childAttachListener);
        // Replaces any touch listener the RecyclerView already had.
        recyclerView.setOnTouchListener((View.OnTouchListener)this);
        recyclerView.removeOnScrollListener(this.scrollListener);
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException thrown by the parent layout pass is caught and discarded,
        // so this call returns normally.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // 忽略佈局時的越界異常
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only events whose action value is 1 are examined, and only while a helper exists.
        if(event.getAction() == 1 && this.pagerSnapHelper != null) {
            View targetView = this.pagerSnapHelper.c(this);
            if(targetView != null) {
                int position = getPosition(targetView);
                // Example: the last onScrolled dy was -12 and a single child at position 0 is
                // showing, so onPageSelected(0, false, view) fires.
                if(position == 0 && this.lastScrollY < 0 && this.pagerListener != null && getChildCount() == 1) {
                    OnPagerListener listener = this.pagerListener;
                    if(listener != null) {
                        listener.onPageSelected(position, false, targetView);
                    }
                }
            }
        }

        // Returning false leaves the event to the RecyclerView's own handling.
        return false;
    }
}
