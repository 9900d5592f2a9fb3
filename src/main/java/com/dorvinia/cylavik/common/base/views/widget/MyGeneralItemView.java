/*
 * Builds its two text views in code, with no layout file: the title comes from android:text in the
 * XML attributes, and the value stays empty until setRightText is called.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: its title (the layout's android:text) on the left and a value on the right,
 * which setRightText fills with the given text size and colour resources.
 */
public class MyGeneralItemView extends LinearLayout {
    private final TextView titleView;
    private final TextView rightTextView;

    public MyGeneralItemView(Context context) {
        this(context, null);
    }

    public MyGeneralItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        rightTextView = new TextView(context);
        rightTextView.setGravity(Gravity.END);
        // A one-entry attribute array, so index 0 is android:text; the array is recycled once it
        // has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(a.getText(0));
        a.recycle();
        // Zero width with weight 1 lets the title take whatever width the value leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRightText(String text, int textSizeRes, int colorRes) {
        rightTextView.setText(text);
        // getDimension returns pixels, so the size is set in PX to avoid scaling it a second time.
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSizeRes));
        rightTextView.setTextColor(getResources().getColor(colorRes, getContext().getTheme()));
    }
}
