/*
 * Callback contract for a goods query: a GoldCoin list on success, a nullable reason on failure.
 */
package com.dorvinia.cylavik.wallet.common.listener

import com.dorvinia.cylavik.wallet.common.bean.GoldCoin

/**
 * <p>文件描述：查询商品监听<p>
 */
interface IQueryGoodsListener {

    fun onQueryGoodsSuccess(goldCoins: List<GoldCoin>)

    fun onQueryGoodsFail(reason: String?)

}
