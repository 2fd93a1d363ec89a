// Replacement for uk.co.nordetor.photoview2.gestures.OnGestureListener, the listener that the
// first commit's CupcakeGestureDetector reports drags and flings to and does not hold.
package uk.co.nordetor.photoview2.gestures;

public interface OnGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);
}
