/*
 * A RecyclerView that watches its own scroll state, filters some touches and keeps an optional
 * empty view in step with the adapter. An internal scroll listener sums vertical scroll into
 * totalScrollY, tracks whether a drag is in progress, and forwards each event to one external
 * listener. dispatchTouchEvent reads both values to drop touches in the top padding when padding
 * is not clipped. setAdapter hooks an observer whose callbacks show the empty view when the item
 * count is zero; this needs setEmptyView to have been called.
 */
package com.dorvinia.cylavik.common.base.views.widget.swipeviews;

import android.content.Context;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

public class SwipeRecyclerView extends RecyclerView {

    /**
     * Running sum of every dy from onScrolled, for example 30 then -10 gives 20; nothing here
     * resets it, so it tracks content offset only while callbacks match real movement.
     */
    public int totalScrollY = 0;

    /**
     * Set on DRAGGING and cleared only on IDLE, so it stays true while a drag turns into a settle.
     */
    private boolean isDragging = false;
    /**
     * The one listener that setOnScrollListener stores, replacing any earlier one; it is called
     * before this view updates its own state.
     */
    private RecyclerView.OnScrollListener externalScrollListener;

    /**
     * When true, each passing touch clears the disallow-intercept flag on ancestors below the
     * nearest ViewPager.
     */
    boolean disallowInterceptTouch = false;
    private int spareInt;

    private View emptyView;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Added through super so it bypasses this class's setOnScrollListener override.
        super.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (externalScrollListener != null) {
                    externalScrollListener.onScrollStateChanged(recyclerView, newState);
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: { // 拖拽完成
                        isDragging = false;
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING: {// 拖拽中
                        isDragging = true;
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_SETTLING: {// 惯性滑动中
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (externalScrollListener != null) {
                    externalScrollListener.onScrolled(recyclerView, dx, dy);
                }
                totalScrollY += dy;
            }
        });
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        // A local array is needed because the offset check below reads both entries.
        if (offsetInWindow == null) {
            offsetInWindow = new int[2];
        }
        boolean consumeUnconsumed = super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
        // If the parent claims the scroll but nothing was consumed and the view did not move in
        // its window, report false.
        if (consumeUnconsumed && dxConsumed == 0 && offsetInWindow[0] == 0 && dyConsumed == 0 && offsetInWindow[1] == 0) {
            return false;
        } else {
            return consumeUnconsumed;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // 未拖拽且不裁剪padding时，忽略落在顶部padding区域内的触摸
            if (isDragging || getClipToPaddingCompat() || !(event.getY() + totalScrollY < getPaddingTop() && event.getY() < getPaddingTop())) {
                if (disallowInterceptTouch) {//允许上层处理
                    ViewParent viewParent = this.getParent();
                    // The walk stops at a ViewPager, so that pager and its ancestors keep their
                    // flag.
                    while (viewParent != null && !(viewParent instanceof ViewPager)) {
                        viewParent.requestDisallowInterceptTouchEvent(false);
                        viewParent = viewParent.getParent();
                    }
                }
                return super.dispatchTouchEvent(event);
            }

        } catch (Exception e) {
            // Any exception while dispatching reports the event as unhandled.
            return false;
        }
        return false;
    }

    public void cancelTouch() {
        // A cancel event at (0, 0) timestamped now, sent through this class's own touch filter.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL, 0, 0, 0);
        dispatchTouchEvent(event);
    }

    /**
     * Only full changes, insertions and removals recheck emptiness; other notifications leave the
     * empty view as it is.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    private void checkIfEmpty() {
        // Does nothing until both an empty view and an adapter exist.
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            LegacyLog.debug("checkIfEmpty emptyViewVisible=%s", emptyViewVisible);
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        LegacyLog.debug("velocityY " + velocityY);
        return super.fling(velocityX, velocityY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        checkIfEmpty();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Restore failures are logged and swallowed, so the view keeps its current state.
        try {
            super.onRestoreInstanceState(state);
        } catch (Exception e) {
            LegacyLog.error(e);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {

        final Adapter oldAdapter = getAdapter();
        // Detaching the observer stops the old adapter from toggling the empty view.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(adapter);
        // 注册观察者
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
    }

    private boolean getClipToPaddingCompat() {
        return getClipToPadding();
    }

    /**
     * The view stays hidden until the next emptiness check; a null argument throws here.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        emptyView.setVisibility(GONE);
    }

    @Override
    public void setOnScrollListener(OnScrollListener scrollListener) {
        // Stored, not added to RecyclerView's listener list; the internal listener forwards events
        // to it.
        externalScrollListener = scrollListener;
    }

    public void setEmptyViewVisible(boolean visible) {
        if (this.emptyView != null) {
            this.emptyView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setRequestDisallow(boolean disallow) {
        disallowInterceptTouch = disallow;
    }

    /**
     * Always builds FrameLayout parameters, whatever the actual parent is.
     */
    public void setLayoutParams(int widthPixel, int heightPixel) {
        setLayoutParams(new FrameLayout.LayoutParams(widthPixel, heightPixel));
    }

}
