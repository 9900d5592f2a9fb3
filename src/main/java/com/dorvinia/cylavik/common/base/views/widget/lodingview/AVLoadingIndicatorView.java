/*
 * A looping ValueAnimator moves phase from 0 to 1 every 900 ms, and each update redraws the three
 * dots from it. The animator runs only while the view is attached and shown. Attach, detach and
 * visibility changes all pass through updateAnimation, so show and hide start and stop it by way
 * of onVisibilityChanged.
 */
package com.dorvinia.cylavik.common.base.views.widget.lodingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading spinner: three dots that pulse one after the other while the view is shown and attached.
 */
public class AVLoadingIndicatorView extends View {

    private static final int DOTS = 3;
    private static final long CYCLE_MS = 900;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * Position within the current cycle, from 0 to 1.
     */
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        animator.setDuration(CYCLE_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isAnimating() {
        return animator.isStarted();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (30 * getResources().getDisplayMetrics().density);
        // The default is 30 dp tall and twice that wide; resolveSize lets an exact or at-most spec
        // from the parent override it.
        setMeasuredDimension(resolveSize(defaultSize * 2, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / (float) DOTS;
        // 80% of half the smaller of a cell's width and the view height.
        float maxRadius = Math.min(cellWidth, getHeight()) / 2f * 0.8f;
        for (int i = 0; i < DOTS; i++) {
            // Each dot lags the one before it by a third of the cycle.
            float t = (phase + 1f - i / (float) DOTS) % 1f;
            // Adding 1 before % keeps t non-negative, since Java's % keeps the sign of phase minus
            // i/3. The scale is a triangle wave: 0.4 at t = 0 or 1 and 1.0 at t = 0.5. At phase
            // 0.25, dot 0 has t = 0.25 and scale 0.7, and dot 1 has t ≈ 0.917 and scale 0.5.
            float scale = 0.4f + 0.6f * (1f - Math.abs(2f * t - 1f));
            canvas.drawCircle(cellWidth * (i + 0.5f), getHeight() / 2f, maxRadius * scale, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        // isShown also requires every ancestor to be visible, and onVisibilityChanged fires for
        // ancestors too, so hiding a parent stops the animation.
        if (isAttachedToWindow() && isShown()) {
            // The guard stops repeated calls from restarting a running cycle at phase 0.
            if (!animator.isStarted()) {
                animator.start();
            }
        } else {
            animator.cancel();
        }
    }
}
