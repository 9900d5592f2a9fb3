/*
 * A GridView that measures itself tall enough to lay out every item instead of scrolling, and that
 * consumes touches reaching it without passing them on to GridView.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class ControlMoreGridView extends GridView {


    public ControlMoreGridView(Context context) {
        super(context);
    }

    public ControlMoreGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlMoreGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 以极大的 AT_MOST 高度测量，使 GridView 展开显示全部条目
     */

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        BlockTracer2.enter(54877);
        // 2147483647 >> 2 gives 536870911, which fits in the bits a MeasureSpec keeps for size
        // beside its mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);
        BlockTracer2.exit(54877);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true without calling super skips GridView's own touch handling.
        return true;
    }
}
