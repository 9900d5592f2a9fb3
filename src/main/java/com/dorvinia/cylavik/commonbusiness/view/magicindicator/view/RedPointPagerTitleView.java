/*
 * Shows a pager tab title made of an inflated layout with a text label and a small red-dot view.
 * It reports where the label's text sits so an indicator can be sized to the text rather than to
 * the whole tab. The four getContent methods work these bounds out from the label's paint on every
 * call, so they follow whatever text, size and typeface were set last. The selection callbacks do
 * nothing, so the label's look changes only through the explicit setters.
 */
package com.dorvinia.cylavik.commonbusiness.view.magicindicator.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IMeasurablePagerTitleView;

public class RedPointPagerTitleView extends RelativeLayout implements IMeasurablePagerTitleView {
    protected int selectedColor;
    protected int normalColor;
    protected float selectedTextSize;
    protected float normalTextSize;
    protected TextView titleView;
    private View redPointView;
    /**
     * Last values applied by setTextSize and setTextColor, so a repeated call with the same value
     * skips the TextView update.
     */
    private float textSize;
    private int textColor;

    public RedPointPagerTitleView(Context context) {
        this(context,null);
    }

    public RedPointPagerTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RedPointPagerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * initView calls this from the constructor, so an override runs before a subclass's own fields
     * are initialized. Any layout it returns must contain tv_red_point_title and v_red_point for
     * the lookups in initView.
     */
    public int getLayoutId(){
        return R.layout.view_tab_redpoint_pager_title;
    }

    private void initView(Context context) {
        BlockTracer2.enter(78061);
        inflate(context, getLayoutId(), this);
        titleView = (TextView) findViewById(R.id.tv_red_point_title);
        redPointView = findViewById(R.id.v_red_point);
        BlockTracer2.exit(78061);
    }

    public void setRedPointVisible(boolean isShow){
        BlockTracer2.enter(78070);
        if(redPointView != null){
            // INVISIBLE rather than GONE keeps the dot's space, so toggling it does not shift the
            // title.
            redPointView.setVisibility(isShow?View.VISIBLE:View.INVISIBLE);
        }
        BlockTracer2.exit(78070);
    }

    @Override
    public int getContentBottom() {
        BlockTracer2.enter(78065);
        Paint.FontMetrics metrics = titleView.getPaint().getFontMetrics();
        // Text height is the full font box, bottom minus top, centred on half the view's height.
        // With getHeight() 100 and a text height of 40 this returns 50 + 20 = 70; getHeight() / 2
        // is integer division and the sum is truncated to int. Unlike left and right, this is
        // measured from the view's own top and does not add getTop().
        float textHeight = metrics.bottom - metrics.top;
        int distance = (int) (getHeight() / 2 + textHeight / 2);
        BlockTracer2.exit(78065);
        return distance;
    }

    @Override
    public int getContentLeft() {
        BlockTracer2.enter(78062);
        Rect bound = new Rect();
        titleView.getPaint().getTextBounds(titleView.getText().toString(), 0, titleView.getText().length(), bound);
        int width = bound.width();
        // The text's ink width from getTextBounds is centred on the view's midpoint in parent
        // coordinates. With getLeft() 200, width 120 and text 60 wide, left is 200 + 60 - 30 =
        // 230.
        int r = getLeft() + getWidth() / 2 - width / 2;
        BlockTracer2.exit(78062);
        return r;
    }

    @Override
    public int getContentRight() {
        BlockTracer2.enter(78064);
        Rect bound = new Rect();
        titleView.getPaint().getTextBounds(titleView.getText().toString(), 0, titleView.getText().length(), bound);
        int width = bound.width();
        // Uses the same centring as getContentLeft, so the same numbers give 200 + 60 + 30 = 290.
        int r = getLeft() + getWidth() / 2 + width / 2;
        BlockTracer2.exit(78064);
        return r;
    }

    @Override
    public int getContentTop() {
        BlockTracer2.enter(78063);
        Paint.FontMetrics metrics = titleView.getPaint().getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        // Uses the same font box as getContentBottom, measured from this view's own top. Height
        // 100 and text height 40 give 50 - 20 = 30.
        int distance = (int) (getHeight() / 2 - textHeight / 2);
        BlockTracer2.exit(78063);
        return distance;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setBlod(boolean isBold) {
        BlockTracer2.enter(78069);
        if (titleView == null) {
            BlockTracer2.exit(78069);
            return;
        }
        // defaultFromStyle swaps in the default family's bold or normal face, which replaces any
        // custom typeface on the label.
        titleView.setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
        BlockTracer2.exit(78069);
    }

    public void setText(String text) {
        BlockTracer2.enter(78068);
        if (titleView != null) {
            titleView.setText(text);
        }
        BlockTracer2.exit(78068);
    }

    public void setTextColor(@ColorInt int textColor) {
        BlockTracer2.enter(78066);
        if (titleView != null && this.textColor != textColor) {
            titleView.setTextColor(textColor);
            this.textColor = textColor;
        }
        BlockTracer2.exit(78066);
    }

    public void setTextSize(float size) {
        BlockTracer2.enter(78067);
        if (titleView != null && this.textSize != size) {
            // TextView.setTextSize(float) takes scaled pixels. requestLayout then lets the tab
            // re-measure for the new text width.
            titleView.setTextSize(size);
            titleView.requestLayout();
            this.textSize = size;
        }
        BlockTracer2.exit(78067);
    }
}
