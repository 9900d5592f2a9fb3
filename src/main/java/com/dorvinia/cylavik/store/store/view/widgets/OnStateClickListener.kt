/*
 * Callbacks for use, buy and unlock actions; buy and unlock also receive the chosen
 * GoodsBuyChannel, while the goods item may be null.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import com.tortevan.protocol.business.bean.GoodsBuyChannel
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

interface OnStateClickListener{
    fun onClickUse(goodsInfoItem: GoodsInfoItem?)
    fun onClickBuy(goodsBuyChannel: GoodsBuyChannel, goodsInfoItem: GoodsInfoItem?)
    fun onClickUnlock(goodsBuyChannel: GoodsBuyChannel, goodsInfoItem: GoodsInfoItem?)
}
