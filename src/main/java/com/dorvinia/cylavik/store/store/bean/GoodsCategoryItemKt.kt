/*
 * Converts protocol GoodsCategory lists into GoodsCategoryItem lists, skipping null lists and
 * entries, so a null input gives an empty list.
 */
@file:JvmName("GoodsCategoryItemKt")

package com.dorvinia.cylavik.store.store.bean

import com.tortevan.protocol.business.bean.GoodsCategory

fun List<GoodsCategory>?.toGoodsCategoryItemList(): List<GoodsCategoryItem> {
    return ArrayList<GoodsCategoryItem>().apply {
        this@toGoodsCategoryItemList?.forEach {
            it?.let {
                // Null entries are skipped, so the result can be shorter than the input.
                add(it.toGoodsSubCategoryItem())
            }
        }
    }
}

fun GoodsCategory.toGoodsSubCategoryItem(): GoodsCategoryItem {
    return GoodsCategoryItem(
        title = this.title,
        subCategories = this.subCategories?.toGoodsSubCategoryItemList()
    )
}

fun List<GoodsCategory>?.toGoodsSubCategoryItemList(): List<GoodsSubCategoryItem> {
    return ArrayList<GoodsSubCategoryItem>().apply {
        this@toGoodsSubCategoryItemList?.forEach {
            // Each entry adds its own sub-categories rather than itself, all joined into one flat
            // list.
            it?.subCategories?.forEach {
                add(it.toGoodsSubCategoryItem())
            }
        }
    }
}
