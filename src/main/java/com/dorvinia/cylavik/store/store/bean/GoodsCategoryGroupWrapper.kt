/*
 * Holds one group of sub-categories as a MultiType list item.
 */
package com.dorvinia.cylavik.store.store.bean

import me.drakeet.multitype.Item

class GoodsCategoryGroupWrapper(
    val subCategoryItems: List<GoodsSubCategoryItem>
) : Item
