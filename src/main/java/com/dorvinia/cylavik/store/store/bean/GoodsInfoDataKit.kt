package com.dorvinia.cylavik.store.store.bean

/**
 * size must be positive, or chunked throws IllegalArgumentException. For example, 5 items with
 * size 2 give groups of 2, 2 and 1.
 */
fun ArrayList<GoodsInfoItem>?.splitProductsToGroup(size: Int): List<GoodsInfoGroupWrapper> {
    val tmpList = ArrayList<GoodsInfoGroupWrapper>()
    (this?.chunked(size) ?: emptyList()).forEach { item ->
        tmpList.add(GoodsInfoGroupWrapper(item))
    }
    return tmpList.toList()
}

/**
 * The store home's rows of one category: its sub-categories three to a row, the last row maybe
 * shorter; null sub-categories give no rows.
 */
fun getSplitProductsToGroup(data: GoodsCategoryItem): List<GoodsCategoryGroupWrapper> =
    (data.subCategories ?: emptyList()).chunked(3).map { GoodsCategoryGroupWrapper(it) }
