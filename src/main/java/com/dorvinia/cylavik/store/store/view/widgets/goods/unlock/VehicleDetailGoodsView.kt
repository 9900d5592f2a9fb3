/*
 * Builds the unlock view for vehicle details as a VehicleDetailView. Its width, height and bottom
 * margin come from goodsLayoutParams, and it is centered in a FrameLayout. The goods item is
 * handed to the view only when it attaches to a window, not at creation. previewClickListener must
 * be set before createView runs to reach the created view.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.zentezo.component.tekiapm.tracer.block.PerformanceTracer
import com.dorvinia.cylavik.ext.setBottomMarginDp
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.OnPreviewClick
import com.dorvinia.cylavik.store.store.view.widgets.detail.VehicleDetailView

/**
 * @desc 座驾详情的解锁视图
 */
class VehicleDetailGoodsView(context: Context, goods: GoodsInfoItem) :
    UnlockViewFactory(context, goods) {

    /**
     * This is read once inside createView, so assigning it afterwards does not update a view that
     * already exists.
     */
    var previewClickListener : OnPreviewClick? = null

    override fun createView(isLimitTime: Boolean): View {
        PerformanceTracer.begin(76552)
        val view = VehicleDetailView(context)
        view.layoutParams = FrameLayout.LayoutParams(
            goodsLayoutParams.goodsWidth,
            goodsLayoutParams.goodsHeight,
            Gravity.CENTER
        )
        view.setViewSizeOnUnLock()
        previewClickListener?.let {
            view.onPreviewClick = it
        }
        // Goods are bound on attach rather than at creation. Each re-attach assigns the same goods
        // again, and detaching does nothing besides tracing.
        view.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    PerformanceTracer.begin(76534)
                    view.goods = this@VehicleDetailGoodsView.goods
                    PerformanceTracer.end(76534)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    PerformanceTracer.begin(76535)
                    PerformanceTracer.end(76535)
                }
            })
        // Only limit-time views get the bottom margin, in dp. With DefaultGoodsViewLayoutParams
        // that is -10 dp.
        if (isLimitTime) {
            view.setBottomMarginDp(goodsLayoutParams.goodsMarginBottom)
        }
        PerformanceTracer.end(76552)
        return view
    }

}
