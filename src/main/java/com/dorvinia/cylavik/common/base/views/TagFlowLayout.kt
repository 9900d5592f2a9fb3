/*
 * Arranges child tag views in rows that wrap to a new line when the next child would cross the end
 * padding, and tracks how many tags are selected. Assigning an adapter rebuilds all children
 * through populateViews. Each tag click goes to onTagClicked, which enforces maxSelectedCount and
 * reports to the adapter. onMeasure and the two layout routines apply the same wrap rule, so the
 * measured height matches the rows that are actually placed.
 */
package com.dorvinia.cylavik.common.base.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.ext.dpToPx
import kotlin.math.roundToInt

/**
 * 标签流布局容器
 *
 * 支持：
 * 1. 自动换行的标签布局
 * 2. 标签点击选中/取消选中
 * 3. 最大选中数量限制
 * 4. 基于Adapter的模式
 * 5. 支持 RTL 布局
 */
class TagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    // 标签之间的间距
    private val lineSpacing = DEFAULT_VERTICAL_SPACING.dpToPx().roundToInt()
    private val itemSpacing = DEFAULT_HORIZONTAL_SPACING.dpToPx().roundToInt()

    /**
     * Recounted from each new view's isSelected in populateViews and changed only by onTagClicked,
     * so selection changes made directly on a child leave it out of date.
     */
    private var selectedCount = 0

    /**
     * 可选中的最大数量
     */
    var maxSelectedCount = 0

    /**
     * 适配器，负责创建标签视图和处理选中逻辑
     */
    var adapter: Adapter<*>? = null
        set(value) {
            field = value
            // Every assignment, even of the same adapter, clears the count and recreates the
            // views. Changing adapter data later does not refresh the layout until the adapter is
            // assigned again.
            populateViews()
        }

    /**
     * 填充视图到布局中
     */
    private fun populateViews() {
        selectedCount = 0
        removeAllViews()
        val adapter = adapter ?: return
        val items = adapter.items
        for (i in items.indices) {
            val view = adapter.createView(context, i)
            // The view is captured here, and its position is looked up at click time.
            view.setOnClickListener { onTagClicked(view) }
            // Views created already selected count toward the limit, even past maxSelectedCount.
            if (view.isSelected) selectedCount++
            addView(view)
        }
        invalidate()
    }

    /**
     * 标签点击回调
     */
    private fun onTagClicked(view: View) {
        // Children are added in item order, so the child index equals the adapter position.
        val index = indexOfChild(view)
        when {
            // 当前选中，点击后取消选中
            view.isSelected -> {
                view.isSelected = false
                selectedCount--
                adapter?.onItemSelectionChanged(selected = false, position = index)
            }
            // 未选中且未达到最大数量,点击后选中
            selectedCount < maxSelectedCount -> {
                view.isSelected = true
                selectedCount++
                adapter?.onItemSelectionChanged(selected = true, position = index)
            }
            // 达到最大数量，通知 Adapter
            else -> {
                adapter?.onMaxSelectionReached()
            }
        }
    }

    /**
     * 适配器抽象类
     *
     * 用于管理标签数据和视图创建
     */
    abstract class Adapter<T>(data: List<T>? = null) {
        /**
         * 内部可变列表，用于动态管理数据
         */
        private val _items = mutableListOf<T>()

        /**
         * 获取只读的数据列表
         */
        val items: List<T> get() = _items

        /**
         * 数据列表，设置时同步更新 items
         */
        var data: List<T> = emptyList()
            set(value) {
                // Copies the elements, so items keeps this snapshot and is not a live view of the
                // passed list.
                field = value
                _items.clear()
                _items.addAll(value)
            }

        init {
            data?.let { _items.addAll(it) }
        }

        /**
         * 创建标签视图
         *
         * @param context 上下文
         * @param position 标签位置
         * @return 标签视图
         */
        abstract fun createView(context: Context, position: Int): View

        /**
         * 标签选中状态变化回调
         *
         * @param selected 是否选中
         * @param position 标签位置
         */
        open fun onItemSelectionChanged(selected: Boolean, position: Int) {}

        /**
         * 达到最大选中数量时的回调
         */
        open fun onMaxSelectionReached() {}
    }

    /**
     * 测量所有子视图
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        // An unspecified height uses the largest Int as the AT_MOST bound, so children are not
        // limited vertically.
        val selfHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            Int.MAX_VALUE
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }

        measureChildren(
            MeasureSpec.makeMeasureSpec(selfWidth, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(selfHeight, MeasureSpec.AT_MOST)
        )

        var x = paddingStart
        var y = 0
        var maxChildHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // A row wraps only when it already holds a child, so a child wider than the row still
            // gets a row of its own. Example with width 300, no padding and spacing 8: widths 120,
            // 120 and 120 end at x = 128 and then 256; the third gives 256 + 120 > 300, so it
            // wraps and x becomes 120.
            if (x > paddingStart && x + childWidth > selfWidth - paddingEnd) {
                x = paddingStart + childWidth
                y += maxChildHeight + lineSpacing
                maxChildHeight = childHeight
            } else {
                x += childWidth
                if (maxChildHeight < childHeight) maxChildHeight = childHeight
            }
            x += itemSpacing
            // The last row's height is added only after the last child. With no children, y stays
            // 0 and the height is just the padding.
            if (i == childCount - 1) {
                y += maxChildHeight
            }
        }

        // Width is always the spec size, even in AT_MOST mode.
        setMeasuredDimension(selfWidth, y + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 根据布局方向选择不同的布局算法
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            layoutRightToLeft(l, t, r, b)
        } else {
            layoutLeftToRight(l, t, r, b)
        }
    }

    /**
     * 从左到右布局（LTR）
     */
    private fun layoutLeftToRight(l: Int, t: Int, r: Int, b: Int) {
        var x = paddingStart
        var y = paddingTop
        var maxChildHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // Uses the laid-out width rather than the measure spec, so the rows match onMeasure
            // only when the two widths agree.
            if (x > paddingStart && x + childWidth > width - paddingEnd) {
                x = paddingStart
                y += maxChildHeight + lineSpacing
                maxChildHeight = childHeight
            } else if (maxChildHeight < childHeight) {
                maxChildHeight = childHeight
            }
            child.layout(x, y, x + childWidth, y + childHeight)
            x += childWidth + itemSpacing
        }
    }

    /**
     * 从右到左布局（RTL）
     */
    private fun layoutRightToLeft(l: Int, t: Int, r: Int, b: Int) {
        val layoutWidth = r - l
        // Starts at the right edge. Under RTL, paddingStart is the right padding and paddingEnd is
        // the left.
        var x = layoutWidth - paddingStart
        var y = paddingTop
        var maxChildHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // Wraps when the child's left edge would pass paddingEnd, unless the row is still
            // empty.
            if (x < layoutWidth - paddingStart && x - childWidth < paddingEnd) {
                x = layoutWidth - paddingStart
                y += maxChildHeight + lineSpacing
                maxChildHeight = childHeight
            } else if (maxChildHeight < childHeight) {
                maxChildHeight = childHeight
            }
            // x is the child's right edge, so the child takes the space to its left.
            child.layout(x - childWidth, y, x, y + childHeight)
            x -= childWidth + itemSpacing
        }
    }

    companion object {
        private const val TAG = "TagFlowLayout"

        private const val DEFAULT_HORIZONTAL_SPACING = 8f

        private const val DEFAULT_VERTICAL_SPACING = 10f

        private fun logDebug(msg: String) {
            Log.d(TAG, msg)
        }
    }
}
