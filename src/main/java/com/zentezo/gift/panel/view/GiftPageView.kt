/*
 * Shows one page of gifts as a grid of reusable cells, each a FrameLayout wrapper holding one view
 * built by giftRenderAdapter. updateGrid keeps exactly rows times columns wrappers. Assigning
 * viewConfig copies its grid settings and padding onto the layout. Assigning pageData rebinds the
 * cells, so giftRenderAdapter must be set first, because binding returns at once without it. A tap
 * on a bound wrapper reports its gift and view to giftSelector.
 */
package com.zentezo.gift.panel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zentezo.gift.panel.GiftPage
import com.zentezo.gift.panel.GiftSelector
import com.zentezo.gift.panel.ILiveGift
import com.zentezo.gift.panel.PanelViewConfig
import com.zentezo.gift.view.widget.RatioSliceLayout
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class GiftPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RatioSliceLayout(context, attrs, defStyleAttr) {

    interface IGiftRenderAdapter {
        fun onCreateView(data: ILiveGift, parent: GiftPageView): View
        fun onRender(v: View, data: ILiveGift)
    }

    /**
     * The page must hold no more gifts than there are child cells, since binding looks up one
     * child per gift.
     */
    var pageData: GiftPage? = null
        set(value) {
            field = value
            bindPageData()
        }

    var giftRenderAdapter: IGiftRenderAdapter? = null
    var giftSelector: GiftSelector? = null

    var viewConfig: PanelViewConfig = PanelViewConfig.default_()
        set(value) {
            field = value
            applyViewConfig()
        }

    init {
        this.updateGrid()
    }

    private fun applyViewConfig() {
        rowCount = this.viewConfig.rowCount
        columnCount = this.viewConfig.columnCount
        rowSpace = this.viewConfig.rowSpace
        columnSpace = this.viewConfig.columnSpace
        unitRatio = this.viewConfig.unitRatio

        setPadding(
                this.viewConfig.padding.left,
                this.viewConfig.padding.top,
                this.viewConfig.padding.right,
                this.viewConfig.padding.bottom)
    }

    private fun createWrapper(): GiftViewWrapper {
        val wrapper = GiftViewWrapper(this.context)
        // Each wrapper fills its cell.
        wrapper.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Only wrappers already bound to a gift report a tap, and the view passed on is the one
        // the adapter built.
        ReplaceMethodProcessor.onClick(wrapper) {
            wrapper.gift?.let {
                this.giftSelector?.notifyGiftSelected(it, -1, wrapper.getChildAt(0))
            }
        }

        return wrapper
    }

    private fun bindPageData() {
        val adapter = this.giftRenderAdapter
                ?: return
        var boundViews = 0
        pageData?.let { page ->
            boundViews = page.gifts.size
            for (i in 0 until boundViews) {
                val wrapper = this.getChildAt(i) as GiftViewWrapper
                val gift = page.gifts[i]
                // A wrapper that held a gift keeps its view when the view type matches, so only
                // onRender runs; otherwise the view is rebuilt first.
                wrapper.gift?.let { oldGift ->
                    if (gift.viewType != oldGift.viewType) {
                        wrapper.removeAllViews()
                        wrapper.addView(adapter.onCreateView(gift, this))
                    }
                    wrapper.visibility = View.VISIBLE
                    val v = wrapper.getChildAt(0)
                    adapter.onRender(v, gift)
                } ?: run {
                    wrapper.removeAllViews()
                    val view = adapter.onCreateView(gift, this)
                    adapter.onRender(view, gift)
                    wrapper.addView(view)
                    wrapper.visibility = View.VISIBLE
                }
                wrapper.gift = gift
            }
        }

        // Hide the trailing children that have no gift on this page
        val usedChildren = boundViews
        // With 8 cells and 5 gifts, children 5 to 7 are made invisible; they keep their old gift,
        // so a later bind still compares view types against it.
        val unusedChildren = this.childCount - usedChildren
        if (unusedChildren > 0) {
            this.hideViews(this.childCount - unusedChildren, unusedChildren)
        }

        requestLayout()
    }

    private fun hideViews(start: Int, count: Int) {
        for (i in start until start + count) {
            this.getChildAt(i).visibility = View.INVISIBLE
        }
    }

    /**
     * Adds or removes wrappers at the end until the child count equals the product, for example 2
     * rows by 4 columns gives 8; a product of zero or less leaves the children untouched.
     */
    override fun updateGrid() {
        val expectChildCount = this.rowCount * this.columnCount
        if (expectChildCount <= 0) return
        if (expectChildCount > this.childCount) {
            val addCount = expectChildCount - this.childCount
            for (i in 0 until addCount) {
                this.addView(createWrapper())
            }
        } else if (expectChildCount < this.childCount) {
            val removeCount = this.childCount - expectChildCount
            this.removeViews(this.childCount - removeCount, removeCount)
        }
    }

    /**
     * Remembers the last bound gift so binding can compare view types and the click handler knows
     * what to report.
     */
    private class GiftViewWrapper(context: Context) : FrameLayout(context) {
        var gift: ILiveGift? = null
    }
}
