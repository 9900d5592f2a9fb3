package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

// 礼物信息
data class GoodsInfo(@JvmField var name: String?,@JvmField var image: String?,@JvmField var grade: Int?,@JvmField var description: String?,@JvmField var durationType: Int?,@JvmField var countdownMillis: Long?,@JvmField var badge: Int?,@JvmField var animateType: Int?,@JvmField var animateUrl: String?,@JvmField var propId: String?,@JvmField var propType: Int?, @JvmField var goodsItems: List<GoodsItem>?, @JvmField var goodsLimit: GoodsLimit?,@JvmField var pieceBalance: Int?, @JvmField var stockId: String?,@JvmField var status: Int?,@JvmField var largeImage: String?,@JvmField var metalAnimateType: Int?,@JvmField var metalAnimateUrl: String?,@JvmField var bubbleTextColor: String?,@JvmField var resourceUrl: String?,@JvmField var realImage: String?,@JvmField var bgColors: String?,@JvmField var goodsCount: Int?,@JvmField var goodsProperty: Int?,@JvmField var nickNameEffect: NickNameEffectGoods?, @JvmField var enterLiveEffectGoods: EnterLiveEffectGoods?):
    Struct
