/*
 * Converts protocol GoodsSubCategory beans into GoodsSubCategoryItem objects, singly or as a list.
 */
@file:JvmName("GoodsSubCategoryItemKt")

package com.dorvinia.cylavik.store.store.bean

import com.tortevan.protocol.business.bean.GoodsSubCategory

/**
 * 接口属性转item
 */
fun GoodsSubCategory.toGoodsSubCategoryItem(): GoodsSubCategoryItem {
    // Arguments are positional and must follow the constructor order; isSelected keeps its false
    // default.
    return GoodsSubCategoryItem(
        propType,
        title,
        feature,
        icon,
        tabIcon,
        activeTabIcon,
        badge,
    )
}

fun List<GoodsSubCategory>?.toGoodsSubCategoryItemList(): MutableList<GoodsSubCategoryItem> {
    val itemList = mutableListOf<GoodsSubCategoryItem>()

    // A null list yields an empty mutable list.
    this?.forEach {
        itemList.add(it.toGoodsSubCategoryItem())
    }

    return itemList
}
