/*
 * Stops a nested fling once the app bar has hit either end of its scroll range, instead of letting
 * it keep driving the bar. fixFlingAtEdge reads the offset only after the superclass has moved the
 * bar, so the check sees this step's result. It ends the fling by calling stopNestedScroll on the
 * scrolling target. The touch overrides simply delegate to the superclass.
 */
package com.dorvinia.cylavik.commonbusiness.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout behavior whose nested scroll callbacks onNestedPreScroll and onNestedScroll run the superclass handling first
 * and then fixFlingAtEdge.
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

  /**
   * The offset is 0 when the bar is fully expanded and -totalScrollRange when fully collapsed.
   * With a range of 300, dy -20 at offset 0 stops the fling, and dy 15 at offset -300 also stops
   * it. Any other combination leaves the fling running.
   */
  private void fixFlingAtEdge(int dyUnconsumed, AppBarLayout appBarLayout, View target, int type) {
    // Only non-touch (fling) scrolling is handled
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      final int currScroll = getTopAndBottomOffset();
      if (dyUnconsumed < 0 && currScroll == 0
          || dyUnconsumed > 0 && currScroll == -appBarLayout.getTotalScrollRange()) {
        // The bar has reached its top or bottom edge
        ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
      }
    }
  }

  /**
   * Public entry point that onNestedScroll forwards to. Here the edge check uses the unconsumed
   * dy.
   */
  public void onNestedScrollFixed(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    fixFlingAtEdge(dyUnconsumed, child, target, type);
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    // In the pre-scroll pass, the full requested dy is checked rather than an unconsumed amount.
    fixFlingAtEdge(dy, child, target, type);
  }

  public FixAppBarLayoutBehavior() {
    super();
  }

  /**
   * Context and attrs constructor, needed when the behavior is named in layout XML.
   */
  public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
    return super.onTouchEvent(parent, child, ev);
  }

  @Override
  public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
    return super.onInterceptTouchEvent(parent, child, ev);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    onNestedScrollFixed(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
  }
}
