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
 * AppBarLayout behavior whose nested scroll callbacks r and t run the superclass handling first
 * and then fixFlingAtEdge.
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

  private void fixFlingAtEdge(int dyUnconsumed, AppBarLayout appBarLayout, View target, int type) {
    // Only non-touch (fling) scrolling is handled
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      final int currScroll = H();
      // currScroll is compared with 0 and with the negated total range, for example -300 for a
      // range of 300.
      if (dyUnconsumed < 0 && currScroll == 0
          || dyUnconsumed > 0 && currScroll == -appBarLayout.getTotalScrollRange()) {
        // The bar has reached its top or bottom edge
        ViewCompat.H2(target, ViewCompat.TYPE_NON_TOUCH);
      }
    }
  }

  public void onNestedScrollFixed(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    // The superclass handles the scroll before the edge check runs.
    super.t(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    fixFlingAtEdge(dyUnconsumed, child, target, type);
  }

  @Override
  public void r(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
    super.r(coordinatorLayout, child, target, dx, dy, consumed, type);
    // Here the full dy, not an unconsumed part, decides the direction.
    fixFlingAtEdge(dy, child, target, type);
  }

  public FixAppBarLayoutBehavior() {
    super();
  }

  public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean E(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
    return super.E(parent, child, ev);
  }

  @Override
  public boolean l(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
    return super.l(parent, child, ev);
  }

  @Override
  public void r(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
    // The View overloads cast to AppBarLayout, so this behavior must be attached only to an
    // AppBarLayout.
    r(coordinatorLayout, (AppBarLayout) child, target, dx, dy, consumed, type);
  }

  @Override
  public void t(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    onNestedScrollFixed(coordinatorLayout, (AppBarLayout) child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
  }
}
