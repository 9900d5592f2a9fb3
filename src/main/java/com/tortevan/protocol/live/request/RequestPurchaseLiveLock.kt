package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * <p>
 * 购买演出直播间门票
 * </p>
 */
data class RequestPurchaseLiveLock(@JvmField var goodsId: String?,
                                   @JvmField var price: Int?) :Struct
