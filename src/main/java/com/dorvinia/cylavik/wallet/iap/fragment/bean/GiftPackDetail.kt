package com.dorvinia.cylavik.wallet.iap.fragment.bean

import me.drakeet.multitype.Item

/**
 * @param id 商品id
 * @param type 商品类型
 * @param count 数量
 * @param img 图标地址
 * @param quality 特效品级
 * @param duration 时长
 */
class GiftPackDetail(
    val id: String?,
    val type: Int?,
    val count: Int?,
    val img: String?,
    val quality: Int?,
    val duration: Int?,
) : Item
