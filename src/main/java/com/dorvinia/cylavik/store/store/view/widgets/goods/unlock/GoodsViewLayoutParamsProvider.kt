/*
 * Contract for preview sizing: the goods view's pixel width and height, an area height that
 * depends on a time-limit note, and two margins.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

/**
 * 容器默认设置
 */
interface GoodsViewLayoutParamsProvider {

    fun getPreviewHeight( hasLimitTime: Boolean): Int
    /**
     * 容器宽度
     */
    val goodsWidth: Int

    /**
     * 容器高度
     */
    val goodsHeight: Int

    /**
     * 预览图距离底部间距
     */
    val goodsMarginBottom: Float

    /**
     * 限免描述距离顶部控件距离
     */
    val timeLimitMarginTop: Float
}
