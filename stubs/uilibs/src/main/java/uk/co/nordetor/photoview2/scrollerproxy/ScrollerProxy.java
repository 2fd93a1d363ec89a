// Replacement for uk.co.nordetor.photoview2.scrollerproxy.ScrollerProxy, the base class that the
// first commit's IcsScroller and LegacyScroller extend and does not hold.
package uk.co.nordetor.photoview2.scrollerproxy;

public abstract class ScrollerProxy {
    public abstract boolean computeScrollOffset();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
            int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract boolean isFinished();

    public abstract int getCurrX();

    public abstract int getCurrY();
}
