/*
 * A ViewPager whose swipe paging can be turned off at runtime.
 */
package com.valbelio.itvplayer.views;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

  private boolean isEnabled = true;

  public CustomViewPager(Context aContext, AttributeSet aAttrs) {
    super(aContext, aAttrs);
  }

  /**
   * When paging is disabled, both touch handlers return false, so the pager neither intercepts nor
   * consumes touches and its children still receive them.
   */
  @Override
  public boolean onTouchEvent(MotionEvent aEvent) {
    return this.isEnabled ? super.onTouchEvent(aEvent) : false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent aEvent) {
    return this.isEnabled ? super.onInterceptTouchEvent(aEvent) : false;
  }

  public void setPagingEnabled(boolean aEnabled) {
    this.isEnabled = aEnabled;
  }
}
