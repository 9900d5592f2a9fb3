/*
 * Draws one filled, anti-aliased circle using the radius and color of a CirclePoint. The circle is
 * centered at (radius, radius), so it fits a square 2 * radius wide. Nothing is drawn until
 * setPoint supplies a point.
 */
package com.dorvinia.cylavik.common.base.views.widget.springindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class CircleView extends View{

    private CirclePoint point;
    private Paint paint;

    public CircleView(Context context) {
        this(context,null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        BlockTracer2.enter(59004);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        BlockTracer2.exit(59004);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        BlockTracer2.enter(59005);
        if(point != null){
            paint.setColor(point.getColor());
            // Center and radius are the same value, so the circle touches the top and left edges;
            // a view larger than 2 * radius leaves the rest empty.
            canvas.drawCircle(point.getRadius(),point.getRadius(),
                    point.getRadius(), paint);
        }
        super.onDraw(canvas);
        BlockTracer2.exit(59005);
    }

    /**
     * Does not invalidate, so a new point appears only after the next draw.
     */
    public void setPoint(CirclePoint point) {
        this.point = point;
    }

}
