/*
 * A FrameLayout that strokes a circular gradient border over its children. Width and colors come
 * from XML attributes in init or from the setters. onMeasure enlarges the requested size by the
 * border on both sides, onSizeChanged records the size and builds the shader, and dispatchDraw
 * draws the circle after the children. setBorderColor rebuilds the shader from the stored size.
 */
package com.dorvinia.cylavik.common.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.R;

public class GradientBorderLayout extends FrameLayout {
    private int borderWidth;
    private Paint borderPaint;
    /**
     * This is the last size from onSizeChanged. Both values stay 0 until the first size change, so
     * a gradient built earlier by setBorderColor starts and ends at the origin.
     */
    private int viewWidth;
    private int viewHeight;
    @ColorInt
    private int startColor = Color.WHITE;
    @ColorInt
    private int endColor = Color.WHITE;

    public GradientBorderLayout(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet set, int defStyleAttr) {
        BlockTracer2.enter(50698);
        (borderPaint = new Paint()).setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        TypedArray array = context.obtainStyledAttributes(set, R.styleable.GradientBorderLayout);
        borderWidth = array.getDimensionPixelOffset(R.styleable.GradientBorderLayout_border_width, 0);
        startColor = array.getColor(R.styleable.GradientBorderLayout_start_color, Color.WHITE);
        endColor = array.getColor(R.styleable.GradientBorderLayout_end_color, Color.WHITE);
        array.recycle();
        borderPaint.setStrokeWidth(borderWidth);
        BlockTracer2.exit(50698);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        BlockTracer2.enter(50701);
        super.dispatchDraw(canvas);
        if (borderWidth > 0) {
            // Circular border drawn over the children
            canvas.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F, (Math.min(getWidth(), getHeight()) - borderWidth) / 2.0F, borderPaint);
        }
        BlockTracer2.exit(50701);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        BlockTracer2.enter(50700);
        // Grow the measured size by the border on each side
        int width = View.MeasureSpec.getSize(widthMeasureSpec) + borderWidth * 2;
        int height = View.MeasureSpec.getSize(heightMeasureSpec) + borderWidth * 2;
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.getMode(widthMeasureSpec)),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.getMode(heightMeasureSpec)));
        BlockTracer2.exit(50700);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        BlockTracer2.enter(50699);
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // The gradient runs from the top-left corner to the centre; with CLAMP, points beyond the
        // centre in that direction take endColor.
        LinearGradient gradient = new LinearGradient(0.0F, 0.0F, w / 2.0F, h / 2.0F, new int[]{startColor, endColor}, null,
                Shader.TileMode.CLAMP);
        borderPaint.setShader(gradient);
        BlockTracer2.exit(50699);
    }

    public void setBorderColor(@ColorInt int startColor, @ColorInt int endColor) {
        BlockTracer2.enter(50703);
        this.startColor = startColor;
        this.endColor = endColor;
        LinearGradient gradient = new LinearGradient(0.0F, 0.0F, viewWidth / 2.0F, viewHeight / 2.0F, new int[]{startColor, endColor}, null,
                Shader.TileMode.CLAMP);
        borderPaint.setShader(gradient);
        invalidate();
        BlockTracer2.exit(50703);
    }

    public void setBorderWidth(int borderWidth) {
        BlockTracer2.enter(50702);
        // invalidate only redraws, so the extra space added in onMeasure follows the new width
        // only on the next measure pass.
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
        BlockTracer2.exit(50702);
    }

    public GradientBorderLayout(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public GradientBorderLayout(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        init(context, set, defStyleAttr);
    }
}
