package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorvinia.cylavik.web.web.view.widget.RoundedOutlineProvider;

/**
 * A frame whose content is clipped to rounded corners; a radius of 0 leaves square corners. One
 * radius for all corners (setRoundLayoutRadius), or each top corner and the two bottom ones on
 * their own (the chat bubbles' images).
 */
public class RoundLayout extends FrameLayout {
    private float roundLayoutRadius;
    private float topLeft;
    private float topRight;
    private float bottom;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundLayoutRadius(float radius) {
        roundLayoutRadius = radius;
        setOutlineProvider(new RoundedOutlineProvider(radius));
        setClipToOutline(radius > 0);
        invalidateOutline();
    }

    public float getRoundLayoutRadius() {
        return roundLayoutRadius;
    }

    public void setDrawTopLeft(float radius) {
        topLeft = radius;
        invalidate();
    }

    public void setDrawTopRight(float radius) {
        topRight = radius;
        invalidate();
    }

    /** Rounds both bottom corners. */
    public void setBottomDiagonal(float radius) {
        bottom = radius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (topLeft <= 0 && topRight <= 0 && bottom <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, new float[]{topLeft, topLeft, topRight, topRight, bottom, bottom, bottom, bottom},
                Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
