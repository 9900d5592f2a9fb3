/*
 * Icon-font text view that can paint a ring and a filled circle behind its glyph, and dims itself
 * when disabled or pressed. The constructor reads the ring color and width, fill color,
 * press-effect flag and a font type from attributes, and picks one of five typefaces from
 * IconFontTypefaceHolder. onDraw draws the circles with one shared paint before letting the text
 * view draw the glyph on top. Alpha carries the state feedback: setEnabled sets 1 or 0.2, and
 * setPressed switches between 0.5 and 1 only while enabled and the press effect is on.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.utils.IconFontTypefaceHolder;

public class IconFontTextView extends AppCompatTextView {

    private Paint paint;
    private int   strokeWidth;
    private int   strokeColor;
    /**
     * Color.TRANSPARENT (0) doubles as "not set" for both colors, so a transparent ring or fill is
     * simply not drawn.
     */
    private int   fillColor;
    private boolean enablePressEffect = true;

    private static final int FONT_TYPE_0 = 0;
    private static final int FONT_TYPE_1 = 1;
    private static final int FONT_TYPE_2 = 2;
    private static final int FONT_TYPE_3 = 3;
    private static final int FONT_TYPE_4 = 4;


    public IconFontTextView(Context context) {
        this(context, null);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IconFontTextView, defStyleAttr, 0);
        strokeColor = array.getColor(R.styleable.IconFontTextView_if_strokeColor, Color.TRANSPARENT);
        strokeWidth = array.getDimensionPixelSize(R.styleable.IconFontTextView_if_strokeWidth, 0);
        fillColor = array.getColor(R.styleable.IconFontTextView_if_fillColor, Color.TRANSPARENT);
        enablePressEffect = array.getBoolean(R.styleable.IconFontTextView_if_enablePressEffect, true);
        int fontType = array.getInt(R.styleable.IconFontTextView_if_font_type, FONT_TYPE_0);
        // Skipped in the layout editor preview; a font type outside 0 to 4 leaves the inherited
        // typeface.
        if (!isInEditMode()) {
            switch (fontType) {
                case FONT_TYPE_0:
                    setTypeface(IconFontTypefaceHolder.getTypefaceType0());
                    break;
                case FONT_TYPE_1:
                    setTypeface(IconFontTypefaceHolder.getTypefaceType1());
                    break;
                case FONT_TYPE_2:
                    setTypeface(IconFontTypefaceHolder.getTypefaceType2());
                    break;
                case FONT_TYPE_3:
                    setTypeface(IconFontTypefaceHolder.getTypefaceType3());
                    break;
                case FONT_TYPE_4:
                    setTypeface(IconFontTypefaceHolder.getTypefaceType4());
                    break;
                default:
                    break;
            }
        }

        array.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTracer.enter(56611);
        // Half the width serves as both centre coordinates, so the circles are placed as if the
        // view were square, with a diameter equal to its width.
        int width2 = getWidth() / 2;
        if (strokeColor != Color.TRANSPARENT) {
            // With a zero width the paint keeps its current style, FILL by default or after an
            // earlier fill draw, so the ring color then paints a solid disc.
            if (strokeWidth != 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
            }
            paint.setColor(strokeColor);
            if (strokeWidth != -1) {
                // The radius is inset by half the stroke so the stroke's outer edge meets the view
                // edge: width 100 and stroke 10 give radius 45, the stroke spanning 40 to 50; the
                // halving uses integer division.
                canvas.drawCircle(width2, width2, (getWidth() / 2) - strokeWidth / 2, paint);
            } else {
                canvas.drawCircle(width2, width2, (getWidth() / 2), paint);
            }
        }

        // The fill circle is drawn after the ring, at the full half-width radius.
        if (fillColor != Color.TRANSPARENT) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawCircle(width2, width2, getWidth() / 2, paint);
        }
        // Called last so the glyph is drawn over both circles.
        super.onDraw(canvas);
        MethodTracer.exit(56611);
    }

    @Override
    public void setEnabled(boolean enabled) {
        MethodTracer.enter(56610);
        super.setEnabled(enabled);
        if (enabled) {
            setAlpha(1.0f);
        } else {
            setAlpha(0.2f);
        }
        MethodTracer.exit(56610);
    }

    @Override
    public void setPressed(boolean pressed) {
        MethodTracer.enter(56609);
        super.setPressed(pressed);
        // A disabled view keeps the 0.2 alpha from setEnabled instead of reacting to presses.
        if (!isEnabled()) {
            MethodTracer.exit(56609);
            return;
        }
        if (enablePressEffect) {
            if (pressed) {
                setAlpha(0.5f);
            } else {
                setAlpha(1.0f);
            }
        }
        MethodTracer.exit(56609);
    }

    public void setStrokeColor(@ColorInt int strokeColor) {
        MethodTracer.enter(56608);
        this.strokeColor = strokeColor;
        // Passing Color.TRANSPARENT hides the ring on the next draw.
        invalidate();
        MethodTracer.exit(56608);
    }
}
