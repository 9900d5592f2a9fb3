/*
 * Carries a recharge error code, an optional button rect and pay goods.
 */
package com.dorvinia.cylavik.liveroom.common.bean

import com.tortevan.protocol.business.bean.PayGoodsStruct

class RechargeData(
    val errCode: Int,
    var btnRect: GameRect?,
    val payGoodsStruct: PayGoodsStruct
)
