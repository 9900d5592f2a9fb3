package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 服装商场商品VIP信息
 */
data class DressMallGoodsVipInfo(
    @JvmField var goodsVipLevel:Int?,//会员等级
    @JvmField var vipMedalIcon:String?,//会员徽章图标
    @JvmField var vipSubTip:String?//会员显示提示
):Struct
