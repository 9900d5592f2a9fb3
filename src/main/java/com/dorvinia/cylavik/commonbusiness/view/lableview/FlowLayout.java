package com.dorvinia.cylavik.commonbusiness.view.lableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * The base of the label layouts: lays its children out along its tab orientation. HORIZONTAL (the
 * default) flows them left to right onto as many rows as the width needs; VERTICAL stacks them in
 * one column; SINGLE_LINE keeps them on one row, each a maxCount-th of the width when maxCount is
 * set. layoutWidth and layoutHeight hold this layout's size from the last measure; a subclass lets
 * the content that outgrows it scroll.
 */
public class FlowLayout extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SINGLE_LINE = 2;

    private int orientation = HORIZONTAL;
    /**
     * How many children share the width of a single line; -1 leaves each its own width.
     */
    protected int maxCount = -1;
    protected int layoutWidth;
    protected int layoutHeight;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }

    public boolean isVertical() {
        return orientation == VERTICAL;
    }

    public boolean isSingleLine() {
        return orientation == SINGLE_LINE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
            : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // the children may outgrow this layout along the axis it scrolls
        int childWidthSpec = isHorizontal() ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int childHeightSpec = isVertical() ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : heightMeasureSpec;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (isSingleLine() && maxCount > 0 && available != Integer.MAX_VALUE) {
                int width = Math.max(0, available / maxCount - lp.leftMargin - lp.rightMargin);
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(childHeightSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height));
            } else {
                measureChildWithMargins(child, childWidthSpec, 0, childHeightSpec, 0);
            }
        }
        int[] content = place(available, false);
        setMeasuredDimension(resolveSize(content[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
            resolveSize(content[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        layoutWidth = getMeasuredWidth();
        layoutHeight = getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(getWidth() - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Walks the measured children in order, laying each out where it goes when layout is set, and
     * answers the width and height that they take together.
     */
    private int[] place(int available, boolean layout) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (isVertical()) {
                x = 0;
            } else if (isHorizontal() && x > 0 && x + childWidth > available) {
                // the row is full: this child starts the next one
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x + lp.leftMargin;
                int top = getPaddingTop() + y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            if (isVertical()) {
                y += childHeight;
                width = Math.max(width, childWidth);
            } else {
                x += childWidth;
                rowHeight = Math.max(rowHeight, childHeight);
                width = Math.max(width, x);
            }
        }
        return new int[]{width, y + rowHeight};
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
