package com.tortevan.protocol.business.bean

import com.tortevan.protocol.user.bean.VipMedal
import com.zentezo.quasafen.lthrift.Struct

/**
 * 礼物
 */
data class LiveGiftProduct(
    @JvmField var productId: String?, ///< 商品产品id
    @JvmField var type: Int?, ///< 商品类型
    @JvmField var rawData: String?, ///< 业务数据
    @JvmField var name: String?, ///< 商品名称
    @JvmField var price: Int?, ///< 商品价格
    @JvmField var giftCount: Int?,
    @JvmField var value: Int?,
    @JvmField var cover: String?, ///< 商品封面
    @JvmField var tag: String?, ///< 商品标签
    @JvmField var multiple: Boolean?, ///< 礼物是否支持多选
    @JvmField var charmValue: Int?, ///< 礼物魅力值
    @JvmField var effectPackageId: Long?, ///< 特效id
    @JvmField var isGuardianGift: Boolean?, ///< 是否守护礼物
    @JvmField var tagColors: MutableList<String>?, ///< 标签颜色
    @JvmField var canSend : Boolean?, ///< 是否可发送
    @JvmField var nobleId: String?, ///< 贵族id
    @JvmField var giftType: Int?, ///< 礼物分类
    @JvmField var currencyType: Int?, ///< 支付货币类型
    @JvmField var payIcon: String?, ///< 支付图标
    @JvmField var vipMedal: VipMedal?,
    @JvmField var liveMemberLevelLimit: LiveMemberLevelLimit?, ///< 主播等级限制
    @JvmField var effectNotice: EffectNotice?, ///< 特效通知
    @JvmField var wealthLevelLimit: WealthLevelLimit?, ///< 财富等级限制
    @JvmField var expireTime: Long?, ///< 过期时间
    @JvmField var leftTopIcon: GiftIconInfo?, ///< 左上角图标
    @JvmField var rightTopIcon: GiftIconInfo?, ///< 右上角图标
) : Struct {

}
