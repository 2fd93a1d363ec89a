/*
 * A ViewPager that neither intercepts nor handles touch events, so swiping never changes the page.
 */
package com.velvitra.inner.components;

import android.view.MotionEvent;

import org.jetbrains.anko.support.v4._ViewPager;

public final class UnslidableViewPager
  extends _ViewPager
{
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    return false;
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    return false;
  }
  
  protected UnslidableViewPager()
  {
    super(null);
  }
}
