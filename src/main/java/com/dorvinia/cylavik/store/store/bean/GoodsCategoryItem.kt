/*
 * A category's nullable title and sub-categories, serializable and usable as a MultiType item.
 */
package com.dorvinia.cylavik.store.store.bean

import java.io.Serializable

import me.drakeet.multitype.Item

class GoodsCategoryItem(
    val title: String?,
    val subCategories: List<GoodsSubCategoryItem>?
) : Serializable, Item
