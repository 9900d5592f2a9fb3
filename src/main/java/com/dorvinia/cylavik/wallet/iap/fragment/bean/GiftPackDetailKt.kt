/*
 * Maps protocol PresentDetail records field by field into GiftPackDetail items, one per element in
 * list order, returned as a new mutable list.
 */
@file:JvmName("GiftPackDetailKt")

package com.dorvinia.cylavik.wallet.iap.fragment.bean

import com.tortevan.protocol.business.bean.PresentDetail

fun List<PresentDetail>.toGiftPackDetailList() = mutableListOf<GiftPackDetail>().apply {
    this@toGiftPackDetailList.forEach { detail ->
        add(detail.toGiftPackDetail())
    }
}

fun PresentDetail.toGiftPackDetail() = GiftPackDetail(
    id = this.id,
    type = this.type,
    count = this.count,
    img = this.img,
    quality = this.quality,
    duration = this.duration
)
