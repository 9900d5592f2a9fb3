package com.dorvinia.cylavik.wallet.iap.fragment.bean

import me.drakeet.multitype.Item

/**
 * 礼包数据类
 * @param goodsId 礼包商品id
 * @param currencyType 礼包购买所消耗的货币类型
 * @param purchasePrice 购买此礼包花费的对应货币数
 * @param displayPrice 展示的价格
 * @param endTime 过期时间
 * @param maxCount 限购次数
 * @param curCount 已购次数
 * @param name 礼包名
 */
class GiftPackData(
    val goodsId: String?,
    val currencyType: Int?,
    val purchasePrice: Int?,
    val displayPrice: Int?,
    val endTime: String?,
    val maxCount: Int?,
    val curCount: Int?,
    val name: String?,
    val details: List<GiftPackDetail>?,
    val styleType: Int?,
    val discount: Int?,
    val channel: String?,
    val internalPurchaseCode: String?,
    val describe: String?,
    val presentBoxId: String?,
) : Item
