/*
 * A frame layout that can derive its height from its measured width. A ratio read from layout
 * attributes, or set later, is applied in onMeasure only when the parent fixes the width exactly;
 * in every other case measuring is left to FrameLayout unchanged.
 */
package com.dorvinia.cylavik.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.common.R;

public class RatioFrameLayout extends FrameLayout {
    /**
     * Width divided by height; read from the RatioImageView attribute set with a default of 0. Any
     * value of 0 or below turns the ratio off.
     */
    private float ratio;

    public RatioFrameLayout(Context context) {
        this(context, null);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        ratio = a.getFloat(R.styleable.RatioImageView_ratio, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTracer.enter(62378);
        int heightSpec;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an exact width, the height follows from the width / height ratio
        if (widthMode == MeasureSpec.EXACTLY && ratio > 0) {
            // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. width 200 and ratio
            // 3 give 66.67 + 0.5 = 67.17, so the height is 67.
            heightSpec = MeasureSpec.makeMeasureSpec((int) (widthSize / ratio + 0.5f), MeasureSpec.EXACTLY);
        } else {
            heightSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
        MethodTracer.exit(62378);
    }

    public void setRatio(float ratio) {
        // The new value is used at the next measure pass.
        this.ratio = ratio;
    }
}
