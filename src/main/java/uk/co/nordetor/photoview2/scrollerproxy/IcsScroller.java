/*
 * Implements ScrollerProxy by passing each call straight to one android.widget.OverScroller built
 * with the given context. fling hands over overX and overY, so a fling may run past the min and
 * max bounds by those amounts before it settles back inside them.
 */
package uk.co.nordetor.photoview2.scrollerproxy;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

/**
 *
 * OverScroller 封裝
 *
 */

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class IcsScroller extends ScrollerProxy {

    /**
     * Owned for the life of this proxy; getCurrX and getCurrY reflect the latest
     * computeScrollOffset step.
     */
    protected final OverScroller scroller;

    public IcsScroller(Context context) {
        scroller = new OverScroller(context);
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
        int minY, int maxY, int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }
}
