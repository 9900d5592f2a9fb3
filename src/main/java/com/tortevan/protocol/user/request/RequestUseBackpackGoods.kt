package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 使用背包物品
 * @property liveId Long?
 * @property stockId Long? 背包库存id
 * @property goodsType Int? 背包物品类型
 * @property targetUid Long?
 * @property source Int? 来源类型
 * @property countString String? 使用次数
 * @constructor
 */
data class RequestUseBackpackGoods(
    @JvmField
    var liveId: Long?,
    @JvmField
    var stockId: Long?,
    @JvmField
    var goodsType: Int?,
    @JvmField
    var targetUid: Long?,
    @JvmField
    var source: Int?,
    @JvmField
    var countString: String?
) : Struct {

}
