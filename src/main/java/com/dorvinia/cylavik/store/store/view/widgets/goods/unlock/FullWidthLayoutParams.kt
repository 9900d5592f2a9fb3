/*
 * Sizes a preview to the screen width less 124 dp. Its height follows a 252:530 ratio, with extra
 * room below for the surrounding area.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.res.Resources
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx

class FullWidthLayoutParams : GoodsViewLayoutParamsProvider {
    override fun getPreviewHeight( hasLimitTime: Boolean): Int {
        // The area adds 72 dp beneath the goods when a time-limit note is shown, and 40 dp
        // otherwise.
        return if (hasLimitTime) {
            goodsHeight + roundPx(dpToPx(72f))
        } else {
            goodsHeight + roundPx(
                dpToPx(40f)
            )

        }
    }

    /**
     * Example: if dpToPx(124f) gives 372 on a 1080 px wide screen, goodsWidth is 708. goodsHeight
     * is then 708 / 252 * 530, about 1489 before roundPx.
     */
    override val goodsWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels-roundPx(
            dpToPx(124f)
        )

    // 按 252:530 的宽高比计算高度
    override val goodsHeight: Int
        get() = roundPx(goodsWidth/252f*530)

    override val goodsMarginBottom: Float
        get() = 16f

    override val timeLimitMarginTop: Float
        get() = -36f

}
