/*
 * Converts protocol present-box records into GiftPackData lists and adds helpers for expiry
 * filtering, purchase limits and price text. Each record is copied field by field, and its present
 * details go through toGiftPackDetailList.
 */
@file:JvmName("GiftPackDataKt")

package com.dorvinia.cylavik.wallet.iap.fragment.bean

import com.tortevan.protocol.business.bean.PresentBoxInfo

const val CURRENCY_DOLLAR = 1
const val CURRENCY_DIAMOND = 2

/**
 * 过滤本地列表中的过期数据
 */
fun List<GiftPackData>.removeExpiredData(): List<GiftPackData> {
    val newContent = mutableListOf<GiftPackData>()
    // Items with a null endTime are dropped. A non-numeric endTime throws from toLong.
    this.forEach { item ->
        item.endTime?.let {
            // An endTime of "-1" is kept as never expiring. Any other value is kept only while it
            // is at or after the current epoch milliseconds.
            if (item.endTime.toLong() == -1L) {
                newContent.add(item)
            } else {
                if (item.endTime.toLong() >= System.currentTimeMillis()) {
                    newContent.add(item)
                }
            }
        }
    }
    return newContent
}

fun PresentBoxInfo.toGiftPackData(): GiftPackData {
    val item = this
    return GiftPackData(
        goodsId = item.goodsId,
        currencyType = item.currencyType,
        purchasePrice = item.purchasePrice,
        displayPrice = item.displayPrice,
        endTime = item.endTime,
        maxCount = item.maxCount,
        curCount = item.curCount,
        name = item.name,
        details = item.presentDetails?.toGiftPackDetailList(),
        styleType = item.styleType,
        discount = item.discount,
        channel = item.channel,
        internalPurchaseCode = item.internalPurchaseCode,
        describe = item.describe,
        presentBoxId = item.presentBoxId
    )
}

/**
 * A null receiver yields an empty mutable list.
 */
fun List<PresentBoxInfo>?.toListGiftPackData() = mutableListOf<GiftPackData>().apply {
    this@toListGiftPackData?.forEach { item ->
        add(item.toGiftPackData())
    }
}

/**
 * 将细金额转为美金字符串
 */
fun Int.transCentToDollarString(): String {
    // The remainder is padded to two digits, so 1234 becomes "$12.34" and 5 becomes "$0.05".
    val remainder = this.rem(100).toString().padStart(2, '0')
    val dets = this / 100
    return "${'$'}$dets.$remainder"
}

/**
 * 是否可购买
 */
fun GiftPackData.canBuy(): Boolean {
    // A maxCount of -1 means unlimited. Otherwise buying needs maxCount > curCount, with nulls
    // counted as 0: max 3 and cur 2 gives true, and two nulls give false.
    return maxCount == -1 || ((maxCount ?: 0) > (curCount ?: 0))
}
