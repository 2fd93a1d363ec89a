/*
 * Turns raw touch events into drag and fling callbacks on an OnGestureListener, reading only the
 * first pointer's coordinates. onTouchEvent is the only entry point. A down event resets the
 * anchor point and starts a VelocityTracker. Move events report deltas once movement passes the
 * touch slop. An up event after a drag may report a fling, and up or cancel then releases the
 * tracker. lastX, lastY, isDragging and the tracker carry state between calls, so one gesture's
 * events must arrive in down, move, up order; isScaling always returns false.
 */
package uk.co.nordetor.photoview2.gestures;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import uk.co.nordetor.photoview2.log.Logger;

/**
 *
 *  cupcake 檔專用手勢
 *
 */
public class CupcakeGestureDetector implements GestureDetector {
    /**
     * onDrag and onFling are called on this directly, so setOnGestureListener must run before a
     * gesture crosses the slop.
     */
    protected OnGestureListener listener;
    /**
     * Minimum fling speed from ViewConfiguration; on up it is compared with the larger of the two
     * absolute velocity components.
     */
    final float minimumFlingVelocity;
    /**
     * Distance in pixels the pointer must travel from the down point before moves count as a drag.
     */
    final float touchSlop;
    /**
     * Point the next delta is measured from; it moves only when a drag step is reported, so before
     * the slop is crossed small moves keep adding up from the down point.
     */
    float lastX;
    float lastY;
    private VelocityTracker velocityTracker;
    private boolean isDragging;

    public CupcakeGestureDetector(Context context) {
        ViewConfiguration config = ViewConfiguration.get(context);
        minimumFlingVelocity = config.getScaledMinimumFlingVelocity();
        touchSlop = config.getScaledTouchSlop();
    }

    /**
     * Package-private hook so a subclass can supply a different x coordinate; here it is the first
     * pointer's x.
     */
    float getEventX(MotionEvent event) {
        return event.getX();
    }

    @Override
    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isDragging() {
        return isDragging;
    }

    float getEventY(MotionEvent event) {
        return event.getY();
    }

    @Override
    public boolean isScaling() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A fresh tracker for each gesture; it is recycled and cleared on up or cancel.
                velocityTracker = VelocityTracker.obtain();
                if(null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                } else {
                    Logger.getLogger().i("CupcakeGestureDetector", "Velocity tracker is null");
                }

                lastX = getEventX(ev);
                lastY = getEventY(ev);
                isDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = getEventX(ev);
                final float y = getEventY(ev);
                final float dx = x - lastX;
                final float dy = y - lastY;

                // Once the slop is crossed, isDragging stays true until the next down. Example:
                // slop 8, dx 6, dy 8 gives a distance of 10, so the drag starts and onDrag(6, 8)
                // fires for this same event.
                if(!isDragging) {
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if(isDragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;

                    // Only moves after the slop is crossed reach the tracker, together with the
                    // down and up events.
                    if(null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if(null == velocityTracker) {
                    break;
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            }
            case MotionEvent.ACTION_UP: {
                if(isDragging) {
                    if(null != velocityTracker) {
                        lastX = getEventX(ev);
                        lastY = getEventY(ev);

                        final VelocityTracker tracker = velocityTracker;
                        tracker.addMovement(ev);
                        // 1000 makes the velocities pixels per second, the same unit as
                        // minimumFlingVelocity.
                        tracker.computeCurrentVelocity(1000);

                        final float vX = tracker.getXVelocity();
                        final float vY = tracker.getYVelocity();

                        // Example: vX -1200, vY 300 and a minimum of 50 give a maximum of 1200, so
                        // onFling receives 1200 and -300, with both signs flipped.
                        if(Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity) {
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                // The tracker is released even when no drag happened.
                if(null == velocityTracker) {
                    break;
                }

                velocityTracker.recycle();
                velocityTracker = null;
                break;
            }
        }
        // Every event is reported as consumed.
        return true;
    }
}
