package com.tortevan.protocol.user.bean

import com.tortevan.protocol.business.bean.EffectNotice
import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * 背包商品
 */
data class BackpackGoods(
    /** 库存id，背包id */
    @JvmField var stockId: Long,
    /** 商品类型 */
    @JvmField var goodsType: Int,
    /** 名称 */
    @JvmField var name: String,
    /** 描述 */
    @JvmField var desc: String?,
    /** 图标 */
    @JvmField var icon: String,
    /** 数量 */
    @JvmField var count: Int,
    /** 价格 */
    @JvmField var price: Long?,
    /** 货币类型 */
    @JvmField var currencyType: Int?,
    /** 是否有效 */
    @JvmField var enable: Boolean?,
    /** 到期剩余时间,单位毫秒 */
    @JvmField var countdownMillis: Long?,
    @JvmField var badge: Int?,
    @JvmField var action: String?,
    @JvmField var multiple: Boolean?, //是否支持多选
    @JvmField var targetType: Int?,
    @JvmField var giftType: Int?,
    @JvmField var effectNotice: EffectNotice?
) : Struct
