/*
 * TextView that can scroll its text as a marquee without real focus, by reporting itself focused
 * while canMarquee is set. draw catches exceptions from drawing, logs them, switches to end
 * ellipsis and schedules a redraw.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewDebug;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

public class MarqueeControlTextView extends AppCompatTextView {

    /**
     * Read from the maq_canmarquee attribute, defaulting to false.
     */
    private boolean canMarquee = false;

    public MarqueeControlTextView(Context context) {
        this(context, null);
    }

    public MarqueeControlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeControlTextView);
        if (array != null) {
            canMarquee = array.getBoolean(R.styleable.MarqueeControlTextView_maq_canmarquee, false);
            array.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        MethodTracer.enter(56925);
        try {
            super.draw(canvas);
        } catch (Exception e) {
            LegacyLog.error(e);
            // END ellipsis replaces the marquee so the retry draws differently; postInvalidate
            // queues that redraw.
            setEllipsize(TextUtils.TruncateAt.END);
            postInvalidate();
        }
        MethodTracer.exit(56925);
    }

    /**
     * 默认为false。为true时使用跑马灯效果，否则在末尾省略。
     */
    public void setCanMarquee(boolean care) {
        MethodTracer.enter(56923);
        // Returning early on an unchanged value avoids resetting the ellipsize mode.
        if (this.canMarquee == care) {
            MethodTracer.exit(56923);
            return;
        }
        this.canMarquee = care;
        if (care) {
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            setEllipsize(TextUtils.TruncateAt.END);
        }
        MethodTracer.exit(56923);
    }

    @ViewDebug.ExportedProperty(category = "focus")
    @Override
    public boolean isFocused() {
        MethodTracer.enter(56924);
        // TextView scrolls a marquee only while the view is focused or selected, so reporting
        // focus when canMarquee is set lets it scroll without taking real focus.
        boolean isFocus = (canMarquee) || super.isFocused();
        MethodTracer.exit(56924);
        return isFocus;
    }
}
