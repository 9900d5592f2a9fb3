package com.dorvinia.cylavik.common.base.views.widget.springindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * The indicator's spring: a circle at the head point, one at the foot point, and the band that
 * joins them, narrowing in the middle, in the indicator colour.
 */
public class SpringView extends View {
    private final CirclePoint headPoint = new CirclePoint();
    private final CirclePoint footPoint = new CirclePoint();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int indicatorColor;

    public SpringView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    public CirclePoint getHeadPoint() {
        return headPoint;
    }

    public CirclePoint getFootPoint() {
        return footPoint;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    /** Also the property that the indicator's colour animator sets. */
    public void setIndicatorColor(int color) {
        indicatorColor = color;
        paint.setColor(color);
        invalidate();
    }

    /** Redraws after the points were moved. */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float hx = headPoint.getX(), hy = headPoint.getY(), hr = headPoint.getRadius();
        float fx = footPoint.getX(), fy = footPoint.getY(), fr = footPoint.getRadius();
        path.reset();
        // the band: from the top of the foot to the top of the head, bowed towards the middle
        float midX = (hx + fx) / 2;
        float midY = (hy + fy) / 2;
        path.moveTo(fx, fy - fr);
        path.quadTo(midX, midY, hx, hy - hr);
        path.lineTo(hx, hy + hr);
        path.quadTo(midX, midY, fx, fy + fr);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawCircle(hx, hy, hr, paint);
        canvas.drawCircle(fx, fy, fr, paint);
        super.onDraw(canvas);
    }
}
