/*
 * Picks the sizing provider for a goods item from its propType code. Codes 10 and 11 share
 * ScreenLayoutParams. A null or unlisted type falls back to DefaultLayoutParams, just as type 2
 * does. PreviewViewProviderFatory switches on the same codes, so a new type needs an entry in
 * both.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

//获取展示容器实例
class GoodsViewLPProviderFatory {

    companion object {
        fun create(goods: GoodsInfoItem): GoodsViewLayoutParamsProvider {
            return goods.propType?.let {
                when (it.toInt()) {
                    2 -> DefaultLayoutParams()
                    3 -> DiceGoodsLayoutParams()
                    4 -> DefaultGoodsViewLayoutParams()
                    8 -> ScreenWidthLayoutParams()
                    9 -> LargeGoodsLayoutParams()
                    10, 11 -> ScreenLayoutParams()
                    10001 -> FullWidthLayoutParams()
                    10002 -> MediumLayoutParams()
                    10003 -> SmallGoodsLayoutParams()
                    else -> DefaultLayoutParams()
                }

            } ?: DefaultLayoutParams()
        }
    }
}
