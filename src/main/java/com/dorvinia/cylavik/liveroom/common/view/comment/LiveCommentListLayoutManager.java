/*
 * A LinearLayoutManager whose smooth-scroll speed is set by a scroll fraction. setScrollFraction
 * maps a fraction in 0 to 1 onto a value from 2.0 down to 0.2. The smooth scroller returns that
 * value as its milliseconds per pixel. smoothScrollToPosition keeps one LinearSmoothScroller and
 * builds a new one only on first use or after the value has changed by at least 0.001. Exceptions
 * thrown while laying out children are swallowed.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class LiveCommentListLayoutManager extends LinearLayoutManager {
    private static final float MAX_DURATION = 2.0f;
    private static final float MIN_DURATION = 0.2f;
    private LinearSmoothScroller smoothScroller;
    /**
     * Milliseconds per pixel for smooth scrolls. It starts at 2.0, the slowest value.
     */
    private float duration = MAX_DURATION;
    /**
     * Set when duration moves and cleared only when smoothScrollToPosition builds a new scroller.
     */
    private boolean durationChanged = false;

    public LiveCommentListLayoutManager(Context context) {
        super(context);
    }

    private void setDuration(float newDuration) {
        BlockTracer2.begin(78587);
        float oldDuration = this.duration;
        this.duration = newDuration;
        // Clamps to [0.2, 2.0]; for example, 3.0 becomes 2.0 and 0.1 becomes 0.2.
        if (newDuration < MIN_DURATION) {
            this.duration = MIN_DURATION;
        }
        if (this.duration > MAX_DURATION) {
            this.duration = MAX_DURATION;
        }
        // Ignores moves under 0.001, so tiny fraction changes do not force a new scroller. The |=
        // keeps an earlier change that no scroller has picked up yet.
        this.durationChanged |= Math.abs(this.duration - oldDuration) >= 0.001f;
        Log.w("jdoe", "duration=" + this.duration);
        BlockTracer2.end(78587);
    }

    public void setScrollFraction(float fraction) {
        BlockTracer2.begin(78586);
        if (fraction > 1.0f) {
            fraction = 1.0f;
        }
        if (fraction < 0.0f) {
            fraction = 0.0f;
        }
        // A higher fraction scrolls faster: fraction 1 gives 0.2, fraction 0 gives 2.0, and 0.5
        // gives 0.2 + 1.8 × 0.5 = 1.1.
        setDuration(MIN_DURATION + ((MAX_DURATION - MIN_DURATION) * (1.0f - fraction)));
        BlockTracer2.end(78586);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        BlockTracer2.begin(78589);
        try {
            // Any exception from the base layout is dropped here, so it never reaches the caller.
            super.onLayoutChildren(recycler, state);
        } catch (Exception unused) {
        }
        BlockTracer2.end(78589);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        BlockTracer2.begin(78588);
        // A new scroller is built on first use and after each duration change. Other calls reuse
        // the existing one.
        if (this.smoothScroller == null || this.durationChanged) {
            this.smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    BlockTracer2.begin(78582);
                    float speedPerPixel = LiveCommentListLayoutManager.this.duration;
                    BlockTracer2.end(78582);
                    return speedPerPixel;
                }

                @Override
                protected int calculateTimeForDeceleration(int dx) {
                    BlockTracer2.begin(78583);
                    // Deceleration takes 10% longer than the linear scroll time, rounded up; for
                    // example, 100 ms becomes 110 ms.
                    int ceil = (int) Math.ceil(calculateTimeForScrolling(dx) * 1.1d);
                    BlockTracer2.end(78583);
                    return ceil;
                }

                @Override
                @Nullable
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    BlockTracer2.begin(78584);
                    // Delegates to the layout manager, so the direction follows its orientation
                    // and its reverseLayout setting.
                    PointF computeScrollVectorForPosition = LiveCommentListLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                    BlockTracer2.end(78584);
                    return computeScrollVectorForPosition;
                }
            };
            this.durationChanged = false;
        }
        // The same scroller instance is retargeted and restarted on each call.
        this.smoothScroller.setTargetPosition(position);
        startSmoothScroll(this.smoothScroller);
        BlockTracer2.end(78588);
    }

    public LiveCommentListLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LiveCommentListLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
