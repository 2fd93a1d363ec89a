// Replacement for uk.co.nordetor.photoview2.gestures.GestureDetector, the interface that the first
// commit's CupcakeGestureDetector implements and does not hold.
package uk.co.nordetor.photoview2.gestures;

import android.view.MotionEvent;

public interface GestureDetector {
    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDragging();

    void setOnGestureListener(OnGestureListener listener);
}
