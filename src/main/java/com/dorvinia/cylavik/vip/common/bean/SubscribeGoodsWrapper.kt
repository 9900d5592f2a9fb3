/*
 * Bundles one subscription goods item with its original price, optional plan id, pay methods and
 * permission-detail action.
 */
package com.dorvinia.cylavik.vip.common.bean

import com.tortevan.protocol.business.bean.SubscibeGoods
import com.tortevan.protocol.business.bean.SubscibePayMethod

class SubscribeGoodsWrapper(
    val subscribeGoods: SubscibeGoods,
    val originalPrice: String, //原价
    val planId: String?,
    val payMethod: List<SubscibePayMethod>?,
    val permissionDetailAction: String?,
)
