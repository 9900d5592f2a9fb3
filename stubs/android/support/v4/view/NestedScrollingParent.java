// Stand-in for the Android support library's NestedScrollingParent (android.support.v4.view), which
// the served SmartRefreshLayout build (io.github.scwang90 2.1.0) still names as a supertype of
// SmartRefreshLayout (a Jetifier pass would have mapped it to AndroidX). Only the interface, so
// that code calling SmartRefreshLayout compiles; its members are the platform ViewParent's
// nested-scroll callbacks, which SmartRefreshLayout implements.
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
