/*
 * Gives each RecyclerView grid cell left, right, top and bottom offsets so that gaps between
 * neighbouring columns and rows are all equal. Each column gap is split between the two cells
 * beside it, and includeEdge decides whether the outer border also gets a full spacing.
 */
package com.dorvinia.cylavik.plugin.imagepicker.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * @param spanCount   列数
     * @param spacing     每个item的间距
     * @param includeEdge 是否包括整个线性布局边缘的间距
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        BlockTracer2.methodIn(14380);
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3 and spacing 30 and edges on, columns get left/right 30/10, 20/20 and
        // 10/30: each adjacent pair sums to 30 and both outer edges get 30.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // In edge mode only the first row gets a top offset; every row gets a bottom offset,
            // which supplies the gap above the next row.
            if (position < spanCount) {
                //第一行的头部间距
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, the same example gives 0/20, 10/10 and 20/0, so the outer columns
            // touch the border and inner gaps still total 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Without edges there is no bottom offset; rows after the first get a top offset
            // instead, so neither the first row's top nor the last row's bottom has spacing.
            if (position >= spanCount) {
                //非第一行的头部间距
                outRect.top = spacing;
            }
        }
        BlockTracer2.methodOut(14380);
    }
}
