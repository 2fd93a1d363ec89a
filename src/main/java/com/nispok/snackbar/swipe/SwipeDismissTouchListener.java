/*
 * Lets a view be swiped sideways to dismiss it while a host view fades with it. A tracker starts
 * on ACTION_DOWN only if canSwipe allows, and ACTION_MOVE begins swiping once horizontal travel
 * passes the touch slop and exceeds twice the vertical travel. While swiping it shifts and fades
 * both views. ACTION_UP dismisses on a drag past half the width or a fast, mostly horizontal
 * fling, and otherwise springs back; dismissal finishes through DismissAnimatorListener calling
 * notifySwiped. Per-gesture fields are reset at ACTION_UP and ACTION_CANCEL.
 */
package com.nispok.snackbar.swipe;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A Snackbar dismiss is implemented by swiping the Snackbar either left or right.
 * The host view fades out together with it.
 * When the ViewPropertyAnimation ends  the Snackbar, it will be dismissed.
 * 重写OnTouchListener 的onTouch()
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

	// Cached ViewConfiguration and system-wide constant values
	/**
	 * 认为快速滑动的最小速度（系统值的16倍）
	 */
	private int minFlingVelocity;


    private int maxFlingVelocity;
	/**
	 * 认为滑动的最小移动值
	 */
    private int touchSlop;


    private long animationDuration;
	

	/**
	 * SwipeDismissTouchListener监听器的一个回调接口
	 */
    private SwipeCallbacks swipeCallbacks;

	// Transient properties
	/**
	 * 每次在按下事件ACTION_DOWN时 赋值
	 */
    private float downRawX;
    private float downRawY;
    private int slopOffset;
    private float translationX;
    private boolean swiping;
    private VelocityTracker velocityTracker;
	/**
	 * SnackBar 的一个token参数
	 */
    private Object token;
    private int viewWidth = 1; // 1 and not 0 to prevent dividing by zero
	/**
	 * 该监听指定的SnackBar View
	 */
	private View hostView;

    /**
     * 初始化部分参数
     * 获取 touchSlop
     * 获取 minFlingVelocity
     * 获取 maxFlingVelocity
     * 获取 animationDuration
     *
	 * @param view 绑定监听的View
	 * @param token SnackBar的参数
	 * @param callbacks SwipeDismissTouchListener的一个回调接口
     */
    public SwipeDismissTouchListener(View view, Object token, SwipeCallbacks callbacks) {
		ViewConfiguration vc = ViewConfiguration.get(view.getContext());
		touchSlop = vc.getScaledTouchSlop();
		// A fling needs 16 times the system minimum, e.g. 50 px/s from the system means 800 px/s
		// here.
		minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        // One duration is used for both the dismiss and spring-back animations.
        animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
		hostView = view;
		this.token = token;
		swipeCallbacks = callbacks;
	}

    final void notifySwiped(View view) {
        swipeCallbacks.onSwiped(view, token);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
		motionEvent.offsetLocation(translationX, 0);
		
		// Read on touch rather than in the constructor because the view may not be laid out yet;
		// the width is re-read on each touch while it stays below 2.
		if (viewWidth < 2) {
			viewWidth = view.getWidth();
		}

		switch (motionEvent.getActionMasked()) {
		case MotionEvent.ACTION_DOWN: {
			downRawX = motionEvent.getRawX();
			downRawY = motionEvent.getRawY();
			// Without a tracker, the move, up and cancel cases exit early, so the gesture passes
			// through untouched; returning false keeps the view's own down handling.
			if (swipeCallbacks.canSwipe(token)) {
				swipeCallbacks.setSwipeEnabled(true);
				velocityTracker = VelocityTracker.obtain();
				velocityTracker.addMovement(motionEvent);
			}
			return false;
		}

		case MotionEvent.ACTION_UP: {
			// no tracker means swiping was not allowed on ACTION_DOWN
			if (velocityTracker == null) {
				return false;
			}

			swipeCallbacks.setSwipeEnabled(false);

			float deltaRawX = motionEvent.getRawX() - downRawX;
			velocityTracker.addMovement(motionEvent);
			// Units of 1000 give pixels per second, the same units as the ViewConfiguration fling
			// limits.
			velocityTracker.computeCurrentVelocity(1000);
			float velocityRawX = velocityTracker.getXVelocity();
			float absVelocityRawX = Math.abs(velocityRawX);
			float absVelocityRawY = Math.abs(velocityTracker.getYVelocity());
			boolean dismiss = false;
			boolean dismissRight = false;

			// Integer half width, e.g. width 300 needs more than 150 px; requiring swiping stops a
			// tap from dismissing.
			if (Math.abs(deltaRawX) > viewWidth / 2 && swiping) {
				// Long swipe to completely dismiss
				dismiss = true;
				dismissRight = deltaRawX > 0;
			} else if (minFlingVelocity <= absVelocityRawX && absVelocityRawX <= maxFlingVelocity  // 移动速度是否在规定范围内
					&& absVelocityRawY < absVelocityRawX && absVelocityRawY < absVelocityRawX // 横向速度 是否大于 纵向速度
					&& swiping  // 是否滑动
					){
				// Quick swipe to completely dismiss
				dismiss = (velocityRawX < 0) == (deltaRawX < 0); // 速度方向与滑动方向是否一致
				dismissRight = velocityTracker.getXVelocity() > 0;
			}
			if (dismiss) {
				// dismiss
				view.animate()
					.translationX(dismissRight ? viewWidth : -viewWidth)
					.alpha(0)
					.setDuration(animationDuration)
					.setListener(null);

				// Only this animation carries DismissAnimatorListener, so onSwiped fires after the
				// host fade ends.
				hostView.animate()
					.alpha(0)
					.setDuration(animationDuration)
					.setListener(new DismissAnimatorListener(this, view));
			}
			else if (swiping) {
				// cancel
				view.animate()
					.translationX(0)
					.alpha(1)
					.setDuration(animationDuration)
					.setListener(null);

				hostView.animate()
					.alpha(1)
					.setDuration(animationDuration);
			}

			if (velocityTracker != null) {
				// Returns the tracker to its pool; the null marks that no gesture is being
				// tracked.
				velocityTracker.recycle();
				velocityTracker = null;
			}

			translationX = 0;
			downRawX = 0;
			downRawY = 0;
			swiping = false;
			break;
		}
		
		case MotionEvent.ACTION_CANCEL: {
			if (velocityTracker == null) {
				break;
			}

			swipeCallbacks.setSwipeEnabled(false);

			// Unlike ACTION_UP, this restores both views even when no swipe had started.
			view.animate()
				.translationX(0)
				.alpha(1)
				.setDuration(animationDuration)
				.setListener(null);

			hostView.animate()
				.alpha(1)
				.setDuration(animationDuration);

			velocityTracker.recycle();
			velocityTracker = null;
			translationX = 0;
			downRawX = 0;
			downRawY = 0;
			swiping = false;
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			if (velocityTracker == null) {
				break;
			}

			velocityTracker.addMovement(motionEvent);
			float deltaMoveRawX = motionEvent.getRawX() - downRawX;
			float deltaMoveRawY = motionEvent.getRawY() - downRawY;
			// E.g. touchSlop 8: 20 px right and 9 down starts a swipe (9 < 10), but 20 right and
			// 12 down does not.
			if (Math.abs(deltaMoveRawX) > touchSlop && Math.abs(deltaMoveRawY) < Math.abs(deltaMoveRawX) / 2) {  // 横向滑动
				swiping = true;
				// Subtracted from the translation so the view starts moving from the threshold
				// without a jump, e.g. delta 20 and slop 8 give translation 12.
				slopOffset = (deltaMoveRawX > 0) ? touchSlop : -touchSlop;
				if (view.getParent() != null) {
					view.getParent().requestDisallowInterceptTouchEvent(true);
				}

				// Cancel the view's own touch handling
				MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                        (motionEvent.getActionIndex()
                                << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
				view.onTouchEvent(cancelEvent);
				cancelEvent.recycle();
			}

			if (swiping) {
				
				translationX = deltaMoveRawX;
				view.setTranslationX(deltaMoveRawX - slopOffset);
                // E.g. width 300 and delta 75 give view alpha 0.5 and host alpha 0.75; the view is
                // invisible from 150 px, and the host never drops below 0.2.
                view.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaMoveRawX) / viewWidth)));
                hostView.setAlpha(Math.max(.2f, Math.min(1f, 1f - Math.abs(deltaMoveRawX) / viewWidth)));

                // Consumes moves while swiping; the cases that fall through return false, so the
                // view also sees them.
                return true;
			}
			break;
		}
		}

		return false;
	}

	/**
	 * canSwipe is asked on each down; setSwipeEnabled is set true when tracking starts and false
	 * at up or cancel; onSwiped follows a finished dismiss fade.
	 */
	public interface SwipeCallbacks {

		boolean canSwipe(Object token);

		void onSwiped(View view, Object token);

		void setSwipeEnabled(boolean swipeEnabled);
	}
}
