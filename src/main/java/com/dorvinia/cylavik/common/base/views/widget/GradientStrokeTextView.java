/*
 * Draws a text view's text twice at the same point: first with an outline-only paint, then with a
 * fill paint whose shader is a vertical gradient. initAttributes reads the outline color and
 * width, an optional asset font and start/end colors from layout attributes into fields. setStyle
 * copies those fields and the current text size into both paints and rebuilds the gradient, and it
 * runs on every layout. onDraw never calls the superclass drawing, so the text is painted only by
 * these two paints, centred horizontally in the measured width.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.common.R;

import java.util.Arrays;

/**
 * 描边渐变文本：描边画笔绘制描边，填充画笔使用渐变色绘制文字。
 * 字体、描边颜色、描边宽度及渐变起止色可在布局文件中配置。
 */
public class GradientStrokeTextView extends AppCompatTextView {
    /**
     * Outline paint; setStyle makes it STROKE only, and it is drawn before fillPaint so the fill
     * lands on top.
     */
    private final Paint strokePaint = new Paint();
    private final Paint fillPaint = new Paint();
    /**
     * Explicit gradient colors from setGradientColor; when non-null they take precedence over
     * startColor and endColor.
     */
    private int[] gradientColors;
    /**
     * Zero means unset: getGradient builds the two-color gradient only when both ends are
     * non-zero, so fully transparent black cannot serve as an end color.
     */
    private int startColor;
    private int endColor;
    private int strokeWidth;
    private int strokeColor;

    public GradientStrokeTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public GradientStrokeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public GradientStrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        MethodTracer.enter(55828);
        if (attrs != null) {
            // The fields serve as defaults, so an attribute missing from the layout leaves its
            // field at 0 after construction.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.font);
            if (a != null) {
                strokeColor = a.getColor(R.styleable.font_st_strokeColor, strokeColor);
                strokeWidth = a.getDimensionPixelSize(R.styleable.font_st_strokeWidth, strokeWidth);
                String fontName = a.getString(R.styleable.font_st_font);
                if (fontName != null) {
                    // The font attribute is a file name without extension, loaded from assets as
                    // iconfont/<name>.ttf and given to both paints so the outline and fill glyphs
                    // line up.
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                            String.format("iconfont/%s.ttf", fontName));
                    strokePaint.setTypeface(typeface);
                    fillPaint.setTypeface(typeface);
                }

                startColor = a.getColor(R.styleable.font_st_startColor, startColor);
                endColor = a.getColor(R.styleable.font_st_endColor, endColor);

                a.recycle();
            }
        }
        MethodTracer.exit(55828);
    }

    /**
     * 设置渐变色
     */
    public void setGradientColor(@Nullable int[] gradientColors) {
        MethodTracer.enter(55829);
        // Arrays.equals compares contents and treats two nulls as equal, so passing the same
        // colors again, or null while already null, skips the shader rebuild and the redraw.
        if (!Arrays.equals(gradientColors, this.gradientColors)) {
            this.gradientColors = gradientColors;
            // getHeight() is 0 before the first layout; onLayout later calls setStyle, which
            // rebuilds the shader with the real height.
            fillPaint.setShader(getGradient());
            invalidate();
        }
        MethodTracer.exit(55829);
    }

    private LinearGradient getGradient() {
        MethodTracer.enter(55831);
        // Positions are null, so the colors are spaced evenly from top to bottom; the array needs
        // at least two colors. With no array and no start/end pair the result is null, which
        // removes the shader.
        if (gradientColors != null) {
            LinearGradient gradient = new LinearGradient(
                    0, 0, 0, getHeight(), gradientColors,
                    null, Shader.TileMode.CLAMP);
            MethodTracer.exit(55831);
            return gradient;
        }
        if (startColor != 0 && endColor != 0) {
            LinearGradient gradient = new LinearGradient(
                    0, 0, 0, getHeight(), startColor, endColor,
                    Shader.TileMode.CLAMP);
            MethodTracer.exit(55831);
            return gradient;
        }
        MethodTracer.exit(55831);
        return null;
    }

    public void setShadowLayer(float radius, float dx, float dy, String color) {
        MethodTracer.enter(55832);
        // Color.parseColor needs a form such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise; only the outline paint gets the shadow, and nothing
        // is invalidated here.
        strokePaint.setShadowLayer(radius, dx, dy, Color.parseColor(color));
        MethodTracer.exit(55832);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        MethodTracer.enter(55833);
        super.onLayout(changed, left, top, right, bottom);
        // Reapplying paint settings after each layout picks up the laid-out height for the
        // gradient and any text size change since the previous layout.
        setStyle();
        MethodTracer.exit(55833);
    }

    public void setStyle() {
        MethodTracer.enter(55830);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setFilterBitmap(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);    // 描边连接处样式
        strokePaint.setStrokeCap(Paint.Cap.ROUND);      // 笔触类型
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setFilterBitmap(true);
        fillPaint.setShader(getGradient());
        fillPaint.setStrokeJoin(Paint.Join.ROUND);      // 描边连接处样式
        fillPaint.setStrokeCap(Paint.Cap.ROUND);        // 笔触类型
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // The text size is copied here rather than at construction, so a setTextSize call reaches
        // the drawing only after the next layout or an explicit setStyle call.
        float textSize = getTextSize();
        strokePaint.setTextSize(textSize);
        fillPaint.setTextSize(textSize);
        MethodTracer.exit(55830);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTracer.enter(55834);
        final String text = getText().toString();
        int width = getMeasuredWidth();
        if (width == 0) {
            // measure(0, 0) passes UNSPECIFIED specs so the view reports its natural width; adding
            // twice the stroke width leaves room for the outline on both sides, e.g. natural width
            // 100 with stroke 4 gives 108, which setWidth applies.
            measure(0, 0);
            width = (int) (getMeasuredWidth() + 2 * strokePaint.getStrokeWidth());
            setWidth(width);
        }
        float y = getBaseline();
        // Centres on the outline paint's text width: with width 108 and text 80 wide, x = 14.
        float x = (width - strokePaint.measureText(text)) / 2.0F;//居中处理
        canvas.drawText(text, x, y, strokePaint);
        canvas.drawText(text, x, y, fillPaint);
        MethodTracer.exit(55834);
    }
}
