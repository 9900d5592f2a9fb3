/*
 * Draws outlined text by keeping a second, plain TextView built from the same attributes and
 * painting it with a fill-and-stroke paint underneath this view's own text. Text, layout params,
 * measure specs and layout bounds are copied onto the inner view, so both render in the same box.
 * Each draw reapplies the stroke settings before the inner view paints.
 */
package com.dorvinia.cylavik.user.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class StrokeTextView extends AppCompatTextView {
    // Drawn behind this view's own text to produce the stroke outline
    private TextView textView;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StrokeTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.textView = null;
        // The inner view is built from the same attributes and default style, so its text styling
        // starts out like this view's.
        this.textView = new TextView(context, attributeSet, i);
    }

    public void applyStroke() {
        BlockTracer2.enter(37015);
        TextPaint paint = this.textView.getPaint();
        // A 4-pixel stroke is centered on each glyph outline, so FILL_AND_STROKE widens glyphs by
        // about 2 pixels on each side.
        paint.setStrokeWidth(4.0f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.textView.setTextColor(Color.parseColor("#177373"));
        // Gravity is copied on every draw, so the outline follows later setGravity calls.
        this.textView.setGravity(getGravity());
        BlockTracer2.exit(37015);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        BlockTracer2.enter(37014);
        applyStroke();
        // The inner view is drawn first, so the outline sits behind the normally drawn text.
        this.textView.draw(canvas);
        super.onDraw(canvas);
        BlockTracer2.exit(37014);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        BlockTracer2.enter(37013);
        // The inner view gets this view's bounds, so the two texts line up.
        this.textView.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
        BlockTracer2.exit(37013);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        BlockTracer2.enter(37012);
        CharSequence text = this.textView.getText();
        // Text is copied only when it differs, and postInvalidate schedules a redraw with the new
        // outline.
        if (text == null || !text.equals(getText())) {
            this.textView.setText(getText());
            postInvalidate();
        }
        // The inner view is measured with the same specs, so its size tracks this view's.
        this.textView.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        BlockTracer2.exit(37012);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        BlockTracer2.enter(37011);
        // Layout params are mirrored, so both views follow the same size rules.
        this.textView.setLayoutParams(layoutParams);
        super.setLayoutParams(layoutParams);
        BlockTracer2.exit(37011);
    }
}
