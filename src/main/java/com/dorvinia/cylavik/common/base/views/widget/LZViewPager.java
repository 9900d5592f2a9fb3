/*
 * ViewPager that tracks each gesture's raw touch positions in dispatchTouchEvent to classify it
 * before normal dispatch. A move larger than touchSlopX horizontally and smaller than touchSlopY
 * vertically marks a horizontal drag, which stays set until UP or CANCEL. While it is set and
 * setDisallowParentInterceptTouchEvent(true) was called, the parent is asked not to intercept.
 * Each move also records whether it went mainly downward, read through getCanSliding.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import ui.view.ViewUtils2;

public class LZViewPager extends ViewPager {
    /*区分滑动方向X,Y*/
    private static int touchSlopX = ViewUtils2.dpToPxWithGlobalDensity(16.0F);
    /**
     * touchSlopX and touchSlopY are both 16dp, converted once when the class loads, using the
     * global density.
     */
    private static int touchSlopY = ViewUtils2.dpToPxWithGlobalDensity(16.0F);
    /**
     * -1 marks no gesture in progress; UP and CANCEL restore it.
     */
    private float lastTouchX = -1;
    private float lastTouchY = -1;
    /*Child View是否水平滑动*/
    private boolean isHorizontalDrag = false;
    //是否能向下滑动
    private boolean canSliding = false;
    //是否禁止父View拦截
    private boolean disallowParentIntercept;

    public LZViewPager(Context context) {
        super(context);
    }

    public LZViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateSlideDirection(MotionEvent event) {
        MethodTracer.enter(56709);
        // Compares against the previous event, not the down point: moving from (100,200) to
        // (105,230) gives dy 30 > dx 5 with dy positive, so canSliding becomes true.
        canSliding = Math.abs(event.getRawY() - lastTouchY) > Math.abs(event.getRawX() - lastTouchX) && event.getRawY() - lastTouchY > 0;
        lastTouchY = event.getRawY();
        lastTouchX = event.getRawX();
        MethodTracer.exit(56709);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        MethodTracer.enter(56708);
        try {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = ev.getRawX();
                    lastTouchY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The positive check skips moves with no recorded start, and also a start
                    // lying exactly on a 0 coordinate.
                    if (lastTouchX > 0 && lastTouchY > 0) {
                        if (!isHorizontalDrag) {
                            // updateSlideDirection moves lastTouch on every move, so this tests
                            // the step since the previous event rather than the total drag.
                            isHorizontalDrag = Math.abs(ev.getRawX() - lastTouchX) > touchSlopX && touchSlopY > Math.abs(ev.getRawY() - lastTouchY);
                        }
                    }
                    updateSlideDirection(ev);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    lastTouchX = -1;
                    lastTouchY = -1;
                    isHorizontalDrag = false;
                    canSliding = false;
                    break;
                default:
                    break;
            }
            // Sent on every event, so the request is withdrawn (false) once the gesture ends or
            // the flag is off.
            getParent().requestDisallowInterceptTouchEvent((!isHorizontalDrag || !disallowParentIntercept) ? false : true);
            boolean dis = super.dispatchTouchEvent(ev);
            MethodTracer.exit(56708);
            return dis;
        } catch (Exception e) {
            MethodTracer.exit(56708);
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        MethodTracer.enter(56707);
        try {
            boolean handled = super.onTouchEvent(ev);
            MethodTracer.exit(56707);
            return handled;
        } catch (Exception e) {
            MethodTracer.exit(56707);
            return false;
        }
    }

    /**
     * 为true时，水平拖动期间禁止父View拦截触摸事件
     */
    public void setDisallowParentInterceptTouchEvent(boolean disallowParentIntercept) {
        this.disallowParentIntercept = disallowParentIntercept;
    }

    public boolean getCanSliding() {
        return canSliding;
    }
}
