/*
 * Pairs a type string with a nullable list of goods.
 */
package com.dorvinia.cylavik.store.store.bean

class GoodsDataSubCategoryGroup(
    val type: String,
    val goods: ArrayList<GoodsInfoItem>?
)
