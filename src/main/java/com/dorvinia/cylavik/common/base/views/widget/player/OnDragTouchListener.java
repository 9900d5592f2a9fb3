/*
 * Makes a view draggable by finger inside the screen and tells a drag apart from a tap. On
 * ACTION_DOWN, onTouch records the screen size, whether the parent covers the status bar, and the
 * touch point. Each ACTION_MOVE shifts the view by the finger's step and clamps it 5dp inside the
 * usable area. On ACTION_UP it reports the final position and, when movement stayed below 2dp, a
 * click to the optional listener.
 */
package com.dorvinia.cylavik.common.base.views.widget.player;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.ext.ScreenKt;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.utils.StatusBarUtils;

public class OnDragTouchListener implements View.OnTouchListener {

    /**
     * Called on ACTION_UP: onDragged runs on every release while a listener is set, and onClick
     * runs after it only when the gesture stayed a click.
     */
    public interface OnDraggableClickListener {

        void onClick(View v);

        void onDragged(View v, int x, int y);

    }

    private float touchDownX;
    private float touchDownY;

    private int screenWidth;
    private int screenHeight;
    /**
     * True when the parent is as tall as the whole display, so the status bar overlaps it and the
     * top clamp must add the status-bar height.
     */
    private boolean isTopInset;

    private int viewX;
    private int viewY;

    private float startX;
    private float startY;
    private float deltaX;
    private float deltaY;
    private int viewWidth;
    private int viewHeight;

    private int offsetX;
    private int offsetY;
    private boolean isClick;

    private int touchSlop;

    private boolean dragEnabled;

    private OnDraggableClickListener draggableClickListener;

    public OnDragTouchListener() {
        touchSlop = ViewConfiguration.get(AppContext.getContext()).getScaledTouchSlop();
    }

    public OnDragTouchListener(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
        touchSlop = ViewConfiguration.get(AppContext.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        BlockTracer2.enter(58975);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Display size is read again on each ACTION_DOWN, so a size change between
                // gestures is picked up.
                screenWidth = view.getResources().getDisplayMetrics().widthPixels;
                screenHeight = view.getResources().getDisplayMetrics().heightPixels;
                // The view must be attached to a ViewGroup, or this cast or the getHeight call
                // below fails.
                ViewGroup parent = (ViewGroup) view.getParent();
                int h = parent.getHeight();
                isTopInset = false;
                if (view.getResources().getDisplayMetrics().heightPixels != h) {
                    // the parent does not cover the status bar, so leave it out of the usable height
                    screenHeight -= StatusBarUtils.getStatusBarHeight(AppContext.getContext());
                } else {
                    isTopInset = true;
                }
                // The touch point is view-local, and the view is then moved under the finger, so
                // each MOVE delta from this point is the step since the last move.
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                isClick = true;
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = (int) event.getX() - touchDownX;
                deltaY = (int) event.getY() - touchDownY;
                // The gesture stops being a click as soon as either axis moves at least 2dp.
                if (Math.abs(deltaX) >= ScreenKt.dpToPx(2.0F) || Math.abs(deltaY) >= ScreenKt.dpToPx(2.0F)) {
                    isClick = false;
                }

                // The target position is the view's current position plus the step, truncated to
                // whole pixels.
                viewX = (int) (view.getX() + deltaX);
                viewY = (int) (view.getY() + deltaY);

                // keep the view inside the horizontal screen bounds
                if (viewX < ScreenKt.dpToPx(5.0F)) {
                    // For example, at density 3, 5dp is 15px, so the left edge stops at x = 15 and
                    // the right edge stops 15px short of screenWidth.
                    viewX = (int) ScreenKt.dpToPx(5.0F);
                } else if (viewX >= screenWidth - view.getWidth() - ScreenKt.dpToPx(5.0F)) {
                    viewX = screenWidth - view.getWidth() - (int) ScreenKt.dpToPx(5.0F);
                }

                // keep the view inside the vertical screen bounds
                if (isTopInset) {
                    // The status bar lies over the parent here, so the top limit is 5dp plus its
                    // height, e.g. 15 + 72 = 87px.
                    if (viewY < ScreenKt.dpToPx(5.0F) + StatusBarUtils.getStatusBarHeight(AppContext.getContext())) {
                        viewY = (int) (ScreenKt.dpToPx(5.0F) + StatusBarUtils.getStatusBarHeight(AppContext.getContext()));
                    } else if (viewY > screenHeight  - view.getHeight() - (int) ScreenKt.dpToPx(5.0F)) {
                        viewY = screenHeight - view.getHeight() - (int) ScreenKt.dpToPx(5.0F);
                    }
                } else {
                    // Here screenHeight already excludes the status bar, so the 5dp margins alone
                    // apply.
                    if (viewY < ScreenKt.dpToPx(5.0F)) {
                        viewY = (int)  ScreenKt.dpToPx(5.0F);
                    } else if (viewY > screenHeight  - view.getHeight() - ScreenKt.dpToPx(5.0F)) {
                        viewY = screenHeight - view.getHeight() - (int) ScreenKt.dpToPx(5.0F);
                    }
                }

                view.setX(viewX);
                view.setY(viewY);

                deltaX = (int) event.getX();
                deltaY = (int) event.getY();
                break;
            // viewX and viewY hold the last clamped position set by a MOVE, and that is what
            // onDragged receives.
            case MotionEvent.ACTION_UP:
                if (draggableClickListener != null) {
                    draggableClickListener.onDragged(view, viewX, viewY);
                }
                if (isClick) {
                    if (draggableClickListener != null) {
                        draggableClickListener.onClick(view);
                    }
                }
                // a click is not consumed here, a drag is
                BlockTracer2.exit(58975);
                return !isClick;
        }
        // ACTION_DOWN, ACTION_MOVE and any other action are consumed, so the view keeps receiving
        // the rest of the gesture.
        BlockTracer2.exit(58975);
        return true;
    }

    public OnDraggableClickListener getDraggableClickListener() {
        return draggableClickListener;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setDraggableClickListener(OnDraggableClickListener draggableClickListener) {
        this.draggableClickListener = draggableClickListener;
    }

}
