/*
 * Decodes flag bits from a nullable Int and converts protocol GoodsInfo values, singly or as a
 * list, into GoodsInfoItem entries for the store list.
 */
@file:JvmName("GoodsInfoItemKt")

package com.dorvinia.cylavik.store.store.bean

import com.tortevan.protocol.business.bean.GoodsInfo

/**
 * Bit 1 marks new goods and bit 2 marks a new get, and the two are tested independently; a null
 * value is neither. Example: 3 sets both, while 2 sets only isNewGet.
 */
fun Int?.isNewGoods() = this != null && this and 1 == 1

fun Int?.isNewGet() = this != null && this and 2 == 2

/**
 * Fields are copied one to one. requestTime is set to now so getValidDuration measures from
 * conversion, and isSelected, showGuide and source keep their constructor defaults.
 */
fun GoodsInfo.toGoodsSubCategoryItemList() =
    GoodsInfoItem(
        name = name,
        image = image,
        largeImage = largeImage,
        grade = grade,
        description = description,
        durationType = durationType,
        countdownMillis = countdownMillis,
        badge = badge,
        animateType = animateType,
        animateUrl = animateUrl,
        propId = propId,
        propType = propType,
        goodsItems = goodsItems,
        goodsLimit = goodsLimit,
        pieceBalance = pieceBalance,
        stockId = stockId,
        status = status,
        metalAnimateUrl = metalAnimateUrl,
        metalAnimateType = metalAnimateType,
        bubbleTextColor = bubbleTextColor,
        goodsProperty = goodsProperty,
        requestTime = System.currentTimeMillis(),
        resourceUrl = resourceUrl,
        realImage = realImage,
        bgColors = bgColors,
        goodsCount = goodsCount,
        nickNameEffect = nickNameEffect,
        enterLiveEffectGoods = enterLiveEffectGoods
    )


/**
 * Returns null instead of an empty list when the input is null or empty.
 */
fun List<GoodsInfo>?.toGoodsSubCategoryItemList() =
    ArrayList<GoodsInfoItem>().also {
        this?.forEach { item ->
            it.add(item.toGoodsSubCategoryItemList())
        }
    }.takeIf { it.isNotEmpty() }
