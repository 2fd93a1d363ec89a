/*
 * Calls SwipeDismissTouchListener.notifySwiped for the swiped view when the host view's dismiss
 * fade ends. That call passes the view and the listener's token on to SwipeCallbacks.onSwiped.
 */
package com.nispok.snackbar.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * swipe 动画监听
 * 重写 onAnimationEnd方法
 * 在该方法中调用 onSwiped
 */
class DismissAnimatorListener extends AnimatorListenerAdapter {
	/**
	 * swipetoDismiss 事件监听
	 */
    final SwipeDismissTouchListener touchListener;

	/**
	 * 执行动画的View
	 */
    final View view;

    DismissAnimatorListener(SwipeDismissTouchListener touchListener, View view) {
        this.touchListener = touchListener;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        touchListener.notifySwiped(view);
    }
}
