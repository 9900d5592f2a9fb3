/*
 * Tracks the part of this view that is visible on screen and reports changes to subclasses through
 * onVisibleRectChanged. Scroll events from the view tree trigger updateLocation, which runs at
 * most once per 16 ms, is skipped while paused, and recomputes the visible rectangle only when the
 * position or visibility changed. The callback fires only when that rectangle differs from the one
 * last reported. Attach and detach register and remove the listeners, and the visibility fields
 * combine window and own visibility into visibleInWindow.
 */
package com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public abstract class UpdateView extends View {
    /**
     * True only while both the window and this view are VISIBLE.
     */
    boolean visibleInWindow = false;

    boolean windowVisible = false;
    boolean selfVisible = false;
    /**
     * Holds the window token from attach until detach.
     */
    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    long lastUpdateTime;
    final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            updateLocation(false, false);
        }
    };
    /**
     * Returning true lets every draw pass proceed unchanged.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            return true;
        }
    };
    /**
     * Starts at {0, 0}, so a view sitting at the window origin does not count as moved on the
     * first check.
     */
    int[] lastLocation = new int[2];
    boolean lastVisible = false;
    int lastLeft = -1;
    int lastTop = -1;
    int[] screenLocation = new int[2];
    Rect visibleRect = new Rect();
    private Rect lastVisibleRect = new Rect();
    int[] windowOffset = new int[2];
    private Rect displayFrame = new Rect();
    private boolean listenerAttached;
    protected int index;
    private boolean suspended;

    public UpdateView(Context context) {
        super(context);
    }

    public UpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public UpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UpdateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void pause() {
        suspended = true;
    }

    private void updateLocation(boolean forceUpdate, boolean forceVisibilityEvent) {
        if (suspended) {
            return;
        }

        // Throttle updates to roughly one per frame
        long uptimeMillis = SystemClock.uptimeMillis();
        // With scrolls at 100 ms and 110 ms, the second is dropped, and the next one must come at
        // 116 ms or later. A dropped event is not retried, so the final position is picked up only
        // by a later call.
        if (uptimeMillis - lastUpdateTime < 16L) {
            return;
        }

        lastUpdateTime = uptimeMillis;

        getLocationInWindow(screenLocation);
        final boolean visibilityChanged = lastVisible != visibleInWindow;
        if (forceUpdate || visibilityChanged ||
                (screenLocation[0] != lastLocation[0] || screenLocation[1] != lastLocation[1])
                || forceVisibilityEvent) {
            lastLocation[0] = screenLocation[0];
            lastLocation[1] = screenLocation[1];
            calculateVisibleRect(visibleRect);
            // An empty rectangle followed by another empty one counts as no change even if their
            // coordinates differ, so there are no repeated callbacks while the view is off screen.
            if (!lastVisibleRect.equals(visibleRect) && !(lastVisibleRect.isEmpty() && visibleRect.isEmpty())) {
                // The callback gets the stored copy, because visibleRect is overwritten on the
                // next pass.
                lastVisibleRect.set(visibleRect);
                onVisibleRectChanged(lastVisibleRect);
            }
        }
    }

    /**
     * Clamps the global visible rectangle to the window's visible display frame, then shifts it by
     * this view's location in the window. For example, a global top of 10 with a frame top of 24
     * becomes 24, and with the view at window y 30 it ends as -6.
     */
    protected void calculateVisibleRect(Rect rect) {
        getGlobalVisibleRect(rect);
        getWindowVisibleDisplayFrame(displayFrame);
        rect.left = rect.left < displayFrame.left ? displayFrame.left : rect.left;
        rect.right = rect.right > displayFrame.right ? displayFrame.right : rect.right;
        rect.top = rect.top < displayFrame.top ? displayFrame.top : rect.top;
        rect.bottom = rect.bottom > displayFrame.bottom ? displayFrame.bottom : rect.bottom;
        getLocationInWindow(windowOffset);
        rect.left -= windowOffset[0];
        rect.right -= windowOffset[0];
        rect.top -= windowOffset[1];
        rect.bottom -= windowOffset[1];
    }

    protected abstract void onVisibleRectChanged(Rect visibleRect);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        layoutParams.token = getWindowToken();
        layoutParams.setTitle("SurfaceView");
        selfVisible = getVisibility() == View.VISIBLE;
        // The flag keeps the listeners from being registered twice on repeated attaches.
        if (!listenerAttached) {
            ViewTreeObserver observer = getViewTreeObserver();
            observer.addOnScrollChangedListener(scrollListener);
            observer.addOnPreDrawListener(preDrawListener);
            listenerAttached = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (listenerAttached) {
            ViewTreeObserver observer = getViewTreeObserver();
            observer.removeOnScrollChangedListener(scrollListener);
            observer.removeOnPreDrawListener(preDrawListener);
            listenerAttached = false;
        }
        // Marks the view hidden and runs one more check, which reports a new rectangle only if it
        // is not throttled or paused.
        visibleInWindow = false;
        updateLocation(false, false);

        layoutParams.token = null;

        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = visibility == VISIBLE;
        // Unlike setVisibility, this path does not request a layout.
        visibleInWindow = windowVisible && selfVisible;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        selfVisible = visibility == VISIBLE;
        boolean newVisibleInWindow = selfVisible && windowVisible;
        // A relayout is requested only when the combined visibility actually flips.
        if (newVisibleInWindow != visibleInWindow) {
            requestLayout();
        }
        visibleInWindow = newVisibleInWindow;
    }

    protected void resume() {
        suspended = false;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
