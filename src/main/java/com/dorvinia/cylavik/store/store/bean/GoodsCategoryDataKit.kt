/*
 * Splits a nullable category's sub-categories into groups of three; seven give groups of 3, 3 and
 * 1, and null gives none.
 */
package com.dorvinia.cylavik.store.store.bean

val GoodsCategoryItem?.splitProductsToGroup: List<GoodsCategoryGroupWrapper>
    get() {
        val tmpList = ArrayList<GoodsCategoryGroupWrapper>()
        (this?.subCategories?.chunked(3) ?: emptyList()).forEach { item ->
            tmpList.add(GoodsCategoryGroupWrapper(item))
        }
        return tmpList.toList()
    }
