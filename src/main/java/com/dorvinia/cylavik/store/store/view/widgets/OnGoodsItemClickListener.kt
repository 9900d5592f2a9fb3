/*
 * Callback receiving the GoodsInfoItem of a clicked goods card.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

interface OnGoodsItemClickListener {
    fun onClick(category: GoodsInfoItem)
}
